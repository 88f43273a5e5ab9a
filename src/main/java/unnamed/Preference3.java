/*
 * Reads the current accepted policy and sets it from a nullable Boolean.
 */
package unnamed;

public interface Preference3 {
        PrivacyPolicy.AcceptedPolicy getCurrent();

        void setCurrent(Boolean bool);
}
