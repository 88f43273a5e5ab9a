/*
 * Carries a Bundle read from a Parcel at construction and writes that same Bundle back out when
 * parceled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleParcelable implements BundleSource {
    private final Bundle bundle;

    BundleParcelable(Parcel parcel) {
        bundle = parcel.readBundle();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
