/*
 * Draw scope that forwards every drawing and unit-conversion call to one DrawCanvas and adds the
 * drawContent step for draw modifier nodes. draw installs a node, layout direction, canvas, size
 * and block into the canvas's draw context, runs the node's draw with this scope, then restores
 * the previous values. onAction, called during that draw, draws whatever lies beneath the current
 * node. currentModifier links the two, so onAction only works while draw is on the stack.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

public final class DelegatingDrawScope implements DrawSurface, ActionCallback {
    /**
     * The draw node whose draw is running; draw sets it and restores it afterwards, so nested
     * draws see their own node.
     */
    public MeasurableDrawable currentModifier;
    /**
     * The single canvas that all calls go to; its coordinator is the draw context that draw swaps.
     */
    public final DrawCanvas delegate;

    public DelegatingDrawScope() {
        DrawCanvas drawCanvas;
        this.delegate = drawCanvas = new DrawCanvas();
    }

    @Override
    public final long packedPxToDp(long l2) {
        return this.delegate.packedPxToDp(l2);
    }

    @Override
    public final void drawImage(AndroidPath androidPath, Brush brush, float f2, DrawStyle drawStyle, BlendPaint blendPaint, int n2) {
        this.delegate.drawImage(androidPath, brush, f2, drawStyle, blendPaint, n2);
    }

    @Override
    public final float spToDpValue(long l2) {
        return this.delegate.spToDpValue(l2);
    }

    /**
     * Draws the content beneath the current node: the next draw nodes in its modifier chain if
     * there are any, otherwise the coordinator's content. Throws when no node is set.
     */
    @Override
    public final void onAction() {
        DrawCanvas delegate = this.delegate;
        AdCoordinator drawContext = delegate.coordinator;
        CanvasOperations canvas = delegate.coordinator.getCanvas();
        MeasurableDrawable node = this.currentModifier;
        if (node == null) {
            throw ErrorHelper.error("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ModifierNode2 child = node.getNode().getChild$ui();
        // Find the next draw node among the children, stopping at the next layout node
        found: {
            // The aggregate kind set shows whether any later node carries kind bit 4; if none
            // does, the walk is skipped. The walk stops at the first node with bit 4, or gives up
            // at a node with bit 2.
            if (child != null && (child.getAggregateChildKindSet$ui() & 4) != 0) {
                for (; child != null && (child.getKindSet$ui() & 2) == 0; child = child.getChild$ui()) {
                    if ((child.getKindSet$ui() & 4) != 0) {
                        break found;
                    }
                }
            }
            // Reached when no match was found, so child is reset; on a match the labeled break
            // skips this line.
            child = null;
        }
        if (child != null) {
            ObjectList stack = null;
            // Walks the found node, plus any bit-4 nodes inside delegating nodes via a manual
            // stack, drawing each MeasurableDrawable it meets.
            while (child != null) {
                if (child instanceof MeasurableDrawable) {
                    MeasurableDrawable drawNode = (MeasurableDrawable) child;
                    DrawBlock block = (DrawBlock) drawContext.block;
                    // The node's bit-4 coordinator supplies its measured size, converted to a
                    // Size, and its layout node; drawing then goes through the owner's shared draw
                    // scope with the same canvas and block.
                    NodeCoordinator coordinator = NodeBufferOps.requireCoordinator(drawNode, 4);
                    long size = SizeConversions.toSize(coordinator.measuredSize);
                    LayoutNode layoutNode = coordinator.layoutNode;
                    layoutNode.getClass();
                    ((ComposeView2) LayoutNodeAccess.requireOwner(layoutNode)).getSharedDrawScope().draw(canvas, size, coordinator, drawNode, block);
                } else if ((child.getKindSet$ui() & 4) != 0 && child instanceof DelegatingNode) {
                    // Counts the bit-4 nodes in the delegate chain. If there is exactly one, it
                    // replaces child directly and the loop continues with it.
                    ModifierNode2 delegateNode = ((DelegatingNode) child).delegate;
                    int count = 0;
                    for (; delegateNode != null; delegateNode = delegateNode.getChild$ui()) {
                        if ((delegateNode.getKindSet$ui() & 4) != 0) {
                            // From the second match on, the first match is moved from child onto
                            // the stack along with each further one, and child is left null so the
                            // next node comes from the stack. With no match the count stays 0.
                            if (++count == 1) {
                                child = delegateNode;
                            } else {
                                if (stack == null) {
                                    stack = new ObjectList(0, new ModifierNode2[16]);
                                }
                                if (child != null) {
                                    stack.append(child);
                                    child = null;
                                }
                                stack.append(delegateNode);
                            }
                        }
                    }
                    // One match: child already holds it, so the pop is skipped and it is processed
                    // on the next iteration.
                    if (count == 1) {
                        continue;
                    }
                }
                // Takes the next pending node from the stack; the loop ends once this yields null.
                child = NodeBufferOps.popNode(stack);
            }
            return;
        }
        // No further draw node exists in the chain, so the coordinator draws the remaining
        // content.
        NodeCoordinator coordinator = NodeBufferOps.requireCoordinator(node, 4);
        // When this node is the last one of its coordinator, the content to draw belongs to the
        // wrapped, inner coordinator.
        if (coordinator.getTail() == node.getNode()) {
            coordinator = coordinator.wrapped;
            coordinator.getClass();
        }
        coordinator.drawNode(canvas, (DrawBlock) drawContext.block);
    }

    @Override
    public final void drawArc(long l2, float f2, float f3, long l3, long l4, DrawStyle drawStyle) {
        this.delegate.drawArc(l2, f2, f3, l3, l4, drawStyle);
    }

    @Override
    public final void drawRoundRect(Brush brush, long l2, long l3, long l4, float f2, DrawStyle drawStyle, BlendPaint blendPaint) {
        this.delegate.drawRoundRect(brush, l2, l3, l4, f2, drawStyle, blendPaint);
    }

    @Override
    public final long intToSp(int n2) {
        return this.delegate.intToSp(n2);
    }

    @Override
    public final long floatToSp(float f2) {
        return this.delegate.floatToSp(f2);
    }

    @Override
    public final void drawImageRect(ImageBitmap imageBitmap, long l2, long l3, long l4, long l5, float f2, BlendPaint blendPaint, int n2) {
        this.delegate.drawImageRect(imageBitmap, l2, l3, l4, l5, f2, blendPaint, n2);
    }

    /**
     * Saves the draw context's density, direction, canvas, size and block, then installs the given
     * coordinator, direction, canvas, size and block. It calls the node's draw with this scope and
     * restores everything in finally.
     */
    public final void draw(CanvasOperations canvasOperations, long l2, NodeCoordinator nodeCoordinator, MeasurableDrawable measurableDrawable, DrawBlock drawBlock) {
        // Kept so that a nested draw started from onAction puts the outer node back when it
        // returns.
        MeasurableDrawable previousModifier = this.currentModifier;
        this.currentModifier = measurableDrawable;
        LayoutDirection layoutDirection = nodeCoordinator.layoutNode.layoutDirection;
        AdCoordinator drawContext = this.delegate.coordinator;
        DensityConverter previousDensity = drawContext.getDensityConverter();
        LayoutDirection previousLayoutDirection = drawContext.getLayoutDirection();
        CanvasOperations previousCanvas = drawContext.getCanvas();
        long previousSize = drawContext.getDurationValue();
        DrawBlock previousBlock = (DrawBlock) drawContext.block;
        drawContext.setSourceSize(nodeCoordinator);
        drawContext.setSourceFormat(layoutDirection);
        drawContext.setSourceConfig(canvasOperations);
        drawContext.setSourceDuration(l2);
        drawContext.block = drawBlock;
        // The save/restore pair around the node's draw stops its transforms or clips from leaking
        // into later drawing.
        canvasOperations.save();
        try {
            measurableDrawable.draw(this);
        }
        finally {
            canvasOperations.restore();
            drawContext.setSourceSize(previousDensity);
            drawContext.setSourceFormat(previousLayoutDirection);
            drawContext.setSourceConfig(previousCanvas);
            drawContext.setSourceDuration(previousSize);
            drawContext.block = previousBlock;
        }
        this.currentModifier = previousModifier;
    }

    @Override
    public final float intToDp(int n2) {
        return this.delegate.intToDp(n2);
    }

    /**
     * Computed locally from the delegate's density; for example 30 px at density 2 gives 15.
     */
    @Override
    public final float pxToDp(float f2) {
        return f2 / this.delegate.getDensity();
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.drawParams.layoutDirection;
    }

    @Override
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final int roundToPx(float f2) {
        return this.delegate.roundToPx(f2);
    }

    @Override
    public final void drawColorRoundRect(long l2, long l3, long l4, long l5, DrawStyle drawStyle, float f2) {
        this.delegate.drawColorRoundRect(l2, l3, l4, l5, drawStyle, f2);
    }

    @Override
    public final void drawColorPath(AndroidPath androidPath, long l2, DrawStyle drawStyle, int n2) {
        this.delegate.drawColorPath(androidPath, l2, drawStyle, n2);
    }

    /**
     * For example 10 at density 2.5 gives 25 px.
     */
    @Override
    public final float dpToPx(float f2) {
        return this.delegate.getDensity() * f2;
    }

    @Override
    public final void drawBrushRect(Brush brush, long l2, long l3, float f2, DrawStyle drawStyle, BlendPaint blendPaint) {
        this.delegate.drawBrushRect(brush, l2, l3, f2, drawStyle, blendPaint);
    }

    @Override
    public final AdCoordinator getDrawContext() {
        return this.delegate.coordinator;
    }

    @Override
    public final void drawLine(long l2, long l3, long l4, float f2, int n2, FillStyle fillStyle, float f3) {
        this.delegate.drawLine(l2, l3, l4, f2, n2, fillStyle, f3);
    }

    @Override
    public final void drawCircle(long l2, float f2, long l3, float f3, DrawStyle drawStyle) {
        this.delegate.drawCircle(l2, f2, l3, f3, drawStyle);
    }

    @Override
    public final void drawBrushCircle(Brush brush, float f2, long l2, DrawStyle drawStyle) {
        this.delegate.drawBrushCircle(brush, f2, l2, drawStyle);
    }

    @Override
    public final void drawImageWithFilter(ImageBitmap imageBitmap, ColorFilterHolder colorFilterHolder) {
        this.delegate.drawImageWithFilter(imageBitmap, colorFilterHolder);
    }

    @Override
    public final float spToPx(long l2) {
        return this.delegate.spToPx(l2);
    }

    @Override
    public final void drawColorRect(long l2, long l3, long l4, float f2, DrawStyle drawStyle, BlendPaint blendPaint, int n2) {
        this.delegate.drawColorRect(l2, l3, l4, f2, drawStyle, blendPaint, n2);
    }

    @Override
    public final void drawBrushLine(Brush brush, long l2, long l3, float f2, int n2, FillStyle fillStyle, float f3) {
        this.delegate.drawBrushLine(brush, l2, l3, f2, n2, fillStyle, f3);
    }

    @Override
    public final long getCenter() {
        return this.delegate.getCenter();
    }

    @Override
    public final long dpToSp(float f2) {
        return this.delegate.dpToSp(f2);
    }

    @Override
    public final long dpSizeToPx(long l2) {
        return this.delegate.dpSizeToPx(l2);
    }
}
