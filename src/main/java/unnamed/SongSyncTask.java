/*
 * Runs one full sync between the local song database and a server as a chain of steps, each
 * returning an int code: 65535 lets the chain go on, 1 marks cancellation, 999 marks an HTTP
 * result that is neither success nor error, and other values are HTTP error codes or per-step
 * failure codes. run calls the steps in a fixed order, gates each on the previous code and on the
 * user's sync preferences, and maps exceptions to codes per step. Most steps send local changes or
 * a stored sync time, then pass the response body to a parser along with local callback classes.
 * These callbacks save each parsed item through the DAO and return 1 once the task is cancelled.
 * Song bunches are streamed and move a stored time cursor forward; the callbacks feed
 * processedCount and the per-phase counters in getSyncSizes that drive the progress text. Runs
 * that reach the end store the attempt date, and only a run ending on 65535 also stores the sync
 * date.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

public class SongSyncTask extends BaseSyncTask {
    /**
     * Songs saved during this run: reset at the start of run and raised by processSongs for every
     * saved song and by processBunch only when its limit is zero or less;
     * updateLastAppendSongsFolder adds it to the stored count.
     */
    private int processedCount;
    /**
     * Accords time cursor, written by the time callback in processAccords and by the static
     * setLastSyncTime, and stored by syncAccords only after a parse returns 65535; it is separate
     * from the inherited getLastSyncTime() used in request URLs.
     */
    private long lastSyncTime;
    /**
     * Loaded in run just before the bunch loop; the author callbacks in processBunch and
     * processAuthors pass it to saveAuthor and throw NullPointerException if it is still null.
     */
    private List<Guid> songGuids;
    /**
     * Prefix for the progress text in updateProgress; being empty, it adds nothing and only the
     * stage label is shown.
     */
    private final String header = "";

    static {
        // The instance is built and no reference is kept; Companion has no members, so nothing
        // depends on it.
        new Companion(null);
    }

    // ==================================================
    // Progress
    // ==================================================

    private int computeProgress() {
        // getSyncSizes()[0] holds the total pending count and each later slot holds what is left
        // in one phase, so the percentage grows as the phase slots shrink. Example: sizes [10, 3,
        // 2] give completed 5 and 100 - 500 / 10 = 50.
        int total = getSyncSizes().length;
        int completed = 0;

        for (int i = 1; i < total; i++) {
            completed += getSyncSizes()[i];
        }
        int pending = getSyncSizes()[0];
        // Integer division by pending; updateProgress returns early when slot 0 is zero, so this
        // method is reached only with a non-zero divisor from that path.
        int progress = 100 - ((completed * 100) / pending);
        return progress;
    }

    @Override
    public ScreenData run() {
        // A failed space check returns 25 before the attempt date is stored or any request is
        // sent.
        if (!hasFreeSpace()) {
            return createResult(25);
        }

        String text = getStrings().getInetReceiveMessage();
        Task2.updateProgress(this, text, 0, false, 6, null);
        // Cleared so the folder count at the end reflects only this run.
        processedCount = 0;

        int progress;
        boolean syncSongs = getAppPreferences().getShouldSyncSongs();
        boolean syncAccords = getAppPreferences().getShouldSyncAccords();
        boolean syncSeds = getAppPreferences().getShouldSyncSeds();
        boolean syncMsds = getAppPreferences().getShouldSyncMsds();

        // Stage 1
        try {
            // Called before any step, because the save callbacks below check getRemovedLangIds for
            // each item's language.
            loadRemovedLangIds();

            // 65535 is the go-on value; every later step runs only while progress still holds it.
            progress = 65535;
            if (syncMsds) {
                // With msds sync on, the result of getUserGuid becomes the stage code, so any
                // other value skips the AED and SED steps here.
                progress = getUserGuid();
            }

            // AEDs are synced only when the SED preference is on; there is no separate preference
            // for them.
            if (progress == 65535 && syncSeds) {
                progress = syncAeds();
            }

            progress = resultOrCancelled(progress);

            if (progress == 65535 && syncSeds) {
                progress = syncSeds();
            }
        } catch (Exception err) {
            getAnalytics().logError("SWST::runTask 0", err.toString());
            progress = 101;
        }

        // Stage 2
        progress = resultOrCancelled(progress);

        if ((progress == 65535) && syncMsds) {
            try {
                // DbException is thrown by the calls below without being declared
                if (false) {
                    throw (DbException) null;
                }
                // Repeats while syncMsds returns 22, the code it uses when a batch stopped at its
                // size cap, so each call sends the next batch.
                do {
                    progress = syncMsds();
                } while (progress == 22);
            } catch (DbException err) {
                getAnalytics().logError("SWST::sync_my", err.toString());
            }
        }

        // Stage 3
        progress = resultOrCancelled(progress);

        if (progress == 65535) {
            try {
                // Called with -1, the same limit the bunch loop below uses; a thrown exception
                // becomes 120.
                progress = getSyncSongsSize(-1);
            } catch (Exception err) {
                getAnalytics().logError("SWST::runTask 00", err.toString());
                progress = 120;
            }
        }

        progress = resultOrCancelled(progress);

        if (progress == 65535) {
            try {
                // Own songs are fetched before local edits are uploaded; a thrown exception
                // becomes 146.
                progress = syncOwnSongs();
            } catch (Exception err) {
                getAnalytics().logError("SWST::runTask 00w", err.toString());
                progress = 146;
            }
        }

        progress = resultOrCancelled(progress);

        if (progress == 65535) {
            // Preset so that if uploadSongs throws, the swallowed exception leaves 168 as the
            // stage code instead of 65535.
            progress = 168;

            try {
                progress = uploadSongs();
            } catch (Exception ignored) {
            }
        }

        progress = resultOrCancelled(progress);

        if (progress == 65535) {
            try {
                // The language list is fetched only when the locally stored version is older than
                // the server's; otherwise progress stays 65535 and nothing is requested.
                if (getDao().getLangsVersion() < getServerLangsVersion()) {
                    progress = syncLanguages();
                }
            } catch (Exception err) {
                getAnalytics().logError("SWST::runTask 01", err.toString());
                progress = 127;
            }
        }

        progress = resultOrCancelled(progress);

        if ((progress == 65535) && syncSongs) {
            try {
                // Must be loaded before the bunch loop and before syncAuthors, whose save
                // callbacks throw NullPointerException on a null list.
                songGuids = getDao().loadSongGuids();

                // syncBunch is called again as long as it returns 65535, so each call fetches one
                // bunch from the stored songs sync time onward. A result of 7 ends the loop and is
                // then treated as success. Any other code stops the loop and passes on to
                // resultOrCancelled.
                do {
                    progress = syncBunch(-1);
                } while (progress == 65535);

                if (progress == 7) {
                    progress = 65535;
                }
            } catch (Exception err) {
                getAnalytics().logError("SWST::runTask 1", err.toString());
                progress = 121;
            }
        }

        progress = resultOrCancelled(progress);

        if ((progress == 65535) && syncSongs) {
            try {
                // Authors come after the bunches so their callbacks see songGuids, and before
                // plain song sync; a thrown exception becomes 136.
                progress = syncAuthors();
            } catch (Exception err) {
                getAnalytics().logError("SWST::runTask 2", err.toString());
                progress = 136;
            }
        }

        progress = resultOrCancelled(progress);

        if ((progress == 65535) && syncSongs) {
            try {
                progress = syncSongs();
            } catch (Exception err) {
                getAnalytics().logError("SWST::runTask 3", err.toString());
                progress = 133;
            }
        }

        progress = resultOrCancelled(progress);

        if ((progress == 65535) && syncSongs) {
            // Nicknames, comments and urls are not wrapped in a try here; each of those methods
            // catches only DbException itself and maps it to 102.
            progress = syncNicknames();
        }

        progress = resultOrCancelled(progress);

        if ((progress == 65535) && syncSongs) {
            progress = syncComments();
        }

        progress = resultOrCancelled(progress);

        if ((progress == 65535) && syncSongs) {
            progress = syncUrls();
        }

        progress = resultOrCancelled(progress);

        if (progress == 65535) {
            if (syncSongs) {
                // Runs only after every song step returned 65535, so a failed sync does not change
                // the stored folder count.
                updateLastAppendSongsFolder();
            }
        }

        progress = resultOrCancelled(progress);

        if (progress == 65535 && syncSongs) {
            try {
                // The inherited last sync time becomes the stored songs sync time; a failure here
                // is only logged and does not change the code.
                getDao().setSyncTime(SyncSetting.EServerSyncSongsTime, getLastSyncTime());
            } catch (Exception e) {
                getAnalytics().logError("SWST::update_time", e.toString());
            }
        }

        progress = resultOrCancelled(progress);

        if (progress == 65535 && syncSeds) {
            try {
                // Playlists and folders are gated on the SED preference, not on the songs
                // preference; a thrown exception becomes 142.
                progress = syncPlaylists();
            } catch (Exception err) {
                getAnalytics().logError("SWST::runTask syncFavourites", err.toString());
                progress = 142;
            }
        }

        progress = resultOrCancelled(progress);

        if (progress == 65535 && syncAccords) {
            progress = syncAccords();
        }

        progress = resultOrCancelled(progress);

        if (progress == 65535) {
            try {
                // News is fetched last and stored with the app version; any failure is only
                // logged, so it never changes the final code.
                NewsItem news = loadNews();
                if (news != null) {
                    getDao().updateNewsState(news, getContext().getVersion());
                }
            } catch (Exception err) {
                getAnalytics().logError("SWST::runTask getNews", err.toString());
            }
        }

        // Завершение
        int date = Clock.now();
        // The attempt date is stored whatever the code, so a failed or cancelled run still records
        // when it tried.
        getAppPreferences().setLastSyncTryingDate(date);

        // Cancellation overrides any code reached so far and leaves the last sync date unchanged.
        if (isCancelled()) {
            return createResult(1);
        }

        // Успешное завершение
        if (progress == 65535) {
            // Only a run where every gated step kept 65535 counts as successful and moves the last
            // sync date.
            getAppPreferences().setLastSyncDate(date);
        }

        return createResult(progress);
    }

    /**
     * Updates the stored count of recently added songs, capped at 200; any exception is logged and
     * the stored count stays as it was.
     */
    private void updateLastAppendSongsFolder() {
        try {
            int lastCount = getAppPreferences().getLastSyncCount();
            int lastDate = getAppPreferences().getLastSyncDate();
            // After more than an hour the count starts over
            int count = Clock.now() - lastDate > 3600 && processedCount > 0 ? processedCount : lastCount + processedCount;
            // The 230 from the example is stored as 200.
            getAppPreferences().setLastSyncCount(Math.min(count, 200));
        } catch (Exception err) {
            getAnalytics().logError("SWST::doUpdateLastAppendSongsFolder", err.toString());
        }
    }

    /**
     * Builds an indexed form field such as ("sn", 3) giving key "sn3"; numbers are sent as plain
     * decimal text.
     */
    private Pair<String, String> newStringParam(int index, String prefix, int value) {
        return new Pair<>(prefix + index, String.valueOf(value));
    }

    /**
     * The text overload passes the value through encodeParam, so free text fields reach the server
     * encoded, while the int overload does not.
     */
    private Pair<String, String> newStringParam(int index, String prefix, String value) {
        return new Pair<>(prefix + index, encodeParam(value));
    }

    /**
     * All free text and ids placed in requests or URLs go through the HTTP client's resolveName.
     */
    private String encodeParam(String value) {
        return getHttpClient().resolveName(value);
    }

    /**
     * Counts one processed item in the given phase slot of getSyncSizes and refreshes the progress
     * text only when the whole-number percentage changes.
     */
    private void updateProgress(int phase) {
        if (getSyncSizes()[0] == 0) {
            return;
        }

        int oldProgress = computeProgress();

        // A slot is never decremented below zero, so more items than expected in a phase leave the
        // percentage where it is.
        if (getSyncSizes()[phase] > 0) {
            int prev = getSyncSizes()[phase];
            getSyncSizes()[phase] = prev - 1;
        }

        int maxProgress = 100;
        int newProgress = Math.min(computeProgress(), maxProgress);

        // Example: sizes [10, 3, 2] with phase 1 give old 50, then [10, 2, 2] give new 100 - 40 =
        // 60, so the text is updated; an unchanged percentage skips the UI call.
        if (oldProgress == newProgress) {
            return;
        }

        String stageLabel = getStrings().readingServerDataProgress(newProgress);
        String mainText = header.length() == 0 ? "" : header + "\n\n";
        String display = mainText + stageLabel;
        // The progress display is shown only when the task is not in silent mode.
        updateProgress(display, newProgress, !isSilentMode());
    }

    /**
     * Downloads the user's own songs changed since the stored own-songs time and saves each guid
     * with its modified time; without a user guid it skips and returns 65535.
     */
    private int syncOwnSongs() {
        if (!getHasUserGuid()) {
            return 65535;
        }

        List<Pair<String, String>> invalidParam = new ArrayList<>();

        long lastSyncTime = getDao().getSyncTime(SyncSetting.EServerSyncOwnSongsTime);
        invalidParam.add(new Pair<>("t", String.valueOf(lastSyncTime)));

        HttpClient.HttpResult result = doPostRequest("https://sync-host.example:8443/servlets2/sync_own_songs", invalidParam);
        int response;

        // Parser callback: each parsed pair is saved through the DAO; returning 1 on cancellation
        // lets the parser stop early.
        final class OwnSongCallback extends Lambda implements Function2 {
            OwnSongCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return Integer.valueOf(handleOwnSong((Guid) obj, ((Number) obj2).longValue()));
            }

            public final int handleOwnSong(Guid guid, long modified) {
                Intrinsics.checkParameterIsNotNull(guid, "guid");
                if (isCancelled()) {
                    return 1;
                }

                getDao().saveOwnSong(guid, modified);
                return 65535;
            }
        }

        // The same three-way mapping is used by every request below: success goes to the parser,
        // an HTTP error yields its code, and any other result yields 999.
        if (result instanceof HttpClient.HttpResult.HttpSuccess) {
            SongJsonParser parser = new SongJsonParser(getAnalytics());
            String response2 = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
            response = parser.parseSong(response2, new OwnSongCallback());
        } else if (result instanceof HttpClient.HttpResult.HttpError) {
            response = ((HttpClient.HttpResult.HttpError) result).getCode();
        } else {
            response = 999;
        }
        return response;
    }

    /**
     * Sends every local AED as an indexed guid and removed flag, then saves each AED the server
     * returns; without a user guid it skips with 65535.
     */
    private int syncAeds() {
        if (!getHasUserGuid()) {
            return 65535;
        }

        List<Aed> aeds = getDao().getAeds();
        List<Pair<String, String>> params = new ArrayList<>();
        long lastSyncTime = getDao().getSyncTime(SyncSetting.EServerSyncAedsTime);
        params.add(new Pair<>("t", String.valueOf(lastSyncTime)));
        // The index both suffixes the field names (g0, sr0, g1, ...) and becomes the "c" count, so
        // the server can read entries 0 to c-1.
        int count = 0;

        for (Aed aed : aeds) {
            params.add(new Pair<>("g" + count, String.valueOf(aed.getGuid())));
            params.add(new Pair<>("sr" + count, aed.isRemovedState() ? "1" : "0"));
            count++;
        }

        params.add(new Pair<>("c", String.valueOf(count)));
        HttpClient.HttpResult result = doPostRequest("https://sync-host.example:8443/servlets2/sync_aed", params);

        final class AedCallback extends Lambda implements Function1 {
            AedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return Integer.valueOf(handleAed((Aed) obj));
            }

            public final int handleAed(Aed aed) {
                Intrinsics.checkParameterIsNotNull(aed, "aed");
                if (isCancelled()) {
                    return 1;
                }

                getDao().saveAed(aed);
                return 65535;
            }
        }

        int response;

        if (result instanceof HttpClient.HttpResult.HttpSuccess) {
            AedParser parser = new AedParser(getAnalytics());
            String response2 = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
            response = parser.parse(response2, new AedCallback());
        } else if (result instanceof HttpClient.HttpResult.HttpError) {
            response = ((HttpClient.HttpResult.HttpError) result).getCode();
        } else {
            response = 999;
        }
        return response;
    }

    /**
     * Sends every local SED with its removed flag and, for entries that are not removed, the
     * favourite flag plus each field that is not null, then saves the SEDs the server returns.
     */
    private int syncSeds() {
        if (!getHasUserGuid()) {
            return 65535;
        }

        List<Sed> seds = getDao().getSeds();
        List<Pair<String, String>> params = new ArrayList<>();
        long lastSyncTime = getDao().getSyncTime(SyncSetting.EServerSyncSedsTime);
        params.add(new Pair<>("t", String.valueOf(lastSyncTime)));
        int count = 0;

        for (Sed sed : seds) {
            params.add(new Pair<>("g" + count, String.valueOf(sed.getGuid())));
            params.add(new Pair<>("sr" + count, sed.isRemoved() ? "1" : "0"));

            // A removed SED sends only its guid and "sr" = 1; the null checks make each optional
            // field appear only when it has a value, so the server can tell a missing field apart
            // from an empty one.
            if (!sed.isRemoved()) {
                params.add(newStringParam(count, "if", sed.isFavorite() ? 1 : 0));
                if (!sed.isDurationNull()) {
                    params.add(newStringParam(count, "dr", sed.getDuration()));
                }
                if (!sed.isFontNull()) {
                    int fingering = sed.getFont();
                    params.add(newStringParam(count, "f", fingering));
                }
                if (!sed.isTransposeNull()) {
                    params.add(newStringParam(count, "k", sed.getTranspose()));
                }
                if (!sed.isRatingNull()) {
                    params.add(newStringParam(count, "r", sed.getRating()));
                }
                if (!sed.isAudioLinkNull()) {
                    params.add(newStringParam(count, "o", sed.getAudioLink()));
                }
                if (!sed.isNotesNull()) {
                    params.add(newStringParam(count, "no", sed.getNotes()));
                }
            }

            count++;
        }

        params.add(new Pair<>("c", String.valueOf(count)));
        HttpClient.HttpResult result = doPostRequest("https://sync-host.example:8443/servlets2/sync_sed", params);

        final class SedCallback extends Lambda implements Function1 {
            SedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return Integer.valueOf(handleSed((Sed) obj));
            }

            public final int handleSed(Sed sed) {
                Intrinsics.checkParameterIsNotNull(sed, "sed");
                if (isCancelled()) {
                    return 1;
                }

                getDao().saveSed(sed);
                return 65535;
            }
        }

        int response;

        if (result instanceof HttpClient.HttpResult.HttpSuccess) {
            SedParser parser = new SedParser(getContext(), getAnalytics());
            String response2 = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
            response = parser.parse(response2, new SedCallback());
        } else if (result instanceof HttpClient.HttpResult.HttpError) {
            response = ((HttpClient.HttpResult.HttpError) result).getCode();
        } else {
            response = 999;
        }
        return response;
    }

    /**
     * Sends all folders and playlists with their removed flags and saves what the server returns;
     * any exception is logged and mapped to 145, and without a user guid it returns 65535.
     */
    private int syncPlaylists() {
        try {
            if (!getHasUserGuid()) {
                return 65535;
            }

            String text = getStrings().getInetReceivePlaylistsMessage();
            Task2.updateProgress(this, text, 0, false, 6, null);
            List<GsFolder> folders = getDao().getFolders();
            List<Playlist> playlists = getDao().getPlaylists();

            // One cursor for both lists: the later of the two stored times, so neither list is
            // asked from an earlier point than its own cursor.
            long lastSyncTime = Math.max(getDao().getSyncTime(SyncSetting.EServerSyncFoldersTime), getDao().getSyncTime(SyncSetting.EServerSyncPlaylistsTime));
            List<Pair<String, String>> params = new ArrayList<>();
            params.add(new Pair<>("t", String.valueOf(lastSyncTime)));
            // Counts go first, and the folder and playlist indexes each restart at 0, so "fi0" and
            // "si0" can both appear in one request.
            params.add(new Pair<>("fc", String.valueOf(folders.size())));
            params.add(new Pair<>("sc", String.valueOf(playlists.size())));

            int idx = 0;

            for (GsFolder folder : folders) {
                String suffix = String.valueOf(idx);
                params.add(new Pair<>("fi" + suffix, String.valueOf(folder.getId())));
                params.add(new Pair<>("fr" + suffix, folder.isRemoved() ? "1" : "0"));

                // Names are sent only for live folders; removed ones send id and flag.
                if (!folder.isRemoved()) {
                    String normalizedVal2 = encodeParam(folder.getName());
                    params.add(new Pair<>("fn" + suffix, normalizedVal2));
                }

                idx++;
            }

            idx = 0;

            for (Playlist playlist : playlists) {
                String suffix = String.valueOf(idx);
                params.add(new Pair<>("si" + suffix, String.valueOf(playlist.getGuidSong())));
                params.add(new Pair<>("ss" + suffix, String.valueOf(playlist.getFolderId())));
                params.add(new Pair<>("sr" + suffix, playlist.isRemoved() ? "1" : "0"));

                // Position "nu" is sent only for live playlist entries.
                if (!playlist.isRemoved()) {
                    params.add(new Pair<>("nu" + suffix, String.valueOf(playlist.getNum())));
                }

                idx++;
            }

            HttpClient.HttpResult result = doPostRequest("https://sync-host.example:8443/servlets2/sync_playlists", params);

            final class FolderCallback extends Lambda implements Function1 {
                FolderCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    return Integer.valueOf(handleFolder((GsFolder) obj));
                }

                public final int handleFolder(GsFolder folder) {
                    Intrinsics.checkParameterIsNotNull(folder, "folder");
                    if (isCancelled()) {
                        return 1;
                    }

                    getDao().saveFolder(folder);
                    return 65535;
                }
            }

            final class PlaylistCallback extends Lambda implements Function1 {
                PlaylistCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    return Integer.valueOf(handlePlaylist((Playlist) obj));
                }

                public final int handlePlaylist(Playlist pdata) {
                    Intrinsics.checkParameterIsNotNull(pdata, "pdata");
                    if (isCancelled()) {
                        return 1;
                    }

                    getDao().savePlaylist((Playlist) pdata);
                    return 65535;
                }
            }

            int response;

            if (result instanceof HttpClient.HttpResult.HttpSuccess) {
                JsonFolderParser parser = new JsonFolderParser(getBase64Coder(), getAnalytics());
                String response2 = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
                response = parser.parseFoldersAndPlaylists(response2, new FolderCallback(), new PlaylistCallback());
            } else if (result instanceof HttpClient.HttpResult.HttpError) {
                response = ((HttpClient.HttpResult.HttpError) result).getCode();
            } else {
                response = 999;
            }

            return response;
        } catch (Exception err) {
            getAnalytics().logError("SWST::doSyncPlaylists 1", err.toString());
            return 145;
        }
    }

    /**
     * Fetches URL changes between getSyncTime() and getLastSyncTime() and saves each one; a
     * DbException is logged and mapped to 102.
     */
    private int syncUrls() {
        try {
            // DbException is thrown by the calls below without being declared
            if (false) {
                throw (DbException) null;
            }

            // Without stored urls the request starts from a fixed early time
            long since;
            if (getDao().getUrlsCount() == 0) {
                since = 1200000001L;
            } else {
                since = getSyncTime();
            }

            HttpClient.HttpResult result = getServerResponse("https://sync-host.example:8443/servlets2/sync_urls2?t=" + since + "&tt=" + getLastSyncTime());
            int response;

            if (result instanceof HttpClient.HttpResult.HttpSuccess) {
                String response2 = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
                response = processUrls(response2);
            } else if (result instanceof HttpClient.HttpResult.HttpError) {
                response = ((HttpClient.HttpResult.HttpError) result).getCode();
            } else {
                response = 999;
            }

            return response;
        } catch (DbException err) {
            getAnalytics().logError("SWST::doSyncUrls 1", err.toString());
            return 102;
        }
    }

    /**
     * Fetches comments in the same time range as songs and authors; a DbException is logged and
     * becomes 102.
     */
    private int syncComments() {
        try {
            // DbException is thrown by the calls below without being declared
            if (false) {
                throw (DbException) null;
            }
            HttpClient.HttpResult result = getServerResponse("https://sync-host.example:8443/servlets2/sync_comments?t=" + getSyncTime() + "&tt=" + getLastSyncTime());
            int response;

            if (result instanceof HttpClient.HttpResult.HttpSuccess) {
                String response2 = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
                response = processComments(response2);
            } else if (result instanceof HttpClient.HttpResult.HttpError) {
                response = ((HttpClient.HttpResult.HttpError) result).getCode();
            } else {
                response = 999;
            }

            return response;
        } catch (DbException err) {
            getAnalytics().logError("SWST::doSyncComments 1", err.toString());
            return 102;
        }
    }

    /**
     * Fetches accords since the stored accords time; the parse fills lastSyncTime through its time
     * callback, and that value is stored only when the parse returns 65535.
     */
    private int syncAccords() {
        try {
            // DbException is thrown by the calls below without being declared
            if (false) {
                throw (DbException) null;
            }

            String text = getStrings().getInetReceiveAccordsMessage();
            Task2.updateProgress(this, text, 0, false, 6, null);
            HttpClient.HttpResult result = getServerResponse("https://sync-host.example:8443/servlets2/sync_accords?t=" + getDao().getSyncTime(SyncSetting.EServerSyncAccordsTime));
            int response;

            if (result instanceof HttpClient.HttpResult.HttpSuccess) {
                String response2 = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
                response = processAccords(response2);

                if (response == 65535) {
                    // If the parser never reports a time, the field keeps whatever it held before,
                    // which starts at 0.
                    getDao().setSyncTime(SyncSetting.EServerSyncAccordsTime, lastSyncTime);
                }
            } else if (result instanceof HttpClient.HttpResult.HttpError) {
                response = ((HttpClient.HttpResult.HttpError) result).getCode();
            } else {
                response = 999;
            }

            return response;
        } catch (DbException e) {
            getAnalytics().logError("SWST::doSyncAccords 1", e.toString());
            return 102;
        }
    }

    /**
     * Fetches songs and song-author links in the current time range; a DbException becomes 102
     * without being logged.
     */
    private int syncSongs() {
        try {
            // DbException is thrown by the calls below without being declared
            if (false) {
                throw (DbException) null;
            }
            HttpClient.HttpResult result = getServerResponse("https://sync-host.example:8443/servlets2/sync_songs?t=" + getSyncTime() + "&tt=" + getLastSyncTime());
            int response;

            if (result instanceof HttpClient.HttpResult.HttpSuccess) {
                String resultText = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
                response = processSongs(resultText);
            } else if (result instanceof HttpClient.HttpResult.HttpError) {
                response = ((HttpClient.HttpResult.HttpError) result).getCode();
            } else {
                response = 999;
            }

            return response;
        } catch (DbException ignored) {
            return 102;
        }
    }

    /**
     * Fetches nicknames in the current time range; a DbException is logged and becomes 102.
     */
    private int syncNicknames() {
        try {
            // DbException is thrown by the calls below without being declared
            if (false) {
                throw (DbException) null;
            }
            HttpClient.HttpResult result = getServerResponse("https://sync-host.example:8443/servlets2/sync_nicknames?t=" + getSyncTime() + "&tt=" + getLastSyncTime());
            int response;

            if (result instanceof HttpClient.HttpResult.HttpSuccess) {
                String response2 = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
                response = processNicknames(response2);
            } else if (result instanceof HttpClient.HttpResult.HttpError) {
                response = ((HttpClient.HttpResult.HttpError) result).getCode();
            } else {
                response = 999;
            }

            return response;
        } catch (DbException err) {
            getAnalytics().logError("SWST::doSyncNicknames 1", err.toString());
            return 102;
        }
    }

    /**
     * Fetches authors in the current time range; a DbException becomes 102 without being logged.
     */
    private int syncAuthors() {
        try {
            // DbException is thrown by the calls below without being declared
            if (false) {
                throw (DbException) null;
            }
            HttpClient.HttpResult result = getServerResponse("https://sync-host.example:8443/servlets2/sync_authors?t=" + getSyncTime() + "&tt=" + getLastSyncTime());
            int response;

            if (result instanceof HttpClient.HttpResult.HttpSuccess) {
                String response2 = ((HttpClient.HttpResult.HttpSuccess) result).getBody();
                response = processAuthors(response2);
            } else if (result instanceof HttpClient.HttpResult.HttpError) {
                response = ((HttpClient.HttpResult.HttpError) result).getCode();
            } else {
                response = 999;
            }

            return response;
        } catch (DbException ignored) {
            return 102;
        }
    }

    /**
     * Posts each song waiting for upload as its own request and stores the modified time the
     * server returns; it stops at the first code other than 65535, and returns 65535 at once when
     * there is nothing to upload or no user guid.
     */
    private int uploadSongs() {
        if (!getHasUserGuid()) {
            return 65535;
        }

        List<GsSong> resultText = getDao().getSongsToUpload();
        List<Pair<String, String>> params = new ArrayList<>();

        for (GsSong song : resultText) {
            if (isCancelled()) {
                int flags = 1;
                flags |= 1;
                return 1;
            }
            // The parameter list is reused, so clearing it keeps one song's fields out of the next
            // request.
            params.clear();
            params.add(new Pair<>("sg", String.valueOf(song.getGuid())));
            String normalizedVal = encodeParam(song.getName());
            params.add(new Pair<>("sn", normalizedVal));
            String normalizedVal2 = encodeParam(song.getComments());
            params.add(new Pair<>("ds", normalizedVal2));
            String normalizedVal3 = encodeParam(song.getText());
            params.add(new Pair<>("tx", normalizedVal3));
            params.add(new Pair<>("dr", String.valueOf(song.getDuration())));
            params.add(new Pair<>("dl", String.valueOf(song.getDelay())));
            params.add(new Pair<>("nt", String.valueOf(song.getNotation().getCode())));

            HttpClient.HttpResult request = doPostRequest("https://sync-host.example:8443/servlets2/upd_song", params);
            int response;

            if (request instanceof HttpClient.HttpResult.HttpSuccess) {
                // Captures the current song so the modified time from the response is written to
                // that song and saved back through the DAO.
                final class UpdateSongCallback extends Lambda implements Function1 {
                    UpdateSongCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        applyModified(((Number) obj).longValue());
                        return Unit.INSTANCE;
                    }

                    public final void applyModified(long modified) {
                        song.setModifiedTime(modified);
                        getDao().updateSong(song);
                    }
                }

                UpdateSongParser parser = new UpdateSongParser(getAnalytics());
                String response2 = ((HttpClient.HttpResult.HttpSuccess) request).getBody();
                response = parser.parse(response2, new UpdateSongCallback());

                // A parse failure ends the whole upload; songs later in the list are not sent in
                // this run.
                if (response != 65535) {
                    return response;
                }
            } else if (request instanceof HttpClient.HttpResult.HttpError) {
                return ((HttpClient.HttpResult.HttpError) request).getCode();
            } else {
                return 999;
            }
        }
        return 65535;
    }

    /**
     * Sends locally modified songs in batches capped by text size and saves the records the server
     * returns; a run of 22 means the cap was hit and run should call again.
     */
    private int syncMsds() {
        if (!getHasUserGuid()) {
            return 65535;
        }

        List<GsSong> songs = getDao().getModifiedSongs();

        // Cancellation is checked before and after the batch is built, so a cancelled task never
        // sends the request.
        if (isCancelled()) {
            return 1;
        }

        List<Pair<String, String>> params = new ArrayList<>();

        long lastSyncTime = getDao().getSyncTime(SyncSetting.EServerSyncMsdsTime);
        params.add(new Pair<>("t", String.valueOf(lastSyncTime)));

        int idx = 0;
        int length = 0;

        for (GsSong song : songs) {
            String suffix = String.valueOf(idx);
            params.add(new Pair<>("g" + suffix, String.valueOf(song.getGuid())));
            params.add(new Pair<>("sr" + suffix, song.isHidden() ? "1" : "0"));

            // Hidden songs send only guid and "sr" = 1; visible ones send their text fields, an
            // optional "rg" reference and notation code.
            if (!song.isHidden()) {
                params.add(newStringParam(idx, "sn", song.getName()));
                params.add(newStringParam(idx, "ds", song.getComments()));
                params.add(newStringParam(idx, "tx", song.getText()));
                params.add(newStringParam(idx, "dr", song.getDuration()));
                params.add(newStringParam(idx, "dl", song.getDelay()));

                if (song.getRefGuid() != null) {
                    params.add(newStringParam(idx, "rg", String.valueOf(song.getRefGuid())));
                }

                params.add(newStringParam(idx, "nt", song.getNotation().getCode()));

                Guid songGuid = song.getGuid();
                // A visible song with a null guid throws NullPointerException here, before the
                // author lookup.
                if (songGuid == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                List<Author> authors = getDao().getSongAuthors(songGuid);

                // Sends the first author that is neither active nor hidden
                for (Author author : authors) {
                    if (author.isActive() || author.isHidden()) {
                        continue;
                    }

                    String authorCode = author.getName();
                    params.add(newStringParam(idx, "an", authorCode));
                    break;
                }
            }
            // The index is raised before the size check, so the song that crosses the cap is still
            // counted and sent in this batch.
            idx++;

            if (!song.isHidden()) {
                String comments = song.getComments();
                length += comments.length();
                String tx = song.getText();
                length += tx.length();
                // The cap is 300 * 1024 = 307200 characters of comments plus text. Example:
                // lengths 200000, 150000, 50000 give 200000, then 350000, which stops the loop
                // with c = 2, so the third song waits for the next call.
                int maxLimit = 300 * 1024;

                if (length >= maxLimit) {
                    break;
                }
            }
        }

        // "c" tells the server how many indexed entries were sent, including hidden songs.
        params.add(new Pair<>("c", String.valueOf(idx)));

        if (isCancelled()) {
            return 1;
        }

        HttpClient.HttpResult request = doPostRequest("https://sync-host.example:8443/servlets2/sync_msd", params);
        int response;

        final class MsdCallback extends Lambda implements Function2 {
            MsdCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return Integer.valueOf(handleMsd((String) p1, (GsSong) p2));
            }

            public final int handleMsd(String authorName, GsSong msd) {
                Intrinsics.checkParameterIsNotNull(authorName, "authorName");
                Intrinsics.checkParameterIsNotNull(msd, "msd");
                if (isCancelled()) {
                    return 1;
                }

                // Each returned record is saved with its author name; the last argument is true
                // only outside silent mode.
                getDao().saveMsd(authorName, msd, !isSilentMode());
                return 65535;
            }
        }

        if (request instanceof HttpClient.HttpResult.HttpSuccess) {
            MsdParser parser = new MsdParser(getBase64Coder(), getAnalytics());
            String response2 = ((HttpClient.HttpResult.HttpSuccess) request).getBody();
            response = parser.parseMsd(response2, new MsdCallback());

            // More songs are left to send
            int maxLimit = 300 * 1024;
            // Only a successful parse is turned into 22; a failed parse code is returned as it is,
            // which ends the loop in run.
            if ((response == 65535) && (length >= maxLimit)) {
                response = 22;
            }
        } else if (request instanceof HttpClient.HttpResult.HttpError) {
            response = ((HttpClient.HttpResult.HttpError) request).getCode();
        } else {
            response = 999;
        }

        return response;
    }

    /**
     * Fetches the full language list and saves it together with the removed language ids, but only
     * when parsing returned 65535.
     */
    private int syncLanguages() {
        HttpClient.HttpResult request = getServerResponse("https://sync-host.example:8443/servlets2/get_langs");
        int response;

        if (request instanceof HttpClient.HttpResult.HttpSuccess) {
            LangParser parser = new LangParser(getBase64Coder(), getAnalytics());
            String response2 = ((HttpClient.HttpResult.HttpSuccess) request).getBody();
            response = parser.parseChannels(response2);

            if (response == 65535) {
                List<Language> langs = parser.getItems();
                getDao().saveLanguages(getRemovedLangIds(), langs);
            }
        } else if (request instanceof HttpClient.HttpResult.HttpError) {
            response = ((HttpClient.HttpResult.HttpError) request).getCode();
        } else {
            response = 999;
        }

        return response;
    }

    private boolean hasFreeSpace() {
        // Asks the DAO for 10 * 1024 * 1024 = 10485760 units of free space before any sync work.
        return getDao().isSpaceAvailable(10 * 1024 * 1024);
    }

    /**
     * Parses an accords response in which one callback receives the server time and the other
     * saves each accord; the time is kept in lastSyncTime for syncAccords to store.
     */
    private int processAccords(String response) {
        final class AccordTimeCallback extends Lambda implements Function1 {
            AccordTimeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                storeTime(((Number) obj).longValue());
                return Unit.INSTANCE;
            }

            public final void storeTime(long time) {
                lastSyncTime = time;
            }
        }

        final class AccordCallback extends Lambda implements Function1 {
            AccordCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return Integer.valueOf(handleAccord((Accord) obj));
            }

            public final int handleAccord(Accord newAccord) {
                Intrinsics.checkParameterIsNotNull(newAccord, "newAccord");
                if (isCancelled()) {
                    return 1;
                }

                getDao().saveAccord(newAccord);
                return 65535;
            }
        }

        JsonSyncParser parser = new JsonSyncParser(getContext(), getAnalytics());
        return parser.parse(response, new AccordTimeCallback(), new AccordCallback());
    }

    /**
     * Parses one streamed bunch of authors, songs, links, comments, nicknames and urls, and moves
     * the songs time cursor forward. With limit <= 0, items older than since are skipped and items
     * in removed languages are saved as not visible; with limit > 0, songs and links are all saved
     * as visible.
     */
    private int processBunch(final long since, StreamSource stream, final int limit) {
        // Read once before parsing: urls are saved only if the store already held urls, and urls
        // saved during this bunch do not change that choice.
        final boolean saveUrls = getDao().getUrlsCount() > 0;

        final class AuthorCallback extends Lambda implements Function1 {
            AuthorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return Integer.valueOf(handleAuthor((Author) obj));
            }

            public final int handleAuthor(Author author) {
                Intrinsics.checkParameterIsNotNull(author, "author");
                if (isCancelled()) {
                    return 1;
                }

                // The progress counter is decremented before the age check, so skipped authors
                // still count as processed in phase 4.
                updateProgress(4);
                // Authors older than since are skipped whatever the limit, unlike songs and links.
                if (author.getModified() < since) {
                    return 65535;
                }

                SongDao dao = getDao();
                List<Author> authors = getSongs();
                List<Guid> guids = getSongGuids();

                if (guids == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                dao.saveAuthor(authors, guids, author, !getRemovedLangIds().contains(Integer.valueOf(author.getLangId())));
                return 65535;
            }
        }

        final class SongCallback extends Lambda implements Function2 {
            SongCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return Integer.valueOf(handleSong((GsSong) obj, ((Number) obj2).intValue()));
            }

            public final int handleSong(GsSong song, int langId) {
                Intrinsics.checkParameterIsNotNull(song, "song");
                if (isCancelled()) {
                    return 1;
                }

                updateProgress(1);
                // Example: with limit -1, since 800 and a song modified at 500, the song is
                // counted in phase 1 but not saved; with limit 5, it is saved.
                if (limit <= 0 && song.getModified() < since) {
                    return 65535;
                }

                // Visible when a limit is set or the song's language is not removed.
                getDao().saveSong(getSongs(), song, limit > 0 || !getRemovedLangIds().contains(Integer.valueOf(langId)));
                if (limit <= 0) {
                    // Only the song pass with limit <= 0 adds to processedCount.
                    processedCount += 1;
                }
                return 65535;
            }
        }

        final class ConnectionCallback extends Lambda implements Function2 {
            ConnectionCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return Integer.valueOf(handleConnection((SongAuthorEntry) obj, ((Number) obj2).intValue()));
            }

            public final int handleConnection(SongAuthorEntry connection, int langId) {
                Intrinsics.checkParameterIsNotNull(connection, "connection");
                if (isCancelled()) {
                    return 1;
                }

                updateProgress(2);
                if (limit <= 0 && connection.getModified() < since) {
                    return 65535;
                }

                // The flag is false only when limit <= 0 and the language is removed; e.g. limit
                // -1 with a removed language saves the link as not visible.
                getDao().saveSongAuthor(connection, (limit <= 0) && getRemovedLangIds().contains(Integer.valueOf(langId)) ? false : true);
                return 65535;
            }
        }

        final class CommentCallback extends Lambda implements Function3 {
            CommentCallback() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                return Integer.valueOf(handleComment((Guid) p1, ((Number) p2).intValue(), (Comment) p3));
            }

            public final int handleComment(Guid songGuid, int langId, Comment comment) {
                Intrinsics.checkParameterIsNotNull(songGuid, "songGuid");
                Intrinsics.checkParameterIsNotNull(comment, "comment");
                if (isCancelled()) {
                    return 1;
                }

                // Comments in a removed language are marked deleted, so saveComment drops them.
                if (getRemovedLangIds().contains(Integer.valueOf(langId))) {
                    comment.setDeleted(true);
                }

                getDao().saveComment(songGuid, comment);
                return 65535;
            }
        }

        final class NicknameCallback extends Lambda implements Function1 {
            NicknameCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return Integer.valueOf(handleNickname((SocialLink) obj));
            }

            public final int handleNickname(SocialLink nickname) {
                Intrinsics.checkParameterIsNotNull(nickname, "nickname");
                if (isCancelled()) {
                    return 1;
                }

                // Nicknames older than since are dropped at any limit.
                if (nickname.getTimestamp() < since) {
                    return 65535;
                }

                getDao().saveNickname(nickname);
                return 65535;
            }
        }

        final class UrlsCallback extends Lambda implements Function2 {
            UrlsCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return Integer.valueOf(handleUrls((Guid) obj, (List<Url>) obj2));
            }

            public final int handleUrls(Guid songGuid, List<Url> urls) {
                Intrinsics.checkParameterIsNotNull(songGuid, "songGuid");
                Intrinsics.checkParameterIsNotNull(urls, "urls");
                if (isCancelled()) {
                    return 1;
                }

                if (saveUrls) {
                    getDao().saveUrls(songGuid, urls);
                }
                return 65535;
            }
        }

        final class SongsTimeCallback extends Lambda implements Function1 {
            SongsTimeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                updateSyncTime(((Number) obj).longValue());
                return Unit.INSTANCE;
            }

            public final void updateSyncTime(long time) {
                // A zero or negative time leaves the cursor unchanged.
                if (time <= 0L) {
                    return;
                }

                // Both the in-memory cursor and the stored songs time move, so the next syncBunch
                // call in run asks for data from this point and an interrupted run resumes from
                // here.
                setSyncTime(time);
                getDao().setSyncTime(SyncSetting.EServerSyncSongsTime, time);
            }
        }

        BunchParser parser = new BunchParser(getContext(), getAnalytics());
        return parser.parse(stream, new AuthorCallback(), new SongCallback(), new ConnectionCallback(), new CommentCallback(), new NicknameCallback(), new UrlsCallback(), new SongsTimeCallback());
    }

    /**
     * Exposes songGuids to the callbacks and subclasses; null until run loads it.
     */
    protected final List<Guid> getSongGuids() {
        return songGuids;
    }

    protected final void setSongGuids(List<Guid> list) {
        songGuids = list;
    }

    /**
     * All arguments go to the base class first; the null checks then fail fast on every argument
     * except autoSync.
     */
    public SongSyncTask(TaskController manager, GsContext context, Creator creator, AppSettings appPreferences, SongDao dao, Analytics2 analytics, boolean autoSync) {
        super(manager, context, creator, appPreferences, dao, analytics, autoSync);
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(creator, "creator");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    }

    /**
     * Saves every author in a JSON response with no age filter, visible unless the author's
     * language is removed; songGuids must be loaded before this runs.
     */
    protected final int processAuthors(String str) {
        Intrinsics.checkParameterIsNotNull(str, "response");

        final class AuthorCallback extends Lambda implements Function1 {
            AuthorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return Integer.valueOf(handleAuthor((Author) obj));
            }

            public final int handleAuthor(Author author) {
                Intrinsics.checkParameterIsNotNull(author, "author");
                if (isCancelled()) {
                    return 1;
                }

                updateProgress(4);
                SongDao dao = getDao();
                List<Author> authors = getSongs();
                // The bunch callback reads through getSongGuids, this one reads the field
                // directly; both throw NullPointerException if the list is still null.
                List<Guid> guids = songGuids;

                if (guids == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                dao.saveAuthor(authors, guids, author, !getRemovedLangIds().contains(Integer.valueOf(author.getLangId())));
                return 65535;
            }
        }

        AuthorJsonParser parser = new AuthorJsonParser(getBase64Coder(), getAnalytics());
        return parser.parseAuthors(str, new AuthorCallback());
    }

    /**
     * Saves every song and song-author link in a JSON response, with no age filter, marking items
     * in removed languages as not visible.
     */
    private int processSongs(String response) {
        final class SongCallback extends Lambda implements Function2 {
            SongCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return Integer.valueOf(handleSong((GsSong) p1, ((Number) p2).intValue()));
            }

            public final int handleSong(GsSong song, int langId) {
                Intrinsics.checkParameterIsNotNull(song, "song");
                if (isCancelled()) {
                    return 1;
                }

                updateProgress(1);
                // Unlike the bunch path, every saved song here adds to processedCount, whatever
                // its language.
                getDao().saveSong(getSongs(), song, !getRemovedLangIds().contains(Integer.valueOf(langId)));
                processedCount += 1;
                return 65535;
            }

        }

        final class SongAuthorCallback extends Lambda implements Function2 {
            SongAuthorCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return Integer.valueOf(handleSongAuthor((SongAuthorEntry) p1, ((Number) p2).intValue()));
            }

            public final int handleSongAuthor(SongAuthorEntry newCsa, int langId) {
                Intrinsics.checkParameterIsNotNull(newCsa, "newCsa");
                if (isCancelled()) {
                    return 1;
                }

                updateProgress(2);
                getDao().saveSongAuthor(newCsa, !getRemovedLangIds().contains(Integer.valueOf(langId)));
                return 65535;
            }
        }

        SongParser parser = new SongParser(getBase64Coder(), getAnalytics());
        return parser.parseJson(response, new SongCallback(), new SongAuthorCallback());
    }


    /**
     * Saves each url the parser reports for its song; the catch rethrows unchanged, so failures
     * reach syncUrls.
     */
    private int processUrls(String response) {
        try {
            final class UrlCallback extends Lambda implements Function2 {
                UrlCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    return Integer.valueOf(handleUrl((Guid) p1, (Url) p2));
                }

                public final int handleUrl(Guid songGuid, Url url) {
                    Intrinsics.checkParameterIsNotNull(songGuid, "songGuid");

                    Intrinsics.checkParameterIsNotNull(url, "url");
                    if (isCancelled()) {
                        return 1;
                    }

                    getDao().saveUrl(songGuid, url);
                    return 65535;
                }
            }

            UrlParser parser = new UrlParser(getContext(), getAnalytics());
            return parser.parse(response, new UrlCallback());
        } catch (Throwable err) {
            throw err;
        }
    }

    /**
     * Saves each nickname the parser reports, with no age filter; the parser's result code is
     * returned as the step code.
     */
    private int processNicknames(String response) {
        final class NicknameCallback extends Lambda implements Function1 {
            NicknameCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return Integer.valueOf(handleNickname((SocialLink) obj));
            }

            public final int handleNickname(SocialLink nickname) {
                Intrinsics.checkParameterIsNotNull(nickname, "nickname");
                if (isCancelled()) {
                    return 1;
                }

                getDao().saveNickname(nickname);
                return 65535;
            }
        }

        JsonNicknameParser parser = new JsonNicknameParser(getBase64Coder(), getAnalytics());
        return parser.findNicknameIndex(response, new NicknameCallback());
    }

    /**
     * Saves each comment in a JSON response for its song.
     */
    private int processComments(String response) {
        final class CommentCallback extends Lambda implements Function3 {
            CommentCallback() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                return Integer.valueOf(handleComment((Guid) p1, ((Number) p2).intValue(), (Comment) p3));
            }

            public final int handleComment(Guid songGuid, int langId, Comment comment) {
                Intrinsics.checkParameterIsNotNull(songGuid, "songGuid");
                Intrinsics.checkParameterIsNotNull(comment, "comment");
                if (isCancelled()) {
                    return 1;
                }

                // Same rule as the bunch comment callback: comments in removed languages are saved
                // as deleted.
                if (getRemovedLangIds().contains(Integer.valueOf(langId))) {
                    comment.setDeleted(true);
                }

                getDao().saveComment(songGuid, comment);
                return 65535;
            }

        }

        CommentJsonParser parser = new CommentJsonParser(getContext(), getAnalytics());
        return parser.parse(response, new CommentCallback());
    }

    /**
     * Requests one bunch as a stream, signed with a hash of the songs signature key and songs JSON
     * plus the encoded user database guid and device id, and hands the stream to processBunch. A
     * null key or JSON throws NullPointerException, which run maps to 121.
     */
    protected final int syncBunch(int limit) {
        try {
            // DbException is thrown by the calls below without being declared
            if (false) {
                throw (DbException) null;
            }

            DeviceInfo deviceInfo = getSignatureChecker();

            String key = getSongsSignature();
            if (key == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String data = getSongsJson();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The hash is computed before encoding, so the encoding only affects how it travels in
            // the URL.
            String signature = deviceInfo.computeSignatureHash(key, data);
            signature = encodeParam(signature);

            String deviceId = getAppPreferences().getUserDbGuid();
            deviceId = encodeParam(deviceId);

            String installId = encodeParam(getSignatureChecker().getDeviceId());

            // t and tt bound the time range, l passes the limit, and di, ie and ri carry the
            // encoded ids and signature.
            String url = "https://sync-host.example:8443/servlets2/sync_bunch?t=" + getSyncTime() +
                    "&tt=" + getLastSyncTime() +
                    "&l=" + limit +
                    "&di=" + deviceId +
                    "&ie=" + installId +
                    "&ri=" + signature;

            HttpClient.HttpResult result = getServerStream(url);
            int response;

            if (result instanceof HttpClient.HttpResult.HttpStream) {
                StreamSource stream = ((HttpClient.HttpResult.HttpStream) result).getStream();

                try {
                    // since is taken from the cursor at call time, so items older than where this
                    // bunch starts are filtered even if the time callback moves the cursor during
                    // parsing.
                    response = processBunch(getSyncTime(), stream, limit);
                } finally {
                    // The stream is closed even when parsing throws; an error while closing is
                    // ignored so it cannot replace the parse result or exception.
                    try {
                        stream.close();
                    } catch (Throwable e) {
                    }
                }

                return response;
            } else if (result instanceof HttpClient.HttpResult.HttpError) {
                response = ((HttpClient.HttpResult.HttpError) result).getCode();
            } else {
                response = 999;
            }

            return response;
        } catch (DbException e) {
            return 102;
        }
    }

    /**
     * Holds no members; only the static initializer creates an instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Static access to the private counter for code that takes the task as a parameter.
     */
    public static final int getProcessedCount(SongSyncTask param) {
        return param.processedCount;
    }

    public static final void setProcessedCount(SongSyncTask param, int value) {
        param.processedCount = value;
    }

    /**
     * Sets the accords cursor that syncAccords stores after a successful parse.
     */
    public static final void setLastSyncTime(SongSyncTask param, long value) {
        param.lastSyncTime = value;
    }

    /**
     * Static entry to the private per-phase progress update, taking a phase index into
     * getSyncSizes.
     */
    public static final void reportProgress(SongSyncTask param, int value) {
        param.updateProgress(value);
    }

}
