/*
 * Reads a whole file into a String for FileTextLoader, opening a buffered stream on its path and
 * leaving the read and the close to DeviceIdProvider.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class FileContentReader implements FileTextLoader.Source {
   @Override
   public String read(File file) throws FileNotFoundException {
      return readFileToString(file.getPath());
   }

   private static String readFileToString(String path) throws FileNotFoundException {
      BufferedInputStream stream = null;

      try {
         stream = new BufferedInputStream(new FileInputStream(path));
         return DeviceIdProvider.readStream(stream);
      } finally {
         // Runs even when reading fails; if opening throws FileNotFoundException, stream is still
         // null when it reaches closeQuietly.
         DeviceIdProvider.closeQuietly((Closeable)stream);
      }
   }
}
