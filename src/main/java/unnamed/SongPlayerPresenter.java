/*
 * Presenter for the song player screen. It shows and hides a buttons panel in response to touches,
 * and it toggles an information panel from the current song. Two lazily created timers drive the
 * panel: a touch DOWN starts the show timer and an UP stops it. The show tick displays the panel
 * only if the last touch event came under 300 ms earlier, then starts the hide timer for 2000 ms.
 * attachView subscribes to the song stream and detachView disposes the subscription. onStop drops
 * both timer callbacks, onShow restores them and shows the panel, and onPause stops both timers.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SongPlayerPresenter
		extends BasePresenter2
{
		/**
		 * Property references for the two lazy timers, index 0 for show and 1 for hide; the
		 * getters read them but return only the delegate's value.
		 */
		static final KProperty[] $$delegatedProperties;

		static {
			KProperty[] properties = new KProperty[2];
			PropertyReference1Impl showTimerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongPlayerPresenter.class),
					"showButtonPanelTimer", "getShowButtonPanelTimer()Lru/garrimex/guitarsongs/core/utils/Timer;");
			Reflection.property1(showTimerProperty);
			properties[0] = showTimerProperty;
			PropertyReference1Impl hideTimerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongPlayerPresenter.class),
					"hideButtonPanelTimer", "getHideButtonPanelTimer()Lru/garrimex/guitarsongs/core/utils/Timer;");
			Reflection.property1(hideTimerProperty);
			properties[1] = hideTimerProperty;
			$$delegatedProperties = properties;
			new Companion(null);
		}

		private final LoadSongInteractor loadSongInteractor;

		private SongAuthorEntry currentSong;
		private int songIndex;
		private Subscription loadSubscription;
		private SongView view;
		/**
		 * Lazy delegates; the constructor's setCallback calls already force both Timers to exist,
		 * so they are never absent after construction.
		 */
		private final Lazy showButtonPanelTimer$delegate;
		private final Lazy hideButtonPanelTimer$delegate;
		private final TimerCallbackDefaults showButtonPanelListener;
		private final TimerCallbackDefaults hideButtonPanelListener;
		private long lastTouchTime;

		public SongPlayerPresenter(GsContext gsContext, final AppSettings appPreferences,
								   final Analytics2 analytics, SongListViewModel dbInteractor,
								   LoadSongInteractor loadSongInteractor) {
			super(gsContext, appPreferences, analytics, dbInteractor);
			Intrinsics.checkNotNullParameter(gsContext, "gsContext");
			Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
			Intrinsics.checkNotNullParameter(analytics, "analytics");
			Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
			Intrinsics.checkNotNullParameter(loadSongInteractor, "loadSongInteractor");
			this.loadSongInteractor = loadSongInteractor;

			this.showButtonPanelTimer$delegate = LazyKt.lazy(ShowButtonPanelTimerFactory.INSTANCE);
			this.hideButtonPanelTimer$delegate = LazyKt.lazy(HideButtonPanelTimerFactory.INSTANCE);
			this.showButtonPanelListener = new TimerCallbackDefaults() {
				@Override
				public void onStart() {
					TimerCallbackDefaults.DefaultImpls.onStart(this);
				}

				@Override
				public void onTick() {
					// show the panel only if the last touch was recent
					if (Clock.nowMillis() - lastTouchTime < 300) {
						// The DOWN itself is 500 ms old after the longer delay, so the panel shows
						// only if a later touch event updated lastTouchTime within the last 300
						// ms; with the 1 ms delay the DOWN is recent enough.
						showButtonPanel();
					}
				}
			};
			this.hideButtonPanelListener = new TimerCallbackDefaults() {
				@Override
				public void onStart() {
					TimerCallbackDefaults.DefaultImpls.onStart(this);
				}

				@Override
				public void onTick() {
					// After detachView the view is null, so a late tick does nothing.
					SongView folderView = view;
					if (folderView != null) {
						folderView.setSubViewVisible(PlayerControl.ButtonsPanel, false, true);
					}
				}
			};
			getShowButtonPanelTimer2().setCallback(showButtonPanelListener);
			getHideButtonPanelTimer2().setCallback(hideButtonPanelListener);
		}

		private final Timer getHideButtonPanelTimer2() {
			Lazy delegate = this.hideButtonPanelTimer$delegate;
			KProperty property = unnamed.SongPlayerPresenter.$$delegatedProperties[1];
			return (Timer) delegate.getValue();
		}

		private final Timer getShowButtonPanelTimer2() {
			Lazy delegate = this.showButtonPanelTimer$delegate;
			KProperty property = unnamed.SongPlayerPresenter.$$delegatedProperties[0];
			return (Timer) delegate.getValue();
		}

		private final void showButtonPanel() {
			SongView folderView = view;
			if (folderView != null) {
				folderView.setSubViewVisible(PlayerControl.ButtonsPanel, true, true);
			}
			// The hide timer is started even with no view, and each time the panel is shown.
			this.getHideButtonPanelTimer2().start(2000);
		}

		private final void updateInformationPanel() {
			SongAuthorEntry song = currentSong;
			if (song != null) {
				GsSong gsSong = song.getSongField();
				if (gsSong != null) {
					// For example, songIndex 0 with no comments hides the panel, while songIndex 1
					// shows it whatever the comments.
					boolean visible = this.songIndex > 0 || !gsSong.isCommentsEmpty();
					SongView folderView = view;
					if (folderView != null) {
						folderView.setSubViewVisible(PlayerControl.Information, visible, false);
					}
				}
			}
		}

		@Override
		public void onStop() {
			super.onStop();
			// Without callbacks, ticks no longer reach this presenter while it is stopped; onShow
			// registers them again.
			this.getShowButtonPanelTimer2().setCallback(null);
			this.getHideButtonPanelTimer2().setCallback(null);
		}

		@Override
		public void attachView(DialogAlerter view) {
			Intrinsics.checkNotNullParameter(view, "view");
			super.attachView(view);
			// Subscribes only once per attach cycle and only for a SongView; onDetachView
			// clears the subscription so the next attach subscribes again.
			if (this.loadSubscription == null && view instanceof SongView) {

				this.view = (SongView) view;

				// Refreshes from any song kept from an earlier subscription before new data
				// arrives.
				this.updateInformationPanel();
				final class SongLoadHandler extends Lambda implements Converter2 {
					SongLoadHandler() {
						super(1);
					}

					@Override
					public Object apply(Object value) {
						this.handle((Pair) value);
						return Unit.INSTANCE;
					}

					public final void handle(Pair pair) {
						Intrinsics.checkNotNullParameter(pair, "pair");

						// The pair is expected to hold a SongAuthorEntry first and a Number index
						// second.
						currentSong = (SongAuthorEntry) pair.getFirst();
						songIndex = ((Number) pair.getSecond()).intValue();

						updateInformationPanel();
					}
				}

				final class ErrorHandler extends Lambda implements Converter2 {
					ErrorHandler() {
						super(1);
					}

					@Override
					public Object apply(Object value) {
						this.handle((Exception) value);
						return Unit.INSTANCE;
					}

					public final void handle(Exception e) {
						Intrinsics.checkNotNullParameter(e, "e");
						// Errors are only logged; the current song and index are left unchanged.
						unnamed.SongPlayerPresenter.this.getAnalytics().logException("BPPDel", e);
					}
				}

				this.loadSubscription = this.loadSongInteractor.observeSongs()
						.onSuccessOrFailure(new SongLoadHandler(), new ErrorHandler());
			}
		}

		@Override
		public boolean isItemPickable(Item2 event) {
			Intrinsics.checkNotNullParameter(event, "event");
			// A true result from super is passed on; otherwise this handling always returns false.
			boolean handled = super.isItemPickable(event);
			if (handled) {
				return true;
			}

			SongView folderView = view;
			if (folderView != null) {
				if (event.getAction() == TouchAction.DOWN) {

					// Touches with Y above the panel height and X left of the panel show the panel after 1
					// ms, all others after 500 ms.
					int delay = (event.getY() > folderView.getButtonsPanelHeight() && event.getX() < folderView.getButtonsPanelLeft()) ? 1 : 500;
					// DOWN starts or restarts the show countdown; UP cancels it, so a quick tap
					// never reaches the tick.
					getShowButtonPanelTimer2().start(delay);

				} else if (event.getAction() == TouchAction.UP) {
					getShowButtonPanelTimer2().stop();
				}
				// Every event updates lastTouchTime while a view is attached, which is what the
				// show tick compares against.
				lastTouchTime = Clock.nowMillis();
			}
			return false;
		}

		@Override
		public void onShow() {
			super.onShow();
			getShowButtonPanelTimer2().setCallback(showButtonPanelListener);
			getHideButtonPanelTimer2().setCallback(hideButtonPanelListener);
			// Each return to the screen briefly shows the panel, which the hide timer then hides
			// after 2000 ms.
			showButtonPanel();
		}

		@Override
		public void onPause() {
			super.onPause();
			// Only the timers stop; callbacks stay registered, so onShow's showButtonPanel can
			// start the hide timer again.
			getShowButtonPanelTimer2().stop();
			getHideButtonPanelTimer2().stop();
		}

		@Override
		public void detachView() {
			super.detachView();
			// Disposing stops SongLoadHandler from updating currentSong after the view is gone.
			Subscription subscription = this.loadSubscription;
			if (subscription != null) {
				subscription.dispose();
			}

			this.loadSubscription = null;
			this.view = null;
		}

		/**
		 * Has no members; the static initializer creates one instance and discards it.
		 */
		public static final class Companion {
			private Companion() {
			}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}
		}
	}
