/*
 * Writes a folder's six fields into a Parcel, and CREATOR reads them back in the same order into a
 * new GsFolder. The reading side and the writing side must change together, or fields come back
 * shifted.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a GsFolder through a Bundle (ArgsBundle's ExtraKey.Folder).
 */
public final class FolderParcel implements Parcelable {
    public static final Parcelable.Creator<FolderParcel> CREATOR = new Parcelable.Creator<FolderParcel>() {
        @Override
        public FolderParcel createFromParcel(Parcel parcel) {
            // Java evaluates arguments from left to right, so the reads run in write order: id,
            // name, sync time, virtual flag, removed flag, count.
            return new FolderParcel(new GsFolder(parcel.readInt(), parcel.readString(), parcel.readLong(),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt()));
        }

        @Override
        public FolderParcel[] newArray(int size) {
            return new FolderParcel[size];
        }
    };

    private final GsFolder folder;

    public FolderParcel(GsFolder folder) {
        this.folder = folder;
    }

    public GsFolder getFolder() {
        return folder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(folder.getId());
        dest.writeString(folder.getName());
        dest.writeLong(folder.getSyncTime());
        // Booleans are written as ints, 1 for true and 0 for false, and read back with != 0.
        dest.writeInt(folder.isVirtual() ? 1 : 0);
        dest.writeInt(folder.isRemoved() ? 1 : 0);
        dest.writeInt(folder.getCount());
    }
}
