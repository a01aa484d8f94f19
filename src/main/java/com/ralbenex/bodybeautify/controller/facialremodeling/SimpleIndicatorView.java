package com.ralbenex.bodybeautify.controller.facialremodeling;

import androidx.compose.runtime.Composer;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdCoordinator;
import unnamed.AiStatusKt;
import unnamed.AndroidCanvas;
import unnamed.AnimationHelper;
import unnamed.BodyBounds;
import unnamed.BrushStyle;
import unnamed.CanvasOperations;
import unnamed.ColorAlphaHelper;
import unnamed.ColorUtils2;
import unnamed.ComposeState;
import unnamed.ComposeUtils8;
import unnamed.ConstraintsFactory;
import unnamed.Curve2;
import unnamed.DensityConverter;
import unnamed.DensityDelegate6;
import unnamed.DensityFactory;
import unnamed.DrawCanvas;
import unnamed.DrawContext;
import unnamed.EmptyList2;
import unnamed.EmptyMarker3;
import unnamed.Event;
import unnamed.FontFamily;
import unnamed.IconPalette;
import unnamed.IndicatorAnimationListener2;
import unnamed.Insets2;
import unnamed.LayoutDirection;
import unnamed.LazyValue;
import unnamed.MathUtils2;
import unnamed.MathUtils3;
import unnamed.MemoizedProvider;
import unnamed.MultiTargetHolder;
import unnamed.ObjectFactory5;
import unnamed.OnIndexChangedListener;
import unnamed.OverlayHelper;
import unnamed.PackedColor;
import unnamed.PaintConfig;
import unnamed.PathSource;
import unnamed.ProtoValidation;
import unnamed.ShapeDrawing;
import unnamed.ShapeKt;
import unnamed.StringUtils;
import unnamed.StrokeStyle;
import unnamed.StyleableAttrs;
import unnamed.TextLayoutFactory;
import unnamed.ViewAnimatorListener;
import unnamed.ListUtils;
import unnamed.CollectionUtils;

public final class SimpleIndicatorView extends View {
    public static final int STABILITY;
    public LayoutDirection layoutDirection;
    public DensityDelegate6 density;
    public long size;
    public final LazyValue canvasHolder;
    public final LazyValue canvasDrawScope;
    public final MemoizedProvider indicatorShape;
    public final StrokeStyle indicatorStroke;
    public final long fillColor;
    public final MemoizedProvider indicatorRectShape;
    public final long shadowColor;
    public List items;
    public final ComposeState selectedTextStyle;
    public final ComposeState unselectedTextStyle;
    public final Insets2 itemPadding;
    public final Insets2 contentPadding;
    public final ArrayList textLayouts;
    public final ArrayList selectedTextLayouts;
    public final LazyValue rectEvaluator;
    public BrushStyle borderStroke;
    public BodyBounds indicatorRect;
    public final LazyValue saveLayerPaint;
    public ValueAnimator indicatorAnimator;
    public boolean animating;
    public int pendingIndex;
    public int selectedIndex;
    public int pressedIndex;
    public TextLayoutFactory textMeasurer;

    static {
        STABILITY = 0;
    }

    public static final void selectIndex(SimpleIndicatorView simpleIndicatorView, int i) {
        simpleIndicatorView.setSelectedIndex(i);
    }

    public SimpleIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public SimpleIndicatorView(Context context) {
        this(context, null, 6);
    }

