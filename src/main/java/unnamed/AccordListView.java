/*
 * Displays a chord's layout strings for the chosen instrument, and can raise dialog alerts.
 */
package unnamed;

import java.util.List;

/**
 * The screen of one chord's layouts: the chosen instrument and the layout strings drawn for it.
 */
public interface AccordListView extends DialogAlerter {
    void showLayouts(Instrument instrument, List<String> layouts);
}
