package unnamed;

import java.io.Serializable;

/**
 * The type Separators.
 */
public class Separators implements Serializable {

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All three separators are final, so an instance cannot change after construction.
     */
    private final char keyValueSeparator;
    private final char elementSeparator;
    private final char itemSeparator;

    /**
     * Instantiates a new Separators.
     */
    public Separators() {
        // The default uses ':' between key and value and ',' for both elements and items. The last
        // two cannot be told apart by character alone.
        this(':', ',', ',');
    }

    /**
     * Instantiates a new Separators.
     *
     * @param keyValueSeparator the key value separator
     * @param elementSeparator  the element separator
     * @param itemSeparator     the item separator
     */
    public Separators(char keyValueSeparator, char elementSeparator, char itemSeparator) {
        this.keyValueSeparator = keyValueSeparator;
        this.elementSeparator = elementSeparator;
        this.itemSeparator = itemSeparator;
    }

    /**
     * Create default separators.
     *
     * @return the default separators
     */
    public static Separators createDefault() {
        // Returns a new instance on every call.
        return new Separators();
    }

    /**
     * Get item separator.
     *
     * @return the item separator
     */
    public char getItemSeparator() {
        return itemSeparator;
    }

    /**
     * Get element separator.
     *
     * @return the element separator
     */
    public char getElementSeparator() {
        return elementSeparator;
    }

    /**
     * Get key value separator.
     *
     * @return the key value separator
     */
    public char getKeyValueSeparator() {
        return keyValueSeparator;
    }
}
