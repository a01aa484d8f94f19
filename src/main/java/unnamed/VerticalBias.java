/*
 * Places content vertically by a bias, where −1 puts it at the start, 0 centers it and 1 puts it
 * at the end.
 */
package unnamed;

public final class VerticalBias {
	public final float bias;

	public VerticalBias(float f) {
		this.bias = f;
	}

	/**
	 * Example: with i = 20, i2 = 100 and bias 0, the offset is round(1 × 40) = 40. Bias −1 gives 0
	 * and bias 1 gives 80.
	 */
	public final int computeOffset(int i, int i2) {
		return Math.round((1.0f + this.bias) * ((i2 - i) / 2.0f));
	}

	/**
	 * Float.compare makes NaN equal to NaN and treats 0.0 and −0.0 as different.
	 */
	public final boolean equals(Object obj) {
		return this == obj || ((obj instanceof VerticalBias) && Float.compare(this.bias, ((VerticalBias) obj).bias) == 0);
	}

	public final int hashCode() {
		return Float.hashCode(this.bias);
	}

	public final String toString() {
		return "Vertical(bias=" + this.bias + ")";
	}
}
