package unnamed;

/**
 * Runs a callable off the caller's path and hands its result with a Dao to the action; the last
 * callback receives any exception.
 */
public interface AsyncExecutor
{
    <T, R> void executeAsync(final yk<? extends T> callable, final int limit, final R param, final cl<? super T, ? super Dao, ? super Integer, ? super R, ? extends R> action, final al<Object, ? super Exception, hi> onCancel);
    
    <T> void executeAsync(final yk<? extends T> callable, final al<? super T, ? super Dao, ? extends Object> action, final al<Object, ? super Exception, hi> onCancel);
    
    <T> void executeAsyncSilently(final yk<? extends T> callable, final al<? super T, ? super Dao, ? extends Object> action, final al<Object, ? super Exception, hi> onError);
}
