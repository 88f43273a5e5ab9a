package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders items by path so that a longer path comes before a shorter path it extends.
 * Paths that do not extend each other compare as equal.
 */
public class PathPrefixComparator implements Serializable, Comparator<k10> {

    private static final long serialVersionUID = 7523645369616405818L;

    public static final PathPrefixComparator INSTANCE = new PathPrefixComparator();

    /**
     * Appending a slash keeps "/a" from counting as a prefix of "/ab"; "/a/" does not start
     * "/ab/".
     */
    private String withTrailingSlash(k10 cookie) {
        // A missing path counts as the root path
        String path = cookie.c();
        if (path == null) {
            path = "/";
        }

        // if path contains one char, ie. '/', will return "/"
        String baseString = !path.endsWith("/") ?
                path + "/" : path;

        return baseString;
    }

    @Override
    public int compare(k10 first, k10 second) {
        // Both paths are normalised the same way, so "/a" and "/a/" compare as equal.
        final String path1 = withTrailingSlash(first);
        final String path2 = withTrailingSlash(second);

        if (path1.equals(path2)) {
            // Same path: equal order
            return 0;
        } else if (path1.startsWith(path2)) {
            // First path extends the second: it goes first
            return -1;
        } else if (path2.startsWith(path1)) {
            // Second path extends the first: it goes first
            return 1;
        }

        // Both paths have nothing in common: no order between them.
        return 0;
    }
}
