/*
 * Holds three labelled dimension descriptors for a constraint: base comes from the given value and
 * opacity string, while min and max are created with a null value and a null opacity.
 */
package unnamed;

public final class ConstraintDimension
{
	public final DimensionDescriptor base;
    public final DimensionDescriptor min;
    public final DimensionDescriptor max;
	
	public ConstraintDimension(DimensionValue value, String opacity)
	{
		super();
		base = new DimensionDescriptor(value, opacity, "base");
		min = new DimensionDescriptor(null, null, "min");
	    max = new DimensionDescriptor(null, null, "max");
	}
}
