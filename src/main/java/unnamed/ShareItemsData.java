/*
 * Carries one SyncRequest across an Android Parcel. writeToParcel writes an int tag and, for two
 * kinds of request, a payload after it; the CREATOR calls the Parcel constructor, which uses
 * readShareItems to read the tag and payload back in the same order. The tags are 0 for empty, 1
 * for song Guid pairs, 2 for playlist ids, 5 for favorites and 6 for all songs. Equality, hash and
 * string form depend only on the wrapped request.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ShareItemsData implements Parcelable {
   public static final ShareItemsData.Companion COMPANION = new ShareItemsData.Companion((DefaultConstructorMarker)null);
   /**
    * Android looks up this CREATOR to rebuild instances from a Parcel; createFromParcel goes
    * through the Parcel constructor.
    */
   public static final Parcelable.Creator<?> CREATOR = new Parcelable.Creator<ShareItemsData>() {
      @Override
      public ShareItemsData createFromParcel(Parcel parcel) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         return new ShareItemsData(parcel);
      }

      @Override
      public ShareItemsData[] newArray(int size) {
         return new ShareItemsData[size];
      }
   };
   private final SyncRequest shareItems;

   public ShareItemsData(Parcel parcel) {
      this(readShareItems(parcel));
   }

   // reads the type tag written by writeToParcel and the data that follows it
   private static SyncRequest readShareItems(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      int type = parcel.readInt();
      SyncRequest shareItems;
      // Any tag other than 1, 2, 5 or 6 becomes EmptyRequest, including the 0 that writeToParcel
      // writes for an empty request.
      if(type != 1) {
         if(type != 2) {
            if(type != 5) {
               if(type != 6) {
                  shareItems = SyncRequest.EmptyRequest.INSTANCE;
               } else {
                  shareItems = SyncRequest.AllSongsRequest.INSTANCE;
               }
            } else {
               shareItems = SyncRequest.FavoritesRequest.INSTANCE;
            }
         } else {
            // Tag 2 must be followed by an int array; if createIntArray returns null, throwNpe
            // raises a NullPointerException.
            int[] ids = parcel.createIntArray();
            if(ids == null) {
               Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(ids, "parcel.createIntArray()!!");
            List<Integer> idList = ArrayUtilsKt.toIntList(ids);
            shareItems = new SyncRequest.PlaylistRequest(idList);
         }
      } else {
         // Tag 1 is followed by the pair count and the pairs, which the companion reads.
         List<Pair<Guid, Guid>> guids = COMPANION.readPairs(parcel);
         shareItems = new SyncRequest.SongGuidsRequest(guids);
      }

      return shareItems;
   }

   public ShareItemsData(SyncRequest shareItems) {
      Intrinsics.checkParameterIsNotNull(shareItems, "shareItems");
      this.shareItems = shareItems;
   }

   public final SyncRequest getShareItems() {
      return this.shareItems;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ShareItemsData) {
            ShareItemsData other = (ShareItemsData)o;
            if(Intrinsics.areEqual(this.shareItems, other.shareItems)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash;
      SyncRequest shareItems = this.shareItems;
      if(shareItems != null) {
         hash = shareItems.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ShareItemsData(shareItems=");
      builder.append(this.shareItems);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkParameterIsNotNull(dest, "dest");
      SyncRequest shareItems = this.shareItems;
      int type;
      if(shareItems instanceof SyncRequest.EmptyRequest) {
         type = 0;
      } else {
         // Writes tag 1, the pair count, then for each pair the first Guid, which may be null, and
         // the second Guid, each as a GuidParcelable; readPairs expects exactly this order.
         if(shareItems instanceof SyncRequest.SongGuidsRequest) {
            dest.writeInt(1);
            List<Pair<Guid, Guid>> guids = ((SyncRequest.SongGuidsRequest)this.shareItems).getGuids();
            dest.writeInt(guids.size());

            for(Pair<Guid, Guid> pair : guids) {
               Guid first = pair.component1();
               dest.writeParcelable(first != null ? new GuidParcelable(first) : null, 1);
               dest.writeParcelable(new GuidParcelable(pair.component2()), 1);
            }

            // The branches that write a payload return here after writing their own tag, so the
            // shared writeInt at the end is not reached a second time.
            return;
         }

         if(shareItems instanceof SyncRequest.PlaylistRequest) {
            dest.writeInt(2);
            // Tag 2 is followed by the playlist ids as one int array, which readShareItems reads
            // back with createIntArray.
            dest.writeIntArray(CollectionsKt.toIntArray((Collection)((SyncRequest.PlaylistRequest)this.shareItems).getIds()));
            return;
         }

         if(shareItems instanceof SyncRequest.FavoritesRequest) {
            type = 5;
         } else {
            if(!(shareItems instanceof SyncRequest.AllSongsRequest)) {
               return;
            }

            type = 6;
         }
      }

      dest.writeInt(type);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads a count and then that many pairs, two parcelables per pair, so a count of 2 reads
       * four. A count of 0 or below gives an empty range and an empty list.
       */
      private final List<Pair<Guid, Guid>> readPairs(Parcel parcel) {
         Iterable indices = RangesKt.until(0, parcel.readInt());
         ArrayList<Pair<Guid, Guid>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
         Iterator iterator = indices.iterator();

         while(iterator.hasNext()) {
            ((IntIterator)iterator).nextInt();
            GuidParcelable firstParcelable = (GuidParcelable)parcel.readParcelable(GuidParcelable.class.getClassLoader());
            Guid first;
            // A null first parcelable gives a null first Guid, which matches the null that
            // writeToParcel allows in that position.
            if(firstParcelable != null) {
               first = firstParcelable.getGuid();
            } else {
               first = null;
            }

            Parcelable secondParcelable = parcel.readParcelable(GuidParcelable.class.getClassLoader());
            // The second parcelable must be present; a null one makes throwNpe raise a
            // NullPointerException.
            if(secondParcelable == null) {
               Intrinsics.throwNpe();
            }

            Guid second = ((GuidParcelable)secondParcelable).getGuid();
            pairs.add(new Pair<>(first, second));
         }

         return pairs;
      }
   }
}
