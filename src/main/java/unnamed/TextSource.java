/*
 * Reads a text value into byte or char arrays, or returns it whole.
 */
package unnamed;

public interface TextSource  {
  int readBytes(byte[] b, int off);

  int readChars(char[] b, int off);

  byte[] getBytes();

  String getValue();
}
