/*
 * View contract that adds nothing beyond DataSourceHost.
 */
package unnamed;

public interface ViewContract extends DataSourceHost {

}
