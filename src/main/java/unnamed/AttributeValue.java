package unnamed;

/**
 * The value of an attribute.
 */
public abstract class AttributeValue {
  /**
   * The package-private constructor keeps subclasses inside this package.
   */
  AttributeValue() {}
  /**
   * Returns an {@code AttributeValue} with a {@code String} value.
   */
  public static AttributeValue of(String stringValue) {
    return AttributeValueBase.create(stringValue);
  }
 

  /** An {@code AttributeValue} with a {@code String} value. */
  abstract static class AttributeValueBase extends AttributeValue {
    static AttributeValue create(String stringValue) {
      // A null string is rejected here, so every created value holds a non-null string.
      return new StringAttributeValue(Require.requireNonNull(stringValue, "stringValue"));
    }
    abstract String getStringValue();

   
  }
}
