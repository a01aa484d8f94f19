/*
 * Compose node for a text field. It draws the composition highlight, the selection background, the
 * text and a blinking cursor. It measures content with one axis left open and scrolls so the
 * cursor stays visible. A selection delegate and a ContentNode are attached as sub-nodes.
 * Positioning, semantics and the final draw pass go through the delegate. updateScrollOffset keeps
 * lastSelection, previousCursorRect, lastOffset and lastHeight between calls, so it scrolls only
 * when the followed offset or the sizes change. cursorAnimation is created the first time the
 * blink starts and is read by draw.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material.ChipDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldSelectionNode extends DelegatingNode implements LayoutModifierNode, MeasurableDrawable, AutoInvalidateHost, EventListener, NodeProvider {
    public boolean focused;
    public boolean dragHovered;
    public TextFieldStyle layoutState;
    public TextFieldValue textState;
    public ScreenStateSource selectionState;
    public Brush cursorBrush;
    public boolean editable;
    public ColorScheme scrollState;
    public Orientation orientation;
    public BaseLayout contentSource;
    public TextMeasureState measureState;
    public DataSyncer cursorAnimation;
    public ErrorLoggingScope cursorBlinkJob;
    public BodyBounds previousCursorRect;
    public TextRange lastSelection;
    public int lastOffset;
    public int lastHeight;
    public final SelectionDelegate selectionDelegate;
    public final ContentNode contentNode;

    public TextFieldSelectionNode(boolean focused, boolean dragHovered, boolean alwaysActive, TextFieldStyle layoutState, TextFieldValue textState, ScreenStateSource selectionState, Brush cursorBrush, boolean editable, ColorScheme scrollState, Orientation orientation, BaseLayout contentSource, TextMeasureState measureState) {
        this.focused = focused;
        this.dragHovered = dragHovered;
        this.layoutState = layoutState;
        this.textState = textState;
        this.selectionState = selectionState;
        this.cursorBrush = cursorBrush;
        this.editable = editable;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.contentSource = contentSource;
        this.measureState = measureState;
        // A sentinel rect, so the first cursor position compares as changed unless it lies at -1.
        this.previousCursorRect = new BodyBounds(-1.0F, -1.0F, -1.0F, -1.0F);

        // alwaysActive is used only here, to decide whether the animator starts active.
        boolean active = focused || dragHovered || alwaysActive;
        // When MeshSourceCheck is disabled, the no-op updater takes part in positioning, semantics
        // and draw instead of the animator.
        SelectionDelegate selectionHandler = MeshSourceCheck.isEnabled()
                ? new StateAnimator(textState, selectionState, layoutState, active)
                : new NoOpUpdater();
        // Registering through delegate makes the node receive lifecycle events. The field is kept
        // so the forwarding methods can reach it.
        delegate(selectionHandler);
        this.selectionDelegate = selectionHandler;

        ContentNode contentNode = new ContentNode(
                this.contentSource,
                new NodeSuspendLambda(this, null, (byte) 1),
                new ResumingBlock(this, null, (byte) 7),
                new DispatchLambda10(this, (byte) 12)
        );
        delegate(contentNode);
        this.contentNode = contentNode;
    }

    @Override
    public final void onPositioned(NodeCoordinator coordinator) {
        // Coordinates are published to the layout state before the delegate sees them.
        layoutState.coordinates.setValue(coordinator);
        selectionDelegate.onPositioned(coordinator);
    }

    @Override
    public final void applySemantics(Editor editor) {
        selectionDelegate.applySemantics(editor);
    }

    public final boolean shouldShowHandles() {
        // Handles show only for an editable field that is focused or drag-hovered. Any brush other
        // than a Path2 qualifies, as does a Path2 with a specified color.
        if (editable && (focused || dragHovered)) {
            Brush handleBrush = this.cursorBrush;
            // 16L marks an unspecified color
            if (!(handleBrush instanceof Path2) || ((Path2) handleBrush).color != 16L) {
                return true;
            }
        }
        return false;
    }

    public final void startCursorBlink() {
        // The animation is built only once and seeded from the cursor-animation local.
        // invalidateDraw makes the next frame read it.
        if (this.cursorAnimation == null) {
            this.cursorAnimation = new DataSyncer((Boolean) LocalsKt.currentValueOf(this, PaddingConstants.CURSOR_ANIMATION_KEY));
            ChipDefaults.invalidateDraw(this);
        }
        // Every call launches a new blink coroutine and stores it in cursorBlinkJob.
        this.cursorBlinkJob = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask4(this, null, (byte) 16));
    }

    @Override
    public final void draw(ActionCallback scope) {
        AnnotatedString text;
        TextLayoutResult layoutResult;
        DelegatingDrawScope drawScope = (DelegatingDrawScope) scope;
        DrawCanvas canvas = drawScope.delegate;
        drawScope.onAction();
        text = this.textState.getValue();
        layoutResult = this.layoutState.getLayoutResult();
        // Without a layout result nothing is drawn, not even the delegate's layer.
        if (layoutResult == null) {
            return;
        }
        // highlight and composition read the same field. The first drives the highlight, and the
        // second keeps the cursor and selection from being drawn during composition.
        ObjectPair2 highlight = text.composition;
        ObjectPair2 composition = text.composition;
        long selection = text.selection;
        if (highlight != null) {
            boolean useTextStyle = ((HighlightSpec) highlight.first).useTextStyle;
            long range = ((TextRange) highlight.second).packed;
            // A collapsed composition range draws no highlight.
            if (!TextRange.isCollapsed(range)) {
                AndroidPath path = layoutResult.getPathForRange(TextRange.getMin(range), TextRange.getMax(range));
                TextDrawStyle style = layoutResult.input.style;
                // The text brush is used at 0.2 alpha. Otherwise the text color's alpha is scaled
                // by 0.2, so opaque text gives 0.2, and an unspecified color is replaced by
                // ColorValue.DEFAULT first. Without useTextStyle, the selection background color
                // is used.
                if (useTextStyle) {
                    Brush brush = style.getBrush();
                    if (brush != null) {
                        DrawSurface.drawPathWithBrush(scope, path, brush, 0.2f, null, 56);
                    } else {
                        long color = style.getColor();
                        if (color == 16L) {
                            color = ColorValue.DEFAULT;
                        }
                        DrawSurface.drawPathWithColor(scope, path, ColorValue.copy(color, ColorValue.getAlpha(color) * 0.2f, 0.0f, 0.0f, 0.0f, 14), null, 0, 60);
                    }
                } else {
                    DrawSurface.drawPathWithColor(scope, path, ((FloatStepHandler) LocalsKt.currentValueOf(this, SelectionColorsLocal.KEY)).backgroundColor, null, 0, 60);
                }
            }
        }

        // With a collapsed selection the text is drawn first and the cursor on top. With a range,
        // the selection background is painted first so the text stays readable above it.
        if (TextRange.isCollapsed(selection)) {
            MuscleUiKt.drawText(canvas.drawContext.getCanvas(), layoutResult);
            if (composition == null) {
                Brush cursorBrush = this.cursorBrush;
                boolean showHandles = shouldShowHandles();
                DataSyncer cursorAnimation = this.cursorAnimation;
                float alpha = cursorAnimation != null ? cursorAnimation.alpha.getFloatValue() : 0.0f;
                // Alpha is 0 while no animation exists, which hides the cursor until
                // startCursorBlink has run.
                if (alpha != 0.0f && showHandles) {
                    ScreenStateSource cursorState = this.selectionState;
                    BodyBounds bounds = cursorState.getCursorRect();
                    float cursorWidth = bounds.right - bounds.left;
                    float cursorTop = bounds.top;
                    // The line starts at the top center of the cursor rect: left 10 and right 12
                    // give width 2 and x 11. The stroke width is the cursor width.
                    long centerX = Float.floatToRawIntBits(cursorWidth / 2.0f + bounds.left);
                    // x in the high 32 bits, y in the low 32 bits
                    long center = Float.floatToRawIntBits(cursorTop) & 4294967295L | centerX << 32;
                    DrawSurface.drawLine(scope, cursorBrush, center, bounds.bottomCenter(), cursorWidth, 0, null, alpha, 432);
                }
            }
        } else {
            if (composition == null) {
                int start = TextRange.getMin(selection);
                int end = TextRange.getMax(selection);
                if (start != end) {
                    long rawColor = ((FloatStepHandler) LocalsKt.currentValueOf(this, SelectionColorsLocal.KEY)).backgroundColor;
                    DrawSurface.drawPathWithColor(scope, layoutResult.getPathForRange(start, end), rawColor, null, 0, 60);
                }
            }
            MuscleUiKt.drawText(canvas.drawContext.getCanvas(), layoutResult);
        }

        // The delegate draws last, above the text and the cursor.
        this.selectionDelegate.draw(scope);
    }

    @Override
    public final void onAttach() {
        // The selection state's active flag follows focus at attach time. The blink starts only
        // when handles would show.
        selectionState.active = focused;
        if (focused && shouldShowHandles()) {
            startCursorBlink();
        }
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope bl, MeasurableNode measurable, long l) {
        Orientation orientation = this.orientation;
        Orientation vertical = Orientation.Vertical;
        Alignment alignment = Alignment.EMPTY;
        // Vertical: the child is measured with Integer.MAX_VALUE in one bound, then the reported
        // height is clamped to the incoming max height. A child 900 tall under a max of 400 lays
        // out at 400, and the placement lambda still receives the full placeable.
        if (orientation == vertical) {
            Placeable placeable = measurable.measure(Constraints.copy(0, 0, 0, Integer.MAX_VALUE, 7, l));
            int height = Math.min(placeable.height, Constraints.getMaxHeight(l));
            return bl.layout(placeable.width, height, alignment, new MeasureLambda(this, height, placeable, bl, (byte) 1));
        }
        // Horizontal: the same clamp is applied to width instead of height.
        Placeable placeable = measurable.measure(Constraints.copy(0, Integer.MAX_VALUE, 0, 0, 13, l));
        int widthPx = Math.min(placeable.width, Constraints.getMaxWidth(l));
        return bl.layout(widthPx, placeable.height, alignment, new MeasureLambda(this, widthPx, placeable, bl, (byte) 0));
    }

    public final void updateScrollOffset(DensityScope density, int verticalScrollOffset, int containerHeight, long selection, LayoutDirection direction) {
        // The viewport value is set to verticalScrollOffset, and the maximum becomes
        // containerHeight minus it. For example, 1000 and 300 give a maximum of 700.
        scrollState.viewportState.setIntValue(verticalScrollOffset);
        scrollState.setMaxValue(containerHeight - verticalScrollOffset);

        int primaryOffset;
        // Picks which half of the packed selection to follow. If the low half matches the last
        // call, the high half is followed, unless that half and both sizes are unchanged too, in
        // which case -1 skips the call. Last (3,5) and now (2,5) follows 2. Last (3,5) and now
        // (3,8) follows 8.
        if (lastSelection != null) {
            long oldSelection = lastSelection.packed;
            if ((int) (selection & 4294967295L) == (int) (oldSelection & 4294967295L)) {
                primaryOffset = (int) (selection >> 32);
                if (primaryOffset == (int) (oldSelection >> 32) && containerHeight == lastHeight && verticalScrollOffset == lastOffset) {
                    primaryOffset = -1;
                }
            } else {
                primaryOffset = (int) (selection & 4294967295L);
            }
        } else {
            primaryOffset = (int) (selection & 4294967295L);
        }

        // Returns when there is nothing to follow or the handles are hidden.
        if (primaryOffset < 0 || !shouldShowHandles()) {
            return;
        }

        TextLayoutResult layoutResult = layoutState.getLayoutResult();
        if (layoutResult == null) {
            return;
        }

        // The offset is coerced into 0 through the text length, so 12 in a 10-character text
        // becomes 10.
        BodyBounds selectionRect = layoutResult.getCursorRect(RangeMath.coerceIn(primaryOffset, new IntRange2(0, layoutResult.input.text.chars.length(), 1)));

        // For right-to-left text the x position is mirrored against containerHeight.
        float selectionX = (direction == LayoutDirection.Rtl) ? containerHeight - selectionRect.right : selectionRect.left;
        float desiredX = selectionX + density.toPx(2.0f);
        float maxVisibleX = containerHeight;

        // The far edge is x plus 2dp, clamped to containerHeight. With x 995, 2dp as 4px and a
        // container of 1000, the edge is 999. With x 998 the edge clamps to 1000.
        BodyBounds adjustedRect = BodyBounds.copy(selectionRect, selectionX, desiredX > maxVisibleX ? maxVisibleX : desiredX, 10);

        float top = adjustedRect.top;
        float start = adjustedRect.left;
        float bottom = adjustedRect.bottom;
        float end = adjustedRect.right;

        // An offset change alone still leads to a scroll, but boundsChanged is passed on as false.
        boolean boundsChanged = start != previousCursorRect.left || top != previousCursorRect.top || containerHeight != lastHeight;
        if (boundsChanged || verticalScrollOffset != lastOffset) {
            boolean verticalOrientation = orientation == Orientation.Vertical;

            float windowStart = verticalOrientation ? top : start;
            float windowEnd = verticalOrientation ? bottom : end;

            int scrollValue = scrollState.valueState.getIntValue();
            float visibleEnd = scrollValue + verticalScrollOffset;

            float delta;
            // Visible span is scrollValue to scrollValue + verticalScrollOffset, for example 100
            // to 400. A window from 380 to 420 gives +20. A window from 80 to 100 gives -20. A
            // window taller than the span that starts above it aligns its end to the span end.
            // Anything already inside gives 0.
            if (!(windowEnd > visibleEnd)) {
                float visibleStart = scrollValue;
                if (!(windowStart < visibleStart) || !(windowEnd - windowStart > verticalScrollOffset)) {
                    delta = windowStart < visibleStart && windowEnd - windowStart <= verticalScrollOffset ? windowStart - visibleStart : 0.0f;
                } else {
                    delta = windowEnd - visibleEnd;
                }
            } else {
                delta = windowEnd - visibleEnd;
            }

            // The cache is updated before the launch, so the next call compares against this
            // state.
            lastSelection = new TextRange(selection);
            previousCursorRect = adjustedRect;
            lastOffset = verticalScrollOffset;
            lastHeight = containerHeight;

            // The rect passed here is the unadjusted one, not the 2dp-wide rect stored above.
            BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, Dispatch.UNDISPATCHED, new SnapToStepContinuation(delta, this, boundsChanged, selection, selectionRect, null));
        }
    }
}
