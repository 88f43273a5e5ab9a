package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Адаптер для листания списков авторов.
 */
public final class AuthorsPagerAdapter extends FragmentItemAdapter<Author> {
    private final ListingType type;

    /**
     * Создает новый имстанс адаптера.
     *
     * @param fragmentManager менеджер фрагментов
     * @param authors списки авторов
     * @param type тип списков
     */
    public AuthorsPagerAdapter(FragmentManager fragmentManager, List<Author> authors,
                               ListingType type) {
        super(fragmentManager, authors);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(authors, "authors");
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    /**
     * Возвращает заголовок страницы.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Title comes from getItemAt, while createFragment reads from getItemsList directly; both use the
        // same position.
        return getItemAt(position).getName();
    }

    /**
     * Возвращает фрагмент страницы.
     */
    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new fragment; the pager manager decides when existing fragments are
        // reused.
        Author author = getItemsList().get(position);
        Fragment fragment = new SongListFragment();
        // The arguments carry only the listing type and author name, so the fragment loads its own
        // song list from them.
        fragment.setArguments(SongListFragment.Companion
                .createForAuthor(type, author.getName())
                .build()
                .getBundle());
        return fragment;
    }

    public final List<Author> getAuthors() {
        return getItemsList();
    }
}
