/*
 * Draws a speech-bubble shape: a rectangle, with rounded corners when arrowOffset is positive,
 * plus a triangular arrow on one side, filled and optionally stroked. Setters store geometry and
 * mark the path dirty. draw calls generatePath, which rebuilds the shared Path only while it is
 * dirty. The rebuild walks the outline clockwise and calls addArrowToPath when it reaches the
 * arrow's side. Bounds, padding, the arrow's depth and half the stroke width together shrink the
 * bubble rectangle before the outline is built. Colour-only changes just redraw without rebuilding
 * the path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BubbleDrawable extends BaseDrawable {
    /**
     * Side of the arrow as used by the code: 0 left, 1 top, 2 right, 3 bottom. Any other value
     * draws no arrow and reserves no space. The default is 3.
     */
    public int arrowDirection;
    public float arrowHeight;
    public float arrowWidth;
    /**
     * Used twice: as the corner radius in generatePath, and as the inset along the arrow's edge in
     * addArrowToPath, so the arrow base keeps clear of the rounded corners.
     */
    public float arrowOffset;
    /**
     * Moves the arrow tip along its edge from the position that needsLayoutSetup selects. The tip
     * itself is not clamped; only the base ends are.
     */
    public float arrowShift;
    public final LazyValue bubblePathLazy;
    public boolean pathDirty;
    /**
     * While true the arrow is centred on its edge. Once ensureLayout clears it, the arrow is
     * placed half its width (or height) in from the edge's start.
     */
    public boolean needsLayoutSetup;
    public int fillColor;
    public final LazyValue fillPaintLazy;
    public float strokeWidth;
    public int strokeColor;
    public final LazyValue strokePaintLazy;
    public final Rect padding;

    public BubbleDrawable() {
        super();
        this.padding = new Rect();
        // The path and both paints come from LazyValue holders read through getValue, each with
        // its own initializer tag (0, 1, 2).
        this.bubblePathLazy = new LazyValue(new LazyInitializer((byte) 0), null);
        this.fillColor = -1;
        this.arrowDirection = 3;
        this.needsLayoutSetup = true;
        this.pathDirty = true;
        this.fillPaintLazy = new LazyValue(new LazyInitializer((byte) 1), null);
        this.strokePaintLazy = new LazyValue(new LazyInitializer((byte) 2), null);
    }

    /**
     * Appends three lineTo points (base start, tip, base end) to a path that generatePath is
     * tracing clockwise, so the caller must call it just after the corner that begins the arrow's
     * side. Example for direction 3 with rect x 0..100, offset 10, width 20, height 8, centred,
     * shift 0: the edge becomes 10..90 and tip x is 50. The points are (60,bottom), (50,bottom+8),
     * (40,bottom), running right to left as the bottom edge does.
     */
    public final void addArrowToPath(final Path path, final RectF bounds) {
        // A zero or negative width or height adds nothing, leaving that side straight.
        if (this.arrowWidth <= 0.0F) {
            return;
        }

        if (this.arrowHeight <= 0.0F) {
            return;
        }

        RectF rect = new RectF(bounds);
        int centered;
        float tip;
        float start;
        float end;
        switch (this.arrowDirection) {
            case 0:
                // The left side is traced bottom to top, so start takes the larger y and end the
                // smaller.
                rect.inset(0.0F, this.arrowOffset);
                centered = this.needsLayoutSetup ? 1 : 0;
                tip = (centered != 0
                        ? centered != 2 ? rect.centerY() : rect.bottom - this.arrowHeight / 2.0F
                        : rect.top + this.arrowHeight / 2.0F) + this.arrowShift;
                // Clamping keeps the base ends on the inset edge even when arrowShift pushes the
                // tip past it.
                start = EditorUtils.coerceInFloat(this.arrowHeight / 2.0F + tip, rect.top, rect.bottom);
                end = EditorUtils.coerceInFloat(tip - this.arrowHeight / 2.0F, rect.top, rect.bottom);
                path.lineTo(rect.left, start);
                // The tip points away from the rectangle by arrowWidth, into the space
                // generatePath reserved on this side.
                path.lineTo(rect.left - this.arrowWidth, tip);
                path.lineTo(rect.left, end);
                break;
            case 1:
                rect.inset(this.arrowOffset, 0.0F);
                centered = this.needsLayoutSetup ? 1 : 0;
                tip = (centered != 0
                        ? centered != 2 ? rect.centerX() : rect.right - this.arrowWidth / 2.0F
                        : rect.left + this.arrowWidth / 2.0F) + this.arrowShift;
                start = EditorUtils.coerceInFloat(tip - this.arrowWidth / 2.0F, rect.left, rect.right);
                end = EditorUtils.coerceInFloat(this.arrowWidth / 2.0F + tip, rect.left, rect.right);
                path.lineTo(start, rect.top);
                path.lineTo(tip, rect.top - this.arrowHeight);
                path.lineTo(end, rect.top);
                break;
            case 2:
                rect.inset(0.0F, this.arrowOffset);
                centered = this.needsLayoutSetup ? 1 : 0;
                tip = (centered != 0
                        ? centered != 2 ? rect.centerY() : rect.bottom - this.arrowHeight / 2.0F
                        : rect.top + this.arrowHeight / 2.0F) + this.arrowShift;
                // The right side is traced top to bottom, so the order is the reverse of case 0.
                start = EditorUtils.coerceInFloat(tip - this.arrowHeight / 2.0F, rect.top, rect.bottom);
                end = EditorUtils.coerceInFloat(this.arrowHeight / 2.0F + tip, rect.top, rect.bottom);
                path.lineTo(rect.right, start);
                path.lineTo(rect.right + this.arrowWidth, tip);
                path.lineTo(rect.right, end);
                break;
            case 3:
                rect.inset(this.arrowOffset, 0.0F);
                centered = this.needsLayoutSetup ? 1 : 0;
                tip = (centered != 0
                        ? centered != 2 ? rect.centerX() : rect.right - this.arrowWidth / 2.0F
                        : rect.left + this.arrowWidth / 2.0F) + this.arrowShift;
                // With needsLayoutSetup false and the same example, tip x is 10 + 10 = 20, so the
                // base runs from 30 down to 10.
                start = EditorUtils.coerceInFloat(this.arrowWidth / 2.0F + tip, rect.left, rect.right);
                end = EditorUtils.coerceInFloat(tip - this.arrowWidth / 2.0F, rect.left, rect.right);
                path.lineTo(start, rect.bottom);
                path.lineTo(tip, rect.bottom + this.arrowHeight);
                path.lineTo(end, rect.bottom);
                break;
        }
    }

    /**
     * Rebuild steps: bounds, minus padding, minus the arrow depth on its side, minus half the
     * stroke, then the outline. pathDirty is cleared and the path reset before the early return,
     * so an empty rectangle leaves an empty path for draw.
     */
    public final void generatePath() {
        if (this.pathDirty) {
            this.pathDirty = false;
            this.getBubblePath().reset();
            RectF bubbleRect = new RectF(this.getBounds());

            // Debug logging with the current level and mask, restored afterwards
            LogUtils utils = LogUtils.instance;
            byte stateLevel = LogUtils.getConfig().level;
            byte stateMask = LogUtils.getConfig().mask;
            boolean isEnabled = LogUtils.getConfig().enabled;
            byte latestLevel;
            byte latestMask;
            if (isEnabled) {
                synchronized (LogUtils.getConfig()) {
                    latestLevel = LogUtils.getConfig().level;
                    latestMask = LogUtils.getConfig().mask;
                }
                LogUtils.getConfig().level = stateLevel;
                LogUtils.getConfig().mask = stateMask;

                try {
                    LogUtils.debug(new Object[]{"generateBubblePath bounds=" + this.getBounds() + " bubbleRect=" + bubbleRect});
                } finally {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == stateLevel) {
                            if (LogUtils.getConfig().mask == stateMask) {
                                LogUtils.getConfig().level = latestLevel;
                                LogUtils.getConfig().mask = latestMask;
                            }
                        }
                    }
                }
            }

            // Padding is applied only when at least one side is nonzero.
            if ((this.padding.left | this.padding.top | this.padding.right | this.padding.bottom) != 0) {
                bubbleRect.left += this.padding.left;
                bubbleRect.top += this.padding.top;
                bubbleRect.right -= this.padding.right;
                bubbleRect.bottom -= this.padding.bottom;
            }

            // Reserves the arrow's depth on its side, so the tip still lands inside the drawable's
            // bounds.
            switch (this.arrowDirection) {
                case 0:
                    bubbleRect.left += this.arrowWidth;
                    break;
                case 1:
                    bubbleRect.top += this.arrowHeight;
                    break;
                case 2:
                    bubbleRect.right -= this.arrowWidth;
                    break;
                case 3:
                    bubbleRect.bottom -= this.arrowHeight;
                    break;
            }

            // A stroke is centred on the path, so insetting by half its width keeps the stroke's
            // outer half inside the bounds.
            if (this.strokeWidth > 0.0F) {
                float halfStroke = this.strokeWidth / 2.0F;
                bubbleRect.inset(halfStroke, halfStroke);
            }

            // In this case close is never reached and the reset path stays without a contour.
            if (bubbleRect.isEmpty()) {
                return;
            }

            // The radius is arrowOffset clamped to half the smaller side. For example, a 100x30
            // rect with offset 20 gives 20, then 15.
            float radius = EditorUtils.coerceInFloat(this.arrowOffset, 0.0F, bubbleRect.width() / 2.0F);
            radius = EditorUtils.coerceInFloat(radius, 0.0F, bubbleRect.height() / 2.0F);
            // The four corners are arcs starting at 180, 270, 0 and 90 degrees, each sweeping 90.
            // The arrow goes in after the corner that opens its side: top after top-left, right
            // after top-right, bottom after bottom-right, left after bottom-left.
            if (radius > 0.0F) {
                Path path = this.getBubblePath();
                path.moveTo(bubbleRect.left, bubbleRect.top + radius);
                Path path2 = this.getBubblePath();
                float angle = bubbleRect.left;
                float position = bubbleRect.top;
                // forceMoveTo false joins each arc to the previous point with a line, keeping the
                // outline one contour.
                path2.arcTo(angle, position, angle + radius * 2.0F, position + radius * 2.0F, 180.0F, 90.0F, false);
                if (this.arrowDirection == 1) {
                    this.addArrowToPath(this.getBubblePath(), bubbleRect);
                }

                path = this.getBubblePath();
                path.lineTo(bubbleRect.right - radius, bubbleRect.top);
                path2 = this.getBubblePath();
                angle = bubbleRect.right;
                position = bubbleRect.top;
                path2.arcTo(angle - radius * 2.0F, position, angle, position + radius * 2.0F, 270.0F, 90.0F, false);
                if (this.arrowDirection == 2) {
                    this.addArrowToPath(this.getBubblePath(), bubbleRect);
                }

                path = this.getBubblePath();
                path.lineTo(bubbleRect.right, bubbleRect.bottom - radius);
                path2 = this.getBubblePath();
                angle = bubbleRect.right;
                position = bubbleRect.bottom;
                path2.arcTo(angle - radius * 2.0F, position - radius * 2.0F, angle, position, 0.0F, 90.0F, false);
                if (this.arrowDirection == 3) {
                    this.addArrowToPath(this.getBubblePath(), bubbleRect);
                }

                path = this.getBubblePath();
                path.lineTo(bubbleRect.left + radius, bubbleRect.bottom);
                path2 = this.getBubblePath();
                angle = bubbleRect.left;
                position = bubbleRect.bottom;
                path2.arcTo(angle, position - radius * 2.0F, angle + radius * 2.0F, position, 90.0F, 90.0F, false);
                if (this.arrowDirection == 0) {
                    this.addArrowToPath(this.getBubblePath(), bubbleRect);
                }
            } else {
                // Without a radius the same clockwise order is traced with square corners.
                this.getBubblePath().moveTo(bubbleRect.left, bubbleRect.top);
                if (this.arrowDirection == 1) {
                    this.addArrowToPath(this.getBubblePath(), bubbleRect);
                }

                this.getBubblePath().lineTo(bubbleRect.right, bubbleRect.top);
                if (this.arrowDirection == 2) {
                    this.addArrowToPath(this.getBubblePath(), bubbleRect);
                }

                this.getBubblePath().lineTo(bubbleRect.right, bubbleRect.bottom);
                if (this.arrowDirection == 3) {
                    this.addArrowToPath(this.getBubblePath(), bubbleRect);
                }

                this.getBubblePath().lineTo(bubbleRect.left, bubbleRect.bottom);
                if (this.arrowDirection == 0) {
                    this.addArrowToPath(this.getBubblePath(), bubbleRect);
                }
            }

            // close draws the last edge back to the start, after any left-side arrow.
            this.getBubblePath().close();
        }
    }

    /**
     * generatePath builds the outline over many calls to this method, so it relies on receiving
     * one shared Path each time.
     */
    public final Path getBubblePath() {
        return (Path) this.bubblePathLazy.getValue();
    }

    public final Paint getFillPaint() {
        return (Paint) this.fillPaintLazy.getValue();
    }

    /**
     * Used for changes that alter geometry. setFillColor and setStrokeColor only call
     * invalidateSelf, because colours do not change the path.
     */
    public final void invalidatePath() {
        this.pathDirty = true;
        this.invalidateSelf();
    }

    /**
     * Takes effect once: the first call switches the arrow from centred to start-aligned and
     * rebuilds; later calls do nothing.
     */
    public final void ensureLayout() {
        if (this.needsLayoutSetup) {
            this.needsLayoutSetup = false;
            this.invalidatePath();
        }
    }

    @Override
    public final void draw(final Canvas canvas) {
        // Brings the path up to date before anything reads it.
        this.generatePath();
        this.getFillPaint().setColor(this.resolveColor(this.fillColor));
        this.getFillPaint().setColorFilter(this.colorFilter);
        LogUtils utils = LogUtils.instance;
        byte stateLevel = LogUtils.getConfig().level;
        byte stateMask = LogUtils.getConfig().mask;
        boolean isEnabled = LogUtils.getConfig().enabled;
        byte latestLevel;
        byte latestMask;
        // Reads level and mask, reads them again under the config's lock, and writes the first
        // pair back for the debug call. In finally it restores the second pair only if no one
        // changed the config meanwhile.
        if (isEnabled) {
            synchronized (LogUtils.getConfig()) {
                latestLevel = LogUtils.getConfig().level;
                latestMask = LogUtils.getConfig().mask;
            }
            LogUtils.getConfig().level = stateLevel;
            LogUtils.getConfig().mask = stateMask;

            try {
                Object[] args = new Object[]{"draw bounds=" + this.getBounds() + " bubblePath=" + this.getBubblePath(), this.getBubblePath().isEmpty(), this.getFillPaint().getColor(), this.getFillPaint().getColorFilter()};
                LogUtils.debug(args);
            } finally {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == stateLevel) {
                        if (LogUtils.getConfig().mask == stateMask) {
                            LogUtils.getConfig().level = latestLevel;
                            LogUtils.getConfig().mask = latestMask;
                        }
                    }
                }
            }
        }

        canvas.drawPath(this.getBubblePath(), this.getFillPaint());
        // The stroke is drawn after the fill so it lies on top. It needs both a positive width and
        // a nonzero colour.
        if (this.strokeWidth > 0.0F) {
            if (this.strokeColor != 0) {
                ((Paint) this.strokePaintLazy.getValue()).setColor(this.resolveColor(this.strokeColor));
                ((Paint) this.strokePaintLazy.getValue()).setStrokeWidth(this.strokeWidth);
                ((Paint) this.strokePaintLazy.getValue()).setColorFilter(this.colorFilter);
                canvas.drawPath(this.getBubblePath(), (Paint) this.strokePaintLazy.getValue());
            }
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.getBounds().height();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.getBounds().width();
    }

    @Override
    public final boolean getPadding(final Rect padding) {
        padding.set(this.padding);
        return (padding.left | padding.top | padding.right | padding.bottom) != 0;
    }

    @Override
    public final void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
        this.pathDirty = true;
    }

    /**
     * Each geometry setter ignores an equal value. With float ==, NaN never equals itself, so
     * setting NaN always invalidates.
     */
    public final void setArrowHeight(final float value) {
        if (this.arrowHeight == value) {
            return;
        }

        this.arrowHeight = value;
        this.invalidatePath();
    }

    public final void setArrowOffset(final float value) {
        if (this.arrowOffset == value) {
            return;
        }

        this.arrowOffset = value;
        this.invalidatePath();
    }

    public final void setArrowShift(final float value) {
        if (this.arrowShift == value) {
            return;
        }

        this.arrowShift = value;
        this.invalidatePath();
    }

    public final void setArrowDirection(final int value) {
        if (this.arrowDirection != value) {
            this.arrowDirection = value;
            this.invalidatePath();
        }
    }

    public final void setArrowWidth(final float value) {
        if (this.arrowWidth == value) {
            return;
        }

        this.arrowWidth = value;
        this.invalidatePath();
    }

    public final void setFillColor(final int value) {
        if (this.fillColor != value) {
            this.fillColor = value;
            this.invalidateSelf();
        }
    }

    public final void setStrokeColor(final int value) {
        if (this.strokeColor != value) {
            this.strokeColor = value;
            this.invalidateSelf();
        }
    }

    /**
     * The stroke width changes the half-stroke inset, so the path must be rebuilt, not just
     * redrawn.
     */
    public final void setStrokeWidth(final float value) {
        if (this.strokeWidth == value) {
            return;
        }

        this.strokeWidth = value;
        this.invalidatePath();
    }
}
