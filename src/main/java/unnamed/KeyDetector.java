package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class KeyDetector {
    /**
     * Rows are C, D, E, F, G, A, H. Column index is scale degree minus one, so columns 0, 3 and 4
     * hold I, IV and V.
     */
    private static final String[][] CHORDS;
    /**
     * Maps each key letter to the seven note letters of its scale, starting from the key. For
     * example F gives F G A B C D E.
     */
    private static final HashMap<Character, List<Character>> KEY_NEIGHBORS;
    /**
     * Indexed like CHORDS. Each cell is 0, 1 or 10 after ChordLineListener has run.
     */
    private static final int[][] SCORES;
    private char key;

    public KeyDetector(char c) {
        this.key = c;
    }

    public static final class KeyDetectorInit {
        private KeyDetectorInit() {
        }

        public KeyDetectorInit(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new KeyDetectorInit((DefaultConstructorMarker) null);
        CHORDS = new String[][]{new String[]{"C", "Dm", "Em", "F", "G", "Am", "Hdim"}, new String[]{"D", "Em", "F#m", "G", "A", "Hm", "C#dim"}, new String[]{"E", "F#m", "G#m", "A", "H", "C#m", "D#dim"}, new String[]{"F", "Gm", "Am", "B", "C", "Dm", "Edim"}, new String[]{"G", "Am", "Hm", "C", "D", "Em", "F#dim"}, new String[]{"A", "Hm", "C#m", "D", "E", "F#m", "G#dim"}, new String[]{"H", "C#m", "D#m", "E", "F#", "G#m", "A#dim"}};
        KEY_NEIGHBORS = MapsKt.hashMapOf(new Pair[]{TuplesKt.to('C', CollectionsKt.listOf(new Character[]{'C', 'D', 'E', 'F', 'G', 'A', 'H'})), TuplesKt.to('D', CollectionsKt.listOf(new Character[]{'D', 'E', 'F', 'G', 'A', 'H', 'C'})), TuplesKt.to('E', CollectionsKt.listOf(new Character[]{'E', 'F', 'G', 'A', 'H', 'C', 'D'})), TuplesKt.to('F', CollectionsKt.listOf(new Character[]{'F', 'G', 'A', 'B', 'C', 'D', 'E'})), TuplesKt.to('G', CollectionsKt.listOf(new Character[]{'G', 'A', 'H', 'C', 'D', 'E', 'F'})), TuplesKt.to('A', CollectionsKt.listOf(new Character[]{'A', 'H', 'C', 'D', 'E', 'F', 'G'})), TuplesKt.to('H', CollectionsKt.listOf(new Character[]{'H', 'C', 'D', 'E', 'F', 'G', 'A'}))});
        int[][] iArr = new int[7][];
        int i = 0;
        while (i < 7) {
            iArr[i] = new int[7];
            i++;
        }
        SCORES = iArr;
    }

    public final char getKey() {
        return this.key;
    }

    /**
     * Returns the CHORDS row whose root letter equals key, e.g. 'A' gives 5. Falls back to 0, row
     * C, when no row matches.
     */
    public final int indexOfKey() {
        Object obj;
        Iterator it = ArrayUtilsKt.getIndices(CHORDS).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (CHORDS[((Number) obj).intValue()][0].charAt(0) == this.key) {
                break;
            }
        }
        Integer num = (Integer) obj;
        return num != null ? num.intValue() : 0;
    }

    public final void analyze(List<String> list, int i) {
        Intrinsics.b(list, "text");
        // A nonzero choice sets the key directly and skips scoring. Choice 1 is C, 4 is F, and 8
        // wraps back to C through the modulo.
        if (i != 0) {
            this.key = CHORDS[(i - 1) % CHORDS.length][0].charAt(0);
            return;
        }
        // The reset is required because the listener only writes cells it matches. Without it, the
        // previous song's chords would still count.
        for (int[] iArr : SCORES) {
            int length = iArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                iArr[i2] = 0;
            }
        }
        LineParser markupParser = new LineParser(new ChordLineListener());
        for (String parseLine : list) {
            markupParser.parseLine(parseLine);
        }
        // the key whose chords collected the highest total score wins
        int length2 = SCORES.length;
        // Starting at -1 means even an all-zero table picks a key: row C, since later rows must be
        // strictly greater. Ties go to the earlier row. For chords G, C, D and Em, row G sums
        // 10+10+10+1 = 31 while rows C and D reach 21, so G wins.
        int i3 = -1;
        for (int i4 = 0; i4 < length2; i4++) {
            Iterator iterator = ArrayUtilsKt.toIntSequence(SCORES[0]).iterator();
            int i5 = 0;
            while (iterator.hasNext()) {
                i5 += SCORES[i4][((IntIterator) iterator).nextInt()];
            }
            if (i5 > i3) {
                this.key = CHORDS[i4][0].charAt(0);
                i3 = i5;
            }
        }
    }

    /**
     * Builds one label per CHORDS row of the form root (I=root, IV=fourth, V=fifth), using columns
     * 0, 3 and 4 passed through toDefaultB. Each label's position matches indexOfKey and is one
     * less than the analyze choice that selects it.
     */
    public final List<String> getLabels() {
        ArrayList arrayList = new ArrayList(CHORDS.length);
        int length = CHORDS.length;
        for (int i = 0; i < length; i++) {
            String d = AccordTransposer.Companion.toDefaultB(CHORDS[i][0]);
            arrayList.add(d + " (I=" + d + ", IV=" + AccordTransposer.Companion.toDefaultB(CHORDS[i][3]) + ", V=" + AccordTransposer.Companion.toDefaultB(CHORDS[i][4]) + ")");
        }
        return arrayList;
    }

    public final List<Character> getNeighbors() {
        // Returns null only for a key letter outside the seven map keys, which only the
        // constructor can set.
        return KEY_NEIGHBORS.get(Character.valueOf(this.key));
    }

    /**
     * Returns the live static table itself, which ChordLineListener reads through this getter.
     */
    public static final String[][] getChords() {
        return CHORDS;
    }

    /**
     * Returns the live grid, so writes through this getter change what analyze sums.
     */
    public static final int[][] getScores() {
        return SCORES;
    }
}
