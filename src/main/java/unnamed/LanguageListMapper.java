/*
 * A one-argument function singleton that maps a list of languages to a new list. Each element is a
 * Kotlin data-class copy of the original. It is handed to ObservableMapper to transform the
 * language lists loaded from the database.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

final class LanguageListMapper extends Lambda implements Converter2 {
    /**
     * Shared stateless instance, created once in the static block.
     */
    public static final LanguageListMapper INSTANCE;

    LanguageListMapper() {
        super(1);
    }

    public final List<Language> mapLanguages(List<Language> languages) {
        ArrayList<Language> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
        Iterator<Language> iterator = languages.iterator();

        // Mask 31 sets the low five bits, one per copy argument. Every argument therefore takes
        // copy's default, the source language's own value, and the nulls and zero passed here are
        // ignored.
        while (iterator.hasNext()) {
            // copies every language with its default values
            destination.add(Language.copy$default(iterator.next(), 0, (String) null, (String) null, (String) null, false, 31, (Object) null));
        }
        return destination;
    }

    @Override
    public Object apply(Object languages) {
        // The unchecked cast throws ClassCastException if the input is not a List.
        return this.mapLanguages((List) languages);
    }

    static {
        INSTANCE = new LanguageListMapper();
    }
}
