/*
 * Opens a source from a SourceSpec, returning a long or throwing SourceException.
 */
package unnamed;

public interface SourceOpener {
    long open(SourceSpec spec) throws SourceException;
}
