/*
 * Supplies the pages of a four-tab pager. The fixed tabs list sets the position order, and each
 * position maps through getItemAt to a tab that chooses both its title resource and its fragment.
 * Three tabs build a SongListFragment with a matching listing type, while the top-users tab builds
 * a TopUsersFragment. The context is used only to resolve tab titles.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class SongsPagerAdapter extends FragmentItemAdapter<SongsPagerAdapter.Tab> {

	static {
		new PagerCompanion(null);
	}

	/**
	 * Tab order here sets the pager position order; getItemAt(i) maps a position to one of these.
	 */
	private static final List<Tab> tabs = CollectionsKt.listOf(new Tab[]{Tab.ELastUpdatedSongs, Tab.EHistory, Tab.ETopSongs, Tab.ETopUsers});

	private final Context context;

	public static final class PagerCompanion {
		private PagerCompanion(){
		}

		public PagerCompanion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public static enum Tab {
		ELastUpdatedSongs, EHistory, ETopSongs, ETopUsers;
	}


	@Override
	public CharSequence getPageTitle(int i) {
		int titleRes;
		switch (getItemAt(i)) {
			case ELastUpdatedSongs:
				titleRes = 2131689628;
				break;
			case EHistory:
				titleRes = 2131689723;
				break;
			case ETopSongs:
				titleRes = 2131689865;
				break;
			case ETopUsers:
				titleRes = 2131689866;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		return this.context.getString(titleRes);
	}

	@Override
	public Fragment createFragment(int i) {
		SongListFragment.Companion saListFactory;
		ListingType listingType;
		Tab d = getItemAt(i);
		// Example: with the tab order above, position 2 is ETopSongs and yields a song list of
		// type TopSongs.
		switch (d) {
			case ELastUpdatedSongs:
				saListFactory = SongListFragment.Companion;
				listingType = ListingType.LastUpdated;
				break;
			case EHistory:
				saListFactory = SongListFragment.Companion;
				listingType = ListingType.History;
				break;
			case ETopSongs:
				saListFactory = SongListFragment.Companion;
				listingType = ListingType.TopSongs;
				break;
			case ETopUsers:
				// Returned directly, since this tab is not a song listing.
				return new TopUsersFragment();
			default:
				throw new NoWhenBranchMatchedException();
		}
		return saListFactory.newInstance(listingType);
	}



	public SongsPagerAdapter(FragmentManager fragmentManager, Context context2) {
		// Hands the shared tabs list to the base adapter, which maps positions to tabs.
		super(fragmentManager, tabs);
		this.context = context2;
	}
}
