/*
 * Parcelable result whose contents are read from a Parcel by the ParcelableBundle base
 * constructor; CREATOR lets Android rebuild single instances from a Parcel or allocate arrays of
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends ParcelableBundle<ParcelableResult, Object> {

    ParcelableResult(final Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new Parcelable.Creator<ParcelableResult>() {
        @Override
        public ParcelableResult createFromParcel(final Parcel source) {
            return new ParcelableResult(source);
        }

        @Override
        public ParcelableResult[] newArray(final int size) {
            return new ParcelableResult[size];
        }
    };
}
