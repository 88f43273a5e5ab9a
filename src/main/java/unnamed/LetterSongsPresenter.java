/*
 * Presents the songs of one index letter. It loads through a LetterSongsInteractor and filters
 * that interactor's result by the first character of each song's name. The separator is both the
 * filter key and the screen title. With '#' the screen lists names that start with a non-letter;
 * with any other separator it lists names that start exactly with that character.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class LetterSongsPresenter extends BaseScreenPresenter implements LocationView {

	private final char separator;
	private final LetterSongsInteractor songsInteractor;
	private final String title;

	public LetterSongsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, char separator) {
		super(gsContext, appPreferences, analytics);
		Intrinsics.checkNotNullParameter(gsContext, "gsContext");
		Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
		this.separator = separator;
		this.songsInteractor = new LetterSongsInteractor(gsContext, appPreferences, analytics, dbInteractor);
		this.title = String.valueOf(this.separator);
	}

	/**
	 * Static accessors let the nested filter class read the enclosing presenter's private state.
	 */
	public static final char getSeparator(LetterSongsPresenter presenter) {
		return presenter.separator;
	}

	private final boolean isValidLetter(char letter) {
		return Character.isLetter(letter);
	}

	public static final boolean checkLetter(LetterSongsPresenter presenter, char letter) {
		return presenter.isValidLetter(letter);
	}

	@Override
	public void load() {
		super.load();
		// The base load runs first, then the interactor loads the songs that loadItemsWithError
		// later filters.
		this.songsInteractor.load();
	}

	@Override
	public void setPosition(LetterPosition pos) {
		Intrinsics.checkNotNullParameter(pos, "pos");
		LocationView.DefaultImpls.setPosition(this, pos);
	}

	@Override
	public LetterPosition getPosition() {
		return LocationView.DefaultImpls.getPosition(this);
	}

	@Override
	public Task<Pair<List<SongAuthorEntry>, String>> loadItemsWithError() {
		// Keeps the songs whose name starts with this letter, or with no letter for '#'
		final class FirstLetterFilter extends Lambda implements Converter2 {
			FirstLetterFilter() {
				super(1);
			}

			@Override
			public Object apply(Object value) {
				return map((Pair) value);
			}

			public final Pair<List<SongAuthorEntry>, String> map(Pair<? extends List<SongAuthorEntry>, String> pair) {
				Intrinsics.checkNotNullParameter(pair, "pair");
				Iterable songs = (List<SongAuthorEntry>) pair.getFirst();
				List filtered;
				if (LetterSongsPresenter.getSeparator(LetterSongsPresenter.this) != '#') {
					filtered = new ArrayList<>();
					for (Object song : songs) {
						// getOrNull yields null for an empty name, so such songs are never kept.
						// The match is case-sensitive: with separator 'A', "Angel" is kept and
						// "angel" is not.
						Character firstChar = StringsKt.getOrNull(((SongAuthorEntry) song).getName(), 0);
						char separator = LetterSongsPresenter.getSeparator(LetterSongsPresenter.this);
						if (firstChar != null && firstChar.charValue() == separator) {
							filtered.add(song);
						}
					}
				} else {
					filtered = new ArrayList<>();
					for (Object song : songs) {
						Character firstChar = StringsKt.getOrNull(((SongAuthorEntry) song).getName(), 0);
						// Under '#', a name starting with '7' or '(' is kept, while "Angel" is
						// dropped because it starts with a letter.
						if (firstChar != null && !LetterSongsPresenter.checkLetter(LetterSongsPresenter.this, firstChar.charValue())) {
							filtered.add(song);
						}
					}
				}
				// The second element of the pair becomes an empty string, whatever the interactor
				// supplied.
				return new Pair<>(filtered, "");
			}
		}
		return ObservableMapper.map(this.songsInteractor.loadItemsWithError(), new FirstLetterFilter());
	}

	@Override
	public String getTitle() {
		return this.title;
	}
}
