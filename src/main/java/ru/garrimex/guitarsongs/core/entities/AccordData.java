/*
 * Wraps an AccordEntity so it can travel in a Parcel. writeToParcel emits id, name, type code,
 * instrument code, timestamp and the custom flag, then the positions as a count followed by each
 * string. The Parcel constructor reads the same sequence into a fresh entity, so the two must
 * change together. equals and hashCode delegate to the wrapped entity.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AccordEntity;
import unnamed.AccordType;
import unnamed.Instrument;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class AccordData implements AndroidParcelable<AccordEntity> {

    private final AccordEntity entity;

    public AccordData(AccordEntity entity) {
        super();

        this.entity = entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AccordEntity getEntity() {
        return this.entity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type and instrument go out as their int codes and come back through fromCode. The custom
        // flag is written as 1 or 0.
        AccordEntity accord = getEntity();
        dest.writeInt(accord.getId());
        dest.writeString(accord.getName());
        dest.writeInt(accord.getType().getCode());
        dest.writeInt(accord.getInstrument().getCode());
        dest.writeLong(accord.getTimestamp());
        dest.writeInt(accord.isCustom() ? 1 : 0);
        // The count goes first so the reader knows how many strings follow; for positions [a, b]
        // this writes 2, a, b.
        dest.writeInt(accord.getPositions().size());
        for (String position : accord.getPositions()) {
            dest.writeString(position);
        }
    }

    public static final Companion COMPANION = new Companion(null);

    /**
     * Parcelable looks up this public static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<?> CREATOR = new Creator();

    public static final class Companion {

        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker nc0) {
            this();
        }
    }
    /**
     * Starts from an empty entity and fills it with setters in write order. A null name or
     * position string in the parcel makes checkNotNull throw.
     */
    public AccordData(Parcel parcel) {
        this(new AccordEntity());
        this.getEntity().setId(parcel.readInt());
        AccordEntity accord = this.getEntity();

        String name = parcel.readString();
        Intrinsics.checkNotNull(name);
        accord.setName(name);

        this.getEntity().setType(AccordType.Companion.fromCode(parcel.readInt()));

        this.getEntity().setInstrument(Instrument.Companion.fromCode(parcel.readInt()));

        this.getEntity().setTimestamp(parcel.readLong());
        // Any positive int reads as true, so the 1 from writeToParcel restores true and 0 restores
        // false.
        this.getEntity().setCustom(parcel.readInt() > 0);
        // The range 0 until count drives one readString per position, and the index itself is
        // unused. A count of 0 gives an empty range, no reads and an empty list.
        Iterable accordsRange = RangesKt.until(0, parcel.readInt());
        ArrayList accordsItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(accordsRange, 10));

        Iterator it = accordsRange.iterator();

        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            String position = parcel.readString();
            Intrinsics.checkNotNull(position);
            accordsItems.add(position);
        }

        this.getEntity().setPositions(accordsItems);
    }
    /**
     * Two wrappers are equal exactly when their entities are, which matches hashCode below.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccordData)) return false;
        AccordData accordData = (AccordData) other;
        if (!Intrinsics.areEqual(this.entity, accordData.entity)) return false;
        return true;

    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "AccordData(entity=" + this.entity + ")";
    }

    static final class Creator implements android.os.Parcelable.Creator {

        public AccordData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AccordData(parcel);
        }

        public AccordData[] newArray(int size) {
            return new AccordData[size];
        }
    }
}
