/*
 * Draws a song onto a BitmapCanvas in one pass. render sets the margins and optionally draws the
 * title and a top block of chord diagrams. It then feeds each text line to LineParser, whose
 * callbacks reach a LinePrinter that moves a pen position x along the line. The vertical position
 * y lives in render, which resets the printer's x, top and baseline before each line. The chord
 * cache is loaded with the song first, before any word is checked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a split song: each line is read by LineParser, plain text and highlights in the text
 * colours, chords (the words inside angle brackets) transposed by the song's setting in the user
 * notation and in the highlight colour. Every drawn chord and line is reported to the callback, so
 * the viewer can find the chord that is tapped; in print mode the song gets a title and the
 * callback gives the canvas of the next page when a page is full.
 */
public final class SongRenderer {

	/** A chord of the song with its fingering, drawn as a diagram above or below the text. */
	public static final class ChordEntry {
		private final String chord;
		private final String fingering;

		public ChordEntry(String chord, String fingering) {
			this.chord = chord;
			this.fingering = fingering;
		}

		public final String getChord() {
			return chord;
		}

		public final String getFingering() {
			return fingering;
		}
	}

	public interface Callback {
		/** A text line was drawn: its index in the song's lines, its top and its height. */
		void onSizeChanged(int index, int top, int height);

		/** A chord was drawn in the box left, top, right, bottom. */
		void onChordSelected(int left, int top, int right, int bottom, Chord chord);

		/** The canvas of the next page, or null to go on drawing on the same one. */
		BitmapCanvas getCanvas();

		/**
		 * Static do-nothing bodies for the Callback methods: no sizes or chords are recorded, and
		 * getCanvas gives null, so print mode keeps the same canvas.
		 */
		final class DefaultImpls {
			public static void onSizeChanged(Callback $this, int index, int top, int height) {
			}

			public static void onChordSelected(Callback $this, int left, int top, int right, int bottom, Chord chord) {
				Intrinsics.checkNotNullParameter(chord, "chord");
			}

			public static BitmapCanvas getCanvas(Callback $this) {
				return null;
			}
		}
	}

	/**
	 * Built once from the user notation. render loads each song into it before drawing.
	 */
	private final ChordNotationCache chordPrinter;

	public SongRenderer(Notation userNotation) {
		this.chordPrinter = new ChordNotationCache(userNotation);
	}

	public final ChordNotationCache getChordPrinter() {
		return chordPrinter;
	}

	/** Draws one line's parts left to right from the margin, on the baseline of the line. */
	private final class LinePrinter implements LineParser.MarkupObserver {
		private final TextRenderer drawer;
		private final boolean drawChords;
		private final Callback callback;
		/**
		 * Per-line state written by render. canvas changes only at a page break, and x grows as
		 * each part is drawn.
		 */
		BitmapCanvas canvas;
		int x;
		int top;
		int baseline;
		int height;

		LinePrinter(TextRenderer drawer, boolean drawChords, Callback callback) {
			this.drawer = drawer;
			this.drawChords = drawChords;
			this.callback = callback;
		}

		@Override
		public void onIndent(int count) {
			// Moves x by the width the drawer reports for count spaces and draws nothing.
			x += drawer.measureChar(' ', count);
		}

		@Override
		public void onPlainText(String text) {
			drawer.drawText(canvas, text, x, baseline, false);
			x += drawer.measureText(text);
		}

		@Override
		public void onHighlight(String text) {
			drawer.drawHighlight(canvas, text, x, baseline);
			x += drawer.measureText(text);
		}

		@Override
		public void onWord(String word) {
			// A word that is not a valid chord in the loaded notation, or any word when drawChords
			// is false, takes the plain text path, so it is neither highlighted nor reported.
			if (!drawChords || !chordPrinter.getNotation().isValidAccord(word)) {
				onPlainText(word);
				return;
			}
			Chord chord = chordPrinter.getChordBuffer(word);
			String name = chord.format(true, false);
			drawer.drawHighlight(canvas, name, x, baseline);
			// right is where the transposed name ends. If the written word is 40 px wide, a 55 px
			// name moves x by 55 and a 30 px name moves it by 40.
			int right = x + drawer.measureText(name);
			// The reported box covers the full line height from top, so the tap area is as tall as
			// the line.
			callback.onChordSelected(x, top, right, top + height, chord);
			// The chord keeps the columns it has in the text, so the lyrics below stay aligned.
			x += Math.max(drawer.measureText(word), right - x);
		}
	}

