/*
 * Draws a row of equal-width text items inside a shaped container, with dividers between items and
 * a filled, optionally bordered indicator shape moved onto the selected item. draw computes item
 * bounds and outlines once for each canvas size and layout direction and keeps them in layoutCache
 * together with lazily built text layouts. onDetach clears both. Pointer events and v0 go to the
 * gesture delegate created in the constructor. onMeasureResultChanged works out symmetric padding
 * that brings a small node up to a 40-unit minimum and exposes it through V.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class TextLayoutNode extends b14 implements ok4, myb, i13 {
    /**
     * Item labels. draw casts each one to String, and the list's order sets the items'
     * left-to-right order.
     */
    public List lines;
    public Function2 density;
    public SegmentStyle style;
    /**
     * Index of the selected item. It picks the text style, hides neighbouring dividers and places
     * the indicator.
     */
    public int selectedIndex;
    public final i5f layoutState;
    public final n4f delegate;
    public jff textMeasurer;
    /**
     * Packed padding offsets returned by V. It starts as yqf.a and is recomputed in
     * onMeasureResultChanged.
     */
    public long measuredSize;
    /**
     * Item bounds, outlines and text layouts from the last draw. draw reuses it while canvas size
     * and layout direction stay the same.
     */
    public CachedLayout layoutCache;

    public TextLayoutNode(List lines, SegmentStyle segmentStyle, int selectedIndex, Function2 invoker) {
        // getClass() turns a null argument into an immediate failure.
        lines.getClass();
        segmentStyle.getClass();
        invoker.getClass();
        this.lines = lines;
        this.style = segmentStyle;
        this.selectedIndex = selectedIndex;
        this.density = invoker;
        TextLayoutNodeLambda lambda = new TextLayoutNodeLambda(this, (byte) 0);
        i5f lazyValue = new i5f(lambda, null);
        this.layoutState = lazyValue;
        this.delegate = i4f.a(new PointerGestureHandler3(this, (byte) 8));
        M0(delegate);
        this.measuredSize = yqf.a;
    }

    @Override
    public final long V() {
        return this.measuredSize;
    }

    @Override
    public final void draw(e83 receiver) {
        eg8 receiver2 = (eg8) receiver;
        k92 drawContext = receiver2.a;

        // Packed canvas size: the width's float bits are in the high 32 bits and the height's in
        // the low 32 bits.
        long canvasSize = drawContext.k();
        ff8 layoutDirection = receiver2.getLayoutDirection();
        CachedLayout cached = this.layoutCache;

        // reuse the cached layout while size and layout direction are unchanged
        retry:
        {
            if (cached != null) {
                layoutDirection.getClass();
                // A cache hit skips every layout computation, along with the text layouts already
                // stored on its items.
                if (p9e.c(cached.size, canvasSize) && cached.layoutDirection == layoutDirection) {
                    break retry;
                }
            }

            // With no labels, the cache holds only the size, so no container, indicator or items
            // are built.
            if (this.lines.isEmpty()) {
                cached = new CachedLayout(canvasSize, null, null, 30);
                this.layoutCache = cached;
            } else {

                // The style gap converted by n1. It is used as the margin around and between items
                // and as the top and bottom inset.
                float hGap = receiver2.n1(style.gap);
                i6a activeParamSet = new i6a(this.lines.size());
                m6b strokedPath = style.shape.a(canvasSize, layoutDirection, receiver);

                // The canvas height, taken from the low bits, minus one gap. It becomes the bottom
                // edge of every item, so items are inset by one gap at the top and bottom.
                float availableWidth = Float.intBitsToFloat((int) (canvasSize & 0xffffffffL)) - hGap;

                // the items share the width left after one gap before, between and after them
                float labelWidth = (Float.intBitsToFloat((int) (canvasSize >> 32)) - (this.lines.size() + 1) * hGap) / this.lines.size();

                // Layout requires a positive item width and a positive item height (height minus
                // two gaps). Otherwise only the container outline is cached.
                if (!(labelWidth <= 0) && !(availableWidth - hGap <= 0)) {
                    float contentLeft = hGap;

                    List iter = this.lines;
                    int count = ((Collection) iter).size();

                    // Example with width 300, gap 10 and 3 labels: labelWidth is (300 - 4·10)/3 ≈
                    // 86.67, so items start at x 10, 106.67 and 203.33, and the last one ends at
                    // 290.
                    for (int i = 0; i < count; i++) {

                        String label = (String) iter.get(i);
                        // The index recorded for the entry is read before the entry is added. draw
                        // later compares it with selectedIndex.
                        int symbolIndex = activeParamSet.b;

                        SymbolEntry tabLayout = new SymbolEntry(
                                symbolIndex,
                                label,
                                new epc(contentLeft, hGap, contentLeft + labelWidth, availableWidth)
                        );

                        // advance past this item and the gap after it
                        contentLeft += hGap + labelWidth;
                        activeParamSet.i(tabLayout);
                    }

                    // The indicator is one item in size: labelWidth wide and height minus two gaps
                    // tall, packed as width high and height low.
                    m6b outlineIndicatorSelected = this.style.shape.a(
                            ((long) Float.floatToRawIntBits(labelWidth) << 32)
                                    | (Float.floatToRawIntBits(availableWidth - hGap) & 0xffffffffL),
                            layoutDirection, receiver);
                    cached = new CachedLayout(
                            canvasSize,
                            layoutDirection,
                            strokedPath,
                            outlineIndicatorSelected,
                            activeParamSet);
                    this.layoutCache = cached;
                } else {
                    cached = new CachedLayout(
                            canvasSize,
                            layoutDirection,
                            strokedPath, 24);
                    this.layoutCache = cached;
                }
            }
        }

        wka cachedCopy = cached.items;

        m6b outline1 = cached.outline;
        if (outline1 != null) {
            // Fills the whole-canvas container outline before the dividers, indicator and labels,
            // so those are painted on top of it.
            qql.g(receiver, outline1, this.style.containerFill, null, 60);
        }

        int segmentCount = cachedCopy.b;
        // Dividers are drawn only when there are more than two items.
        if (segmentCount > 2) {
            float availableHeight = style.dividerHeight.a(drawContext.k(), receiver);
            SegmentStyle currentStyle = this.style;
            long dividerColor = currentStyle.dividerColor;
            if (availableHeight > 0.0f && dividerColor != 0x10L) {
                float currentWidth = receiver2.n1(currentStyle.gap);
                // Dividers are spaced by (width - 2·gap)/count from a start of one gap. Example:
                // width 300, gap 10, 3 items gives dividers at x ≈ 103.33 and 196.67.
                float dividerSpacing = (Float.intBitsToFloat((int) (drawContext.k() >> 32)) - currentWidth * 2.0f) / segmentCount;
                // Centers the divider vertically. Example: canvas height 48 with divider height 24
                // gives y from 12 to 36.
                float centeringOffset = (Float.intBitsToFloat((int) (drawContext.k() & 0xffffffffL)) - availableHeight) / 2.0f;
                float endY = centeringOffset + availableHeight;

                int totalDividers = segmentCount - 1;
                for (int i = 0; i < totalDividers; i++) {
                    currentWidth += dividerSpacing;

                    // skip drawing dividers that are adjacent to the selected item
                    int selected = this.selectedIndex;
                    // Divider i lies between items i and i+1 and is skipped when either of them is
                    // selected. With 3 items and selection 1, no divider is drawn.
                    if (i != selected && i + 1 != selected) {
                        long currentStartY =
                                ((long) Float.floatToRawIntBits(currentWidth) << 32)
                                        | (Float.floatToRawIntBits(centeringOffset) & 0xffffffffL);
                        long currentX = Float.floatToRawIntBits(currentWidth);
                        // Start and end points share x and differ only in y, which gives a
                        // vertical 1-pixel line.
                        long currentEndY = (Float.floatToRawIntBits(endY) & 0xffffffffL) | currentX << 32;

                        el4.G0(
                                receiver,
                                dividerColor,
                                currentStartY,
                                currentEndY,
                                1.0f, 0,
                                null,
                                0.0f,
                                496);
                    }
                }
            }
        }

        // Draw indicator outline, if needed
        m6b indicatorOutline = cached.indicatorOutline;
        if (indicatorOutline != null) {
            int selected = this.selectedIndex;
            m20 loader = cached.loader;
            long offset;

            // While the loader reports e() or the cache is marked loaded, the indicator follows
            // the loader's current bounds instead of the selected item's.
            if (loader != null && (loader.e() || cached.loaded)) {
                // use the offset provided by the animation
                offset = ((epc) loader.d()).f();
            } else if (cachedCopy.e()) {
                // list is empty
                offset = 0L;
            } else {
                // clampIndex keeps an out-of-range selectedIndex from indexing past the cached
                // items.
                int offsetsIndex = cached.clampIndex(selected);
                SymbolEntry symbolEntry = (SymbolEntry) cachedCopy.c(offsetsIndex);
                offset = symbolEntry.bounds.f();
            }
            float offsetX = Float.intBitsToFloat((int) (offset >> 32));
            float offsetY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            ((ndj) drawContext.b.a).y(offsetX, offsetY);
            try {
                qql.g(receiver, indicatorOutline, this.style.indicatorFill, null, 60);
                gp1 border = this.style.indicatorBorder;

                float strokeWidth = border.a;
                // A border is stroked only for a positive width, which is converted with n1.
                if (strokeWidth > 0) {
                    qql.f(receiver, indicatorOutline, border.b, 0.0f, new mxe(receiver2.n1(strokeWidth), 0.0f, 0, 0, null, 30), null, 52);
                }
            } finally {
                ((ndj) drawContext.b.a).y(-offsetX, -offsetY);
            }
        }

        Object[] entries = cachedCopy.a;
        int size = cachedCopy.b;
        for (int index = 0; index < size; index++) {
            SymbolEntry tabLayout2 = (SymbolEntry) entries[index];

            // The measurer is created on first use and kept until onDetach clears it.
            if (this.textMeasurer == null) {
                this.textMeasurer = new jff(
                        (q76) z3l.a(this, p13.k),
                        hel.i(this).z,
                        hel.i(this).A);
            }

            // draw cached text label for each item
            cff textLayout;
            // Each entry caches a selected and an unselected layout, so changing the selection
            // reuses both layouts instead of measuring again.
            if (tabLayout2.index == this.selectedIndex) {
                if (tabLayout2.selectedLayout == null) {
                    tabLayout2.selectedLayout = jff.a(
                            this.textMeasurer,
                            tabLayout2.text,
                            this.style.selectedTextStyle,
                            0L, 1020
                    );
                }

                textLayout = tabLayout2.selectedLayout;
            } else {
                // item is not selected, build an unselected layout
                if (tabLayout2.unselectedLayout == null) {
                    tabLayout2.unselectedLayout = jff.a(
                            this.textMeasurer,
                            tabLayout2.text,
                            this.style.unselectedTextStyle,
                            0L, 1020
                    );
                }
                textLayout = tabLayout2.unselectedLayout;
            }

            // center the text inside the item bounds
            epc rect = tabLayout2.bounds;
            float centerXLocal = rect.a;
            float content = (rect.c - centerXLocal);
            long innerLeft = textLayout.c;
            // textLayout.c packs the text width in its high bits and its height in its low bits.
            // Each is combined with the item's extent and start to center the label on that axis.
            float centerX2 = wc3.d(content, (int) (innerLeft >> 32), 2.0f, centerXLocal);
            float centerYLocal = rect.b;
            float centerY2 = wc3.d(rect.d - centerYLocal, (int) (innerLeft & 0xffffffffL), 2.0f, centerYLocal);
            nll.g(
                    receiver,
                    textLayout,
                    0L,
                    Float.floatToRawIntBits(centerY2) & 0xffffffffL
                            | ((long) Float.floatToRawIntBits(centerX2) << 32), 0.0f, 0, 250
            );

        }

    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void i(cyb touchEventSnapshot, dyb pointerEventPass, long l) {
        touchEventSnapshot.getClass();
        this.delegate.i(touchEventSnapshot, pointerEventPass, l);
    }

    @Override
    public final void onDetach() {
        // Dropping the measurer and cache forces both to be rebuilt on the first draw after
        // reattaching.
        this.textMeasurer = null;
        this.layoutCache = null;
    }

    @Override
    public final void onMeasureResultChanged() {
        if (isAttached()) {
            // The measured size packs the width in its high 32 bits and the height in its low 32
            // bits.
            long size = hel.h(this).c;
            // pad each side so that the node reaches at least 40dp
            int minLayoutSize = hel.i(this).z.m0(40.0f);
            int width = (int) (size >> 32);
            // Pads each side by half the shortfall, with integer division. A width of 30 against a
            // minimum of 40 gives 5 on each side, and 31 gives 4.
            int horizontalPad = width < minLayoutSize ? (minLayoutSize - width) / 2 : 0;
            int height = (int) (size & 0xffffffffL);
            int verticalPad = height < minLayoutSize ? (minLayoutSize - height) / 2 : 0;
            long packedOffsets;
            // If neither dimension is below the minimum, the offsets reset to yqf.a.
            if (horizontalPad <= 0 && verticalPad <= 0) {
                packedOffsets = yqf.a;
            } else {
                int packedDefault = yqf.b;
                // Each pad must fit in 0..32767. Start and end share one value, and top and bottom
                // share another.
                if (horizontalPad < 0 || horizontalPad >= 32768) {
                    xl7.a("Start must be in the range of 0 .. 32767");
                }
                if (verticalPad < 0 || verticalPad >= 32768) {
                    xl7.a("Top must be in the range of 0 .. 32767");
                }
                if (horizontalPad < 0 || horizontalPad >= 32768) {
                    xl7.a("End must be in the range of 0 .. 32767");
                }
                if (verticalPad < 0 || verticalPad >= 32768) {
                    xl7.a("Bottom must be in the range of 0 .. 32767");
                }
                // The pads are passed as left, top, right and bottom, so the padding is symmetric
                // on each axis.
                packedOffsets = wol.e(horizontalPad, verticalPad, horizontalPad, verticalPad, false);
            }
            this.measuredSize = packedOffsets;
        }
        // Reached whether or not the node is attached. measuredSize changes only when it is
        // attached.
        khl.c(this);
    }

    @Override
    public final void v0() {
        this.delegate.v0();
    }

}
