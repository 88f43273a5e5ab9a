/*
 * Mutable int holder whose public value field can be changed in place; toString prints the value
 * in decimal.
 */
package unnamed;

import java.io.Serializable;

public final class MutableInt implements Serializable {
   public int value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
