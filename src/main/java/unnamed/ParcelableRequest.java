/*
 * Holds a media request's uri, keywords, title, artist, album and options, rebuilt from a Parcel
 * in the constructor and written out in writeToParcel. Both go through the fields in the order
 * uri, keywords, title, artist, album, options. Options are rebuilt through a
 * RequestOptions.Builder rather than read directly.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Provides basic implementation for Parcelable interface.
 *
 * @param <P> type of Parcelable class.
 */
public abstract class ParcelableRequest<P extends ParcelableRequest, E> implements BundleSource {
    private final RequestOptions options;
    private final Uri uri;
    private final String title;

    private final String artist;
    private final String album;
    private final List<String> keywords;

    protected ParcelableRequest(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        // An empty keyword list comes back as null, so callers get null instead of an empty list;
        // a non-empty list is wrapped as read-only.
        keywords = readStringListOrNull(in);
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        RequestOptions.Builder builder = new RequestOptions.Builder();
        builder.readFromParcel(in);
        options = builder.build();
    }

    private List<String> readStringListOrNull(Parcel in) {
        List<String> keywords = new ArrayList<>();
        in.readStringList(keywords);
        return keywords.size() == 0 ? null : Collections.unmodifiableList(keywords);
    }

    @Nullable
    public Uri getUri() {
        return uri;
    }

    @Nullable
    public RequestOptions getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, 0);
        dest.writeStringList(keywords);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeParcelable(options, 0);
    }
}
