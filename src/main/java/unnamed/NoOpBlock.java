package unnamed;

// Completion block that does nothing.
final class NoOpBlock extends nl implements yk {
	public static final NoOpBlock INSTANCE;

	public final void invokeVoid() {
	}

	@Override
	public Object invoke() {
		this.invokeVoid();
		return hi.a;
	}

	NoOpBlock() {
		super(0);
	}

	static {
		NoOpBlock instance = new NoOpBlock();
		INSTANCE = instance;
	}
}
