/*
 * Implements a horizontal segmented selector as a platform View that draws its labels and a
 * pill-shaped indicator through Compose drawing APIs. Labels come from styled attributes, and
 * onMeasure turns each one into two text layouts, one per text style, which set the view's size
 * and the indicator's starting rectangle. onDraw points a cached Compose canvas and draw scope at
 * the platform canvas, and drawItems then lays the labels out left to right. A tap that goes down
 * and up on the same label starts a ValueAnimator from the current indicator rectangle to that
 * label's rectangle. The animating flag chooses how the selected label is painted.
 */
package com.ralbenex.bodybeautify.controller.facialremodeling;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolver_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.math.MathKt;

import unnamed.AnimationHelper;
import unnamed.BodyBounds;
import unnamed.BrushStyle;
import unnamed.ColorUtils2;
import unnamed.DensityConverter;
import unnamed.DensityDelegate6;
import unnamed.DensityFactory;
import unnamed.IndicatorAnimationListener2;
import unnamed.IndicatorDraw;
import unnamed.IndicatorSelectListener;
import unnamed.LazyValue;
import unnamed.NavigationDraw;
import unnamed.OnIndexChangedListener;
import unnamed.PackedColor;
import unnamed.ShapeKt;
import unnamed.TextMeasuring;
import com.zalnero.removal.R;

public final class SimpleIndicatorView extends View {
    public static final int DEFAULT_INDEX;
    public LayoutDirection layoutDirection;
    public DensityDelegate6 density;
    /**
     * View width and height as float bits, width in the high 32 bits and height in the low 32, set
     * by onSizeChanged; it stays 0 until the first size change.
     */
    public long size;
    public final LazyValue<CanvasHolder> canvasHolder;
    public final LazyValue<CanvasDrawScope> canvasDrawScope;
    public final Shape indicatorShape;
    public final BorderStroke indicatorStroke;
    public final long fillColor;
    public final Shape indicatorRectShape;
    public final long shadowColor;
    /**
     * Label strings; onMeasure builds one layout per label in each text style, and drawing and
     * hit-testing walk labels by this list's size.
     */
    public List items;
    public final TextStyle selectedTextStyle;
    public final TextStyle unselectedTextStyle;
    public final PaddingValues itemPadding;
    public final PaddingValues contentPadding;
    /**
     * Unselected-style layouts, one per label in items order; drawItems draws nothing unless this
     * list and selectedTextLayouts both match the size of items.
     */
    public final ArrayList textLayouts;
    public final ArrayList selectedTextLayouts;
    public final LazyValue<AnimationHelper> rectEvaluator;
    public Stroke borderStroke;
    /**
     * Rectangle of the indicator pill in content coordinates; EMPTY means nothing is drawn for it,
     * and onMeasure resets it to the selected label's rectangle.
     */
    public BodyBounds indicatorRect;
    public final LazyValue<Paint> saveLayerPaint;
    public ValueAnimator indicatorAnimator;
    /**
     * True from the tap that starts a move until code outside this class clears it; while set,
     * drawItems paints selected text only inside the indicator's layer.
     */
    public boolean animating;
    /**
     * Label the running animation is heading to, used so a repeated tap on the same target does
     * not restart it.
     */
    public int pendingIndex;
    public int selectedIndex;
    /**
     * Label under the last ACTION_DOWN, or -1 when the press missed every label.
     */
    public int pressedIndex;
    /**
     * Cached text measurer; onConfigurationChanged sets it to null so the next measure pass builds
     * one with the new density and direction.
     */
    public TextMeasurer textMeasurer;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Repaints with a new selection without touching indicatorRect, which keeps its position until
     * the next onMeasure or animation.
     */
    public static final void selectIndex(SimpleIndicatorView simpleIndicatorView, int index) {
        simpleIndicatorView.setSelectedIndex(index);
    }

    /**
     * Passes flags 4, which leaves bit 2 clear, so the given attributes are read.
     */
    public SimpleIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    /**
     * Passes flags 6, which has bit 2 set, so attributes are ignored and obtainStyledAttributes
     * receives null.
     */
    public SimpleIndicatorView(Context context) {
        this(context, null, 6);
    }

