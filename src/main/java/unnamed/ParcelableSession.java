/*
 * Moves one GsSong across a Parcel: writeToParcel writes its fields in a fixed order and CREATOR
 * reads them back in that same order. The two sides must stay in step, because adding, dropping or
 * reordering a field on one side only shifts every later read. Enums travel as ordinals, booleans
 * as 1 or 0 ints and guids as strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a GsSong through a Bundle inside SAConnection; guids go as strings (empty for none),
 * read back with UiExtensionsKt.readGuid.
 */
public final class ParcelableSession implements Parcelable {
    public static final Parcelable.Creator<ParcelableSession> CREATOR = new Parcelable.Creator<ParcelableSession>() {
        @Override
        public ParcelableSession createFromParcel(Parcel parcel) {
            GsSong song = new GsSong();
            song.setGuid(UiExtensionsKt.readGuid(parcel));
            song.setName(parcel.readString());
            song.setText(parcel.readString());
            song.setComments(parcel.readString());
            // Reads the ordinal that writeToParcel wrote, so the Notation constants must keep
            // their order on both sides. An out-of-range value throws
            // ArrayIndexOutOfBoundsException.
            song.setNotation(Notation.values()[parcel.readInt()]);
            song.setDelay(parcel.readInt());
            song.setDuration(parcel.readInt());
            song.setRating(parcel.readInt());
            song.setSender(parcel.readString());
            // Any non-zero int reads as true, which matches the 1 or 0 written below.
            song.setSystem(parcel.readInt() != 0);
            song.setAbusive(parcel.readInt() != 0);
            song.setHidden(parcel.readInt() != 0);
            song.setModified(parcel.readLong());
            song.setRefGuid(UiExtensionsKt.readGuid(parcel));
            return new ParcelableSession(song);
        }

        @Override
        public ParcelableSession[] newArray(int size) {
            return new ParcelableSession[size];
        }
    };

    private final GsSong song;

    public ParcelableSession(GsSong song) {
        this.song = song;
    }

    public GsSong getSong() {
        return song;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(song.getGuid() != null ? song.getGuid().toString() : "");
        dest.writeString(song.getName());
        dest.writeString(song.getText());
        dest.writeString(song.getComments());
        // getNotation must not return null here, or ordinal() throws NullPointerException.
        dest.writeInt(song.getNotation().ordinal());
        dest.writeInt(song.getDelay());
        dest.writeInt(song.getDuration());
        dest.writeInt(song.getRating());
        dest.writeString(song.getSender());
        dest.writeInt(song.isSystem() ? 1 : 0);
        dest.writeInt(song.isAbusive() ? 1 : 0);
        dest.writeInt(song.isHidden() ? 1 : 0);
        // Written with writeLong to match readLong; a different width would misalign every field
        // after it.
        dest.writeLong(song.getModified());
        dest.writeString(song.getRefGuid() != null ? song.getRefGuid().toString() : "");
    }
}
