/*
 * Runs auto-scrolling of a song view as a state machine over idle, initial-delay, scrolling,
 * pause-delay, paused and stopped states, where each delay or scrolling state owns one timer that
 * setState stops and starts. Scroll speed in pixels per second is scrollDistance (content minus
 * viewport height, set by updateScrollRange) divided by the song's effective duration, and
 * computeTimerStep turns it into a tick of at least 24 ms. Timer callbacks count delays down,
 * scroll by elapsed time, hide the speed indicator and repeat held arrow presses, feeding back
 * through setState or the live ScrollingState. Speed commands step the song's duration to the next
 * value that changes the tick and may save it through songWriter. Content only moves once a view
 * is attached and updateScrollRange has set a positive scrollDistance.
 */
package unnamed;

import unnamed.ScrollPresenter.ScrollState.IdleState;
import unnamed.ScrollPresenter.ScrollState.InitialDelayState;
import unnamed.ScrollPresenter.ScrollState.PauseDelayState;
import unnamed.ScrollPresenter.ScrollState.PausedState;
import unnamed.ScrollPresenter.ScrollState.ScrollingState;
import unnamed.ScrollPresenter.ScrollState.StoppedState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ScrollPresenter extends BasePresenter {
    /**
     * References for the five lazily backed members, in the order built below: indicator timer 0,
     * read-only 1, swapped 2, large pause 3, fast-change timer 4; each getter reads its own index.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Non-null while the song subscription made in attachView is live; attachView subscribes only
     * when it is null, and detachView disposes and clears it.
     */
    private Subscription subscription;
    /**
     * Attached view, or null after detachView; every view call in this class checks it for null
     * first, so callbacks simply skip view work when detached.
     */
    private ScrollView2 view;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScrollPresenter.class), "hideScrollSpeedIndicatorTimer", "getHideScrollSpeedIndicatorTimer()Lru/garrimex/guitarsongs/core/utils/Timer;");

        Reflection.property1(propertyReference);
        PropertyReference1Impl propertyReference2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScrollPresenter.class), "isReadOnlyMode", "isReadOnlyMode()Z");

        Reflection.property1(propertyReference2);
        PropertyReference1Impl propertyReference3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScrollPresenter.class), "isSpeedButtonsSwapped", "isSpeedButtonsSwapped()Z");

        Reflection.property1(propertyReference3);
        PropertyReference1Impl propertyReference4 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScrollPresenter.class), "isLargePauseButtonAllowed", "isLargePauseButtonAllowed()Z");

        Reflection.property1(propertyReference4);
        PropertyReference1Impl propertyReference5 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScrollPresenter.class), "fastChangeSpeedTimer", "getFastChangeSpeedTimer()Lru/garrimex/guitarsongs/core/utils/Timer;");

        Reflection.property1(propertyReference5);
        delegatedProperties = new KProperty[]{propertyReference, propertyReference2, propertyReference3, propertyReference4, propertyReference5};
        new Companion(null);
    }

    /**
     * Assigned only here and in setState, so the timer running always matches the state held.
     */
    private ScrollState state;
    /**
     * Pixels between top and bottom scroll positions; zero until updateScrollRange sees positive
     * sizes, and negative when content is shorter than the viewport, so checks use greater than
     * zero.
     */
    private int scrollDistance;
    private final LoadSongInteractor loadSongInteractor;
    private final SongWriter songWriter;
    /**
     * Entry for the song on screen; null until the first load arrives from the song subscription.
     */
    private SongAuthorEntry currentSong;
    /**
     * Drives DelayCountdown for both delay states, armed for 1000 ms per decrement.
     */
    private final Timer initialDelayTimer;
    /**
     * Drives ScrollTicker, armed with the current ScrollingState's timerStep.
     */
    private final Timer scrollTimer;
    /**
     * The two timers are created on first use, and the three flags read preferences once, on first
     * use; later preference changes do not reach these cached flags.
     */
    private final Lazy hideScrollSpeedIndicatorTimer$delegate;
    private final Lazy isReadOnlyMode2$delegate;
    private final Lazy isSpeedButtonsSwapped2$delegate;
    private final Lazy isLargePauseButtonAllowed2$delegate;
    private final Lazy fastChangeSpeedTimer$delegate;
    /**
     * Timer callbacks built in the constructor as inner classes that read and change this
     * presenter's state.
     */
    private final TimerCallbackDefaults arrowDownRepeater;
    private final TimerCallbackDefaults arrowUpRepeater;
    private final TimerCallbackDefaults initialDelayCountdown;
    private final TimerCallbackDefaults scrollTicker;
    private final TimerCallbackDefaults indicatorHider;

    /**
     * Reconciles state with settings and scrollDistance. From Idle or Stopped the saved pause flag
     * wins, otherwise a positive distance restarts with the initial delay and zero or less means
     * Stopped; example, Idle with pause off and distance 300 goes to InitialDelay. While scrolling
     * it recomputes speed and tick in place; delay and paused states are left alone.
     */
    private final void refreshState() {
        ScrollState scrollState = state;
        if ((scrollState instanceof IdleState) || (scrollState instanceof StoppedState)) {
            if (getAppPreferences().getShouldShowSongPaused()) {
                setState(PausedState.INSTANCE);
            } else {
                if (scrollDistance > 0) {
                    restartScrolling();
                } else {
                    setState(StoppedState.INSTANCE);
                }
            }
        } else if (scrollState instanceof ScrollingState) {
            SongAuthorEntry song2 = currentSong;
            if (song2 != null) {
                GsSong song = song2.getSongField();
                if (song != null) {
                    int effectiveDuration = song.getEffectiveDuration();

                    // Mutates the live state without restarting scrollTimer, so the running tick
                    // keeps its old length and the new timerStep applies when ScrollTicker
                    // re-arms.
                    computeTimerStep((ScrollingState) scrollState, effectiveDuration);
                }
            }
        }
    }

    /**
     * Resuming first turns a running delay countdown into Scrolling, because the speed methods act
     * only in ScrollingState. Down normally slows scrolling and speeds it when buttons are
     * swapped; z is passed on as the save flag.
     */
    private final void adjustSpeedForArrowDown(boolean z) {
        restartIfNotPaused();
        if (isSpeedButtonsSwapped()) {
            increaseSpeed(z);
        } else {
            decreaseSpeed(z);
        }
    }

    /**
     * Mirror of the down arrow: up speeds scrolling unless the buttons are swapped.
     */
    private final void adjustSpeedForArrowUp(boolean z) {
        restartIfNotPaused();
        if (isSpeedButtonsSwapped()) {
            decreaseSpeed(z);
        } else {
            increaseSpeed(z);
        }
    }

    private final Timer getFastChangeSpeedTimer() {
        Lazy lazy = fastChangeSpeedTimer$delegate;
        KProperty kProperty = delegatedProperties[4];
        return (Timer) lazy.getValue();
    }

    private final Timer getHideScrollSpeedIndicatorTimer() {
        Lazy lazy = hideScrollSpeedIndicatorTimer$delegate;
        KProperty kProperty = delegatedProperties[0];
        return (Timer) lazy.getValue();
    }

    private final boolean isLargePauseButtonAllowed() {
        Lazy lazy = isLargePauseButtonAllowed2$delegate;
        KProperty kProperty = delegatedProperties[3];
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    /**
     * True only with a view, a Scrolling state of positive speed, neither arrow held, and the
     * position still short of scrollDistance; example, position 250 with distance 300 and speed
     * 2.5 gives true, while holding either arrow gives false and the tick moves nothing.
     */
    private final boolean isScrollPending() {
        ScrollView2 scrollView2 = view;
        if (scrollView2 == null) {
            return false;
        }
        ScrollState scrollingState = state;
        if (!(scrollingState instanceof ScrollingState)) {
            scrollingState = null;
        }
        ScrollingState scrollingState2 = (ScrollingState) scrollingState;
        if (scrollingState2 == null || scrollView2.isArrowDownPressed() || scrollView2.isArrowUpPressed()) {
            return false;
        }
        int scrollPosition = scrollView2.getScrollPosition();
        return scrollingState2.getScrollSpeed() > 0.0f && scrollPosition < this.scrollDistance;
    }

    /**
     * Reads the show-speed-buttons preference on every call, unlike the cached flags.
     */
    private final boolean isScrollable() {
        return getAppPreferences().getShouldShowScrollSpeedButtons();
    }

    private final boolean isSpeedButtonsSwapped() {
        Lazy lazy = isSpeedButtonsSwapped2$delegate;
        KProperty kProperty = delegatedProperties[2];
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    private final boolean isReadOnlyMode() {
        Lazy lazy = isReadOnlyMode2$delegate;
        KProperty kProperty = delegatedProperties[1];
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    /**
     * Moves from InitialDelay, PauseDelay or Paused into a new ScrollingState whose speed and tick
     * come from scrollDistance and the song's effective duration; if the speed stays 0 because
     * there is no distance, it goes to Stopped instead. Scrolling, Idle and Stopped are left as
     * they are, and nothing happens without a loaded song.
     */
    private final void resumeScrolling() {
        SongAuthorEntry song2 = currentSong;

        if (song2 != null) {
            GsSong song = song2.getSongField();

            if (song != null) {
                int effectiveDuration = song.getEffectiveDuration();
                ScrollState scrollState = this.state;

                if (!(scrollState instanceof ScrollingState)) {
                    if ((scrollState instanceof InitialDelayState) || (scrollState instanceof PauseDelayState) || (scrollState instanceof PausedState)) {
                        // Starts at speed 0 so that, when computeTimerStep finds no distance and
                        // sets nothing, the check below selects Stopped.
                        ScrollingState scrollingState = new ScrollingState(0.0f, 0);
                        computeTimerStep(scrollingState, effectiveDuration);
                        if (scrollingState.getScrollSpeed() != 0.0f) {
                            setState(scrollingState);
                        } else {
                            setState(StoppedState.INSTANCE);
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Paused stays paused; any other state is handed to resumeScrolling, which only acts on the
     * delay states here.
     */
    private final void restartIfNotPaused() {
        if (state != PausedState.INSTANCE) {
            resumeScrolling();
        }
    }

    /**
     * Starts the song over: enters InitialDelay with the song's delay count, sets the indicator
     * progress from the effective duration and jumps to the top; does nothing when no song is
     * loaded.
     */
    private final void restartScrolling() {
        int pixels;
        SongAuthorEntry song2 = currentSong;
        if (song2 != null) {
            GsSong song = song2.getSongField();
            if (song != null) {
                // setState stops any running timer and arms the countdown for 1000 ms.
                setState(new InitialDelayState(song.getDelay()));
                pixels = scrollPixelsForDelay(song.getEffectiveDuration());
                ScrollView2 scrollView2 = view;
                if (scrollView2 != null) {
                    scrollView2.setScrollSpeedProgress(pixels);
                }
                ScrollView2 scrollView22 = view;
                if (scrollView22 != null) {
                    scrollView22.scrollTo(0, 0);
                }
            }
        }
    }

    /**
     * Stops the timer of the outgoing state, clearing the delay text when leaving a delay state,
     * then stores the new state and arms its timer: scrollTimer at timerStep for Scrolling,
     * initialDelayTimer at 1000 for either delay. Idle, Paused and Stopped run neither timer.
     */
    private final void setState(ScrollState scrollState) {
        Timer timer;
        ScrollState scrollState2 = state;
        if (scrollState2 instanceof ScrollingState) {
            timer = scrollTimer;
            timer.stop();
        } else if ((scrollState2 instanceof InitialDelayState) || (scrollState2 instanceof PauseDelayState)) {
            ScrollView2 scrollView2 = view;
            if (scrollView2 != null) {
                scrollView2.setSubViewText(PlayerControl.DelayText, "");
            }
            timer = initialDelayTimer;
            timer.stop();
        }

        state = scrollState;
        if (scrollState instanceof ScrollingState) {
            scrollTimer.start(((ScrollingState) scrollState).getTimerStep());
        } else if ((scrollState instanceof InitialDelayState) || (scrollState instanceof PauseDelayState)) {
            initialDelayTimer.start(1000);
        }

    }

    /**
     * Converts a duration to indicator progress with scrollPixelsForDelay, shows the indicator and
     * starts the hide timer for 2000 ms, after which IndicatorHider hides it again.
     */
    private final void showScrollSpeed(int i) {
        int pixels = scrollPixelsForDelay(i);

        ScrollView2 scrollView2 = view;
        if (scrollView2 != null) {
            scrollView2.setScrollSpeedProgress(pixels);
        }

        ScrollView2 scrollView22 = view;
        if (scrollView22 != null) {
            scrollView22.setSubViewVisible(PlayerControl.ScrollSpeedIndicator, true, true);
        }

        getHideScrollSpeedIndicatorTimer().start(2000);
    }

    /**
     * Flips the saved pause flag: pausing sets Paused, unpausing resumes from Paused into
     * Scrolling or Stopped. Unpausing while Idle or Stopped changes no state, because
     * resumeScrolling ignores those. The menu is invalidated so items depending on the pause state
     * are rebuilt.
     */
    private final void togglePause() {
        boolean z = !getAppPreferences().getShouldShowSongPaused();

        if (z) {
            setState(PausedState.INSTANCE);
        } else {
            resumeScrolling();
        }

        // The event names the new mode, pause when z is true and play otherwise.
        getAnalytics().logUsage("scroll", z ? "pause" : "play");
        getAppPreferences().setShouldShowSongPaused(z);
        ItemActionsView screen = getActionView();
        if (screen != null) {
            screen.invalidateMenu();
        }
    }

    /**
     * Arrow speed buttons show only with distance to scroll and speed buttons enabled; the large
     * pause button needs distance and its cached permission.
     */
    private final void updateArrowStates() {
        boolean z = scrollDistance > 0 && isScrollable();
        boolean z2 = scrollDistance > 0 && isLargePauseButtonAllowed();
        ScrollView2 scrollView2 = view;
        if (scrollView2 != null) {
            scrollView2.setSubViewVisible(PlayerControl.ArrowUp, z, false);
        }

        ScrollView2 scrollView22 = view;
        if (scrollView22 != null) {
            scrollView22.setSubViewVisible(PlayerControl.ArrowDown, z, false);
        }

        ScrollView2 scrollView23 = view;
        if (scrollView23 != null) {
            scrollView23.setSubViewVisible(PlayerControl.PauseScroll, z2, false);
        }

    }

    /**
     * Starts in Idle with both core timers created directly and the callbacks wired at the end;
     * reading the indicator timer there creates it through its lazy getter.
     */
    public ScrollPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, LoadSongInteractor loadSongInteractor, SongWriter songWriter) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.loadSongInteractor = loadSongInteractor;
        this.songWriter = songWriter;
        this.state = IdleState.INSTANCE;
        this.initialDelayTimer = new Timer();
        this.scrollTimer = new Timer();
        this.hideScrollSpeedIndicatorTimer$delegate = LazyKt.lazy(HideIndicatorTimerFactory.INSTANCE);
        this.isReadOnlyMode2$delegate = LazyKt.lazy(new ReadOnlyModeSetting(appPreferences));
        this.isSpeedButtonsSwapped2$delegate = LazyKt.lazy(new SpeedButtonsSwapSetting(appPreferences));
        this.isLargePauseButtonAllowed2$delegate = LazyKt.lazy(new LargePauseSetting(appPreferences));
        this.fastChangeSpeedTimer$delegate = LazyKt.lazy(FastChangeTimerFactory.INSTANCE);

        // Repeat handler for a held down arrow: while it stays pressed each tick applies another
        // unsaved speed step and re-arms the fast-change timer for 10 ms; once released, or with
        // no view, it applies one last step with saving on and stops re-arming.
        final class ArrowDownRepeater implements TimerCallbackDefaults {
            @Override
            public void onStart() {
                TimerCallbackDefaults.DefaultImpls.onStart(this);
            }

            @Override
            public void onTick() {
                ScrollView2 view = ScrollPresenter.this.view;
                if (view == null || !view.isArrowDownPressed()) {
                    adjustSpeedForArrowDown(true);
                } else {
                    adjustSpeedForArrowDown(false);
                    getFastChangeSpeedTimer().restart(10);
                }
            }
        }

        this.arrowDownRepeater = new ArrowDownRepeater();

        // Same repeat scheme as ArrowDownRepeater, for the up arrow.
        final class ArrowUpRepeater implements TimerCallbackDefaults {
            @Override
            public void onStart() {
                TimerCallbackDefaults.DefaultImpls.onStart(this);
            }

            @Override
            public void onTick() {
                ScrollView2 view = ScrollPresenter.this.view;
                if (view == null || !view.isArrowUpPressed()) {
                    adjustSpeedForArrowUp(true);
                } else {
                    adjustSpeedForArrowUp(false);
                    getFastChangeSpeedTimer().restart(10);
                }
            }
        }

        this.arrowUpRepeater = new ArrowUpRepeater();

        // Counts the delay stored in InitialDelay or PauseDelay down by one per tick and resumes
        // scrolling at zero; example, delay 3 ticks to 2 and 1, and the third tick reaches 0 and
        // calls resumeScrolling. onStart shows the remaining count in the delay text.
        final class DelayCountdown implements TimerCallbackDefaults {
            @Override
            public void onStart() {
                ScrollView2 view = ScrollPresenter.this.view;
                if (view != null) {
                    view.setSubViewText(PlayerControl.DelayText, String.valueOf(getDelay()));
                }
            }

            @Override
            public void onTick() {
                setDelay(getDelay() - 1);
                if (getDelay() <= 0) {
                    resumeScrolling();
                } else {
                    // Each tick re-arms the timer for the next second, as ScrollTicker does for
                    // scrolling.
                    initialDelayTimer.start(1000);
                }
            }

            /**
             * Reads the count from whichever delay state is current; any other state gives 0, so
             * such a tick goes straight to resumeScrolling.
             */
            private final int getDelay() {
                ScrollState state2 = state;
                if (state2 instanceof InitialDelayState) {
                    return ((InitialDelayState) state2).getDelay();
                }
                return (state2 instanceof PauseDelayState) ? ((PauseDelayState) state2).getDelay() : 0;
            }

            private final void setDelay(int i) {
                ScrollState state2 = state;
                if (state2 instanceof InitialDelayState) {
                    ((InitialDelayState) state2).setDelay(i);
                } else if (state2 instanceof PauseDelayState) {
                    ((PauseDelayState) state2).setDelay(i);
                }
            }
        }

        this.initialDelayCountdown = new DelayCountdown();

        // Each tick scrolls by speed times elapsed ms over 1000 pixels, then either hands off to
        // PauseDelay or re-arms itself for the next tick.
        final class ScrollTicker implements TimerCallbackDefaults {

            /**
             * Wall-clock time of the previous scroll tick, set by onStart and after each re-arm.
             */
            private long lastTickMs;

            @Override
            public void onStart() {
                this.lastTickMs = Clock.nowMillis();
            }

            /**
             * Example: at 50 px/s a tick 30 ms after the last moves 1 pixel (1.5 truncated); a 600
             * ms gap is capped to 500 and moves 25 pixels.
             */
            @Override
            public void onTick() {
                int timerStep;

                ScrollView2 view = ScrollPresenter.this.view;
                if (view != null) {
                    ScrollState state2 = state;

                    ScrollingState scrollingState = (ScrollingState) (!(state2 instanceof ScrollingState)
                            ? null
                            : state2);
                    if (scrollingState != null) {
                        // Near-zero speed returns without re-arming, so the ticker stays idle
                        // until setState arms it again.
                        if (scrollingState.getScrollSpeed() < 1.0E-5f) {
                            return;
                        }

                        // When nothing is pending, such as an arrow held or the end reached, no
                        // pixels move but the timer is still re-armed below.
                        if (isScrollPending()) {
                            // scroll by the time actually elapsed since the last tick, capped at 500 ms
                            if (this.lastTickMs > 0) {
                                timerStep = Math.min((int) (Clock.nowMillis() - this.lastTickMs), 500);
                            } else {
                                // Without a recorded tick time the nominal tick length is used
                                // instead.
                                timerStep = scrollingState.getTimerStep();
                            }

                            int calcScrollStep = calcScrollStep(scrollingState.getScrollSpeed(), timerStep);

                            // Truncation can give 0 at slow speeds, so each scrolling tick moves
                            // at least one pixel.
                            view.scrollBy(0, Math.max(calcScrollStep, 1), false);

                        }

                        // A positive getRemainingScroll value becomes the PauseDelay count, and
                        // that countdown ends in resumeScrolling.
                        int remainingScroll = view.getRemainingScroll();
                        if (remainingScroll > 0) {
                            setState(new PauseDelayState(remainingScroll));
                        } else {
                            scrollTimer.start(scrollingState.getTimerStep());
                            this.lastTickMs = Clock.nowMillis();
                        }
                    }
                }
            }
        }

        this.scrollTicker = new ScrollTicker();

        // Fired by the hide timer that showScrollSpeed starts; hides the speed indicator when a
        // view is attached.
        final class IndicatorHider implements TimerCallbackDefaults {
            @Override
            public void onStart() {
                TimerCallbackDefaults.DefaultImpls.onStart(this);
            }

            @Override
            public void onTick() {
                ScrollView2 view = ScrollPresenter.this.view;
                if (view != null) {
                    view.setSubViewVisible(PlayerControl.ScrollSpeedIndicator, false, true);
                }
            }
        }

        this.indicatorHider = new IndicatorHider();
        // The fast-change timer gets no callback here; canPerformCommand sets one per arrow before
        // arming it.
        this.initialDelayTimer.setCallback(this.initialDelayCountdown);
        this.scrollTimer.setCallback(this.scrollTicker);
        getHideScrollSpeedIndicatorTimer().setCallback(this.indicatorHider);
    }

    /**
     * Milliseconds needed to cover i pixels at f pixels per second, truncated; example, 2 pixels
     * at 50 px/s take 40 ms.
     */
    private final int timeForSteps(float f, int i) {
        return (int) ((i * 1000) / f);
    }

    /**
     * Sets speed to scrollDistance over duration and the tick to the time for the fewest whole
     * pixels taking 24 ms or more. Example: distance 3000 and duration 60 give 50 px/s; 1 pixel
     * takes 20 ms, below 24, and 2 pixels take 40 ms, so timerStep becomes 40. Returns false and
     * leaves the state unchanged when there is no distance.
     */
    private final boolean computeTimerStep(ScrollState.ScrollingState scrollingState, int duration) {
        int distance = this.scrollDistance;
        if (distance > 0) {
            scrollingState.setScrollSpeed(distance / ((float) duration));
            if (scrollingState.getScrollSpeed() > 0) {
                // smallest number of pixels per tick that keeps the tick at least 24 ms long
                int steps = 1;
                while (true) {
                    int timerStep = timeForSteps(scrollingState.getScrollSpeed(), steps);
                    if (timerStep >= 24) {
                        scrollingState.setTimerStep(timerStep);
                        return true;
                    }
                    steps++;
                }
            }
            // A non-positive speed, which needs a negative duration, still returns true with
            // timerStep untouched.
            return true;
        }
        return false;
    }

    /**
     * Maps a duration to indicator progress by solving duration = 20 + 0.048 * p squared for p;
     * example, 68 gives the square root of 1000, truncated to 31. Below 20 the root is NaN, and
     * Java casts NaN to 0.
     */
    private final int scrollPixelsForDelay(int delay) {
        return (int) Math.sqrt(((double) (delay - 20)) / 0.048d);
    }

    /**
     * Scrolls down by a share of the view height; example, 0.333 of 900 px is 299 px after
     * truncation.
     */
    private final void scrollDownBy(float fraction) {
        ScrollView2 scrollView = this.view;
        if (scrollView == null) {
            return;
        }
        int height = scrollView.getHeight();
        ScrollView2 scrollView2 = this.view;
        if (scrollView2 == null) {
            return;
        }
        scrollView2.scrollBy(0, (int) (height * fraction), true);
    }

    private final void scrollUpBy(float fraction) {
        ScrollView2 scrollView = this.view;
        if (scrollView == null) {
            return;
        }
        int height = scrollView.getHeight();
        ScrollView2 scrollView2 = this.view;
        if (scrollView2 == null) {
            return;
        }
        scrollView2.scrollBy(0, (int) (-height * fraction), true);
    }

    /**
     * Whole pixels covered in timerStep ms at speed px/s, truncated; 50 px/s over 40 ms gives 2.
     */
    private final int calcScrollStep(float speed, int timerStep) {
        return (int) (((speed * timerStep)) / 1000.0f);
    }

    /**
     * Lengthens the duration one unit at a time, up to 500, until pixels per tick or tick length
     * differ from the starting values, mutating the state's speed and timerStep on the way.
     * Example: distance 3000 at duration 60 (2 px per 40 ms); at 61 speed is about 49.18, the tick
     * stays 40 but pixels drop to 1, so 61 is returned. Returns 0 when there is no distance.
     */
    private final int findStepForward(ScrollState.ScrollingState state, int duration) {
        int scrollStep = calcScrollStep(state.getScrollSpeed(), state.getTimerStep());
        int timerStep = state.getTimerStep();
        while (duration < 500) {
            duration++;
            if (!computeTimerStep(state, duration)) {
                return 0;
            }
            if (scrollStep != calcScrollStep(state.getScrollSpeed(), state.getTimerStep()) || timerStep != state.getTimerStep()) {
                return duration;
            }
        }

        // Reached when the 500 cap is hit, including a starting duration already at 500 or more.
        return 500;
    }

    /**
     * Shortens the duration one unit at a time, down to 20, until pixels per tick or tick length
     * change; example, from 60 to 59 speed is about 50.85 and the tick drops from 40 to 39 ms, so
     * 59 is returned. Returns the start unchanged when it is 20 or less, and 0 when there is no
     * distance.
     */
    private final int findStepBackward(ScrollState.ScrollingState state, int duration) {
        int scrollStep = calcScrollStep(state.getScrollSpeed(), state.getTimerStep());
        int timerStep = state.getTimerStep();
        while (duration > 20) {
            duration--;
            if (!computeTimerStep(state, duration)) {
                return 0;
            }
            if (scrollStep != calcScrollStep(state.getScrollSpeed(), state.getTimerStep()) || timerStep != state.getTimerStep()) {
                break;
            }
        }

        return duration;
    }

    /**
     * Speeds scrolling by shortening the song's duration to the next step that changes the tick,
     * only while Scrolling with a loaded song; a zero result from the search means no distance and
     * stops here.
     */
    private final void increaseSpeed(boolean save) {
        int newTime;
        SongAuthorEntry song2 = currentSong;

        if (song2 != null) {
            GsSong song = song2.getSongField();

            if (song != null) {
                ScrollState scrollState = state;

                ScrollState.ScrollingState scrollingState = (ScrollState.ScrollingState)
                        (!(scrollState instanceof ScrollingState) ? null : scrollState);
                if (scrollingState != null) {
                    newTime = findStepBackward(scrollingState, song.getEffectiveDuration());
                    if (newTime == 0) {
                        return;
                    }

                    // The live ScrollingState already holds the speed and tick for this duration
                    // from the search, and scrollTimer picks them up at its next re-arm.
                    song.updateDuration(newTime);
                    SongWriter songWriter = this.songWriter;
                    if (songWriter != null) {
                        try {
                            if (save && !isReadOnlyMode()) {
                                Observable.DefaultImpls.subscribe$default(songWriter.findSong(song), null, 1, null);
                            }
                            showScrollSpeed(newTime);
                        } catch (Exception e) {
                        }
                    }
                    resumeScrolling();
                }
            }
        }
    }

    /**
     * Slows scrolling in the same way as increaseSpeed, lengthening the duration with
     * findStepForward.
     */
    private final void decreaseSpeed(boolean save) {
        int newTime;
        SongAuthorEntry song2 = currentSong;

        if (song2 != null) {
            GsSong song = song2.getSongField();

            if (song != null) {
                ScrollState scrollState = state;

                ScrollState.ScrollingState scrollingState = (ScrollState.ScrollingState)
                        (!(scrollState instanceof ScrollingState) ? null : scrollState);
                if (scrollingState != null) {
                    newTime = findStepForward(scrollingState, song.getEffectiveDuration());
                    if (newTime == 0) {
                        return;
                    }

                    song.updateDuration(newTime);
                    SongWriter songWriter = this.songWriter;
                    if (songWriter != null) {
                        try {
                            if (save && !isReadOnlyMode()) {
                                Observable.DefaultImpls.subscribe$default(songWriter.findSong(song), null, 1, null);
                            }
                            showScrollSpeed(newTime);
                        } catch (Exception e) {
                        }
                    }
                    resumeScrolling();
                }
            }
        }
    }

    /**
     * Writes the show-speed-buttons preference that isScrollable reads, not the swapped setting.
     */
    private final void setSpeedButtonsSwapped(boolean isSpeedButtonsSwapped) {
        getAppPreferences().setShouldShowScrollSpeedButtons(isSpeedButtonsSwapped);
    }

    /**
     * Ignores null entries and entries without a song. Adopts the entry only when its GUID differs
     * from the current song's, then resets to Idle and lets refreshState choose paused, delay or
     * stopped; a matching GUID leaves the state alone.
     */
    private final void setCurrentSong(final SongAuthorEntry song2) {
        GsSong song;
        if (song2 == null || (song = song2.getSongField()) == null) {
            return;
        }
        Guid guid2 = song.getGuid();
        SongAuthorEntry song22 = currentSong;

        Guid guid;
        if (song22 == null || (song = song22.getSongField()) == null) {
            guid = null;
        } else {
            guid = song.getGuid();
        }

        // With no current song the old GUID is null, which differs from any non-null new GUID.
        if (!Intrinsics.areEqual(guid2, guid)) {
            currentSong = song2;

            setState(IdleState.INSTANCE);
            refreshState();
        }

    }

    /**
     * Clears the callbacks of all four timers without stopping them; calling the lazy getters here
     * creates any timer not used before.
     */
    @Override
    public void onDestroy() {
        initialDelayTimer.setCallback(null);
        scrollTimer.setCallback(null);
        getHideScrollSpeedIndicatorTimer().setCallback(null);
        getFastChangeSpeedTimer().setCallback(null);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Idle, Paused and Stopped are shared singletons compared by identity; the delay and scrolling
     * states carry mutable values and compare by those values.
     */
    public abstract static class ScrollState {
        private ScrollState() {
        }

        public ScrollState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class IdleState extends ScrollState {
            public static final IdleState INSTANCE = new IdleState();

            private IdleState() {
                super(null);
            }
        }

        /**
         * Countdown before scrolling starts; DelayCountdown decrements delay in place.
         */
        public static final class InitialDelayState extends ScrollState {
            private int delay;

            public InitialDelayState(int i) {
                super(null);
                this.delay = i;
            }

            public final int getDelay() {
                return this.delay;
            }

            public final void setDelay(int i) {
                this.delay = i;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof InitialDelayState) {
                        InitialDelayState other = (InitialDelayState) o;
                        if (delay == other.delay) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return delay;
            }

            @Override
            public String toString() {
                return "InitialDelay(delay=" + delay + ")";
            }
        }

        /**
         * Countdown entered from ScrollTicker with the view's remaining-scroll value, counted down
         * by the same DelayCountdown.
         */
        public static final class PauseDelayState extends ScrollState {
            private int delay;

            public PauseDelayState(int i) {
                super(null);
                this.delay = i;
            }

            public final int getDelay() {
                return this.delay;
            }

            public final void setDelay(int i) {
                this.delay = i;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof PauseDelayState) {
                        PauseDelayState other = (PauseDelayState) o;
                        if (delay == other.delay) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return delay;
            }

            @Override
            public String toString() {
                return "PauseDelay(delay=" + delay + ")";
            }
        }

        public static final class PausedState extends ScrollState {
            public static final PausedState INSTANCE = new PausedState();

            private PausedState() {
                super(null);
            }
        }

        /**
         * Speed in pixels per second and tick length in ms, both changed in place by
         * computeTimerStep and the speed searches.
         */
        public static final class ScrollingState extends ScrollState {
            private float scrollSpeed;
            private int timerStep;

            public ScrollingState(float f, int i) {
                super(null);
                this.scrollSpeed = f;
                this.timerStep = i;
            }

            public final float getScrollSpeed() {
                return this.scrollSpeed;
            }

            public final void setScrollSpeed(float f) {
                this.scrollSpeed = f;
            }

            public final int getTimerStep() {
                return this.timerStep;
            }

            public final void setTimerStep(int i) {
                this.timerStep = i;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof ScrollingState) {
                        ScrollingState other = (ScrollingState) o;
                        if (Float.compare(scrollSpeed, other.scrollSpeed) == 0 && timerStep == other.timerStep) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return Float.floatToIntBits(scrollSpeed) * 31 + timerStep;
            }

            @Override
            public String toString() {
                return "Scrolling(scrollSpeed=" + scrollSpeed + ", timerStep=" + timerStep + ")";
            }
        }

        public static final class StoppedState extends ScrollState {
            public static final StoppedState INSTANCE = new StoppedState();

            private StoppedState() {
                super(null);
            }
        }
    }

    /**
     * Sets scrollDistance to content height minus the viewport height, then reconciles the state
     * and refreshes the menu; example, content 2400 with viewport 900 gives 1500. Zero or negative
     * sizes keep the old distance, arrows are refreshed in both cases, and nothing happens without
     * a view.
     */
    public final void updateScrollRange(int contentWidth, int contentHeight) {
        ScrollView2 scrollView2 = view;
        if (scrollView2 == null) {
            return;
        }
        int viewportHeight = scrollView2.getScrollViewHeight();
        if (contentHeight > 0 && viewportHeight > 0) {
            this.scrollDistance = contentHeight - viewportHeight;
            refreshState();
            ItemActionsView screen = getActionView();
            if (screen != null) {
                screen.invalidateMenu();
            }
        }
        updateArrowStates();
    }

    /**
     * Binds a ScrollView2 only while no subscription exists, so repeated attaches are ignored
     * until detachView; loaded songs feed setCurrentSong and load errors are logged to analytics.
     */
    @Override
    public void attachView(DialogAlerter baseView) {
        super.attachView(baseView);
        if (subscription == null && (baseView instanceof ScrollView2)) {
            ScrollView2 scrollView2 = (ScrollView2) baseView;
            view = scrollView2;
            scrollView2.setSubViewText(PlayerControl.DelayText, "");
            // With swapped buttons the up arrow is labeled speed down and the down arrow speed up,
            // matching what the arrow handlers do.
            scrollView2.setSubViewText(PlayerControl.ArrowUp, isSpeedButtonsSwapped() ? getLocalizer().getSpeedDown() : getLocalizer().getSpeedUp());
            scrollView2.setSubViewText(PlayerControl.ArrowDown, isSpeedButtonsSwapped() ? getLocalizer().getSpeedUp() : getLocalizer().getSpeedDown());
            if (currentSong == null) {
                scrollView2.scrollTo(0, 0);
            }

            final class SongLoadedHandler extends Lambda implements Converter2 {

                SongLoadedHandler() {
                    super(1);
                }

                /**
                 * Passes the loaded song to setCurrentSong, which resets the state when the GUID
                 * changes, and then keeps the new entry as currentSong.
                 */
                public final void handleSong(Pair<SongAuthorEntry, Integer> pair) {
                    // Wraps the pair's first element in a new entry.
                    SongAuthorEntry loadedSong = new SongAuthorEntry(pair.getFirst());
                    setCurrentSong(loadedSong);
                    // Assigned even when the GUID matched, so the newest entry replaces the old
                    // one without resetting the scroll state.
                    currentSong = loadedSong;
                    updateArrowStates();
                }

                @Override
                public Object apply(Object obj) {
                    handleSong((Pair) obj);
                    return Unit.INSTANCE;
                }
            }

            final class SongLoadErrorHandler extends Lambda implements Converter2 {

                SongLoadErrorHandler() {
                    super(1);
                }

                public final void handleError(Exception exc) {
                    getAnalytics().logException("SPDel", exc);
                }

                @Override
                public Object apply(Object obj) {
                    handleError((Exception) obj);

                    return Unit.INSTANCE;
                }
            }
            subscription = loadSongInteractor.observeSongs().onSuccessOrFailure(new SongLoadedHandler(), new SongLoadErrorHandler());
        }
    }

    /**
     * ScrollSpeed and RestartScrolling break out to a shared usage log; every other handled action
     * returns directly. ScrollUp and ScrollDown move a third of the view height, the screen
     * variants 90 percent.
     */
    @Override
    public boolean handleAction(MenuAction settingAction) {
        String eventName;
        Analytics2 analytics;
        switch (settingAction) {
            case ScrollSpeed:
                // Toggles speed-button visibility through the preference that isScrollable reads.
                setSpeedButtonsSwapped(!isScrollable());
                updateArrowStates();
                analytics = getAnalytics();
                eventName = "change_speed";
                break;
            case PauseScrolling:
            case StartScrolling:
                togglePause();
                return true;
            case RestartScrolling:
                restartScrolling();
                analytics = getAnalytics();
                eventName = "restart";
                break;
            case ArrowUp:
                // A single arrow action saves its step, unlike the press-and-hold path in
                // canPerformCommand.
                adjustSpeedForArrowUp(true);
                return true;
            case ArrowDown:
                adjustSpeedForArrowDown(true);
                return true;
            case ScrollUp:
                scrollUpBy(0.333f);
                return true;
            case ScrollDown:
                scrollDownBy(0.333f);
                return true;
            case ScrollScreenUp:
                scrollUpBy(0.9f);
                return true;
            case ScrollScreenDown:
                scrollDownBy(0.9f);
                return true;
            case SpeedUp:
                increaseSpeed(true);
                return true;
            case SpeedDown:
                decreaseSpeed(true);
                return true;
            default:
                return super.handleAction(settingAction);
        }
        analytics.logUsage("scroll", eventName);
        return true;
    }

    /**
     * Starts press-and-hold on an arrow: applies one unsaved step, points the fast-change timer at
     * that arrow's repeater and arms it for 10 ms; the repeater keeps stepping while the arrow
     * stays pressed and saves on release. Other actions go to the base class.
     */
    @Override
    public boolean canPerformCommand(MenuAction settingAction) {
        switch (settingAction) {
            case ArrowUp:
                adjustSpeedForArrowUp(false);
                getFastChangeSpeedTimer().setCallback(arrowUpRepeater);
                break;
            case ArrowDown:
                adjustSpeedForArrowDown(false);
                getFastChangeSpeedTimer().setCallback(arrowDownRepeater);
                break;
            default:
                return super.canPerformCommand(settingAction);
        }
        getFastChangeSpeedTimer().restart(10);
        return true;

    }

    /**
     * Any picked item ends a running delay countdown by resuming scrolling, unless paused.
     */
    @Override
    public boolean isItemPickable(Item2 inputEvent) {
        restartIfNotPaused();
        return super.isItemPickable(inputEvent);
    }

    /**
     * Refreshes the speed indicator if it is visible, then re-arms the timer for the current
     * state: the countdown at 1000 ms, or the scroll ticker at 1 ms. Idle, Paused and Stopped get
     * no timer.
     */
    @Override
    public void showLoading() {
        ScrollView2 scrollView2 = view;
        if (scrollView2 == null) {
            return;
        }

        SongAuthorEntry song2 = this.currentSong;
        GsSong songField = song2 != null ? song2.getSongField() : null;

        // Uses the stored duration, not the effective one used elsewhere; a null duration skips
        // the indicator refresh.
        Integer duration = songField != null ? songField.getDuration() : null;

        if (scrollView2.isSubViewVisible(PlayerControl.ScrollSpeedIndicator) && duration != null) {
            showScrollSpeed(duration.intValue());
        }

        ScrollState scrollState = this.state;
        Timer timer;
        int i;
        if ((scrollState instanceof InitialDelayState) || (scrollState instanceof PauseDelayState)) {
            timer = initialDelayTimer;
            i = 1000;
        } else if (!(scrollState instanceof ScrollingState)) {
            return;
        } else {
            timer = scrollTimer;
            // ScrollTicker runs almost at once and then re-arms itself with its own timerStep.
            i = 1;

        }
        timer.restart(i);
    }

    /**
     * Stops all four timers without changing the state; showLoading re-arms the one matching a
     * delay or scrolling state.
     */
    @Override
    public void showError() {
        scrollTimer.stop();
        initialDelayTimer.stop();
        getHideScrollSpeedIndicatorTimer().stop();
        getFastChangeSpeedTimer().stop();
    }

    /**
     * Drops the subscription and view, so a later attachView subscribes again; callbacks that need
     * the view skip their work while it is null.
     */
    @Override
    public void detachView() {
        super.detachView();
        Subscription subscription2 = subscription;

        if (subscription2 != null) {
            subscription2.dispose();
        }

        subscription = null;
        view = null;
    }

    /**
     * ScrollSpeed shows only with distance to scroll, and exactly one of Pause and Start shows,
     * decided by the current state rather than the saved flag.
     */
    @Override
    public void showEmptyState() {
        super.showEmptyState();
        boolean areEqual = Intrinsics.areEqual(state, PausedState.INSTANCE);
        ItemActionsView screen = getActionView();
        if (screen != null) {
            screen.setMenuItemVisible(MenuAction.ScrollSpeed, scrollDistance > 0);
        }

        ItemActionsView screen2 = getActionView();
        if (screen2 != null) {
            screen2.setMenuItemVisible(MenuAction.PauseScrolling, !areEqual);
        }
        ItemActionsView screen3 = getActionView();
        if (screen3 != null) {
            screen3.setMenuItemVisible(MenuAction.StartScrolling, areEqual);
        }
    }

    /**
     * RestartScrolling is offered every time the presenter resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ItemActionsView screen = getActionView();
        if (screen != null) {
            screen.setMenuItemVisible(MenuAction.RestartScrolling, true);
        }
    }

}
