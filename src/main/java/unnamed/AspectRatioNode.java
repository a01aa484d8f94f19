/*
 * Layout modifier node that measures its child at the width:height ratio held in aspectWidth and
 * aspectHeight. The packed ratio size is first constrained to the incoming constraints. When
 * exactly one axis is unbounded, that axis is derived from the other one and the ratio; otherwise
 * both constrained values are used. The child is measured at that exact size and placed with no
 * alignment.
 */
package unnamed;

import java.util.Objects;

public final class AspectRatioNode extends ModifierNode2 implements AlignmentAwareNode {
	public int aspectWidth;
	public int aspectHeight;

	@Override
	public MeasureOutcome measure_3p2s80s(
			ImageLoader imageLoader,
			PositionProvider measurable,
			long constraints
	) {
		Objects.requireNonNull(measurable);
		long requested = ConstraintsFactory.constrain(
				constraints,
				SizePacking.pack(
						aspectWidth,
						aspectHeight
				)
		);
		long size;
		// Example: with ratio 16:9, unbounded max width and bounded height, a constrained width of
		// 320 gives a height of 9*320/16 = 180. aspectWidth must be nonzero here, or the division
		// throws ArithmeticException.
		if (ConstraintsInfo.maxWidth(constraints) == Integer.MAX_VALUE
				&& ConstraintsInfo.maxHeight(constraints) != Integer.MAX_VALUE) {
			int width;
			int height;
			// The upper 32 bits of the packed value hold the width and the lower 32 bits hold the
			// height.
			width = (int) (requested >> 32);
			int height1 = (aspectHeight * width) / aspectWidth;
			height = height1;
			// Min and max are equal, so the child is forced to exactly this size.
			size = ConstraintsFactory.create(width, width, height, height);
		} else if (ConstraintsInfo.maxHeight(constraints) == Integer.MAX_VALUE
				&& ConstraintsInfo.maxWidth(constraints) != Integer.MAX_VALUE) {
			int width;
			int height;
			height = (int) (requested & 0xFFFFFFFFL);
			int width1 = (aspectWidth * height) / aspectHeight;
			width = width1;
			size = ConstraintsFactory.create(width, width, height, height);
		} else {
			int width;
			int height;
			width = (int) (requested >> 32);
			height = (int) (requested & 0xFFFFFFFFL);
			size = ConstraintsFactory.create(width, width, height, height);
		}
		var placeable = measurable.sampleAt(size);
		var width = placeable.width;
		var height = placeable.height;
		return imageLoader.queryDefault(
				width,
				height,
				Alignment2.NONE,
				new PlacementLambda(placeable, (byte) 3)
		);
	}
}
