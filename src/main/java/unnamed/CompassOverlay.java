/*
 * Pans, zooms and draws a dashed overlay of angle guides and layer groups over a mapped view,
 * keeping zoom inside a fixed scale range. The constructor puts eight angle guides, spaced 45
 * degrees apart, into tickLayer. It also builds two three-member groups, layers and allLayers,
 * which both start inactive. Scroll offsets are first limited to bounds widened by half the amount
 * the mapped size exceeds them, and each group may then replace an offset unless it returns NaN.
 * Drawing paints both groups, and adds tickLayer only while neither group is both active and
 * visible. All density conversions forward to delegate.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class CompassOverlay implements TransformGestureTarget, DensityConverter {
    public final MappedRectSource view;
    public final ClippedDrawable mapper;
    public final RectF bounds;
    public final InvalidateFunctionAdapter host;
    public final DensityConverter delegate;
    public long startTime;
    public final Paint paint;
    public final int selectedIndex;
    public final int accentColor;
    public final float unitX;
    public final float unitY;
    public final List angles;
    public final LayerGroup tickLayer;
    public final LayerGroup startLayer;
    public final LayerGroup endLayer;
    public final LayerGroup layers;
    public final LayerGroup allLayers;
    public final AxisLayer horizontalGroup;
    public final AxisLayer verticalGroup;
    public final float minScale;
    public final float maxScale;
    public boolean active;

    /**
     * The getClass calls throw NullPointerException for a null view, mapper, bounds or delegate
     * before any field is set, while host is not checked. startTime begins at the view's current
     * timing value and is refreshed later only by setActive.
     */
    public CompassOverlay(MappedRectSource view, ClippedDrawable mapper, RectF bounds,
                          DensityFontScale delegate, InvalidateFunctionAdapter host) {
        view.getClass();
        mapper.getClass();
        bounds.getClass();
        delegate.getClass();
        this.view = view;
        this.mapper = mapper;
        this.bounds = bounds;
        this.delegate = delegate;
        this.host = host;
        this.startTime = view.timing.startNanos;
        // Flag value 3 combines Paint.ANTI_ALIAS_FLAG (1) and Paint.FILTER_BITMAP_FLAG (2).
        this.paint = new Paint(3);
        this.selectedIndex = -1;
        this.accentColor = Color.parseColor("#FF3D73FF");
        // unitX and unitY are each 1 multiplied by the delegate density, so a density of 2 gives
        // 2.0.
        this.unitX = 1.0F * delegate.getDensity();
        this.unitY = 1.0F * delegate.getDensity();
        this.angles = CollectionUtils.listOfArray(new Float[]{0.0F, 45.0F, 90.0F, 135.0F, 180.0F, 225.0F, 270.0F, 315.0F});

        Iterable angleValues = (Iterable) this.angles;
        // Pre-sizes the list from the angle iterable, passing 10 as the fallback size.
        ArrayList angleGuides = new ArrayList<>(CollectionUtils.sizeOrDefault(angleValues, 10));
        // Each angle gets its own guide, whose model pairs a perpendicular line drawer for that
        // angle with two fixed callbacks.
        for (Number angleValue : (Iterable<Number>) angleValues) {
            float angle = angleValue.floatValue();
            PerpendicularLineDrawer drawer = new PerpendicularLineDrawer(angle, (byte) 0);
            AngleGuide guide = new AngleGuide();
            IndexedLambda first = new IndexedLambda((byte) 27);
            IndexedLambda second = new IndexedLambda((byte) 28);
            guide.model = new AngleLayerModel(drawer, first, second);
            angleGuides.add(guide);
        }

        // tickLayer receives a copy of the list, so later changes to angleGuides do not reach it.
        this.tickLayer = new LayerGroup(new ArrayList<>(angleGuides));
        this.startLayer = new LayerGroup(new LayerCallback(this, (byte)9), new LayerCallback(this, (byte)10), new DefaultLayerAction((byte)19));
        LayerGroup middleLayer = new LayerGroup(new LayerCallback(this, (byte)11), new LayerCallback(this, (byte)12), new LayerCallback(this, (byte)13));
        this.endLayer = new LayerGroup(new LayerCallback(this, (byte)1), new LayerCallback(this, (byte)2), new DefaultLayerAction((byte)19));

        // layers holds startLayer, middleLayer and endLayer in that order, and middleLayer can be
        // reached only through this group.
        ArrayList arrayOfLayers = CollectionUtils.newArrayListOf(new Layer[]{this.startLayer, middleLayer, this.endLayer});
        this.layers = new LayerGroup(arrayOfLayers);

        this.horizontalGroup = new AxisLayer(new LayerCallback(this, (byte)3), new LayerCallback(this, (byte)4), new DefaultLayerAction((byte)19));
        AxisLayer lines = new AxisLayer(new LayerCallback(this, (byte)0), new LayerCallback(this, (byte)5), new LayerCallback(this, (byte)6));
        this.verticalGroup = new AxisLayer(new LayerCallback(this, (byte)7), new LayerCallback(this, (byte)8), new DefaultLayerAction((byte)19));

        // allLayers follows the same three-part layout with the horizontal group, the lines layer
        // and the vertical group.
        ArrayList axisLayers = CollectionUtils.newArrayListOf(new Layer[]{this.horizontalGroup, lines, this.verticalGroup});
        this.allLayers = new LayerGroup(axisLayers);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.delegate.dpToPx(1.0F));
        // Dash and gap are each dpToPx(4), starting at phase 0, and the stroke width above is
        // dpToPx(1).
        float[] dashIntervals = new float[]{this.delegate.dpToPx(4.0F), this.delegate.dpToPx(4.0F)};
        this.paint.setPathEffect(new DashPathEffect(dashIntervals, 0.0F));
        // Both groups start inactive, so draw shows tickLayer until one of them is both active and
        // visible.
        this.layers.active = false;
        this.allLayers.active = false;
        // These limits apply only in zoomAround.
        this.minScale = 0.1F;
        this.maxScale = 20.0F;
        new Matrix();
        Lazy2.register(new LazyInstanceFactory((byte)4));
        Lazy2.register(new LazyInstanceFactory((byte)5));
        Lazy2.register(new LazyInstanceFactory((byte)6));
        new PointF();
        new Matrix();
    }

    @Override
    public long pxIntToSp(int px) {
        return this.delegate.pxIntToSp(px);
    }

    @Override
    public long dpToSp(float dp) {
        return this.delegate.dpToSp(dp);
    }

    @Override
    public long packedDpToPx(long packedValue) {
        return this.delegate.packedDpToPx(packedValue);
    }

    @Override
    public long dpToPackedSp(float dp) {
        return this.delegate.dpToPackedSp(dp);
    }

    @Override
    public long packedPxToDp(long packedValue) {
        return this.delegate.packedPxToDp(packedValue);
    }

    @Override
    public float spToPx(long sp) {
        return this.delegate.spToPx(sp);
    }

    @Override
    public int dpToRoundedPx(float dp) {
        return this.delegate.dpToRoundedPx(dp);
    }

    @Override
    public float spToDpValue(long sp) {
        return this.delegate.spToDpValue(sp);
    }

    @Override
    public float pxIntToDp(int px) {
        return this.delegate.pxIntToDp(px);
    }

    @Override
    public float pxToDp(float px) {
        return this.delegate.pxToDp(px);
    }

    @Override
    public float dpToPx(float dp) {
        return this.delegate.dpToPx(dp);
    }

    @Override
    public float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.delegate.getFontScale();
    }

    /**
     * Returns whatever mapper.mapRect yields for the current bounds.
     */
    public final RectF mappedBounds() {
        return this.mapper.mapRect(this.bounds);
    }

    /**
     * startTime is reset only on the inactive-to-active transition, so repeated setActive(true)
     * calls keep the earlier start.
     */
    public final void setActive(boolean active) {

        if (!this.active && active) {
            this.startTime = this.view.timing.startNanos;
        }

        this.active = active;
    }

    // Limits the offset so that position + offset does not leave [min, max].
    public static float clampOffset(float offset, float position, float min, float max) {
        float potentialPosition = offset + position;
        // Example with min 0 and max 100: position 10 with offset -30 gives -20, so -10 is
        // returned and the result lands exactly on 0. When position is already outside the range,
        // an offset that moves back toward it is kept whole, and any other offset becomes 0. So
        // position -5 returns 2 for offset 2, but 0 for offset -3.
        if (potentialPosition < min) {
            if (position > min) {
                return min - position;
            } else if (offset > 0.0F) {
                return offset;
            }
        } else if (potentialPosition > max) {
            if (position < max) {
                return max - position;
            } else if (offset < 0.0F) {
                return offset;
            }
        } else {
            return offset;
        }

        return 0.0F;
    }

    @Override
    public void scrollBy(float offsetX, float offsetY) {
        MappedRectSource view = this.view;
        float currentX = view.getCenterX();
        float currentY = view.getCenterY();
        RectF currentBounds2x = view.getMappedBounds();
        RectF bounds = this.bounds;
        // The allowed range for the centre widens bounds on each side by half the amount the
        // mapped width exceeds the bounds width. The ternary stops the range from shrinking below
        // bounds when the mapped width is smaller. Example: bounds 0..100 with a mapped width of
        // 300 gives an extra 150 - 50 = 100, so the centre may move from -100 to 200.
        float minX = bounds.left - (currentBounds2x.width() / 2.0F - bounds.width() / 2.0F) > bounds.left ? bounds.left : bounds.left - (currentBounds2x.width() / 2.0F - bounds.width() / 2.0F);
        float maxX = bounds.right + (currentBounds2x.width() / 2.0F - bounds.width() / 2.0F) < bounds.right ? bounds.right : bounds.right + (currentBounds2x.width() / 2.0F - bounds.width() / 2.0F);
        offsetX = clampOffset(offsetX, currentX, minX, maxX);
        // Mapped bounds are read again, and the vertical range follows the same rule using top,
        // bottom and height.
        RectF cBounds = view.getMappedBounds();
        float minY = bounds.top - (cBounds.height() / 2.0F - bounds.height() / 2.0F) > bounds.top ? bounds.top : bounds.top - (cBounds.height() / 2.0F - bounds.height() / 2.0F);
        float maxY = bounds.bottom + (cBounds.height() / 2.0F - bounds.height() / 2.0F) < bounds.bottom ? bounds.bottom : bounds.bottom + (cBounds.height() / 2.0F - bounds.height() / 2.0F);
        offsetY = clampOffset(offsetY, currentY, minY, maxY);
        // allLayers may override the horizontal offset and layers the vertical one. A NaN result
        // keeps the value clampOffset produced.
        float clampedX = this.allLayers.clampHorizontal(this, offsetX);
        if (!Float.isNaN(clampedX)) {
            offsetX = clampedX;
        }

        float clampedY = this.layers.clampVertical(this, offsetY);
        if (!Float.isNaN(clampedY)) {
            offsetY = clampedY;
        }

        // The clamped offsets are added to the current centre.
        view.setCenter(currentX + offsetX, currentY + offsetY);
    }

    /**
     * Adjusts factor so the resulting scale stays within [minScale, maxScale]. At scale 5, a
     * factor of 8 would reach 40, so the factor becomes 20 / 5 = 4. The same factor is applied to
     * both axes around the pivot.
     */
    @Override
    public void zoomAround(float factor, float pivotX, float pivotY) {
        MappedRectSource view1 = this.view;
        float scale = view1.getScale();

        if (scale * factor < this.minScale) {
            factor = this.minScale / scale;
        } else if (scale * factor > this.maxScale) {
            factor = this.maxScale / scale;
        }

        view1.scaleAt(factor, factor, pivotX, pivotY);
    }

    /**
     * tickLayer may substitute its own scale, and NaN means the requested scale passes through
     * unchanged. This path applies no minScale or maxScale limit.
     */
    @Override
    public void onScale(float scale, float pivotX, float pivotY) {
        float clamped = this.tickLayer.onScaleLayers(this, scale, pivotX, pivotY);
        if (!Float.isNaN(clamped)) {
            this.view.scaleAtPoint(clamped, pivotX, pivotY);
        } else {
            this.view.scaleAtPoint(scale, pivotX, pivotY);
        }
    }

    /**
     * All three groups draw with the one shared dashed stroke paint.
     */
    public final void draw(Canvas canvas) {
        Paint drawPaint = this.paint;
        this.layers.draw(this, canvas, drawPaint);
        this.allLayers.draw(this, canvas, drawPaint);
        // tickLayer is drawn only when neither layers nor allLayers is both active and visible.
        if ((!this.layers.active || !this.layers.isVisible()) && (!this.allLayers.active || !this.allLayers.isVisible())) {
            this.tickLayer.draw(this, canvas, drawPaint);
        }
    }

    /**
     * Resets the groups in the same order draw paints them.
     */
    public final void reset() {
        this.layers.reset(this);
        this.allLayers.reset(this);
        this.tickLayer.reset(this);
    }
}
