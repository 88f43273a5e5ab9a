package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable wrapper for a Chord; the read constructor must consume fields in exactly the order
 * writeToParcel writes them: number, the transposer's notations and key, then the name.
 */
public final class ChordParcel implements Parcelable {

    public static final Parcelable.Creator<?> CREATOR;

    private final Chord chord;

    static {
        new Companion(null);
        CREATOR = new Parcelable.Creator<ChordParcel>() {
            public ChordParcel createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "parcel");
                return new ChordParcel(parcel);
            }

            public ChordParcel[] newArray(int size) {
                return new ChordParcel[size];
            }
        };
    }

    /**
     * Throws if the name reads back as null, so a parcel missing it cannot produce a ChordParcel.
     */
    public ChordParcel(Parcel parcel) {
        super();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        final int number = parcel.readInt();
        // The transposer travels as its two notation codes and its key.
        final AccordTransposer transposer = new AccordTransposer(Notation.Companion.fromCode(parcel.readInt()),
                Notation.Companion.fromCode(parcel.readInt()), (char) parcel.readInt());
        String tmpName = parcel.readString();
        if (tmpName == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(tmpName, "parcel.readString()!!");
        this.chord = new Chord(transposer, number, tmpName);
    }

    public ChordParcel(Chord chord) {
        super();
        Intrinsics.checkParameterIsNotNull(chord, "chord");
        this.chord = chord;
    }

    public final Chord getChord() {
        return this.chord;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        final Chord chord = this.chord;
        dest.writeInt(chord.getNumber());
        dest.writeInt(chord.getTransposer().getInputNotation().getCode());
        dest.writeInt(chord.getTransposer().getUserNotation().getCode());
        dest.writeInt(chord.getTransposer().getKey());
        dest.writeString(chord.getName());
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
