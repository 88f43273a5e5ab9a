/*
 * Wraps an Android Bundle, which may come from an Intent's extras, and reads and writes typed
 * arguments in it. On write, domain objects are wrapped in parcel types, and on read they are
 * unwrapped. Each type is stored under a fixed ExtraKey whose toString() is the bundle key, so a
 * putItem or putList call pairs with its matching getter. Plain values use caller-supplied string
 * keys through putExtra, putStringList and the simple getters. Required getters end in an
 * exception when their key is absent, while getNewsData, getString and getStringList return null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the optional source Intent and the Bundle that every read and write goes through; both are
 * fixed at construction.
 */
public final class ArgsBundle {
    private final Intent intent;
    private final Bundle bundle;

    public ArgsBundle() {
        // No Intent backs this instance, so getIntent returns null and all values land in a fresh
        // Bundle.
        this(null, new Bundle());
    }

    public ArgsBundle(Intent intent) {
        // An Intent without extras gets a new empty Bundle, so reads return defaults instead of
        // failing; a null intent throws on the getExtras call.
        this(intent, intent.getExtras() == null ? new Bundle() : intent.getExtras());
    }

    public ArgsBundle(Intent intent, Bundle bundle) {
        // Only the bundle is checked here; the intent may be null.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.intent = intent;
        this.bundle = bundle;
    }

    private void storeParcelable(ExtraKey key, Parcelable data) {
        bundle.putParcelable(key.toString(), data);
    }

    private void storeParcelableList(ExtraKey key, List<? extends Parcelable> data) {
        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        bundle.putParcelableArrayList(key.toString(), new ArrayList<>(data));
    }

