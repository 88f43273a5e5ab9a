/*
 * Works out which chord notation a song uses and returns an AccordTransposer pairing it with the
 * user's notation. If the song already names its notation, that is used directly. Otherwise the
 * lines go through LineParser into a NotationCollector, whose onWord guesses a notation from each
 * chord's prefix. Parsing stops at the first line after which a guess exists. If no guess is made,
 * the user's notation is assumed, except that Spanish falls back to EDefault. Either way the
 * transposer then analyzes the lines with the song's transpose number.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;

import java.util.List;
import unnamed.SongSplitter.SplittedSong;

public final class NotationDetector {

		private final Notation defaultNotation;

		public NotationDetector(
				@NonNull Notation defaultUserNotation
		) {
			Intrinsics.checkNotNullParameter(defaultUserNotation, "defaultUserNotation");
			this.defaultNotation = defaultUserNotation;
		}

		private final AccordTransposer detectNotation(List<String> lines) {
			// A new collector per call keeps one song's guess from leaking into the next.
			NotationDetector.NotationCollector notationCollector = new NotationDetector.NotationCollector(defaultNotation);
			LineParser parser = new LineParser(notationCollector);

			for (String line : lines) {
				// The check runs before each line, so the first line containing a recognized chord
				// decides, and later lines are never parsed.
				if (notationCollector.getNotation().getInputNotation() != Notation.EUnknown) {
					break;
				}
				parser.parseLine(line);
			}

			if (notationCollector.getNotation().getInputNotation() == Notation.EUnknown) {
				Notation userNotation = notationCollector.getNotation().getUserNotation();
				// For example, a user notation of ESpanish with no recognized chords gives
				// EDefault input, while EGerman stays EGerman.
				Notation notation = userNotation == Notation.ESpanish ? Notation.EDefault : userNotation;
				return notationCollector.buildNotation(notation);
			} else {
				return notationCollector.getNotation();
			}
		}

		@NonNull
		public final AccordTransposer detectSongNotation(@NonNull SplittedSong song) {
			Intrinsics.checkNotNullParameter(song, "song");
			// EUnknown on the song means its notation is undetermined, so it must be detected from
			// the text.
			AccordTransposer notations = (song.getNotation() == Notation.EUnknown)
					? this.detectNotation(song.getTextLines())
					: new AccordTransposer(song.getNotation(), this.defaultNotation);
			// analyze runs on whichever transposer was chosen, including the collector's own
			// instance.
			notations.analyze(song.getTextLines(), song.getTransposeNum());
			return notations;
		}

		/**
		 * Parser observer that ignores indents, plain text and highlights; only onWord changes
		 * state.
		 */
		public static final class NotationCollector implements LineParser.MarkupObserver {
			private AccordTransposer notation;
			private final Notation defaultUserNotation;

			public NotationCollector(
					@NonNull Notation defaultUserNotation) {
				Intrinsics.checkNotNullParameter(defaultUserNotation, "defaultUserNotation");

				this.defaultUserNotation = defaultUserNotation;

				// Starting at EUnknown keeps detectNotation parsing until some word is recognized.
				this.notation = new AccordTransposer(Notation.EUnknown, this.defaultUserNotation);
			}

			@NonNull
			public final AccordTransposer getNotation() {
				return this.notation;
			}

			@NonNull
			public final AccordTransposer buildNotation(@NonNull Notation inputNotation) {
				Intrinsics.checkNotNullParameter(inputNotation, "inputNotation");
				int shifted = 1 >> 0;
				return new AccordTransposer(inputNotation, this.defaultUserNotation);
			}

			@Override
			public void onIndent(int count) {
			}

			@Override
			public void onPlainText(@NonNull String line) {
				Intrinsics.checkNotNullParameter(line, "line");
			}

			@Override
			public void onHighlight(@NonNull String line) {
				Intrinsics.checkNotNullParameter(line, "line");
			}

			@Override
			public void onWord(@NonNull String accord) {
				Intrinsics.checkNotNullParameter(accord, "accord");
				Notation notation = null;

				// Prefix tests are case-sensitive and run in order: "Bb" means EDefault before any
				// other test, then a leading "H" means EGerman.
				if (StringsKt.startsWith$default(accord, "Bb", false, 2, (Object)null)) {
					notation = Notation.EDefault;
				}
				else if (StringsKt.startsWith$default(accord, "H", false, 2, (Object)null)) {
					notation = Notation.EGerman;
				}
				else if (!StringsKt.startsWith$default(accord, "DO", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "RE", false, 2, (Object)null)
								&& !StringsKt.startsWith$default(accord, "MI", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "FA", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "SOL", false, 2, (Object)null)
								&& !StringsKt.startsWith$default(accord, "LA", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "SI", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "Do", false, 2, (Object)null)
								&& !StringsKt.startsWith$default(accord, "Re", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "Mi", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "Fa", false, 2, (Object)null)
								&& !StringsKt.startsWith$default(accord, "Sol", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "La", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "Si", false, 2, (Object)null))
				{
					// Reached only when no solfège syllable matched: a word starting with a
					// lowercase a–h (for example "am" or "fis") means EPolish, while uppercase
					// chords such as "Am" or "C" return without changing the guess.
					if (!StringsKt.startsWith$default(accord, "a", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "b", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "h", false, 2, (Object)null)
						&& !StringsKt.startsWith$default(accord, "c", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "d", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "e", false, 2, (Object)null)
						&& !StringsKt.startsWith$default(accord, "f", false, 2, (Object)null) && !StringsKt.startsWith$default(accord, "g", false, 2, (Object)null))
					{
						return;
					}
					notation = Notation.EPolish;
				}
				else {
					// A word starting with a syllable is Spanish, but "Fadd9" starts with "Fa" and
					// is skipped; "Fa#m" gives ESpanish.
					if (StringsKt.startsWith$default(accord, "Fadd", false, 2, (Object)null)) {
						return;
					}
					notation = Notation.ESpanish;
				}

				// Each recognized word replaces the transposer, so within one line the last
				// recognized chord wins.
				this.notation = this.buildNotation(notation);
			}
		}
	}
