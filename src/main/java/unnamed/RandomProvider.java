/*
 * Hands out a Random read from a Context2 holder created in the constructor; threadRandom throws
 * NullPointerException if the holder yields null.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource2 {

	public final Context2 randomHolder;
	
	// Constructors
	
	public RandomProvider() {
		this.randomHolder = new Context2((byte)5);
	}
	
	// Methods
	
	@Override
	public final java.util.Random threadRandom() {
		Object value = this.randomHolder.get();
		value.getClass();
		return (java.util.Random)value;
	}
}
