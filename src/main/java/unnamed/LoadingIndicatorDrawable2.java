/*
 * A loading-indicator drawable whose animation is chosen by animationType. Type 0 keyframes a fill
 * fraction, type 1 fades alpha while sweeping the start and end angles, type 2 sweeps both angles,
 * and any other value pulses a scale fraction. Each branch feeds keyframe fractions and values to
 * an AnimatorBuilder, sets a duration and builds the animator. For bounds, only type 2 fits its
 * bounds itself; every other type defers to the superclass.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public final class LoadingIndicatorDrawable2 extends ShapeBackground {
	public final byte animationType;

	public LoadingIndicatorDrawable2(byte animationType) {
		this.animationType = animationType;
		super((byte) 1);
	}

	@Override
	public final ValueAnimator createAnimator() {
		switch (animationType) {
		// Over 1300 ms the fill drops from 1 to 0 by 455 ms, returns to 1 by 910 ms, then holds.
		case 0: {
		    Float[] values = new Float[]{1.0F, 0.0F, 1.0F, 1.0F};
		    float[] fractions = new float[]{0.0F, 0.35F, 0.7F, 1.0F};
		    AnimatorBuilder builder = new AnimatorBuilder(this);
		    builder.addFloatValues(fractions, BaseDrawable2.FILL_FRACTION, values);
		    builder.duration = 1300;
		    builder.useKeyframes(fractions);
		    return builder.build();
		}
		case 1: {
		    // Over 2400 ms the alpha stays 0 until 240 ms, rises to 255 by 600 ms and falls back
		    // to 0 between 1800 and 2160 ms. Meanwhile the start angle moves from -180 to 0 across
		    // 240–600 ms, and the end angle from 0 to 180 across 1800–2160 ms.
		    float[] fractions = new float[]{0.0F, 0.1F, 0.25F, 0.75F, 0.9F, 1.0F};
		    AnimatorBuilder builder = new AnimatorBuilder(this);
	        Integer zero = 0;
	        Integer limit = 255;
		    Integer[] values = new Integer[]{zero, zero, limit, limit, zero, zero};

		    builder.addIntValues(fractions, BaseDrawable2.ALPHA, values);
		    Integer startAngle = -180;
		    values = new Integer[]{startAngle, startAngle, zero, zero, zero, zero};
		    builder.addIntValues(fractions, BaseDrawable2.START_ANGLE, values);
		    limit = 180;
		    values = new Integer[]{zero, zero, zero, zero, limit, limit};
		    builder.addIntValues(fractions, BaseDrawable2.END_ANGLE, values);
		    builder.duration = 2400;
		    builder.interpolator = new LinearInterpolator();
		    return builder.build();
		}
		case 2: {
		    // In the first 600 ms the start angle swings from 0 to -180. In the last 600 ms the
		    // end angle follows it to -180.
		    float[] fractions = new float[]{0.0F, 0.5F, 1.0F};
		    AnimatorBuilder builder = new AnimatorBuilder(this);
			Integer[] values = new Integer[]{0, -180, -180};
			builder.addIntValues(fractions, BaseDrawable2.START_ANGLE, values);
			values = new Integer[]{0, 0, -180};
			builder.addIntValues(fractions, BaseDrawable2.END_ANGLE, values);
			builder.duration = 1200;
			builder.useKeyframes(fractions);
			return builder.build();
		}
		default: {
		    // The scale rises from 0.4 to 1 in the first 240 ms, drops back to 0.4 by 480 ms, and
		    // holds for the remaining 720 ms.
		    Float[] values = new Float[4];
		    values[0] = 0.4F;
		    float[] fractions = new float[]{0.0F, 0.2F, 0.4F, 1.0F};
		    AnimatorBuilder builder = new AnimatorBuilder(this);
		    values[1] = 1.0F;
		    values[2] = 0.4F;
		    values[3] = 0.4F;
		    builder.addFloatValues(fractions, BaseDrawable2.SCALE_FRACTION, values);
		    builder.duration = 1200;
		    builder.useKeyframes(fractions);
		    return builder.build();
		}
		}
    }

	@Override
	public void onBoundsChange(Rect bounds) {
		switch (animationType) {
		// Only type 2 fits its bounds before setting the draw area.
		case 2:
			bounds = BaseDrawable2.fitBounds(bounds);
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
			break;
		default:
		    super.onBoundsChange(bounds);
		}
	}
}
