/*
 * Names the settings screens, each tied to a label string, with General having none. The lookup's
 * fromLabel scans the values in declaration order for the first whose label equals the given
 * string. It falls back to General when none match.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ScreenType {
    General(null),
    ViewSettings("ViewScreen"),
    SyncSettings("SyncScreen"),
    SystemSettings("SystemScreen"),
    DPadSettings("KeyActions"),
    MiscSettings("MiscSettings");

    public static final SettingsSectionLookup lookup = new SettingsSectionLookup(null);
    private final String label;

    ScreenType(final String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final class SettingsSectionLookup {
        private SettingsSectionLookup() {
        }

        public SettingsSectionLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ScreenType fromLabel(String str) {
            ScreenType screenType;
            ScreenType[] values = ScreenType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    screenType = null;
                    break;
                }
                screenType = values[i];
                if (Intrinsics.areEqual(screenType.getLabel(), str)) {
                    break;
                }
                i++;
            }
            // A null label also yields General, because General's null label matches first. For
            // example, "SyncScreen" gives SyncSettings and "Other" gives General.
            return screenType != null ? screenType : ScreenType.General;
        }
    }
}
