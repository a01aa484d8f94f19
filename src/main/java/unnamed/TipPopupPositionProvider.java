/*
 * Positions a tip bubble popup beside an anchor and shapes the bubble drawable to match. For
 * placement ordinal 0 the popup's bottom meets the anchor's top with arrow direction 3; for
 * ordinal 1 its right edge meets the anchor's left with direction 2. Both aim the arrow at the
 * anchor's center and, when popupFlags allows, clamp the popup into the window and re-aim the
 * arrow. Every DensityConverter method forwards unchanged to density. Sizes and offsets are longs
 * with x or width in the high 32 bits.
 */
package unnamed;

import kotlin.math.MathKt;

public final class TipPopupPositionProvider implements Positioner, DensityConverter {
    public final DensityConverter density;
    /**
     * Read only through PackedOffsets; both parts are rounded to pixels and added to the result,
     * shifting the popup and the arrow target together.
     */
    public final long anchorRect;
    public final TipPlacement placement;
    /**
     * Yields a holder whose own lazy gives the BubbleDrawable that calculatePosition resizes and
     * re-aims.
     */
    public final LazyValue drawableLazy;
    public final PopupFlags popupFlags;

    public TipPopupPositionProvider(long anchorRect, DensityConverter density, boolean outsideNotchaware, boolean allowTapOutside, TipPlacement placement) {
        density.getClass();
        placement.getClass();
        this.density = density;
        this.anchorRect = anchorRect;
        this.placement = placement;
        this.drawableLazy = new LazyValue(new DeferredInit(this, (byte) 14), null);
        // allowTapOutside fills two PopupFlags arguments; isClampedToWindow() on the flags decides
        // arrow centering and clamping.
        this.popupFlags = new PopupFlags(16, false, allowTapOutside, allowTapOutside, outsideNotchaware);
    }

    @Override
    public final long packedPxToDp(long packed) {
        return this.density.packedPxToDp(packed);
    }

    @Override
    public final float spToDpValue(long sp) {
        return this.density.spToDpValue(sp);
    }

    @Override
    public final long pxIntToSp(int px) {
        return this.density.pxIntToSp(px);
    }

    @Override
    public final long dpToPacked(float dp) {
        return this.density.dpToPacked(dp);
    }

    @Override
    public final float pxIntToDp(int sp) {
        return this.density.pxIntToDp(sp);
    }

