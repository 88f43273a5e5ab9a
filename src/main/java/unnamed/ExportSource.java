/*
 * Describes an export item: its name, content stream, file names and size.
 */
package unnamed;

import java.io.InputStream;

public interface ExportSource
{
	String getName();

	InputStream openStream();
	String[] getFileNames();

	long getSize();
}
