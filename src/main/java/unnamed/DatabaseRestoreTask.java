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
    /**
     * Values of 1 or more add the header and this value to the output; negative values also clear
     * the DAO's read-only flag and release it before it is closed.
     */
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
        Task2.updateProgress(this, getStrings().getUploadingInProgress(), 0, false, 6, null);
        boolean ok = to.copyTo(from.openChannel());
        from.delete();
        // Gives 0xFFFF when copyTo reports success and 0xA3 otherwise; the staged local file is
        // deleted before either is returned.
        return ok ? 0xFFFF : 0xA3;
    }

    @NotNull
    private VirtualFile openFile(String filepath) {
    	DatabaseFile dbFile = getAppPreferences().getTempFolder();
    	// Empties and recreates the temp folder, so the staged file is the only thing in it; the
    	// file is named by FileUtilsKt.getFileName of the remote path.
    	dbFile.deleteRecursively();
        dbFile.mkdirs();
        VirtualFile f = dbFile.resolve(FileUtilsKt.getFileName(filepath));
        return f;
    }

    /**
     * The parameters read against their names: the contents of to are read from its channel and
     * written into from.
     */
    private void copyWithHeader(@NotNull DatabaseFile to, @NotNull VirtualFile from) throws IOException {
        StreamSource toStream = to.openChannel();
        try {
            String fromFileName;
            ByteWriter writer = from.openStream(false);
            ByteWriter stream = writer;
            fromFileName = from.getExtension();
            // archives get wrapped before the data is written
            if (Intrinsics.areEqual(fromFileName, "zip") || Intrinsics.areEqual(fromFileName, "gs2")) {
                stream = new ArchiveWriter(writer);
            }
            // The header and version are written before any data, so they sit at the start of the
            // stream, inside the archive wrapper when one is used.
            if(version >= 1) {
                byte [] header = HEADER_BYTES;
                ByteWriter.ByteWriterDefaults.writeBytesWithDefaults(stream, header, 0, 0, 6, null);
                stream.write(version);
            }
            try {
                // The inner stream is closed before the outer channel; close failures are
                // reported for the inner stream and swallowed for the outer channel.
                toStream.consume(stream);
            } finally {
                stream.close();
            }
        } finally {
            try {
            	toStream.close();
            } catch (Throwable e) {}
        }
    }
    
    @Override
    public ScreenData run() throws IOException, StorageException, CorruptFileException,
            LockException, UnsupportedFileException {
        int resultCode;
        VirtualFile rawBackupFile;

        // Cloud paths are matched by how the path begins, and are staged in the freshly cleared temp
        // folder.
        if (this.filepath.startsWith("dropbox://") || this.filepath.startsWith("gdrive://")) {
            rawBackupFile = openFile(this.filepath);
        } else {
            rawBackupFile = new DatabaseFile(this.filepath);
        }
        // Returns code 25 before touching the DAO when the target lacks room for this byte count.
        if (!rawBackupFile.hasFreeSpaceFor(73400320L)) {
            return createResult(25);
        }

        Task2.updateProgress(this, getStrings().getCreatingBackup(), 0, false, 6, null);

        String tempFolder = getContext().getFilesDir2().getPath();
        if (this.version < 0) {
            getDao().setReadOnly(false);
            getDao().release();
        }
        // The DAO stays closed during the copy and is reopened below whether or not the copy
        // succeeded.
        getDao().close();
        try {
            copyWithHeader(new DatabaseFile(tempFolder + "/songs.db"), rawBackupFile);
            resultCode = 0xFFFF;
        } catch (Exception e) {
            getAnalytics().logError("runTask0", e.toString());
            resultCode = 0x1E;
        }

        // A failed reopen replaces the result with the DAO's error code, even after a successful
        // copy, and that skips the upload.
        try {
            getDao().open(true);
        } catch (DbException e) {
            getAnalytics().logError("runTask", e.toString());
            resultCode = e.getErrorCode();
        }

        // Uploads happen only when both the copy and the reopen succeeded; local paths return the
        // copy's code as it is.
        if (resultCode == 0xFFFF && this.filepath.startsWith("dropbox://")) {
            DropboxSdk dropboxSDK = this.creatorFactory.createStorage(getAppPreferences());
            VirtualFile remoteFile = DropboxFile.Companion.fromPath(dropboxSDK, this.filepath);
            resultCode = uploadAndVerify(rawBackupFile, remoteFile);
        } else if (resultCode == 0xFFFF && this.filepath.startsWith("gdrive://")) {
            FileStore gdriveSDK = this.creatorFactory.createDbRouter();
            VirtualFile remoteFile = GdriveFile.Companion.fromPath(gdriveSDK, this.filepath);
            resultCode = uploadAndVerify(rawBackupFile, remoteFile);
        }

        return createResult(resultCode);
    }

    public static final Companion Companion = new Companion();

    private static final byte[] HEADER_BYTES = new byte[]{(byte)5, (byte)34, (byte)67, (byte)113, (byte)88};

}
