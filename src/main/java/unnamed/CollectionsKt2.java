/*
 * Provides addAll and removeAll helpers for Java collections that take any Iterable as the source
 * of elements.
 */
package unnamed;

import java.util.Collection;

class CollectionsKt2 extends CollectionsBase {
        /**
         * A Collection source goes through target.addAll in one call; any other iterable is added
         * one element at a time. The result is true when at least one add changed the target, so
         * adding only elements a Set already holds returns false.
         */
        public static <T> boolean addAllTo(Collection<? super T> target, Iterable<? extends T> elements) {
            Intrinsics.checkParameterIsNotNull(target, "$this$addAll");
            Intrinsics.checkParameterIsNotNull(elements, "elements");
            if (elements instanceof Collection) {
                return target.addAll((Collection) elements);
            }
            boolean result = false;
            for (T element : elements) {
                if (target.add(element)) {
                    result = true;
                }
            }
            return result;
        }

       public static final <T> boolean removeAllFrom(Collection<? super T> target, Iterable<? extends T> elements) {
            Intrinsics.checkParameterIsNotNull(target, "$this$removeAll");
            Intrinsics.checkParameterIsNotNull(elements, "elements");
            // CollectionUtils first turns the elements into a collection, with the target passed
            // in as well. They are then removed in one removeAll call, and the result tells
            // whether the target changed.
            Collection collection = CollectionUtils.convertToSetForSetOperation(elements, target);
            return TypeIntrinsics.asMutableCollection(target).removeAll(collection);
        }
}
