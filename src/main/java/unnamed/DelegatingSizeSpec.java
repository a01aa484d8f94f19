/*
 * Adapter that meets four interfaces by forwarding to the objects it is given and validating size
 * fractions. Density, config, scale and metrics calls go to delegate; point mapping and distance
 * go to mapper; resolveShape and toMap return the stored renderer and map unchanged. The resolve
 * methods check their float and return a new size element, or log and return null when the value
 * is rejected.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.Modifier;

public final class DelegatingSizeSpec implements ProtoMarker, DensityProvider, NodeProperties, DimensionResolver {

	public final DensityProvider delegate;
	
	public final NodeProperties mapper;
	
	public final SlotRenderer source;
	
	public final Map attributes;

	public DelegatingSizeSpec(DensityProvider densityProvider, NodeProperties nodeProperties, SlotRenderer slotRenderer, Map map) {
		this.source = slotRenderer;
		this.delegate = densityProvider;
		this.mapper = nodeProperties;
		this.attributes = map;
	}

	@Override
	public final Listener7 getConfig() {
		return this.delegate.getConfig();
	}

	@Override
	public final Point2 transformPoint(Point2 point) {
		return this.mapper.transformPoint(point);
	}

	@Override
	public final long measureDistance(Point2 p1, Point2 p2) {
		return this.mapper.measureDistance(p1, p2);
	}

	@Override
	public final Modifier resolveWidth(Modifier modifier, float f) {
		// Accepts only 0..1 inclusive; NaN fails both comparisons and is rejected. The modifier
		// argument is not used. For example, 0.5 gives SizeParams(1, 0, 0.5), and 1.5 logs and
		// returns null.
		if (!(f >= 0.0f && f <= 1.0f)) {
			LogUtils.log("invalid width proportion");
			return null;
		}
		return new ContentNodeElement(new SizeParams(1, 0.0f, f));
	}

	@Override
	public final Map toMap() {
		return this.attributes;
	}

	@Override
	public final Point2 mapPoint(PlacementHelper pixelCallback) {
		return this.mapper.mapPoint(pixelCallback);
	}

	@Override
	public final float getScale() {
		return this.delegate.getScale();
	}

	@Override
	public final Modifier resolveHeight(float f) {
		// Accepts NaN or any positive value, so 0 and negatives log and return null. For example,
		// 24 gives SizeParams(2, 24, 0) wrapped in NodeElementWrapper.
		if (DimensionValue.isEqual(f, Float.NaN) || DimensionValue.compare(f, 0.0f) > 0) {
			return new NodeElementWrapper(new SizeParams(2, f, 0.0f));
		}
		LogUtils.log("invalid width");
		return null;
	}

	@Override
	public final SlotRenderer resolveShape() {
		return this.source;
	}

	@Override
	public final ScreenConfig getMetrics() {
		return this.delegate.getMetrics();
	}

	@Override
	public final Modifier resolveOffset(float offsetRatio) {
		// Same 0..1 check as resolveWidth, but the result is wrapped in NodeElementWrapper instead
		// of ContentNodeElement.
		if (!(offsetRatio >= 0.0f && offsetRatio <= 1.0f)) {
			LogUtils.log("invalid width proportion");
			return null;
		}
		return new NodeElementWrapper(new SizeParams(1, 0.0f, offsetRatio));
	}

	@Override
	public final Modifier resolveSpacing(Modifier modifier, float f) {
		if (DimensionValue.isEqual(f, Float.NaN) || DimensionValue.compare(f, 0.0f) > 0) {
			return new ContentNodeElement(new SizeParams(2, f, 0.0f));
		}
		LogUtils.log("invalid height");
		return null;
	}
}
