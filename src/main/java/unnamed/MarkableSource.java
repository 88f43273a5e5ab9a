/*
 * Deprecated contract that reports through isReady whether the source is ready.
 */
package unnamed;

@Deprecated
public interface MarkableSource {

    boolean isReady();

}
