/*
 * Returns the shared COROUTINE_SUSPENDED marker object.
 */
package unnamed;

class CoroutineIntrinsicsBase extends CoroutineBuilders {
    public static Object getSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
