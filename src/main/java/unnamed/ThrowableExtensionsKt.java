/*
 * Attaches exception as suppressed to receiver by delegating to PlatformSupport.IMPLEMENTATION,
 * after rejecting null for either argument.
 */
package unnamed;

class ThrowableExtensionsKt {
	public static void addSuppressed(Throwable receiver, Throwable exception) {
		Intrinsics.checkParameterIsNotNull(receiver, "$this$addSuppressed");
		Intrinsics.checkParameterIsNotNull(exception, "exception");
		PlatformSupport.IMPLEMENTATION.addSuppressed(receiver, exception);
	}
}
