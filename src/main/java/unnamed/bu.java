/*
 * An Iterator over Object with an extra accessor a() that returns yt.
 */
package unnamed;

import java.util.Iterator;

public interface bu extends Iterator<Object>
{
    yt a();
    
    @Override
    boolean hasNext();
}
