/*
 * Lets an AccordTransposer travel through an Android Parcel. writeToParcel stores the input
 * notation code, then the user notation code, then the key only when the user notation is EPro.
 * readEntity reads the same sequence back and rebuilds the transposer, so any change to the write
 * order must be mirrored there. CREATOR rebuilds instances from a parcel through the marker
 * constructor.
 */
package ru.garrimex.guitarsongs.core.model.bundle.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import ru.garrimex.guitarsongs.core.entities.AndroidParcelable;

import unnamed.AccordTransposer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Notation;
import kotlin.jvm.internal.Intrinsics;

public final class AccordTransposerData implements AndroidParcelable<AccordTransposer> {

	/**
	 * Used by Android to unparcel; it passes a null marker to reach the private parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<?> CREATOR = new Parcelable.Creator() {

		@Override
		public AccordTransposerData createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new AccordTransposerData(parcel, null);
		}

		@Override
		public AccordTransposerData[] newArray(int size) {
			return new AccordTransposerData[size];
		}
	};

	public static final Companion companion = new Companion(null);
	private final AccordTransposer entity;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A null entity throws here, so getEntity never returns null.
	 */
	public AccordTransposerData(AccordTransposer entity) {
		Intrinsics.checkNotNullParameter(entity, "entity");
		this.entity = entity;
	}

	private AccordTransposerData(Parcel parcel) {
		this(readEntity(parcel));
	}

	/**
	 * The marker argument is ignored; this public overload only exposes the private parcel
	 * constructor to CREATOR.
	 */
	public AccordTransposerData(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
		this(parcel);
	}

	@Override
	public AccordTransposer getEntity() {
		return this.entity;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		AccordTransposer entity = this.getEntity();
		dest.writeInt(entity.getInputNotation().getCode());
		dest.writeInt(entity.getUserNotation().getCode());
		// The key is written only in this case, so readEntity must test the same notation before
		// reading a third int, or every later read would be shifted.
		if (entity.getUserNotation() == Notation.EPro) {
			dest.writeInt(entity.getKey());
		}
	}

	// Reads the fields in the order writeToParcel writes them; the char is only stored for EPro.
	private static final AccordTransposer readEntity(Parcel parcel) {
		char charValue;
		Notation.Companion factory = Notation.Companion;
		Notation object1 = factory.fromCode(parcel.readInt());
		Notation object2 = factory.fromCode(parcel.readInt());
		if (object2 == Notation.EPro) {
			int n = parcel.readInt();
			// The stored int must fit a 16-bit char: 65 becomes 'A', while 70000 or -1 throws.
			if (n >= 0 && n <= 0xFFFF) {
				charValue = (char) n;
			} else {
				throw new IllegalArgumentException("Invalid Char code: " + n);
			}
		} else {
			// No key was written for other notations, so a fixed default char is used and nothing
			// more is read.
			charValue = 32;
		}
		return new AccordTransposer(object1, object2, charValue);
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
