/*
 * Source of characters read into a caller's buffer slice given by offset and length.
 */
package unnamed;

public interface CharReader {
  int read(char[] cbuf, int off, int len);
}
