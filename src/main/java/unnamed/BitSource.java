/*
 * Hands out int values of a requested bit width from one shared source, fetched from
 * Platform.IMPLEMENTATION when the class initializes. Bridge forwards to Companion and Companion
 * forwards to getInstance(), so a call on either ends up on that shared source.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BitSource {
  public static final Companion Companion = new Companion(null);

  public int nextBits() {
    // Without an argument a full 32-bit value is requested.
    return nextBits(32);
  }

  public abstract int nextBits(int bitCount);

  private static final BitSource sharedInstance = Platform.IMPLEMENTATION.defaultBitSource();

  static {
    Bridge bridge = Bridge.INSTANCE;
  }

  public static final BitSource getInstance() {
    return sharedInstance;
  }

  public static final class Bridge extends BitSource {
    public static final Bridge INSTANCE = new Bridge();

    private Bridge() {}

    @Override
    public int nextBits(int bitCount) {
      return BitSource.Companion.nextBits(bitCount);
    }
  }

  public static final class Companion extends BitSource {
    private Companion() {}

    @Override
    public int nextBits(int bitCount) {
      return BitSource.getInstance().nextBits(bitCount);
    }

    @Override
    public int nextBits() {
      return BitSource.getInstance().nextBits();
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
  }
}
