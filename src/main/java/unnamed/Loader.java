/*
 * Produces a T for an Android context, with the help of a ContextProvider of the same type.
 */
package unnamed;

import android.content.Context;

public interface Loader<T> {
   T load(Context context, ContextProvider<T> provider);
}
