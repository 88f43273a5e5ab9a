/*
 * Wraps an SAConnectionEntity for a Parcel. writeToParcel sends type, song GUID, author GUID,
 * extra, data, the deleted flag and timestamp. The Parcel constructor reads them back in the same
 * order into a new entity, and equals and hashCode delegate to it.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelHelper;
import unnamed.SAConnectionEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SAConnection implements AndroidParcelable<SAConnectionEntity> {

    private final SAConnectionEntity entity;

    public SAConnection(SAConnectionEntity entity) {
        super();

        this.entity = entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SAConnectionEntity getEntity() {
        return this.entity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SAConnectionEntity connection = getEntity();
        dest.writeInt(connection.getType());
        // Each ParcelHelper write pairs with the matching read in the Parcel constructor:
        // writeGuid with readGuid, writeOptional with readOptional, writeNullable with
        // readNullable. Changing one side only shifts every later field.
        ParcelHelper.writeGuid(dest, connection.getSongGuid());
        ParcelHelper.writeGuid(dest, connection.getAuthorGuid());
        ParcelHelper.writeOptional(dest, connection.getExtra());
        ParcelHelper.writeNullable(dest, connection.getData());
        // Deleted is written as 1 or 0 and restored as true for any positive int.
        dest.writeInt(connection.isDeleted() ? 1 : 0);
        dest.writeLong(connection.getTimestamp());
    }

    public static final Companion COMPANION = new Companion(null);

    /**
     * Parcelable looks up this public static CREATOR to rebuild SAConnection.
     */
    public static final Parcelable.Creator<?> CREATOR = new Creator();

    public static final class Companion {

        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker nc0) {
            this();
        }
    }
    /**
     * Unlike the other wrappers, no checkNotNull is applied here, so extra and data take whatever
     * the ParcelHelper readers return.
     */
    public SAConnection(Parcel parcel) {
        this(new SAConnectionEntity());
        this.getEntity().setType(parcel.readInt());
        this.getEntity().setSongGuid(ParcelHelper.readGuid(parcel));
        this.getEntity().setAuthorGuid(ParcelHelper.readGuid(parcel));
        this.getEntity().setExtra(ParcelHelper.readOptional(parcel));
        this.getEntity().setData(ParcelHelper.readNullable(parcel));
        this.getEntity().setDeleted(parcel.readInt() > 0);
        this.getEntity().setTimestamp(parcel.readLong());
    }
    /**
     * Equal exactly when the wrapped entities are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SAConnection)) return false;
        SAConnection sAConnection = (SAConnection) other;
        if (!Intrinsics.areEqual(this.entity, sAConnection.entity)) return false;
        return true;

    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "SAConnection(entity=" + this.entity + ")";
    }

    static final class Creator implements android.os.Parcelable.Creator {

        public SAConnection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SAConnection(parcel);
        }

        public SAConnection[] newArray(int size) {
            return new SAConnection[size];
        }
    }
}
