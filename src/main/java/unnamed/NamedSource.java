/*
 * Describes a named Source together with an item count.
 */
package unnamed;

public interface NamedSource {
	Source getSource();

	int getCount();

	String getName();
}
