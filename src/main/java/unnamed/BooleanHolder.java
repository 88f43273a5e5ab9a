/*
 * Mutable, serializable boolean box whose toString prints the held value.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
	public boolean value;

	@Override
	public String toString() {
		return String.valueOf(this.value);
	}
}
