package unnamed;

/** The type with only one value: the Unit object. This type corresponds to the void type in Java. */
public final class Unit {

    /**
     * The only instance, since the constructor is private.
     */
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        // Matches the text Kotlin prints for its Unit.
        return "kotlin.Unit";
    }
}
