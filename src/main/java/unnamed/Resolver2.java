/*
 * Deprecated contract that maps a Repository to an int.
 */
package unnamed;

@Deprecated
public interface Resolver2 {

    int resolve(Repository repository);

}
