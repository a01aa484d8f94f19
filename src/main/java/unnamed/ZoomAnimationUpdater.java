/*
 * Per-frame update listener that animates a transform back into range. While the current scale is
 * below minScale, it interpolates the scale from startScale to minScale and the position from
 * (startX, startY) to pivot. Otherwise it moves the position toward an edge target on each axis
 * chosen by the flags. The public start, pivot, size and flag fields are meant to be set before
 * the animation runs, and every frame ends by invalidating the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;

public final class ZoomAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public boolean allowDown;
    public boolean allowRight;
    public boolean clampX;
    public boolean clampY;
    public final RectF contentBounds;
    public final RectF bounds;
    public float minScale;
    public final TransformMatrix transformer;
    public final PointF pivot;
    public float startScale;
    public float startX;
    public float startY;
    public final ViewHost view;
    public int viewHeight;
    public int viewWidth;

    public ZoomAnimationUpdater(ViewHost view, TransformMatrix transformer, RectF bounds, RectF contentBounds) {
        this.view = view;
        this.transformer = transformer;
        this.bounds = bounds;
        this.contentBounds = contentBounds;
        this.startScale = 1.0F;
        this.viewWidth = 1;
        this.viewHeight = 1;
        this.minScale = 1.0F;
        this.pivot = new PointF();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        TransformMatrix matrix = this.transformer;
        float m = matrix.getScale();
        if (m < minScale) {
            float f2 = minScale;
            // Dividing the interpolated target scale by the current scale m gives the factor to
            // apply. With startScale 0.5, minScale 1 and fraction 0.5 the target is 0.75; with m
            // at 0.6 the factor is 1.25.
            float n = (startScale * (1F - animatedFraction) + (f2 * animatedFraction)) / m;
            this.transformer.scale(n, n);
            float r = this.transformer.getValue(2);
            float s = this.transformer.getValue(5);
            float n0 = pivot.x * animatedFraction + startX * (1F - animatedFraction);
            float n2 = pivot.y * animatedFraction + startY * (1F - animatedFraction);
            // Values 2 and 5 are read after scaling, so translating by the difference lands on the
            // interpolated point however the scaling moved the content.
            this.transformer.translate(n0 - r, n2 - s);
        } else {
            if (m > Float.MAX_VALUE) {
                float n3 = (startScale * (1F - animatedFraction) + (Float.MAX_VALUE * animatedFraction)) / m;
                this.transformer.scale(n3, n3);
            }
            float t = this.transformer.getValue(2);
            float u = this.transformer.getValue(5);
            this.transformer.refresh();
            boolean clampX = this.clampX;
            float x;
            if (clampX) {
                // The target is the leftover view width, never negative: a 1080 view with 800
                // content targets 280, and with 1200 content it targets 0.
                float n4 = viewWidth - this.contentBounds.width();
                if (n4 < 0) {
                    n4 = 0F;
                }

                x = n4 * animatedFraction + (startX * (1F - animatedFraction));
            } else if (allowRight) {
                // Here the target is capped at 0 instead: 1200 content in a 1080 view targets
                // -120, while 800 content targets 0.
                float n5 = viewWidth - this.contentBounds.width();
                if (n5 > 0) {
                    n5 = 0F;
                }

                x = n5 * animatedFraction + (startX * (1F - animatedFraction));
            } else {
                x = t;
            }
            boolean clampY = this.clampY;
            float y;
            if (clampY) {
                // Vertical targets follow the same two rules, using viewHeight and the content
                // height.
                float n6 = (viewHeight -
                        this.contentBounds.height());
                y = ((n6 < 0F) ? 0F : n6) * animatedFraction + (startY * (1F - animatedFraction));
            } else if (allowDown) {
                float n7 = viewHeight - this.contentBounds.height();
                y = (n7 > 0) ? 0F : n7;
                y = y * animatedFraction + (startY * (1F - animatedFraction));
            } else {
                y = u;
            }

            this.transformer.translate(x - t, y - u);
        }
        this.view.invalidate();
    }
}
