/*
 * Fills an inspector result with either offset or padding details from two stored dimensions,
 * chosen by the kind byte.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OffsetOrPaddingWriter implements Function1 {

	public final byte kind;

	public final float horizontal;

	public final float vertical;

	public OffsetOrPaddingWriter(float horizontal, float vertical, byte kind) {

		this.kind = kind;
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

	@Override
	public final Object invoke(Object p1) {

		// Kind 0 records key offset with x and y. Any other kind records key padding with
		// horizontal and vertical. Both use the same two stored values.
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		float second = vertical;
		float first = horizontal;
		// The argument must be a ResultHolder; any other type fails the cast.
		ResultHolder inspectorInfo = (ResultHolder) p1;

		switch (kind) {
		case 0:
			inspectorInfo.key = "offset";
			InspectorProperties inspectorInfo_properties = inspectorInfo.store;
			inspectorInfo_properties.set("x", new DimensionValue(first));
			inspectorInfo_properties.set("y", new DimensionValue(second));
			return unit;

		default:
			inspectorInfo.key = "padding";
			InspectorProperties inspectorInfo_properties_2 = inspectorInfo.store;
			inspectorInfo_properties_2.set("horizontal", new DimensionValue(first));
			inspectorInfo_properties_2.set("vertical", new DimensionValue(second));
			return unit;
		}
	}

}
