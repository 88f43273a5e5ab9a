/*
 * An immutable, serializable snapshot of four pool counts, stored exactly as given with no checks.
 * pending has no getter and is visible only through toString.
 */
package unnamed;

import java.io.Serializable;

public class PoolStats implements Serializable {
	private static final long serialVersionUID = -2807686144795228544L;
	private final int leased;
	private final int pending;
	private final int available;
	private final int max;

	public PoolStats(int leased, int pending, int available, int max) {
		this.leased = leased;
		this.pending = pending;
		this.available = available;
		this.max = max;
	}

	public int getAvailable() {
		return this.available;
	}

	public int getLeased() {
		return this.leased;
	}

	public int getMax() {
		return this.max;
	}

	/**
	 * Example: new PoolStats(2, 1, 3, 10) prints [leased: 2; pending: 1; available: 3; max: 10].
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("[leased: ");
		buffer.append(this.leased);
		buffer.append("; pending: ");
		buffer.append(this.pending);
		buffer.append("; available: ");
		buffer.append(this.available);
		buffer.append("; max: ");
		buffer.append(this.max);
		buffer.append("]");
		return buffer.toString();
	}
}
