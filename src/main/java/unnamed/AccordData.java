package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ranges.RangesKt;

/**
 * Parcelable wrapper around an Accord; the write and read orders must match field for field.
 */
public final class AccordData implements Parcelable {
    private final Accord accord;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof AccordData) {
            AccordData that = (AccordData) other;

            if (Intrinsics.areEqual(accord, that.accord)) {
                return true;
            }
        }
        return false;
    }

    public AccordData(Accord accord) {
        Intrinsics.checkParameterIsNotNull(accord, "accord");

        this.accord = accord;
    }

    @Override
    public int hashCode() {
        Accord accord = this.accord;

        return (accord != null) ? accord.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AccordData(accord=" + accord + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");

        Accord accord = this.accord;

        dest.writeInt(accord.getId());
        dest.writeString(accord.getName());
        dest.writeInt(accord.getNotation().getValue());
        dest.writeInt(accord.getInstrument().getValue());
        dest.writeLong(accord.getTimestamp());
        // Marked is written as 1 or 0 and read back as true when greater than 0.
        dest.writeInt(accord.isMarked() ? 1 : 0);
        // The count precedes the variants so the reader knows how many strings follow.
        dest.writeInt(accord.getVariants().size());
        Iterator<?> iterator = accord.getVariants().iterator();

        while (iterator.hasNext()) {
            dest.writeString((String) iterator.next());
        }

    }

    static {
        new Companion(null);
    }

    public AccordData(Parcel in) {
        // Mask 127 builds an Accord with all defaults, which are then overwritten from the parcel.
        this(new Accord());
        Intrinsics.checkParameterIsNotNull(in, "parcel");

        Accord accord = this.accord;
        accord.setId(in.readInt());
        String name = in.readString();

        // A null name or variant in the parcel fails the read instead of storing null.
        if (name == null) {
            Intrinsics.throwNpe();
        }

        accord.setName(name);
        // Enums travel as their int values and are rebuilt through fromValue.
        accord.setNotation(Notation.Companion.fromValue(in.readInt()));
        accord.setInstrument(Instrument.Companion.fromValue(in.readInt()));
        accord.setTimestamp(in.readLong());
        accord.setMarked(in.readInt() > 0);
        int size = in.readInt();
        // Zero or a negative count yields an empty range, so no variants are read.
        Iterable iterable = RangesKt.until(0, size);
        // Presizes the list to the count, or to 10 when the size is unknown.
        ArrayList<String> variants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            ((IndexIterator)iterator).nextInt();
            String variant = in.readString();

            if (variant == null) {
                Intrinsics.throwNpe();
            }

            variants.add(variant);
        }

        accord.setVariants(variants);
    }

    public static final Creator<?> CREATOR = new Creator<AccordData>() {
        @Override
        public AccordData createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "parcel");
            return new AccordData(in);
        }

        @Override
        public AccordData[] newArray(int size) {
            return new AccordData[size];
        }
    };

    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
