/*
 * Converts side-panel model items into drawer items one for one, keeping their order. Dividers and
 * spacers become shared singleton drawer items. Icon items become new primary items whose icon is
 * chosen from their numeric id.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SidePanelItemMapper
{
    public static final List<DrawerItem> mapItems(List<? extends SidePanelItem> sidePanelItems)
    {
        Intrinsics.checkParameterIsNotNull(sidePanelItems, "sidePanelItems");
        // Presized to the input's size, since a List is a Collection. An empty input gives an
        // empty result.
        ArrayList<DrawerItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sidePanelItems, 10));
        Iterator<? extends SidePanelItem> iterator = sidePanelItems.iterator();

        while(iterator.hasNext())
        {
            SidePanelItem sidePanelItem = iterator.next();
            DrawerItem drawerItem;
            if(sidePanelItem instanceof SidePanelItem.DividerItem)
            {
                drawerItem = DrawerItem.DividerItem.DIVIDER;
            }
            else if(sidePanelItem instanceof SidePanelItem.SpacerItem)
            {
                drawerItem = DrawerItem.SpacerItem.SPACER;
            }
            else
            {
                // Any SidePanelItem other than a divider, spacer or icon ends the whole mapping
                // with an exception.
                if(!(sidePanelItem instanceof SidePanelItem.IconItem))
                {
                    throw new NoWhenBranchMatchedException();
                }

                FontAwesome.Icon font;
                // Ids 1 to 8 and 10 have icons; 9 and any other id throw. Adding an item id
                // therefore needs a case here.
                switch(((SidePanelItem.IconItem)sidePanelItem).getId())
                {
                    case 1:
                        font = FontAwesome.Icon.faw_list;
                        break;
                    case 2:
                        font = FontAwesome.Icon.faw_heart;
                        break;
                    case 3:
                        font = FontAwesome.Icon.faw_archive;
                        break;
                    case 4:
                        font = FontAwesome.Icon.faw_play;
                        break;
                    case 5:
                        font = FontAwesome.Icon.faw_history;
                        break;
                    case 6:
                        font = FontAwesome.Icon.faw_hdd_o;
                        break;
                    case 7:
                        font = FontAwesome.Icon.faw_music;
                        break;
                    case 8:
                        font = FontAwesome.Icon.faw_question;
                        break;
                    case 10:
                        font = FontAwesome.Icon.faw_cog;
                        break;
                    default:
                        // The message carries the id, for example "Unknown id 9". Items already
                        // mapped are discarded along with the rest.
                        throw new IllegalArgumentException("Unknown id " + ((SidePanelItem.IconItem)sidePanelItem).getId());
                }

                // An icon item with id 2 becomes a PrimaryItem holding its title, faw_heart and id
                // 2. The id is passed through unchanged.
                drawerItem = new DrawerItem.PrimaryItem(((SidePanelItem.IconItem)sidePanelItem).getTitle(), font, ((SidePanelItem.IconItem)sidePanelItem).getId());
            }

            destination.add(drawerItem);
        }

        return destination;
    }
}
