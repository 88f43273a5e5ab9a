package unnamed;

/**
 * The layout part of a list screen: how many columns its list shows (PositionView.getPosition).
 */
public interface ListScreenView extends PositionView {
}
