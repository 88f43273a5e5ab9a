/*
 * An Iterator over Object with an extra accessor b() that returns a String.
 */
package unnamed;

import java.util.Iterator;

public interface bv extends Iterator<Object>
{
    String b();
    
    @Override
    boolean hasNext();
}
