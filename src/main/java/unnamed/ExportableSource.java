/*
 * Joins the ItemListView3 and Named contracts without adding any members.
 */
package unnamed;

public interface ExportableSource extends ItemListView3, Named {
}
