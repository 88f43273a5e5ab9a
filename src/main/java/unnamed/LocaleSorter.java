/*
 * Sorts ActivityFlag items by name, either into a new list or in place, using one shared
 * comparator. The constructor scans the language list once and sets the comparator's ordering
 * mode. In that mode the first characters are compared by script and by alphabet-table position
 * before the names themselves. Equal names then order inactive items before active ones.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LocaleSorter {
    private final NameComparator comparator;

    public LocaleSorter(List<String> langs) {
        Intrinsics.checkNotNullParameter(langs, "langs");
        this.comparator = new NameComparator();
        // Must run before any sort, since the comparator's field starts as true and is overwritten
        // here; an empty list gives false.
        setLanguagesFlag(langs);
    }

    // Languages "1" and "4" switch the comparator to Cyrillic-first ordering.
    private final void setLanguagesFlag(List<String> list) {
        boolean cyrillicFirst;
        Iterator<String> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                cyrillicFirst = false;
                break;
            }
            String lang = it.next();
            if (Intrinsics.areEqual("1", (Object) lang) || Intrinsics.areEqual("4", (Object) lang)) {
                cyrillicFirst = true;
                break;
            }
        }
        this.comparator.setCyrillicFirst(cyrillicFirst);
    }

    public final <T extends ActivityFlag> List<T> sortedCopy(Iterable<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Returns a new sorted list and leaves the argument unchanged.
        return CollectionsKt.sortedWith(list, this.comparator);
    }

    public final <T extends ActivityFlag> void sortInPlace(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Reorders the given list itself, so the list must be mutable.
        CollectionsKt.sortWith(list, this.comparator);
    }

    private static final class NameComparator implements Comparator<ActivityFlag> {
        private boolean cyrillicFirst = true;

        static {
            new Defaults(null);
        }

        public NameComparator() {
        }

        @Override // java.util.Comparator
        public int compare(ActivityFlag lhs, ActivityFlag rhs) {
            char firstChar2;
            char firstChar1;
            Intrinsics.checkNotNullParameter(lhs, "lhs");
            Intrinsics.checkNotNullParameter(rhs, "rhs");
            String name = lhs.getName();
            int result = 0;
            if (this.cyrillicFirst) {
                if (name.length() > 0) {
                    firstChar1 = name.charAt(0);
                } else {
                    // An empty name is compared using a space as its first character.
                    firstChar1 = ' ';
                }
                if (rhs.getName().length() > 0) {
                    firstChar2 = rhs.getName().charAt(0);
                } else {
                    firstChar2 = ' ';
                }
                // Any non-Latin first character sorts before any Latin one; two non-Latin
                // characters compare by the alphabet table below.
                boolean isL1 = CharClassifier.isLatin(firstChar1);
                if (!isL1) {
                    boolean isL2 = CharClassifier.isLatin(firstChar2);
                    if (isL2) {
                        result = -1;
                    }
                } else if (!CharClassifier.isLatin(firstChar2)) {
                    result = 1;
                }
                // Also reached when both are non-Latin, or both are
                // Latin.
                if (result == 0) {
                    // Positions in the Cyrillic alphabet (upper case, then lower case)
                    int i1 = StringSplitter.indexOf("\u0410\u0411\u0412\u0413\u0490\u0414\u0415\u0404\u0401\u0416\u0417\u0418\u0406\u0407\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f\u0430\u0431\u0432\u0433\u0491\u0434\u0435\u0454\u0451\u0436\u0437\u0438\u0456\u0457\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f", firstChar1, 0, false, 6, (Object) null);
                    int i2 = StringSplitter.indexOf("\u0410\u0411\u0412\u0413\u0490\u0414\u0415\u0404\u0401\u0416\u0417\u0418\u0406\u0407\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f\u0430\u0431\u0432\u0433\u0491\u0434\u0435\u0454\u0451\u0436\u0437\u0438\u0456\u0457\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f", firstChar2, 0, false, 6, (Object) null);
                    // A character found in the table sorts before one that is not. For example,
                    // indexes 2 and 0 give compare(2, 0) = 1, so lhs goes after rhs. When neither
                    // character is found, the result stays 0 and the full-name comparison decides.
                    if (i1 == -1) {
                        if (i2 == -1) {
                            result = 0;
                        } else {
                            result = 1;
                        }
                    } else if (i2 == -1) {
                        result = -1;
                    } else {
                        result = Intrinsics.compare(i1, i2);
                    }
                }
            }
            if (result == 0) {
                result = name.compareTo(rhs.getName());
            }
            if (result == 0 && lhs.isActive() ^ rhs.isActive()) {
                if (lhs.isActive()) {
                    result = 1;
                } else {
                    result = -1;
                }
            }
            return result;
        }

        public final void setCyrillicFirst(boolean z) {
            this.cyrillicFirst = z;
        }

        public static final class Defaults {
            private Defaults() {
            }

            public Defaults(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
