/*
 * Immutable holder of two values of any types, nulls included. component1 and component2 mirror
 * getFirst and getSecond for destructuring. Equality compares both values, and toString prints
 * them as (first, second).
 */
package unnamed;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
   private final A first;
   private final B second;

   public Pair(A first, B second) {
      this.first = first;
      this.second = second;
   }

   public final A getFirst() {
      return this.first;
   }

   public final B getSecond() {
      return this.second;
   }

   public final A component1() {
      return this.first;
   }

   public final B component2() {
      return this.second;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof Pair) {
            Pair other = (Pair)o;
            if(Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second)) {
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
      // A null value counts as hash 0, so first hashing to 2 and second to 3 gives 2 * 31 + 3 =
      // 65.
      Object value = this.first;
      int secondHash = 0;
      int firstHash;
      if(value != null) {
         firstHash = value.hashCode();
      } else {
         firstHash = 0;
      }

      value = this.second;
      if(value != null) {
         secondHash = value.hashCode();
      }

      return firstHash * 31 + secondHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('(');
      builder.append(this.first);
      builder.append(", ");
      builder.append(this.second);
      builder.append(')');
      return builder.toString();
   }
}
