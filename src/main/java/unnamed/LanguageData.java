/*
 * Wraps a Language so it can travel in an Android Parcel. writeToParcel writes id, code, name,
 * native name and the enabled flag, and the Parcel constructor reads them back in exactly that
 * order into a Language, so the two must change together. Equality and hash code depend only on
 * the wrapped Language.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

public final class LanguageData implements Parcelable {
    static {
        new Companion(null);
    }

    /**
     * The creator Android needs to rebuild instances; it goes through the Parcel constructor.
     */
    public static final Parcelable.Creator<?> CREATOR = new Parcelable.Creator<LanguageData>() {
        @Override
        public LanguageData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LanguageData(parcel);
        }

        @Override
        public LanguageData[] newArray(int size) {
            return new LanguageData[size];
        }
    };
    /**
     * The Parcel constructor fills this instance in place after it is assigned.
     */
    private final Language lang;

    public LanguageData(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.lang = lang;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return (o instanceof LanguageData) && Intrinsics.areEqual(this.lang, ((LanguageData) o).lang);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Language language = this.lang;
        if (language != null) {
            return language.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "LanguageData(lang=" + this.lang + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order of these writes is the format that LanguageData(Parcel) reads back.
        dest.writeInt(this.lang.getId());
        dest.writeString(this.lang.getCode());
        dest.writeString(this.lang.getName());
        dest.writeString(this.lang.getNativeName());
        // Enabled is written as 1 or 0.
        dest.writeInt(this.lang.isEnabled() ? 1 : 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public LanguageData(Parcel parcel) {
        // Starts from a placeholder Language and overwrites its fields from the parcel in the
        // order they were written.
        this(new Language(0, null, null, null, false, 31, null));
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Language language = this.lang;
        language.setId(parcel.readInt());
        String readString = parcel.readString();
        // A null code, name or native name ends construction with a NullPointerException from
        // throw null, and the rest of the data is left unread.
        if (readString != null) {
            language.setCode(readString);
            String readString2 = parcel.readString();
            if (readString2 != null) {
                language.setName(readString2);
                String readString3 = parcel.readString();
                if (readString3 != null) {
                    language.setNativeName(readString3);
                    // Any positive int reads as enabled, which matches the 1 written for true.
                    language.setEnabled(parcel.readInt() > 0);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
