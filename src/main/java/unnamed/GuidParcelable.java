/*
 * Carries a Guid across an Android Parcel as two longs, most significant bits first and least
 * significant bits second. CREATOR rebuilds an instance by passing the parcel to the Parcel
 * constructor, which reads the two longs back in the same order through Companion.readGuid.
 * Equality and hash code depend only on the wrapped Guid.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

public final class GuidParcelable implements Parcelable {
   private final Guid guid;
   public static final GuidParcelable.Companion companion = new GuidParcelable.Companion(null);
   /**
    * Android looks up this static CREATOR field by name to unparcel instances. newArray only
    * allocates the array, leaving every slot null.
    */
   public static final Parcelable.Creator<?> CREATOR = new Parcelable.Creator<GuidParcelable>() {
      @Override
      public GuidParcelable createFromParcel(Parcel parcel) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         return new GuidParcelable(parcel);
      }

      @Override
      public GuidParcelable[] newArray(int size) {
         return new GuidParcelable[size];
      }
   };

   public GuidParcelable(Guid guid) {
      super();
      Intrinsics.checkParameterIsNotNull(guid, "guid");
      this.guid = guid;
   }

   public final Guid getGuid() {
      return this.guid;
   }

   @Override
   public int describeContents() {
      // Returning 0 means the parcel contains no file descriptors.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GuidParcelable) {
            GuidParcelable parcelable = (GuidParcelable)other;
            if (Intrinsics.areEqual(this.guid, parcelable.guid)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Guid guid = this.guid;
      int hash;
      if (guid != null) {
         hash = guid.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      // The string starts with GuidData(guid=...), not with this class's name.
      return "GuidData(guid=" + this.guid + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkParameterIsNotNull(dest, "dest");
      Guid guid = this.guid;
      // The write order must match readGuid's read order; swapping these two lines would silently
      // produce a different Guid.
      dest.writeLong(guid.getMostSignificantBits());
      dest.writeLong(guid.getLeastSignificantBits());
   }

   public GuidParcelable(Parcel parcel) {
      this(companion.readGuid(parcel));
   }

   public static final class Companion {
      private final Guid readGuid(Parcel parcel) {
         long mostSignificantBits = parcel.readLong();
         long leastSignificantBits = parcel.readLong();
         return new Guid(mostSignificantBits, leastSignificantBits);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
