/*
 * Extends GsContext with access to an Android Context for code needing platform services.
 */
package unnamed;

import android.content.Context;

public interface GsContext2 extends GsContext {

    Context getContext();
}
