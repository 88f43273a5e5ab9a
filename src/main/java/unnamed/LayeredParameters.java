package unnamed;

/**
 * Read-only stack of four parameter layers; the layers themselves can be null.
 */
@Deprecated
public class LayeredParameters extends ua0 {

    /**
     * The base parameter set.
     */
    protected final ab0 base;

    /**
     * The second layer.
     */
    protected final ab0 second;

    /**
     * The third layer.
     */
    protected final ab0 third;

    /**
     * The top layer.
     */
    protected final ab0 top;

    /**
     * Creates a new parameter set from four layers.
     * All layers can be {@code null}. A lookup asks the layers
     * from the top down and returns the first value found.
     *
     * @param base   the base layer with the lowest precedence,
     *               or {@code null}
     * @param second the second layer, or {@code null}
     * @param third  the third layer, or {@code null}
     * @param top    the top layer with the highest precedence,
     *               or {@code null}
     */
    public LayeredParameters(final ab0 base,
                             final ab0 second,
                             final ab0 third,
                             final ab0 top) {
        this.base = base;
        this.second = second;
        this.third = third;
        this.top = top;
    }

    /**
     * Returns this parameter set itself.
     */
    @Override
    public ab0 a() {
        // The stack cannot change, so no copy is needed.
        return this;
    }

    /**
     * Always throws an exception.
     */
    @Override
    public ab0 a(String name, Object value) {
        // Writes are refused because the target layer would be unclear.
        throw new UnsupportedOperationException
                ("Setting parameters in a stack is not supported.");
    }

    /**
     * Returns the parameter value by its name.
     *
     * @param name the parameter name
     *
     * @return the parameter value or {@code null} if the
     *         parameter is not defined in any of the layers
     */
    @Override
    public Object b(final String name) {
        // The name is checked before any layer is asked, so a bad name fails even when every layer
        // is null.
        gc0.a(name, "Parameter name");

        Object result = null;

        // Layers are asked from the top down, so the highest layer with a value wins.
        if (top != null) {
            result = top.b(name);
        }
        // A value stored as null in a higher layer cannot hide a lower layer; the search goes on.
        // For example, if top has null and base has 5, the result is 5.
        if ((result == null) && (third != null)) {
            result = third.b(name);
        }
        if ((result == null) && (second != null)) {
            result = second.b(name);
        }
        if ((result == null) && (base != null)) {
            result = base.b(name);
        }

        // Null when all layers are null or none of them defines the name.
        return result;
    }
}
