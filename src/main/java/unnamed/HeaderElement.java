/*
 * Entries that also expose an array of HeaderElement2 sections.
 */
package unnamed;

public interface HeaderElement extends
	Entries
{

	HeaderElement2[] getSections();
}
