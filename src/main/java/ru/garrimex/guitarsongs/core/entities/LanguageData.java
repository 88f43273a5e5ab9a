/*
 * Wraps a LanguageEntity for a Parcel. writeToParcel sends id, code, name, full name and the
 * enabled flag. The Parcel constructor reads that same sequence into a new entity, so the two
 * sides must change together. equals and hashCode use the wrapped entity.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BoolConverter;
import unnamed.LanguageEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageData implements AndroidParcelable<LanguageEntity> {

    private final LanguageEntity entity;

    public LanguageData(LanguageEntity entity) {
        super();

        this.entity = entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LanguageEntity getEntity() {
        return this.entity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LanguageEntity language = getEntity();
        dest.writeInt(language.getId());
        // Three strings follow in a row. Reordering them on one side only would silently swap
        // code, name and full name rather than fail.
        dest.writeString(language.getCode());
        dest.writeString(language.getName());
        dest.writeString(language.getFullName());
        // Enabled goes through BoolConverter.toInt and comes back as true for any positive int.
        dest.writeInt(BoolConverter.toInt(language.isEnabled()));
    }

    public static final Companion COMPANION = new Companion(null);

    /**
     * Parcelable looks up this public static CREATOR to rebuild LanguageData.
     */
    public static final Parcelable.Creator<?> CREATOR = new Creator();

    public static final class Companion {

        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker nc0) {
            this();
        }
    }
    /**
     * Each of the three strings passes checkNotNull, so a null code, name or full name in the
     * parcel throws during unparceling. Every other value is read straight into its setter in
     * write order.
     */
    public LanguageData(Parcel parcel) {
        this(new LanguageEntity());
        this.getEntity().setId(parcel.readInt());
        LanguageEntity language = this.getEntity();

        String code = parcel.readString();
        Intrinsics.checkNotNull(code);
        language.setCode(code);

        LanguageEntity p_name = this.getEntity();

        String name = parcel.readString();
        Intrinsics.checkNotNull(name);
        p_name.setName(name);

        LanguageEntity p_fullName = this.getEntity();

        String fullName = parcel.readString();
        Intrinsics.checkNotNull(fullName);
        p_fullName.setFullName(fullName);

        this.getEntity().setEnabled(parcel.readInt() > 0);
    }
    /**
     * Equal exactly when the wrapped entities are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanguageData)) return false;
        LanguageData languageData = (LanguageData) other;
        if (!Intrinsics.areEqual(this.entity, languageData.entity)) return false;
        return true;

    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "LanguageData(entity=" + this.entity + ")";
    }

    static final class Creator implements android.os.Parcelable.Creator {

        public LanguageData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LanguageData(parcel);
        }

        public LanguageData[] newArray(int size) {
            return new LanguageData[size];
        }
    }
}
