/*
 * Moves a Guid through a Parcel as two longs, high bits then low bits. The Parcel constructor goes
 * through Companion.readGuid to parseGuid, which reads the two longs and builds a new Guid.
 * Equality and hashing follow the wrapped Guid.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Guid;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GuidData implements AndroidParcelable<Guid> {

    private final Guid entity;

    public GuidData(Guid entity) {
        super();

        this.entity = entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Guid getEntity() {
        return this.entity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // parseGuid passes the longs to the Guid constructor in the order it reads them, so this
        // write order must stay in step with it.
        Guid guid = getEntity();
        dest.writeLong(guid.getHighBits());
        dest.writeLong(guid.getLowBits());
    }

    public static final Companion COMPANION = new Companion(null);

    public static final Parcelable.Creator<?> CREATOR = new Creator();

    public static final class Companion {

        /**
         * Static bridge that lets the Parcel constructor call the private parseGuid on the
         * COMPANION instance.
         */
        public static final Guid readGuid(Companion companion, Parcel parcel) {
            return companion.parseGuid(parcel);
        }

        private final Guid parseGuid(Parcel parcel) {
            long firstPart = parcel.readLong();
            long secondPart = parcel.readLong();
            return new Guid(firstPart, secondPart);
        }

        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker nc0) {
            this();
        }
    }

    /**
     * Unlike the other wrappers, nothing is set after construction: the Guid is built whole from
     * the parcel before being wrapped.
     */
    public GuidData(Parcel parcel) {
        this(Companion.readGuid(COMPANION, parcel));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuidData)) return false;
        GuidData guidData = (GuidData) other;
        if (!Intrinsics.areEqual(this.entity, guidData.entity)) return false;
        return true;

    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "GuidData(entity=" + this.entity + ")";
    }

    /**
     * Reached through the public static CREATOR field that Parcelable looks up.
     */
    static final class Creator implements android.os.Parcelable.Creator {

        public GuidData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new GuidData(parcel);
        }

        public GuidData[] newArray(int size) {
            return new GuidData[size];
        }
    }
}
