/*
 * Holds two ints: first is the third constructor argument, second the seventh.
 */
package unnamed;

public class IntPair {
	public final int first;
	public final int second;

	public IntPair(int m, int h, int s, int ms, int mc, boolean vs, int ab) {
		this.first = s;
		this.second = ab;
	}
}
