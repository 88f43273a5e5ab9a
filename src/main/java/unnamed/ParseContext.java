package unnamed;

// Context types: 0 root, 1 array, 2 object.
public class ParseContext
    extends JsonPathNode
{
    /**
     * Parent context for this context; null for root context.
     */
    protected final ParseContext parent;

    // // // Optional duplicate detection

    protected DuplicateTracker duplicates;

    // // // Simple Object Member tracking

    protected boolean nameSet;

    /**
     * Name of the current field, if one has been set.
     */
    protected String currentName;

    /**
     * The one cached child; it is reused, reset, for each nested array or object.
     */
    protected ParseContext child;

    protected ParseContext(int type, ParseContext parent, DuplicateTracker dups) {
        this.type = type;
        this.parent = parent;
        duplicates = dups;
        // -1 means no entry has been seen yet.
        index = -1;
    }

    public static ParseContext createRoot(DuplicateTracker duplicateTracker) {
        return new ParseContext(0, null, duplicateTracker);
    }

    // // // Factory methods

    public ParseContext createArrayChild()
    {
      ParseContext context = child;
      if (context == null) {
        // The duplicate tracker is copied so each nesting level checks its own names.
        child = context = new ParseContext(1,
            this,
                (duplicates == null) ? null : duplicates.copy());
      } else {
        context.reset(1);
      }
      return context;
    }

    public ParseContext createObjectChild() {
      ParseContext context = child;
        if (context == null) {
            child = context = new ParseContext(2, this, (duplicates == null) ? null : duplicates.copy());
        } else {
          context.reset(2);
        }
        return context;
    }

    /**
     * Re-initializes this instance for reuse with the given type.
     */
    protected ParseContext reset(int type) {
        this.type = type;
        // The tracker is reset along with the other state so names from the earlier use do not
        // count as duplicates.
        index = -1;
        currentName = null;
        nameSet = false;

        if (duplicates != null) {
            duplicates.reset();
        }
        return this;
    }

    @Override
    public final String getKey() {
        return currentName;
    }

    public ParseContext getParent() {
        return parent;
    }

    // Returns 4 if a name is not expected here, else 0 for the first entry and 1 for later ones.
    public int setCurrentName(String name) {
        // Only an object context takes a name, and only one before each value.
        if (type != 2 || nameSet) {
            return 4;
        }
        nameSet = true;
        currentName = name;
        if (duplicates != null) {
            checkDuplicate(duplicates, name);
        }
        return (index < 0) ? 0 : 1;
    }

    private final void checkDuplicate(DuplicateTracker dups, String name) {
        try {
            if (dups.isRepeat(name)) {
                Object owner = dups.getOwner();
                throw new DuplicateFieldException("Duplicate field '" + name + "'",
                        (owner instanceof JsonWriter) ? (JsonWriter) owner : null);
            }
        } catch (Throwable thrown) {
            // Lets the checked exception through without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Returns a status code for the next value: 5 if a name is missing, else 0..3 by position and type.
    public int nextToken() {
        if (type == 2) {
            if (!nameSet) {
                return 5;
            }
            // Clears the name so the next value needs a new name first.
            nameSet = false;
            ++index;
            return 2;
        }
        if (type == 1) {
            // An array returns 0 for its first value and 1 for each later one.
            return index++ >= 0 ? 1 : 0;
        }
        ++index;
        // The root returns 0 for its first value and 3 for each later one.
        return index != 0 ? 3 : 0;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
