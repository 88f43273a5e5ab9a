/*
 * Producer that creates a new Handler posting to the main thread on each invoke; DbThread keeps
 * one through its lazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;

final class MainHandlerProvider extends Lambda<Handler> implements Producer<Handler> {
	public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();
	MainHandlerProvider() {
		super(0);
	}

	@Override
	public final Handler invoke() {
		return new Handler(Looper.getMainLooper());
	}
}
