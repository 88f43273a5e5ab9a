/*
 * Lets both kinds of folder expose one name getter to shared code.
 */
package unnamed;

/**
 * Something that holds other entries under a name: a file folder or a song folder.
 */
public interface ParentFolder {
    String getName();
}
