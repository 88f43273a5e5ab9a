/*
 * Adds no members to Sink; the type exists under its own name.
 */
package unnamed;

public interface ExtendedSink extends Sink {
}
