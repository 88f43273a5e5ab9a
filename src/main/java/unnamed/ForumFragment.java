/*
 * A list fragment that shows question items from the module's createSettingsDetailPresenter
 * through a FaqAdapter, and opens links clicked in that adapter. createListAdapter and
 * onLinkClicked both need the fragment to be attached and throw NullPointerException otherwise.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class ForumFragment extends BaseListFragment<QuestionData.QuestionItem> implements FaqAdapter.FaqLinkListener {
	@Override
	public Presenter2<QuestionData.QuestionItem> createPresenter() {
		return getModule().createSettingsDetailPresenter();
	}

	@Override
	public ListAdapter createListAdapter(SectionedList<QuestionData.QuestionItem> dataSource) {
		Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
		FragmentActivity activity = getActivity();
		if (activity == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
		return new FaqAdapter(activity, dataSource, this);
	}

	/**
	 * Called by the FaqAdapter, which received this fragment as its link listener.
	 */
	@Override
	public void onLinkClicked(String link) {
		Intrinsics.checkParameterIsNotNull(link, "link");
		Context context = getContext();
		if (context == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
		ArgumentsHelper.openLink(context, link);
	}
}
