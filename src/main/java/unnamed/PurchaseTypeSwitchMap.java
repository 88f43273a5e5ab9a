/*
 * Lookup tables for switch statements that map PremiumFeature ordinals to case numbers:
 * EAdsFreeWeek to 1, EPrint to 2 and EGoogleDrive to 3. All three arrays hold identical values.
 */
package unnamed;

public final class PurchaseTypeSwitchMap {
    /**
     * Each array is sized by the number of PremiumFeature constants, so every ordinal is a valid
     * index. Constants not set below keep the default 0.
     */
    public static final int[] $SwitchMap$unnamed$PurchaseType = new int[PremiumFeature.values().length];
    public static final int[] $SwitchMap$unnamed$PurchaseType$;
    public static final int[] $SwitchMap$unnamed$PurchaseType$$;

    static {
        $SwitchMap$unnamed$PurchaseType[PremiumFeature.EAdsFreeWeek.ordinal()] = 1;
        $SwitchMap$unnamed$PurchaseType[PremiumFeature.EPrint.ordinal()] = 2;
        $SwitchMap$unnamed$PurchaseType[PremiumFeature.EGoogleDrive.ordinal()] = 3;
        $SwitchMap$unnamed$PurchaseType$ = new int[PremiumFeature.values().length];
        $SwitchMap$unnamed$PurchaseType$[PremiumFeature.EAdsFreeWeek.ordinal()] = 1;
        $SwitchMap$unnamed$PurchaseType$[PremiumFeature.EPrint.ordinal()] = 2;
        $SwitchMap$unnamed$PurchaseType$[PremiumFeature.EGoogleDrive.ordinal()] = 3;
        $SwitchMap$unnamed$PurchaseType$$ = new int[PremiumFeature.values().length];
        $SwitchMap$unnamed$PurchaseType$$[PremiumFeature.EAdsFreeWeek.ordinal()] = 1;
        $SwitchMap$unnamed$PurchaseType$$[PremiumFeature.EPrint.ordinal()] = 2;
        $SwitchMap$unnamed$PurchaseType$$[PremiumFeature.EGoogleDrive.ordinal()] = 3;
    }
}
