/*
 * Reports whether a feature is on through a single boolean query.
 */
package unnamed;

interface FeatureToggle2 {
    boolean isEnabled();
}
