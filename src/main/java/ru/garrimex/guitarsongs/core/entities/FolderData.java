/*
 * Wraps a FolderEntity for Parcel transport. writeToParcel stores id, name and timestamp, then the
 * visible and pinned flags, then the count. The Parcel constructor restores them in that order
 * into a new entity, and equals, hashCode and toString all go through the wrapped entity.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BoolConverter;
import unnamed.FolderEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FolderData implements AndroidParcelable<FolderEntity> {

    private final FolderEntity entity;

    public FolderData(FolderEntity entity) {
        super();

        this.entity = entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FolderEntity getEntity() {
        return this.entity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FolderEntity folder = getEntity();
        dest.writeInt(folder.getId());
        dest.writeString(folder.getName());
        dest.writeLong(folder.getTimestamp());
        // Visible is written as 1 or 0 directly, while pinned goes through BoolConverter.toInt. On
        // reading, both become true for any positive int.
        dest.writeInt(folder.isVisible() ? 1 : 0);
        dest.writeInt(BoolConverter.toInt(folder.isPinned()));
        dest.writeInt(folder.getCount());
    }

    public static final Companion COMPANION = new Companion(null);

    /**
     * Parcelable finds this public static CREATOR field to rebuild FolderData.
     */
    public static final Parcelable.Creator<?> CREATOR = new Creator();

    public static final class Companion {

        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker nc0) {
            this();
        }
    }
    /**
     * The reads must mirror writeToParcel. Swapping two int fields such as visible and pinned on
     * one side only would silently mix them up instead of failing.
     */
    public FolderData(Parcel parcel) {
        this(new FolderEntity());
        this.getEntity().setId(parcel.readInt());
        FolderEntity folder = this.getEntity();

        String name = parcel.readString();
        // A null name in the parcel throws here instead of leaving the entity with a null name.
        Intrinsics.checkNotNull(name);
        folder.setName(name);

        this.getEntity().setTimestamp(parcel.readLong());
        this.getEntity().setVisible(parcel.readInt() > 0);
        this.getEntity().setPinned(parcel.readInt() > 0);
        this.getEntity().setCount(parcel.readInt());
    }
    /**
     * Two wrappers match exactly when their entities do.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FolderData)) return false;
        FolderData folderData = (FolderData) other;
        if (!Intrinsics.areEqual(this.entity, folderData.entity)) return false;
        return true;

    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "FolderData(entity=" + this.entity + ")";
    }

    static final class Creator implements android.os.Parcelable.Creator {

        public FolderData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FolderData(parcel);
        }

        public FolderData[] newArray(int size) {
            return new FolderData[size];
        }
    }
}
