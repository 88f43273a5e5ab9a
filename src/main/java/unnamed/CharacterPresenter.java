/*
 * Presenter for a screen of letters. The title is read once at construction, and the characters
 * task maps the interactor's authors-and-letters pair through CharacterListMapper, keeping only
 * the string's characters. load runs the base load before the interactor's.
 */
package unnamed;

import java.util.List;

public final class CharacterPresenter extends BaseScreenPresenter implements ChildView
{
	private final LetterSongsInteractor childInteractor;

	private final String title;
	private final Task<List<Character>> characters;

	public CharacterPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, LetterSongsInteractor childInteractor)
	{
		super(gsContext, appPreferences, analytics);

		this.childInteractor = childInteractor;

		this.title = getLocalizer2().getRootMenuSongs();

		this.characters = ObservableMapper.map(this.childInteractor.getAuthorsAndLetters(), CharacterListMapper.INSTANCE);
	}

	@Override
	public void load()
	{
		super.load();

		childInteractor.load();
	}

	@Override
	public String getTitle()
	{
		return title;
	}

	@Override
	public Task<List<Character>> getCharacters()
	{
		return characters;
	}
}
