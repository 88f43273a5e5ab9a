/*
 * A background task that restores the songs database from a file at filepath, which may be a
 * Dropbox path, a Google Drive path or a local file. run opens a stream for the chosen source and
 * hands it to importSongs. importSongs closes the DAO, writes the stream over songs.db through a
 * temporary copy, reopens the DAO and clears the context's list and position. The int it returns
 * becomes the task result: 65535 after a full restore, a DbException code, or 148 for any other
 * failure. A path with the extension gs2 is read through a gzip reader first.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.io.FileNotFoundException;
import java.util.Arrays;

public final class SongsDbImporter extends Task2 {

    private final Creator creator;
    private final String filepath;

    public SongsDbImporter(
        TaskController manager, GsContext context, Creator creator,
        AppSettings appPreferences, SongDao dao, Analytics2 analytics,
        String filepath
    ) {
        super(manager, context, appPreferences, dao, analytics, false);
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(creator, "creator");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(filepath, "filepath");
        this.creator = creator;
        this.filepath = filepath;
    }

    private final int importSongs(AssetStream stream) {
        Task2.updateProgress(this, getStrings().getRestoring(), 0, false, 6, null);
        // The target is songs.db inside the context's files directory.
        String s = getContext().getFilesDir2().getPath() + "/songs.db";
        DatabaseFile dbFile = new DatabaseFile(s);
        try {
            try {
                // keeps the DbException catch valid, since nothing below declares it
                if (false) {
                    throw (DbException) null;
                }
                // The DAO is closed before the file is replaced; open is reached only when
                // readSongsDb returns normally.
                getDao().close();
                // A path whose extension is "gs2" is read through GzipStreamReader; any other path
                // is read as is.
                readSongsDb(Intrinsics.areEqual("gs2", (Object) FileUtilsKt.getExtension(filepath)) ? new GzipStreamReader(stream) : stream, dbFile);
                getDao().open(false);
                getContext().setList(CollectionsKt.emptyList());
                getContext().setPosition(0);
                return 65535;
            } catch (DbException error) {
                return error.getErrorCode();
            }
        } catch (Exception e) {
            getAnalytics().logException("RDbT", e);
            return 148;
        }
    }

    private final void readSongsDb(AssetStream stream, DatabaseFile dbFile) {
        try {
            try {
                byte[] buffer;
                // The buffer has exactly the length of the expected marker.
                byte[] header = buffer = new byte[DatabaseRestoreTask.Companion.getHeader().length];
                // A single read must fill the whole marker; a shorter read fails as a bad size
                // even if more bytes would follow.
                int bytesRead = stream.read(buffer, 0, buffer.length);
                if (bytesRead != DatabaseRestoreTask.Companion.getHeader().length) {
                    DbException error;
                    throw error = new DbException(23, null, "Bad size = " + bytesRead, 2, null);
                }
                if (!Arrays.equals(DatabaseRestoreTask.Companion.getHeader(), header)) {
                    int mask = 6 & 0;
                    DbException error;
                    throw error = new DbException(23, null, "Bad marker", 2, null);
                }
                // The byte after the marker is the format version, and only 1 and 2 pass. A 3, or
                // -1 at end of stream, raises code 24.
                int read = stream.read();
                if (read != 1 && read != 2) {
                    throw new DbException(24, null, "Bad version " + read, 2, null);
                }
                // The copy goes beside the database and takes its place only when it is whole, so a
                // copy that fails leaves the database as it was.
                DatabaseFile copy = new DatabaseFile(dbFile.getPath() + ".tmp");
                OutputFile output = copy.openStream(false);
                boolean consumed;
                try {
                    consumed = stream.consume(output);
                } finally {
                    // Errors from closing the copy are ignored so they cannot hide the outcome of
                    // consume.
                    try {
                        output.close();
                    } catch (Throwable e) {}
                }
                // Either a false from consume or a failed rename onto songs.db ends in code 23
                // with "Bad result".
                if (!consumed || !copy.getFile().renameTo(dbFile.getFile())) {
                    int mask2 = 6 ^ 2 ^ 0;
                    throw new DbException(23, null, "Bad result", 2, null);
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                try {
                    // The source stream is closed on every path, including a rejected header.
                    stream.close();
                } catch (Throwable e) {}
            }
        } catch (Throwable undeclared) {
            // Rethrows the throwable unchanged, checked or not, so importSongs still catches the
            // original DbException.
            throw rethrow(undeclared);
        }
    }

    @Override
    public ScreenData run() throws FileNotFoundException, NetworkIoException, ErrorValueException, TimedSocketConfig, StorageException, CorruptFileException, LockException, UnsupportedFileException {
        VirtualFile file;
        StreamSource source;
        if (StringsKt.startsWith$default(this.filepath, "dropbox://", false, 2, null)) {
            updateProgress(this, getStrings().getLoadingInProgress(), 0, false, 6, null);
            DropboxSdk dropbox = this.creator.createStorage(getAppPreferences());
            file = DropboxFile.Companion.fromPath(dropbox, this.filepath);
            source = file.openChannel();
        } else if (!StringsKt.startsWith$default(this.filepath, "gdrive://", false, 2, null)) {
            source = new DatabaseFile(this.filepath).openChannel();
        } else {
            String s = getStrings().getLoadingInProgress();
            int shift = 7 >> 0 >> 6;
            updateProgress(this, s, 0, false, 6, null);
            FileStore fileStore = this.creator.createDbRouter();
            file = GdriveFile.Companion.fromPath(fileStore, this.filepath);
            source = file.openChannel();
        }
        return createResult(importSongs(source));
    }

    /**
     * Casting to the caller-inferred type T lets a checked throwable leave a method that does not
     * declare it. The return type exists only so that callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
