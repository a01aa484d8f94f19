/*
 * Lets the user erase parts of an image layer by dragging, and keeps an alpha mask bitmap of what
 * remains. onDown starts a Path at the touch point after transformPoint maps it, and onMove
 * extends that path. onUp turns the stroke into an EraseSegment holding a copy of the path, the
 * brush radius mapped to image space and the brush strength, then rewinds the live path.
 * drawSegments paints the mask and cuts every segment and the live path out of it with DST_OUT.
 * drawWithBlur then draws the source with SRC_IN, so the source shows only where the mask keeps
 * alpha. drawShadow draws the touch indicator, and the density methods delegate to densityScale.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Xfermode;

import java.util.ArrayList;

public class BlurredPathLayer implements SliderCallbacks, DensityConverter {
    public final DensityFontScale densityScale;
    public final ImageLayer2 layer;
    public GlowPaint glowPaint;
    public final Path path;
    /**
     * True from onDown or showIndicator until onUp or onCancel; drawShadow draws nothing while it
     * is false.
     */
    public boolean isPathOpen;
    public final AnimationListener indicatorPaint;
    /**
     * Finished EraseSegment strokes in the order onUp added them. onCommit clears the list only
     * when the layer has no source.
     */
    public final ArrayList segments;
    public final LazyValue brushStyleLazy;
    public final long shadowColor;
    public boolean drawMirror;
    /**
     * Last touch position in untransformed content coordinates, packed with x in the high 32 float
     * bits and y in the low 32.
     */
    public long currentPosition;
    /**
     * Two-element scratch array that each transformPoint call reuses for Matrix.mapPoints.
     */
    public final float[] pointBuffer;
    public final LazyValue alphaLazy;
    public final Paint offscreenPaint;

    public BlurredPathLayer(ImageLayer2 layer, GlowPaint glowPaint) {
        this.densityScale = layer.cacheKey;

        this.layer = layer;
        this.glowPaint = glowPaint;
        this.path = new Path();
        this.indicatorPaint = new AnimationListener(layer.paint);
        this.segments = new ArrayList();

        // Unspecified position: both packed halves hold NaN bits
        long packedNaN = 0x7fc00000_7fc00000L;
        this.currentPosition = packedNaN;
        this.pointBuffer = new float[2];

        // Paint with anti-aliasing and bitmap filtering, used only by renderOffscreen when it
        // draws into the pooled canvas.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.offscreenPaint = paint;

        BlurredPathLayerLambda initBrush = new BlurredPathLayerLambda(this, (byte) 0);
        // drawShadow reads this lazily built style for the ring width and for the brush of its
        // ring circles.
        this.brushStyleLazy = new LazyValue(initBrush, null);

        long colorArgb = 0xFF3D73FFL;
        // Converted once here; drawShadow uses it as the colour of its ring circles.
        this.shadowColor = ColorUtils2.toColor(colorArgb);

        BlurredPathLayerLambda computeAlpha = new BlurredPathLayerLambda(this, (byte) 1);
        this.alphaLazy = new LazyValue(computeAlpha, null);
    }

    /**
     * Returns the layer's cached mask. When there is none, it takes a scratch bitmap, fills it
     * with white and stores it on the layer, so later calls reuse that same bitmap.
     */
    public final Bitmap obtainBitmap() {
        Bitmap bitmap = this.layer.getCachedBitmap(null);
        if (bitmap == null) {
            Bitmap.Config config = Bitmap.Config.ALPHA_8;
            bitmap = ImageLayer2.obtainScratchBitmap(this.layer);
            long colorArgb = ColorPalette.white;
            int argb = ColorUtils2.toArgb(colorArgb);
            bitmap.eraseColor(argb);
            this.layer.setBitmap(bitmap, false);
        }
        return bitmap;
    }

    public final float getAlphaValue() {
        Number alpha = (Number) this.alphaLazy.getValue();
        return alpha.floatValue();
    }

    /**
     * Draws nothing while the layer source is DrawSource.NONE. A layer with a live path or stored
     * segments is drawn through a lambda that also captures the mask bitmap. Otherwise a lambda
     * without the bitmap is used. Both cases then draw the indicator.
     */
    public void drawContent(DelegatingDrawScope delegatingScope, Canvas canvas, Paint paint, Function1 drawContent, Function2 scopeInvoker) {
        canvas.getClass();
        paint.getClass();
        SnapshotDrawable drawProxy = this.layer.imageDrawProxy;
        boolean stateChanged = !Intrinsics.areEqual(drawProxy.source, DrawSource.NONE);
        if (stateChanged) {
            Canvas layerCanvas = canvas;
            Bitmap bitmap = this.obtainBitmap();

            boolean hasPathOrSegments = !this.path.isEmpty() || !this.segments.isEmpty();
            if (hasPathOrSegments) {
                scopeInvoker.invoke(layerCanvas, new LambdaStateMachine(drawContent, layerCanvas, this, paint, bitmap, (byte) 9));
                this.drawShadow(delegatingScope);
            } else {
                scopeInvoker.invoke(layerCanvas, new DispatchLambda9((byte) 16, drawContent, layerCanvas, this, paint));
                this.drawShadow(delegatingScope);
            }
        }
    }

    /**
     * The mask and erasures are drawn first, then the source is composited with SRC_IN. Afterwards
     * the paint's alpha and xfermode are restored, so the caller's paint ends up as it was.
     */
    public void drawWithBlur(Bitmap mask, Canvas canvas, Paint paint) {
        canvas.getClass();

        this.drawSegments(mask, canvas, paint);

        SnapshotDrawable drawProxy = this.layer.imageDrawProxy;
        Xfermode srcIn = drawProxy.srcInMode;
        paint.setXfermode(srcIn);

        drawProxy.getClass();
        int currentAlpha = paint.getAlpha();
        int proxyAlpha;
        // The source alpha is scaled by the paint's alpha. For example, paint alpha 128 with proxy
        // alpha 200 gives 128/255*200 = 100.4, which rounds to 100. Paint alpha 0 forces 0, and
        // paint alpha 255 keeps the proxy alpha unchanged.
        if (currentAlpha == 0) {
            proxyAlpha = 0;
        } else {
            proxyAlpha = drawProxy.alpha;
            if (currentAlpha != 255) {
                float factor = (float) currentAlpha / 255.0F;
                float scaled = factor * (float) proxyAlpha;
                int rounded = MathKt.roundToInt(scaled);
                rounded = EditorUtils.coerceInInt(rounded, 0, 255);
                proxyAlpha = rounded;
            }
        }

        int originalAlpha = paint.getAlpha();
        paint.setAlpha(proxyAlpha);
        drawProxy.source.draw(canvas, paint);
        paint.setAlpha(originalAlpha);

        paint.setXfermode(null);
    }

    /**
     * Draws the indicator only while a stroke is open. It is placed spread pixels above the touch
     * point, which is the same offset transformPoint applies, so it sits over the spot where
     * erasing happens.
     */
    public void drawShadow(DelegatingDrawScope delegatingScope) {
        if (!this.isPathOpen) {
            return;
        }
        long lineOffset = this.currentPosition;
        // Clears the sign bit of both packed halves, then compares against the NaN pair that the
        // constructor stores.
        boolean isEmptyPoint = (lineOffset & 0x7fffffff_7fffffffL) == 0x7fc00000_7fc00000L;
        if (isEmptyPoint) {
            // No touch position yet: fall back to the center of the drawing area
            long centerOffset = delegatingScope.delegate.getCenter();
            float cx = Float.intBitsToFloat((int) (centerOffset >> 32));
            float cy = Float.intBitsToFloat((int) (centerOffset & 0xFFFFFFFFL));
            float radius = this.glowPaint.spread;
            // The centre is pushed down by spread because the steps below subtract spread again.
            // With no touch yet, the indicator therefore lands exactly on the centre.
            float newY = cy + radius;
            long mergedX = (long) Float.floatToRawIntBits(cx) << 32;
            long mergedY = (long) Float.floatToRawIntBits(newY) & 0xFFFFFFFFL;
            lineOffset = mergedX | mergedY;
        }

        CanvasOperations nativeCanvas = delegatingScope.delegate.drawContext.getCanvas();

        GlowPaint glowBrush = this.glowPaint;
        AnimationListener shadowPaint = this.indicatorPaint;
        Paint nativePaint = shadowPaint.paint;
        Paint.Style style = Paint.Style.FILL;
        float sigma = 0.0F;
        int updateMask = 2;
        GlowPaint.applyTo(glowBrush, nativePaint, sigma, updateMask);

        long whiteColor = ColorPalette.white;
        shadowPaint.setColor(whiteColor);

        float wrapX = Float.intBitsToFloat((int) (lineOffset >> 32));
        float localSpread = this.glowPaint.spread;
        float adjustedY = Float.intBitsToFloat((int) (lineOffset & 0xFFFFFFFFL)) - localSpread;
        long wrapXBits = (long) Float.floatToRawIntBits(wrapX) << 32;
        long wrapYBits = (long) Float.floatToRawIntBits(adjustedY) & 0xFFFFFFFFL;
        long combinedPos = wrapXBits | wrapYBits;

        // Filled white circle of half the brush radius. It uses the mask filter that applyTo set
        // with update mode 2, and that filter is cleared a few lines below.
        nativeCanvas.drawCircle(this.glowPaint.getRadius() / 2.0F, combinedPos, shadowPaint);

        GlowPaint currentBrush = this.glowPaint;
        Paint currentPaint = shadowPaint.paint;
        currentBrush.getClass();
        currentPaint.getClass();
        currentPaint.setMaskFilter(null);

        float maxRadius = this.glowPaint.maxRadius;
        float halfMax = maxRadius / 2.0F;
        LazyValue gradientLazy = this.brushStyleLazy;
        float gradientSize = ((BrushStyle) gradientLazy.getValue()).width;
        float halfGradient = gradientSize / 2.0F;
        // The ring radius is shrunk by half the stroke width, so its outer edge stays at
        // maxRadius/2. For example, maxRadius 40 and width 4 give 20 - 2 = 18, and the outer edge
        // reaches 20.
        float fadeRadius = halfMax - halfGradient;

        float finalX = Float.intBitsToFloat((int) (lineOffset >> 32));
        float finalY = Float.intBitsToFloat((int) (lineOffset & 0xFFFFFFFFL)) - this.glowPaint.spread;
        long finalBitsX = (long) Float.floatToRawIntBits(finalX) << 32;
        long finalBitsY = (long) Float.floatToRawIntBits(finalY) & 0xFFFFFFFFL;
        long fadeCenter = finalBitsX | finalBitsY;

        BrushStyle gradientBrush = (BrushStyle) gradientLazy.getValue();
        long fadeColor = this.shadowColor;
        float fadeAlpha = 0.0F;
        DrawSurface.drawCircleDefaults(delegatingScope, fadeColor, fadeRadius, fadeCenter, fadeAlpha, gradientBrush, 104);

        boolean hasMirror = this.drawMirror;
        // With drawMirror set, two more circles are drawn at the raw touch point with no spread
        // offset, both using getAlphaValue as their radius: a white fill and a ring in
        // shadowColor.
        if (hasMirror) {
            DrawSurface.drawCircleDefaults(delegatingScope, whiteColor, this.getAlphaValue(), lineOffset, 0.0F, null, 120);

            float layerAlpha = this.getAlphaValue();
            BrushStyle mirrorBrush = (BrushStyle) gradientLazy.getValue();
            DrawSurface.drawCircleDefaults(delegatingScope, this.shadowColor, layerAlpha, lineOffset, 0.0F, mirrorBrush, 104);
        }
    }

    /**
     * Draws the source bitmap at the origin, then erases with DST_OUT. Each stored segment is
     * drawn with its own radius and strength, then the live path with the current brush. The mask
     * filter and xfermode are cleared at the end.
     */
    public void drawSegments(Bitmap source, Canvas canvas, Paint paint) {
        canvas.getClass();
        paint.getClass();

        Canvas targetCanvas = canvas;
        targetCanvas.drawBitmap(source, 0.0F, 0.0F, paint);

        ImageLayer2 parent = this.layer;
        SnapshotDrawable drawProxy = parent.imageDrawProxy;
        Xfermode dstOut = drawProxy.dstOutMode;
        paint.setXfermode(dstOut);

        ArrayList segmentList = this.segments;
        int segmentCount = segmentList.size();
        for (int i = 0; i < segmentCount; i++) {
            Object rawEntry = segmentList.get(i);
            EraseSegment segment = (EraseSegment) rawEntry;

            // The shared glowPaint is changed in place for each segment and restored afterwards.
            // Without the restore, the live brush would keep the last segment's radius and
            // strength.
            float originalMaxRadius = this.glowPaint.maxRadius;
            float originalStrength = this.glowPaint.strength;

            Path eraserPath = segment.path;
            GlowPaint worker = this.glowPaint;
            float segmentRadius = segment.radius;
            worker.maxRadius = segmentRadius;
            worker.setStrength(segment.strength);

            GlowPaint.applyTo(worker, paint, 0.0F, 6);
            canvas.drawPath(eraserPath, paint);
            paint.setMaskFilter(null);

            worker.maxRadius = originalMaxRadius;
            worker.setStrength(originalStrength);
        }

        GlowPaint destroyBrush = this.glowPaint;
        // The sigma passed to applyTo is the inverse of the transform scale; for example, scale 2
        // gives 0.5.
        float sigma = 1.0F / parent.transformHolder.getScale();

        GlowPaint.applyTo(destroyBrush, paint, sigma, 4);
        canvas.drawPath(this.path, paint);

        destroyBrush.getClass();
        paint.setMaskFilter(null);
        paint.setXfermode(null);
    }

    /**
     * Renders the mask minus all erasures into a new ALPHA_8 bitmap the size of the image. The
     * pooled canvas is released before the bitmap is handed to a painting coroutine on the layer.
     */
    public void renderOffscreen() {
        Bitmap.Config config = Bitmap.Config.ALPHA_8;
        ImageLayer2 parent = this.layer;
        int width = parent.getImageWidth();
        int height = parent.getImageHeight();
        Bitmap offscreenBitmap = parent.obtainBitmap(width, height, config);

        Canvas poolCanvas = CanvasPool.acquire();
        poolCanvas.setBitmap(offscreenBitmap);

        Paint drawingPaint = this.offscreenPaint;
        Bitmap mask = this.obtainBitmap();

        this.drawSegments(mask, poolCanvas, drawingPaint);
        CanvasPool.release(poolCanvas);

        ImageLayer2.launchPainting(parent, new CoroutineTask3(this, offscreenBitmap, null, (byte) 19));
    }

    @Override
    public void onMove(DragEvent event) {
        event.getClass();
        long contentCoords = event.position;
        // The path gets the transformed point, while currentPosition keeps the raw one for
        // drawShadow.
        long mappedPoints = this.transformPoint(contentCoords);

        float logicalX = Float.intBitsToFloat((int) (mappedPoints >> 32));
        float logicalY = Float.intBitsToFloat((int) (mappedPoints & 0xFFFFFFFFL));
        Path activePath = this.path;
        activePath.lineTo(logicalX, logicalY);

        this.currentPosition = contentCoords;
        this.invalidateCanvas();
    }

    @Override
    public void onDown(DragEvent event) {
        event.getClass();
        long contentCoords = event.position;
        long mappedPoints = this.transformPoint(contentCoords);

        float logicalX = Float.intBitsToFloat((int) (mappedPoints >> 32));
        float logicalY = Float.intBitsToFloat((int) (mappedPoints & 0xFFFFFFFFL));
        Path activePath = this.path;
        activePath.moveTo(logicalX, logicalY);

        this.isPathOpen = true;
        this.currentPosition = contentCoords;

        this.invalidateCanvas();
    }

    /**
     * Ends the stroke. The path is copied first, because the rewind below would otherwise empty
     * the stored segment too. The radius goes through mapRadius so it matches the image-space
     * path.
     */
    @Override
    public void onUp(DragEvent event) {
        event.getClass();
        long contentCoords = event.position;
        long mappedPoints = this.transformPoint(contentCoords);

        float logicalX = Float.intBitsToFloat((int) (mappedPoints >> 32));
        float logicalY = Float.intBitsToFloat((int) (mappedPoints & 0xFFFFFFFFL));
        Path activePath = this.path;
        activePath.lineTo(logicalX, logicalY);

        this.isPathOpen = false;

        ImageLayer2 parent = this.layer;
        ImageTransform transformData = parent.getTransform();
        Matrix alignedMatrix = transformData.getMatrix();

        Path copyOfPath = new Path(activePath);
        float mappedRadius = alignedMatrix.mapRadius(this.glowPaint.maxRadius);
        float currentStrength = this.glowPaint.strength;

        EraseSegment segment = new EraseSegment(copyOfPath, mappedRadius, currentStrength);
        this.segments.add(segment);

        activePath.rewind();
        this.invalidateCanvas();
    }

    @Override
    public void showIndicator() {
        this.isPathOpen = true;
        this.invalidateCanvas();
    }

    @Override
    public void onCommit() {
        // Does nothing without segments. With a source, the segments are baked offscreen and left
        // in the list here; with no source they are dropped.
        ArrayList segmentList = this.segments;
        boolean hasPendingEdits = !segmentList.isEmpty();
        if (!hasPendingEdits) {
            return;
        }

        ImageLayer2 parent = this.layer;
        SnapshotDrawable drawProxy = parent.imageDrawProxy;
        boolean canUndo = !Intrinsics.areEqual(drawProxy.source, DrawSource.NONE);

        if (canUndo) {
            this.renderOffscreen();
        } else {
            segmentList.clear();
        }
    }

    /**
     * Discards only the stroke in progress; segments that were already stored stay in place.
     */
    @Override
    public void onCancel() {
        Path activePath = this.path;
        activePath.rewind();

        this.isPathOpen = false;
        this.invalidateCanvas();
    }

    public void onRelease() {}

    @Override
    public final float pxIntToDp(int px) {
        return this.densityScale.pxIntToDp(px);
    }

    @Override
    public final float spToDpValue(long packedSp) {
        return this.densityScale.spToDpValue(packedSp);
    }

    /**
     * Computed from the density directly instead of delegated; a density of 0 yields infinity or
     * NaN.
     */
    @Override
    public final float pxToDp(float px) {
        float density = this.densityScale.getDensity();
        return px / density;
    }

    @Override
    public final float spToPx(long packedSp) {
        return this.densityScale.spToPx(packedSp);
    }

    @Override
    public final long packedPxToDp(long packedPx) {
        return this.densityScale.packedPxToDp(packedPx);
    }

    @Override
    public final long packedDpToPx(long packedDp) {
        return this.densityScale.packedDpToPx(packedDp);
    }

    @Override
    public final long pxToSp(float v) {
        return this.densityScale.pxToSp(v);
    }

    @Override
    public final float dpToPx(float dp) {
        float density = this.densityScale.getDensity();
        return dp * density;
    }

    @Override
    public final long dpToSp(float dp) {
        return this.densityScale.dpToSp(dp);
    }

    @Override
    public final int dpToRoundedPx(float dp) {
        return this.densityScale.dpToRoundedPx(dp);
    }

    @Override
    public final long pxIntToSp(int px) {
        return this.densityScale.pxIntToSp(px);
    }

    @Override
    public final float getDensity() {
        return this.densityScale.density;
    }

    @Override
    public final float getFontScale() {
        return this.densityScale.fontScale;
    }

    @Override
    public final boolean handlesGestures() {
        return true;
    }

    public final void invalidateCanvas() {
        this.layer.invokeCallback();
    }

    /**
     * Shifts y up by spread before mapping through the layer matrix, then packs the result in the
     * same layout as the input. For example, with spread 50 the point (100, 300) becomes (100,
     * 250), which an identity matrix leaves as (100, 250).
     */
    public final long transformPoint(long contentCoords) {
        float[] tempArr = this.pointBuffer;

        float inputX = Float.intBitsToFloat((int) (contentCoords >> 32));
        tempArr[0] = inputX;

        float wrapSpread = this.glowPaint.spread;
        float inputY = Float.intBitsToFloat((int) (contentCoords & 0xFFFFFFFFL)) - wrapSpread;
        tempArr[1] = inputY;

        ImageTransform sliderTransform = this.layer.getTransform();
        Matrix workingMatrix = sliderTransform.getMatrix();
        workingMatrix.mapPoints(tempArr);

        float outputX = tempArr[0];
        float outputY = tempArr[1];
        long bitsX = (long) Float.floatToRawIntBits(outputX) << 32;
        long bitsY = (long) Float.floatToRawIntBits(outputY) & 0xFFFFFFFFL;
        return bitsX | bitsY;
    }
}
