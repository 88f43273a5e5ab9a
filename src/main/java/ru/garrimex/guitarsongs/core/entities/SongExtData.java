/*
 * Moves a SongExt across a Parcel. writeToParcel writes its song guid, active flag, rating,
 * position, title, tempo, tracks, path and size in that order. The Parcel constructor, used by
 * CREATOR, fills a placeholder entity from emptyEntity with setters that read the same order.
 * Equality, hashing and the text form defer to the wrapped entity.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.ParcelUtils;
import unnamed.SongExt;

public final class SongExtData implements AndroidParcelable<SongExt> {

    public static final Companion companion = new Companion(null);

    public static final Parcelable.Creator<?> CREATOR = new Parcelable.Creator<Object>() {
        @Override
        public SongExtData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SongExtData(parcel);
        }

        @Override
        public SongExtData[] newArray(int size) {
            SongExtData[] array = new SongExtData[size];
            return array;
        }
    };

    private final SongExt entity;

    public SongExtData(SongExt songExt) {
        Intrinsics.checkNotNullParameter(songExt, "entity");
        this.entity = songExt;
    }

    @Override
    public SongExt getEntity() {
        return this.entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        SongExt entity = getEntity();
        // The read side mirrors this sequence one to one, so any change to the order or types here
        // must be repeated in the Parcel constructor.
        ParcelUtils.writeGuid(parcel, entity.getSongGuid());
        // The active flag is written as an int via BooleanUtils.toInt and read back as true for
        // any value above zero.
        parcel.writeInt(BooleanUtils.toInt(entity.isActive()));
        parcel.writeInt(entity.getRating());
        parcel.writeInt(entity.getPosition());
        parcel.writeString(entity.getTitle());
        parcel.writeInt(entity.getTempo());
        parcel.writeInt(entity.getTracks());
        parcel.writeString(entity.getPath());
        // Size is the only long in the layout and must be read with readLong, not readInt.
        parcel.writeLong(entity.getSize());

    }

    public SongExtData(Parcel parcel) {
        // The placeholder becomes the held entity and is then updated in place by the setters that
        // follow.
        this(emptyEntity(parcel));

        SongExt entity = getEntity();

        // The song guid is set as read, without a null check, while title and path are checked and
        // throw when the parcel holds null.
        entity.setSongGuid(ParcelUtils.readGuid(parcel));
        entity.setActive(parcel.readInt() > 0);
        entity.setRating(parcel.readInt());
        entity.setPosition(parcel.readInt());
        String title = parcel.readString();
        Intrinsics.checkNotNull(title);
        entity.setTitle(title);
        entity.setTempo(parcel.readInt());
        entity.setTracks(parcel.readInt());
        String path = parcel.readString();
        Intrinsics.checkNotNull(path);
        entity.setPath(path);
        entity.setSize(parcel.readLong());

    }

    // Checks the parcel, then creates a default entity to be filled from it.
    private static SongExt emptyEntity(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        return new SongExt(null, false, 0, 0, null, 0, 0, 0, null, 0L, 1023, null);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof SongExtData)) {
            return false;
        }
        SongExtData that = (SongExtData) other;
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
        return "SongExtData(entity=" + this.entity + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

    }

}
