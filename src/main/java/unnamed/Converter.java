/*
 * Single-method contract that turns a value of one type into a value of another.
 */
package unnamed;

public interface Converter<T, C> {
    C convert(T t);
}
