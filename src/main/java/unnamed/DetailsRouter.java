/*
 * Both calls only navigate; neither takes arguments nor returns anything.
 */
package unnamed;

/**
 * Opening the general settings and the database set-up screen.
 */
public interface DetailsRouter {
    void showGeneralSettings();

    void openDbInitActivity();
}
