/*
 * Maps each FavAction ordinal to a switch case number: AppendToFav to 1, RemoveFromFav to 2, and
 * any other constant to the array default 0.
 */
package unnamed;

public final class FavActionSwitchMap {
	public static final int[] $SwitchMap$unnamed$FavAction = new int[FavAction.values().length];

	static {
		$SwitchMap$unnamed$FavAction[FavAction.AppendToFav.ordinal()] = 1;
		$SwitchMap$unnamed$FavAction[FavAction.RemoveFromFav.ordinal()] = 2;
	}

	public FavActionSwitchMap() {
	}
}
