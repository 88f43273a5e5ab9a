/*
 * Declares the four enum constants FILL, START, CENTER and END.
 */
package unnamed;

public enum Anchor {
    FILL(0),
    START(1),
    CENTER(2),
    END(3);

    Anchor(int value) {
    }
}
