/*
 * Turns chord words from parsed song lines into marks in KeyDetector's shared static SCORES table.
 * Each chord word sets the cell of every key whose scale chord it matches by prefix. Plain text,
 * highlights and indents add nothing. The listener keeps no state of its own: KeyDetector.analyze
 * clears SCORES before the LineParser run and sums the rows afterwards.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.ListIterator;

public final class ChordLineListener implements LineParser.MarkupObserver {
    ChordLineListener() {
    }

    @Override
    public void onPlainText(String str) {
        Intrinsics.b(str, "line");
    }

    @Override
    public void onHighlight(String str) {
        Intrinsics.b(str, "line");
    }

    @Override
    public void onWord(String str) {
        List<String> list;
        Intrinsics.b(str, "accord");
        // a slash chord marks both its chord and its bass note
        if (StringsKt.contains$default((CharSequence) str, (CharSequence) "/", false, 2, (Object) null)) {
            List<String> split = StringsKt.split(str, new String[]{"/"}, false, 0, 6, (Object) null);
            list = CollectionsKt.emptyList();
            if (!split.isEmpty()) {
                // drop trailing empty parts
                ListIterator<String> listIterator = split.listIterator(split.size());
                while (listIterator.hasPrevious()) {
                    if (!(listIterator.previous().length() == 0)) {
                        list = CollectionsKt.take(split, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            // Only exactly two parts are scored, e.g. "C/E" marks C and then E. "C/" trims to one
            // part, "C/E/G" keeps three and "/" leaves the list empty, so all three are dropped.
            if (list.size() == 2) {
                markChords(list.get(0));
                str = list.get(1);
            } else {
                return;
            }
        }
        markChords(str);
    }

    // main chords (I, IV, V) of a key score 10, the other ones 1
    private final void markChords(String str) {
        // Every key row and degree column is tried, so one word can mark several keys. For example
        // "G" sets 10 in key C (degree V), key D (IV) and key G (I). Cells are assigned, not added
        // to, so a chord counts once per key however often it occurs.
        int length = KeyDetector.getChords().length;
        for (int i = 0; i < length; i++) {
            int length2 = KeyDetector.getChords()[i].length;
            for (int i2 = 0; i2 < length2; i2++) {
                String str2 = KeyDetector.getChords()[i][i2];
                int i3 = 10;
                // A bare letter, or a letter plus '#', is a major root and needs the "m"
                // exclusion.
                if (str2.length() == 1 || (str2.length() == 2 && str2.charAt(1) == '#')) {
                    // Matching is by prefix, so "G7" counts as G and "Gm" only as Gm.
                    if (StringsKt.startsWith$default(str, str2, false, 2, (Object) null) && !StringsKt.startsWith$default(str, str2 + "m", false, 2, (Object) null)) {
                        KeyDetector.getScores()[i][i2] = (i2 == 0 || i2 == 3 || i2 == 4) ? 10 : 1;
                    }
                } else if (StringsKt.startsWith$default(str, str2, false, 2, (Object) null)) {
                    int[] iArr = KeyDetector.getScores()[i];
                    if (!(i2 == 0 || i2 == 3 || i2 == 4)) {
                        i3 = 1;
                    }
                    iArr[i2] = i3;
                }
            }
        }
    }

    @Override
    public void onIndent(int i) {
    }
}
