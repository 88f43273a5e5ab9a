/*
 * Header type that also exposes a capacity and a character read buffer.
 */
package unnamed;

public interface Channel extends Header {

    int getCapacity();

    CharArrayBuffer getReadBuffer();

}
