/*
 * Draws a guide overlay for a highlighted layout. onGloballyPositioned turns the bounds of up to
 * five payload highlight areas into a rounded clip path and a set of positions. drawContent reads
 * those fields to paint a clipped fill, then the wrapped content, then a gradient mark with four
 * white circles above it. The fields are the only state shared between the two callbacks, so
 * drawing before any positioning call uses zero coordinates, a freshly created path and the EMPTY
 * rect. getSelectionInfo reports which area flags the positioning code handles.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class GuideLandscapePageTwoDrawable extends OutputWriter {
    /**
     * Caches gradient brushes by mark length, so redraws with an unchanged endY - startY reuse the
     * same Brush.
     */
    public final BrushCache brushCache;
    public float endY;
    /**
     * Rounded-rectangle outline of highlight area 2; it is rebuilt only when that area's bounds
     * change, and drawContent uses it as the clip.
     */
    public final PlatformPath paintLayer;
    /**
     * Set to 60dp above highlight area 32; it is the vertical origin for every coordinate drawn
     * after the shift in drawContent.
     */
    public float startY;
    /**
     * Half the left edge of area 32, used as the horizontal shift for the mark and the circles.
     */
    public float x;
    /**
     * y1 to y4 hold the vertical centers of areas 32, 64, 128 and 256 in local coordinates, one
     * circle each.
     */
    public float y1;
    public float y2;
    public float y3;
    public float y4;
    /**
     * Last bounds seen for area 2; because it starts as EMPTY, the first bounds that differ from
     * EMPTY build the path.
     */
    public BodyBounds highlightAreaRect = BodyBounds.EMPTY;

    public GuideLandscapePageTwoDrawable(GuideHighlightState guideHighlightState) {
        super(guideHighlightState);
        PlatformPath path = PathFactory.newPath();
        this.paintLayer = path;
        this.brushCache = new BrushCache(3, (byte) 1);
    }

    /**
     * Returns the cached brush for length f, or builds a transparent-white-transparent gradient
     * over f and stores it under that key; two calls with 300f build only once.
     */
    public final Brush getOrCreateBrush(float f) {
        Float f2 = f;
        KeyValueCache lruCache = this.brushCache;
        Brush brushCreate = (Brush) lruCache.get(f2);
        if (brushCreate == null) {
            Object[] packedColorArr = new PackedColor[3];
            long j = PackedColor.Transparent;
            packedColorArr[0] = PackedColor.box(j);
            packedColorArr[1] = PackedColor.box(PackedColor.White);
            packedColorArr[2] = PackedColor.box(j);
            brushCreate = GradientFactory.create(8, f, CollectionUtils.listOfArray(packedColorArr));
            lruCache.put(f, brushCreate);
        }
        return brushCreate;
    }

    @Override
    public final void drawContent(DelegatingDrawScope delegatingDrawScope) {
        PlatformPath path = this.paintLayer;
        DrawCanvas drawCanvas = delegatingDrawScope.delegate;
        AdCoordinator adCoordinator = drawCanvas.coordinator;
        // The value saved here is written back after the clipped draw, or passed to
        // CanvasStates.restore before rethrowing, so the coordinator ends as it started.
        long jM = adCoordinator.getSourceDuration();
        adCoordinator.getLayout().begin();
        try {
            ((MultiTargetHolder) adCoordinator.primary).clipPath(path, 0);
            // Draws with the payload's seed inside the clip, so this layer is confined to the
            // rounded highlight rectangle.
            DrawSurface.drawPointsDefaults(delegatingDrawScope, ((GuideHighlightState) this.payload).seed, 0L, 0L, 0.0f, null, null, 126);
        } catch (Throwable th) {
            CanvasStates.restore(adCoordinator, jM);
            throw th;
        }
        adCoordinator.getLayout().end();
        adCoordinator.setSourceDuration(jM);
        // Wrapped content is drawn after the clipped layer and before the guide marks, so the
        // marks sit on top of it.
        delegatingDrawScope.drawContent();
        // Shifts by (x, startY) before drawing. The negated call in finally reverses it even when
        // a draw call throws, so later drawing is not offset.
        float f = this.x;
        float f2 = this.startY;
        ((MultiTargetHolder) drawCanvas.coordinator.primary).moveTo(f, f2);
        try {
            Brush orCreateBrush = getOrCreateBrush(this.endY - this.startY);
            float fDpToPx = delegatingDrawScope.dpToPx(1.0f);
            float lineEnd = this.endY - this.startY;
            long zeroBits = Float.floatToRawIntBits(0.0f);
            // Offsets pack x in the high 32 bits and y in the low 32. With startY 100 and endY
            // 400, the mark runs from the shifted origin to (0, 300) and uses the cached gradient
            // for length 300.
            DrawSurface.drawArcDefaults(delegatingDrawScope, orCreateBrush, 0L, (Float.floatToRawIntBits(lineEnd) & 4294967295L) | (zeroBits << 32), fDpToPx, 0, null, 0.0f, 496);
            float fDpToPx2 = delegatingDrawScope.dpToPx(1.5f);
            BrushStyle brushStyle = new BrushStyle(fDpToPx2, 0.0f, 0, 0, null, 30);
            float fDpToPx3 = delegatingDrawScope.dpToPx(6.0f);
            long j = PackedColor.White;
            // Each circle has a 6dp radius and center (0, yN - startY), that is yN measured from
            // the shifted origin; only the y4 circle gets the 1.5dp brush style.
            DrawSurface.drawCircleDefaults(delegatingDrawScope, j, fDpToPx3, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(this.y1 - this.startY) & 4294967295L), 0.0f, null, 120);
            DrawSurface.drawCircleDefaults(delegatingDrawScope, j, fDpToPx3, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(this.y2 - this.startY) & 4294967295L), 0.0f, null, 120);
            DrawSurface.drawCircleDefaults(delegatingDrawScope, j, fDpToPx3, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(this.y3 - this.startY) & 4294967295L), 0.0f, null, 120);
            DrawSurface.drawCircleDefaults(delegatingDrawScope, j, fDpToPx3, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(this.y4 - this.startY) & 4294967295L), 0.0f, brushStyle, 104);
        } finally {
            ((MultiTargetHolder) drawCanvas.coordinator.primary).moveTo(-f, -f2);
        }
    }

    /**
     * 482 is 2 + 32 + 64 + 128 + 256, the five flags that onGloballyPositioned handles.
     */
    @Override
    public final int getSelectionInfo() {
        return 482;
    }

    /**
     * The bits of i select which areas to refresh; an area whose anchor is null leaves its fields
     * unchanged.
     */
    @Override
    public final void onGloballyPositioned(DelegatingDrawScope delegatingDrawScope, Point2 point, int i) {
        if ((i & 2) != 0) {
            HighlightAnchor highlightArea = ((GuideHighlightState) this.payload).getHighlightArea(2);
            if (highlightArea != null) {
                BodyBounds bounds = point.localBoundsOf(highlightArea, true);
                // The path is rebuilt with 10dp corners only when the bounds differ, but endY
                // follows the stored rect's top on every area-2 call.
                if (!bounds.equals(this.highlightAreaRect)) {
                    this.highlightAreaRect = bounds;
                    float fDpToPx = delegatingDrawScope.dpToPx(10.0f);
                    PlatformPath path = this.paintLayer;
                    path.reset();
                    BodyBounds bodyBounds = this.highlightAreaRect;
                    PlatformPath.addRoundRect(path, RoundRects.createRoundRect(bodyBounds.left, bodyBounds.top, bodyBounds.right, bodyBounds.bottom, fDpToPx, fDpToPx));
                }
                this.endY = this.highlightAreaRect.top;
            }
        }
        if ((i & 32) != 0) {
            HighlightAnchor highlightArea2 = ((GuideHighlightState) this.payload).getHighlightArea(32);
            if (highlightArea2 != null) {
                BodyBounds bounds2 = point.localBoundsOf(highlightArea2, true);
                // The low 32 bits of centerOffset hold the center's y. If dpToPx(60f) returns 120
                // and the top is 500, startY becomes 380.
                this.y1 = Float.intBitsToFloat((int) (bounds2.centerOffset() & 4294967295L));
                this.startY = bounds2.top - delegatingDrawScope.dpToPx(60.0f);
                this.x = bounds2.left / 2.0f;
            }
        }
        if ((i & 64) != 0) {
            HighlightAnchor highlightArea4 = ((GuideHighlightState) this.payload).getHighlightArea(64);
            if (highlightArea4 != null) {
                this.y2 = Float.intBitsToFloat((int) (point.localBoundsOf(highlightArea4, true).centerOffset() & 4294967295L));
            }
        }
        if ((i & 128) != 0) {
            HighlightAnchor highlightArea5 = ((GuideHighlightState) this.payload).getHighlightArea(128);
            if (highlightArea5 != null) {
                this.y3 = Float.intBitsToFloat((int) (point.localBoundsOf(highlightArea5, true).centerOffset() & 4294967295L));
            }
        }
        if ((i & 256) != 0) {
            HighlightAnchor highlightArea6 = ((GuideHighlightState) this.payload).getHighlightArea(256);
            if (highlightArea6 != null) {
                this.y4 = Float.intBitsToFloat((int) (point.localBoundsOf(highlightArea6, true).centerOffset() & 4294967295L));
            }
        }
        // Level and mode are read before the enabled check. When logging is on, the current pair
        // is saved under the config lock and the earlier pair is written back, then the message is
        // logged with errorWithTag. After success or failure alike, the saved pair is restored
        // only if the config still holds the written pair.
        LogUtils logUtils = LogUtils.INSTANCE;
        byte b = LogUtils.getConfig().level;
        byte b2 = LogUtils.getConfig().mode;
        if (!LogUtils.getConfig().enabled) {
            return;
        }
        byte b3;
        byte b4;
        synchronized (LogUtils.getConfig()) {
            b3 = LogUtils.getConfig().level;
            b4 = LogUtils.getConfig().mode;
        }
        LogUtils.getConfig().level = b;
        LogUtils.getConfig().mode = b2;
        try {
            String message = "area=" + i + ", highlightAreaRect=" + this.highlightAreaRect + ", x=" + this.x + ", startY=" + this.startY
                    + ", endY=" + this.endY + ", y1=" + this.y1 + ", y2=" + this.y2 + ", y3=" + this.y3 + ", y4=" + this.y4;
            LogUtils.errorWithTag("GuideLandscapePageTwoDrawable", new Object[]{message});
        } catch (Throwable th) {
            synchronized (LogUtils.getConfig()) {
                LogUtils logUtils2 = LogUtils.INSTANCE;
                if (LogUtils.getConfig().level == b && LogUtils.getConfig().mode == b2) {
                    LogUtils.getConfig().level = b3;
                    LogUtils.getConfig().mode = b4;
                }
            }
            throw th;
        }
        synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().level == b && LogUtils.getConfig().mode == b2) {
                LogUtils.getConfig().level = b3;
                LogUtils.getConfig().mode = b4;
            }
        }
    }
}
