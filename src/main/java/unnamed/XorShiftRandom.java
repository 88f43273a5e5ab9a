/*
 * Produces pseudo-random ints from five 32-bit words of shifting state plus a counter that grows
 * by 362437 on each call. The constructors seed the state, reject an all-zero shift state, then
 * discard 64 outputs. nextBits(bitCount) builds on the full nextBits.
 */
package unnamed;

/**
 * A random number generator based on the XorShift algorithm.
 */

public final class XorShiftRandom extends BitSource {
    private  int state0;
    private  int state1;
    private  int state2;
    private  int state3;
    private  int state4;
    private  int weyl;

    /**
     * Derives the rest of the state: state0 and state3 start at zero, state4 is the complement of
     * state1, and weyl mixes both arguments. Because state1 and ~state1 are never both zero, the
     * check below always passes.
     */
    public XorShiftRandom(final int state1, final int state2) {
    this(
        state1,
        state2,
        0,
        0,
        ~state1,
        (state1 << 10) ^ (state2 >>> 4)
    );
}

    public XorShiftRandom(
            final int state0,
            final int state1,
            final int state2,
            final int state3,
            final int state4,
            final int weyl
    ) {
        super();
        this.state0 = state0;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.weyl = weyl;
        // An all-zero shift state is refused, since the shifts and XORs would then keep every word
        // at zero.
        if (!(this.state0 != 0 || this.state1 != 0 || this.state2 != 0 || this.state3 != 0 || this.state4 != 0)) {
            throw(new IllegalArgumentException("Initial state must have at least one non-zero element.".toString()));
        } else {
            // Warm up the random number generator
            for (int i = 0; i < 64; ++i) {
                this.nextBits();
            }
        }
    }

    @Override
    public int nextBits() {
        // Moves every word one slot down, then builds the new last word from the old last word and
        // the old first word; the returned sum wraps on overflow.
        final int t = this.state0 ^ (this.state0 >>> 2);
        this.state0 = this.state1;
        this.state1 = this.state2;
        this.state2 = this.state3;
        this.state3 = this.state4;
        this.state4 = (this.state4 ^ (this.state4 << 4)) ^ (t ^ (t << 1));
        this.weyl += 362437;
        return this.state4 + this.weyl;
    }

    @Override
    public int nextBits(final int bitCount) {
        // Takes one full draw and passes it, together with bitCount, to IntUtilsKt.bitMask.
        return IntUtilsKt.bitMask(this.nextBits(), bitCount);
    }
}
