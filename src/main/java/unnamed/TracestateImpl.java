/*
 * Value holder for a non-null list of tracestate entries, with its equality, hash and text form
 * all derived from that list.
 */
package unnamed;

import java.util.List;

final class TracestateImpl extends Tracestate {
  private final List<Object> entries;

  TracestateImpl(List<Object> entries) {
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  @Override
  public List<Object> getEntries() {
    return entries;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality covers any Tracestate, not only this class, by comparing entry lists.
    if (o instanceof Tracestate) {
      Tracestate that = (Tracestate) o;
      return this.entries.equals(that.getEntries());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With the list's hash h, the result is 1000003 ^ h.
    h$ ^= entries.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Tracestate{"
        + "entries=" + entries
        + "}";
  }

}
