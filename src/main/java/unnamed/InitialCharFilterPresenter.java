/*
 * Shows the authors from a wrapped MainListPresenter, keeping only those whose name starts with
 * one character. For '#', it keeps names whose first character fails SystemClock.isIndexChar. Any
 * other symbol keeps names that begin with exactly that character. The symbol itself serves as the
 * title, and releasing this presenter also releases the wrapped one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters input to {@link #searchPresenter} by initial char.
 */
public final class InitialCharFilterPresenter extends BaseScreenPresenter
		implements AuthorsInteractor {

	private final MainListPresenter searchPresenter;

	private final char symbol;

	private final String title;

	/**
	 * Constructor
	 *
	 * @param sym the first character to filter on
	 */
	public InitialCharFilterPresenter(GsContext context, AppSettings settings, Analytics2 v,
	                                  SongListViewModel dbInteractor, char sym) {
		super(context, settings, v);
		this.symbol = sym;
		this.title = String.valueOf(symbol);
		// Owned by this presenter, so release must free it as well.
		this.searchPresenter = new MainListPresenter(context, settings, v, dbInteractor);
	}

	private boolean matchesSymbol(char c) {
		return SystemClock.isIndexChar(c);
	}

	@Override
	public void release() {
		super.release();
		searchPresenter.release();
	}

	@Override
	public void saveScrollPos(LetterPosition pos) {
		AuthorsInteractor.DefaultImpls.saveScrollPos(this, pos);
	}

	@Override
	public LetterPosition loadScrollPos() {
		return AuthorsInteractor.DefaultImpls.loadScrollPos(this);
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public Task<Pair<List<Author>, String>> loadItems() {
		class ItemFilter implements Converter2<Pair<? extends List<Author>, String>, Pair<List<Author>, String>> {
			@Override
			public Pair<List<Author>, String> apply(Pair<? extends List<Author>, String> in) {
				List<Author> authors = in.getFirst();
				List<Author> result;
				// '#' stands for names that do not start with a letter
				if (symbol == '#') {
					result = new ArrayList<>();
					for (Author p: authors) {
						// An empty name yields null and the author is dropped in both branches.
						Character c = StringsKt.getOrNull(p.getName(), 0);
						if (c != null && !matchesSymbol(c)) {
							result.add(p);
						}
					}
				} else {
					result = new ArrayList<>();
					for (Author p: authors) {
						Character c = StringsKt.getOrNull(p.getName(), 0);
						// The comparison is exact and case-sensitive: symbol 'a' keeps "abc" but
						// not "Abc".
						if (c != null && c == symbol) {
							result.add(p);
						}
					}
				}
				// The second element of the source pair is replaced by an empty string.
				return new Pair<>(result, "");
			}
		}
		// The filter runs on each result of the wrapped load, not once up front.
		return ObservableMapper.map(searchPresenter.loadItems(), new ItemFilter());
	}
}
