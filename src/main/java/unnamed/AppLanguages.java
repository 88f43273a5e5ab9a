/*
 * Holds a fixed table of languages, each with an id, a short sign and a display name, and answers
 * lookups on it. The static initializer builds the list, creates two lazy views and then sorts the
 * list by name. AppLangIdsProvider and AppLangNamesProvider both read this same list through
 * getLangs, so while the list is unchanged, index i of the id list matches index i of the name
 * list. getLangName and getLangSign scan the list by id and return an empty string when nothing
 * matches.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class AppLanguages {
    public static final AppLanguages INSTANCE;
    private static final Lazy appLangIds$delegate;
    private static final Lazy appLangNames$delegate;
    /**
     * Mutable so it can be sorted in place; getLangs hands out this same instance.
     */
    private static final List<AppLanguages.Lang> langs;

    static {
        AppLanguages instance = new AppLanguages();
        INSTANCE = instance;
        // Ids are neither contiguous nor ascending here ("65" precedes "49"); the sort below sets
        // the final order. Sign "nl" appears twice, for ids "26" and "42".
        langs = CollectionsKt.mutableListOf(new AppLanguages.Lang[]{new AppLanguages.Lang("1", "ru", "Русский"), new AppLanguages.Lang("2", "en", "English"), new AppLanguages.Lang("3", "cs", "Čeština"), new AppLanguages.Lang("4", "uk", "Українська"), new AppLanguages.Lang("5", "sk", "Slovenčina"), new AppLanguages.Lang("6", "it", "Italiano"), new AppLanguages.Lang("8", "hr", "Hrvatski"), new AppLanguages.Lang("10", "fi", "Suomi"), new AppLanguages.Lang("13", "fr", "Français"), new AppLanguages.Lang("15", "pl", "Polski"), new AppLanguages.Lang("16", "de", "Deutsch"), new AppLanguages.Lang("17", "es", "Español"), new AppLanguages.Lang("18", "sr", "Srpski"), new AppLanguages.Lang("19", "tl", "Tagalog"), new AppLanguages.Lang("20", "tr", "Türkçe"), new AppLanguages.Lang("22", "ba", "Башҡорт"), new AppLanguages.Lang("23", "iw", "עִבְרִית"), new AppLanguages.Lang("24", "pt", "Português"), new AppLanguages.Lang("26", "nl", "Dutch"), new AppLanguages.Lang("33", "ca", "Català"), new AppLanguages.Lang("37", "id", "Bahasa Indonesia"), new AppLanguages.Lang("40", "et", "Eesti keeles"), new AppLanguages.Lang("41", "ms", "Bahasa Melayu"), new AppLanguages.Lang("42", "nl", "Nederlands"), new AppLanguages.Lang("43", "ro", "Daco-Romanian"), new AppLanguages.Lang("65", "eo", "Esperanto"), new AppLanguages.Lang("49", "zh", "简化字")});
        // lazy only stores the provider and runs it on the first getValue, which comes after the
        // sort below, so the providers read sorted data.
        appLangIds$delegate = LazyKt.lazy(AppLangIdsProvider.INSTANCE);
        appLangNames$delegate = LazyKt.lazy(AppLangNamesProvider.INSTANCE);
        // languages are kept sorted by their display name
        CollectionsKt.sortWith(langs, (Comparator)(new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                // compareValues uses String.compareTo, which is UTF-16 code unit order. So "Bahasa
                // Indonesia" comes before "Bahasa Melayu", and names starting with Č, Cyrillic,
                // Hebrew or Chinese letters come after every plain Latin name.
                return kotlin.comparisons.ComparisonsKt.compareValues(((AppLanguages.Lang)a).getName(), ((AppLanguages.Lang)b).getName());
            }
        }));
    }

    /**
     * The $this argument is unused; callers get the live sorted list itself.
     */
    public static final List getLangs(AppLanguages $this) {
        return langs;
    }

    /**
     * The first call runs AppLangIdsProvider and caches its list; later calls return that same
     * list.
     */
    public final List<String> getAppLangIds() {
        return (List)appLangIds$delegate.getValue();
    }

    public final List<String> getAppLangNames() {
        return (List)appLangNames$delegate.getValue();
    }

    private AppLanguages() {
    }

    /**
     * Linear search for the first Lang whose id equals langId. For example, "26" gives "Dutch",
     * while "7", which is not in the table, gives "".
     */
    public final String getLangName(String langId) {
        Intrinsics.b(langId, "langId");
        Iterator<AppLanguages.Lang> iterator = langs.iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!Intrinsics.areEqual(((AppLanguages.Lang) item).getId(), langId));

        AppLanguages.Lang lang = (AppLanguages.Lang) item;
        if (lang != null) {
            String name = lang.getName();
            if (name != null) {
                return name;
            }
        }

        return "";
    }

    /**
     * Same search as getLangName but returns the sign: "23" gives "iw", and an unknown id gives
     * "".
     */
    public final String getLangSign(String langId) {
        Intrinsics.b(langId, "langId");
        Iterator<AppLanguages.Lang> iterator = langs.iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!Intrinsics.areEqual(((AppLanguages.Lang) item).getId(), langId));

        AppLanguages.Lang lang = (AppLanguages.Lang) item;
        if (lang != null) {
            String sign = lang.getSign();
            if (sign != null) {
                return sign;
            }
        }

        return "";
    }

    /**
     * Immutable entry; equals and hashCode cover all three fields, so two entries match only when
     * id, sign and name all agree.
     */
    static final class Lang {
        private final String id;
        private final String sign;
        private final String name;

        public final String getId() {
            return this.id;
        }

        public final String getSign() {
            return this.sign;
        }

        public final String getName() {
            return this.name;
        }

        public Lang(@NotNull String id, @NotNull String sign, @NotNull String name) {
            Intrinsics.b(id, "id");
            Intrinsics.b(sign, "sign");
            Intrinsics.b(name, "name");
            this.id = id;
            this.sign = sign;
            this.name = name;
        }

        @NotNull
        public String toString() {
            return "Lang(id=" + this.id + ", sign=" + this.sign + ", name=" + this.name + ")";
        }

        public int hashCode() {
            String value = this.id;
            // Combines as ((id.hashCode() * 31) + sign.hashCode()) * 31 + name.hashCode(), using 0
            // for a null field.
            int idHash = (value != null ? value.hashCode() : 0) * 31;
            value = this.sign;
            int signHash = (idHash + (value != null ? value.hashCode() : 0)) * 31;
            value = this.name;
            return signHash + (value != null ? value.hashCode() : 0);
        }

        public boolean equals(Object other) {
            // Identity gives true at once; otherwise the other object must be a Lang with equal
            // fields.
            if (this != other) {
                if (other instanceof AppLanguages.Lang) {
                    AppLanguages.Lang lang = (AppLanguages.Lang) other;
                    if (Intrinsics.areEqual(this.id, lang.id) && Intrinsics.areEqual(this.sign, lang.sign) && Intrinsics.areEqual(this.name, lang.name)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
