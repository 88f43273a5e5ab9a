/*
 * Holds a sorted set of files, ordered by File's natural path ordering.
 */
package unnamed;

import java.io.File;
import java.util.TreeSet;

public class FileSet {

	public TreeSet<File> files;

}
