/*
 * Presents one song page. It watches the song stream from LoadSongInteractor, splits the song into
 * lines for the current width and font, and draws the background, the action icons and the song
 * with its chord diagrams. Each draw rebuilds the TouchTracker's hit regions, and isItemPickable
 * later turns touches on them into chord panel sends or menu actions. The renderer gets this
 * presenter as its callback, and onChordSelected records each reported chord and loads its diagram
 * asynchronously into chordEntries. Font changes go through updateScale, which zeroes the width so
 * that the next setSize re-splits the song.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class SongViewPresenter extends BasePresenter implements SongRenderer.Callback {

	/**
	 * The icon loaders run on first access through their Lazy delegates and read resourceCache, so
	 * none may be read before the constructor assigns that field.
	 */
	private final class RemoveFromFavsIconInitializer extends Lambda<DrawableBitmap> implements Producer<DrawableBitmap> {
		RemoveFromFavsIconInitializer() {
			super(0);
		}

		@Override
		public final DrawableBitmap invoke() {
			return SongViewPresenter.this.resourceCache.getRemoveFromFavsIcon();
		}
	}

	private final Lazy removeFromFavsIcon$delegate = LazyKt.lazy(new RemoveFromFavsIconInitializer());

	private final DrawableBitmap getRemoveFromFavsIcon() {
		Lazy v = this.removeFromFavsIcon$delegate;
		KProperty property = propertyDelegates[0];
		return (DrawableBitmap) v.getValue();
	}

	private final class AddToFavsIconInitializer extends Lambda<DrawableBitmap> implements Producer<DrawableBitmap> {
		AddToFavsIconInitializer() {
			super(0);
		}

		@Override
		public final DrawableBitmap invoke() {
			return SongViewPresenter.this.resourceCache.getAddToFavsIcon();
		}
	}

	private final Lazy addToFavsIcon$delegate = LazyKt.lazy(new AddToFavsIconInitializer());

	private final DrawableBitmap getAddToFavsIcon() {
		Lazy v = this.addToFavsIcon$delegate;
		KProperty property = propertyDelegates[1];
		return (DrawableBitmap) v.getValue();
	}

	private final class RateSongIconInitializer extends Lambda<DrawableBitmap> implements Producer<DrawableBitmap> {
		RateSongIconInitializer() {
			super(0);
		}

		@Override
		public final DrawableBitmap invoke() {
			return SongViewPresenter.this.resourceCache.getRateSongIcon();
		}
	}

	private final Lazy rateSongIcon$delegate = LazyKt.lazy(new RateSongIconInitializer());

	private final DrawableBitmap getRateSongIcon() {
		Lazy v = this.rateSongIcon$delegate;
		KProperty property = propertyDelegates[2];
		return (DrawableBitmap) v.getValue();
	}

	private final class ShowChordsIconInitializer extends Lambda<DrawableBitmap> implements Producer<DrawableBitmap> {
		ShowChordsIconInitializer() {
			super(0);
		}

		@Override
		public final DrawableBitmap invoke() {
			return SongViewPresenter.this.resourceCache.getShowChordsIcon();
		}
	}

	private final Lazy showChordsIcon$delegate = LazyKt.lazy(new ShowChordsIconInitializer());

	private final DrawableBitmap getShowChordsIcon() {
		Lazy v = this.showChordsIcon$delegate;
		KProperty property = propertyDelegates[3];
		return (DrawableBitmap) v.getValue();
	}

	private final class HideChordsIconInitializer extends Lambda<DrawableBitmap> implements Producer<DrawableBitmap> {
		HideChordsIconInitializer() {
			super(0);
		}

		@Override
		public final DrawableBitmap invoke() {
			return SongViewPresenter.this.resourceCache.getHideChordsIcon();
		}
	}

	private final Lazy hideChordsIcon$delegate = LazyKt.lazy(new HideChordsIconInitializer());

	private final DrawableBitmap getHideChordsIcon() {
		Lazy v = this.hideChordsIcon$delegate;
		KProperty property = propertyDelegates[4];
		return (DrawableBitmap) v.getValue();
	}

	private final ChordPanelPresenter router;
	private final LoadSongInteractor songInteractor;
	private final ResourceCache resourceCache;
	/**
	 * Non-null while a SongView is bound; attachView checks it to avoid subscribing twice, and
	 * detachView disposes and clears it.
	 */
	private Subscription subscription;
	private SongView view;
	private SongAuthorEntry song;
	private final int iconSize;
	private final FloatRect margins;
	/**
	 * One TextRenderer per presenter, created on first use. Its font size is the state that
	 * updateSong, zoom and updateScale change and that the key zoom and getScrollOffset read.
	 */
	private final Lazy drawer$delegate = LazyKt.lazy(DrawerInitializer.INSTANCE);

	private final TextRenderer getDrawer() {
		Lazy v = this.drawer$delegate;
		KProperty property = propertyDelegates[5];
		return (TextRenderer) v.getValue();
	}

	private final SongRenderer songRenderer;

	private final class LineSplitterInitializer extends Lambda<SongSplitter> implements Producer<SongSplitter> {
		LineSplitterInitializer() {
			super(0);
		}

		@Override
		public final SongSplitter invoke() {
			// The splitter measures text with the same drawer, so a change to the drawer's font
			// size changes how lines break on the next split.
			return new SongSplitter(SongViewPresenter.this.getDrawer());
		}
	}

	private final Lazy lineSplitter$delegate = LazyKt.lazy(new LineSplitterInitializer());

	private final SongSplitter getLineSplitter() {
		Lazy v = this.lineSplitter$delegate;
		KProperty property = propertyDelegates[6];
		return (SongSplitter) v.getValue();
	}

	private final BoardTheme colorTheme;
	private final SongNotation chordNamePosition;
	private final boolean chordsBelowText;
	private int height;
	private int width;
	/**
	 * Passed to the splitter on each split; the constructor, markDirty and updateScale set it, and
	 * updateSong recomputes it.
	 */
	private boolean needsRefresh;
	/**
	 * The result of the last split in setSize; draw and getContentHeight read it, and draw paints
	 * nothing while it is null or has no lines.
	 */
	private SongSplitter.SplittedSong layout;
	/**
	 * The first chord reported after updateSong cleared the selection; later reports leave it
	 * unchanged.
	 */
	private Chord selectedChord;
	/**
	 * Hit regions for the icons and chords; drawBackground clears them at the start of each draw,
	 * and the rest of that draw fills them again.
	 */
	private final TouchTracker touchTracker;
	/** The fingering diagram of each chord the song draws, by chord name; null while it loads or when there is none. */
	private final java.util.Map<String, SongRenderer.ChordEntry> chordEntries = new java.util.LinkedHashMap<>();
	static final KProperty[] propertyDelegates;

	// Property references for the lazily initialised members, indexed in declaration order.
	static {
		KProperty[] properties = new KProperty[7];
		PropertyReference1Impl removeFromFavsRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongViewPresenter.class), "removeFromFavsIcon",
				"getRemoveFromFavsIcon()Lru/garrimex/guitarsongs/core/graphics/GsBitmap;");
		Reflection.property1(removeFromFavsRef);
		properties[0] = removeFromFavsRef;
		PropertyReference1Impl addToFavsRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongViewPresenter.class), "addToFavsIcon",
				"getAddToFavsIcon()Lru/garrimex/guitarsongs/core/graphics/GsBitmap;");
		Reflection.property1(addToFavsRef);
		properties[1] = addToFavsRef;
		PropertyReference1Impl rateSongRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongViewPresenter.class), "rateSongIcon",
				"getRateSongIcon()Lru/garrimex/guitarsongs/core/graphics/GsBitmap;");
		Reflection.property1(rateSongRef);
		properties[2] = rateSongRef;
		PropertyReference1Impl showChordsRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongViewPresenter.class), "showChordsIcon",
				"getShowChordsIcon()Lru/garrimex/guitarsongs/core/graphics/GsBitmap;");
		Reflection.property1(showChordsRef);
		properties[3] = showChordsRef;
		PropertyReference1Impl hideChordsRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongViewPresenter.class), "hideChordsIcon",
				"getHideChordsIcon()Lru/garrimex/guitarsongs/core/graphics/GsBitmap;");
		Reflection.property1(hideChordsRef);
		properties[4] = hideChordsRef;
		PropertyReference1Impl drawerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongViewPresenter.class), "drawer",
				"getDrawer()Lru/garrimex/guitarsongs/core/utils/TextRenderer;");
		Reflection.property1(drawerRef);
		properties[5] = drawerRef;
		PropertyReference1Impl lineSplitterRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongViewPresenter.class), "lineSplitter",
				"getLineSplitter()Lru/garrimex/guitarsongs/core/utils/SongLineSplitter;");
		Reflection.property1(lineSplitterRef);
		properties[6] = lineSplitterRef;
		propertyDelegates = properties;
	}

	public SongViewPresenter(GsContext gsContext,
			AppSettings appPreferences,
			Analytics2 analytics, SongListViewModel dbInteractor,
			LoadSongInteractor loadSongInteractor,
			ResourceCache resourceCache,
			ChordPanelPresenter router) {
		super(gsContext, appPreferences, analytics, dbInteractor);
		this.songInteractor = loadSongInteractor;
		this.resourceCache = resourceCache;
		this.router = router;
		// resourceCache is assigned above, so the lazy icon can load at this point. Example: an
		// icon 40 high gives an iconSize of 100.
		this.iconSize = this.getRemoveFromFavsIcon().getHeight() * 5 / 2;
		this.margins = new FloatRect(0.0F, this.iconSize, 0.0F, 0.0F, 13, null);
		this.songRenderer = new SongRenderer(appPreferences.getUserNotation());
		this.colorTheme = appPreferences.getDesign();
		this.chordNamePosition = appPreferences.getShowAccordsLayouts();
		this.chordsBelowText = this.chordNamePosition == SongNotation.EBelowText;
		this.touchTracker = new TouchTracker();
		this.needsRefresh = true;
	}

	/**
	 * Only themes other than Black and White draw the background bitmap, and only when the cache
	 * has one. Every theme then sets the text and highlight colours and clears the hit regions, so
	 * this must run before drawActions and the render add new ones.
	 */
	private final void drawBackground(AndroidCanvasPainter canvas) {
		ColorValue textColor;
		ColorValue highlightColor;
		switch (this.colorTheme) {
			case Black:
				textColor = new ColorValue(ColorName.White);
				highlightColor = new ColorValue(ColorName.Yellow);
				break;
			case White:
				textColor = new ColorValue(ColorName.Black);
				highlightColor = new ColorValue(ColorName.Blue);
				break;
			default:
				textColor = new ColorValue(ColorName.Black);
				highlightColor = new ColorValue(ColorName.Blue);
				DrawableBitmap bitmap = this.resourceCache.getBackgroundBitmap();
				if (bitmap != null) {
					this.getDrawer().drawBitmapRows(canvas, bitmap);
				}
				break;
		}

		this.getDrawer().setTextColor(textColor);
		this.getDrawer().setHighlightColor(highlightColor);
		this.touchTracker.clear();
	}

	private final void drawActions(AndroidCanvasPainter canvas, GsSong song) {
		// Icons are laid out left to right in one row. With an iconSize of 100, gap is 20 and y is
		// 40. Each hit box extends one gap past its icon on every side, so an icon 40 wide drawn
		// at x 40 is hit from 20 to 100.
		int gap = this.iconSize / 5;
		int y = gap * 2;
		DrawableBitmap icon = song.getSed().isFavorite() ? this.getRemoveFromFavsIcon() : this.getAddToFavsIcon();
		BitmapCanvas.DefaultImpls.drawBitmapDefaults(canvas, icon, y, y, 0, 0, 24, null);
		MenuAction action = song.getSed().isFavorite() ? MenuAction.RemoveFromFav : MenuAction.AppendToFav;
		int top = y - gap;
		this.touchTracker.addHit(
				new TouchTracker.Hit.Button(top, top, icon.getWidth() + y + gap,
						icon.getHeight() + y + gap, action));

		// The next icon starts three gaps past this one: 40 + 40 + 60 = 140 in the example above.
		int x = y + (icon.getWidth() + gap * 3);
		// The rate icon and its hit box appear only for an active song, and when shown they push
		// the chords toggle to the right.
		if (song.isActive()) {
			icon = this.getRateSongIcon();
			BitmapCanvas.DefaultImpls.drawBitmapDefaults(canvas, icon, x, y, 0, 0, 24, null);
			this.touchTracker.addHit(
					new TouchTracker.Hit.Button(x - gap, top, x + icon.getWidth() + gap, icon.getHeight() + y + gap, MenuAction.RateSong));

			x += icon.getWidth() + gap * 3;
		}

		// The hide icon shows while the settings hide chords; either icon's button carries
		// ToggleShowHideChords.
		icon = this.getAppPreferences().getShouldHideAccords() ? this.getHideChordsIcon() : this.getShowChordsIcon();
		BitmapCanvas.DefaultImpls.drawBitmapDefaults(canvas, icon, x, y, 0, 0, 24, null);
		this.touchTracker.addHit(
				new TouchTracker.Hit.Button(x - gap, top, x + icon.getWidth() + gap,
						y + icon.getHeight() + gap, MenuAction.ToggleShowHideChords));
	}

	private final void updateSong(SongAuthorEntry song) {
		this.song = song;
		GsSong gsSong = this.song != null ? this.song.getSongField() : null;
		// With no view attached, only the song reference changes; the font, selection and diagrams
		// are left as they were.
		if (this.view != null) {
			if (gsSong != null) {
				Integer scale;
				if (gsSong.getSed().isFontNull()) {
					scale = null;
				} else {
					scale = gsSong.getSed().getFont();
				}

				// The drawer's font is changed only when the song carries its own font or the
				// settings fix the text size. Example: with no song font and a fixed size of 18,
				// the size becomes 18.
				this.needsRefresh =
						(scale != null) || this.getAppPreferences().isFixedSongTextSize();
				if (this.needsRefresh) {
					int size = scale != null ? scale.intValue() : this.getAppPreferences().getSongTextSize();
					this.getDrawer().setFontSize(size);
				}

				// Clearing chordEntries drops the previous song's diagrams. A load still in flight
				// for a name that is no longer present is then ignored by the containsKey check in
				// onChordSelected.
				this.selectedChord = null;
				this.chordEntries.clear();
				this.view.requestLayout();
				this.view.setSubViewVisible(PlayerControl.SongView, true);
			} else {
				this.view.setSubViewVisible(PlayerControl.SongView, false);
			}
		}
	}

	public final int getCurrentIndex() {
		// The view's scroll position is mapped to an index through the hit regions; the result is
		// -1 while no view is attached.
		ScrollView2 scrollView = this.view;
		if (scrollView != null) {
			int position = scrollView.getScrollPosition();
			return this.touchTracker.findIndex(position);
		}
		return -1;
	}

	public final AccordTransposer getDrawerState() {
		return this.songRenderer.getChordPrinter().getNotation();
	}

	public final int getContentHeight() {
		// The content height is the icon band plus 24, plus one line height per laid-out line.
		// Example: an iconSize of 100, a line height of 30 and 50 lines give 124 + 1500 = 1624;
		// with no layout the result is 124.
		int top = this.iconSize + 24;
		int lineHeight = this.getDrawer().getLineHeight();
		SongSplitter.SplittedSong songLayout = this.layout;
		List<String> lines;
		int lineCount;
		if (songLayout != null && (lines = songLayout.getTextLines()) != null) {
			lineCount = lines.size();
		} else {
			lineCount = 0;
		}
		return top + lineHeight * lineCount;
	}

	public final int getWidth() {
		return this.width;
	}

	public final Chord getSelectedChord() {
		return this.selectedChord;
	}

	public final SongSplitter.SplittedSong getLayout() {
		return this.layout;
	}

	public final int getScrollOffset() {
		return (int) this.getDrawer().getTextSize();
	}

	public final void markDirty() {
		// This only sets the flag, which the next split in setSize passes on.
		this.needsRefresh = true;
	}

	public final int syncScale() {
		// The drawer's current size is re-applied through updateScale, which also forces a
		// re-split, and then returned.
		int newSize = (int) this.getDrawer().getTextSize();
		this.updateScale(newSize);
		Iterable children = this.getDelegates();
		List<Object> scaleListeners = new ArrayList<>();
		for (Object child : children) {
			if (child instanceof ScaleListener) {
				scaleListeners.add(child);
			}
		}

		Iterator<Object> iterator = scaleListeners.iterator();
		while (iterator.hasNext()) {
			ScaleListener child = (ScaleListener) iterator.next();
			child.updateScale(newSize);
		}

		return newSize;
	}

	public final void resetWidth() {
		// A zero width differs from any later positive width, so the next setSize re-splits the
		// song.
		this.width = 0;
	}

	public final void zoom(float zoomFactor) {
		// Example: a size of 20 and a factor of 1.5 give 30. This call only redraws the view and
		// keeps the width, so it does not re-split the lines.
		float newSize = this.getDrawer().getTextSize() * zoomFactor;
		this.getDrawer().setFontSize(newSize);
		SongView songView = this.view;
		if (songView != null) {
			songView.invalidateSongView();
		}
	}

	public final void onViewportChanged(int width, int height) {
		// The new viewport size goes to each delegate that is a ScrollPresenter; this presenter's
		// own width and height change only through setSize.
		Iterable children = this.getDelegates();
		List<Object> scrollPresenters = new ArrayList<>();
		for (Object child : children) {
			if (child instanceof ScrollPresenter) {
				scrollPresenters.add(child);
			}
		}

		Iterator<Object> iterator = scrollPresenters.iterator();
		while (iterator.hasNext()) {
			ScrollPresenter child = (ScrollPresenter) iterator.next();
			child.updateScrollRange(width, height);
		}
	}

	@Override
	public void onSizeChanged(int viewportId, int width, int height) {
		// Only the touch tracker gets this size; the presenter's width and height stay as they
		// are.
		this.touchTracker.setSize(width, height);
	}

	@Override
	public void onChordSelected(int left, int top, int right, int bottom, Chord chord) {
		// Only the first chord reported since updateSong cleared the selection is kept, and the
		// action menu is refreshed only at that moment.
		if (this.selectedChord == null) {
			this.selectedChord = chord;
			ItemActionsView actionView = this.getActionView();
			if (actionView != null) {
				actionView.invalidateMenu();
			}
		}

		// Each report adds a hit box, which isItemPickable turns into a chord panel send; the next
		// draw clears these boxes in drawBackground.
		this.touchTracker.addHit(new TouchTracker.Hit.ChordHit(left, top, right, bottom, chord));
		String name = chord.format(true, true);
		// A null placeholder marks the name as requested, so later reports of the same chord start
		// no second load while the first is pending.
		if (this.chordNamePosition != SongNotation.EHide && !this.chordEntries.containsKey(name)) {
			this.chordEntries.put(name, null);
			this.getDbInteractor().loadAlbums(name, this.getAppPreferences().getInstrument()).subscribe(accords -> {
				Accord accord = kotlin.collections.CollectionsKt.firstOrNull(accords);
				// The first result's first entry becomes the diagram, and the view is redrawn to
				// show it. An empty result leaves the null placeholder in place, so that chord is
				// not requested again for this song.
				if (accord != null && !accord.getLangs().isEmpty() && this.chordEntries.containsKey(name)) {
					this.chordEntries.put(name, new SongRenderer.ChordEntry(name, accord.getLangs().get(0)));
					if (this.view != null) {
						this.view.invalidateSongView();
					}
				}
				return Unit.INSTANCE;
			});
		}
	}

	/** The diagrams drawn with the song, none when the settings hide them or the chords are hidden. */
	private List<SongRenderer.ChordEntry> getChordEntries() {
		if (this.chordNamePosition == SongNotation.EHide || this.getAppPreferences().getShouldHideAccords()) {
			return null;
		}
		// The ready entries are copied into a new list in first-seen order, skipping null
		// placeholders. The copy is complete before render starts, so onChordSelected can add to
		// chordEntries during that render.
		List<SongRenderer.ChordEntry> entries = new ArrayList<>();
		for (SongRenderer.ChordEntry entry : this.chordEntries.values()) {
			if (entry != null) {
				entries.add(entry);
			}
		}
		return entries;
	}

	public final void draw(AndroidCanvasPainter canvas, int viewportId) {
		SongSplitter.SplittedSong songLayout = this.layout;
		if (songLayout != null) {
			if (songLayout.getTextLines().isEmpty()) {
				return;
			}
			SongAuthorEntry song2 = this.song;
			if (song2 != null) {
				GsSong song = song2.getSongField();
				// Nothing is drawn until a song and a positive width and height from setSize
				// exist.
				if (song != null && this.width > 0 && this.height > 0) {
					try {
						// Order matters here: drawBackground clears the hit regions, and
						// drawActions and the render's chord callbacks then add them again.
						this.drawBackground(canvas);
						this.drawActions(canvas, song);
						this.songRenderer.render(this.getDrawer(), canvas,
								this.margins, viewportId, songLayout, true, false, this.resourceCache,
								this.getChordEntries(), this.chordsBelowText, this.getAppPreferences().getInstrument(), this);
					} catch (Exception e) {
						// Exceptions from drawing are caught here. Only an active song's exception
						// is reported, as a message such as updateBitmap:: Exception e, song=name,
						// guid.
						if (song.isActive()) {
							Analytics2 analytics = this.getAnalytics();
							StringBuilder message = new StringBuilder();
							message.append("updateBitmap:: Exception ");
							message.append(e);
							message.append(", ");
							message.append("song=");
							message.append(song.getName());
							message.append(", ");
							message.append(song.getGuid());
							analytics.logCrashlyticsMessage(message.toString());
						}
					}
				}
			}
		}
	}

	@Override
	public void attachView(DialogAlerter view) {
		super.attachView(view);
		// Only a SongView is bound, and only while no subscription exists; any other view goes to
		// the base class alone.
		if (this.subscription == null && view instanceof SongView) {
			this.view = (SongView) view;
			// The page's touches (chord taps, its icons, pinch zoom) come to isItemPickable.
			this.view.setTouchInterceptEnabled(true);
			final class SongObserver extends Lambda implements Converter2 {
				SongObserver() {
					super(1);
				}

				@Override
				public Object apply(Object o) {
					onSong((Pair) o);
					return Unit.INSTANCE;
				}

				public final void onSong(Pair<SongAuthorEntry, Integer> pair) {
					SongAuthorEntry newSong = pair.getFirst();
					// Emissions of an equal song are ignored, so they do not reset the font, the
					// selection or the diagrams.
					if (!Intrinsics.areEqual(SongViewPresenter.this.song, newSong)) {
						SongViewPresenter.this.updateSong(newSong);
					}
				}
			}
			final class SongErrorObserver extends Lambda implements Converter2 {
				SongErrorObserver() {
					super(1);
				}

				@Override
				public Object apply(Object o) {
					onError((Exception) o);
					return Unit.INSTANCE;
				}

				public final void onError(Exception e) {
					SongViewPresenter.this.getAnalytics().logException("STPr", e);
				}
			}
			// The returned Subscription is kept so that detachView can dispose it and attachView
			// does not subscribe twice.
			this.subscription = this.songInteractor.observeSongs().onSuccessOrFailure(new SongObserver(), new SongErrorObserver());
		}
	}

	@Override
	public boolean isItemPickable(Item2 event) {
		TouchTracker.Hit hit = this.touchTracker.findHit(event);
		boolean handled;
		// Any hit, Empty included, consumes the event; the base class sees the event only when no
		// region matches.
		if (hit != null) {
			if (!(hit instanceof TouchTracker.Hit.Empty)) {
				if (hit instanceof TouchTracker.Hit.ChordHit) {
					// Pro notation falls back to the default notation for the chord panel
					Notation notation = this.getAppPreferences().getUserNotation();
					Notation style = notation == Notation.EPro ? Notation.EDefault : notation;
					Chord chord = ((TouchTracker.Hit.ChordHit) hit).getChord().transpose(style);
					this.router.sendChord(chord);
				} else {
					if (!(hit instanceof TouchTracker.Hit.Button)) {
						// Only ChordHit and Button carry actions; any other Hit subtype that
						// reaches this point throws.
						throw new NoWhenBranchMatchedException();
					}

					this.handleAction(((TouchTracker.Hit.Button) hit).getAction());
				}
			}
			handled = true;
		} else {
			handled = false;
		}

		return handled || super.isItemPickable(event);
	}

	public final void setSize(int width, int height) {
		// The song is re-split only when the width changes, using the new width before it is
		// stored. A change of height alone keeps the current layout, and without a song the old
		// layout stays.
		if (width != this.width) {
			SongAuthorEntry song = this.song;
			if (song != null) {
				this.layout = this.getLineSplitter().splitSong(song, this.needsRefresh,
						!this.getAppPreferences().getShouldHideAccords(), width, this.margins);
			}
		}

		if (width != this.width || height != this.height) {
			this.width = width;
			this.height = height;
		}
	}

	public final void updateScale(int newSize) {
		this.needsRefresh = true;
		this.getDrawer().setFontSize(newSize);
		Iterable children = this.getDelegates();
		List<Object> scaleListeners = new ArrayList<>();
		for (Object child : children) {
			if (child instanceof ScaleListener) {
				scaleListeners.add(child);
			}
		}

		Iterator<Object> iterator = scaleListeners.iterator();
		while (iterator.hasNext()) {
			ScaleListener child = (ScaleListener) iterator.next();
			child.updateScale(newSize);
		}

		// Zeroing the width makes the next setSize call re-split with the new font.
		this.width = 0;
		SongView songView = this.view;
		if (songView != null) {
			songView.requestLayout();
		}
	}

	@Override
	public void detachView() {
		super.detachView();
		// Touch interception is turned off while the view reference is still held. The
		// subscription is then disposed and both fields are nulled, so a later attachView binds
		// again.
		if (this.view != null) {
			this.view.setTouchInterceptEnabled(false);
		}
		Subscription current = this.subscription;
		if (current != null) {
			current.dispose();
		}

		this.subscription = null;
		this.view = null;
	}

	@Override
	public BitmapCanvas getCanvas() {
		return SongRenderer.Callback.DefaultImpls.getCanvas(this);
	}

	/**
	 * These codes pair by position with KEY_ACTIONS and DOUBLE_KEY_ACTIONS: index i of each array
	 * belongs to the same key, so the three arrays must keep the same order and length.
	 */
	private static final int[] KEY_CODES = {24, 25, 21, 22, 19, 20};
	private static final PrefKey[] KEY_ACTIONS = {PrefKey.EKeyVolUp, PrefKey.EKeyVolDown, PrefKey.EKeyAirTurnLeft,
			PrefKey.EKeyAirTurnRight, PrefKey.EKeyAirTurnUp, PrefKey.EKeyAirTurnDown};
	private static final PrefKey[] DOUBLE_KEY_ACTIONS = {PrefKey.EKeyVolUp2, PrefKey.EKeyVolDown2, PrefKey.EKeyAirTurnLeft2,
			PrefKey.EKeyAirTurnRight2, PrefKey.EKeyAirTurnUp2, PrefKey.EKeyAirTurnDown2};
	/**
	 * The last handled key and the time it was pressed; the time is reset to 0 after a double
	 * press.
	 */
	private int lastKeyCode;
	private long lastKeyTime;

	/**
	 * The volume keys and an AirTurn pedal's arrows do what the key actions settings give them; a
	 * second press within half a second does its double's action, when it has one. A key without an
	 * action is left to the system.
	 */
	@Override
	public boolean handleKeyDown(int keyCode) {
		int index = kotlin.collections.ArraysKt.indexOf(KEY_CODES, keyCode);
		if (index < 0) {
			return super.handleKeyDown(keyCode);
		}
		long now = Clock.nowMillis();
		// Example: presses of one key at 1000 and 1300 ms make a double. The time is then set to
		// 0, so a third press at 1600 counts as a single press again.
		boolean twice = keyCode == this.lastKeyCode && now - this.lastKeyTime < 500;
		this.lastKeyCode = keyCode;
		this.lastKeyTime = twice ? 0 : now;
		PrefManager prefs = this.getAppPreferences().getPrefManager();
		// The double action is read only for a double press, and a double whose setting is None
		// falls back to the single action.
		String action = twice ? prefs.getString(DOUBLE_KEY_ACTIONS[index].getKey(), "None") : "None";
		if (action.equals("None")) {
			action = prefs.getString(KEY_ACTIONS[index].getKey(), "None");
		}
		switch (action) {
			case "None":
				return false;
			case "ZoomIn":
				// text size steps of 3, as the score screen zooms
				this.updateScale((int) this.getDrawer().getTextSize() + 3);
				return true;
			case "ZoomOut":
				// ZoomOut steps down by 3, for example from 20 to 17; both zoom cases re-split
				// through updateScale.
				this.updateScale((int) this.getDrawer().getTextSize() - 3);
				return true;
			default:
				// Any other stored value must be the name of a MenuAction constant, because
				// valueOf throws for an unknown name.
				return this.handleAction(MenuAction.valueOf(action));
		}
	}
}
