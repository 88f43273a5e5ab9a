/*
 * Renders lists of songs into PrintedPdfDocument pages sized by printAttributes, A4 monochrome by
 * default. countRenderedPages runs the renderer twice over the SongSplitter layout: once to
 * collect each song's chords into chordSetsByKey and resolve their names through the dao into
 * chordNames, then with a PageCounter to total the pages. printToStream renders again, drawing
 * selected pages into the PDF and the rest onto an off-screen canvas, and returns the selected
 * pages as merged ranges. Its chord labels come only from the two maps, so they stay empty until
 * countRenderedPages has filled them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@TargetApi(19)
public final class SongPdfExporter {
	private final Context context;
	private final ResourceCache resourceCache;
	private final TextRenderer paint;
	private final SongSplitter layout;
	private final SongRenderer renderer;
	private final SongNotation labelPosition;
	private final boolean showChordLabels;
	private final boolean labelBelowText;
	private final Instrument boldChords;
	private PrintAttributes printAttributes;
	/**
	 * Formatted chord string to display name; both maps outlive a single call and are never
	 * cleared.
	 */
	private final Map<String, String> chordNames;
	/**
	 * Song Guid to the set of formatted chords that song uses.
	 */
	private final Map<String, Set<String>> chordSetsByKey;

	public SongPdfExporter(Context context, AppSettings appPreferences, ResourceCache resourceCache) {
		this.context = context;
		this.resourceCache = resourceCache;

		TextRenderer paint = new TextRenderer();
		paint.setFontSize(12f);
		this.paint = paint;

		this.layout = new SongSplitter(paint);
		this.renderer = new SongRenderer(appPreferences.getUserNotation());
		this.labelPosition = appPreferences.getPrintAccordsLayouts();
		// Labels are drawn unless the preference is EHide, and below the text only for EBelowText.
		this.showChordLabels = labelPosition != SongNotation.EHide;
		this.labelBelowText = labelPosition == SongNotation.EBelowText;
		this.boldChords = appPreferences.getInstrument();

		this.printAttributes = createPrintAttributes();

		this.chordNames = new LinkedHashMap<>();
		this.chordSetsByKey = new LinkedHashMap<>();
	}

	private PrintAttributes createPrintAttributes() {
		// Margins are in mils, so 10 is a hundredth of an inch on each side.
		PrintAttributes attributes = new PrintAttributes.Builder()
				.setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
				.setMediaSize(PrintAttributes.MediaSize.ISO_A4)
				.setMinMargins(new PrintAttributes.Margins(10, 10, 10, 10))
				.build();
		Intrinsics.checkNotNullExpressionValue(attributes, "PrintAttributes.Builder(\u202610, 10, 10))\n\t\t\t\t.build()");
		return attributes;
	}

	/**
	 * Returns the song's chords in natural string order, skipping chords with no resolved name;
	 * e.g. {"G","Am","C"} with no name for "C" gives Am then G. An unknown song gives an empty
	 * list.
	 */
	private List<SongRenderer.ChordEntry> chordEntriesFor(String key) {
		Set<String> set = chordSetsByKey.get(key);
		if (set != null) {
			List<String> list = CollectionsKt.toList(set);
			if (list != null) {
				CollectionsKt.sort(list);
				ArrayList<SongRenderer.ChordEntry> entries = new ArrayList<>();
				Iterator<String> iterator = list.iterator();
				while (iterator.hasNext()) {
					SongRenderer.ChordEntry entry;
					String guid = iterator.next();
					String name = chordNames.get(guid);
					if (name != null) {
						entry = new SongRenderer.ChordEntry(guid, name);
					} else {
						entry = null;
					}
					if (entry != null) {
						entries.add(entry);
					}
				}
				return entries;
			}
		}
		return CollectionsKt.emptyList();
	}

	/**
	 * Appends page, extending the last range when page directly follows it: pages 0, 1, 2, 5 give
	 * [0-2] and [5-5]. Pages must arrive in increasing order.
	 */
	private void addPageRange(List<PageRange> ranges, int page) {
		PageRange range;
		if (ranges.isEmpty()) {
			range = new PageRange(page, page);
		} else {
			PageRange lastRange = ranges.get(ranges.size() - 1);
			if (lastRange.getEnd() == page - 1) {
				ranges.set(ranges.size() - 1, new PageRange(lastRange.getStart(), page));
				return;
			}
			range = new PageRange(page, page);
		}
		ranges.add(range);
	}

	/**
	 * Null means no selection, so every page counts as selected; bounds are inclusive.
	 */
	private boolean isPageSelected(PageRange[] ranges, int page) {
		if (ranges != null) {
			for (PageRange range : ranges) {
				if (page >= range.getStart() && page <= range.getEnd()) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final int countRenderedPages(SongDao dao, List<SongAuthorEntry> csas) {
		Intrinsics.checkNotNullParameter(dao, "dao");
		Intrinsics.checkNotNullParameter(csas, "csas");
		// The document serves only as a drawing surface of the right size; nothing is written out.
		PrintedPdfDocument document = new PrintedPdfDocument(context, printAttributes);
		PdfDocument.Page page = document.startPage(0);
		Intrinsics.checkNotNullExpressionValue(page, "document.startPage(0)");

		AndroidCanvasPainter painter = new AndroidCanvasPainter();
		Canvas canvas = page.getCanvas();
		Intrinsics.checkNotNullExpressionValue(canvas, "page.canvas");
		painter.setCanvas(canvas);

		FloatRect bounds = new FloatRect(0f, 0f, 0f, 0f, 15, null);
		List<SongSplitter.SplittedSong> songs = layout.splitSongs(csas, true, true, painter.getWidth(), bounds);

		// Lets the collector read the Guid of the song being rendered; it is set before each
		// render.
		ObjectRef currentGuid = new ObjectRef();
		currentGuid.element = "";

		// First pass only collects the chords used by each song
		SongRenderer.Callback collector = new SongRenderer.Callback() {
			@Override
			public void onSizeChanged(int x, int y, int width) {
				SongRenderer.Callback.DefaultImpls.onSizeChanged(this, x, y, width);
			}

			@Override
			public AndroidCanvasPainter getCanvas() {
				return painter;
			}

			@Override
			public void onChordSelected(int i1, int i2, int where, int atlas, Chord chord) {
				Intrinsics.checkNotNullParameter(chord, "chord");
				String formatted = chord.format(true, true);
				Set set = chordSetsByKey.get((String) currentGuid.element);
				if (set == null) {
					// A song's first chord creates its set; repeats collapse into one entry.
					chordSetsByKey.put((String) currentGuid.element, ArrayUtils.hashSetOf(new String[]{formatted}));
				} else {
					set.add(formatted);
				}
			}
		};

		for (SongSplitter.SplittedSong song : songs) {
			currentGuid.element = song.getGuid();
			// No chord entries yet, since names are resolved only after this pass.
			renderer.render(paint, painter, bounds, 0, song, true, true, resourceCache, null, true, boldChords, collector);
		}

		Collection<Set<String>> setGroup = chordSetsByKey.values();
		for (Set<String> set : setGroup) {
			for (String guid : set) {
				// Each chord is looked up once; the first accord's first language string becomes
				// its name, and chords with no accord stay unnamed and are skipped by
				// chordEntriesFor.
				if (chordNames.get(guid) == null) {
					Accord accord = CollectionsKt.firstOrNull(dao.getAccords(guid));
					if (accord != null) {
						chordNames.put(guid, accord.getLangs().get(0));
					}
				}
			}
		}

		MutableInt pageNum = new MutableInt();
		// Starts at 1; each song after the first adds a page, and PageCounter adds one per
		// getCanvas call, e.g. three songs with no getCanvas calls give 3.
		pageNum.value = 1;
		PageCounter counter = new PageCounter(pageNum, painter);
		int index = 0;
		for (Object element : songs) {
			int nextIndex = index + 1;
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
			}
			SongSplitter.SplittedSong splittedSong = (SongSplitter.SplittedSong) element;
			if (index > 0) {
				pageNum.value++;
			}
			List<SongRenderer.ChordEntry> entries = showChordLabels ? chordEntriesFor(splittedSong.getGuid()) : null;
			renderer.render(paint, painter, bounds, 0, splittedSong, true, true, resourceCache, entries, labelBelowText, boldChords, counter);
			index = nextIndex;
		}

		document.finishPage(page);
		// The document is discarded; only the page total is returned.
		document.close();
		return pageNum.value;
	}

	public final List<PageRange> printToStream(OutputStream stream, List<SongAuthorEntry> csas, PageRange[] selectedRanges) {
		Intrinsics.checkNotNullParameter(csas, "csas");
		Context context = this.context;
		PrintAttributes attributes = this.printAttributes;
		PrintedPdfDocument document = new PrintedPdfDocument(context, attributes);
		List<PageRange> pageRanges = new ArrayList<>();
		MutableInt pageNum = new MutableInt();
		// Zero-based page index here, while countRenderedPages counts from 1.
		pageNum.value = 0;
		BooleanHolder pageChanged = new BooleanHolder();
		pageChanged.value = false;

		// Holds the PDF page currently being drawn; the callback swaps it when it starts a new
		// page.
		ObjectRef pageRef = new ObjectRef();
		PdfDocument.Page firstPage = document.startPage(pageNum.value);
		Intrinsics.checkNotNullExpressionValue(firstPage, "document.startPage(currentPageNum)");
		pageRef.element = firstPage;

		Canvas pageCanvas = ((PdfDocument.Page) pageRef.element).getCanvas();
		Intrinsics.checkNotNullExpressionValue(pageCanvas, "currentPage.canvas");
		int pageWidth = pageCanvas.getWidth();

		FloatRect bounds = new FloatRect(0f, 0f, 0f, 0f, 15, null);
		Iterable songs = layout.splitSongs(csas, true, true, pageWidth, bounds);

		TextRenderer localPaint = paint;
		ColorValue color;
		// Highlights are black for monochrome output and blue otherwise; this changes the shared
		// paint for later calls too.
		if (printAttributes.getColorMode() == PrintAttributes.COLOR_MODE_MONOCHROME) {
			ColorName name = ColorName.Black;
			color = new ColorValue(name);
		} else {
			ColorName name = ColorName.Blue;
			color = new ColorValue(name);
		}
		localPaint.setHighlightColor(color);

		AndroidCanvasPainter painter = new AndroidCanvasPainter();
		Canvas canvas = ((PdfDocument.Page) pageRef.element).getCanvas();
		Intrinsics.checkNotNullExpressionValue(canvas, "currentPage.canvas");
		painter.setCanvas(canvas);

		Canvas pageCanvas2 = ((PdfDocument.Page) pageRef.element).getCanvas();
		Intrinsics.checkNotNullExpressionValue(pageCanvas2, "currentPage.canvas");

		int canvasWidth = pageCanvas2.getWidth();
		Canvas canvas2 = ((PdfDocument.Page) pageRef.element).getCanvas();
		Intrinsics.checkNotNullExpressionValue(canvas2, "currentPage.canvas");

		// Pages outside the selected ranges are drawn here and discarded
		FixedSizeCanvas fixed = new FixedSizeCanvas(canvasWidth, canvas2.getHeight());

		ObjectRef pageHolder = pageRef;
		int index = 0;

		SongRenderer.Callback renderCallback = new SongRenderer.Callback() {
			@Override
			public void onSizeChanged(int x, int y, int width) {
				SongRenderer.Callback.DefaultImpls.onSizeChanged(this, x, y, width);
			}

			@Override
			public void onChordSelected(int i1, int i2, int where, int atlas, Chord chord) {
				Intrinsics.checkNotNullParameter(chord, "chord");
				SongRenderer.Callback.DefaultImpls.onChordSelected(this, i1, i2, where, atlas, chord);
			}

			// Page break: records the finished page if selected and starts the next document page when needed
			@Override
			public BitmapCanvas getCanvas() {
				boolean inRange = isPageSelected(selectedRanges, pageNum.value);
				if (inRange) {
					addPageRange(pageRanges, pageNum.value);
				}

				BooleanHolder holder = pageChanged;
				// Sticky: stays true once any selected page has been left, so the first selected
				// page is drawn on the page opened at the top instead of after a blank one.
				holder.value = inRange | holder.value;

				MutableInt counter = pageNum;
				counter.value++;
				int current = counter.value;

				boolean inRangeNext = isPageSelected(selectedRanges, current);
				// A new PDF page starts only after a selected page has been left and the next is
				// selected too; e.g. with selection 2-3, pages 0 and 1 go off-screen, page 2 lands
				// on the first PDF page, page 3 gets a second, page 4 goes off-screen.
				if (pageChanged.value && inRangeNext) {
					document.finishPage((PdfDocument.Page) pageHolder.element);
					ObjectRef pageHolder1 = pageHolder;
					PdfDocument.Page page1 = document.startPage(pageNum.value);
					Intrinsics.checkNotNullExpressionValue(page1, "document.startPage(currentPageNum)");
					pageHolder1.element = page1;
				}

				AndroidCanvasPainter target = painter;
				Canvas canvas4 = ((PdfDocument.Page) pageHolder.element).getCanvas();
				Intrinsics.checkNotNullExpressionValue(canvas4, "currentPage.canvas");
				target.setCanvas(canvas4);

				// Unselected pages are drawn onto fixed and so never reach the PDF.
				return inRangeNext ? painter : fixed;
			}
		};

		for (Object element : songs) {
			int nextIndex = index + 1;
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
			}

			SongSplitter.SplittedSong splittedSong = (SongSplitter.SplittedSong) element;
			List<SongRenderer.ChordEntry> entries = showChordLabels ? chordEntriesFor(splittedSong.getGuid()) : null;

			// Each song after the first is pushed onto a new page through the same callback,
			// matching the count from countRenderedPages.
			if (index > 0) {
				renderCallback.getCanvas();
			}
			// The song's first page picks its target the same way getCanvas picks later pages.
			boolean selectedBitmap = isPageSelected(selectedRanges, pageNum.value);
			renderer.render(paint, selectedBitmap ? painter : fixed, bounds, 0, splittedSong, true, true, resourceCache, entries, labelBelowText, boldChords, renderCallback);

			index = nextIndex;
		}

		// The callback records a page only when leaving it, so the last page is closed and
		// recorded here.
		document.finishPage((PdfDocument.Page) pageHolder.element);
		if (isPageSelected(selectedRanges, pageNum.value)) {
			addPageRange(pageRanges, pageNum.value);
		}
		// With a null stream nothing is written and only the page ranges are computed.
		if (stream != null) {
			try {
				document.writeTo(stream);
			} catch (IOException e) {
				// IOException is rethrown unchecked.
				throw sneakyThrow(e);
			}
		}
		document.close();
		return pageRanges;
	}

	/**
	 * Replaces the attributes used by documents created after this call.
	 */
	public final void setPrintAttributes(PrintAttributes printAttributes) {
		Intrinsics.checkNotNullParameter(printAttributes, "printAttributes");
		this.printAttributes = printAttributes;
	}

	/**
	 * Prints every page, since the selection is null, into the file through a buffered stream.
	 */
	public final void exportToFile(DatabaseFile file, List<SongAuthorEntry> csas) throws IOException {
		Intrinsics.checkNotNullParameter(file, "file");
		Intrinsics.checkNotNullParameter(csas, "csas");
		File target = file.getFile();
		BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(target));
		printToStream(stream, csas, null);
		stream.close();
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast a no-op, so the given throwable leaves unchanged.
		throw (T) thrown;
	}
}
