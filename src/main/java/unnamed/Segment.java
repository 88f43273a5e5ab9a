package unnamed;

/**
 * Node in a circular doubly linked list. Readable bytes lie in b[pos, limit). shared means another
 * segment reads the same array. owner means this segment may write to it.
 */
final class Segment {
    /** The size of each segment's array in bytes. */
    static final int SIZE = 8192;

    final byte[] b;
    int pos;
    int limit;

    boolean shared;
    boolean owner;

    Segment next;
    Segment prev;

    Segment() {
        b = new byte[8192];
        owner = true;
        shared = false;
    }

    Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.b = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Returns a new segment that shares the underlying byte array with this one.
     */
    final Segment sharedCopy() {
        shared = true;
        return new Segment(b, pos, limit, true, false);
    }

    public final Segment split(int offset) {
        // offset must be between 1 and limit - pos inclusive. The prefix takes the first offset
        // bytes and this segment keeps the rest.
        if (offset <= 0 || offset > limit - pos) throw new IllegalArgumentException();

        Segment prefix;

        // Prefixes of 1024 bytes or more share the array instead of copying, and such a prefix is
        // not an owner.
        if (offset >= 1024) {
            // Share the data.
            prefix = sharedCopy();

        } else {
            // Copy the data to a new segment.
            prefix = SegmentPool.take();
            System.arraycopy(b, pos, prefix.b, 0, offset);
        }

        prefix.limit = prefix.pos + offset;
        pos += offset;

        next.insertAfter(prefix);
        return prefix;
    }

    public final Segment insertAfter(Segment segment) {
        // Links segment between prev and this, so it ends up directly before this node.
        segment.next = this;
        segment.prev = prev;
        prev.next = segment;
        prev = segment;
        return segment;
    }

    public final void compact() {
        if (next == this) throw new IllegalStateException();
        if (!next.owner) return; // Cannot compact: this data is shared.
        int byteCount = limit - pos;
        // Free room in next is its tail after limit plus, when not shared, its head before pos.
        // Example: pos 100, limit 8000 gives 192 + 100 = 292.
        int availableByteCount = 8192 - next.limit + (next.shared ? 0 : next.pos);
        if (byteCount > availableByteCount) return; // Cannot compact: not enough writable space in the next segment.

        // All of this segment's bytes move to next, then it is unlinked and pooled.
        moveBytesTo(next, byteCount);
        remove();
        SegmentPool.recycle(this);
    }

    public final void moveBytesTo(Segment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();
        if (sink.limit + byteCount > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException(); // Not enough space.
            // Shifting to index 0 reclaims the head. Shared arrays are refused because other
            // segments read those bytes.
            System.arraycopy(sink.b, sink.pos, sink.b, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        System.arraycopy(b, pos, sink.b, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }

    public final Segment remove() {
        // Null when this was the only node.
        Segment result = prev == this ? null : prev;
        next.prev = prev;
        prev.next = next;
        prev = null;
        next = null;
        return result;
    }
}
