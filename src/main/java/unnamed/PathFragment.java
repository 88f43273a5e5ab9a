/*
 * List fragment of VirtualFile items for one path. Factory stores the path in the arguments, a
 * lazy delegate reads it back on first use, and createPresenter hands it to the module's chord
 * path presenter. Items are shown through a SelectableItemAdapter that is given the host activity
 * and this fragment.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

public final class PathFragment extends BaseListFragment<VirtualFile> {

	public static final Factory FACTORY = new Factory();

	// Properties

	private int loadingTextRes;
	private int actionMenuResId;

	/**
	 * Evaluated once, on the first getPath call from createPresenter. By then the arguments must
	 * hold ExtraKey.Path, which Factory.newInstance ensures.
	 */
	private final Lazy pathDelegate = LazyKt.lazy(new Function0<String>() {

		@Override
		public final String invoke() {
			return PathFragment.this.getBundle().getString(ExtraKey.Path);
		}
	});

	private String getPath() {
		return (String) this.pathDelegate.getValue();
	}

	// BaseListFragment

	protected int getLoadingTextRes() {
		return this.loadingTextRes;
	}

	@Override
	public Presenter2<VirtualFile> createPresenter() {
		return this.getModule().createChordPathPresenter(this.getPath());
	}

	@Override
	protected int getActionMenuResId() {
		return this.actionMenuResId;
	}

	@NotNull
	@Override
	public ListAdapter createListAdapter(@NotNull SectionedList<VirtualFile> dataSource) {
		FragmentActivity activity = this.getActivity();
		// The adapter needs an attached activity; without one this throws.
		if (activity == null) {
			throw new NullPointerException();
		} else {
			return new SelectableItemAdapter(activity, dataSource, this);
		}
	}

	// Creator

	public static final class Factory {

		@NotNull
		public final Fragment newInstance(@NotNull String path) {
			final Fragment fragment = new PathFragment();

			// Builds the arguments through ScreenData under the same ExtraKey.Path that the lazy
			// path reader uses.
			final ScreenData args = UiExtensionsKt.toDataBundle(
				new Bundle());

			args.put(ExtraKey.Path, path);

			fragment.setArguments(args.build().getBundle());

			return fragment;
		}
	}
}
