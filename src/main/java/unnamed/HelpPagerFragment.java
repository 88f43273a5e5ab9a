/*
 * Shows a titled pager whose pages come from a SongsPagerAdapter inside a CViewPager. onCreateView
 * builds the adapter on the child fragment manager, registers the fragment as its page-selection
 * listener and restores the page index from saved state. onDestroyView unregisters and drops the
 * adapter, so the adapter only exists while a view does. onSaveInstanceState writes the page key
 * only in that window, and onStart sets the title each time the fragment starts.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import ru.garrimex.guitarsongs.activities.views.viewpager.CViewPager;

public final class HelpPagerFragment extends GsBaseFragment implements FragmentItemAdapter.PageSelectedListener {
	/**
	 * Non-null only between onCreateView and onDestroyView; every other callback tests it for
	 * null.
	 */
	private SongsPagerAdapter pagerAdapter;

	static {
		new HelpPagerFragment.Companion(null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		Context context = getContext();
		// The context is needed before inflating, and a missing one fails through
		// Intrinsics.throwNpe.
		if (context == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkExpressionValueIsNotNull(context, "this.context!!");
		View view = inflater.inflate(R.layout.fragment_pager, container, false);
		// Page index under key HTPF.EDP, falling back to 0 on first creation or when the key is
		// absent.
		int currentPage = savedInstanceState == null ? 0 : savedInstanceState.getInt("HTPF.EDP", 0);
		FragmentManager fragmentManager = getChildFragmentManager();
		Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
		this.pagerAdapter = new SongsPagerAdapter(fragmentManager, context);
		FragmentItemAdapter pagerAdapter = this.pagerAdapter;
		if (pagerAdapter != null) {
			pagerAdapter.setOnPageSelectedListener((FragmentItemAdapter.PageSelectedListener)this);
		}
		CViewPager pager = (CViewPager)view.findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(currentPage);
		return view;
	}

	@Override
	public void onDestroyView() {
		FragmentItemAdapter pagerAdapter = this.pagerAdapter;
		if (pagerAdapter != null) {
			// Unregistering keeps the adapter from calling back into a fragment whose view is
			// gone.
			pagerAdapter.setOnPageSelectedListener((FragmentItemAdapter.PageSelectedListener)null);
		}
		this.pagerAdapter = null;
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Intrinsics.checkParameterIsNotNull(outState, "outState");
		super.onSaveInstanceState(outState);
		if (pagerAdapter != null) {
			outState.putInt("HTPF.EDP", 0);
		}
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onStart() {
		super.onStart();
		String string = getString(R.string.rootMenuHistory);
		Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.rootMenuHistory)");
		setTitle(string);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
