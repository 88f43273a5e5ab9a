/*
 * Loads one song from a file path and exposes the result as a task. The constructor passes the
 * executor from pickWorkerThread, the path and a SongLookup to Tasks.observe, and subscribes to
 * the result with defaults. SongLookup imports the file through parseSong and pairs the first song
 * with 0. The encoding detector is built on the first parse from the GsContext variant.
 * observeSongs wraps that same observable, and onDestroy disposes the subscription.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.util.List;
import kotlin.jvm.internal.Reflection;

public final class SongLoader extends BaseScreenPresenter implements LoadSongInteractor {
    static final KProperty[] $$delegatedProperties;
    /**
     * Kotlin lazy holder, so the EncodingDetector is built once, on the first parseSong call.
     */
    private final Lazy encodingDetector$delegate;
    private final AsyncExecutor dao;
    private final Observable2<Pair<SongAuthorEntry, Integer>> songsObservable;
    private final Subscription subscription;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongLoader.class), "encodingDetector",
                "getEncodingDetector()Lru/garrimex/guitarsongs/converters/EncodingDetector;");
        Reflection.property1(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    public SongLoader(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, String str) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(str, "path");
        this.encodingDetector$delegate = LazyKt.lazy(new EncodingDetectorFactory(gsContext));
        this.dao = dbInteractor.pickWorkerThread();
        final class SongLookup extends Lambda<Pair<? extends SongAuthorEntry, ? extends Integer>>
                implements Function2<String, SongDao, Pair<? extends SongAuthorEntry, ? extends Integer>> {
            SongLookup() {
                super(2);
            }

            @Override
            public final Pair<SongAuthorEntry, Integer> invoke(String arg, SongDao songDao) {
                Intrinsics.b(arg, "arg");
                Intrinsics.b(songDao, "dao");
                SongAuthorEntry entry = SongLoader.access$parseSong(SongLoader.this, songDao, arg);
                // A null from parseSong ends in a throw, so an unreadable file reaches the
                // observable as a failure, not as a null song.
                if (entry == null) {
                    Intrinsics.a();
                    throw null;
                }
                return new Pair<>(entry, 0);
            }
        }
        this.songsObservable = Tasks.INSTANCE.observe("fslsi", this.dao, str, new SongLookup());
        // Kept so onDestroy can dispose it.
        this.subscription = Observable2.Defaults.subscribeWithDefaults(this.songsObservable, null, 1, (Object) null);
    }

    private final EncodingDetector getBroadcaster2() {
        Lazy valueHolder = this.encodingDetector$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        // The first call runs EncodingDetectorFactory; later calls return the same detector.
        return (EncodingDetector) valueHolder.getValue();
    }

    /**
     * Static bridge through which the local SongLookup class calls the private parseSong.
     */
    public static final SongAuthorEntry access$parseSong(SongLoader loader, SongDao songDao, String path) {
        return loader.parseSong(songDao, path);
    }

    // returns the first song read from the file, or null if nothing could be read
    private final SongAuthorEntry parseSong(SongDao songDao, String path) {
        Localizer settings = getLocalizer2();
        // Each parse gets a fresh importer over the given SongDao.
        SongImporter importer = new SongImporter(settings, getBroadcaster2(), songDao);
        DatabaseFile source = new DatabaseFile(path);
        try {
            importer.importFile(source);
            boolean parsed = importer.containsSong(new SilentLogger());
            List<SongAuthorEntry> songs = importer.getSongs();
            // The check must pass and at least one song must be present. Songs after the first are
            // ignored.
            if (parsed && songs.size() > 0) {
                return songs.get(0);
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Base resources are released first, then the load subscription is disposed.
        super.release();
        this.subscription.dispose();
    }

    @Override
    public Task<Pair<SongAuthorEntry, Integer>> observeSongs() {
        return ObservableMapper.toObservable(this.songsObservable);
    }
}
