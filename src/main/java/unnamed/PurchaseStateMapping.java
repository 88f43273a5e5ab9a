package unnamed;

public final class PurchaseStateMapping {
   /**
    * Indexed by enum ordinal. Entries are 1-based, and 0 means unmapped. Reordering or adding
    * states requires updating this table.
    */
   public static final int[] $SwitchMap$unnamed$PurchaseResult$State = new int[PurchaseResult.State.values().length];

   static {
      $SwitchMap$unnamed$PurchaseResult$State[PurchaseResult.State.PURCHASED.ordinal()] = 1;
      $SwitchMap$unnamed$PurchaseResult$State[PurchaseResult.State.REFUNDED.ordinal()] = 2;
      $SwitchMap$unnamed$PurchaseResult$State[PurchaseResult.State.UNKNOWN.ordinal()] = 3;
      $SwitchMap$unnamed$PurchaseResult$State[PurchaseResult.State.FAKE.ordinal()] = 4;
      $SwitchMap$unnamed$PurchaseResult$State[PurchaseResult.State.PENDING.ordinal()] = 5;
      $SwitchMap$unnamed$PurchaseResult$State[PurchaseResult.State.SERVER_ERROR.ordinal()] = 6;
   }
}
