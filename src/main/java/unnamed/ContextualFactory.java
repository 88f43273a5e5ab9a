package unnamed;

import android.content.Context;

/**
 * Factory of {@link AdView2} instances.
 */
public interface ContextualFactory {

    /**
     * Creates an {@link AdView2} for the given context.
     *
     * @param context the context to create the view with
     */
	AdController create(Context context, String initConnection);
}
