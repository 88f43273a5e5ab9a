/*
 * Wraps Collections.singleton to build an immutable one-element set, then checks the result.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

class AudienceSets {

    public static  <T> Set<T> singletonSet(T t) {

        Set<T> set = Collections.singleton(t);

        Intrinsics.checkExpressionValueIsNotNull(set, "java.util.Collections.singleton(element)");
        return set;
    }
}
