/*
 * Moves a Song across a Parcel field by field. writeToParcel writes the song's fields in a fixed
 * order. The Parcel constructor, used by CREATOR, first builds a placeholder Song through
 * emptyEntity. It then fills that Song with setters that read the values back in the same order.
 * Equality, hashing and the text form defer to the wrapped song.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Difficulty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.ParcelUtils;
import unnamed.Song;
import unnamed.SongExt;

public final class SongData implements AndroidParcelable<Song> {

    public static final Companion companion = new Companion(null);

    public static final Parcelable.Creator<?> CREATOR = new Parcelable.Creator<Object>() {
        @Override
        public SongData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SongData(parcel);
        }

        @Override
        public SongData[] newArray(int size) {
            SongData[] array = new SongData[size];
            return array;
        }
    };

    private final Song entity;

    public SongData(Song song) {
        Intrinsics.checkNotNullParameter(song, "entity");
        this.entity = song;
    }

    @Override
    public Song getEntity() {
        return this.entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        Song entity = getEntity();

        // Each write here pairs with a setter in the Parcel constructor at the same position;
        // adding, removing or reordering a field on one side only shifts every later read onto the
        // wrong value.
        ParcelUtils.writeGuid(parcel, entity.getGuid());
        parcel.writeString(entity.getName());
        parcel.writeString(entity.getArtist());
        parcel.writeString(entity.getAlbum());
        // Difficulty travels as its int value and is rebuilt with Difficulty.Companion.fromValue.
        parcel.writeInt(entity.getDifficulty().getValue());
        parcel.writeInt(entity.getLevel());
        parcel.writeInt(entity.getBpm());
        parcel.writeInt(entity.getPlays());
        parcel.writeInt(entity.getYear());
        parcel.writeString(entity.getNotes());
        // Booleans are written as 1 or 0 and read back as true for any value above zero.
        parcel.writeInt(entity.isFavorite() ? 1 : 0);
        parcel.writeInt(entity.isPublished() ? 1 : 0);
        parcel.writeInt(entity.isHidden() ? 1 : 0);
        // createdAt is the only long value and is read back with readLong at the matching
        // position.
        parcel.writeLong(entity.getCreatedAt());
        ParcelUtils.writeGuid(parcel, entity.getExtGuid());
        ParcelUtils.writeSongExt(parcel, entity.getExt());

    }

    public SongData(Parcel parcel) {
        // The placeholder is held as the entity and then changed in place by the setters below, so
        // its fields end up as read from the parcel.
        this(emptyEntity(parcel));

        Song entity = getEntity();

        // The guid and ext guid are set as read without a null check, while the four strings and
        // the SongExt are checked and throw when null.
        entity.setGuid(ParcelUtils.readGuid(parcel));
        String name = parcel.readString();
        Intrinsics.checkNotNull(name);
        entity.setName(name);
        String artist = parcel.readString();
        Intrinsics.checkNotNull(artist);
        entity.setArtist(artist);
        String album = parcel.readString();
        Intrinsics.checkNotNull(album);
        entity.setAlbum(album);
        entity.setDifficulty(Difficulty.Companion.fromValue(parcel.readInt()));
        entity.setLevel(parcel.readInt());
        entity.setBpm(parcel.readInt());
        entity.setPlays(parcel.readInt());
        entity.setYear(parcel.readInt());
        String notes = parcel.readString();
        Intrinsics.checkNotNull(notes);
        entity.setNotes(notes);
        entity.setFavorite(parcel.readInt() > 0);
        entity.setPublished(parcel.readInt() > 0);
        entity.setHidden(parcel.readInt() > 0);
        entity.setCreatedAt(parcel.readLong());
        entity.setExtGuid(ParcelUtils.readGuid(parcel));
        SongExt songExt = ParcelUtils.readSongExt(parcel);
        Intrinsics.checkNotNull(songExt);
        entity.setExt(songExt);
    }

    // Checks the parcel, then creates a default song to be filled from it.
    private static Song emptyEntity(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        return new Song(null, null, null, null, null, 0, 0, 0, 0, null, false, false, false, 0L, null, null, 65535, null);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof SongData)) {
            return false;
        }
        SongData that = (SongData) other;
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
        return "SongData(entity=" + this.entity + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

    }

}
