/*
 * Presents a folder listing for choosing a folder or a song file, and creates folders in it and
 * deletes entries from it. The folder path decides on first use whether the directory is a
 * Dropbox, Google Drive or database-backed VirtualFile. The two SDK objects are lazy, so only the
 * one that path needs is ever built. The listing runs once on a worker thread during construction
 * and is exposed through getSongs. createFolder and deleteSongs each schedule their work on a
 * worker thread and return an observable.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SongFileEditor extends BaseScreenPresenter {

    private final String folderPath;
    private final String initialName;
    private final String title;

    public final String getTitle() {
        return this.title;
    }
    /**
     * True when no initialName was given; in that case the listing keeps all files and visible
     * folders instead of filtering files by a type mask.
     */
    private final boolean isNewFile;
    private final SongListViewModel dbInteractor;
    /**
     * Listing of the current directory, produced by the worker task started in the constructor.
     */
    private final Observable2<List<VirtualFile>> songs;
    /**
     * The only mutable field, changed through setFileName; every other field is fixed at
     * construction.
     */
    private String fileName;

    public SongFileEditor(GsContext gsContext, final AppSettings appPreferences, Analytics analytics,
            SongListViewModel dbInteractor, String path, String filename, String initialName) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(filename, "filename");

        this.dbInteractor = dbInteractor;
        this.folderPath = path;
        this.fileName = filename;
        this.initialName = initialName;

        // The title follows initialName: null selects the folder-selection text, and any other
        // value selects the file-selection text.
        this.title = initialName == null ? getLocalizer2().getSelectFolder() : getLocalizer2().getSelectFile();
        this.dropboxSdk = LazyKt.lazy((Function0) (new Function0() {
            public Object invoke() {
                return SongFileEditor.this.getCreator2().createStorage(appPreferences);
            }
        }));
        this.googleDriveSdk = LazyKt.lazy((Function0) (new Function0() {
            public Object invoke() {
                return SongFileEditor.this.getCreator2().createDbRouter();
            }
        }));
        // The folder path prefix selects the storage backend
        this.currentDir = LazyKt.lazy((Function0) (new Function0() {
            public Object invoke() {
                return StringsKt.startsWith(SongFileEditor.this.getFolderPath(), "dropbox://", false)
                        ? DropboxFile.Companion.fromPath(SongFileEditor.this.getDropboxSdk4(),
                                SongFileEditor.this.getFolderPath())
                        : StringsKt.startsWith(SongFileEditor.this.getFolderPath(), "gdrive://", false)
                                ? GoogleDriveFileSystem.Companion.create(SongFileEditor.this.getGoogleDriveSdk(),
                                        SongFileEditor.this.getFolderPath())
                                : new DatabaseFile(SongFileEditor.this.getFolderPath());
            }
        }));
        this.isNewFile = initialName == null;
        // The Triple is built here, so getBroadcaster2 resolves currentDir during construction;
        // currentDir and folderPath must therefore be assigned above this line. The SongDao the
        // task supplies is checked for null but not otherwise used.
        this.songs = Tasks.INSTANCE.executeObservable(this.dbInteractor.pickWorkerThread(),
                new Triple<>(this.getBroadcaster2(), this.isNewFile, initialName), (Function2) (new Function2() {
                    public Object invoke(Object arg, Object context) {
                        return this.invoke((Triple) arg, (SongDao) context);
                    }

                    public final List<VirtualFile> invoke(Triple<? extends VirtualFile, Boolean, String> arg, SongDao context) {
                        Intrinsics.checkParameterIsNotNull(arg, "arg");
                        Intrinsics.checkParameterIsNotNull(context, "<anonymous parameter 1>");
                        List<VirtualFile> entries = new ArrayList<>();
                        VirtualFile dir = arg.getFirst();
                        // A missing directory yields an empty list. A path that exists but is not
                        // a readable directory also ends empty, because only the branch below
                        // fills entries.
                        if (!dir.exists()) {
                            return entries;
                        }
                        if (dir.isDirectory() && dir.canRead()) {
                            List<VirtualFile> children = dir.listFiles();
                            if (children != null) {
                                for (VirtualFile child : children) {
                                    // Unreadable subdirectories are dropped in both modes.
                                    if (child.isDirectory() && !child.canRead()) {
                                        continue;
                                    }
                                    if (arg.getSecond().booleanValue()) {
                                        // In new-file mode an entry is kept if it is a file,
                                        // hidden files included, or a non-hidden directory.
                                        if ((!child.isDirectory() || child.isHidden()) && !child.isFile()) {
                                            continue;
                                        }
                                    } else if (child.isFile()) {
                                        // This branch runs only when initialName was non-null, so
                                        // in practice the mask is never null here; the MimeType is
                                        // rebuilt for every file.
                                        String mask = arg.getThird();
                                        MimeType fileMask;
                                        if (mask != null) {
                                            fileMask = new MimeType(mask);
                                        } else {
                                            fileMask = null;
                                        }
                                        if (fileMask != null && !fileMask.matches(child.getMimeType())) {
                                            continue;
                                        }
                                    } else if (!child.isDirectory() || child.isHidden()) {
                                        continue;
                                    }
                                    entries.add(child);
                                }
                            }
                            // Directories come first, then files, each group ordered by name.
                            CollectionsKt.sortWith(entries, new SongNameComparator());
                        }
                        // Returns a copy, so the working list is not shared with subscribers.
                        return CollectionsKt.toList(entries);
                    }
                }));
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getInitialName() {
        return this.initialName;
    }

    public final String getFolderPath() {
        return this.folderPath;
    }

    public final Observable2<List<VirtualFile>> getSongs() {
        return this.songs;
    }

    public final Observable createFolder(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // Records the "nf" event under "runnable" before scheduling, so it is logged even if
        // creation later fails.
        this.getAnalytics().logEvent("runnable", "nf");
        // currentDir is read when createFolder is called, not when the task runs.
        return Tasks.INSTANCE.execute(this.dbInteractor.pickWorkerThread(), new Pair<>(name, this.getBroadcaster2()),
                (Function2) (new Function2() {
                    public Object invoke(Object arg, Object context) {
                        this.invoke((Pair) arg, (SongDao) context);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Pair<String, ? extends VirtualFile> arg, SongDao context) {
                        Intrinsics.checkParameterIsNotNull(arg, "arg");
                        Intrinsics.checkParameterIsNotNull(context, "<anonymous parameter 1>");
                        // Resolving the name against the current directory must produce a file
                        // object; a null result raises a NullPointerException through throwNpe,
                        // and otherwise mkdirs is called on the result.
                        VirtualFile folder = arg.getSecond().resolve(arg.getFirst());
                        if (folder == null) {
                            Intrinsics.throwNpe();
                        }
                        folder.mkdirs();
                    }
                }));
    }

    public final Observable deleteSongs(List<? extends VirtualFile> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.getAnalytics().logEvent("runnable", "df");
        // Each entry is removed with deleteRecursively, in list order, on the worker thread.
        return Tasks.INSTANCE.execute(this.dbInteractor.pickWorkerThread(), list, (Function2) (new Function2() {
            public Object invoke(Object arg, Object context) {
                this.invoke((List) arg, (SongDao) context);
                return Unit.INSTANCE;
            }

            public final void invoke(List<? extends VirtualFile> toDelete, SongDao context) {
                Intrinsics.checkParameterIsNotNull(toDelete, "arg");
                Intrinsics.checkParameterIsNotNull(context, "<anonymous parameter 1>");
                Iterator<? extends VirtualFile> iterator = toDelete.iterator();

                while (iterator.hasNext()) {
                    VirtualFile song = iterator.next();
                    song.deleteRecursively();
                }

            }
        })).onStart((Producer) (new Producer() {
            public Object invoke() {
                this.doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                SongFileEditor editor = SongFileEditor.this;
                // Shows the removing-in-progress text before deletion starts; the onComplete
                // callback below hides it again.
                editor.showMessage(editor.getLocalizer2().getRemovingInProgress(), -1, false);
            }
        })).onComplete((Producer) (new Producer() {
            public Object invoke() {
                this.doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                SongFileEditor.this.hideMessage();
            }
        }));
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkParameterIsNotNull(fileName, "<set-?>");
        this.fileName = fileName;

    }

    /**
     * Property references for the three lazy fields: index 0 is the Dropbox SDK, 1 the Google
     * Drive SDK and 2 the current directory, matching the indices the getters read.
     */
    static final KProperty[] PROPERTIES;

    private final DropboxSdk getDropboxSdk4() {
        Lazy singleton = this.dropboxSdk;
        KProperty p = PROPERTIES[ 0 ];

        return (DropboxSdk) singleton.getValue();
    }

    private final FileStore getGoogleDriveSdk() {
        Lazy singleton = this.googleDriveSdk;
        KProperty p = PROPERTIES[ 1 ];

        return (FileStore) singleton.getValue();
    }

    /**
     * Returns the current directory VirtualFile, creating it and whichever SDK it needs on the
     * first call.
     */
    public final VirtualFile getBroadcaster2() {
        Lazy singleton = this.currentDir;
        KProperty p = PROPERTIES[ 2 ];

        return (VirtualFile) singleton.getValue();
    }

    static {
        KProperty[] kProperties = new KProperty[3];
        PropertyReference1Impl dropboxSdkProperty = new PropertyReference1Impl( Reflection.getOrCreateKotlinClass(
                SongFileEditor.class ), "dropboxSdk", "getDropboxSdk()Lru/garrimex/guitarsongs/core/model/thirdpartysdks/DropboxSdk;" );
        Reflection.property1( dropboxSdkProperty );
        kProperties[ 0 ] = dropboxSdkProperty;
        PropertyReference1Impl googleDriveSdkProperty = new PropertyReference1Impl( Reflection.getOrCreateKotlinClass(
                SongFileEditor.class ), "googleDriveSdk",
                "getGoogleDriveSdk()Lru/garrimex/guitarsongs/core/model/thirdpartysdks/GoogleDriveSdk;" );
        Reflection.property1( googleDriveSdkProperty );
        kProperties[ 1 ] = googleDriveSdkProperty;
        PropertyReference1Impl currentDirProperty = new PropertyReference1Impl( Reflection.getOrCreateKotlinClass(
                SongFileEditor.class ), "currentDir", "getCurrentDir()Lru/garrimex/io/IFileSystem;" );
        Reflection.property1( currentDirProperty );
        kProperties[ 2 ] = currentDirProperty;
        PROPERTIES = kProperties;
    }

    /**
     * Each lazy keeps its value after the first getValue, so every backend object is created at
     * most once per editor.
     */
    private final Lazy dropboxSdk;
    private final Lazy googleDriveSdk;
    private final Lazy currentDir;

    /**
     * Entries that reach it from the listing are always either a file or a directory.
     */
    static final class SongNameComparator implements Comparator<VirtualFile> {

        @Override
        public int compare(VirtualFile lhs, VirtualFile rhs) {
            Intrinsics.checkParameterIsNotNull(lhs, "lhs");
            Intrinsics.checkParameterIsNotNull(rhs, "rhs");
            // Two directories or two files compare by name with case-sensitive String.compareTo.
            // Otherwise the directory wins: directory "b" against file "a" gives -1, so the
            // directory sorts first.
            return lhs.isDirectory() && rhs.isDirectory() || lhs.isFile() && rhs.isFile() ? lhs
                    .getName().compareTo(rhs.getName()) : (lhs.isDirectory() ? -1 : 1);
        }
    }
}
