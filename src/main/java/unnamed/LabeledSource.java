/*
 * Pairs a stream source with a display title.
 */
package unnamed;

public interface LabeledSource {
    StreamSource getDataSource();

    String getTitle();
}
