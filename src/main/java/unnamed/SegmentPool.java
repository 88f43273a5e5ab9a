package unnamed;

/**
 * A collection of unused segments.
 * This pool is a thread-safe static singleton.
 */
final class SegmentPool {
  /** The maximum number of bytes to pool. */
  static final long MAX_SIZE = 64 * 1024; // 64 KiB.

  /** Singly-linked list of segments. */
  static Segment next;

  /** Total bytes in this pool. */
  static long byteCount;

  private SegmentPool() {
  }

  static Segment take() {
    synchronized (SegmentPool.class) {
      if (next != null) {
        // The head is unlinked before it is returned, so the caller always gets a detached
        // segment.
        Segment result = next;
        next = result.next;
        result.next = null;
        byteCount -= Segment.SIZE;
        return result;
      }
    }
    // A new segment is allocated outside the lock when the pool is empty.
    return new Segment(); // Pool is empty.
  }

  static void recycle(Segment segment) {
    // Only fully unlinked segments may be pooled, because next is reused as the pool's link.
    if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
    // Another reference can still read a shared segment, so reusing it could overwrite that data.
    if (segment.shared) return; // This segment cannot be recycled.
    synchronized (SegmentPool.class) {
      if (byteCount + Segment.SIZE > MAX_SIZE) return; // Pool is full.
      byteCount += Segment.SIZE;
      segment.next = next;
      // Resetting pos and limit means the next taker sees an empty segment.
      segment.pos = segment.limit = 0;
      next = segment;
    }
  }
}
