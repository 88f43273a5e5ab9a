/*
 * Ordered observer list that holds at most one observer per runtime class: adding one drops any
 * earlier observer of the same class, then places the new one at the front or the back. toList
 * returns a copy, so callers can iterate while the list changes.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

final class ObserverList<E> {
  private final LinkedList<E> items;
  private final Map<Class<?>, E> typeIndex;

  public ObserverList() {
    this.items = new LinkedList<>();
    this.typeIndex = new HashMap<>();
  }

  /**
   * Also records the new observer under its class, so each caller must then insert it into items.
   */
  private void removeExisting(E observer) {
    E existing = typeIndex.remove(observer.getClass());
    if (existing != null) {
      items.remove(existing);
    }
    typeIndex.put(observer.getClass(), observer);
  }

  public LinkedList<E> toList() {
    return new LinkedList<>(items);
  }

  public ObserverList<E> pushFront(E observer) {
    // Null observers are ignored and the list is left unchanged.
    if (observer == null) return this;
    removeExisting(observer);
    items.addFirst(observer);
    return this;
  }

  public ObserverList<E> pushAll(E... observers) {
    if (observers == null) return this;
    for (E o : observers) {
      pushBack(o);
    }
    return this;
  }

  public ObserverList<E> pushBack(E observer) {
    if (observer == null) return this;
    removeExisting(observer);
    items.addLast(observer);
    return this;
  }
}