	/**
	 * @param offsetY how far the content is shifted up on the canvas
	 * @param drawChords false draws chord names as written, in the text colour, and reports none
	 * @param printMode draws the song's title and starts a new page, from callback.getCanvas(),
	 *                  when a line does not fit the canvas
	 * @param chordEntries the diagrams to draw, or null for none
	 * @param chordsBelowText puts the diagrams after the text instead of before it
	 */
	public final void render(TextRenderer drawer, BitmapCanvas canvas, FloatRect margins, int offsetY,
			SongSplitter.SplittedSong song, boolean drawChords, boolean printMode, ResourceCache resourceCache,
			List<ChordEntry> chordEntries, boolean chordsBelowText, Instrument instrument, Callback callback) {
		chordPrinter.loadSong(song);
		// Each margin is at least 12 px: a left margin of 4.7 becomes 12, and 20.9 is cut to 20.
		int left = Math.max((int) margins.getLeft(), 12);
		// offsetY shifts only the start: with a top margin of 30 and offsetY 100, the first line
		// starts at -70, above the canvas.
		int marginTop = Math.max((int) margins.getTop(), 12) - offsetY;
		int marginBottom = Math.max((int) margins.getBottom(), 12);
		int lineHeight = drawer.getLineHeight();
		// The text size serves as the ascent, so a line's baseline sits that far below its top.
		int ascent = (int) drawer.getTextSize();

		LinePrinter printer = new LinePrinter(drawer, drawChords, callback);
		printer.canvas = canvas;
		printer.height = lineHeight;
		LineParser parser = new LineParser(printer);
		int y = marginTop;

		if (printMode) {
			drawer.drawText(printer.canvas, song.getAuthorName() + " - " + song.getSongName(), left, y + ascent, true);
			// The title takes two line heights, which leaves one empty line under it.
			y += lineHeight * 2;
		}
		if (chordEntries != null && !chordsBelowText) {
			y = drawDiagrams(drawer, printer.canvas, left, y, chordEntries, resourceCache, instrument);
		}

		List<String> lines = song.getTextLines();
		for (int index = 0; index < lines.size(); index++) {
			// A line that would end past the height minus the bottom margin starts a new page.
			// With height 1000, margin 12 and lineHeight 40, a line at y 950 breaks because 990 >
			// 988.
			if (printMode && y + lineHeight > printer.canvas.getHeight() - marginBottom) {
				BitmapCanvas next = callback.getCanvas();
				// A null canvas keeps the current one, but y still goes back to the top margin.
				if (next != null) {
					printer.canvas = next;
				}
				y = marginTop;
			}
			printer.x = left;
			printer.top = y;
			printer.baseline = y + ascent;
			parser.parseLine(lines.get(index));
			// Reported after the line is parsed, so a line's chord boxes come before its size.
			callback.onSizeChanged(index, y, lineHeight);
			y += lineHeight;
		}

		if (chordEntries != null && chordsBelowText) {
			drawDiagrams(drawer, printer.canvas, left, y, chordEntries, resourceCache, instrument);
		}
	}

	/**
	 * Draws the diagrams in rows of six, each with its chord's name above it; returns the y under
	 * the last row.
	 */
	private int drawDiagrams(TextRenderer drawer, BitmapCanvas canvas, int left, int y, List<ChordEntry> entries,
			ResourceCache resourceCache, Instrument instrument) {
		// An empty list leaves y unchanged, so no space is kept for diagrams.
		if (entries.isEmpty()) {
			return y;
		}
		InstrumentSampler sampler = new InstrumentSampler(resourceCache);
		sampler.setInstrument(instrument);
		// The sampler is asked with the same index as entries, which pairs each diagram with its
		// chord name.
		List<String> fingerings = new ArrayList<>();
		for (ChordEntry entry : entries) {
			fingerings.add(entry.getFingering());
		}
		sampler.setFileNames(fingerings);

		int lineHeight = drawer.getLineHeight();
		// Six columns share the width inside both side margins: a 720 px canvas with left 12 gives
		// (720 - 24) / 6 = 116 px each.
		int width = (canvas.getWidth() - left * 2) / 6;
		int x = left;
		int rowHeight = 0;
		for (int index = 0; index < entries.size(); index++) {
			DrawableBitmap diagram = sampler.getSample(index);
			if (diagram == null) {
				// A missing diagram takes no column, so the next diagram fills its place.
				continue;
			}
			// With 116 px columns from x 12, the sixth column ends at 708 and stays under 709,
			// while the seventh starts a new row.
			if (x + width > canvas.getWidth() - left + 1) {
				x = left;
				y += rowHeight;
				rowHeight = 0;
			}
			// The height keeps the bitmap's aspect ratio at the column width, and Math.max avoids
			// dividing by zero for a zero-width bitmap. A 200 by 250 bitmap at 116 wide gives 145.
			int height = width * diagram.getHeight() / Math.max(diagram.getWidth(), 1);
			drawer.drawHighlight(canvas, entries.get(index).getChord(), x, y + (int) drawer.getTextSize());
			drawer.drawBitmap(canvas, diagram, x, y + lineHeight, width, height);
			// A row is as tall as its tallest cell: the name line, the diagram and half a line of
			// gap. With lineHeight 40 and a 145 px diagram that is 40 + 145 + 20 = 205.
			rowHeight = Math.max(rowHeight, lineHeight + height + lineHeight / 2);
			x += width;
		}
		return y + rowHeight;
	}
}
