/*
 * A deprecated Observable3 that exposes a Repository through one getter.
 */
package unnamed;

@Deprecated
public interface RepositoryHolder extends Observable3 {
    Repository getRepository();
}
