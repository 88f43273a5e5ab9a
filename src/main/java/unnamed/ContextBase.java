/*
 * Subclass of ContextBaseParent that adds no members of its own.
 */
package unnamed;

class ContextBase extends ContextBaseParent {
}
