/*
 * Decides whether a whole list of files is accepted at once.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface FileListFilter {
	boolean accept(List<File> files);
}
