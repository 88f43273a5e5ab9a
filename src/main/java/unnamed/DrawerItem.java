/*
 * A PrimaryItem holds the title, icon and id of a screen entry and never changes after it is
 * built. Dividers and spacers carry no data and exist only as the DIVIDER and SPACER instances,
 * because their constructors are private. Code can therefore tell rows apart by their type, and it
 * can compare a divider or a spacer by identity.
 */
package unnamed;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;

/**
 * A row of the side panel list (ChordAdapter): a screen entry with title, icon and id, a divider or
 * a spacer.
 */
public abstract class DrawerItem {

    public static final class PrimaryItem extends DrawerItem {
        private final String title;
        private final FontAwesome.Icon icon;
        private final int id;

        public PrimaryItem(String title, FontAwesome.Icon icon, int id) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(icon, "icon");
            this.title = title;
            this.icon = icon;
            this.id = id;
        }

        public final String getTitle() {
            return title;
        }

        public final FontAwesome.Icon getIcon() {
            return icon;
        }

        public final int getId() {
            return id;
        }
    }

    public static final class DividerItem extends DrawerItem {
        public static final DividerItem DIVIDER = new DividerItem();

        private DividerItem() {
        }
    }

    public static final class SpacerItem extends DrawerItem {
        public static final SpacerItem SPACER = new SpacerItem();

        private SpacerItem() {
        }
    }
}
