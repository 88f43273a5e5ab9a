/*
 * Function0 whose invoke takes no arguments and returns an R.
 */
package unnamed;

public interface Producer<R> extends kotlin.jvm.functions.Function0<R> {
   R invoke();
}
