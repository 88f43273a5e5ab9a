/*
 * Maps ListType ordinals to case numbers starting at 1 for switch statements; any type not
 * assigned here maps to 0 in each table.
 */
package unnamed;

// Ordinal lookup tables used by switches over ListType
public final class ListTypeSwitchMap {
	public static final int[] listTypeMap = new int[ListType.values().length];
	public static final int[] songListTypeMap;

	static {
		listTypeMap[ListType.Main.ordinal()] = 1;
		listTypeMap[ListType.Fav.ordinal()] = 2;
		listTypeMap[ListType.My.ordinal()] = 3;
		songListTypeMap = new int[ListType.values().length];
		songListTypeMap[ListType.LettersSongs.ordinal()] = 1;
		songListTypeMap[ListType.UsersSongs.ordinal()] = 2;
	}
}
