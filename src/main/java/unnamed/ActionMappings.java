package unnamed;

// Ordinal-to-branch tables used by switch statements over these enums.
public final class ActionMappings {
   /**
    * Each table maps an enum ordinal to a 1-based branch number; constants not listed map to 0.
    */
   public static final int[] $SwitchMap$unnamed$AdsDialogAction = new int[AdsDialogAction.values().length];
   public static final int[] $SwitchMap$unnamed$SubscriptionPlan;

   static {
      $SwitchMap$unnamed$AdsDialogAction[AdsDialogAction.DisableAds.ordinal()] = 1;
      $SwitchMap$unnamed$AdsDialogAction[AdsDialogAction.Back.ordinal()] = 2;
      // Sized from values() so adding constants does not overflow the table.
      $SwitchMap$unnamed$SubscriptionPlan = new int[SubscriptionPlan.values().length];
      $SwitchMap$unnamed$SubscriptionPlan[SubscriptionPlan.Paid.ordinal()] = 1;
      $SwitchMap$unnamed$SubscriptionPlan[SubscriptionPlan.FreeFor1Week.ordinal()] = 2;
   }
}
