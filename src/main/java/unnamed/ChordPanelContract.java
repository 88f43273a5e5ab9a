/*
 * Contract exposing one action that searches YouTube for given text.
 */
package unnamed;

public interface ChordPanelContract extends ContractBase {

	void searchOnYoutube(final String message);
}
