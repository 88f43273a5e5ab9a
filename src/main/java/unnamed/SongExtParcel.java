/*
 * Lets a Sed pass through an Android Parcel. writeToParcel writes the GUID text, the favorite flag
 * as 1 or 0, rating, duration, comments, delay, pitch, text and the modified long. The parcel
 * constructor reads them back in that same order, so adding, removing or reordering a field
 * requires the same change on both sides. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

public final class SongExtParcel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    private final Sed songExtData;

    public final Sed getSongExtData() {
        return this.songExtData;
    }

    public SongExtParcel(Sed sed) {
        super();
        Intrinsics.checkNotNullParameter(sed, "sed");
        this.songExtData = sed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SongExtParcel) {
                SongExtParcel parcel = (SongExtParcel)other;
                if (Intrinsics.areEqual(this.songExtData, parcel.songExtData)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Sed sed = this.songExtData;
        return sed != null ? sed.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SongExtData(sed=" + this.songExtData + ")";
    }

    public static final Parcelable.Creator<?> CREATOR;

    /** Creates an instance by reading properties from the parcel. */
    public SongExtParcel(Parcel parcel) {
        // Starts from a fresh Sed and fills it field by field, in exactly the order writeToParcel
        // wrote them.
        this(new Sed());
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Sed sed = this.songExtData;
        // The writer stores an empty string when the GUID is null, so this read sees either that
        // or the GUID's toString text.
        sed.setGuid(Ui_utilsKt.readGuid(parcel));
        // Any value above zero restores true, which matches the 1 or 0 the writer stores.
        boolean boolValue = parcel.readInt() > 0;
        sed.setFavorite(boolValue);
        sed.setRating(parcel.readInt());
        sed.setDuration(parcel.readInt());
        String readString = parcel.readString();
        // A null comments string fails here instead of being stored.
        if (readString == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        sed.setComments(readString);
        sed.setDelay(parcel.readInt());
        sed.setPitch(parcel.readInt());
        String readString2 = parcel.readString();
        if (readString2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        sed.setText(readString2);
        sed.setModified(parcel.readLong());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Sed sed = this.songExtData;
        Guid guidValue = sed.getGuid();
        String guid1;
        // A null GUID is still written, as an empty string, so every later field stays at its
        // expected position.
        if (guidValue == null || (guid1 = guidValue.toString()) == null) {
            guid1 = "";
        }
        dest.writeString(guid1);
        dest.writeInt(sed.isFavorite() ? 1 : 0);
        dest.writeInt(sed.getRating());
        dest.writeInt(sed.getDuration());
        dest.writeString(sed.getComments());
        dest.writeInt(sed.getDelay());
        dest.writeInt(sed.getPitch());
        dest.writeString(sed.getText());
        dest.writeLong(sed.getModified());
    }

    static {
        new Companion(null);
        CREATOR = new Parcelable.Creator<SongExtParcel>() {
            /** Creates an instance of the parcelable song ext data. */
            @Override
            public SongExtParcel createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SongExtParcel(parcel);
            }

            @Override
            public SongExtParcel[] newArray(int size) {
                return new SongExtParcel[size];
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
