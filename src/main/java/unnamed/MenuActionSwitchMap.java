/*
 * Maps MenuAction ordinals to switch case numbers; only ViewSettings maps, to 1.
 */
package unnamed;

public final class MenuActionSwitchMap {
	/**
	 * Entries for every other action stay 0.
	 */
	public static final int[] $SwitchMap$unnamed$MenuAction = new int[MenuAction.values().length];

	static {
		$SwitchMap$unnamed$MenuAction[MenuAction.ViewSettings.ordinal()] = 1;
	}
}
