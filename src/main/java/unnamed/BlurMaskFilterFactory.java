/*
 * Caches a NORMAL-style BlurMaskFilter and builds a new one only when the requested radius differs
 * from the radius it was last built with.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

public final class BlurMaskFilterFactory {
	public BlurMaskFilter blurMaskFilter;
	public float lastRadius;
	public float radius;

	public BlurMaskFilterFactory() {
        BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
        // Both radii start at 0, so calls return the empty cache until radius is set.
        this.radius = this.lastRadius;
    }

	public final BlurMaskFilter getBlurMaskFilter() {
		float f = this.radius;
		if (f != this.lastRadius) {
			// A non-positive request returns null and leaves lastRadius unchanged, so the check
			// runs again on every call.
			if (f <= 0.0f) {
				return null;
			}
			this.blurMaskFilter = new BlurMaskFilter(this.radius, BlurMaskFilter.Blur.NORMAL);
			this.lastRadius = this.radius;
		}
		return this.blurMaskFilter;
	}

	@Override
	public final String toString() {
		return "BlurMaskFilterFactory(radius=" + this.lastRadius + ", blur=" + BlurMaskFilter.Blur.NORMAL + ", requestRadius=" + this.radius + ", requestBlur=" + BlurMaskFilter.Blur.NORMAL + ", blurMaskFilter=" + this.blurMaskFilter + ")";
	}
}
