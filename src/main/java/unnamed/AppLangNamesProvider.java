/*
 * Supplies the value of AppLanguages' lazy appLangNames. It maps each Lang in the shared langs
 * list to its display name, in list order, which is name order because the lazy first runs after
 * the static sort.
 */
package unnamed;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

final class AppLangNamesProvider extends Lambda<List<? extends String>> implements Producer<List<? extends String>> {
    public static final AppLangNamesProvider INSTANCE = new AppLangNamesProvider();

    AppLangNamesProvider() {
        // Arity 0, since invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final List<String> invoke() {
        Iterable langs = AppLanguages.getLangs(AppLanguages.INSTANCE);
        // The capacity is the list's size, because langs is a Collection.
        Collection<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(langs, 10));
        Iterator iterator = langs.iterator();

        while(iterator.hasNext()) {
            AppLanguages.Lang lang = (AppLanguages.Lang)iterator.next();
            destination.add(lang.getName());
        }

        return (List<String>)destination;
    }
}
