/*
 * Shows the chords of one family as a list. Factory.newInstance packs the family name into a
 * ScreenData under ExtraKey.Name, and the fragment reads it back lazily. It passes the name to the
 * module's createChordFamilyPresenter and renders each Accord by its name through a
 * StringListAdapter. The arguments must be attached before the presenter is created, since the
 * first read caches the name.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class AccordFragment extends BaseListFragment<Accord> implements DataSourceHost
{
	public static final Factory FACTORY = new Factory(null);

	/**
	 * Evaluated once, on the first getAccordFamilyName call, by AccordFamilyNameInitializer; later
	 * calls return the cached string even if the arguments change afterwards.
	 */
	private final Lazy accordFamilyNameLazy = LazyKt.lazy(new AccordFamilyNameInitializer());

	public static final ScreenData getPresenter(AccordFragment fragment) {
		return fragment.getBundle();
	}

	private final String getAccordFamilyName() {
		Lazy lazy = this.accordFamilyNameLazy;
		KProperty property = delegatedProperties[0];
		return (String)lazy.getValue();
	}

	@Override
	public Presenter2<Accord> createPresenter() {
		return this.getModule().createChordFamilyPresenter(this.getAccordFamilyName());
	}

	@Override
	public ListAdapter createListAdapter(SectionedList<Accord> dataSource) {
		Intrinsics.b(dataSource, "dataSource");
		FragmentActivity activity = this.getActivity();
		// A detached fragment has no activity, so this branch throws instead of building an
		// adapter.
		if (activity == null) {
			Intrinsics.a();
			throw null;
		} else {
			Intrinsics.a(activity,"activity!!");
			return new StringListAdapter<Accord>(activity, dataSource, this, Accord::getName);
		}
	}

	static final KProperty[] delegatedProperties;

	static {
		PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccordFragment.class), "accordFamilyName", "getAccordFamilyName()Ljava/lang/String;");
		Reflection.property1(property);
		delegatedProperties = new KProperty[]{property};
	}

	public static final class Factory {
		/**
		 * The returned ScreenData is what getPresenter later reads back, so the key written here
		 * must match the one the initializer reads.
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
		public Factory(DefaultConstructorMarker marker)
		{
			this();
		}
	}

	final class AccordFamilyNameInitializer extends Lambda<String> implements Producer<String> {
		@Override
		public final String invoke() {
			return AccordFragment.getPresenter(AccordFragment.this).getString(ExtraKey.Name);
		}

		AccordFamilyNameInitializer() {
			super(0);
		}
	}
}
