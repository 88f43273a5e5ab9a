/*
 * Read-only pair of a string tag and an Android Bundle of arguments.
 */
package unnamed;

import android.os.Bundle;

public class TaggedBundle {
    private final String tag;
    private final Bundle args;

    /**
     * Package-private, so only code in this package can create one; the references are stored as
     * given.
     */
    TaggedBundle(String tag, Bundle args) {
        this.tag = tag;
        this.args = args;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getArgs() {
        return args;
    }
}
