package unnamed;

import java.net.URI;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// List of URIs that keeps a parallel set for fast membership checks.
// The list keeps the order and may hold duplicates; the set is kept in sync with it.
public class UniqueUriList extends AbstractList<Object> {
    /**
     * Holds each distinct URI of uriList once; its size is below the list size exactly when the
     * list holds duplicates.
     */
    private final Set<URI> uriSet = new HashSet<>();
    private final List<URI> uriList = new ArrayList<>();

    public void addUri(URI uri) {
        uriSet.add(uri);
        uriList.add(uri);
    }

    @Override
    public void add(int index, Object uri) {
        uriList.add(index, (URI) uri);
        uriSet.add((URI) uri);
    }

    public boolean containsUri(URI uri) {
        return uriSet.contains(uri);
    }

    @Override
    public boolean contains(Object o) {
        // Membership uses the set, so it costs constant time instead of scanning the list.
        return uriSet.contains(o);
    }

    @Override
    public URI get(int index) {
        return uriList.get(index);
    }

    @Override
    public URI remove(int index) {
        // Removing from the set drops the URI even if another copy remains in the list, so the
        // sizes are compared next.
        URI uri = uriList.remove(index);
        uriSet.remove(uri);

        // If the removed URI still occurs elsewhere in the list,
        // put the missing entries back into the set.
        if (uriList.size() != uriSet.size()) {
            // Re-adding the whole list restores any URI that still has a copy; the set then again
            // matches the list's distinct values.
            uriSet.addAll(uriList);
        }

        return uri;
    }

    @Override
    public Object set(int index, Object o) {
        // A cast failure here happens before either collection changes, so a non-URI argument
        // leaves both untouched.
        URI uriOld = uriList.set(index, (URI) o);

        // The replaced URI may still occur elsewhere in the list;
        // the size check below puts it back into the set.
        uriSet.remove(uriOld);
        uriSet.add((URI) o);

        // If the set lost an entry that is still in the list,
        // add the missing entries back.
        if (uriList.size() != uriSet.size()) {
            // With duplicates present the sizes differ even when nothing was lost, so this re-adds
            // the list and leaves the set unchanged.
            uriSet.addAll(uriList);
        }

        return uriOld;
    }

    @Override
    public int size() {
        return uriList.size();
    }
}
