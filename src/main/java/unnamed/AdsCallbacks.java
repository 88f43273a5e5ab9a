/*
 * Callbacks that the billing layer reports into: an ads error, a purchase error per sku, a
 * snapshot of ad and ownership flags, and one success call per product with its sku and order id.
 */
package unnamed;

public interface AdsCallbacks {
   void onAdsError(int failureCode, String message);

   void onPurchaseError(String sku, int failureCode, String message);

   void onAdsFreePurchased(String sku, String orderId);

   void onAdsStateChanged(boolean adsEnabled, boolean adsFree, boolean print, boolean googleDrive);

   void onPrintPurchased(String sku, String orderId);

   void onAdsFreeWeekPurchased(String sku, String orderId);

   void onGoogleDrivePurchased(String sku, String orderId);
}
