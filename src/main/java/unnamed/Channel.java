/*
 * Declares the operations for connecting an Address to an Entry, obtaining Endpoints and
 * disconnecting.
 */
package unnamed;

public interface Channel {
    Endpoint obtain(Entry header);

    Entry connect(Address address);

    void add(Element strategy);

    void remove(Address socket);

    void replace(Entry oldAddress, Entry newAddress);

    void disconnect();
}
