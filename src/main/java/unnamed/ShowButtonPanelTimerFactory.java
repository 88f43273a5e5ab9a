/*
 * Singleton zero-argument producer that returns a new Timer on each invoke; the presenter passes
 * it to lazy to create its show-panel timer.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ShowButtonPanelTimerFactory extends Lambda<Timer> implements Producer<Timer> {
		public static final ShowButtonPanelTimerFactory INSTANCE = new ShowButtonPanelTimerFactory();

		ShowButtonPanelTimerFactory() {
			super(0);
		}

		@Override
		public final Timer invoke() {
			return new Timer();
		}
	}
