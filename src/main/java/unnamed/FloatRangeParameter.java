/*
 * Value holder for a float parameter: a default, an allowed range, a display start and an origin.
 * The display end is the constant 100.0, not a field, and it appears in equals, hashCode and
 * toString.
 */
package unnamed;

public final class FloatRangeParameter {
	public final float defaultValue;
	public final float from;
	public final float to;
	public final float displayFrom;
	public final float origin;

	public FloatRangeParameter(float f, float f2, float f3, float f4, float f5) {
		this.defaultValue = f;
		this.from = f2;
		this.to = f3;
		this.displayFrom = f4;
		this.origin = f5;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof FloatRangeParameter) {
				FloatRangeParameter floatRangeParameter = (FloatRangeParameter) obj;
				// Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which
				// plain == does not.
				if (Float.compare(this.defaultValue, floatRangeParameter.defaultValue) == 0 && Float.compare(this.from, floatRangeParameter.from) == 0 && Float.compare(this.to, floatRangeParameter.to) == 0) {
					float f = this.displayFrom;
					// The 100.0f comparison always holds, so displayTo never makes two instances
					// differ.
					if (Float.compare(f, floatRangeParameter.displayFrom) == 0 && Float.compare(100.0f, 100.0f) == 0 && Float.compare(this.origin, floatRangeParameter.origin) == 0) {
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash uses the same order as equals, constant 100.0f included, and chains through
		// FloatHashHelpers with 31 as the multiplier. Equal instances therefore hash alike.
		return Float.hashCode(this.origin) + FloatHashHelpers.hashFloat(100.0f, FloatHashHelpers.hashFloat(this.displayFrom, FloatHashHelpers.hashFloat(this.to, FloatHashHelpers.hashFloat(this.from, Float.hashCode(this.defaultValue) * 31, 31), 31), 31), 31);
	}

	@Override
	public final String toString() {
		return "FloatRangeParameter(default=" + this.defaultValue + ", from=" + this.from + ", to=" + this.to + ", displayFrom=" + this.displayFrom + ", displayTo=100.0, origin=" + this.origin + ")";
	}
}
