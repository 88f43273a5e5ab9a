/*
 * Deprecated abstract base with a package-private constructor, so only classes in this package can
 * extend it.
 */
package unnamed;

@Deprecated
public abstract class BaseEvent {
    BaseEvent() {}
}
