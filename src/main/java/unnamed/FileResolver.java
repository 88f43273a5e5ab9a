/*
 * Maps a Document to an AuthScheme through a single resolve method.
 */
package unnamed;

public interface FileResolver {

	AuthScheme resolve(Document doc);
}
