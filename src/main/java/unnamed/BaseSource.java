package unnamed;

/**
 * The common type of the list sources a screen loads from (ItemListSource, TitledListSource).
 */
public interface BaseSource {
}
