/*
 * Carries one of several ShareItemsEntity variants across a Parcel by writing an int tag first and
 * then that variant's fields: None 0, Guids 1, Ids 2, Ordered 3, Unknown 5, Flag 6. readEntity,
 * called from the Parcel constructor that CREATOR uses, reads the tag and rebuilds the variant. It
 * hands the counted guid lists to the companion's readGuidEntities and readSongIds. The reader
 * must consume values in exactly the order writeToParcel produced them. Equality, hashing and the
 * text form defer to the wrapped entity.
 */
package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Guid;
import unnamed.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import unnamed.ParcelUtils;
import unnamed.SAGuid;
import unnamed.SortOrder;
import kotlin.collections.CollectionsKt;

public final class ShareItemsData implements AndroidParcelable<ShareItemsEntity> {

    public static final Companion companion = new Companion(null);

    public static final Parcelable.Creator<?> CREATOR = new Parcelable.Creator<Object>() {
        @Override
        public ShareItemsData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ShareItemsData(parcel);
        }

        @Override
        public ShareItemsData[] newArray(int size) {
            ShareItemsData[] array = new ShareItemsData[size];
            return array;
        }
    };

    private final ShareItemsEntity entity;

    public ShareItemsData(ShareItemsEntity shareItemsEntity) {
        Intrinsics.checkNotNullParameter(shareItemsEntity, "entity");
        this.entity = shareItemsEntity;
    }

    @Override
    public ShareItemsEntity getEntity() {
        return this.entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        ShareItemsEntity entity = getEntity();

        // Each branch starts with the tag readEntity switches on; None is written as its tag
        // alone, and tag 0 lands in readEntity's default case.
        if (entity instanceof ShareItemsEntity.None) {
            parcel.writeInt(0);
        } else if (entity instanceof ShareItemsEntity.Guids) {
            parcel.writeInt(1);
            ShareItemsEntity.Guids castedEntity = (ShareItemsEntity.Guids) entity;
            List<SAGuid> guids = castedEntity.getGuids();
            // The list size goes before the entries so readGuidEntities knows how many guid pairs
            // to read; for two items the layout is 1, 2, guid, parent, guid, parent.
            parcel.writeInt(guids.size());
            for (SAGuid guid : guids) {
                ParcelUtils.writeGuid(parcel, guid.getGuid());
                ParcelUtils.writeGuid(parcel, guid.getParentGuid());
            }
        } else if (entity instanceof ShareItemsEntity.Ordered) {
            parcel.writeInt(3);
            ShareItemsEntity.Ordered castedEntity = (ShareItemsEntity.Ordered) entity;
            // The sort order travels as its string form and is turned back by SortOrder.valueOf,
            // so this string must be one that valueOf accepts or reading throws.
            parcel.writeString(castedEntity.getOrder().toString());
            List<Guid> guids = castedEntity.getGuids();
            parcel.writeInt(guids.size());
            for (Guid guid : guids) {
                ParcelUtils.writeGuid(parcel, guid);
            }
        } else if (entity instanceof ShareItemsEntity.Ids) {
            parcel.writeInt(2);
            ShareItemsEntity.Ids castedEntity = (ShareItemsEntity.Ids) entity;
            List<Integer> ids = castedEntity.getIds();
            // writeIntArray stores the length followed by the values, which createIntArray reads
            // back as one array in the Ids case of readEntity.
            parcel.writeIntArray(CollectionsKt.toIntArray(ids));
        } else if (entity instanceof ShareItemsEntity.Unknown) {
            parcel.writeInt(5);
        } else if (entity instanceof ShareItemsEntity.Flag) {
            parcel.writeInt(6);
            ShareItemsEntity.Flag castedEntity = (ShareItemsEntity.Flag) entity;
            // The flag is stored as an int and read back as true for any value above zero.
            parcel.writeInt(BooleanUtils.toInt(castedEntity.getFlag()));
        }

    }

    public ShareItemsData(Parcel parcel) {
        this(readEntity(parcel));
    }

    private static ShareItemsEntity readEntity(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        ShareItemsEntity entity;

        int selector = parcel.readInt();
        // Any tag outside 1, 2, 3, 5 and 6, including 0 and 4, yields None, and no further data is
        // read for it.
        switch (selector) {
            case 1:
                List<SAGuid> guids = companion.readGuidEntities(parcel);
                entity = new ShareItemsEntity.Guids(guids);
                break;
            case 2:
                int[] ids = parcel.createIntArray();
                Intrinsics.checkNotNull(ids);
                entity = new ShareItemsEntity.Ids(ArrayUtils.toList(ids));
                break;
            case 3:
                String orderString = parcel.readString();
                Intrinsics.checkNotNull(orderString);
                SortOrder sortOrder = SortOrder.valueOf(orderString);
                List<Guid> songIds = companion.readSongIds(parcel);
                entity = new ShareItemsEntity.Ordered(sortOrder, songIds);
                break;
            case 5:
                entity = ShareItemsEntity.Unknown.INSTANCE;
                break;
            case 6:
                boolean flag = parcel.readInt() > 0;
                entity = new ShareItemsEntity.Flag(flag);
                break;

            default:
                entity = ShareItemsEntity.None.INSTANCE;
        }

        return entity;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareItemsData)) {
            return false;
        }
        ShareItemsData that = (ShareItemsData) other;
        if (!Intrinsics.areEqual(this.entity, that.entity)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "ShareItemsData(entity=" + this.entity + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

        /**
         * Reads a count, then that many single guids. A count of zero or less gives an empty list
         * because the range 0 until count is then empty. A null guid makes checkNotNull throw.
         */
        private List<Guid> readSongIds(Parcel parcel) {
            Iterable range = RangesKt.until(0, parcel.readInt());
            // The size argument is only an initial capacity for the list; the number of loop
            // passes comes from the range.
            ArrayList<Guid> songIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));

            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                ((IntIterator) iterator).nextInt();
                Guid guid = ParcelUtils.readGuid(parcel);
                Intrinsics.checkNotNull(guid);
                songIds.add(guid);
            }
            return songIds;
        }

        /**
         * Reads a count, then that many guid and parent guid pairs in the order the Guids branch
         * of writeToParcel wrote them, building one SAGuid per pair; a count of 3 consumes six
         * guids.
         */
        private List<SAGuid> readGuidEntities(Parcel parcel) {
            Iterable range = RangesKt.until(0, parcel.readInt());
            ArrayList<SAGuid> guidEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));

            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                ((IntIterator) iterator).nextInt();
                Guid guid = ParcelUtils.readGuid(parcel);
                Intrinsics.checkNotNull(guid);
                Guid parentGuid = ParcelUtils.readGuid(parcel);
                Intrinsics.checkNotNull(parentGuid);
                guidEntities.add(new SAGuid(guid, parentGuid));
            }
            return guidEntities;
        }

    }

}
