package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;

import java.util.List;

public final class NotationDetector {

		private final Notation defaultNotation;

		public NotationDetector(
				@NonNull Notation defaultUserNotation
		) {
			Intrinsics.checkNotNullParameter(defaultUserNotation, "defaultUserNotation");
			this.defaultNotation = defaultUserNotation;
		}

		private final AccordTransposer detectNotation(List<String> lines) {
			NotationDetector.NotationCollector notationCollector = new NotationDetector.NotationCollector(defaultNotation);
			LineParser parser = new LineParser(notationCollector);

			for (String line : lines) {
				if (notationCollector.getNotation().getNotation() != Notation.EUnknown) {
					break;
				}
				parser.processLine(line);
			}

			if (notationCollector.getNotation().getNotation() == Notation.EUnknown) {
				Notation userNotation = notationCollector.getNotation().getUserNotation();
				Notation notation = userNotation == Notation.ESpanish ? Notation.EDefault : userNotation;
				return notationCollector.buildNotation(notation);
			} else {
				return notationCollector.getNotation();
			}
		}

		@NonNull
		public final AccordTransposer detectSongNotation(@NonNull SplittedSong song) {
			Intrinsics.checkNotNullParameter(song, "song");
			AccordTransposer notations = (song.getNotation() == Notation.EUnknown)
					? this.detectNotation(song.getTextLines())
					: new AccordTransposer(song.getNotation(), this.defaultNotation, '\u0000', 4, (DefaultConstructorMarker)null);
			notations.initialize(song.getTextLines(), song.getTransposeNum());
			return notations;
		}

		public static final class NotationCollector implements LineParser.MarkupObserver {
			private AccordTransposer notation;
			private final Notation defaultUserNotation;

			public NotationCollector(
					@NonNull Notation defaultUserNotation) {
				Intrinsics.checkNotNullParameter(defaultUserNotation, "defaultUserNotation");

				this.defaultUserNotation = defaultUserNotation;

				this.notation = new AccordTransposer(Notation.EUnknown, this.defaultUserNotation, '\u0000', 4, (DefaultConstructorMarker)null);
			}

			@NonNull
			public final AccordTransposer getNotation() {
				return this.notation;
			}

			@NonNull
			public final AccordTransposer buildNotation(@NonNull Notation inputNotation) {
				Intrinsics.checkNotNullParameter(inputNotation, "inputNotation");
				int shifted = 1 >> 0;
				return new AccordTransposer(inputNotation, this.defaultUserNotation, '\u0000', 4, (DefaultConstructorMarker)null);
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

				if (StringsKt.endsWith2(accord, "Bb", false, 2, (Object)null)) {
					notation = Notation.EDefault;
				}
				else if (StringsKt.endsWith2(accord, "H", false, 2, (Object)null)) {
					notation = Notation.EGerman;
				}
				else if (!StringsKt.endsWith2(accord, "DO", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "RE", false, 2, (Object)null)
								&& !StringsKt.endsWith2(accord, "MI", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "FA", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "SOL", false, 2, (Object)null)
								&& !StringsKt.endsWith2(accord, "LA", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "SI", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "Do", false, 2, (Object)null)
								&& !StringsKt.endsWith2(accord, "Re", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "Mi", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "Fa", false, 2, (Object)null)
								&& !StringsKt.endsWith2(accord, "Sol", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "La", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "Si", false, 2, (Object)null))
				{
					if (!StringsKt.endsWith2(accord, "a", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "b", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "h", false, 2, (Object)null)
						&& !StringsKt.endsWith2(accord, "c", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "d", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "e", false, 2, (Object)null)
						&& !StringsKt.endsWith2(accord, "f", false, 2, (Object)null) && !StringsKt.endsWith2(accord, "g", false, 2, (Object)null))
					{
						return;
					}
					notation = Notation.EPolish;
				}
				else {
					if (StringsKt.endsWith2(accord, "Fadd", false, 2, (Object)null)) {
						return;
					}
					notation = Notation.ESpanish;
				}

				this.notation = this.buildNotation(notation);
			}
		}
	}
