/*
 * Two constants; in declaration order Paid has ordinal 0 and Free has ordinal 1.
 */
package unnamed;

public enum PricingModel {
    Paid,
    Free
}
