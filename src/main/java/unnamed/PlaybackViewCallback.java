/*
 * Declares a callback that shows or hides playback view elements, picked from the nested enum, and
 * adds static helpers for reporting failures as dialogs. Each helper checks its required string or
 * list arguments, then forwards all of them to the matching DialogAlerter default dialog method
 * with the callback as receiver.
 */
package unnamed;

import java.util.List;

public interface PlaybackViewCallback extends DialogAlerter {
    void setViewVisibility(ViewElement index, boolean visibility);
    enum ViewElement {
        RootView,
        PlayButton,
        PauseButton,
        StopButton,
        SeekForward,
        SeekRewind
    }

    final class PlaybackViewCallbacks {

        /**
         * Only tag, delegate and message must be non-null; cancelable goes through to
         * showDelegateDialog as given.
         */
        public static void reportFailure(PlaybackViewCallback $this, String tag, DialogTagListener delegate, String message, boolean cancelable) {
            Intrinsics.checkParameterIsNotNull(tag, "tag");
            Intrinsics.checkParameterIsNotNull(delegate, "delegate");
            Intrinsics.checkParameterIsNotNull(message, "message");
            DialogAlerter.DefaultImpls.showDelegateDialog($this, tag, delegate, message, cancelable);
            throw null;
        }

        /**
         * Only tag and message are checked, so title, the labels, str and z reach showTextDialog
         * unchecked.
         */
        public static void reportFailureDetails(PlaybackViewCallback $this, String tag, String title, String message, String label, String str, String label2, boolean z) {
            Intrinsics.checkParameterIsNotNull(tag, "tag");
            Intrinsics.checkParameterIsNotNull(message, "message");
            DialogAlerter.DefaultImpls.showTextDialog($this, tag, title, message, label, str, label2, z);
            throw null;
        }

        public static void reportFailureList(PlaybackViewCallback $this, String tag, String title, List<String> options, int checked, String message) {
            Intrinsics.checkParameterIsNotNull(tag, "tag");
            Intrinsics.checkParameterIsNotNull(title, "title");
            // The options list is checked under the name listNames, so a null list is reported
            // with that name.
            Intrinsics.checkParameterIsNotNull(options, "listNames");
            DialogAlerter.DefaultImpls.showListDialog($this, tag, title, options, checked, message);
            throw null;
        }
    }
}
