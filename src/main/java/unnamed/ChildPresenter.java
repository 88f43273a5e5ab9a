/*
 * Presents a child list screen backed by a MainListPresenter. At construction it copies the
 * interactor's title once and builds the characters task by mapping the interactor's loaded items
 * through CharacterListMapper. load only forwards to the interactor.
 */
package unnamed;

import java.util.List;

public final class ChildPresenter extends BasePresenter implements ChildView {

    private final MainListPresenter childInteractor;
    private final Task<List<Character>> characters;

    private final String title;

    public ChildPresenter(GsContext gsContext,
                          AppSettings appPreferences,
                          Analytics analytics, SongListViewModel dbInteractor,
                          MainListPresenter childInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.childInteractor = childInteractor;
        // Read once here, so getTitle keeps returning this value even if the interactor's title
        // later changes.
        title = this.childInteractor.getTitle();
        characters = ObservableMapper.map(childInteractor.loadItems(), CharacterListMapper.INSTANCE);
    }

    @Override
    public void load() {
        // Loading this presenter starts the interactor's loading.
        childInteractor.load();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Task<List<Character>> getCharacters() {
        return characters;
    }

}
