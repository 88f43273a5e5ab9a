package unnamed;

public enum JsonToken2 {

    /**
     * An opening array token, "["
     */
    BEGIN_ARRAY,

    /**
     * An closing array token, "]"
     */
    END_ARRAY,

    /**
     * An opening object token, "{"
     */
    BEGIN_OBJECT,

    /**
     * An closing object token, "}"
     */
    END_OBJECT,

    /**
     * A object key, "key":"value"
     */
    NAME,

    /**
     * String value token
     */
    STRING,

    /**
     * Numeric value
     */
    NUMBER,

    /**
     * Boolean value, true || false
     */
    BOOLEAN,
    /**
     * NULL stands for a JSON null literal. END_DOCUMENT comes after the last token and has no
     * text.
     */
    NULL,
    END_DOCUMENT
}
