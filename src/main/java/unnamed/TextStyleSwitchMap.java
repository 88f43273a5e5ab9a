/*
 * Maps ListRowAdapter.RowType ordinals to case numbers 1 to 4 for switch statements; any row type
 * not set here keeps 0.
 */
package unnamed;

public final class TextStyleSwitchMap {
    public static final int[] $SwitchMap$unnamed$ListRowAdapter$RowType = new int[ListRowAdapter.RowType.values().length];

    static {
        $SwitchMap$unnamed$ListRowAdapter$RowType[ListRowAdapter.RowType.Title.ordinal()] = 1;
        $SwitchMap$unnamed$ListRowAdapter$RowType[ListRowAdapter.RowType.CommentsTitle.ordinal()] = 2;
        $SwitchMap$unnamed$ListRowAdapter$RowType[ListRowAdapter.RowType.ListCaption.ordinal()] = 3;
        $SwitchMap$unnamed$ListRowAdapter$RowType[ListRowAdapter.RowType.ListText.ordinal()] = 4;
    }
}
