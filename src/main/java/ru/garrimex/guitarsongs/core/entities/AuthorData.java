/*
 * Wraps an AuthorEntity for passing in a Parcel. Fields go out as GUID, name and song count, then
 * the synced, favorite and hidden flags, then the timestamp. The Parcel constructor reads them
 * back in that order into a new entity, and equals and hashCode follow the wrapped entity.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AuthorEntity;
import unnamed.ParcelHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorData implements AndroidParcelable<AuthorEntity> {

    private final AuthorEntity entity;

    public AuthorData(AuthorEntity entity) {
        super();

        this.entity = entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AuthorEntity getEntity() {
        return this.entity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AuthorEntity author = getEntity();
        // The GUID is written and read by ParcelHelper's paired calls, so its slot must stay first
        // on both sides.
        ParcelHelper.writeGuid(dest, author.getGuid());
        dest.writeString(author.getName());
        dest.writeInt(author.getSongCount());
        // The three flags are stored as 1 or 0 and read back as true for any positive value.
        dest.writeInt(author.isSynced() ? 1 : 0);
        dest.writeInt(author.isFavorite() ? 1 : 0);
        dest.writeInt(author.isHidden() ? 1 : 0);
        dest.writeLong(author.getTimestamp());
    }

    public static final Companion COMPANION = new Companion(null);

    /**
     * Parcelable finds this public static CREATOR field to rebuild AuthorData.
     */
    public static final Parcelable.Creator<?> CREATOR = new Creator();

    public static final class Companion {

        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker nc0) {
            this();
        }
    }
    /**
     * Each setter consumes the next value, so the reading order must mirror writeToParcel exactly.
     * A null name throws at checkNotNull.
     */
    public AuthorData(Parcel parcel) {
        this(new AuthorEntity());
        this.getEntity().setGuid(ParcelHelper.readGuid(parcel));
        AuthorEntity author = this.getEntity();

        String name = parcel.readString();
        Intrinsics.checkNotNull(name);
        author.setName(name);

        this.getEntity().setSongCount(parcel.readInt());
        this.getEntity().setSynced(parcel.readInt() > 0);
        this.getEntity().setFavorite(parcel.readInt() > 0);
        this.getEntity().setHidden(parcel.readInt() > 0);
        this.getEntity().setTimestamp(parcel.readLong());
    }
    /**
     * Equality and hashing are those of the wrapped entity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorData)) return false;
        AuthorData authorData = (AuthorData) other;
        if (!Intrinsics.areEqual(this.entity, authorData.entity)) return false;
        return true;

    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "AuthorData(entity=" + this.entity + ")";
    }

    static final class Creator implements android.os.Parcelable.Creator {

        public AuthorData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AuthorData(parcel);
        }

        public AuthorData[] newArray(int size) {
            return new AuthorData[size];
        }
    }
}
