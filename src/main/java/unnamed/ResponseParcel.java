/*
 * Parcelable response that writes its superclass state, then the metadata, then a label string,
 * and reads them back in the same order; CREATOR rebuilds it from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class ResponseParcel extends ParcelableRequest<ResponseParcel, Object> {
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new Parcelable.Creator<ResponseParcel>() {
        @Override
        public ResponseParcel createFromParcel(Parcel in) {
            return new ResponseParcel(in);
        }

        @Override
        public ResponseParcel[] newArray(int size) {
            return new ResponseParcel[size];
        }
    };

    private final ResponseMetadata metadata;
    private final String label;

    ResponseParcel(Parcel in) {
        super(in);
        // Metadata is read right after the superclass state, matching the order in writeToParcel.
        this.metadata = new ResponseMetadata.Builder().readFromParcel(in).build();
        this.label = in.readString();
    }

    /**
     * Gets the response meta-data.
     *
     * @return the meta-data object, may be {@code null}.
     */
    @Nullable
    public ResponseMetadata getMetadata() {
        return metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay between the superclass state and the label so the constructor reads each field
        // in place.
        dest.writeParcelable(metadata, 0);
        dest.writeString(label);
    }
}
