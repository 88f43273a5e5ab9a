/*
 * Builds a horizontal row of five equal-width buttons (rewind, play, pause, stop and forward) and
 * connects them to a SongAudioPresenter. setPresenter detaches the old presenter and attaches the
 * new one, which then controls what is visible through setViewVisibility. A click finds its
 * ViewElement by looking the clicked view up in the button map, then goes to onButtonClick. Dialog
 * requests from the presenter are not shown here: two are passed to PlaybackViewCallbacks and the
 * rest throw.
 */
package ru.garrimex.guitarsongs.activities.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DialogFlag;
import unnamed.DialogTagListener;
import unnamed.PlaybackViewCallback;
import unnamed.PrivacyPolicy;
import unnamed.SongAudioPresenter;

/**
 * The song page's audio player panel: play, pause, stop and seek buttons that its presenter
 * (SongAudioPresenter) shows and hides with the player's state and that report clicks to it.
 */
public class AudioPanelWidgetView extends LinearLayout implements PlaybackViewCallback, View.OnClickListener {
    /**
     * Filled once by the constructor; EnumMap iterates in the enum's declaration order, not in the
     * order the buttons were added.
     */
    private final Map<ViewElement, View> buttons = new EnumMap<>(ViewElement.class);
    private SongAudioPresenter presenter;

    public AudioPanelWidgetView(Context context) {
        this(context, null);
    }

    public AudioPanelWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addButton(ViewElement.SeekRewind, "<<");
        addButton(ViewElement.PlayButton, "Play");
        addButton(ViewElement.PauseButton, "Pause");
        addButton(ViewElement.StopButton, "Stop");
        addButton(ViewElement.SeekForward, ">>");
    }

    private void addButton(ViewElement element, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(this);
        // Width 0 with weight 1 gives every visible button the same share; e.g. with Pause set
        // GONE, the other four each take a quarter of the row.
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.put(element, button);
    }

    /** The panel follows this presenter until the next call; null detaches it. */
    public void setPresenter(SongAudioPresenter presenter) {
        // The old presenter is detached before the field changes, so passing the same presenter
        // again detaches and then reattaches it.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        this.presenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onClick(View view) {
        for (Map.Entry<ViewElement, View> entry : buttons.entrySet()) {
            // Matches by identity; a click while no presenter is set is dropped.
            if (entry.getValue() == view && presenter != null) {
                presenter.onButtonClick(entry.getKey());
            }
        }
    }

    @Override
    public void setViewVisibility(ViewElement index, boolean visibility) {
        // RootView hides or shows the whole panel; any other element must be one of the five added
        // in the constructor, or buttons.get returns null and the next line throws.
        View view = index == ViewElement.RootView ? this : buttons.get(index);
        // GONE rather than INVISIBLE, so a hidden button frees its width for the others.
        view.setVisibility(visibility ? VISIBLE : GONE);
    }

    @Override
    public String getName() {
        return "AudioPanel";
    }

    @Override
    public Activity getActivity() {
        // Null when the view was built with a context that is not itself an Activity, such as a
        // wrapper around one.
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    // The panel shows no dialogs of its own.

    @Override
    public void showDelegateDialog(String tag, DialogTagListener delegate, String message, boolean cancelable) {
        PlaybackViewCallbacks.reportFailure(this, tag, delegate, message, cancelable);
    }

    @Override
    public void showListDialog(String tag, String title, List<String> items, int columns, String type) {
        PlaybackViewCallbacks.reportFailureList(this, tag, title, items, columns, type);
    }

    @Override
    public void showAcceptedPolicyDialog(String tag, PrivacyPolicy.AcceptedPolicy policy, Set<PrivacyPolicy.AcceptedPolicy> policies) {
        // The requested dialog's tag becomes the exception message.
        throw new UnsupportedOperationException(tag);
    }

    @Override
    public void showAlertDialog(String tag, String title, String message, String positiveText, String negativeText, String neutralText, boolean cancelable) {
        throw new UnsupportedOperationException(tag);
    }

    @Override
    public void showFlagsDialog(String tag, String delimiter, Set<? extends DialogFlag> flagSet, String title) {
        throw new UnsupportedOperationException(tag);
    }

    @Override
    public void showMultiChoiceDialog(String tag, String title, List<String> items, int[] positions, String type, boolean cancelable) {
        throw new UnsupportedOperationException(tag);
    }

    @Override
    public void showPrivacyPolicyDialog(String tag, PrivacyPolicy policy) {
        throw new UnsupportedOperationException(tag);
    }
}
