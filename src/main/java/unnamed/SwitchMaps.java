/*
 * Holds lookup tables that turn the ordinals of DataTask, Catalog.Section and Catalog.Tab into
 * case numbers starting at 1. All three are filled once, in the static initializer. Each array is
 * sized by its enum's values().length, and any constant not listed keeps 0.
 */
package unnamed;

public final class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$DataTask = new int[DataTask.values().length];
    public static final int[] $SwitchMap$unnamed$Catalog$Section;
    public static final int[] $SwitchMap$unnamed$Catalog$Tab;

    static {
        $SwitchMap$unnamed$DataTask[DataTask.RestoreDb.ordinal()] = 1;
        $SwitchMap$unnamed$DataTask[DataTask.RestoreAuthors.ordinal()] = 2;
        $SwitchMap$unnamed$DataTask[DataTask.SyncWithServer.ordinal()] = 3;
        $SwitchMap$unnamed$DataTask[DataTask.ImportFromFile.ordinal()] = 4;
        // This array is created before it is filled, so each entry is indexed by ordinal; for
        // example, Catalog.Section.Hidden maps to 4.
        $SwitchMap$unnamed$Catalog$Section = new int[Catalog.Section.values().length];
        $SwitchMap$unnamed$Catalog$Section[Catalog.Section.Main.ordinal()] = 1;
        $SwitchMap$unnamed$Catalog$Section[Catalog.Section.Fav.ordinal()] = 2;
        $SwitchMap$unnamed$Catalog$Section[Catalog.Section.My.ordinal()] = 3;
        $SwitchMap$unnamed$Catalog$Section[Catalog.Section.Hidden.ordinal()] = 4;
        $SwitchMap$unnamed$Catalog$Tab = new int[Catalog.Tab.values().length];
        $SwitchMap$unnamed$Catalog$Tab[Catalog.Tab.Main.ordinal()] = 1;
        $SwitchMap$unnamed$Catalog$Tab[Catalog.Tab.Fav.ordinal()] = 2;
        $SwitchMap$unnamed$Catalog$Tab[Catalog.Tab.My.ordinal()] = 3;
    }
}
