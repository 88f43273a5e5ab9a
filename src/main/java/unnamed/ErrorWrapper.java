/*
 * Pairs a required error value with an optional user message and reads that pair from a JSON
 * object. The nested parser passes the "error" field to a supplied parser and supports reading
 * only.
 */
package unnamed;

final class ErrorWrapper<T> {

    private final T value;

    private UserMessage userMessage;

    public ErrorWrapper(final T value, final UserMessage userMessage) {
        // Null is rejected, so every wrapper holds an error.
        if (value == null) { throw new NullPointerException("error"); }
        this.value = value;
        this.userMessage = userMessage;
    }

    public T getValue() {
        return value;
    }

    public UserMessage getUserMessage() {
        return userMessage;
    }

    static final class ErrorWrapperParser<T> extends JsonSerializer<ErrorWrapper<T>> {

        private JsonSerializer<T> delegate;

        /**
         * Creates an ErrorWrapperParser with the supplied delegate parser.
         */
        public ErrorWrapperParser(final JsonSerializer<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public ErrorWrapper<T> deserialize(final JsonParser p) {
            try {
                T value = null;

                UserMessage userMessage = null;

                JsonSerializer.expectStartObject(p);
                // Fields may come in any order; the loop ends at the first token that is not a
                // field name.
                while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                    final String fieldName = p.getCurrentName();
                    // Moves from the field name to its value before the value is parsed.
                    p.nextToken();

                    if ("error".equals(fieldName)) {
                        value = delegate.deserialize(p);
                    } else if ("user_message".equals(fieldName)) {
                        userMessage = UserMessage.PARSER.deserialize(p);
                    } else {
                        // Unknown fields are skipped whole, so nested content does not confuse the
                        // loop.
                        JsonSerializer.skipChildren(p);
                    }

                }

                // Checked before construction, so a missing field reports the parser position
                // rather than a NullPointerException.
                if (value == null) { throw new JsonParseException(p, "Required field \"error\" missing."); }

                ErrorWrapper<T> ret = new ErrorWrapper<T>(value, userMessage);
                JsonSerializer.expectEndObject(p);
                return ret;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public void serialize(final ErrorWrapper<T> obj, final JsonWriter json) { throw new UnsupportedOperationException("Error wrapper serialization not supported."); }

        // Passes checked exceptions on unchanged without declaring them
        @SuppressWarnings("unchecked")
        private static <X extends Throwable> RuntimeException rethrow(final Throwable thrown) throws X {
            // The unchecked cast lets deserialize throw checked exceptions, such as the parse
            // exception, without declaring them; the return is never reached.
            throw (X) thrown;
        }
    }
}
