/*
 * An iterator over Object that also offers nextElement, typed as HeaderElement2.
 */
package unnamed;

import java.util.Iterator;

public interface ElementIterator extends Iterator<Object> {
    @Override
    boolean hasNext();

    HeaderElement2 nextElement();
}
