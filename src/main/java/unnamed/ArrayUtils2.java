/*
 * Wraps an array as a fixed-size List view through Arrays.asList, so writes go through to the
 * array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

class ArrayUtils2 {

    static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
