package unnamed;

/* Ordinal lookup table used when switching over EntryType. */
public final class ItemTypeSwitchMap {

  /**
   * Indexed by ordinal over every EntryType. Constants not mapped stay 0 and match no case.
   */
  public static final int[] $SwitchMap$unnamed$EntryType = new int[EntryType.values().length];

  static {
    $SwitchMap$unnamed$EntryType[EntryType.EPdf.ordinal()] = 1;
    $SwitchMap$unnamed$EntryType[EntryType.EFolder.ordinal()] = 2;
  }
}
