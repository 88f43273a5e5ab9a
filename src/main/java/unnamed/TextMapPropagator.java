/*
 * Injects a SpanContext into a carrier through a Setter callback. NoopPropagator only checks that
 * all three arguments are non-null and writes nothing to the carrier.
 */
package unnamed;

public abstract class TextMapPropagator {
	static {
		new NoopPropagator();
	}

	public static abstract class Setter<C> {
		public abstract void put(C carrier, String key, String value);
	}

	public abstract <C> void inject(SpanContext spanContext, C carrier, Setter<C> setter);

	private static final class NoopPropagator extends TextMapPropagator {
		@Override
		public <C> void inject(SpanContext spanContext, C carrier, TextMapPropagator.Setter<C> setter) {
			Require.requireNonNull(spanContext, "spanContext");
			Require.requireNonNull(carrier, "carrier");
			Require.requireNonNull(setter, "setter");
		}
	}
}
