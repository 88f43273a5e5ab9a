/*
 * Adds a purchase check to Screen2 for screens where ads may appear.
 */
package unnamed;

/**
 * A screen that ads may show on; isPurchased tells whether an ad is allowed there now.
 */
public interface PurchasableScreen extends Screen2 {
    boolean isPurchased();
}
