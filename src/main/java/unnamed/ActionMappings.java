/*
 * Holds two lookup arrays that turn an enum constant's ordinal into a branch number. MenuAction
 * gives 1 for DisableAds and 2 for Back, and PricingModel gives 1 for Paid and 2 for Free.
 */
package unnamed;

// Ordinal-to-branch tables used by switch statements over these enums.
public final class ActionMappings {
   /**
    * Each array is sized from values().length, so every constant has a slot, and any constant not
    * assigned below keeps 0.
    */
   public static final int[] $SwitchMap$unnamed$AdsDialogAction = new int[MenuAction.values().length];
   public static final int[] $SwitchMap$unnamed$SubscriptionPlan;

   static {
      $SwitchMap$unnamed$AdsDialogAction[MenuAction.DisableAds.ordinal()] = 1;
      $SwitchMap$unnamed$AdsDialogAction[MenuAction.Back.ordinal()] = 2;
      $SwitchMap$unnamed$SubscriptionPlan = new int[PricingModel.values().length];
      $SwitchMap$unnamed$SubscriptionPlan[PricingModel.Paid.ordinal()] = 1;
      $SwitchMap$unnamed$SubscriptionPlan[PricingModel.Free.ordinal()] = 2;
   }
}
