/*
 * Holds a read-only list of at most 32 tags. builder() starts from a shared empty context, and
 * build returns that same parent object when no tag list was created. createFrom enforces the cap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TagContext {
    TagContext() {
    }

    public abstract List<Object> getTags();

    public static final class Builder {
        private static final TagContext EMPTY = createFrom(Collections.emptyList());
        private final TagContext parent;
        private ArrayList<Object> tags;

        public TagContext build() {
            if (this.tags == null) {
                return this.parent;
            }
            return TagContext.createFrom(this.tags);
        }

        private Builder(TagContext parent) {
            Require.requireNonNull(parent, "parent");
            this.parent = parent;
            this.tags = null;
        }
    }

    public static Builder builder() {
        return new Builder(Builder.EMPTY);
    }

    private static TagContext createFrom(List<Object> tags) {
        // A 33rd tag fails the state check with "Invalid size" rather than being dropped.
        Require.checkState(tags.size() <= 32, "Invalid size");
        return new TracestateImpl(Collections.unmodifiableList(tags));
    }
}
