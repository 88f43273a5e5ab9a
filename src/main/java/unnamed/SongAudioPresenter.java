/*
 * Presenter for a song's audio controls. When a PlaybackViewCallback attaches, it subscribes to
 * player state, which refreshes button visibility. It also subscribes to the loaded song stream,
 * which resolves an audio URL for the current item and starts or stops playback according to the
 * autoplay preference. The URL comes from the song's audio link or else from a time-limited
 * recursive search of the configured audio folder. detachView disposes both subscriptions, so a
 * later attach subscribes again.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import unnamed.PlaybackViewCallback.ViewElement;

public final class SongAudioPresenter extends BasePresenter {
    private final MimeType mimeFilter = new MimeType("audio/*");
    private final LoadSongInteractor loadSongInteractor;
    private final PlaybackControl playerInteractor;
    private PlaybackViewCallback view;
    private Subscription stateSubscription;
    private Subscription parametersSubscription;
    /**
     * An empty value means no playable audio; updateControls then hides the whole control bar.
     */
    private String audioUrl = "";
    /**
     * Set on each song emission; null until the first one arrives.
     */
    private SongAuthorEntry currentItem;
    private boolean isAutoPlayEnabled() {
        return getAppPreferences().getShouldAutoplayAudio();
    }

    /**
     * A non-empty audio link wins. A null or empty link falls back to the folder search when a
     * folder path is set, and every other case yields an empty string.
     */
    private String resolveAudioUrl(SongAuthorEntry item) {
        if (item != null) {
            final GsSong song = item.getSongField();
            if (song != null) {
                final String text = song.getSed().isAudioLinkNull() ? "" : song.getSed().getAudioLink();
                if (text.length() > 0) {
                    return text;
                }
                final String folderPath = getAppPreferences().getAudioFolderPath();
                if (folderPath.length() > 0) {
                    // The start time captured here is passed unchanged through every recursive
                    // call, so the 1.5-second limit covers the whole search, not each folder.
                    return searchAudioUrl(item, new DatabaseFile(folderPath), Clock.nowMillis());
                }
            }
        }
        return "";
    }

    /**
     * Depth-first search that returns the path of the first matching file, or an empty string.
     */
    private String searchAudioUrl(SongAuthorEntry item, VirtualFile folder, long ts) {
        // Give up once the recursive search has taken more than 1.5 seconds
        if (Clock.nowMillis() - ts > 1500) {
            return "";
        }
        final GsSong song = item.getSongField();
        if (song != null) {
            final Author author = item.getAuthor();
            if (author != null) {
                List<VirtualFile> children = folder.listFiles();
                if (children != null) {
                    for (VirtualFile file : children) {
                        // Folders are searched before their own name is checked. A branch
                        // ends where listFiles returns null.
                        if (file.isDirectory()) {
                            final String result = searchAudioUrl(item, file, ts);
                            if (result.length() > 0) {
                                return result;
                            }
                        }
                        final String filename = file.getName();
                        if (mimeFilter.matches(file.getMimeType())) {
                            // A file matches when its name ends with the song name, or ends with
                            // the author name and contains the song name anywhere; for example,
                            // with song "Yesterday" and author "Beatles", the name "Yesterday
                            // (live) - Beatles" matches through the second test.
                            if (StringSplitter.endsWith2(filename, song.getName(), false, 2, null) || (StringSplitter.endsWith2(filename, author.getName(), false, 2, null) && StringsKt.contains$default((CharSequence) filename, (CharSequence) song.getName(), false, 2, (Object) null))) {
                                return file.getPath();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * The bar shows only when a URL is known. Play and Pause swap with the playing state. Stop and
     * both seek buttons show whenever the player is not stopped.
     */
    private void updateControls(PlaybackStatus.State state) {
        final PlaybackViewCallback view = this.view;
        if (view != null) {
            final GsSong song = currentItem != null ? currentItem.getSongField() : null;
            if (song == null) {
                view.setViewVisibility(ViewElement.RootView, false);
                return;
            }
            final boolean isPlaying = state == PlaybackStatus.State.Playing;
            final boolean isStopped = state == PlaybackStatus.State.Stopped;
            boolean isUrlReady = audioUrl.length() > 0;
            view.setViewVisibility(ViewElement.RootView, isUrlReady);
            view.setViewVisibility(ViewElement.PlayButton, isUrlReady && !isPlaying);
            view.setViewVisibility(ViewElement.PauseButton, isUrlReady && isPlaying);
            view.setViewVisibility(ViewElement.StopButton, isUrlReady && !isStopped);
            view.setViewVisibility(ViewElement.SeekRewind, isUrlReady && !isStopped);
            view.setViewVisibility(ViewElement.SeekForward, isUrlReady && !isStopped);
        }
    }

    public SongAudioPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, LoadSongInteractor loadSongInteractor, PlaybackControl interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(loadSongInteractor, "loadSongInteractor");
        Intrinsics.b(interactor, "interactor");
        this.loadSongInteractor = loadSongInteractor;
        this.playerInteractor = interactor;
    }

    private void setAutoPlayEnabled(boolean autoPlay) {
        getAppPreferences().setShouldAutoplayAudio(autoPlay);
    }

    public void onButtonClick(ViewElement subView) {
        Intrinsics.b(subView, "subView");
        boolean shouldAutoPlay = true;
        switch (subView) {
            // Play turns autoplay back on so later songs start by themselves, Stop turns it off,
            // and Pause, Rewind and Forward leave it unchanged.
            case PlayButton:
                // Ignored while playing, so play is not called a second time.
                if (playerInteractor.getState() == PlaybackStatus.State.Playing) {
                    return;
                }
                setAutoPlayEnabled(shouldAutoPlay);
                playerInteractor.play(audioUrl);
                return;
            case StopButton:
                setAutoPlayEnabled(false);
                playerInteractor.stop();
                return;
            case PauseButton:
                playerInteractor.pause();
                return;
            case SeekRewind:
                playerInteractor.seekBackward();
                return;
            case SeekForward:
                playerInteractor.seekForward();
                return;
            default:
                String message = "Unknown button " + subView;
                // Any other element, such as RootView, has no click action and throws
                // NotImplementedError.
                throw new NotImplementedError("An operation is not implemented: " + message);
        }
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        // A non-null parametersSubscription marks the presenter as already subscribed. A repeated
        // attach without a detach therefore neither subscribes again nor stores the new view. A
        // view of another type goes only to the base class.
        if (this.parametersSubscription == null) {
            if ((view instanceof PlaybackViewCallback) != false) {
                this.view = (PlaybackViewCallback) view;
                final class StateCallback extends Lambda implements Converter2 {
                    StateCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object o) {
                        onState((PlaybackStatus.State) o);
                        return Unit.INSTANCE;
                    }

                    public final void onState(PlaybackStatus.State state) {
                        Intrinsics.b(state, "state");
                        updateControls(state);
                    }
                }
                final class ErrorCallback extends Lambda implements Converter2 {
                    ErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object o) {
                        onError((Exception) o);
                        return Unit.INSTANCE;
                    }

                    public final void onError(Exception e) {
                        Intrinsics.b(e, "e");
                        getAnalytics().logException("APPDel", e);
                    }
                }
                // Each state emission refreshes the buttons; errors are only logged to analytics
                // under the "APPDel" tag.
                this.stateSubscription = playerInteractor.getStateTask().onSuccessOrFailure(new StateCallback(), new ErrorCallback());

                final class PairCallback extends Lambda implements Converter2 {
                    PairCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object o) {
                        onPair((Pair) o);
                        return Unit.INSTANCE;
                    }

                    public final void onPair(Pair<SongAuthorEntry, Integer> pair) {
                        Intrinsics.b(pair, "pair");
                        // Only the first element of the pair is used; the integer is ignored.
                        currentItem = pair.getFirst();
                        PlaybackStatus.State state = playerInteractor.getState();
                        audioUrl = resolveAudioUrl(currentItem);
                        boolean urlMissing = false;
                        // With a URL and autoplay on, playback starts when the player is stopped
                        // or holds a different link. Otherwise, a player that is not stopped is
                        // stopped when no URL was found or its link differs. Example: autoplay
                        // off, player playing link A, and the new song resolves to A, so playback
                        // continues.
                        if (audioUrl.length() != 0 && isAutoPlayEnabled()) {
                            if (state == PlaybackStatus.State.Stopped || !Intrinsics.areEqual((Object) audioUrl, (Object) playerInteractor.getLink())) {
                                playerInteractor.play(audioUrl);
                            }
                        } else if (state != PlaybackStatus.State.Stopped) {
                            if (audioUrl.length() == 0) {
                                urlMissing = true;
                            }
                            if (urlMissing || !Intrinsics.areEqual((Object) audioUrl, (Object) playerInteractor.getLink())) {
                                playerInteractor.stop();
                            }
                        }
                        SongAudioPresenter songAudioPresenter = SongAudioPresenter.this;
                        // The state is read again because play or stop above may have changed it.
                        songAudioPresenter.updateControls(playerInteractor.getState());
                    }
                }
                final class SecondErrorCallback extends Lambda implements Converter2 {
                    SecondErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object o) {
                        onError((Exception) o);
                        return Unit.INSTANCE;
                    }

                    public final void onError(Exception e) {
                        Intrinsics.b(e, "e");
                        getAnalytics().logException("APPDel2", e);
                    }
                }
                // Subscribed last; errors from the song stream are logged under the separate
                // "APPDel2" tag.
                this.parametersSubscription = loadSongInteractor.observeSongs().onSuccessOrFailure(new PairCallback(), new SecondErrorCallback());
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = (PlaybackViewCallback) null;
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        Subscription parametersSub = this.parametersSubscription;
        if (parametersSub != null) {
            parametersSub.dispose();
        }
        // Only this field is reset because attachView checks it alone to decide whether to
        // subscribe again. stateSubscription is simply replaced on the next attach.
        this.parametersSubscription = (Subscription) null;
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
