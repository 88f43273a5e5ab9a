/*
 * Declares three ways to run work asynchronously. Each takes a Producer for the work, an action
 * that gets its result together with a SongDao, and an exception callback. The first variant also
 * takes an int limit and a starting value of type R, which its four-argument action receives along
 * with an Integer and returns as a new R.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface AsyncExecutor
{
    <T, R> void executeAsync(final Producer<? extends T> callable, final int limit, final R param, final Function4<? super T, ? super SongDao, ? super Integer, ? super R, ? extends R> action, final Function2<Object, ? super Exception, Unit> onCancel);
    
    <T> void executeAsync(final Producer<? extends T> callable, final Function2<? super T, ? super SongDao, ? extends Object> action, final Function2<Object, ? super Exception, Unit> onCancel);
    
    <T> void executeAsyncSilently(final Producer<? extends T> callable, final Function2<? super T, ? super SongDao, ? extends Object> action, final Function2<Object, ? super Exception, Unit> onError);
}
