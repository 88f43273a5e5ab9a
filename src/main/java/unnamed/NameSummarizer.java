/*
 * Builds a short index string from the first letters of a list of named values. It is exposed as a
 * single shared instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NameSummarizer
{
    public static final NameSummarizer INSTANCE;
    
    static {
        INSTANCE = new NameSummarizer();
    }
    
    private NameSummarizer() {
    }
    
    public final <T extends PathLike> String summarizeNames(final List<? extends T> values) {
        Intrinsics.b(values, "values");
        // An empty list returns "" before any work is done.
        if (values.isEmpty()) {
            return "";
        }
        // Holds the previous mapped character, so only changes between neighbours are added. It
        // starts as a space.
        char c = ' ';
        final List<Character> list = (List<Character>)new ArrayList();
        final Iterator<? extends T> iterator = values.iterator();
        while (iterator.hasNext()) {
            // Names that are empty have no first character and are skipped.
            final Character b = kotlin.text.StringsKt.getOrNull((CharSequence)iterator.next().getName(), 0);
            if (b != null) {
                list.add(b);
            }
        }
        // first characters, grouped into runs; non-index characters fall under '#'
        final Collection<Object> c2 = new ArrayList<Object>();
        for (final char c3 : list) {
            final char c4 = SystemClock.isIndexChar(c3) ? c3 : '#';
            // Only adjacent repeats collapse, so the first characters A, A, B, 1, C give A, B, #
            // and C, while A, B, A keeps all three.
            if (c != c4) {
                c2.add(c4);
            }
            c = c4;
        }
        // A summary is produced only for more than 20 values that yield more than 3 runs.
        // Otherwise the result is "".
        if (values.size() > 20 && c2.size() > 3) {
            // Joins the runs with no separator, prefix or suffix. A limit of -1 means no
            // truncation, so "..." is never added.
            return CollectionsKt.joinToString(c2, "", "", "", -1, "...", null);
        }
        return "";
    }
}
