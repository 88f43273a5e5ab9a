package unnamed;

/**
 * A 2-tuple.
 *
 *
 */
public abstract class NamedPair {
    /**
     * Both values are fixed at construction; nulls are stored as given.
     */
    private final String first;
    private final String second;
    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Get second.
     *
     * @return the second string
     */
    public String getSecond() {
        return second;
    }
    /**
     * Get first.
     *
     * @return the first string
     */
    public String getFirst() {
        return first;
    }

    /**
     * Adds nothing; it exists so a pair can be created, since NamedPair is abstract.
     */
    public static class Impl extends NamedPair {
        public Impl(String a, String b) {
            super(a,b);
        }
    }
}
