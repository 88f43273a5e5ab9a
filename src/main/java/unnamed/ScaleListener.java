/*
 * Receives each new text size as an int through updateScale.
 */
package unnamed;

/**
 * A part of the song viewer that follows the text size when it changes.
 */
public interface ScaleListener {
    void updateScale(int size);
}