    @SuppressWarnings("unchecked")
    private <T extends Parcelable> T getRequiredParcelable(ExtraKey key) {
        Parcelable parcelable = getBundle().getParcelable(key.toString());
        // A missing key always ends in an exception: if throwNpe returns, throw null itself raises
        // a NullPointerException.
        if (parcelable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The cast is unchecked, so a stored value of the wrong type fails with ClassCastException
        // where the caller assigns it.
        return (T) parcelable;
    }

    private <T extends Parcelable> List<T> getParcelableList(ExtraKey key) {
        return getBundle().getParcelableArrayList(key.toString());
    }

    private <T extends Parcelable> T getParcelableOrNull(ExtraKey key) {
        return getBundle().getParcelable(key.toString());
    }

    public int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getBundle().getInt(key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public <T extends Object> T getSerializable(ExtraKey type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Object value = getBundle().getSerializable(type.toString());
        // instanceof Object is false only for null, so a missing key yields null; the cast to T is
        // unchecked.
        return !(value instanceof Object) ? null : (T) value;
    }

    public List<Author> getAuthors() {
        List<AuthorData> parcelableList = getParcelableList(ExtraKey.Authors);
        // The Authors list is required; if it is absent, the method throws instead of returning an
        // empty list.
        if (parcelableList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        List<Author> authors = new ArrayList<>();
        for (AuthorData author : parcelableList) {
            authors.add(author.getAuthor());
        }
        return authors;
    }

    public <T> void putItem(T item) {
        ExtraKey key;
        Parcelable item1;
        Intrinsics.checkNotNullParameter(item, "value");
        // The runtime type picks both the key and the wrapper. For example, a Chord is stored as a
        // ChordParcel under ExtraKey.Chord, which getChord later unwraps. Any other type throws
        // IllegalStateException before the bundle is touched.
        if (item instanceof Chord) {
            key = ExtraKey.Chord;
            item1 = new ChordParcel((Chord) item);
        } else if (item instanceof GsFolder) {
            key = ExtraKey.Folder;
            item1 = new FolderParcel((GsFolder) item);
        } else if (item instanceof NewsItem) {
            key = ExtraKey.NewsData;
            item1 = new NewsDataParcel((NewsItem) item);
        } else if (item instanceof SongAuthorEntry) {
            key = ExtraKey.SA;
            item1 = new SAConnection((SongAuthorEntry) item);
        } else if (item instanceof SyncRequest) {
            key = ExtraKey.ShareItems;
            item1 = new ShareItemsData((SyncRequest) item);
        } else {
            throw new IllegalStateException("Unknown type of " + item);
        }

        storeParcelable(key, item1);
    }

    public <T> void putExtra(String key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        // String, Integer and Boolean are all Serializable, so they must be tested first to get
        // the typed puts that getString, getInt and getBoolean read. Other Serializable values,
        // such as a Long, go through putSerializable.
        if (value instanceof String) {
            getBundle().putString(key, (String) value);
        } else if (value instanceof Integer) {
            getBundle().putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            getBundle().putBoolean(key, (Boolean) value);
        } else if (value instanceof Serializable) {
            getBundle().putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalStateException("Unknown type of " + value);
        }
    }

    public void putStringList(String key, List<String> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Copied into an ArrayList because putStringArrayList requires that type.
        getBundle().putStringArrayList(key, new ArrayList<>(value));
    }

    public <T> void putList(List<? extends T> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ExtraKey key;
        List<Parcelable> parcelableList;

        // Only the first element chooses the key and wrapper. An empty list therefore throws on
        // get(0), and a mixed list throws ClassCastException in the loop. For example, a list of
        // Language objects becomes LanguageData items under ExtraKey.Langs.
        Object type = value.get(0);
        if (type instanceof Author) {
            key = ExtraKey.Authors;
            parcelableList = new ArrayList<>(value.size());
            for (Author singleType : (List<Author>) value) {
                parcelableList.add(new AuthorData(singleType));
            }
        } else if (type instanceof SongAuthorEntry) {
            key = ExtraKey.SAs;
            parcelableList = new ArrayList<>(value.size());
            for (SongAuthorEntry singleType : (List<SongAuthorEntry>) value) {
                parcelableList.add(new SAConnection(singleType));
            }
        } else if (type instanceof Accord) {
            key = ExtraKey.Accords;
            parcelableList = new ArrayList<>(value.size());
            for (Accord singleType : (List<Accord>) value) {
                parcelableList.add(new AccordData(singleType));
            }
        } else if (type instanceof Language) {
            key = ExtraKey.Langs;
            parcelableList = new ArrayList<>(value.size());
            for (Language singleType : (List<Language>) value) {
                parcelableList.add(new LanguageData(singleType));
            }
        } else {
            throw new IllegalStateException("Unknown type of " + value);
        }

        storeParcelableList(key, parcelableList);
    }

    public boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // An absent key reads as false.
        return getBundle().getBoolean(key, false);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getBundle().getString(key);
    }

    public Chord getChord() {
        // Expects a value stored by putItem with a Chord; if it is absent, this throws.
        ChordParcel parcel = getRequiredParcelable(ExtraKey.Chord);
        return parcel.getChord();
    }

    public List<String> getStringList(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getBundle().getStringArrayList(key);
    }

    public GsFolder getFolder() {
        FolderParcel parcel = getRequiredParcelable(ExtraKey.Folder);
        return parcel.getFolder();
    }

    public Intent getIntent() {
        return intent;
    }

    public NewsItem getNewsData() {
        // Unlike the other single-item getters, a missing NewsData entry returns null rather than
        // throwing.
        NewsDataParcel parcel = getParcelableOrNull(ExtraKey.NewsData);
        if (parcel == null) return null;
        return parcel.getNewsItem();
    }

    public SongAuthorEntry getSA() {
        SAConnection connection = getRequiredParcelable(ExtraKey.SA);
        return connection.getEntry();
    }

    public List<SongAuthorEntry> getSAs() {
        // Reads what putList stores for SongAuthorEntry lists; if absent, this throws, as
        // getAuthors does.
        List<SAConnection> parcelableList = getParcelableList(ExtraKey.SAs);
        if (parcelableList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        List<SongAuthorEntry> entries = new ArrayList<>();
        for (SAConnection saConnection : parcelableList) {
            entries.add(saConnection.getEntry());
        }
        return entries;
    }

    public SyncRequest getShareItems() {
        // Expects a value stored by putItem with a SyncRequest.
        ShareItemsData data = (ShareItemsData) getRequiredParcelable(ExtraKey.ShareItems);
        return data.getShareItems();
    }
}
