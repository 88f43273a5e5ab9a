/*
 * A Kotlin function type that can also report a count.
 */
package unnamed;

public interface CountedResult<R> extends kotlin.Function<R> {
    int getCount();
}
