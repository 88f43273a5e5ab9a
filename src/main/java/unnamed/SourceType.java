/*
 * Four plain constants; ordinal() and valueOf depend on this order and on these exact names.
 */
package unnamed;

/**
 * Which songs of an author a list shows: the catalogue's, the catalogue's with the user's own,
 * the user's, or only the user's own writing.
 */
public enum SourceType {
    System,
    MySystem,
    My,
    MyOwn
}
