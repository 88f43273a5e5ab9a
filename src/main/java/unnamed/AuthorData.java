/*
 * Wraps an Author so it can travel in an Android Parcel. writeToParcel flattens the author into
 * seven values in a fixed order. The Parcel constructor builds a default Author and reads those
 * values back in the same order. CREATOR is the entry Android uses to call that constructor.
 * Equality and hashing follow the wrapped author.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthorData implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances; newArray only allocates an empty
     * typed array of the requested size.
     */
    public static final Parcelable.Creator<?> CREATOR;

    private final Author author;

    static {
        new AuthorDataMarker(null);
        CREATOR = new Parcelable.Creator<AuthorData>() {
            @Override
            public AuthorData createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "parcel");
                return new AuthorData(parcel);
            }

            @Override
            public AuthorData[] newArray(int size) {
                return new AuthorData[size];
            }
        };
    }

    public AuthorData(final Parcel parcel) {
        // The reads below overwrite the default Author's fields one by one, so their order must
        // stay identical to the write order in writeToParcel.
        this(new Author(null, null, false, 0, false, false, 0L, 127, null));
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        Author author = this.author;
        author.setGuid(UiExtensionsKt.readGuid(parcel));
        String name = parcel.readString();
        // A null name ends in a NullPointerException: either throwNpe throws, or the throw null
        // after it does.
        if (name == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        author.setName(name);
        author.setLangId(parcel.readInt());
        // Booleans travel as ints, and any positive value reads as true, which matches the 1 or 0
        // that writeToParcel writes.
        author.setSystem(parcel.readInt() > 0);
        author.setAbusive(parcel.readInt() > 0);
        author.setHidden(parcel.readInt() > 0);
        author.setModified(parcel.readLong());
    }

    public AuthorData(final Author author) {
        Intrinsics.checkParameterIsNotNull(author, "author");
        this.author = author;
    }

    public final Author getAuthor() {
        return this.author;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AuthorData) {
                AuthorData other = (AuthorData)o;
                if (Intrinsics.areEqual(this.author, other.author)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Author author = this.author;
        return author != null ? author.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AuthorData(author=" + this.author + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        Author author = this.author;
        Guid guid = author.getGuid();
        String guidText;
        // A missing guid is written as an empty string, so the reader still finds a string at this
        // position and the later fields stay aligned.
        if (guid == null || (guidText = guid.toString()) == null) {
            guidText = "";
        }

        dest.writeString(guidText);
        dest.writeString(author.getName());
        dest.writeInt(author.getLangId());
        dest.writeInt(author.isActive() ? 1 : 0);
        dest.writeInt(author.isAbusive() ? 1 : 0);
        dest.writeInt(author.isHidden() ? 1 : 0);
        dest.writeLong(author.getModified());
    }

    public static final class AuthorDataMarker {
        private AuthorDataMarker() {}

        public AuthorDataMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
