/*
 * Holds a non-null String as an AttributeValueBase, with equality and hashing based on that
 * string.
 */
package unnamed;

/**
 * Implementation of the {@link AttributeValue.AttributeValueBase} class for {@code String} values.
 */
final class StringAttributeValue extends AttributeValue.AttributeValueBase {
    private final String value;

    StringAttributeValue(final String value) {
        // Rejecting null at construction means getStringValue, equals and hashCode never see a
        // null value.
        if (value == null) {
            throw new NullPointerException("Null stringValue");
        }
        this.value = value;
    }

    @Override
    String getStringValue() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AttributeValue.AttributeValueBase)) {
            return false;
        } else {
            final AttributeValue.AttributeValueBase that = (AttributeValue.AttributeValueBase) o;
            // Any AttributeValueBase whose getStringValue equals this string counts as equal,
            // whatever its class.
            return this.value.equals(that.getStringValue());
        }
    }

    @Override
    public int hashCode() {
        // Computes 1000003 XOR the string's hash, so equal strings give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AttributeValueString{"
                + "stringValue=" + value + ""
                + "}";
    }
}
