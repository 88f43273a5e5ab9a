/*
 * Interface for path-like objects that can also report whether they are active.
 */
package unnamed;

public interface ActivityFlag extends PathLike {
    boolean isActive();
}
