/*
 * Copies an InputStream to an OutputStream through a buffer and returns the number of bytes copied
 * as a long. Neither stream is closed or flushed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamsKt {
   public static final long copyTo(InputStream $this$copyTo, OutputStream out, int bufferSize) throws IOException {
      Intrinsics.checkParameterIsNotNull($this$copyTo, "$this$copyTo");
      Intrinsics.checkParameterIsNotNull(out, "out");
      byte[] buffer = new byte[bufferSize];
      long bytesCopied = 0L;
      int bytes = $this$copyTo.read(buffer);

      // Loops until read returns -1. For example, 20000 bytes read in full chunks with an
      // 8192-byte buffer take reads of 8192, 8192 and 3616, and the method returns 20000.
      for(; bytes >= 0; bytes = $this$copyTo.read(buffer)) {
         out.write(buffer, 0, bytes);
         bytesCopied += (long)bytes;
      }

      return bytesCopied;
   }

   // Uses a buffer of 8192 bytes when the mask marks the size as defaulted.
   public static long copyTo$default(InputStream input, OutputStream out, int bufferSize, int mask, Object handler) throws IOException {
      if ((mask & 2) != 0) {
         bufferSize = 8192;
      }

      return copyTo(input, out, bufferSize);
   }
}
