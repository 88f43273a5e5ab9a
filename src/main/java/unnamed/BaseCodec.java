package unnamed;

/**
 * Codec whose two-argument overloads pass {@code false} as the flag.
 * @param <T> processed type.
 */
public abstract class BaseCodec<T> extends TagAwareSerializer<T> {

    /**
     * Always passes false. Callers that need true must call the two-argument form directly.
     */
    @Override
    public T decode(final JsonParser reader) {
        return decode(reader, false);
    }

    public abstract T decode(final JsonParser reader, final boolean allowRemainder);

    /**
     * Always passes false for compact. Use the three-argument form otherwise.
     */
    @Override
    public void encode(final T obj, final JsonWriter writer) {
        encode(obj, writer, false);
    }

    public abstract void encode(final T obj, final JsonWriter writer, final boolean compact);

}
