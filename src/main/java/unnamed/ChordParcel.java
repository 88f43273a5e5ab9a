/*
 * Wraps a Chord so it can travel in an Android Parcel, writing its number, name and transposer and
 * reading them back through the static CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.garrimex.guitarsongs.core.model.bundle.parcelable.AccordTransposerData;

/**
 * Parcelable wrapper for a Chord; the read constructor must consume fields in exactly the order
 * writeToParcel writes them: number, name, then the transposer.
 */
public final class ChordParcel implements Parcelable {

    public static final Parcelable.Creator<?> CREATOR;

    private final Chord chord;

    static {
        // The Companion instance is created and not kept.
        new Companion(null);
        // Android looks up this static CREATOR to rebuild ChordParcel objects and arrays from a
        // Parcel.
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

    public ChordParcel(Parcel parcel) {
        super();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        final int number = parcel.readInt();
        String tmpName = parcel.readString();
        // A missing name stops the read with a NullPointerException instead of building a chord
        // without a name.
        if (tmpName == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(tmpName, "parcel.readString()!!");
        // The AccordTransposerData class loader is needed so the nested parcelable can be unmarshalled.
        Parcelable snapshot = parcel.readParcelable(AccordTransposerData.class.getClassLoader());
        // The transposer is required as well; a null parcelable throws just like a null name does.
        if (snapshot == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Chord takes the transposer first, then number and name, which is not the order they were
        // read in.
        this.chord = new Chord(((AccordTransposerData) snapshot).getEntity(), number, tmpName);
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
        dest.writeString(chord.getName());
        // The transposer is written as a nested AccordTransposerData parcelable, which the read
        // constructor unwraps with getEntity.
        dest.writeParcelable(new AccordTransposerData(chord.getTransposer()), 1);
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