    @Override
    public final float pxToDp(float dp) {
        return this.density.pxToDp(dp);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long calculatePosition(ImageSpanAlignment anchorBounds, long windowSize, WritingDirection layoutDirection, long popupContentSize) {
        anchorBounds.getClass();
        layoutDirection.getClass();
        // The drawable is changed in place, so its bounds, arrow direction and shift describe the
        // latest call.
        BubbleDrawable bubbleDrawable = (BubbleDrawable) ((BubbleHolder) this.drawableLazy.getValue()).bubbleLazy.getValue();
        switch (this.placement.ordinal()) {
            case 0: {
                int anchorTop = anchorBounds.top;
                int popupHeight = (int) (popupContentSize & 4294967295L);
                float anchorOffsetY = PackedOffsets.packedY(this.anchorRect);
                // Popup top is anchor top minus popup height plus the anchorRect y; anchor top 400
                // and height 200 give 200 when that y is 0.
                int offsetY = this.density.roundToPixels(anchorOffsetY) + (anchorTop - popupHeight);
                int popupWidth = (int) (popupContentSize >> 32);
                // If roundToPixels gives 60 for 30 and 30 for 15, a 300 by 200 popup gets 240 by
                // 170 bounds.
                bubbleDrawable.setBounds(0, 0, popupWidth - this.density.roundToPixels(30.0f), popupHeight - this.density.roundToPixels(15.0f));
                byte level = LogUtils.getState().level;
                byte category = LogUtils.getState().category;
                if (LogUtils.getState().enabled) {
                    // Logs with the state read above, then puts the previous state back unless it was changed meanwhile
                    byte savedLevel;
                    byte savedCategory;
                    synchronized (LogUtils.getState()) {
                        savedLevel = LogUtils.getState().level;
                        savedCategory = LogUtils.getState().category;
                    }
                    LogUtils.getState().level = level;
                    LogUtils.getState().category = category;
                    try {
                        // Arguments: tag, method name, a message with the inputs and offsetY, the
                        // intended bubble width and height, then the bounds actually set.
                        Object[] args = new Object[6];
                        args[0] = "TipPopupPositionProvider";
                        args[1] = "calculatePosition";
                        String windowSizeText = DelayState.toSizeString(windowSize);
                        String contentSizeText = DelayState.toSizeString(popupContentSize);
                        args[2] = "anchorBounds=" + anchorBounds + ", windowSize=" + windowSizeText + ", popupContentSize=" + contentSizeText + ", offsetY=" + offsetY;
                        args[3] = popupWidth - this.density.roundToPixels(30.0f);
                        args[4] = popupHeight - this.density.roundToPixels(15.0f);
                        args[5] = bubbleDrawable.getBounds();
                        LogUtils.log(args);
                    } catch (Throwable e) {
                        synchronized (LogUtils.getState()) {
                            if (LogUtils.getState().level == level && LogUtils.getState().category == category) {
                                LogUtils.getState().level = savedLevel;
                                LogUtils.getState().category = savedCategory;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.getState()) {
                        if (LogUtils.getState().level == level && LogUtils.getState().category == category) {
                            LogUtils.getState().level = savedLevel;
                            LogUtils.getState().category = savedCategory;
                        }
                    }
                }
                bubbleDrawable.setArrowDirection(3);
                // With clamping on, the arrow is centered: width 240, arrowOffset 10 and
                // arrowWidth 20 give (240 - 20) / 2 - 10 = 100.
                if (this.popupFlags.isClampedToWindow()) {
                    bubbleDrawable.setArrowShift((bubbleDrawable.getBounds().width() - bubbleDrawable.arrowOffset * 2.0f) / 2.0f - bubbleDrawable.arrowWidth / 2.0f);
                } else {
                    bubbleDrawable.setArrowShift(this.density.toPixels(10.0f));
                }
                float anchorLeft = anchorBounds.left;
                // arrowX is the popup left at which the arrow's center meets the anchor's center:
                // anchor left 500 and width 100 give 550 - 100 - 10 - 10 = 430.
                int arrowX = MathKt.roundToInt(anchorBounds.getWidth() / 2.0f + anchorLeft - bubbleDrawable.arrowShift - bubbleDrawable.arrowOffset - bubbleDrawable.arrowWidth / 2.0f);
                float anchorOffsetX = PackedOffsets.packedX(this.anchorRect);
                // The roundToPixels(15) taken off here is added back when re-aiming below; 430 -
                // 30 gives offsetX 400 when the anchorRect x is 0.
                int offsetX = this.density.roundToPixels(anchorOffsetX) + arrowX - this.density.roundToPixels(15.0f);
                if (this.popupFlags.isClampedToWindow()) {
                    int windowWidth = (int) (windowSize >> 32);
                    boolean clamped;
                    // A popup past the right edge is pulled back to end at windowWidth, one past
                    // the left edge is pinned at 0; window width 600 turns offsetX 400 with width
                    // 300 into 300.
                    if (offsetX + popupWidth > windowWidth) {
                        offsetX = windowWidth - popupWidth;
                        clamped = true;
                    } else if (offsetX >= 0) {
                        clamped = false;
                    } else {
                        offsetX = 0;
                        clamped = true;
                    }
                    if (clamped) {
                        // Keep the arrow pointing at the anchor after the popup was moved
                        float arrowStart = offsetX + bubbleDrawable.arrowShift + bubbleDrawable.arrowOffset;
                        float arrowCenter = bubbleDrawable.arrowWidth / 2.0f + arrowStart;
                        float arrowEnd = this.density.toPixels(15.0f) + arrowCenter;
                        float anchorStart = anchorBounds.left;
                        float anchorCenter = anchorBounds.getWidth() / 2.0f + anchorStart;
                        float shiftX = PackedOffsets.packedX(this.anchorRect);
                        float target = anchorCenter + this.density.roundToPixels(shiftX);
                        // arrowEnd is the arrow's center in window coordinates and target the
                        // anchor's center, so the shift grows by their gap: 450 against 550 makes
                        // the shift 200.
                        bubbleDrawable.setArrowShift(bubbleDrawable.arrowShift + target - arrowEnd);
                    }
                }
                // & binds tighter than |, so offsetY is masked to 32 bits and a negative y cannot
                // spill sign bits into x.
                return (long) offsetX << 32 | offsetY & 4294967295L;
            }
            case 1: {
                int anchorLeft = anchorBounds.left;
                int anchorTop = anchorBounds.top;
                int popupWidth = (int) (popupContentSize >> 32);
                float anchorOffsetX = PackedOffsets.packedX(this.anchorRect);
                // Popup left is anchor left minus popup width plus the anchorRect x, placing the
                // popup left of the anchor.
                int offsetX = this.density.roundToPixels(anchorOffsetX) + (anchorLeft - popupWidth);
                int boundsWidth = popupWidth - this.density.roundToPixels(15.0f);
                int popupHeight = (int) (popupContentSize & 4294967295L);
                // Mirrors placement 0: width loses roundToPixels(15), height roundToPixels(30),
                // and the arrow runs along the height.
                bubbleDrawable.setBounds(0, 0, boundsWidth, popupHeight - this.density.roundToPixels(30.0f));
                bubbleDrawable.setArrowDirection(2);
                if (this.popupFlags.isClampedToWindow()) {
                    bubbleDrawable.setArrowShift((bubbleDrawable.getBounds().height() - bubbleDrawable.arrowOffset * 2.0f) / 2.0f - bubbleDrawable.arrowWidth / 2.0f);
                } else {
                    bubbleDrawable.setArrowShift(this.density.toPixels(10.0f));
                }
                float anchorStart = anchorTop;
                int arrowY = MathKt.roundToInt(anchorBounds.getHeight() / 2.0f + anchorStart - bubbleDrawable.arrowShift - bubbleDrawable.arrowOffset - bubbleDrawable.arrowWidth / 2.0f);
                int offsetY = this.density.roundToPixels(PackedOffsets.packedY(this.anchorRect)) + arrowY - this.density.roundToPixels(15.0f);
                if (this.popupFlags.isClampedToWindow()) {
                    // The window height sits in the low 32 bits; clamping and re-aiming follow
                    // placement 0 on the vertical axis.
                    int windowHeight = (int) (windowSize & 4294967295L);
                    boolean clamped = false;
                    if (offsetY + popupHeight > windowHeight) {
                        offsetY = windowHeight - popupHeight;
                        clamped = true;
                    } else if (offsetY < 0) {
                        offsetY = 0;
                        clamped = true;
                    }
                    if (clamped) {
                        // Keep the arrow pointing at the anchor after the popup was moved
                        float arrowStart = offsetY + bubbleDrawable.arrowShift + bubbleDrawable.arrowOffset;
                        float arrowCenter = bubbleDrawable.arrowWidth / 2.0f + arrowStart;
                        float arrowEnd = this.density.toPixels(15.0f) + arrowCenter;
                        float target = anchorBounds.getHeight() / 2.0f + anchorStart + this.density.roundToPixels(PackedOffsets.packedY(this.anchorRect));
                        bubbleDrawable.setArrowShift(bubbleDrawable.arrowShift + target - arrowEnd);
                    }
                }
                return (long) offsetX << 32 | offsetY & 4294967295L;
            }
            default:
                // Any other ordinal goes to MiscUtils.fail(); 0L is returned if that call returns.
                MiscUtils.fail();
                return 0L;
        }
    }

    @Override
    public final int roundToPixels(float dp) {
        return this.density.roundToPixels(dp);
    }

    @Override
    public final float toPixels(float dp) {
        return this.density.toPixels(dp);
    }

    @Override
    public final float textUnitToPixels(long sp) {
        return this.density.textUnitToPixels(sp);
    }

    @Override
    public final long toTextUnit(float dp) {
        return this.density.toTextUnit(dp);
    }

    @Override
    public final long sizeToPixels(long packed) {
        return this.density.sizeToPixels(packed);
    }
}
