/*
 * Three placements for song notation, each tied to a fixed integer code; Companion.fromCode maps a
 * code back to its constant.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SongNotation {
  EHide(0),
  EAboveText(1),
  EBelowText(2);

  public static final Companion Companion = new Companion(null);
  private final int code;

  public final int getCode() {
    return code;
  }

  SongNotation(int paramInt) {
    this.code = paramInt;
  }

  public static final class Companion {
    private Companion() {}

    /**
     * Scans values() in declaration order and stops at the first constant whose code equals the
     * argument, so code 2 yields EBelowText.
     */
    public final SongNotation fromCode(int code) {
      SongNotation[] notations = SongNotation.values();
      int length = notations.length;
      int i = 0;
      SongNotation notation = null;
      for (;;) {
        boolean bool = false;
        if (i < length) {
          SongNotation songNotation = notations[i];
          if (songNotation.getCode() != code) {
            bool = true;
          }
          if (bool) {
            i++;
            continue;
          }
          notation = songNotation;
        }
        break;
      }
      // A code with no match, such as 5 or -1, falls back to EHide instead of null.
      if (notation == null)
        notation = SongNotation.EHide;
      return notation;
    }

    public Companion(DefaultConstructorMarker DefaultConstructorMarker) {}
  }
}
