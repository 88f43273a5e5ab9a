/*
 * Builds a table indexed by BillingHelper.VerificationResult ordinal that assigns PURCHASED
 * through SERVER_ERROR the numbers 1 to 6, in the order below. Ordinals of any other constants
 * stay 0.
 */
package unnamed;

public final class PurchaseStateMapping {
   /**
    * The table is sized by values().length, so every ordinal is a valid index.
    */
   public static final int[] $SwitchMap$unnamed$PurchaseResult$State = new int[BillingHelper.VerificationResult.values().length];

   static {
      $SwitchMap$unnamed$PurchaseResult$State[BillingHelper.VerificationResult.PURCHASED.ordinal()] = 1;
      $SwitchMap$unnamed$PurchaseResult$State[BillingHelper.VerificationResult.REFUNDED.ordinal()] = 2;
      $SwitchMap$unnamed$PurchaseResult$State[BillingHelper.VerificationResult.UNKNOWN.ordinal()] = 3;
      $SwitchMap$unnamed$PurchaseResult$State[BillingHelper.VerificationResult.FAKE.ordinal()] = 4;
      $SwitchMap$unnamed$PurchaseResult$State[BillingHelper.VerificationResult.PENDING.ordinal()] = 5;
      $SwitchMap$unnamed$PurchaseResult$State[BillingHelper.VerificationResult.SERVER_ERROR.ordinal()] = 6;
   }
}
