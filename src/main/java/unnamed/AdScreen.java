package unnamed;

/**
 * Marker type: an AdScreen is a PurchasableScreen with no added methods.
 */
public interface AdScreen extends PurchasableScreen {
    // This interface extends PurchasableScreen but doesn't add any new methods
}
