package unnamed;

/**
 * Context for one nesting level. A single child instance is reused for every nested array or
 * object, so a child reference is valid only until the next sibling container is opened.
 */
public final class JsonWriteContext extends JsonPathNode {
    /**
     * Parent context for this context; null for root context.
     */
    protected final JsonWriteContext parent;

    // // // Simple instance reused for child content

    protected JsonWriteContext child;

    // // // Location/state information (minus source reference)

    protected int lineNumber;

    protected int columnNumber;

    /**
     * Name of the field of which value is to be parsed.
     */
    protected String currentName;

    /**
     * Duplicate detection object, in use.
     */
    protected DuplicateTracker duplicateDetector;

    // // // Instance construction, reuse

    // type: 0 = root, 1 = array, 2 = object
    public JsonWriteContext(JsonWriteContext parent, DuplicateTracker dups, int type,
                            int lineNr, int colNr)
    {
        _type = type;
        this.parent = parent;
        duplicateDetector = dups;
        lineNumber = lineNr;
        columnNumber = colNr;
        // -1 means no entry has been seen yet; the first hasMoreEntries call moves it to 0.
        _index = -1;
    }

    /**
     * Creates the root context.
     *
     * @param dups Optional duplicate detector to use, if any ({@code null} if none)
     */
    public static JsonWriteContext createRootContext(DuplicateTracker dups) {
        // The root starts at line 1, column 0.
        return new JsonWriteContext(null, dups, 0, 1, 0);
    }

    /**
     * Throws if the duplicate detector has already seen the given name.
     */
    private final void checkDuplicate(DuplicateTracker dups, String name)
        throws JsonParseException {
        if (dups.isRepeat(name)) {
            Object src = dups.getOwner();
            throw new JsonParseException(src instanceof JsonParser ? (JsonParser)src : null,
                    "Duplicate field '" + name + "'");
        }
    }

    // // // Factory methods

    public JsonWriteContext createChildArrayContext(int lineNr, int colNr) {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            // The duplicate tracker is copied so that names in a nested object are checked
            // separately from the parent's names.
            child = ctxt = new JsonWriteContext(this,
                    (duplicateDetector == null) ? null : duplicateDetector.copy(),
                            1, lineNr, colNr);
        } else {
            ctxt.reset(1, lineNr, colNr);
        }
        return ctxt;
    }

    public JsonLocation createLocation(Object srcRef) {
        return new JsonLocation(srcRef, -1L, lineNumber, columnNumber);
    }

    /**
     * Also empties the tracker, so a reused child does not report names from the previous
     * container as duplicates.
     */
    protected void reset(int type, int lineNr, int colNr) {
        _type = type;
        _index = -1;
        lineNumber = lineNr;
        columnNumber = colNr;
        currentName = null;
        if (duplicateDetector != null) {
            duplicateDetector.reset();
        }
    }

    public void setCurrentName(String name) throws JsonParseException {
        currentName = name;
        if (duplicateDetector != null) {
            // The name is stored before the check, so it stays current even when a duplicate
            // exception is thrown.
            checkDuplicate(duplicateDetector, name);
        }
    }

    public JsonWriteContext createChildObjectContext(int lineNr, int colNr) {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new JsonWriteContext(this,
                    (duplicateDetector == null) ? null : duplicateDetector.copy(),
                            2, lineNr, colNr);
            return ctxt;
        }
        ctxt.reset(2, lineNr, colNr);
        return ctxt;
    }

    // // // Overridden standard methods

    @Override
    public String getKey() {
        return currentName;
    }

    public JsonWriteContext getParentContext() {
        return parent;
    }

    // Advances the index; true when this is not the root and an entry was already read
    public boolean hasMoreEntries() {
        int index = ++_index;
        return _type != 0 && index > 0;
    }

    public JsonWriteContext getParent() {
        return parent;
    }
}
