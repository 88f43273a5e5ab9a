/*
 * Holds lookup tables that turn MenuAction, PickMode and ContextMenuAction ordinals into small
 * case numbers, filled once in the static initializer; any constant not listed keeps the array
 * default of 0.
 */
package unnamed;

public final class ActionSwitchMaps {
    public static final int[] $SwitchMap$unnamed$MenuAction = new int[MenuAction.values().length];
    public static final int[] $SwitchMap$unnamed$PickMode;
    public static final int[] $SwitchMap$unnamed$ContextMenuAction;

    static {
        // Case numbers follow the listed order: Back is 1, Accept 2, NewFolder 3, GoToSdCard 4, so
        // a lookup for any other MenuAction gives 0.
        $SwitchMap$unnamed$MenuAction[MenuAction.Back.ordinal()] = 1;
        $SwitchMap$unnamed$MenuAction[MenuAction.Accept.ordinal()] = 2;
        $SwitchMap$unnamed$MenuAction[MenuAction.NewFolder.ordinal()] = 3;
        $SwitchMap$unnamed$MenuAction[MenuAction.GoToSdCard.ordinal()] = 4;
        // The PickMode and ContextMenuAction arrays are final yet assigned here, so each is
        // created before its entries are written.
        $SwitchMap$unnamed$PickMode = new int[PickMode.values().length];
        $SwitchMap$unnamed$PickMode[PickMode.PickDirectory.ordinal()] = 1;
        $SwitchMap$unnamed$PickMode[PickMode.PickDirectoryAndFile.ordinal()] = 2;
        $SwitchMap$unnamed$PickMode[PickMode.PickFile.ordinal()] = 3;
        $SwitchMap$unnamed$PickMode[PickMode.PickMultipleFiles.ordinal()] = 4;
        $SwitchMap$unnamed$ContextMenuAction = new int[ContextMenuAction.values().length];
        $SwitchMap$unnamed$ContextMenuAction[ContextMenuAction.Accept.ordinal()] = 1;
        $SwitchMap$unnamed$ContextMenuAction[ContextMenuAction.DeleteItems.ordinal()] = 2;
    }
}
