/*
 * Parses a "type/subtype" string into two parts and tests other MIME strings against it, with "*"
 * on either side acting as a wildcard. The constructor and matches both split on "/" and drop
 * trailing empty segments, then require exactly two parts.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.ListIterator;

public final class MimeType {
    private String type;
    private String subtype;

    /**
     * Trace: "text/plain/" loses its empty last segment and gives "text" and "plain". "text"
     * leaves one part and "a/b/c" leaves three, so both fields become "". A last part is never
     * empty, so such an instance then matches nothing.
     */
    public MimeType(String mimeType) {
        Intrinsics.checkParameterIsNotNull(mimeType, "mimeType");
        List split = StringSplitter.split(mimeType, new String[]{"/"}, false, 0, 6, null);
        // drop trailing empty segments
        List parts = CollectionsKt.emptyList();
        // Walking back from the end finds the last non-empty segment, and take keeps everything up
        // to it. An all-empty split leaves parts as the empty list.
        ListIterator iterator = split.listIterator(split.size());
        while (iterator.hasPrevious()) {
            if (((String) iterator.previous()).length() != 0) {
                parts = CollectionsKt.take(split, iterator.nextIndex() + 1);
                break;
            }
        }
        if (parts.size() == 2) {
            this.type = (String) parts.get(0);
            this.subtype = (String) parts.get(1);
            return;
        }
        this.type = "";
        this.subtype = "";
    }

    public final boolean matches(String str) {
        if (str == null) {
            return Intrinsics.areEqual(this.type, "*") && Intrinsics.areEqual(this.subtype, "*");
        }
        List split = StringSplitter.split(str, new String[]{"/"}, false, 0, 6, null);
        // drop trailing empty segments
        List parts = CollectionsKt.emptyList();
        ListIterator iterator = split.listIterator(split.size());
        while (iterator.hasPrevious()) {
            if (((String) iterator.previous()).length() != 0) {
                parts = CollectionsKt.take(split, iterator.nextIndex() + 1);
                break;
            }
        }
        if (parts.size() != 2) {
            return false;
        }
        return (Intrinsics.areEqual(this.type, "*") || Intrinsics.areEqual(this.type, (String) parts.get(0))) && (Intrinsics.areEqual(this.subtype, "*") || Intrinsics.areEqual(this.subtype, (String) parts.get(1)));
    }
}
