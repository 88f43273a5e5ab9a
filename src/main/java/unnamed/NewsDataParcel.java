/*
 * Lets a NewsItem travel inside a Parcel. writeToParcel flattens its fields, and CREATOR rebuilds
 * the item by reading them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels a NewsItem as group id, text, first and second link, read flag and language id; the
 * reader keeps exactly this order.
 */
public final class NewsDataParcel implements Parcelable {
    /**
     * Parcelable requires this creator. Adding a field means changing both this reader and
     * writeToParcel at the same position.
     */
    public static final Parcelable.Creator<NewsDataParcel> CREATOR = new Parcelable.Creator<NewsDataParcel>() {
        @Override
        public NewsDataParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NewsDataParcel(new NewsItem(parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt() > 0, parcel.readInt()));
        }

        @Override
        public NewsDataParcel[] newArray(int size) {
            return new NewsDataParcel[size];
        }
    };

    private final NewsItem newsItem;

    public NewsDataParcel(NewsItem newsItem) {
        Intrinsics.checkNotNullParameter(newsItem, "newsItem");
        this.newsItem = newsItem;
    }

    public final NewsItem getNewsItem() {
        return newsItem;
    }

    @Override
    public int describeContents() {
        // The result is 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(newsItem.getGroupId());
        dest.writeString(newsItem.getText());
        dest.writeString(newsItem.getUrl1());
        dest.writeString(newsItem.getUrl2());
        dest.writeInt(newsItem.isRead() ? 1 : 0);
        dest.writeInt(newsItem.getLangId());
    }
}
