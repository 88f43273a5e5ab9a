/*
 * create returns an Impl that makes one SpanNameRecorder at construction and returns that same
 * instance on every getComponent call.
 */
package unnamed;

public abstract class Holder {

	private static final class Impl extends Holder {

		private final SpanNameRecorder component = SpanNameRecorder.create();

		@Override
		public SpanNameRecorder getComponent() {
			return this.component;
		}
	}

	public static Holder create() {
		return new Impl();
	}

	public abstract SpanNameRecorder getComponent();
}
