/*
 * Declares a byte sink that writes either one value or a slice of an array, each call returning an
 * int. A helper fills in omitted arguments before calling write.
 */
package unnamed;

import java.io.IOException;

public interface ByteWriter extends ByteSink {
   int write(int value) throws IOException;

   int write(byte[] buffer, int offset, int size) throws IOException;

   public static final class ByteWriterDefaults {
      // Applies the default offset and size selected by the mask bits.
      public static int writeBytesWithDefaults(ByteWriter writer, byte[] buffer, int offset, int size, int mask, Object handler) throws IOException {
         // Only a null handler is accepted; any other value throws UnsupportedOperationException.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: write");
         } else {
            if ((mask & 2) != 0) {
               offset = 0;
            }

            int count = size;
            // For example, mask 6 on a 10-byte buffer calls write(buffer, 0, 10).
            if ((mask & 4) != 0) {
               count = buffer.length;
            }

            return writer.write(buffer, offset, count);
         }
      }
   }
}
