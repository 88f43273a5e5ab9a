/*
 * Extends ContractBase with one method, refresh4, that takes no arguments.
 */
package unnamed;

public interface Refreshable2 extends ContractBase {
	void refresh4();
}
