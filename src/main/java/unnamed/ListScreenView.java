package unnamed;

/**
 * The layout part of a list screen: how many columns its list shows.
 */
public interface ListScreenView {
    int getSpanCount();
}
