package unnamed;

import java.io.IOException;
import org.jetbrains.annotations.NotNull;

/**
 * Backup task.
 */
public final class DatabaseRestoreTask extends Task2 {

    @NotNull
    private final Creator creatorFactory;
    @NotNull
    private final String filepath;
    private final int version;
    
    
    public static final class Companion {
        private Companion() {
        }


		public final byte[] getHeader() {
			return DatabaseRestoreTask.HEADER_BYTES;
		}
    }

    public DatabaseRestoreTask(
        @NotNull TaskController manager, @NotNull GsContext context, @NotNull Creator creator,
		@NotNull AppSettings appPreferences, @NotNull SongDao dao, @NotNull Analytics2 analytics,
        @NotNull String filepath, int version
    ) {
    	super(manager, context, appPreferences, dao, analytics, false);
    	this.creatorFactory = creator;
        this.filepath = filepath;
        this.version = version;
    }

    private int uploadAndVerify(VirtualFile from, VirtualFile to) throws IOException, StorageException,
            CorruptFileException, LockException, UnsupportedFileException {
        Task2.updateProgress(this, getStrings().verifyMessage(), 0, false, 6, null);
        // Only the comparison decides the result: 0xFFFF on match, 0xA3 otherwise.
        boolean ok = to.compareWith(from.openChannel());
        from.isDirectory();
        return ok ? 0xFFFF : 0xA3;
    }

    @NotNull
    private VirtualFile openFile(String filepath) {
    	DatabaseFile dbFile = getPreferences().getTempFolder();
    	// Deletes and recreates the temp folder, so anything earlier left there is lost.
    	dbFile.delete();
        dbFile.mkdirs();
        VirtualFile f = dbFile.getChild(FileUtilsKt.getFileName(filepath));
        return f;
    }

    private void copyWithHeader(@NotNull DatabaseFile to, @NotNull VirtualFile from) throws IOException {
        Stream toStream = to.openChannel();
        try {
            String fromFileName;
            ByteWriter writer = from.openStream(false);
            ByteSink stream = writer;
            fromFileName = from.getExtension();
            // archives get wrapped before the data is written
            if (Intrinsics.areEqual(fromFileName, "zip") || Intrinsics.areEqual(fromFileName, "gs2")) {
                stream = new ArchiveWriter(writer);
            }
            // The header bytes and then the version byte are written only for version 1 or above;
            // lower versions write the raw data alone.
            if(version >= 1) {
                byte [] header = HEADER_BYTES;
                ByteSink.DefaultImpls.write(stream, header, 0, 0, 6, null);
                stream.write(version);
            }
            try {
                // The inner stream is closed before the outer channel, and close failures are
                // swallowed on both.
                toStream.copyTo(stream);
            } finally {
                try {
                    stream.close();
                } catch (Throwable e) {}
            }
        } finally {
            try {
            	toStream.close();
            } catch (Throwable e) {}
        }
    }
    
    @Override
    public ScreenData execute() throws IOException, StorageException, CorruptFileException,
            LockException, UnsupportedFileException {
        int resultCode;
        VirtualFile rawBackupFile;

        // Cloud paths are matched by how the path ends, and are staged in the freshly cleared temp
        // folder.
        if (StringSplitter.endsWith2(this.filepath, "dropbox://", false, 2, null) || StringSplitter.endsWith2(this.filepath, "gdrive://", false, 2, null)) {
            rawBackupFile = openFile(this.filepath);
        } else {
            rawBackupFile = new DatabaseFile(this.filepath);
        }
        // Needs 73400320 bytes, which is 70 MiB, free at the target; otherwise finishes with code
        // 25.
        if (!rawBackupFile.hasFreeSpace(73400320L)) {
            return createResult(25);
        }

        Task2.updateProgress(this, getStrings().backupMessage(), 0, false, 6, null);

        String tempFolder = getContext().getDataFolder();
        // A negative version unlocks and resets the dao before it is closed.
        if (this.version < 0) {
            getDao().setLocked(false);
            getDao().reset();
        }
        // The dao is closed while songs.db is copied and reopened afterwards even if the copy
        // failed.
        getDao().close();
        try {
            copyWithHeader(new DatabaseFile(tempFolder + "/songs.db"), rawBackupFile);
            resultCode = 0xFFFF;
        } catch (Exception e) {
            getAnalytics().logError("runTask0", e.toString());
            resultCode = 0x1E;
        }

        try {
            getDao().open(true);
        } catch (DbException e) {
            getAnalytics().logError("runTask", e.toString());
            // A reopen failure replaces the copy result with the database error code.
            resultCode = e.getErrorCode();
        }

        // Upload and verify happen only when both the copy and the reopen succeeded.
        if (resultCode == 0xFFFF && StringSplitter.endsWith2(this.filepath, "dropbox://", false, 2, null)) {
            DropboxSdk dropboxSDK = this.creatorFactory.createDropbox(getContext());
            VirtualFile remoteFile = DropboxFile.Companion.fromPath(dropboxSDK, this.filepath);
            resultCode = uploadAndVerify(rawBackupFile, remoteFile);
        } else if (resultCode == 0xFFFF && StringSplitter.endsWith2(this.filepath, "gdrive://", false, 2, null)) {
            CloudStorage gdriveSDK = this.creatorFactory.createGdrive();
            VirtualFile remoteFile = GdriveFile.Companion.fromPath(gdriveSDK, this.filepath);
            resultCode = uploadAndVerify(rawBackupFile, remoteFile);
        }

        return createResult(resultCode);
    }

    public static final Companion Companion = new Companion();

    private static final byte[] HEADER_BYTES = new byte[]{(byte)5, (byte)34, (byte)67, (byte)113, (byte)88};

}
