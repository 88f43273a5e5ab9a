/*
 * Supplies a single shared session whose handle is always non-blocking and whose close has no
 * effect.
 */
package unnamed;

public final class UnconfinedDispatcher implements Session {
	public final static UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();
	/**
	 * Fixed for the lifetime of the process; getHandle never returns anything else.
	 */
	private static final Handle dispatchMode = Handle.NON_BLOCKING;

	private UnconfinedDispatcher() {

	}

	@Override
	public Handle getHandle() {
		return dispatchMode;
	}

	/**
	 * Closing the shared instance changes nothing, so it stays usable afterwards.
	 */
	@Override
	public void close() {
	}
}
