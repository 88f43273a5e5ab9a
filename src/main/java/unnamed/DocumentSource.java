/*
 * Adds no members to Sync; only the type name sets it apart.
 */
package unnamed;

public interface DocumentSource extends Sync {
}
