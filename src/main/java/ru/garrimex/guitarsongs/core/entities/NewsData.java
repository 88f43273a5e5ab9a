/*
 * Wraps a NewsEntity for Parcel transport. Fields go out as id, title, text, language, read flag
 * and type. The Parcel constructor reads them back in that order into a new entity, and equals and
 * hashCode delegate to the entity.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NewsEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsData implements AndroidParcelable<NewsEntity> {

    private final NewsEntity entity;

    public NewsData(NewsEntity entity) {
        super();

        this.entity = entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NewsEntity getEntity() {
        return this.entity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        NewsEntity news = getEntity();
        dest.writeInt(news.getId());
        // Title, text and language are consecutive strings, so only their positions tell them
        // apart on reading.
        dest.writeString(news.getTitle());
        dest.writeString(news.getText());
        dest.writeString(news.getLanguage());
        // The read flag is stored as 1 or 0, and type is a plain int copied as is.
        dest.writeInt(news.isRead() ? 1 : 0);
        dest.writeInt(news.getType());
    }

    public static final Companion COMPANION = new Companion(null);

    /**
     * Parcelable finds this public static CREATOR to rebuild NewsData.
     */
    public static final Parcelable.Creator<?> CREATOR = new Creator();

    public static final class Companion {

        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker nc0) {
            this();
        }
    }
    /**
     * Reads must follow the order used in writeToParcel. A null title, text or language throws at
     * its checkNotNull.
     */
    public NewsData(Parcel parcel) {
        this(new NewsEntity());
        this.getEntity().setId(parcel.readInt());
        NewsEntity news = this.getEntity();

        String title = parcel.readString();
        Intrinsics.checkNotNull(title);
        news.setTitle(title);

        NewsEntity p_text = this.getEntity();

        String text = parcel.readString();
        Intrinsics.checkNotNull(text);
        p_text.setText(text);

        NewsEntity p_lang = this.getEntity();

        String lang = parcel.readString();
        Intrinsics.checkNotNull(lang);
        p_lang.setLanguage(lang);

        // Any positive int restores the read flag as true.
        this.getEntity().setRead(parcel.readInt() > 0);
        this.getEntity().setType(parcel.readInt());
    }
    /**
     * Equality and hashing are those of the wrapped entity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsData)) return false;
        NewsData newsData = (NewsData) other;
        if (!Intrinsics.areEqual(this.entity, newsData.entity)) return false;
        return true;

    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "NewsData(entity=" + this.entity + ")";
    }

    static final class Creator implements android.os.Parcelable.Creator {

        public NewsData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NewsData(parcel);
        }

        public NewsData[] newArray(int size) {
            return new NewsData[size];
        }
    }
}
