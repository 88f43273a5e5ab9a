package unnamed;

/**
 * A data-source host that also reports how many columns its list shows (two from KitKat on, where
 * PdfDocument exists); with more than one, ListPresenter offers PDF beside TXT.
 */
public interface PositionView extends DataSourceHost
{
	int getPosition();
}
