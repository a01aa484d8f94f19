/*
 * Fills the union of a shape's paths with an animated linear or radial gradient. The constructor
 * turns the fill's colors, opacity, start point and end point, plus the layer's blur if present,
 * into animations. These notify this object and are registered on the layer, and any value change
 * calls invalidateSelf. setContents gathers PathContent siblings. draw merges their paths under
 * the parent matrix and takes a shader from a cache keyed by gradientHash, or builds one. It then
 * applies blur, alpha and an optional shadow before drawing.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements PaintParams, ValueChangeListener, ListDiffCallback {
    public final LongCache linearGradientCache = new LongCache(null);
    public final LongCache radialGradientCache = new LongCache(null);
    public final Path path = new Path();
    public final CompatPaint paint = new CompatPaint(1, (byte) 0);
    public final RectF boundsRect = new RectF();
    public final ArrayList paths = new ArrayList<>();
    /**
     * Holds the last applied blur radius, so the mask filter is rebuilt only when the radius
     * changes.
     */
    public float blurMaskFilterRadius = 0.0F;
    public final boolean hidden;
    public final ActionHandler3 invalidationListener;
    public final int type;
    public final int cacheSteps;
    public final TrackedKeyframes colorAnimation;
    public final ValueKeyframes opacityAnimation;
    public final TrackedKeyframes startPointAnimation;
    public final TrackedKeyframes endPointAnimation;
    public ValueKeyframes blurAnimation;

    public GradientFillContent(ActionHandler3 invalidationListener, SliderValue composition, ShapeCallback layer, GradientFill gradientFill) {
        this.hidden = gradientFill.hidden;
        this.invalidationListener = invalidationListener;
        this.type = gradientFill.gradientType;
        this.path.setFillType(gradientFill.fillType);
        // Progress is quantized into duration/32 steps (truncated) to key the shader caches. For
        // example, a duration of 640 gives 20 steps, and anything under 32 gives 0.
        this.cacheSteps = (int) (composition.duration() / 32.0f);
        KeyframeAnimator colors = gradientFill.colors.createAnimation();
        this.colorAnimation = (TrackedKeyframes) colors;
        colors.addListener(this);
        layer.addAnimation(colors);
        KeyframeAnimator opacity = gradientFill.opacity.createAnimation();
        this.opacityAnimation = (ValueKeyframes) opacity;
        opacity.addListener(this);
        layer.addAnimation(opacity);
        KeyframeAnimator startPoint = gradientFill.startPoint.createAnimation();
        this.startPointAnimation = (TrackedKeyframes) startPoint;
        startPoint.addListener(this);
        layer.addAnimation(startPoint);
        KeyframeAnimator endPoint = gradientFill.endPoint.createAnimation();
        this.endPointAnimation = (TrackedKeyframes) endPoint;
        endPoint.addListener(this);
        layer.addAnimation(endPoint);
        // Blur is animated only when the layer has a blur effect; otherwise blurAnimation stays
        // null and draw skips it.
        if (layer.blurEffect() != null) {
            this.blurAnimation = ((AnimatableFloat) layer.blurEffect().blurriness).createAnimation();
            this.blurAnimation.addListener(this);
            layer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        this.invalidationListener.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // Only PathContent entries from the second list are kept, appended to any already
        // collected.
        for (int i2 = 0; i2 < list2.size(); i2++) {
            ListDiffCallback content = (ListDiffCallback) list2.get(i2);
            if (content instanceof PathContent) {
                this.paths.add((PathContent) content);
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean removeTrPath) {
        Path path = this.path;
        path.reset();
        int i2 = 0;
        while (true) {
            ArrayList arrayList = this.paths;
            if (i2 >= arrayList.size()) {
                break;
            }
            path.addPath(((PathContent) arrayList.get(i2)).getPath(), parentMatrix);
            i2++;
        }
        path.computeBounds(outBounds, false);
        // The bounds cover all paths after the parent transform, padded by 1 on each side, so a
        // span of 10 to 50 becomes 9 to 51.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    /**
     * Each progress value is rounded to a step, and a zero step leaves the hash untouched. With 20
     * steps and start 0.5, end 1.0 and colors 0, the hash is 10*527 = 5270, then 5270*31*20 =
     * 3267400. If every rounding is 0, which also happens whenever cacheSteps is 0, the key is 17
     * and one cached shader is reused.
     */
    public final int gradientHash() {
        float f2 = this.startPointAnimation.progress;
        float steps = this.cacheSteps;
        int round = Math.round(f2 * steps);
        int round2 = Math.round(this.endPointAnimation.progress * steps);
        int round3 = Math.round(this.colorAnimation.progress * steps);
        int i3 = 17;
        if (round != 0) {
            i3 = round * 527;
        }
        if (round2 != 0) {
            i3 = i3 * 31 * round2;
        }
        return round3 != 0 ? i3 * 31 * round3 : i3;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowApplier shadowApplier) {
        Shader shader;
        // A hidden fill draws nothing.
        if (!this.hidden) {
            Path path = this.path;
            path.reset();
            int i2 = 0;
            while (true) {
                ArrayList arrayList = this.paths;
                if (i2 < arrayList.size()) {
                    path.addPath(((PathContent) arrayList.get(i2)).getPath(), parentMatrix);
                    i2++;
                } else {
                    path.computeBounds(this.boundsRect, false);
                    int gradientType = this.type;
                    KeyframeAnimator colors = this.colorAnimation;
                    KeyframeAnimator endPoint = this.endPointAnimation;
                    KeyframeAnimator startPoint = this.startPointAnimation;
                    // Type 1 selects a linear gradient and every other value a radial one. Each
                    // kind has its own cache, so equal keys never mix the two kinds.
                    if (gradientType == 1) {
                        long hash = gradientHash();
                        LongCache linearCache = this.linearGradientCache;
                        shader = (LinearGradient) linearCache.get(hash);
                        if (shader == null) {
                            PointF pointF = (PointF) startPoint.getValue();
                            PointF pointF2 = (PointF) endPoint.getValue();
                            GradientColor gradientColor = (GradientColor) colors.getValue();
                            int[] iArr = gradientColor.colors;
                            float[] fArr = gradientColor.positions;
                            // A single color is doubled into stops at 0 and 1, because Android
                            // gradients need at least two colors.
                            if (iArr.length < 2) {
                                iArr = new int[]{iArr[0], iArr[0]};
                                fArr = new float[]{0.0f, 1.0f};
                            }
                            shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, iArr, fArr, Shader.TileMode.CLAMP);
                            linearCache.put(hash, shader);
                        }
                    } else {
                        long hash = gradientHash();
                        LongCache radialCache = this.radialGradientCache;
                        Shader shader2 = (RadialGradient) radialCache.get(hash);
                        if (shader2 == null) {
                            PointF pointF3 = (PointF) startPoint.getValue();
                            PointF pointF4 = (PointF) endPoint.getValue();
                            GradientColor gradientColor = (GradientColor) colors.getValue();
                            int[] iArr2 = gradientColor.colors;
                            float[] fArr2 = gradientColor.positions;
                            if (iArr2.length < 2) {
                                iArr2 = new int[]{iArr2[0], iArr2[0]};
                                fArr2 = new float[]{0.0f, 1.0f};
                            }
                            float f3 = pointF3.x;
                            float f4 = pointF3.y;
                            // The radius is the distance from start to end, raised to 0.001 when
                            // zero, because RadialGradient rejects radii that are not positive.
                            float hypot = (float) Math.hypot((double) (pointF4.x - f3), (double) (pointF4.y - f4));
                            if (hypot <= 0.0f) {
                                hypot = 0.001f;
                            }
                            shader2 = new RadialGradient(f3, f4, hypot, iArr2, fArr2, Shader.TileMode.CLAMP);
                            radialCache.put(hash, shader2);
                        }
                        shader = shader2;
                    }
                    // Cached shaders are reused across frames, so the current parent matrix is set
                    // again on every draw.
                    shader.setLocalMatrix(parentMatrix);
                    CompatPaint paint = this.paint;
                    paint.setShader(shader);
                    KeyframeAnimator blur = this.blurAnimation;
                    if (blur != null) {
                        float f5 = (Float) blur.getValue();
                        // A blur of zero removes the filter. A new BlurMaskFilter is built only
                        // when the radius differs from the last one.
                        if (f5 == 0.0f) {
                            paint.setMaskFilter(null);
                        } else if (f5 != this.blurMaskFilterRadius) {
                            paint.setMaskFilter(new BlurMaskFilter(f5, BlurMaskFilter.Blur.NORMAL));
                        }
                        this.blurMaskFilterRadius = f5;
                    }
                    // Opacity runs from 0 to 100. For example, parentAlpha 255 at opacity 50 gives
                    // 127 after truncation, and the shadow also gets 127.
                    float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
                    paint.setAlpha(MathUtils.clampAlpha((int) (parentAlpha * opacity)));
                    if (shadowApplier != null) {
                        shadowApplier.apply((int) (opacity * 255.0f), paint);
                    }
                    canvas.drawPath(path, paint);
                    return;
                }
            }
        }
    }
}
