/*
 * Draw callback for a round swatch. The surface's packed size value gives the center, and a size
 * component s sets the radii. A white color gets a light grey base with white layers on top. Any
 * other color gets a filled circle in that color, plus a white ring when outlined.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OutlineDrawer implements Function1 {
	public final long color;
	public final boolean outlined;

	public OutlineDrawer(long j, boolean z) {
		this.outlined = z;
		this.color = j;
	}

	@Override
	public final Object invoke(Object obj) {
		DrawSurface drawSurface = (DrawSurface) obj;
		// The high 32 bits hold the first float and the low 32 bits hold the second. Both are
		// halved to get the center point.
		float width = Float.intBitsToFloat((int) (drawSurface.getCenter() >> 32));
		float height = Float.intBitsToFloat((int) (drawSurface.getCenter() & 4294967295L));
		float outerRadius = StringUtil.sizeComponent(drawSurface.getCenter()) / 2.0f;
		// Example with s = 100: outerRadius is 50 and ringRadius is 50 − 10 = 40.
		float ringRadius = StringUtil.sizeComponent(drawSurface.getCenter()) / 2.0f - StringUtil.sizeComponent(drawSurface.getCenter()) / 10.0f;

		long outerColor = PackedColor.White;
		long baseColor = color;
		// center point packed as two float bits
		long center = (long) Float.floatToRawIntBits(width / 2.0f) << 32 | Float.floatToRawIntBits(height / 2.0f) & 0xffffffffL;

		Unit unit = Unit.INSTANCE;
		if (UnsignedLong.isEqual(baseColor, outerColor)) {
			// light grey base circle under the white parts
			long innerColor = ColorUtils2.create(4293585642L);
			// Outlined white, with s = 100: a grey disc of radius 50, then a white ring at radius
			// 40 whose BrushStyle gets 10 as its first argument, then a white disc of radius 30.
			if (outlined) {
				DrawSurface.drawCircleDefaults(
						drawSurface,
						innerColor,
						outerRadius,
						center,
						0.0f,
						null,
						120
				);
				DrawSurface.drawCircleDefaults(
						drawSurface,
						outerColor,
						ringRadius,
						center,
						0.0f,
						new BrushStyle(StringUtil.sizeComponent(drawSurface.getCenter()) / 10.0f, 0.0f, 0, 0, null, 30),
						104
				);
				DrawSurface.drawCircleDefaults(
						drawSurface,
						outerColor,
						ringRadius - StringUtil.sizeComponent(drawSurface.getCenter()) / 10.0f,
						center,
						0.0f,
						null,
						120
				);
			} else {
				DrawSurface.drawCircleDefaults(
						drawSurface,
						innerColor,
						outerRadius,
						center,
						0.0f,
						null,
						120
				);
				// Not outlined, with s = 100: a white disc of radius 50 − 5 = 45, which leaves a
				// grey border 5 wide.
				DrawSurface.drawCircleDefaults(
						drawSurface,
						outerColor,
						(StringUtil.sizeComponent(drawSurface.getCenter()) / 2.0f) - (StringUtil.sizeComponent(drawSurface.getCenter()) / 20.0f),
						center,
						0.0f,
						null,
						120
				);
			}
		} else {
			// Draw main circle with custom color
			DrawSurface.drawCircleDefaults(
					drawSurface,
					baseColor,
					outerRadius,
					center,
					0.0f,
					null,
					120
			);
			// The outline ring uses the same radius and BrushStyle as in the white case.
			if (outlined) {
				DrawSurface.drawCircleDefaults(
						drawSurface,
						outerColor,
						ringRadius,
						center,
						0.0f,
						new BrushStyle(StringUtil.sizeComponent(drawSurface.getCenter()) / 10.0f, 0.0f, 0, 0, null, 30),
						104
				);
			}
		}
		return unit;
	}
}
