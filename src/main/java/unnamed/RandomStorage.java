/*
 * Thread-local that creates a new Random on each thread's first get.
 */
package unnamed;

import java.util.Random;

public final class RandomStorage extends ThreadLocal<Random> {

	RandomStorage() {
	}

	@Override
	protected Random initialValue() {
		return new Random();
	}

}
