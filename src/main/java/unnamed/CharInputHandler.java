/*
 * Implementations receive the chosen letter as a single char through onCharEntered.
 */
package unnamed;

/**
 * Opens the list for the letter picked in a letters list.
 */
public interface CharInputHandler {
    void onCharEntered(char c);
}
