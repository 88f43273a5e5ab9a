/*
 * Lets a Chord travel through an Android Parcel. writeToParcel writes the number, the type code
 * and the name, then nests the chord's transposer as an AccordTransposerData. readEntity reads
 * these back in that order and rebuilds the Chord.
 */
package ru.garrimex.guitarsongs.core.model.bundle.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import ru.garrimex.guitarsongs.core.entities.AndroidParcelable;

import unnamed.Chord;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChordData implements AndroidParcelable<Chord> {

	public static final Parcelable.Creator<?> CREATOR = new Parcelable.Creator() {

		@Override
		public ChordData createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new ChordData(parcel);
		}

		@Override
		public ChordData[] newArray(int size) {
			return new ChordData[size];
		}
	};

	public static final Companion companion = new Companion(null);
	private final Chord entity;

	@Override
	public int describeContents() {
		return 0;
	}

	public ChordData(Chord entity) {
		Intrinsics.checkNotNullParameter(entity, "entity");
		this.entity = entity;
	}

	public ChordData(Parcel parcel) {
		this(readEntity(parcel));
	}

	@Override
	public Chord getEntity() {
		return this.entity;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		Chord entity = this.getEntity();
		dest.writeInt(entity.getNumber());
		dest.writeInt(entity.getType().getCode());
		dest.writeString(entity.getName());
		// writeParcelable also records the nested object's class name, which lets readParcelable
		// find the matching CREATOR.
		dest.writeParcelable(new AccordTransposerData(entity.getTransposer()), 1);
	}

	// Reads the fields in the order writeToParcel writes them.
	private static final Chord readEntity(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		int n = parcel.readInt();
		Chord.Type type = Chord.Type.Companion.fromCode(parcel.readInt());
		String name = parcel.readString();
		// A null name fails here rather than yielding a Chord with no name.
		Intrinsics.checkNotNull(name);
		// The AccordTransposerData class loader is passed so the nested class name can be
		// resolved.
		Parcelable parcelable = parcel.readParcelable(
				AccordTransposerData.class.getClassLoader());
		Intrinsics.checkNotNull(parcelable);
		AccordTransposerData accordTransposerData = (AccordTransposerData) parcelable;
		// The constructor takes the transposer first, unlike the write order.
		return new Chord(accordTransposerData.getEntity(), n, type, name);
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
