package unnamed;

/**
 * Maps MenuAction ordinals to switch case numbers; unmapped actions stay 0.
 */
public final class ViewSettingsSwitchMap {
    // 将 MenuAction 枚举值映射到 switch 分支编号
    public static final int[] MENU_ACTION_CASES = new int[MenuAction.values().length];

    static {
        // Only ViewSettings gets a case, number 1.
        MENU_ACTION_CASES[MenuAction.ViewSettings.ordinal()] = 1;
    }
}
