package unnamed;

/**
 * A data-source host that also reports one current position.
 */
public interface PositionView extends DataSourceHost
{
	int getPosition();
}
