/*
 * Maps ProductType ordinals to switch case numbers: Paid to 1, Free to 2, any other constant to 0.
 */
package unnamed;

public final class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProductType = new int[ProductType.values().length];

    static {
        $SwitchMap$unnamed$ProductType[ProductType.Paid.ordinal()] = 1;
        $SwitchMap$unnamed$ProductType[ProductType.Free.ordinal()] = 2;
    }
}
