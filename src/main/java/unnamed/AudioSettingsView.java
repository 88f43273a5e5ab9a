/*
 * A view contract only, with no logic: the presenter pushes every value and state into the form
 * through these calls. Each of the two settings takes the same five calls: default check, field
 * enabled, label enabled, text and error.
 */
package unnamed;

/**
 * The per-song settings form: duration (the autoscroll time) and text size, each with its
 * "default" check box, the audio link and the notes.
 */
public interface AudioSettingsView extends DialogAlerter {
    void showHeader(String text);

    void showFooter(String text);

    void showLink(String link);

    void setEnabledChecked(boolean checked);

    void setDefaultBitrateChecked(boolean checked);

    void setBitrateEnabled(boolean enabled);

    void setBitrateLabelEnabled(boolean enabled);

    void setBitrateText(String text);

    void setBitrateError(String error);

    void setDefaultVolumeChecked(boolean checked);

    void setVolumeEnabled(boolean enabled);

    void setVolumeLabelEnabled(boolean enabled);

    void setVolumeText(String text);

    void setVolumeError(String error);
}
