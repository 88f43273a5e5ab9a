/*
 * Wraps an SAGuid so it can cross Android Parcel boundaries. writeToParcel stores the guid and
 * then the parent guid. The Parcel constructor, reached through CREATOR, reads the same two values
 * back in that order through readEntity. Equality, hashing and the text form all defer to the
 * wrapped entity.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.ParcelUtils;
import unnamed.SAGuid;
import unnamed.Guid;

public final class SAGuidData implements AndroidParcelable<SAGuid> {

    public static final Companion companion = new Companion(null);

    /**
     * Android calls createFromParcel to rebuild an instance from data written by writeToParcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<?> CREATOR = new Parcelable.Creator<Object>() {
        @Override
        public SAGuidData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SAGuidData(parcel);
        }

        @Override
        public SAGuidData[] newArray(int size) {
            SAGuidData[] array = new SAGuidData[size];
            return array;
        }
    };

    private final SAGuid entity;

    public SAGuidData(SAGuid sAGuid) {
        Intrinsics.checkNotNullParameter(sAGuid, "entity");
        this.entity = sAGuid;
    }

    @Override
    public SAGuid getEntity() {
        return this.entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        // The two guids must be written in the same order readEntity reads them, since a Parcel is
        // read back by position; swapping these lines would swap guid and parent guid on the other
        // side.
        SAGuid entity = getEntity();
        ParcelUtils.writeGuid(parcel, entity.getGuid());
        ParcelUtils.writeGuid(parcel, entity.getParentGuid());

    }

    public SAGuidData(Parcel parcel) {
        this(readEntity(parcel));
    }

    private static SAGuid readEntity(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        Guid guid = ParcelUtils.readGuid(parcel);
        // A null guid read back makes checkNotNull throw, so the entity is never built with a
        // missing guid or parent guid.
        Intrinsics.checkNotNull(guid);
        Guid parentGuid = ParcelUtils.readGuid(parcel);
        Intrinsics.checkNotNull(parentGuid);
        return new SAGuid(guid, parentGuid);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof SAGuidData)) {
            return false;
        }
        SAGuidData that = (SAGuidData) other;
        if (!Intrinsics.areEqual(this.entity, that.entity)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "SAGuidData(entity=" + this.entity + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

    }

}