    public SimpleIndicatorView(Context context, AttributeSet attributeSet, int flags) {
        // Bit 2 of flags discards the attribute set, both here and when the labels are read below;
        // defStyleAttr is always 0.
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        // A platform layout direction of LTR maps to Ltr, and any other value maps to Rtl.
        this.layoutDirection = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        this.density = DensityFactory.create(context);
        this.size = 0L;
        this.canvasHolder = new LazyValue<>(() -> new CanvasHolder(), null);
        this.canvasDrawScope = new LazyValue<>(() -> new CanvasDrawScope(), null);
        this.indicatorShape = ShapeKt.rounded(50);
        this.indicatorStroke = IndicatorDraw.border(ColorUtils2.fromArgb(436207616), 1.000f);
        this.fillColor = PackedColor.White;
        this.indicatorRectShape = ShapeKt.rounded(50);
        this.shadowColor = ColorKt.Color(4282217471L);
        this.items = CollectionsKt.emptyList();
        this.selectedTextStyle = IndicatorDraw.textStyle(this.fillColor, 11.0f, FontFamily.Companion.getDefault());
        this.unselectedTextStyle = IndicatorDraw.textStyle(ColorKt.Color(3423541034L), 11.0f, null);
        this.itemPadding = NavigationDraw.paddingValues(10.000f, 4.000f, 10.000f, 4.000f);
        this.contentPadding = NavigationDraw.paddingValues(3.000f, 3.000f, 3.000f, 3.000f);
        this.textLayouts = new ArrayList();
        this.selectedTextLayouts = new ArrayList();
        // Styleable indices read in this fixed order; the label order follows this list, not the
        // index values.
        List<Integer> mutableListOf = CollectionsKt.mutableListOf(new Integer[]{2, 5, 4, 1, 0, 3});
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((flags & 2) != 0 ? null : attributeSet, R.styleable.SimpleIndicatorView, 0, 0);
        List<String> buffer = CollectionsKt.createListBuilder();
        Iterator<Integer> it = mutableListOf.iterator();
        // Items are read in attribute order until the first missing or blank one
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String string = obtainStyledAttributes.getString(((Number) it.next()).intValue());
            if (string == null || StringsKt.isBlank(string)) {
                break;
            }
            buffer.add(string);
        }
        List<String> finalList = CollectionsKt.build(buffer);
        this.items = finalList;
        obtainStyledAttributes.recycle();
        // In the layout editor a view with no labels gets three placeholder labels so it has
        // something to measure and draw.
        if (finalList.isEmpty() && isInEditMode()) {
            this.items = CollectionsKt.mutableListOf(new String[]{"选项一", "选项二", "选项三"});
        }
        this.rectEvaluator = new LazyValue<>(() -> new AnimationHelper(), null);
        DensityDelegate6 densityDelegate6 = this.density;
        float f = IndicatorDraw.borderWidth(this.indicatorStroke);
        // Border width in pixels is the dp width times density, so 1dp at density 3 gives a 3px
        // stroke.
        this.borderStroke = BrushStyle.stroke(f * densityDelegate6.getDensity());
        this.indicatorRect = BodyBounds.EMPTY;
        this.saveLayerPaint = new LazyValue<>(() -> AndroidPaint_androidKt.Paint(), null);
        this.pressedIndex = -1;
    }

    private final CanvasDrawScope getCanvasDrawScope() {
        return this.canvasDrawScope.getValue();
    }

    private final CanvasHolder getCanvasHolder() {
        return this.canvasHolder.getValue();
    }

    private final AnimationHelper getRectEvaluator() {
        return this.rectEvaluator.getValue();
    }

    private final Paint getSaveLayerPaint() {
        return this.saveLayerPaint.getValue();
    }

    /**
     * Builds the measurer on first use from the current density and layout direction, then reuses
     * it until onConfigurationChanged clears the cache.
     */
    private final TextMeasurer getTextMeasurer() {
        TextMeasurer measurer = this.textMeasurer;
        if (measurer != null) {
            return measurer;
        }
        Context context = getContext();
        context.getClass();
        TextMeasurer newMeasurer = new TextMeasurer(FontFamilyResolver_androidKt.createFontFamilyResolver(context), this.density, this.layoutDirection, 8);
        this.textMeasurer = newMeasurer;
        return newMeasurer;
    }

    /**
     * Invalidates only on a real change, so setting the current index again causes no redraw.
     */
    private final void setSelectedIndex(int index) {
        if (this.selectedIndex != index) {
            this.selectedIndex = index;
            invalidate();
        }
    }

    /**
     * Returns the pill rectangle for a label as its text width plus start and end item padding, by
     * the text height plus top and bottom padding, with paddings scaled by the unrounded density.
     * It returns EMPTY when no layouts exist yet or the index has no layout. For example, at
     * density 2 the 10dp and 4dp paddings give 20px and 8px; with a 40x30 text the rectangle is 80
     * by 46.
     */
    public final BodyBounds computeIndicatorRect(int index) {
        DensityDelegate6 densityDelegate6 = this.density;
        ArrayList textLayouts = this.textLayouts;
        if (!textLayouts.isEmpty()) {
            TextLayoutResult layout = (TextLayoutResult) CollectionsKt.getOrNull(textLayouts, index);
            if (layout != null) {
                long packedSize = TextMeasuring.size(layout);
                float itemWidth = (int) (packedSize >> 32);
                float startInset = NavigationDraw.startPadding(this.itemPadding, this.layoutDirection);
                float scale = densityDelegate6.density;
                float width = NavigationDraw.endPadding(this.itemPadding, this.layoutDirection) * scale + (scale * startInset + itemWidth);
                float height = NavigationDraw.topPadding(this.itemPadding) * scale + (int) (packedSize & 4294967295L);
                height = NavigationDraw.bottomPadding(this.itemPadding) * scale + height;
                // Width in the high 32 bits, height in the low 32 bits
                long rectSize = Float.floatToRawIntBits(height) & 4294967295L | (long) Float.floatToRawIntBits(width) << 32;
                float startWidth = 0.000f;
                // Sums the padded widths of all earlier labels to get this label's left edge, with
                // a zero gap between labels. For example, earlier widths of 40 and 60 with 20px
                // padding on each side give 80 + 100 = 180.
                for (int sk = 0; sk < index; sk++) {
                    TextLayoutResult previousLayout = (TextLayoutResult) CollectionsKt.getOrNull(textLayouts, sk);
                    if (previousLayout != null) {
                        float previousWidth = (int) (TextMeasuring.size(previousLayout) >> 32);
                        float withStart = NavigationDraw.startPadding(this.itemPadding, this.layoutDirection) * scale + previousWidth;
                        startWidth += scale * 0.000f + (NavigationDraw.endPadding(this.itemPadding, this.layoutDirection) * scale + withStart);
                    }
                }
                float centerX = itemWidth / 2.000f + (NavigationDraw.startPadding(this.itemPadding, this.layoutDirection) * scale + startWidth);
                int heightBits = (int) (rectSize & 4294967295L);
                float centerY = Float.intBitsToFloat(heightBits) / 2.000f;
                // centerY is half the height, so the top comes out as 0. With equal start and end
                // padding the left edge equals startWidth, so the pill sits flush with its label's
                // padded slot.
                float rectLeft = centerX - Float.intBitsToFloat((int) (rectSize >> 32)) / 2.000f;
                float rectTop = centerY - Float.intBitsToFloat(heightBits) / 2.000f;
                return new BodyBounds(rectLeft, rectTop, rectLeft + width, rectTop + height);
            }
        }
        return BodyBounds.EMPTY;
    }

    /**
     * Maps a touch x to a label index by walking padded label widths from the left content edge,
     * which is the content start padding plus the view's left padding. It returns -1 when nothing
     * is hit.
     */
    public final int indexAt(MotionEvent event) {
        DensityDelegate6 densityDelegate6 = this.density;
        float startPadding;
        TextLayoutResult layout;
        float textWidth;
        float itemRight;
        float withStart;
        float endPadding;
        boolean noRoom;
        int size;
        float x = event.getX();

        // A touch outside the view's horizontal extent hits no label.
        if (x < 0.000f || x > getWidth()) {
            return -1;
        }
        float left;
        float right;
        startPadding = NavigationDraw.startPadding(contentPadding, this.layoutDirection);
        left = densityDelegate6.density * startPadding + getPaddingLeft();
        right = NavigationDraw.endPadding(contentPadding, this.layoutDirection);
        right = densityDelegate6.density * right + getPaddingRight();
        // When the horizontal padding fills the whole width, no label area exists.
        noRoom = getWidth() <= left + right;
        if (noRoom) {
            return -1;
        }

        int sk = 0;
        size = items.size();
        while (sk < size) {
            layout = (TextLayoutResult) CollectionsKt.getOrNull(textLayouts, sk);
            // Labels without a measured layout, such as before the first measure, cannot be
            // hit-tested, so the walk gives up.
            if (layout == null) {
                return -1;
            }
            textWidth = (int) (TextMeasuring.size(layout) >> 32);
            withStart = NavigationDraw.startPadding(this.itemPadding, this.layoutDirection);
            withStart = textWidth + densityDelegate6.density * withStart;
            endPadding = NavigationDraw.endPadding(this.itemPadding, this.layoutDirection);
            itemRight = withStart + densityDelegate6.density * endPadding + left;
            // Edges are inclusive, so a point on the border between two labels goes to the earlier
            // one. For example, with 6px content padding and an 80px first slot, x = 86 returns 0.
            if (left <= x && x <= itemRight) {
                return sk;
            }
            left = itemRight + 0.000f * densityDelegate6.density;
            sk++;
        }
        return -1;
    }

    /**
     * Draws the background pill and its border over the whole draw area, then insets by the
     * content padding and draws the indicator and labels. It is called by onDraw after the
     * view-padding inset, so positions here are relative to the content box.
     */
    public final void drawItems(CanvasDrawScope drawScope) {
        DrawContext drawContext = drawScope.getDrawContext();
        Outline outline = NavigationDraw.createOutline(
                this.indicatorShape,
                NavigationDraw.getSize(drawScope.getDrawParams()),
                drawScope.getLayoutDirection(),
                drawScope
        );

        NavigationDraw.drawOutline(drawScope, outline, this.fillColor);
        float width;
        Stroke stroke = this.borderStroke;
        width = stroke.getWidth();
        // A zero-width stroke skips the border pass entirely.
        if (width > 0.000f) {
            IndicatorDraw.drawOutline(drawScope, outline, IndicatorDraw.borderColor(this.indicatorStroke), stroke);
        }
        List<TextLayoutResult> list = this.textLayouts;
        List<TextLayoutResult> selectedTextLayouts = this.selectedTextLayouts;
        float left;
        float endInset;
        float centerY;

        left = NavigationDraw.startPadding(this.contentPadding, drawScope.getLayoutDirection()) * drawScope.getDensity();
        float top = NavigationDraw.topPadding(this.contentPadding) * drawScope.getDensity();
        endInset = NavigationDraw.endPadding(this.contentPadding, drawScope.getLayoutDirection()) * drawScope.getDensity();
        float bottom = NavigationDraw.bottomPadding(this.contentPadding) * drawScope.getDensity();
        // If the inset would leave no width or height, nothing but the background is drawn.
        if (Float.intBitsToFloat((int) (NavigationDraw.getSize(drawScope.getDrawParams()) >> 32)) <= left + endInset
                || Float.intBitsToFloat((int) (NavigationDraw.getSize(drawScope.getDrawParams()) & 4294967295L)) <= top + bottom) {
            return;
        }
        // Layouts are rebuilt in onMeasure; if items changed since then, the lists are out of
        // step, so drawing stops rather than indexing past their ends.
        if (list.size() != this.items.size() || selectedTextLayouts.size() != this.items.size()) {
            return;
        }
        // This inset is undone in the outer finally block, so the transform returns to its
        // previous state even if drawing throws.
        drawContext.getTransform().inset(left, top, endInset, bottom);
        try {
            drawIndicator(drawScope);
            // At rest, each label is drawn once, and the selected one uses its selected-style
            // layout in place of the unselected one.
            if (!this.animating) {
                centerY = Float.intBitsToFloat((int) (NavigationDraw.getSize(drawScope.getDrawParams()) & 4294967295L)) / 2.000f;
                int count = this.items.size();
                float contentStart = 0.000f;
                for (int i = 0; i < count; i++) {
                    float itemWidth = (int) (TextMeasuring.size(list.get(i)) >> 32);
                    // Position still comes from the unselected layout's width, so both styles of a
                    // label share the same left edge.
                    TextLayoutResult itemLayout = this.selectedIndex == i ? selectedTextLayouts.get(i) : list.get(i);
                    float scaledPadding = NavigationDraw.startPadding(this.itemPadding, this.layoutDirection) * drawScope.getDensity();
                    float cx = contentStart + scaledPadding + itemWidth / 2.000f;
                    float itemTop = centerY - (int) (TextMeasuring.size(itemLayout) & 4294967295L) / 2.000f;
                    long packedPos = Float.floatToRawIntBits(cx - itemWidth / 2.000f);

                    IndicatorDraw.drawText(drawScope, itemLayout, Float.floatToRawIntBits(itemTop) & 4294967295L | packedPos << 32, 3);
                    // Next slot starts at this label's right edge plus end padding, with a zero
                    // gap. For example, cx 40 and width 40 with 20px padding gives 80.
                    contentStart = 0.000f * drawScope.getDensity() + (NavigationDraw.endPadding(this.itemPadding, this.layoutDirection) * drawScope.getDensity() + (cx + itemWidth / 2.000f));
                }
            } else {
                // During animation every label is first drawn unselected, then the selected-style
                // pass is confined to the moving pill.
                centerY = Float.intBitsToFloat((int) (NavigationDraw.getSize(drawScope.getDrawParams()) & 4294967295L)) / 2.000f;
                int count = this.items.size();
                float contentStart = 0.000f;
                for (int i = 0; i < count; i++) {
                    float itemWidth = (int) (TextMeasuring.size(list.get(i)) >> 32);
                    TextLayoutResult itemLayout = list.get(i);
                    float scaledPadding = NavigationDraw.startPadding(this.itemPadding, this.layoutDirection) * drawScope.getDensity();
                    float cx = contentStart + scaledPadding + itemWidth / 2.000f;
                    float itemTop = centerY - (int) (TextMeasuring.size(itemLayout) & 4294967295L) / 2.000f;
                    long packedPos = Float.floatToRawIntBits(cx - itemWidth / 2.000f);

                    IndicatorDraw.drawText(drawScope, itemLayout, Float.floatToRawIntBits(itemTop) & 4294967295L | packedPos << 32, 3);
                    contentStart = 0.000f * drawScope.getDensity() + (NavigationDraw.endPadding(this.itemPadding, this.layoutDirection) * drawScope.getDensity() + (cx + itemWidth / 2.000f));
                }
                // With no pill rectangle, there is no area in which to draw the selected text.
                if (indicatorRect.isEmpty()) {
                    return;
                }
                androidx.compose.ui.graphics.Canvas canvas = drawContext.getCanvas();
                BodyBounds layerBounds = this.indicatorRect;
                Paint layerPaint = getSaveLayerPaint();
                try {
                    // Selected texts are drawn only inside the indicator's layer
                    canvas.saveLayer(new Rect(layerBounds.left, layerBounds.top, layerBounds.right, layerBounds.bottom), layerPaint);
                    drawIndicator(drawScope);
                    centerY = Float.intBitsToFloat((int) (NavigationDraw.getSize(drawScope.getDrawParams()) & 4294967295L)) / 2.000f;
                    float itemStart = 0.000f;
                    for (int i = 0; i < count; i++) {
                        float itemWidth = (int) (TextMeasuring.size(list.get(i)) >> 32);
                        TextLayoutResult selectedLayout = selectedTextLayouts.get(i);
                        float scaledPadding = NavigationDraw.startPadding(this.itemPadding, this.layoutDirection) * drawScope.getDensity();
                        float cx = itemStart + scaledPadding + itemWidth / 2.000f;
                        long selectedSize = TextMeasuring.size(selectedLayout);
                        float selectedHalfWidth = (int) (selectedSize >> 32) / 2.000f;
                        // Only labels whose selected text overlaps the pill horizontally are drawn
                        // in this pass; others would fall outside the layer anyway.
                        if (cx - selectedHalfWidth < indicatorRect.right && selectedHalfWidth + cx > indicatorRect.left) {
                            long packedPos = Float.floatToRawIntBits(cx - itemWidth / 2.000f);
                            IndicatorDraw.drawText(drawScope, selectedLayout, Float.floatToRawIntBits(centerY - (int) (selectedSize & 4294967295L) / 2.000f) & 4294967295L | packedPos << 32, 5);
                        }
                        itemStart = 0.000f * drawScope.getDensity() + (NavigationDraw.endPadding(this.itemPadding, this.layoutDirection) * drawScope.getDensity() + (cx + itemWidth / 2.000f));
                    }
                } finally {
                    canvas.restore();
                }
            }
        } finally {
            // Reverses the content-padding inset by applying negative amounts.
            drawContext.getTransform().inset(-left, -top, -endInset, -bottom);
        }
    }

    /**
     * Draws the pill at indicatorRect by building an outline at the rectangle's size and shifting
     * the transform to its top-left corner. It does nothing for an EMPTY rectangle.
     */
    public final void drawIndicator(CanvasDrawScope drawScope) {
        DrawContext drawContext = drawScope.getDrawContext();
        boolean empty;
        long packedRect;
        LayoutDirection direction;
        Outline outline;
        BodyBounds indicatorRect;
        float left;
        float top;

        empty = this.indicatorRect.isEmpty();
        if (empty) {
            return;
        }
        packedRect = this.indicatorRect.toPackedSize();
        direction = drawScope.getLayoutDirection();
        outline = NavigationDraw.createOutline(
                this.indicatorRectShape,
                packedRect,
                direction,
                drawScope
        );

        indicatorRect = this.indicatorRect;
        left = indicatorRect.left;
        top = indicatorRect.top;
        // The outline is built at the origin, so the translation places it and is undone in
        // finally.
        drawContext.getTransform().translate(left, top);
        try {
            NavigationDraw.drawOutline(drawScope, outline, this.shadowColor);
        } finally {
            drawContext.getTransform().translate(-left, -top);
        }
    }

    /**
     * Rebuilds density, layout direction and the border stroke from the new configuration, and
     * drops the cached measurer so that requestLayout remeasures the text with the new values.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Context context = getContext();
        context.getClass();
        DensityDelegate6 densityDelegate6 = DensityFactory.create(context);
        this.density = densityDelegate6;
        this.layoutDirection = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        // Clearing the cache forces getTextMeasurer to build a new measurer on the next onMeasure.
        this.textMeasurer = null;
        float f = IndicatorDraw.borderWidth(this.indicatorStroke);
        this.borderStroke = BrushStyle.stroke(f * densityDelegate6.getDensity());
        requestLayout();
    }

    /**
     * Points the shared Compose canvas at the platform canvas and loads this view's density,
     * direction and size into the draw scope. It draws inside the view padding, then puts every
     * saved value back in the reverse order.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        CanvasHolder canvasHolder = getCanvasHolder();
        AndroidCanvas androidCanvas = canvasHolder.getAndroidCanvas();
        android.graphics.Canvas savedCanvas = androidCanvas.getInternalCanvas();
        // The previous internal canvas is saved above and restored at the end, so the cached
        // holder does not keep a reference to this frame's canvas.
        androidCanvas.setInternalCanvas(canvas);
        CanvasDrawScope canvasDrawScope = getCanvasDrawScope();
        DensityDelegate6 densityDelegate6 = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        long viewSize = this.size;
        CanvasDrawScope.DrawParams drawContext = canvasDrawScope.getDrawParams();
        Density savedDensity = drawContext.getDensity();
        LayoutDirection savedLayoutDirection = drawContext.getLayoutDirection();
        androidx.compose.ui.graphics.Canvas savedComposeCanvas = drawContext.getCanvas();
        long savedSize = NavigationDraw.getSize(drawContext);
        drawContext.setDensity(densityDelegate6);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(androidCanvas);
        NavigationDraw.setSize(drawContext, viewSize);
        androidCanvas.save();
        float paddingLeft = getPaddingLeft();
        float paddingTop = getPaddingTop();
        float paddingRight = getPaddingRight();
        float paddingBottom = getPaddingBottom();
        // Before onSizeChanged has run, the size is 0, so with zero padding both checks fail and
        // nothing is drawn.
        if (!(Float.intBitsToFloat((int) (NavigationDraw.getSize(drawContext) >> 32 & 4294967295L)) <= paddingLeft + paddingRight) && !(Float.intBitsToFloat((int) (NavigationDraw.getSize(drawContext) & 4294967295L)) <= paddingTop + paddingBottom)) {
            canvasDrawScope.getDrawContext().getTransform().inset(paddingLeft, paddingTop, paddingRight, paddingBottom);
            try {
                drawItems(canvasDrawScope);
            } finally {
                canvasDrawScope.getDrawContext().getTransform().inset(-paddingLeft, -paddingTop, -paddingRight, -paddingBottom);
            }
        }
        androidCanvas.restore();
        // Restores the draw parameters saved before drawing, so the cached scope leaves this call
        // as it entered.
        CanvasDrawScope.DrawParams drawContext2 = canvasDrawScope.getDrawParams();
        drawContext2.setDensity(savedDensity);
        drawContext2.setLayoutDirection(savedLayoutDirection);
        drawContext2.setCanvas(savedComposeCanvas);
        NavigationDraw.setSize(drawContext2, savedSize);
        canvasHolder.getAndroidCanvas().setInternalCanvas(savedCanvas);
    }

    /**
     * Measures every label in both styles and sums the padded widths, with paddings rounded to
     * whole pixels, while keeping the tallest padded height. It then adds content and view
     * padding. For example, at density 2 two 40x30 labels give 80 + 80 = 160 wide and 46 tall, and
     * 6px content padding makes that 172 by 58. The measure specs passed in do not limit the
     * result.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DensityConverter density = this.density;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both layout lists are rebuilt from scratch on each pass so they stay one-to-one with
        // items.
        this.textLayouts.clear();
        this.selectedTextLayouts.clear();
        List<String> list = this.items;
        int size = list.size();
        float contentWidth = 0.000f;
        float currentHeight = 0.000f;
        int index = 0;
        for (String item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextLayoutResult textLayout = IndicatorDraw.measure(getTextMeasurer(), item, this.unselectedTextStyle);
            this.textLayouts.add(textLayout);
            this.selectedTextLayouts.add(IndicatorDraw.measure(getTextMeasurer(), item, this.selectedTextStyle));
            float textWidth = (int) (TextMeasuring.size(textLayout) >> 32);

            LayoutDirection layoutDirection = this.layoutDirection;
            PaddingValues insets = this.itemPadding;
            float startInset = density.dpToRoundedPx(NavigationDraw.startPadding(insets, layoutDirection));
            float width = textWidth + startInset;
            float endInset = density.dpToRoundedPx(NavigationDraw.endPadding(insets, this.layoutDirection));
            float itemWidth = width + endInset;
            float itemHeight = (float) (int) (TextMeasuring.size(textLayout) & 4294967295L) + density.dpToRoundedPx(NavigationDraw.topPadding(insets)) + density.dpToRoundedPx(NavigationDraw.bottomPadding(insets));

            float currentWidth = contentWidth + itemWidth;
            currentHeight = Math.max(currentHeight, itemHeight);
            // The gap added between labels is zero dp, so the sum comes only from the padded
            // widths.
            if (index < size - 1) {
                currentWidth = currentWidth + density.dpToRoundedPx(0.000f);
            }

            contentWidth = currentWidth;
            index = nextIndex;
        }
        LayoutDirection layoutDirection2 = this.layoutDirection;

        float width = contentWidth;
        float height = currentHeight;

        int startInset2 = density.dpToRoundedPx(NavigationDraw.startPadding(contentPadding, layoutDirection2));
        float totalWidth = width + (density.dpToRoundedPx(NavigationDraw.endPadding(contentPadding, this.layoutDirection)) + startInset2);

        int topInset = density.dpToRoundedPx(NavigationDraw.topPadding(contentPadding));
        float totalHeight = height + (density.dpToRoundedPx(NavigationDraw.bottomPadding(contentPadding)) + topInset);

        // View padding is added outside the rounded content size, so the measured size is content
        // plus padding.
        int measuredWidth = getPaddingLeft() + MathKt.roundToInt(totalWidth) + getPaddingRight();
        int measuredHeight = getPaddingTop() + MathKt.roundToInt(totalHeight) + getPaddingBottom();

        setMeasuredDimension(measuredWidth, measuredHeight);
        // Snaps the pill to the selected label using the layouts just built.
        this.indicatorRect = computeIndicatorRect(this.selectedIndex);
    }

    /**
     * Stores the new size in the same packed layout as the size field, so a 300x60 view packs the
     * float bits of 300 in the high word and 60 in the low word.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height packed as floats: width high, height low
        long widthBits = Float.floatToRawIntBits(w);
        this.size = Float.floatToRawIntBits(h) & 4294967295L | widthBits << 32;
    }

    /**
     * Turns a press and release over the same label into a selection, pausing any move in progress
     * while the finger is down. It consumes every event type.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Pausing keeps the pill still under the finger; the release or cancel either resumes
            // it or replaces it.
            case MotionEvent.ACTION_DOWN:
                ValueAnimator valueAnimator = this.indicatorAnimator;
                if (valueAnimator != null) {
                    valueAnimator.pause();
                }
                this.pressedIndex = indexAt(event);
                return true;
            case MotionEvent.ACTION_UP:
                int indexAt = indexAt(event);
                int i = this.pressedIndex;
                // A press that missed, or a release over a different label, selects nothing and
                // only lets a paused move continue.
                if (i == -1 || i != indexAt) {
                    ValueAnimator valueAnimator2 = this.indicatorAnimator;
                    if (valueAnimator2 != null && valueAnimator2.isPaused()) {
                        valueAnimator2.resume();
                    }
                    return true;
                }
                if (indexAt >= 0 && indexAt < this.items.size()) {
                    ValueAnimator valueAnimator3 = this.indicatorAnimator;
                    // The animator is made once and reused, with a 250 ms duration and its
                    // listeners attached in this order.
                    if (valueAnimator3 == null) {
                        valueAnimator3 = new ValueAnimator();
                        this.indicatorAnimator = valueAnimator3;
                        valueAnimator3.setDuration(250L);
                        valueAnimator3.addUpdateListener(new IndicatorAnimationListener2(this, (byte) 0));
                        valueAnimator3.addListener(new IndicatorSelectListener(this));
                        valueAnimator3.addUpdateListener(new IndicatorAnimationListener2(this, (byte) 1));
                    }
                    // A tap on a new target, or any tap while idle, starts a fresh move from
                    // wherever the pill is now; a repeat tap on the current target only resumes
                    // it.
                    if (!this.animating || this.pendingIndex != indexAt) {
                        this.pendingIndex = indexAt;
                        this.animating = true;
                        if (valueAnimator3.isRunning()) {
                            valueAnimator3.cancel();
                        }
                        // The animator has no target object, so its interpolated rectangles, built
                        // by the rect evaluator, reach this view only through the listeners
                        // registered above.
                        valueAnimator3.setValues(PropertyValuesHolder.ofObject("indicatorRect", getRectEvaluator(), this.indicatorRect, computeIndicatorRect(indexAt)));
                        valueAnimator3.start();
                    } else if (valueAnimator3.isPaused()) {
                        valueAnimator3.resume();
                    }
                }
                // A click is reported only for a release over the same label as the press, whether
                // or not that label is in range.
                super.performClick();
                return true;
            // A cancelled gesture selects nothing but lets a paused move finish.
            case MotionEvent.ACTION_CANCEL:
                ValueAnimator valueAnimator4 = this.indicatorAnimator;
                if (valueAnimator4 != null && valueAnimator4.isPaused()) {
                    valueAnimator4.resume();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Always reports the click as handled after running the base behavior.
     */
    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public final void setOnIndexChangedListener(OnIndexChangedListener listener) {
    }
}