    public SimpleIndicatorView(Context context, AttributeSet attributeSet, int i) {
        // When bit 2 of the flag is set, the attribute set is dropped here and again when reading
        // styled attributes. The one-argument constructor sets it by passing 6.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        // A platform layout direction of 0 maps to Ltr, and any other value maps to Rtl.
        this.layoutDirection = getResources().getConfiguration().getLayoutDirection() == 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        this.density = DensityFactory.create(context);
        this.size = 0L;
        this.canvasHolder = new LazyValue(new ObjectFactory5((byte) 6), null);
        this.canvasDrawScope = new LazyValue(new ObjectFactory5((byte) 7), null);
        this.indicatorShape = new MemoizedProvider(ShapeKt.rounded(50), (byte) 0);
        this.indicatorStroke = ColorAlphaHelper.create(ColorUtils2.fromArgb(436207616), 1.000f);
        this.fillColor = PackedColor.White;
        this.indicatorRectShape = new MemoizedProvider(ShapeKt.rounded(50), (byte) 0);
        this.shadowColor = ColorUtils2.fromLongValue(4282217471L);
        this.items = EmptyList2.INSTANCE;
        this.selectedTextStyle = new ComposeState(this.fillColor, ComposeUtils8.packInt(11), FontFamily.Default, 0L, 0, 0, 0L, 16777208);
        this.unselectedTextStyle = new ComposeState(ColorUtils2.fromLongValue(3423541034L), ComposeUtils8.packInt(11), null, 0L, 0, 0, 0L, 16777212);
        this.itemPadding = new Insets2(10.000f, 4.000f, 10.000f, 4.000f);
        this.contentPadding = new Insets2(3.000f, 3.000f, 3.000f, 3.000f);
        this.textLayouts = new ArrayList();
        this.selectedTextLayouts = new ArrayList();
        // Items are taken in this attribute order, not in index order.
        List<Integer> mutableListOf = CollectionUtils.listOfArray(new Integer[]{2, 5, 4, 1, 0, 3});
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((i & 2) != 0 ? null : attributeSet, StyleableAttrs.indicatorAttrs, 0, 0);
        Curve2 buffer = CollectionUtils.newBuffer();
        Iterator<Integer> it = mutableListOf.iterator();
        // Items are read in attribute order until the first missing or blank one
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String string = obtainStyledAttributes.getString(((Number) it.next()).intValue());
            // A missing or blank attribute ends reading, so any later attributes are ignored even
            // if they are set.
            if (string == null || StringUtils.isBlank(string)) {
                break;
            }
            buffer.add(string);
        }
        Curve2 finalList = CollectionUtils.finalizeList(buffer);
        this.items = finalList;
        obtainStyledAttributes.recycle();
        // Placeholder labels appear only in the layout editor, and only when no item was read.
        if (finalList.isEmpty() && isInEditMode()) {
            this.items = CollectionUtils.listOfArray(new String[]{"选项一", "选项二", "选项三"});
        }
        this.rectEvaluator = new LazyValue(new ObjectFactory5((byte) 8), null);
        DensityDelegate6 densityDelegate6 = this.density;
        float f = this.indicatorStroke.width;
        // The border width is given in dp and scaled to pixels. For example, 1.0 at density 2.75
        // gives 2.75 px. onConfigurationChanged recomputes it.
        this.borderStroke = new BrushStyle((float) (f * densityDelegate6.getDensity()), 0.000f, 0, 0, null, 30);
        this.indicatorRect = BodyBounds.EMPTY;
        this.saveLayerPaint = new LazyValue(new ObjectFactory5((byte) 9), null);
        // -1 means no press has been recorded, and it never matches a released index.
        this.pressedIndex = -1;
    }

    private final DrawCanvas getCanvasDrawScope() {
        return (DrawCanvas) this.canvasDrawScope.getValue();
    }

    private final OverlayHelper getCanvasHolder() {
        return (OverlayHelper) this.canvasHolder.getValue();
    }

    private final AnimationHelper getRectEvaluator() {
        return (AnimationHelper) this.rectEvaluator.getValue();
    }

    private final PaintConfig getSaveLayerPaint() {
        return (PaintConfig) this.saveLayerPaint.getValue();
    }

    /**
     * The measurer is built on first use. onConfigurationChanged clears it so a new one picks up
     * the current density and direction.
     */
    private final TextLayoutFactory getTextMeasurer() {
        TextLayoutFactory textLayoutFactory = this.textMeasurer;
        if (textLayoutFactory != null) {
            return textLayoutFactory;
        }
        Context context = getContext();
        context.getClass();
        TextLayoutFactory textLayoutFactory2 = new TextLayoutFactory(ProtoValidation.loaderFor(context), this.density, this.layoutDirection);
        this.textMeasurer = textLayoutFactory2;
        return textLayoutFactory2;
    }

    /**
     * The view redraws only when the index actually changes.
     */
    private final void setSelectedIndex(int i) {
        if (this.selectedIndex != i) {
            this.selectedIndex = i;
            invalidate();
        }
    }

    /**
     * Returns EMPTY until layouts exist or when the index has no layout. The size is the text size
     * plus the scaled item padding. For example, text 60 by 30 px at scale 2 with padding 10/4 dp
     * gives 100 by 46 px. Content padding is not added here.
     */
    public final BodyBounds computeIndicatorRect(int index) {
        DensityDelegate6 densityDelegate6 = this.density;
        ArrayList textLayouts = this.textLayouts;
        if (!textLayouts.isEmpty()) {
            Event obj = (Event) ListUtils.getOrNull(index, textLayouts);
            if (obj != null) {
                long packedSize = obj.packedSize;
                // Text layout sizes pack an integer width in the high 32 bits and an integer
                // height in the low 32 bits. The indicator rect's size packs raw float bits
                // instead, so the two must not be mixed.
                float itemWidth = (int) (packedSize >> 32);
                float startInset = this.itemPadding.startInset(this.layoutDirection);
                float scale = densityDelegate6.densityScale;
                float width = this.itemPadding.endInset(this.layoutDirection) * scale + (scale * startInset + itemWidth);
                float height = this.itemPadding.top * scale + (int) (packedSize & 4294967295L);
                height = this.itemPadding.bottom * scale + height;
                // Width in the high 32 bits, height in the low 32 bits
                long rectSize = Float.floatToRawIntBits(height) & 4294967295L | (long) Float.floatToRawIntBits(width) << 32;
                float startWidth = 0.000f;
                // This sums the padded widths of the items before the index. An item without a
                // layout adds nothing.
                for (int sk = 0; sk < index; sk++) {
                    Event obj2 = (Event) ListUtils.getOrNull(sk, textLayouts);
                    if (obj2 != null) {
                        float sw = (int) (obj2.packedSize >> 32);
                        float withStart = this.itemPadding.startInset(this.layoutDirection) * scale + sw;
                        startWidth += scale * 0.000f + (this.itemPadding.endInset(this.layoutDirection) * scale + withStart);
                    }
                }
                float centerX = itemWidth / 2.000f + (this.itemPadding.startInset(this.layoutDirection) * scale + startWidth);
                int heightBits = (int) (rectSize & 4294967295L);
                float centerY = Float.intBitsToFloat(heightBits) / 2.000f;
                float rectLeft = MathUtils2.centeredPosition((int) (rectSize >> 32), 2.000f, centerX);
                float rectTop = MathUtils2.centeredPosition(heightBits, 2.000f, centerY);
                return IconPalette.createBounds(Float.floatToRawIntBits(rectTop) & 4294967295L | (long) Float.floatToRawIntBits(rectLeft) << 32, rectSize);
            }
        }
        return BodyBounds.EMPTY;
    }

    /**
     * Returns -1 when x is outside the view, when padding leaves no room, or when an item has no
     * layout yet. Only x is tested, so any height inside the view counts.
     */
    public final int indexAt(MotionEvent event) {
        DensityDelegate6 densityDelegate6 = this.density;
        float ls;
        Event obj;
        float sW;
        float slW;
        float eW;
        float gW;
        boolean si;
        int size;
        float x = event.getX();

        if (x < 0.000f || x > getWidth()) {
            return -1;
        }
        float left;
        float right;
        ls = contentPadding.startInset(this.layoutDirection);
        left = densityDelegate6.densityScale * ls + getPaddingLeft();
        right = contentPadding.endInset(this.layoutDirection);
        right = densityDelegate6.densityScale * right + getPaddingRight();
        si = getWidth() <= left + right;
        if (si) {
            return -1;
        }

        int sk = 0;
        size = items.size();
        while (sk < size) {
            obj = (Event) ListUtils.getOrNull(sk, textLayouts);
            if (obj == null) {
                return -1;
            }
            sW = (int) (obj.packedSize >> 32);
            eW = this.itemPadding.startInset(this.layoutDirection);
            eW = sW + densityDelegate6.densityScale * eW;
            gW = this.itemPadding.endInset(this.layoutDirection);
            slW = eW + densityDelegate6.densityScale * gW + left;
            // Both edges are inclusive, so a point on a shared edge belongs to the earlier item.
            if (left <= x && x <= slW) {
                return sk;
            }
            // The gap between items is zero, so each item starts where the previous one ends.
            left = slW + 0.000f * densityDelegate6.densityScale;
            sk++;
        }
        return -1;
    }

    /**
     * Draws the background shape over the whole area and an outline only for a positive width. It
     * then draws items inside the content padding, which is undone in the finally block. Nothing
     * more is drawn if the padding leaves no room.
     */
    public final void drawItems(DrawCanvas $this$DrawIndicatorItems) {
        AdCoordinator coordinator = $this$DrawIndicatorItems.coordinator;
        PathSource pathSource = this.indicatorShape.computeCached(
                $this$DrawIndicatorItems.getSize(),
                $this$DrawIndicatorItems.context.layoutDirection,
                $this$DrawIndicatorItems
        );

        ShapeDrawing.drawShape($this$DrawIndicatorItems, pathSource, this.fillColor, EmptyMarker3.INSTANCE, 52);
        float width;
        BrushStyle brushStyle = this.borderStroke;
        width = brushStyle.width;
        if (width > 0.000f) {
            ShapeDrawing.drawOutline($this$DrawIndicatorItems, pathSource, this.indicatorStroke.color, 0.000f, brushStyle, null, 52);
        }
        List<Event> list = this.textLayouts;
        List<Event> selectedTextLayouts = this.selectedTextLayouts;
        float left;
        float endInset;
        float centerY;

        left = this.contentPadding.startInset($this$DrawIndicatorItems.context.layoutDirection) * $this$DrawIndicatorItems.getDensity();
        float top2 = this.contentPadding.top * $this$DrawIndicatorItems.getDensity();
        endInset = this.contentPadding.endInset($this$DrawIndicatorItems.context.layoutDirection) * $this$DrawIndicatorItems.getDensity();
        float bottom2 = this.contentPadding.bottom * $this$DrawIndicatorItems.getDensity();
        if (Float.intBitsToFloat((int) ($this$DrawIndicatorItems.getSize() >> 32)) <= left + endInset
                || Float.intBitsToFloat((int) ($this$DrawIndicatorItems.getSize() & 4294967295L)) <= top2 + bottom2) {
            return;
        }
        // The layout lists are rebuilt in onMeasure. If a list's size differs from the item count,
        // the view has not been measured since the items changed, and indexing would go out of
        // range.
        if (list.size() != this.items.size() || selectedTextLayouts.size() != this.items.size()) {
            return;
        }
        ((MultiTargetHolder) coordinator.primary).adjustBounds(left, top2, endInset, bottom2);
        try {
            drawIndicator($this$DrawIndicatorItems);
            // At rest, the selected item is drawn in the selected style over the indicator. While
            // animating, every item is drawn unselected, and the selected styles are then redrawn
            // clipped to the moving indicator.
            if (!this.animating) {
                centerY = Float.intBitsToFloat((int) ($this$DrawIndicatorItems.getSize() & 4294967295L)) / 2.000f;
                int count = this.items.size();
                float contentStart = 0.000f;
                for (int i = 0; i < count; i++) {
                    float itemWidth = (int) (list.get(i).packedSize >> 32);
                    // The selected layout is placed using the unselected width and centred on its
                    // own height, so the text does not shift sideways when its style changes.
                    Event itemLayout = this.selectedIndex == i ? selectedTextLayouts.get(i) : list.get(i);
                    float scaledPadding = this.itemPadding.startInset(this.layoutDirection) * $this$DrawIndicatorItems.getDensity();
                    float cx = contentStart + scaledPadding + itemWidth / 2.000f;
                    float itemTop = centerY - (int) (itemLayout.packedSize & 4294967295L) / 2.000f;
                    long packedPos = Float.floatToRawIntBits(cx - itemWidth / 2.000f);

                    AiStatusKt.drawPainterContent(
                            $this$DrawIndicatorItems,
                            itemLayout,
                            0L,
                            Float.floatToRawIntBits(itemTop) & 4294967295L | packedPos << 32,
                            0.000f,
                            3,
                            122
                    );
                    contentStart = 0.000f * $this$DrawIndicatorItems.getDensity() + (this.itemPadding.endInset(this.layoutDirection) * $this$DrawIndicatorItems.getDensity() + (cx + itemWidth / 2.000f));
                }
            } else {
                centerY = Float.intBitsToFloat((int) ($this$DrawIndicatorItems.getSize() & 4294967295L)) / 2.000f;
                int count = this.items.size();
                float contentStart = 0.000f;
                for (int i = 0; i < count; i++) {
                    float itemWidth = (int) (list.get(i).packedSize >> 32);
                    Event itemLayout = list.get(i);
                    float scaledPadding = this.itemPadding.startInset(this.layoutDirection) * $this$DrawIndicatorItems.getDensity();
                    float cx = contentStart + scaledPadding + itemWidth / 2.000f;
                    float itemTop = centerY - (int) (itemLayout.packedSize & 4294967295L) / 2.000f;
                    long packedPos = Float.floatToRawIntBits(cx - itemWidth / 2.000f);

                    AiStatusKt.drawPainterContent(
                            $this$DrawIndicatorItems,
                            itemLayout,
                            0L,
                            Float.floatToRawIntBits(itemTop) & 4294967295L | packedPos << 32,
                            0.000f,
                            3,
                            122
                    );
                    contentStart = 0.000f * $this$DrawIndicatorItems.getDensity() + (this.itemPadding.endInset(this.layoutDirection) * $this$DrawIndicatorItems.getDensity() + (cx + itemWidth / 2.000f));
                }
                if (indicatorRect.isEmpty()) {
                    return;
                }
                CanvasOperations canvas = coordinator.getLayout();
                BodyBounds layerBounds = this.indicatorRect;
                PaintConfig layerPaint = getSaveLayerPaint();
                try {
                    // Selected texts are drawn only inside the indicator's layer
                    canvas.drawRectBounds(layerBounds, layerPaint);
                    drawIndicator($this$DrawIndicatorItems);
                    centerY = Float.intBitsToFloat((int) ($this$DrawIndicatorItems.getSize() & 4294967295L)) / 2.000f;
                    float paddingAmount = 0.000f;
                    for (int i = 0; i < count; i++) {
                        float itemWidth = (int) (list.get(i).packedSize >> 32);
                        Event selectedLayout = selectedTextLayouts.get(i);
                        float scaledPadding = this.itemPadding.startInset(this.layoutDirection) * $this$DrawIndicatorItems.getDensity();
                        float cx = paddingAmount + scaledPadding + itemWidth / 2.000f;
                        long selectedSize = selectedLayout.packedSize;
                        float selectedHalfWidth = (int) (selectedSize >> 32) / 2.000f;
                        // Only the selected layouts that overlap the indicator horizontally are
                        // drawn. Each is tested against its own half width around the item centre.
                        if (cx - selectedHalfWidth < indicatorRect.right && selectedHalfWidth + cx > indicatorRect.left) {
                            long packedPos = Float.floatToRawIntBits(cx - itemWidth / 2.000f);
                            AiStatusKt.drawPainterContent(
                                    $this$DrawIndicatorItems,
                                    selectedLayout,
                                    0L,
                                    Float.floatToRawIntBits(centerY - (int) (selectedSize & 4294967295L) / 2.000f) & 4294967295L | packedPos << 32,
                                    0.000f,
                                    5,
                                    122
                            );
                        }
                        paddingAmount = 0.000f * $this$DrawIndicatorItems.getDensity() + (this.itemPadding.endInset(this.layoutDirection) * $this$DrawIndicatorItems.getDensity() + (cx + itemWidth / 2.000f));
                    }
                } finally {
                    // This runs even if drawing fails, so the layer opened above is always closed.
                    canvas.save();
                }
            }
        } finally {
            ((MultiTargetHolder) coordinator.primary).adjustBounds(-left, -top2, -endInset, -bottom2);
        }
    }

    /**
     * Does nothing while the rect is empty. The shape is computed for the rect's own size and
     * drawn with the origin moved to the rect's corner, which is moved back in the finally block.
     */
    public final void drawIndicator(DrawCanvas $this$DrawSelectedIndicator) {
        AdCoordinator coordinator = $this$DrawSelectedIndicator.coordinator;
        boolean empty;
        long packedRect;
        LayoutDirection layout;
        PathSource rectShape;
        BodyBounds indicatorRect;
        float left;
        float top;

        empty = this.indicatorRect.isEmpty();
        if (empty) {
            return;
        }
        packedRect = this.indicatorRect.toPackedSize();
        layout = $this$DrawSelectedIndicator.context.layoutDirection;
        rectShape = this.indicatorRectShape.computeCached(
                packedRect,
                layout,
                $this$DrawSelectedIndicator
        );

        indicatorRect = this.indicatorRect;
        left = indicatorRect.left;
        top = indicatorRect.top;
        ((MultiTargetHolder) coordinator.primary).moveTo(left, top);
        try {
            ShapeDrawing.drawShape($this$DrawSelectedIndicator, rectShape, this.shadowColor, EmptyMarker3.INSTANCE, 52);
        } finally {
            ((MultiTargetHolder) coordinator.primary).moveTo(-left, -top);
        }
    }

    /**
     * Density and direction can change with configuration, so scaled values and the measurer are
     * refreshed. A new layout is requested because text sizes may change.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Context context = getContext();
        context.getClass();
        DensityDelegate6 densityDelegate6 = DensityFactory.create(context);
        this.density = densityDelegate6;
        this.layoutDirection = getResources().getConfiguration().getLayoutDirection() == 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        this.textMeasurer = null;
        float f = this.indicatorStroke.width;
        this.borderStroke = new BrushStyle((float) (f * densityDelegate6.getDensity()), 0.000f, 0, 0, null, 30);
        requestLayout();
    }

    /**
     * The shared draw scope is pointed at this canvas, density, direction and size only for this
     * call. The previous values are restored afterwards.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        OverlayHelper canvasHolder = getCanvasHolder();
        AndroidCanvas androidCanvas = canvasHolder.androidCanvas;
        android.graphics.Canvas canvas2 = androidCanvas.canvas;
        androidCanvas.canvas = canvas;
        DrawCanvas canvasDrawScope = getCanvasDrawScope();
        DensityDelegate6 densityDelegate6 = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        long j = this.size;
        DrawContext drawContext = canvasDrawScope.context;
        DensityConverter density = drawContext.density;
        LayoutDirection layoutDirection2 = drawContext.layoutDirection;
        CanvasOperations canvas3 = drawContext.canvas;
        long j2 = drawContext.size;
        drawContext.density = densityDelegate6;
        drawContext.layoutDirection = layoutDirection;
        drawContext.canvas = androidCanvas;
        drawContext.size = j;
        androidCanvas.clip();
        float paddingLeft = getPaddingLeft();
        float paddingTop = getPaddingTop();
        float paddingRight = getPaddingRight();
        float paddingBottom = getPaddingBottom();
        // size stays 0 until onSizeChanged runs, so nothing is drawn before the first size is set.
        if (!(Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32 & 4294967295L)) <= paddingLeft + paddingRight) && !(Float.intBitsToFloat((int) (canvasDrawScope.getSize() & 4294967295L)) <= paddingTop + paddingBottom)) {
            ((MultiTargetHolder) canvasDrawScope.coordinator.primary).adjustBounds(paddingLeft, paddingTop, paddingRight, paddingBottom);
            try {
                drawItems(canvasDrawScope);
            } finally {
                ((MultiTargetHolder) canvasDrawScope.coordinator.primary).adjustBounds(-paddingLeft, -paddingTop, -paddingRight, -paddingBottom);
            }
        }
        androidCanvas.save();
        DrawContext drawContext2 = canvasDrawScope.context;
        drawContext2.density = density;
        drawContext2.layoutDirection = layoutDirection2;
        drawContext2.canvas = canvas3;
        drawContext2.size = j2;
        canvasHolder.androidCanvas.canvas = canvas2;
    }

    /**
     * The measured size is always the content size, whatever the measure specs allow. For example,
     * two texts 60 and 80 px wide at density 2 give 100 + 120 px, plus 6 px content padding on
     * each side, plus the view padding.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        DensityConverter density = this.density;
        super.onMeasure(i, i2);
        this.textLayouts.clear();
        this.selectedTextLayouts.clear();
        List<String> list = this.items;
        int size = list.size();
        float dpToPx = 0.000f;
        float currentHeight = 0.000f;
        int i3 = 0;
        long create = ConstraintsFactory.create(0, 0, 0, 0, 15);
        for (String str : list) {
            int dpToRoundedPx = i3 + 1;
            // This guards the running index against int overflow.
            if (i3 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String str2 = str;
            Event computeLayout = TextLayoutFactory.computeLayout(getTextMeasurer(), str2, this.unselectedTextStyle, create, 960);
            this.textLayouts.add(computeLayout);
            // The unselected and selected layouts are added together, so both lists share indices
            // with items.
            this.selectedTextLayouts.add(TextLayoutFactory.computeLayout(getTextMeasurer(), str2, this.selectedTextStyle, create, 960));
            float padding = (int) (computeLayout.packedSize >> 32);

            LayoutDirection layoutDirection = this.layoutDirection;
            Insets2 insets = this.itemPadding;
            float startInset = density.dpToRoundedPx(insets.startInset(layoutDirection));
            float width = padding + startInset;
            float endInset = density.dpToRoundedPx(insets.endInset(this.layoutDirection));
            float dpToPx2 = width + endInset;
            float heightDiff = (float) (int) (computeLayout.packedSize & 4294967295L) + density.dpToRoundedPx(insets.top) + density.dpToRoundedPx(insets.bottom);

            float currentWidth = dpToPx + dpToPx2;
            currentHeight = Math.max(currentHeight, heightDiff);
            if (i3 < size - 1) {
                // The gap is added only between items, never after the last one.
                currentWidth = currentWidth + (float) density.dpToRoundedPx(0.000f);
            }

            dpToPx = currentWidth;
            i3 = dpToRoundedPx;
        }
        LayoutDirection layoutDirection2 = this.layoutDirection;

        float width = dpToPx;
        float height = currentHeight;

        int startInset2 = density.dpToRoundedPx(contentPadding.startInset(layoutDirection2));
        float totalWidth = width + (density.dpToRoundedPx(contentPadding.endInset(this.layoutDirection)) + startInset2);

        int topInset = density.dpToRoundedPx(contentPadding.top);
        float totalHeight = height + (density.dpToRoundedPx(contentPadding.bottom) + topInset);

        int measuredWidth = getPaddingLeft() + MathUtils3.roundToInt(totalWidth) + getPaddingRight();
        int measuredHeight = getPaddingTop() + MathUtils3.roundToInt(totalHeight) + getPaddingBottom();

        setMeasuredDimension(measuredWidth, measuredHeight);
        // The rect is recomputed after every measure, so it matches the new layouts.
        this.indicatorRect = computeIndicatorRect(this.selectedIndex);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Width and height packed as floats: width high, height low
        long widthBits = Float.floatToRawIntBits(i);
        this.size = Float.floatToRawIntBits(i2) & 4294967295L | widthBits << 32;
    }

    /**
     * A press pauses any running animation and records the item. A release selects only if it
     * lands on the same item, otherwise a paused animation resumes. Every event is consumed so
     * later events keep arriving.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case 0:
                ValueAnimator valueAnimator = this.indicatorAnimator;
                if (valueAnimator != null) {
                    valueAnimator.pause();
                }
                this.pressedIndex = indexAt(event);
                return true;
            case 1:
                int indexAt = indexAt(event);
                int i = this.pressedIndex;
                if (i == -1 || i != indexAt) {
                    ValueAnimator valueAnimator2 = this.indicatorAnimator;
                    if (valueAnimator2 != null && valueAnimator2.isPaused()) {
                        valueAnimator2.resume();
                    }
                    return true;
                }
                if (indexAt >= 0 && indexAt < this.items.size()) {
                    ValueAnimator valueAnimator3 = this.indicatorAnimator;
                    if (valueAnimator3 == null) {
                        valueAnimator3 = new ValueAnimator();
                        this.indicatorAnimator = valueAnimator3;
                        // The animator is created once with a 250 ms duration and reused for all
                        // later taps.
                        valueAnimator3.setDuration(250L);
                        valueAnimator3.addUpdateListener(new IndicatorAnimationListener2(this, (byte) 0));
                        valueAnimator3.addListener(new ViewAnimatorListener(this, (byte) 1));
                        valueAnimator3.addUpdateListener(new IndicatorAnimationListener2(this, (byte) 1));
                    }
                    // Tapping the item the indicator is already heading to does not restart the
                    // animation. It only resumes it if a press paused it.
                    if (!this.animating || this.pendingIndex != indexAt) {
                        this.pendingIndex = indexAt;
                        this.animating = true;
                        if (valueAnimator3.isRunning()) {
                            valueAnimator3.cancel();
                        }
                        // The animation starts from the current rect, which may be partway through
                        // an earlier animation, so a new tap continues smoothly from where the
                        // indicator is.
                        valueAnimator3.setValues(PropertyValuesHolder.ofObject("indicatorRect", getRectEvaluator(), this.indicatorRect, computeIndicatorRect(indexAt)));
                        valueAnimator3.start();
                    } else if (valueAnimator3.isPaused()) {
                        valueAnimator3.resume();
                    }
                }
                // This is reached on every release over the pressed item, including the item that
                // is already selected.
                super.performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public final void setOnIndexChangedListener(OnIndexChangedListener listener) {
    }
}
