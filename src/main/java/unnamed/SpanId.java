/*
 * Wraps one long as a span identifier that compares, hashes and prints by value. INVALID holds 0,
 * and the constructor is private. The hex form is a 16-char string filled by HexWriter, and
 * toBytes fills an 8-byte array through the same writer.
 */
package unnamed;

public final class SpanId implements Comparable<SpanId> {
   public static final SpanId INVALID = new SpanId(0L);
   private final long value;

   private SpanId(long value) {
      this.value = value;
   }

   @Override
   public int compareTo(SpanId other) {
      long value = this.value;
      long otherValue = other.value;
      // Compares as signed longs, so a value of -1 sorts before INVALID's 0.
      return value < otherValue ? -1 : (value == otherValue ? 0 : 1);
   }

   public void appendHex(char[] dest, int offset) {
      HexWriter.write(this.value, dest, offset);
   }

   public byte[] toBytes() {
      byte[] bytes = new byte[8];
      HexWriter.write(this.value, bytes, 0);
      return bytes;
   }

   public String toHexString() {
      char[] chars = new char[16];
      this.appendHex(chars, 0);
      return new String(chars);
   }

   @Override
   public boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return true;
      } else if(!(o instanceof SpanId)) {
         return false;
      } else {
         SpanId other = (SpanId)o;
         if(this.value != other.value) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      long value = this.value;
      // Folds the high and low 32 bits together with XOR, so 0x100000001 hashes to 1 ^ 1 = 0.
      return (int)(value ^ value >>> 32);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SpanId{spanId=");
      builder.append(this.toHexString());
      builder.append('}');
      return builder.toString();
   }
}
