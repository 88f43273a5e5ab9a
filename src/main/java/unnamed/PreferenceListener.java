/*
 * Setters for a preference entry's summary, name and label texts and their visibility, plus
 * enabled, visible, checked and expanded flags.
 */
package unnamed;

public interface PreferenceListener extends DialogAlerter {
    void setSummary(String summary);

    void setEnabledFlag(boolean enabled);

    void setVisibleFlag(boolean visible);

    void setCheckedFlag(boolean checked);

    void setName(String name);

    void setNameVisible(boolean visible);

    void setLabel(String label);

    void setLabelVisible(boolean visible);

    void setExpanded(boolean expanded);
}
