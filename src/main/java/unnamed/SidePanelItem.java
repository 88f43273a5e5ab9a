/*
 * Models the drawer's entries as three kinds. IconItem carries an id and a title, while
 * DividerItem and SpacerItem carry nothing and exist once each.
 */
package unnamed;

/**
 * An entry that the side panel presenter hands to SidePanelView: a screen (IconItem, whose id
 * SidePanelItemMapper turns into an icon and MainMenuPresenter into a screen), a divider or a
 * spacer.
 */
public abstract class SidePanelItem {

    /**
     * Equality is object identity, because equals is not overridden; two IconItems with the same
     * id are different objects.
     */
    public static final class IconItem extends SidePanelItem {
        private final int id;
        private final String title;

        public IconItem(int id, String title) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            this.id = id;
            this.title = title;
        }

        public final int getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }
    }

    public static final class DividerItem extends SidePanelItem {
        /**
         * The private constructor leaves INSTANCE as the only divider, so a check can compare by
         * reference.
         */
        public static final DividerItem INSTANCE = new DividerItem();

        private DividerItem() {
        }
    }

    public static final class SpacerItem extends SidePanelItem {
        public static final SpacerItem INSTANCE = new SpacerItem();

        private SpacerItem() {
        }
    }
}
