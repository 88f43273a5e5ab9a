/*
 * Wraps one song-author entry so it can be written to and read from an Android Parcel.
 * writeToParcel emits rating, song guid, author guid, the song and the author each behind a 1/0
 * presence flag, the deleted flag and the modified time. The parcel constructor reads them back in
 * that same order, so the two must change together. Equality, hashing and text form depend only on
 * the wrapped entry.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

public final class SAConnection implements Parcelable {
    /**
     * The platform uses this creator to rebuild instances: createFromParcel goes to the parcel
     * constructor, and newArray allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<?> CREATOR;
    private final SongAuthorEntry entry;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SAConnection) {
                if (Intrinsics.areEqual(this.entry, ((SAConnection) obj).entry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the entry's hash, or 0 for a null entry, which keeps it consistent with equals.
     */
    public int hashCode() {
        SongAuthorEntry songAuthorEntry = this.entry;
        return songAuthorEntry != null ? songAuthorEntry.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SAConnection(sa=");
        sb.append(this.entry);
        sb.append(")");
        return sb.toString();
    }

    static {
        new Companion(null);
        CREATOR = new Parcelable.Creator<SAConnection>() {
            @Override
            public SAConnection createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SAConnection(parcel);
            }

            @Override
            public SAConnection[] newArray(int size) {
                return new SAConnection[size];
            }
        };
    }

    public SAConnection(SongAuthorEntry sa) {
        Intrinsics.checkNotNullParameter(sa, "sa");
        this.entry = sa;
    }

    public final SongAuthorEntry getEntry() {
        return this.entry;
    }

    public SAConnection(Parcel parcel) {
        // Starts from an entry built with placeholder arguments, then overwrites its fields in the
        // order writeToParcel wrote them.
        this(new SongAuthorEntry(null, null, null, null, 0, false, 0, 127, null));
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        SongAuthorEntry sa = this.entry;
        sa.setRating(parcel.readInt());
        // Both guids were written as strings, with an empty string standing for a null guid.
        sa.setGuidSong(UiExtensionsKt.readGuid(parcel));
        sa.setGuidAuthor(UiExtensionsKt.readGuid(parcel));
        // A nonzero flag means a wrapped song follows; if readParcelable then returns null, a
        // NullPointerException is thrown.
        if (parcel.readInt() != 0) {
            Parcelable readParcelable = parcel.readParcelable(ParcelableSession.class.getClassLoader());
            if (readParcelable != null) {
                sa.setSong(((ParcelableSession) readParcelable).getSong());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        if (parcel.readInt() != 0) {
            Parcelable readParcelable2 = parcel.readParcelable(AuthorData.class.getClassLoader());
            if (readParcelable2 != null) {
                sa.setAuthor(((AuthorData) readParcelable2).getAuthor());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Any positive int restores deleted as true, which matches the 1 written for true.
        sa.setDeleted(parcel.readInt() > 0);
        sa.setModified(parcel.readLong());
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        SongAuthorEntry sa = this.entry;
        dest.writeInt(sa.getRating());
        Guid guidSong = sa.getGuidSong();
        // The shared default stays "" unless the author guid is non-null, so a null song guid and
        // a null author guid are both written as an empty string.
        String str = "";
        dest.writeString(guidSong != null ? guidSong.toString() : str);
        Guid guidAuthor = sa.getGuidAuthor();
        if (guidAuthor != null) {
            str = guidAuthor.toString();
        }
        dest.writeString(str);
        GsSong songField = sa.getSongField();
        // Writes flag 1 followed by the wrapped song, or flag 0 alone, which matches the flag
        // check in the reader.
        if (songField != null) {
            dest.writeInt(1);
            dest.writeParcelable(new ParcelableSession(songField), 1);
        } else {
            dest.writeInt(0);
        }
        Author author = sa.getAuthor();
        if (author != null) {
            dest.writeInt(1);
            dest.writeParcelable(new AuthorData(author), 1);
        } else {
            dest.writeInt(0);
        }
        // Deleted is written as 1 or 0, then the modified time as a long.
        dest.writeInt(sa.isDeleted() ? 1 : 0);
        dest.writeLong(sa.getModified());
    }
}
