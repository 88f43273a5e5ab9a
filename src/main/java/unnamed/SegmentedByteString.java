/*
 * Presents the first byteCount bytes of a Buffer as a ByteString without one flat array: it holds
 * the buffer's segment arrays plus a table of their cumulative ends and start positions. getByte
 * finds a byte's segment by binary search over the cumulative ends. rangeEquals, write,
 * toByteArray and hashCode walk the segments in order using the same table. Operations that need
 * contiguous bytes, such as utf8, hex, substring and case changes, first flatten into a plain
 * ByteString through copyToByteString.
 */
package unnamed;

import java.util.Arrays;

final class SegmentedByteString extends ByteString {
  final transient byte[][] segments;

  /**
   * First half: cumulative end offset of each segment; second half: start position
   * of each segment within its data array.
   */
  final transient int[] segmentEnds;

  SegmentedByteString(Buffer buffer, int byteCount) {
    // No flat array is given to the base; every byte lives in segments, which is why the
    // content-based methods below are overridden.
    super(null);
    Util.checkOffsetAndCount(buffer.size, 0, byteCount);

    int segmentCount = 0;

    // Count the segments needed to hold byteCount bytes.
    Segment s = buffer.head;
    for (int pos = 0; pos < byteCount; ) {
      // A segment with no readable bytes would add nothing to pos, so it is rejected instead of
      // counted.
      if (s.limit == s.pos) throw new AssertionError("s.limit == s.pos"); 
      pos += s.limit - s.pos;
      segmentCount++;
      s = s.prev;
    }
    segments = new byte[segmentCount][];
    segmentEnds = new int[segmentCount * 2];

    
    int pos = 0;
    int segmentIndex = 0;
    s = buffer.head;
    // Fills both halves of segmentEnds; for example, segments with 3, 5 and 4 readable bytes and a
    // byteCount of 10 give ends 3, 8 and 10, with the last one clipped below.
    for (; pos < byteCount; s = s.prev) {
      segments[segmentIndex] = s.b;
      pos += s.limit - s.pos;

      // The last segment may hold more bytes than requested.
      if (pos > byteCount) {
        pos = byteCount;
      }

      segmentEnds[segmentIndex] = pos;
      segmentEnds[segments.length + segmentIndex] = s.pos;

      // The buffer's segment is flagged shared, since this object now holds a reference to its
      // array.
      s.shared = true;
      segmentIndex++;
    }
  }

  
  /**
   * Finds the segment holding logical byte pos by searching the cumulative ends for pos + 1,
   * turning a miss into its insertion point. With ends 3, 8 and 10: pos 2 finds 3 at index 0, pos
   * 3 misses 4 and returns 1, and pos 8 misses 9 and returns 2.
   */
  private int segmentIndex(int pos) {
    int i = Arrays.binarySearch(segmentEnds, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  private ByteString copyToByteString() {
    return new ByteString(toByteArray());
  }
  
  /**
   * Java serialization hook: a plain ByteString copy is written in place of this object, whose
   * fields are transient.
   */
  private Object writeReplace() {
    return copyToByteString();
  }

  @Override public byte getByte(int pos) {
    Util.checkOffsetAndCount(segmentEnds[segments.length - 1], pos, 1);
    int segment = segmentIndex(pos);
    // Subtracts the segment's logical start and adds its start within the array; with ends 3, 8
    // and 10 and the second array starting at index 0, pos 5 reads index 5 - 3 + 0 = 2 of segment
    // 1.
    int segmentOffset = segment == 0 ? 0 : segmentEnds[segment - 1];
    int segmentPos = segmentEnds[segments.length + segment];
    return segments[segment][pos - segmentOffset + segmentPos];
  }

  @Override public String base64() {
    return copyToByteString().base64();
  }

  @Override public ByteString substring(int beginIndex, int endIndex) {
    return copyToByteString().substring(beginIndex, endIndex);
  }

  @Override void write(Buffer buffer) {
    int segmentOffset = 0;
    for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
      int segmentPos = segmentEnds[segmentCount + s];
      int segmentLimit = segmentEnds[s];
      int byteCount = segmentLimit - segmentOffset;

      // Each appended segment covers only the window [segmentPos, segmentPos + byteCount) of its
      // array, so bytes past byteCount in the last array stay out.
      Segment segment = new Segment(segments[s], segmentPos, segmentPos + byteCount, true, false);
      if (buffer.head == null) {
        segment.next = segment.prev = segment;
        buffer.head = segment;
      } else {
        buffer.head.next.insertAfter(segment);
      }

      segmentOffset = segmentLimit;
    }
    // segmentOffset ends as the last cumulative end, so the buffer grows by exactly size().
    buffer.size += segmentOffset;
  }

  @Override public boolean rangeEquals(
      int offset, ByteString other, int otherOffset, int byteCount) {
    // An out-of-range offset returns false instead of throwing; the bounds of other are left to
    // other.rangeEquals.
    if (offset < 0 || offset > size() - byteCount) return false;
    int segment = segmentIndex(offset);
    for (; byteCount > 0; segment++) {
      int segmentOffset = segment == 0 ? 0 : segmentEnds[segment - 1];
      int segmentSize = segmentEnds[segment] - segmentOffset;
      // stepSize is the number of bytes left in this segment from offset, capped by byteCount;
      // with ends 3, 8 and 10, offset 2 and byteCount 5, the steps are 1 from segment 0 and then 4
      // from segment 1.
      int stepSize = Math.min(byteCount, segmentSize + segmentOffset - offset);
      int segmentPos = segmentEnds[segments.length + segment];
      if (!other.rangeEquals(
          otherOffset, segments[segment], segmentPos + offset - segmentOffset, stepSize)) {
        return false;
      }
      offset += stepSize;
      otherOffset += stepSize;
      byteCount -= stepSize;
    }
    return true;
  }

  @Override public boolean rangeEquals(
      int offset, byte[] other, int otherOffset, int byteCount) {
    // Unlike the ByteString overload, this one also checks the bounds of the other array.
    if (offset < 0 || offset > size() - byteCount
        || otherOffset < 0 || otherOffset > other.length - byteCount) {
      return false;
    }
    int segment = segmentIndex(offset);
    for (; byteCount > 0; segment++) {
      int segmentOffset = segment == 0 ? 0 : segmentEnds[segment - 1];
      int segmentSize = segmentEnds[segment] - segmentOffset;
      int stepSize = Math.min(byteCount, segmentSize + segmentOffset - offset);
      int segmentPos = segmentEnds[segments.length + segment];
      if (!Util.arrayRangeEquals(segments[segment], segmentPos + offset - segmentOffset,
          other, otherOffset, stepSize)) {
        return false;
      }
      offset += stepSize;
      otherOffset += stepSize;
      byteCount -= stepSize;
    }
    return true;
  }

  @Override public String hex() {
    return copyToByteString().hex();
  }

  @Override public ByteString toAsciiLowercase() {
    return copyToByteString().toAsciiLowercase();
  }

  @Override public ByteString toAsciiUppercase() {
    return copyToByteString().toAsciiUppercase();
  }

  @Override public int size() {
    return segmentEnds[segments.length - 1];
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Sizes are compared first, so rangeEquals can run over the whole length.
    return o instanceof ByteString
        && ((ByteString) o).size() == size()
        && rangeEquals(0, (ByteString) o, 0, size());
  }

  @Override public ByteString asByteString() {
    return copyToByteString().asByteString();
  }

  @Override public byte[] toByteArray() {
    // Copies each segment's window into the result at its logical start, giving an array of length
    // size().
    byte[] result = new byte[segmentEnds[segments.length - 1]];
    int segmentOffset = 0;
    for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
      int segmentPos = segmentEnds[segmentCount + s];
      int segmentLimit = segmentEnds[s];
      int segmentSize = segmentLimit - segmentOffset;
      System.arraycopy(segments[s], segmentPos, result, segmentOffset, segmentSize);
      segmentOffset = segmentLimit;
    }
    return result;
  }

  @Override public String utf8() {
    return copyToByteString().utf8();
  }

  @Override public int hashCode() {
    int result = hash;
    // The hash is cached, with 0 meaning not yet computed, so content whose hash is 0 is
    // recomputed on each call.
    if (result != 0) return result;

    // Starting at 1 and folding 31 * result + byte over the logical bytes gives the same value as
    // Arrays.hashCode on toByteArray(), without building that array.
    result = 1;
    int segmentOffset = 0;
    for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
      byte[] segment = segments[s];
      int segmentPos = segmentEnds[segmentCount + s];
      int segmentLimit = segmentEnds[s];
      int segmentSize = segmentLimit - segmentOffset;
      for (int i = segmentPos, limit = segmentPos + segmentSize; i < limit; i++) {
        result = 31 * result + segment[i];
      }
      segmentOffset = segmentLimit;
    }
    return hash = result;
  }

  @Override public String toString() {
    return copyToByteString().toString();
  }
}
