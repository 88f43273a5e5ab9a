package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * List of accords for one family, whose name is passed in the fragment arguments under
 * ExtraKey.Name.
 */
public final class AccordFragment extends BaseListFragment<Accord> implements DataSourceHost
{
	public static final Factory FACTORY = new Factory(null);

	/**
	 * The family name is read from the arguments lazily, on first use, not at construction.
	 */
	private final sh accordFamilyNameLazy = th.a(new AccordFamilyNameInitializer());

	public static final ScreenData getPresenter(AccordFragment fragment) {
		return fragment.getArgs();
	}

	private final String getAccordFamilyName() {
		sh lazy = this.accordFamilyNameLazy;
		cn property = delegatedProperties[0];
		return (String)lazy.getValue();
	}

	@Override
	public ListPresenter<Accord> createPresenter() {
		return this.getRepository().getAccords(this.getAccordFamilyName());
	}

	@Override
	public ListAdapter createListAdapter(SectionedList<Accord> dataSource) {
		Intrinsics.b(dataSource, "dataSource");
		FragmentActivity activity = this.getActivity();
		// A detached fragment has no activity; this path throws instead of building an adapter.
		if (activity == null) {
			Intrinsics.a();
			throw null;
		} else {
			Intrinsics.a(activity,"activity!!");
			return new AccordListAdapter(activity, dataSource, this);
		}
	}

	static final cn[] delegatedProperties;

	static {
		vl property = new vl(am.a(AccordFragment.class), "accordFamilyName", "getAccordFamilyName()Ljava/lang/String;");
		am.a(property);
		delegatedProperties = new cn[]{property};
	}

	public static final class Factory {
		/**
		 * Builds the arguments bundle. A fragment created without it has no family name to read.
		 */
		public final ScreenData newInstance(String accordFamilyName) {
			Intrinsics.b(accordFamilyName, "accordFamilyName");
			ScreenData args = UiExtensionsKt.toDataBundle(new Bundle());
			args.putString(ExtraKey.Name, accordFamilyName);
			return args;
		}
		private Factory()
		{
		}

		// Kotlin's default-constructor-marker overload
		public Factory(kl marker)
		{
			this();
		}
	}

	final class AccordFamilyNameInitializer extends nl<String> implements yk<String> {
		@Override
		public final String invoke() {
			return AccordFragment.getPresenter(AccordFragment.this).getString(ExtraKey.Name);
		}

		AccordFamilyNameInitializer() {
			super(0);
		}
	}
}
