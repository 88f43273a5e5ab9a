/*
 * Declares another name for DataSourceHost that adds no members.
 */
package unnamed;

public interface DataSourceHostAlias extends DataSourceHost {


}
