/*
 * A list fragment for strings whose presenter comes from the module and whose adapter wraps the
 * sectioned data together with this fragment.
 */
package unnamed;

import android.content.Context;

public final class StringProducer extends BaseListFragment<String> {

	@Override
	public Presenter2<String> createPresenter() {
		return getModule().createChordListPresenter();
	}

	@Override
	public ListAdapter createListAdapter(SectionedList<String> sectionedList) {
		Intrinsics.b(sectionedList, "dataSource");
		Context context = this.getContext();
		// The throw null ensures the adapter is never built without a context.
		if (context == null) {
			Intrinsics.a();
			throw null;
		}

		Intrinsics.a(context, "context!!");
		return new StringListAdapter(context, sectionedList, this);
	}
}
