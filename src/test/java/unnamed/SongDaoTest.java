/*
 * Runs SongDao against a copy of the bundled database, together with the query, saver and updater
 * objects that take the dao as their last argument. Every test opens a fresh session in
 * openDatabase and closes it in closeDatabase. The helpers store system authors and songs with
 * fresh guids, while own songs go in through insertSongAuthor with no guid. Some tests close and
 * reopen the session to show that a write was stored and not only held in the open session. Query
 * objects that return a Pair keep the list in getFirst.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The song database as the app joins it: SongDao over the database copied from
 * assets/songs.zip, in the sessions DbThread opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SongDaoTest {
    /**
     * Assigned anew before every test and closed after it, so no test sees another test's session.
     */
    private SongDao dao;

    @Before
    public void openDatabase() {
        // The dao gets the same environment, settings, preferences and analytics objects the app
        // builds; the first open passes false, while the reopens inside tests pass true.
        Context context = RuntimeEnvironment.getApplication();
        AppEnvironment environment = new AppEnvironment(context);
        AppSettings settings = new AppSettings(environment, new PrefManager(context, null));
        LoggerDelegate logger = new LoggerDelegate();
        dao = new SongDao(environment, settings, new Analytics(context, settings, logger));
        dao.openSession(false);
    }

    @After
    public void closeDatabase() {
        dao.close();
    }

    /**
     * Stores a system author in the given language and returns it, so a test can put songs under
     * it or use its guid.
     */
    private Author catalogueAuthor(String name, int langId) {
        Author author = new Author();
        author.setGuid(new Guid());
        author.setName(name);
        author.setSystem(true);
        author.setLangId(langId);
        dao.saveAuthor(author);
        return author;
    }

    /**
     * Stores a system song under the author; every such song has the same chord text, which
     * aSongOpensWithItsTextAuthorAndOwnSettings reads back.
     */
    private GsSong catalogueSong(Author author, String name) {
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName(name);
        song.setText("Am Dm E\nla la la");
        song.setSystem(true);
        dao.saveSong(song, author);
        return song;
    }

    @Test
    public void theBundledDatabaseStartsEmptyAndKeepsWhatASessionWrote() {
        // countSongs(1) counts the system songs and countSongs(0) the own songs, as this test and
        // the own-song test show; the bundled copy starts with no system songs.
        assertEquals(0, dao.countSongs(1));

        catalogueSong(catalogueAuthor("Okudzhava", 2), "Song of the Arbat");
        // Closing and reopening shows that the song reached the database file.
        dao.close();
        dao.openSession(true);

        assertEquals(1, dao.countSongs(1));
        assertEquals(0, dao.countSongs(0));
    }

    @Test
    public void catalogueListsTheAuthorsOfALanguageAndTheirSongs() {
        Author author = catalogueAuthor("Vysotsky", 2);
        catalogueAuthor("Beatles", 1);
        catalogueSong(author, "Friend song");

        // Only language 2 is asked for, so the language-1 author is left out even though it is
        // also a system author.
        List<Author> authors = dao.getAuthors(2, false, false, true);
        assertEquals(1, authors.size());
        assertEquals("Vysotsky", authors.get(0).getName());

        List<SongAuthorEntry> songs = dao.getSongsOfAuthor(authors.get(0), false);
        assertEquals(1, songs.size());
        assertEquals("Friend song", songs.get(0).getSong().getName());
    }

    @Test
    public void searchFindsCatalogueSongsByPartOfTheName() {
        catalogueSong(catalogueAuthor("Tsoi", 2), "Blood Type");

        // The lower-case fragment finds the capitalised name, so the match ignores case for these
        // letters; a fragment found in no name gives an empty list.
        List<SongAuthorEntry> found = dao.search("blood", true, true, true);
        assertEquals(1, found.size());
        assertTrue(dao.search("nothing", true, true, true).isEmpty());
    }

    @Test
    public void anOwnSongIsStoredWithItsAuthorAndSurvivesReopening() {
        Author author = new Author();
        author.setName("Me");
        GsSong song = new GsSong();
        song.setName("My tune");
        song.setText("C G\nmine");
        // Neither the song nor the author has a guid here, and insertSongAuthor stores both
        // anyway; after the reopen the author is found under language 0.
        dao.insertSongAuthor(song, author);
        dao.close();
        dao.openSession(true);

        assertEquals(1, dao.countSongs(0));
        List<SongAuthorEntry> own = dao.getSongs();
        assertEquals(1, own.size());
        assertEquals("My tune", own.get(0).getSong().getName());
        assertEquals(1, dao.getAuthors(0, false, false, true).size());
    }

    @Test
    public void foldersAreCreatedRenamedAndRemoved() {
        GsFolder folder = new GsFolder();
        folder.setName("Campfire");
        // FolderRefresher returns the stored folder with a positive id, and the later calls refer
        // to it by that id.
        GsFolder saved = FolderRefresher.INSTANCE.invoke(folder, dao);
        assertTrue(saved.getId() > 0);

        FolderRenamer.INSTANCE.invoke(new Pair<>(saved.getId(), "Road"), dao);
        List<GsFolder> folders = FoldersQuery.INSTANCE.invoke(Unit.INSTANCE, dao);
        assertEquals(1, folders.size());
        assertEquals("Road", folders.get(0).getName());

        // Passing the whole queried list empties the folder list.
        FoldersRemover.INSTANCE.invoke(folders, dao);
        assertTrue(FoldersQuery.INSTANCE.invoke(Unit.INSTANCE, dao).isEmpty());
    }

    @Test
    public void languagesFromTheServerAreListedWithTheRemovedOnesLeftOut() {
        // Language 3 is in the removed set, so it is stored but disabled: the full list has three
        // entries, the shown list two, and getLanguage(3) reports it as not enabled.
        dao.saveLanguages(Collections.singleton(3), Arrays.asList(
                new Language(1, "en", "English", "English", true),
                new Language(2, "ru", "Russian", "Русский", true),
                new Language(3, "uk", "Ukrainian", "Українська", true)));

        assertEquals(3, dao.getLanguages(false).size());
        List<Language> shown = dao.getLanguages(true);
        assertEquals(2, shown.size());
        // Index 1 is ru, so the shown list keeps en and ru in the order they were saved.
        assertEquals("ru", shown.get(1).getCode());
        assertEquals(false, dao.getLanguage(3).isEnabled());
    }

    @Test
    public void theMainSongListHoldsTheShownLanguagesAndTheOwnSongsUnlessSystemOnly() {
        dao.saveLanguages(Collections.singleton(3), Arrays.asList(
                new Language(2, "ru", "Russian", "Русский", true),
                new Language(3, "uk", "Ukrainian", "Українська", true)));
        catalogueSong(catalogueAuthor("Vysotsky", 2), "Friend song");
        catalogueSong(catalogueAuthor("Vakarchuk", 3), "Hidden language song");
        Author me = new Author();
        me.setName("Me");
        GsSong own = new GsSong();
        own.setName("Another tune");
        own.setText("C G\nmine");
        dao.insertSongAuthor(own, me);
        // Language ids go into the queries as strings.
        List<String> langs = Arrays.asList("2", "3");

        // With false as the second value, the own song and the language-2 song are listed; the
        // language-3 song is left out because that language was removed, even though it is asked
        // for. The own song comes first.
        List<SongAuthorEntry> all = SongsQuery.INSTANCE.invoke(new Triple<>(langs, false, true), dao).getFirst();
        assertEquals(2, all.size());
        assertEquals("Another tune", all.get(0).getSong().getName());
        assertEquals("Friend song", all.get(1).getSong().getName());

        // With true as the second value, only the system song of the shown language remains.
        List<SongAuthorEntry> system = SongsQuery.INSTANCE.invoke(new Triple<>(langs, true, true), dao).getFirst();
        assertEquals(1, system.size());
    }

    @Test
    public void searchByAuthorNameLeavesOutAuthorsOfRemovedLanguages() {
        dao.saveLanguages(Collections.singleton(3), Arrays.asList(
                new Language(2, "ru", "Russian", "Русский", true),
                new Language(3, "uk", "Ukrainian", "Українська", true)));
        catalogueAuthor("Vysotsky", 2);
        catalogueAuthor("Vysotska", 3);

        // Both authors match the name fragment, but the one whose language was removed is left
        // out.
        List<SongAuthorEntry> found = SearchQuery.INSTANCE.invoke(new Pair<>("Vysots", true), dao, 0, null);
        assertEquals(1, found.size());
        assertEquals("Vysotsky", found.get(0).getAuthor().getName());
    }

    @Test
    public void favouritesListTheMarkedSongsAndTheirAuthors() {
        Author author = catalogueAuthor("Vysotsky", 2);
        GsSong liked = catalogueSong(author, "Friend song");
        catalogueSong(catalogueAuthor("Tsoi", 2), "Blood Type");
        // The Sed record holds per-song user state keyed by the song's guid; here it marks only
        // the first song as a favourite.
        Sed sed = new Sed();
        sed.setGuid(liked.getGuid());
        sed.setFavorite(true);
        dao.saveSed(sed);
        List<String> langs = Collections.singletonList("2");

        // Only the favourite song is listed, and the author list holds only its author, not the
        // other author who has a song in the same language.
        List<SongAuthorEntry> songs = SongsByLangsQuery.INSTANCE.invoke(langs, dao).getFirst();
        assertEquals(1, songs.size());
        assertEquals("Friend song", songs.get(0).getSong().getName());
        List<Author> authors = AuthorsListQuery.INSTANCE.invoke(new Pair<>(langs, false), dao).getFirst();
        assertEquals(1, authors.size());
        assertEquals("Vysotsky", authors.get(0).getName());
    }

    @Test
    public void hiddenAuthorsLeaveTheCatalogueAndAreListedUntilRestored() {
        Author hidden = catalogueAuthor("Vysotsky", 2);
        catalogueAuthor("Tsoi", 2);
        // Flagging the author with true takes it out of getAuthors for its language, leaving one.
        AuthorsFlagUpdater.INSTANCE.invoke(new Pair<>(Collections.singletonList(hidden), true), dao);
        assertEquals(1, dao.getAuthors(2, false, false, true).size());

        // The flagged authors are listed by language: asking for languages 2 and 3 finds the one,
        // and asking for 3 alone finds none.
        List<Author> authors = AuthorsByLangsQuery.INSTANCE.invoke(Arrays.asList("2", "3"), dao).getFirst();
        assertEquals(1, authors.size());
        assertEquals("Vysotsky", authors.get(0).getName());
        assertTrue(AuthorsByLangsQuery.INSTANCE.invoke(Collections.singletonList("3"), dao).getFirst().isEmpty());

        // Flagging with false brings the author back: the catalogue holds both again, and the
        // flagged list for language 2 is empty.
        AuthorsFlagUpdater.INSTANCE.invoke(new Pair<>(authors, false), dao);
        assertEquals(2, dao.getAuthors(2, false, false, true).size());
        assertTrue(AuthorsByLangsQuery.INSTANCE.invoke(Collections.singletonList("2"), dao).getFirst().isEmpty());
    }

    @Test
    public void aRemovedCatalogueSongIsHiddenUntilRestoredAndAnOwnSongIsDeleted() {
        dao.saveLanguages(Collections.<Integer>emptySet(), Collections.singletonList(
                new Language(2, "ru", "Russian", "Русский", true)));
        GsSong song = catalogueSong(catalogueAuthor("Vysotsky", 2), "Friend song");
        Author me = new Author();
        me.setName("Me");
        GsSong own = new GsSong();
        own.setName("My tune");
        own.setText("C G\nmine");
        dao.insertSongAuthor(own, me);
        List<String> langs = Collections.singletonList("2");

        // After the saver runs, the system song no longer appears in the main list, and the own
        // song is no longer counted.
        UniqueSongsSaver.INSTANCE.invoke(Arrays.asList(song, own), dao);
        assertTrue(SongsQuery.INSTANCE.invoke(new Triple<>(langs, false, true), dao).getFirst().isEmpty());
        assertEquals(0, dao.countSongs(0));

        // Only the system song is passed back, so the main list holds one entry afterwards, while
        // the own song stays gone.
        SongGuidsRemover.INSTANCE.invoke(Collections.singletonList(song), dao);
        assertEquals(1, SongsQuery.INSTANCE.invoke(new Triple<>(langs, false, true), dao).getFirst().size());
    }

    @Test
    public void theFavouriteMarkIsSetAndTakenOff() {
        GsSong song = catalogueSong(catalogueAuthor("Vysotsky", 2), "Friend song");
        List<String> langs = Collections.singletonList("2");

        // The favourite mark is set by guid alone: true puts the song in the favourites list and
        // false takes it out again.
        SongGuidsUpdater.INSTANCE.invoke(new Pair<>(Collections.singletonList(song.getGuid()), true), dao);
        assertEquals(1, SongsByLangsQuery.INSTANCE.invoke(langs, dao).getFirst().size());
        SongGuidsUpdater.INSTANCE.invoke(new Pair<>(Collections.singletonList(song.getGuid()), false), dao);
        assertTrue(SongsByLangsQuery.INSTANCE.invoke(langs, dao).getFirst().isEmpty());
    }

    @Test
    public void aSongIsPutInFoldersAndListedInTheirPlaylists() {
        Author author = catalogueAuthor("Vysotsky", 2);
        GsSong song = catalogueSong(author, "Friend song");
        GsFolder first = new GsFolder();
        first.setName("Campfire");
        first = FolderRefresher.INSTANCE.invoke(first, dao);
        GsFolder second = new GsFolder();
        second.setName("Road");
        second = FolderRefresher.INSTANCE.invoke(second, dao);
        SongAuthorEntry entry = new SongAuthorEntry(song, author);

        // The array is the whole set of folders for the song, so saving it again with only the
        // second folder takes the song out of the first.
        SongFoldersSaver.INSTANCE.invoke(new Pair<>(entry, new int[]{first.getId(), second.getId()}), dao);
        // SongIdsQuery returns the ids of the folders that hold the song.
        assertEquals(2, SongIdsQuery.INSTANCE.invoke(song.getGuid(), dao).size());
        List<Playlist> playlist = PlaylistsQuery.INSTANCE.invoke(first.getId(), dao);
        assertEquals(1, playlist.size());
        assertEquals(song.getGuid(), playlist.get(0).getGuidSong());

        SongFoldersSaver.INSTANCE.invoke(new Pair<>(entry, new int[]{second.getId()}), dao);
        assertEquals(Collections.singletonList(second.getId()), SongIdsQuery.INSTANCE.invoke(song.getGuid(), dao));
        assertTrue(PlaylistsQuery.INSTANCE.invoke(first.getId(), dao).isEmpty());
    }

    @Test
    public void chordFingeringsAreFoundByNameForTheInstrument() {
        Accord am = new Accord();
        am.setId(1);
        am.setName("Am");
        am.setNotation(Notation.EGerman);
        am.setType(Instrument.EAcousticGuitar);
        am.setLangs(Collections.singletonList("x02210"));
        dao.saveAccord(am);
        Accord dm = new Accord();
        dm.setId(2);
        dm.setName("Dm");
        dm.setNotation(Notation.EGerman);
        dm.setType(Instrument.EAcousticGuitar);
        dm.setLangs(Collections.singletonList("xx0231"));
        dao.saveAccord(dm);

        // With no instrument the name alone picks Am; with the guitar instrument Dm is found;
        // EDefault is the notation the query is made in.
        List<Accord> any = AccordsQuery.INSTANCE.invoke(new Triple<>("Am", null, Notation.EDefault), dao);
        assertEquals(1, any.size());
        assertEquals("Am", any.get(0).getName());
        List<Accord> guitar = AccordsQuery.INSTANCE.invoke(new Triple<>("Dm", Instrument.EAcousticGuitar, Notation.EDefault), dao);
        assertEquals(1, guitar.size());
        assertEquals("Dm", guitar.get(0).getName());
    }

    @Test
    public void aNicknameFromTheServerListsTheAuthorUnderItToo() {
        Author author = catalogueAuthor("Vladimir Vysotsky", 2);
        // The nickname adds a second entry for the author only when getAuthors gets true as its
        // second argument; saving the same link again with false takes it away.
        dao.saveNickname(new SocialLink(author.getGuid(), "Vysotsky", 1L, true));

        assertEquals(2, dao.getAuthors(2, true, false, true).size());
        assertEquals(1, dao.getAuthors(2, false, false, true).size());

        dao.saveNickname(new SocialLink(author.getGuid(), "Vysotsky", 2L, false));
        assertEquals(1, dao.getAuthors(2, true, false, true).size());
    }

    @Test
    public void theNewestUnreadNewsIsShownUntilMarkedRead() {
        // The item with the higher id is shown first; once it is marked read the older one shows,
        // and once both are read the query throws DbException rather than returning an empty
        // result.
        dao.updateNews(new NewsItem(4, "Older", "", "", false, 1));
        dao.updateNews(new NewsItem(5, "Newest", "", "", false, 1));

        NewsItem shown = (NewsItem) NewsItemQuery.INSTANCE.invoke(Unit.INSTANCE, dao);
        assertEquals("Newest", shown.getText());
        NewsReadMarker.INSTANCE.invoke(shown, dao);
        assertEquals("Older", ((NewsItem) NewsItemQuery.INSTANCE.invoke(Unit.INSTANCE, dao)).getText());
        // A new object with the same id is enough to mark the stored item as read.
        NewsReadMarker.INSTANCE.invoke(new NewsItem(4, "Older", "", "", false, 1), dao);
        try {
            NewsItemQuery.INSTANCE.invoke(Unit.INSTANCE, dao);
            org.junit.Assert.fail("no news left to show");
        } catch (Exception expected) {
            assertTrue(expected instanceof DbException);
        }
    }

    @Test
    public void aSongOpensWithItsTextAuthorAndOwnSettings() {
        Author author = catalogueAuthor("Vysotsky", 2);
        GsSong song = catalogueSong(author, "Friend song");
        Sed sed = new Sed();
        sed.setGuid(song.getGuid());
        sed.setTranspose(2);
        dao.saveSed(sed);

        // Opening by song guid and author guid returns the song with its Sed attached, so the
        // transpose saved separately comes back with it.
        SongAuthorEntry opened = SongAuthorQuery.INSTANCE.invoke(new Pair<>(song.getGuid(), author.getGuid()), dao);
        assertEquals("Am Dm E\nla la la", opened.getSong().getText());
        assertEquals("Vysotsky", opened.getAuthor().getName());
        assertEquals(2, opened.getSong().getSed().getTranspose());
    }

    @Test
    public void myListsHoldTheOwnSongsAndTheirAuthors() {
        catalogueSong(catalogueAuthor("Vysotsky", 2), "Friend song");
        Author me = new Author();
        me.setName("Me");
        GsSong own = new GsSong();
        own.setName("My tune");
        own.setText("C G\nmine");
        dao.insertSongAuthor(own, me);
        List<String> langs = Collections.singletonList("2");

        // With language 2 and true, only the own song and its author are listed, not the system
        // song of that language or its author.
        List<SongAuthorEntry> songs = MySongsQuery.INSTANCE.invoke(new Pair<>(langs, true), dao).getFirst();
        assertEquals(1, songs.size());
        assertEquals("My tune", songs.get(0).getSong().getName());
        List<Author> authors = MyAuthorsQuery.INSTANCE.invoke(new Pair<>(langs, true), dao).getFirst();
        assertEquals(1, authors.size());
        assertEquals("Me", authors.get(0).getName());
    }

    @Test
    public void aPlaylistMadeFromSongsIsReorderedAndLosesARemovedSong() {
        Author author = catalogueAuthor("Vysotsky", 2);
        catalogueSong(author, "Friend song");
        catalogueSong(author, "Mountain song");
        // FolderCreator gets the author's two songs and an id looked up by folder name, and
        // returns a folder holding both songs in the order they were saved.
        GsFolder folder = FolderCreator.INSTANCE.invoke(new Pair<>(dao.getSongsOfAuthor(author, false), dao.getFolderByName("Road", false).getId()), dao);

        List<Playlist> items = PlaylistsQuery.INSTANCE.invoke(folder.getId(), dao);
        assertEquals(2, items.size());
        assertEquals("Friend song", items.get(0).getSong().getName());
        // PlaylistEntriesSaver stores the order of the list it is given, so swapping the two
        // entries puts the second song first.
        PlaylistEntriesSaver.INSTANCE.invoke(Arrays.asList(items.get(1), items.get(0)), dao);
        items = PlaylistsQuery.INSTANCE.invoke(folder.getId(), dao);
        assertEquals("Mountain song", items.get(0).getSong().getName());

        // The sublist holds only the first entry, now Mountain song, and afterwards only Friend
        // song is left, so the items passed in are the ones removed from the folder.
        PlaylistItemsSaver.INSTANCE.invoke(new Pair<>(folder.getId(), items.subList(0, 1)), dao);
        items = PlaylistsQuery.INSTANCE.invoke(folder.getId(), dao);
        assertEquals(1, items.size());
        assertEquals("Friend song", items.get(0).getSong().getName());
    }

    @Test
    public void anOpenedSongIsListedInTheHistoryNewestFirst() throws Exception {
        Author author = catalogueAuthor("Vysotsky", 2);
        GsSong first = catalogueSong(author, "Friend song");
        GsSong second = catalogueSong(author, "Mountain song");
        dao.addToHistory(new SongAuthorEntry(first, author));
        // The pause of over a second gives the second entry a later history time, so the
        // newest-first order cannot be a tie.
        Thread.sleep(1100);
        dao.addToHistory(new SongAuthorEntry(second, author));

        List<SongAuthorEntry> history = SongAuthorsQuery.INSTANCE.invoke(Unit.INSTANCE, dao);
        assertEquals(2, history.size());
        assertEquals("Mountain song", history.get(0).getSong().getName());
        assertEquals("Vysotsky", history.get(0).getAuthor().getName());

        // Removal is by song guid and leaves the other entry in the history.
        dao.removeFromHistory(second.getGuid());
        history = SongAuthorsQuery.INSTANCE.invoke(Unit.INSTANCE, dao);
        assertEquals(1, history.size());
        assertEquals("Friend song", history.get(0).getSong().getName());
    }

    @Test
    public void theTopSongsTabListsTheBestRatedAndTheUpdatesTabTheLastChanged() {
        Author author = catalogueAuthor("Vysotsky", 2);
        GsSong older = new GsSong();
        older.setGuid(new Guid());
        older.setName("Friend song");
        older.setText("Am\nla");
        older.setSystem(true);
        // Rating and modified time are set in opposite orders, 90 against 10 and 1000 against
        // 2000, so each tab puts a different song first.
        older.setRating(90);
        older.setModified(1000L);
        dao.saveSong(older, author);
        GsSong newer = new GsSong(older);
        newer.setGuid(new Guid());
        newer.setName("Mountain song");
        newer.setRating(10);
        newer.setModified(2000L);
        dao.saveSong(newer, author);

        // The top list puts the rating-90 song first, while the updates list, given 100 and the
        // language id, puts the song modified at 2000 first.
        List<SongAuthorEntry> top = LanguageSongsQuery.INSTANCE.invoke("2", dao);
        assertEquals(2, top.size());
        assertEquals("Friend song", top.get(0).getSong().getName());
        List<SongAuthorEntry> updated = SongsByLangIdQuery.INSTANCE.invoke(new Pair<>(100, "2"), dao);
        assertEquals("Mountain song", updated.get(0).getSong().getName());
    }

    @Test
    public void theTopUsersTabCountsTheSendersSongsAndListsThem() {
        Author author = catalogueAuthor("Vysotsky", 2);
        for (String name : Arrays.asList("Friend song", "Mountain song", "White silence")) {
            GsSong song = new GsSong();
            song.setGuid(new Guid());
            song.setName(name);
            song.setText("Am\nla");
            song.setSystem(true);
            // Two songs get one sender and one song the other, so the count list starts with the
            // two-song sender at 2, and the other sender's list holds only its own song.
            song.setSender(name.startsWith("White") ? "anna" : "boris");
            dao.saveSong(song, author);
        }

        List<SenderCount> senders = TagListQuery.INSTANCE.invoke(Unit.INSTANCE, dao);
        assertEquals("boris", senders.get(0).getSender());
        assertEquals(2, senders.get(0).getCount());
        List<SongAuthorEntry> songs = UserSongsQuery.INSTANCE.invoke(
                new Triple<>(Collections.singletonList("2"), "anna", true), dao).getFirst();
        assertEquals(1, songs.size());
        assertEquals("White silence", songs.get(0).getSong().getName());
    }

    @Test
    public void aSongsCommentsFromTheServerAreListedOldestFirst() {
        GsSong song = catalogueSong(catalogueAuthor("Vysotsky", 2), "Friend song");
        Comment later = new Comment(null, 2000L, 2000L, "anna", "Great", false);
        Comment earlier = new Comment(null, 1000L, 1000L, "boris", "Wrong chords", false);
        // The later comment is saved first, yet the list comes back oldest first, so the order
        // comes from the stored times and not from the order of saving.
        dao.saveComment(song.getGuid(), later);
        dao.saveComment(song.getGuid(), earlier);

        List<Comment> comments = dao.getComments(song.getGuid());
        assertEquals(2, comments.size());
        assertEquals("Wrong chords", comments.get(0).getText());
        assertEquals("anna", comments.get(1).getUserName());
        // A comment with the earlier comment's first time value, a later second time and true as
        // its last value removes that comment, leaving one.
        dao.saveComment(song.getGuid(), new Comment(null, 1000L, 3000L, "boris", "", true));
        assertEquals(1, dao.getComments(song.getGuid()).size());
    }

    @Test
    public void aSongsVideoLinksAreReplacedByTheServersAndADeletedOneGoes() {
        GsSong song = catalogueSong(catalogueAuthor("Vysotsky", 2), "Friend song");
        // Two links are stored; saveUrl with id 2 and true as its last value removes one, and
        // saveUrls with a single new link replaces the song's remaining link, so the count stays
        // at 1.
        dao.saveUrls(song.getGuid(), Arrays.asList(
                new Url(1, song.getGuid(), 1000L, "Live", "https://video.example/1", false),
                new Url(2, song.getGuid(), 1000L, "Cover", "https://video.example/2", false)));
        assertEquals(2, dao.getUrlsCount());

        dao.saveUrl(song.getGuid(), new Url(2, song.getGuid(), 2000L, "Cover", "", true));
        assertEquals(1, dao.getUrlsCount());
        dao.saveUrls(song.getGuid(), Collections.singletonList(
                new Url(3, song.getGuid(), 3000L, "Studio", "https://video.example/3", false)));
        assertEquals(1, dao.getUrlsCount());
    }

    @Test
    public void theLettersScreenShowsTheFirstLettersOfTheCatalogueAuthors() {
        dao.saveLanguages(Collections.<Integer>emptySet(), Collections.singletonList(
                new Language(2, "ru", "Russian", "Русский", true)));
        // Four letters with six authors each give 24 authors; the second value of the result holds
        // each first letter once, in order, as ABCD.
        for (String letter : Arrays.asList("A", "B", "C", "D")) {
            for (int i = 0; i < 6; i++) {
                catalogueAuthor(letter + "uthor " + i, 2);
            }
        }

        Pair<List<Author>, String> authors = MainAuthorsQuery.INSTANCE.invoke(
                new SongListViewModel.MainAuthorsArgs(Collections.singletonList("2"), false, true, true), dao);
        assertEquals(24, authors.getFirst().size());
        assertEquals("ABCD", authors.getSecond());
    }
}
