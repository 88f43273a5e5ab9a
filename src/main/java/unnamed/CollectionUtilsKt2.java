package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

class CollectionUtilsKt2  extends CollectionUtilsKt {
  /**
   * Returns a new ArrayList with the given elements.
   */
  public static <T> ArrayList<T> arrayListOf(T... elements) {
    Intrinsics.checkParameterIsNotNull(elements, "elements");
    // Copies the elements into a new mutable list; with no elements it returns an empty new list.
    return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayAsCollection(elements, true));
  }

  /**
   * Returns an empty read-only list.
   */
  public static <T> List<T> emptyList() {
    return EmptyList.INSTANCE;
  }

  /**
   * Returns the empty list for no elements, a single-element list for one element, otherwise the list itself.
   */
  public static <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
    // Callers may keep the result only as read-only: for two or more elements the same list comes
    // back, not a copy.
    Intrinsics.checkParameterIsNotNull(list, "$this$optimizeReadOnlyList");
    List result;
    switch(list.size()) {
      case 0:
        result = CollectionsKt.emptyList();
        break;
      case 1:
        result = CollectionsKt.listOf(list.get(0));
        break;
      default:
        result = list;
    }

    return result;
  }

  /**
   * Returns a read-only list of the given elements, or the empty list if there are none.
   */
  public static <T> List<T> listOf(T... elements) {
    Intrinsics.checkParameterIsNotNull(elements, "elements");
    // With no elements this returns the shared empty list, not a new one.
    return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
  }

  public static void throwIndexOverflow() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  /**
   * Returns a new mutable list with the given elements.
   */
  public static <T> List<T> createArrayList(final T... elements) {
    Intrinsics.checkParameterIsNotNull(elements, "elements");
    // Same as arrayListOf, but typed as List; every call gives a separate mutable list.
    return (List<T>) (elements.length == 0
            ? (List<?>) new ArrayList()
            : new ArrayList(new ArrayAsCollection(elements, true)));
  }

}
