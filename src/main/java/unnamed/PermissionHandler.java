/*
 * A view contract that adds title and subtitle setters to ContractBase.
 */
package unnamed;

public interface PermissionHandler extends ContractBase {

	void setTitle(String title);

	void setSubtitle(String subtitle);

}
