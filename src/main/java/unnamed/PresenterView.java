/*
 * View type joining DataSourceHost and DialogAlerter, with no members of its own.
 */
package unnamed;

public interface PresenterView extends DataSourceHost, DialogAlerter {
}
