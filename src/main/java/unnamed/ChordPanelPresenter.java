/*
 * Turns chord-panel actions into router calls. Most methods reject a null argument through
 * Intrinsics first, then hand the value straight to the router kept by BaseRouterPresenter. The
 * presenter keeps no state of its own beyond the GsContext used for localized text.
 */
package unnamed;

public final class ChordPanelPresenter extends BaseRouterPresenter implements ChordPanelContract {
    /**
     * Read only by sendChord, which takes the localized chords string from it.
     */
    private final GsContext context;

    public ChordPanelPresenter(GsContext gsContext, MainNavigationRouter router) {
        super(router);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.context = gsContext;
    }

    public final void addAnnotation(SongAuthorEntry sa) {
        Intrinsics.checkParameterIsNotNull(sa, "sa");
        getRouter().navigateToSong(sa);
    }

    public final void removeAnnotation(SongAuthorEntry sa) {
        Intrinsics.checkParameterIsNotNull(sa, "sa");
        getRouter().openSongEditor(sa);
    }

    public final void updateAnnotation(SongAuthorEntry sa) {
        Intrinsics.checkParameterIsNotNull(sa, "sa");
        getRouter().openSongDetails(sa);
    }

    public final void openProperties(SongAuthorEntry sa) {
        getRouter().openSongProperties(sa);
    }

    @Override
    public void searchOnYoutube(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        getRouter().searchOnYoutube(query);
    }

    public final void refresh() {
        getRouter().refresh();
    }

    /**
     * Opens the chord's screen, titled like the chords screen.
     */
    public final void sendChord(Chord chord) {
        Intrinsics.checkParameterIsNotNull(chord, "chord");
        // The localized string, not anything derived from the chord, is what goes in as the first
        // argument of navigateToChord.
        String id = this.context.getLocalizer().getAccords();
        getRouter().navigateToChord(id, chord);
    }
}
