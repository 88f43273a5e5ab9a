/*
 * Singleton zero-argument producer that returns a new Timer on each invoke; the presenter passes
 * it to lazy to create its hide-panel timer.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class HideButtonPanelTimerFactory extends Lambda<Timer> implements Producer<Timer> {
		public static final HideButtonPanelTimerFactory INSTANCE = new HideButtonPanelTimerFactory();

		HideButtonPanelTimerFactory() {
			super(0);
		}

		@Override
		public final Timer invoke() {
			return new Timer();
		}
	}
