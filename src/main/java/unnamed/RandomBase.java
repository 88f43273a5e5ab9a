/*
 * Adapts a subclass-supplied java.util.Random to BitSource: a full draw is one nextInt(), and a
 * narrower one passes that int through IntUtilsKt.bitMask with bitCount.
 */
package unnamed;

import java.util.Random;

public abstract class RandomBase extends BitSource {
	public abstract Random getRandom();

	@Override
	public int nextBits() {
		return getRandom().nextInt();
	}

	@Override
	public int nextBits(int bitCount) {
		return IntUtilsKt.bitMask(getRandom().nextInt(), bitCount);
	}
}
