package unnamed;

/**
 * Вью для списка элементов.
 *
 */
public interface ItemListView2 extends DataSourceHost {
}
