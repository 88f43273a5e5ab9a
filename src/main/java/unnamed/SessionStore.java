package unnamed;

/**
 * Marker over ItemListView3.
 */
public interface SessionStore extends ItemListView3
{
}
