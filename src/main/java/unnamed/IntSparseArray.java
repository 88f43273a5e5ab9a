/*
 * Holds up to ten int values keyed by slot index, with a bitmask recording which slots were set,
 * so a stored zero differs from an empty slot.
 */
package unnamed;

import java.util.Arrays;

public final class IntSparseArray {
    // Bit i is set when slot i holds a value.
    private int flags;
    private final int[] values = new int[10];

    /**
     * Reads the raw slot even when it was never set, giving 0 there; indices outside 0..9 throw.
     */
    int getValue(int index) {
        return this.values[index];
    }

    IntSparseArray setValue(int index, int value) {
        // Out-of-range indices are ignored rather than thrown, and the instance is still returned
        // for chaining.
        if (index >= 0 && index < this.values.length) {
            this.flags |= 1 << index;
            this.values[index] = value;
        }
        return this;
    }

    void clear() {
        this.flags = 0;
        Arrays.fill(this.values, 0);
    }

    void putAll(IntSparseArray other) {
        // Copies only the slots set in other, overwriting those here and leaving the rest
        // unchanged.
        for (int i = 0; i < 10; i++) {
            if (other.has(i)) {
                setValue(i, other.getValue(i));
            }
        }
    }

    int getSlot1() {
        return (this.flags & 2) != 0 ? this.values[1] : -1;
    }

    int getSlot4OrDefault(int defaultValue) {
        return (this.flags & 16) != 0 ? this.values[4] : defaultValue;
    }

    /**
     * Example: after setValue(7, 300) this returns 300, and before slot 7 is ever set it returns
     * 65535.
     */
    int getSlot7OrMax() {
        return (this.flags & 128) != 0 ? this.values[7] : 65535;
    }

    int getSlot5OrDefault(int defaultValue) {
        return (this.flags & 32) != 0 ? this.values[5] : defaultValue;
    }

    int size() {
        // Counts the set slots, e.g. slots 1 and 4 give flags 18 and a size of 2.
        return Integer.bitCount(this.flags);
    }

    boolean has(int index) {
        return (this.flags & (1 << index)) != 0;
    }
}
