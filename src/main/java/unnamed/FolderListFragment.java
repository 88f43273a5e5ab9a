/*
 * Shows a sectioned list of GsFolder items whose kind, a PresenterType, comes from the fragment
 * arguments that Companion.newInstance sets. TypeInitializer reads the type once, on first use,
 * through a lazy holder. The presenter and the options menu resource both derive from that type,
 * so neither may be requested before the arguments exist. The options menu lazy reaches the type
 * lazy through getFolderType. DiffCallback compares the old and new folder lists first by id and
 * then by equality.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * <p>
 * Fragment showing a list of [GsFolder] objects.
 * <p>
 */
public final class FolderListFragment extends BaseListFragment<GsFolder> implements PlaylistFolderView {
    public static final Companion Companion = new Companion(null);

    /**
     * Computed on the first getValue call and cached afterwards, so the arguments are read only
     * once per fragment instance.
     */
    private final Lazy typeLazy = LazyKt.lazy(new TypeInitializer());

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getMenuResId() {
        // The first call runs OptionsMenuInitializer, which in turn forces the type lazy; later
        // calls unbox the cached Integer.
        return ((Number) optionsMenuLazy.getValue()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Presenter2<GsFolder> createPresenter() {
        // Forces the type lazy, so the fragment arguments must already hold the folder list type.
        return getModule().createChordPresenter(getType());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getActionMenuResId() {
        return layoutId;
    }

    private final int layoutId = 2131492871;

    private final Lazy optionsMenuLazy = LazyKt.lazy(new OptionsMenuInitializer());
    private final Lazy diffCallbackLazy = LazyKt.lazy(DiffCallbackFactory.INSTANCE);

    private PresenterManager.PresenterType getType() {
        return (PresenterManager.PresenterType)typeLazy.getValue();
    }

    /**
     * Static accessor that lets the inner OptionsMenuInitializer reach the private getType; it
     * forces the type lazy like any other call.
     */
    public static final PresenterManager.PresenterType getFolderType(FolderListFragment fragment) {
        return fragment.getType();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected DiffCallback getDiffCallback() {
        // Returns the same DiffCallback object on every call after the first, so its old and new
        // lists persist between diffs.
        return (DiffCallback)diffCallbackLazy.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListAdapter createListAdapter(final SectionedList<GsFolder> dataSource) {
        Intrinsics.b(dataSource, "dataSource");

        // With no attached activity, Intrinsics.a() is called and, should it return, throw null
        // raises a NullPointerException, so the adapter is never built without an activity.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.a();
            throw null;
        }
        Intrinsics.a(activity, "activity!!");
        return new FolderListAdapter(activity, dataSource, this);
    }

    /**
     * <p>
     * A DiffUtil.Callback implementation.
     * <p>
     */
    public static final class DiffCallback extends BaseListFragment.DiffCallback {

        /**
         * Both lists start empty, so before any setter runs both sizes are 0 and no positions are
         * valid.
         */
        private List<GsFolder> oldItems = CollectionsKt.emptyList();
        private List<GsFolder> newItems = CollectionsKt.emptyList();

        public List<GsFolder> getOldItems() {
            return oldItems;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setOldItems(final List value) {
            Intrinsics.b(value, "<set-?>");

            oldItems = value;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public List<GsFolder> currentItems() {
            return newItems;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setNewItems(final List value) {
            Intrinsics.b(value, "<set-?>");

            newItems = value;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getOldListSize() {
            return getOldItems().size();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getNewListSize() {
            return currentItems().size();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            // Folders are the same item when their ids match, even if their contents changed;
            // areContentsTheSame then compares them with Intrinsics.a.
            return ((GsFolder)getOldItems().get(oldItemPosition)).getId() == ((GsFolder)currentItems().get(newItemPosition)).getId();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            // Only reached for pairs that already matched by id; a false result here marks a
            // folder with the same id as changed.
            return Intrinsics.areEqual((GsFolder)getOldItems().get(oldItemPosition), (GsFolder)currentItems().get(newItemPosition));
        }
    }

    /**
     * Reads the folder list type from the fragment arguments.
     */
    private final class TypeInitializer extends Lambda<PresenterManager.PresenterType> implements Producer<PresenterManager.PresenterType> {
        TypeInitializer() {
            super(0);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final PresenterManager.PresenterType invoke() {
            // Reads the value stored under ExtraKey.FolderListType, the same key that newInstance
            // writes; a fragment created any other way has no value here.
            Object v = getBundleWrapper(FolderListFragment.this).get(ExtraKey.FolderListType);
            // A missing value calls Intrinsics.a() and then throw null, so a computed type is
            // never null; the cast fails if some other object was stored.
            if (v == null) {
                Intrinsics.a();
                throw null;
            }
            return (PresenterManager.PresenterType)v;
        }
    }

    /**
     * The companion object.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * A factory method used to instantiate the fragment class.
         *
         * @param type the type of the list of [GsFolder] objects;
         * @return a new instance of the fragment subclass.
         * @see [ExtraKey]
         */
        public final Fragment newInstance(final PresenterManager.PresenterType type) {
            Intrinsics.b(type, "type");

            final Fragment f = new FolderListFragment();

            // The type is put into this wrapper before build, so it ends up in the Bundle that
            // becomes the fragment arguments.
            final ScreenData b = UiExtensionsKt.toDataBundle(new Bundle());
            b.put(ExtraKey.FolderListType, type);
            f.setArguments(b.build().getBundle());
            return f;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Gives the initializers access to the fragment arguments.
     */
    public static final ScreenData getBundleWrapper(FolderListFragment folderListFragment) {
        return folderListFragment.getBundle();
    }

    /**
     * Selects the options menu resource for the folder list type.
     */
    private final class OptionsMenuInitializer extends Lambda implements Producer {
        OptionsMenuInitializer() {
            super(0);
        }

        public final int computeOptionsMenuResId() {
            // A fragment made by newInstance(Playlist) returns 2131492873 here; any type other
            // than Virtual or Playlist throws NoWhenBranchMatchedException.
            switch (getFolderType(FolderListFragment.this)) {
                case Virtual:
                    return 2131492872;

                case Playlist:
                    return 2131492873;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Object invoke() {
            // Boxes the result so the lazy holder can cache it as an Object; getMenuResId unboxes
            // it through Number.
            return Integer.valueOf(computeOptionsMenuResId());
        }
    }

    /**
     * Property references of the lazily initialized values.
     */
    static final KProperty[] delegates;

    static {
        // Runs once when the class loads and builds one property reference each for type,
        // optionsMenuResourceId and diffCallback. Each reference is passed to Reflection.property1
        // and then stored in delegates in that order.
        PropertyReference1Impl kProperty1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FolderListFragment.class), "type", "getType()Lru/garrimex/guitarsongs/core/screens/folderlist/FoldersModule$Type;");
        Reflection.property1(kProperty1);
        PropertyReference1Impl kProperty2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FolderListFragment.class), "optionsMenuResourceId", "getOptionsMenuResourceId()I");
        Reflection.property1(kProperty2);
        PropertyReference1Impl kProperty3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FolderListFragment.class), "diffCallback", "getDiffCallback()Lru/garrimex/guitarsongs/activities/folderlist/FolderListFragment$DiffCallback;");
        Reflection.property1(kProperty3);
        delegates = new KProperty[]{kProperty1,
                kProperty2,
                kProperty3};
    }
}
