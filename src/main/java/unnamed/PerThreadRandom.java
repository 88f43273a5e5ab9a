/*
 * Supplies a Random for each calling thread from a RandomStorage thread-local, so threads do not
 * share one generator.
 */
package unnamed;

import java.util.Random;

public final class PerThreadRandom extends RandomBase {

	
	private final RandomStorage implStorage = new RandomStorage();


	@Override
	public Random getRandom() {
		
		  Object storedRandom = this.implStorage.get();
		  Intrinsics.checkExpressionValueIsNotNull(storedRandom, "implStorage.get()");
		  return (Random)storedRandom;
		
	}
	
	
	
}
