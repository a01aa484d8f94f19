/*
 * Modifier node that measures its child once with the incoming constraints, reports that size, and
 * leaves placement to a PlaceBlockAction holding the placeable and this node. applySemantics draws
 * a graphics layer whose snapshot and draw flag come from the node found by
 * NodeTraversal.findNode. When that node is not cached, block runs on the shared static scope in
 * BundleReflectKt.cachedScope and its layerSnapshot and draw fields are read back; otherwise the
 * node's cached snapshot and flag are used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;

public final class BlockGraphicsLayerModifier extends ModifierNode2 implements LayoutModifierNode, SemanticsModifierNode {
    /**
     * Public and mutable; a new block takes effect the next time an uncached node reaches
     * applySemantics.
     */
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean isImportantForBounds() {
        return false;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void applySemantics(DrawScope2 $this$applySemantics) {
        GraphicsLayerSnapshot layer;
        boolean shouldDraw;
        LayoutNodeState findNode = NodeTraversal.findNode(this, 2);
        if (!findNode.cached) {
            GraphicsLayerScope scope = BundleReflectKt.cachedScope;
            // The shared scope is created once and reset before every later use, so values set by
            // a previous block do not leak into this one.
            if (scope == null) {
                BundleReflectKt.cachedScope = new GraphicsLayerScope();
            } else {
                scope.reset();
            }
            GraphicsLayerScope $this$draw = BundleReflectKt.cachedScope;
            $this$draw.size = findNode.layoutNode.size;
            $this$draw.density = DensityUtils.toDensity(findNode.density);
            ContextToken cqlContext = ComposerContext.currentContext();
            Function1 cqlCoroutineContext = cqlContext != null ? cqlContext.getCallback() : null;
            ContextToken interceptedContext = ComposerContext.enter(cqlContext);
            // The finally block runs exit even when block throws, so every enter is paired with an
            // exit and the callback captured before entering.
            try {
                this.block.invoke($this$draw);
            } finally {
                ComposerContext.exit(cqlContext, interceptedContext, cqlCoroutineContext);
            }
            layer = $this$draw.layerSnapshot;
            shouldDraw = $this$draw.draw;
        } else {
            layer = findNode.cachedSnapshot;
            shouldDraw = findNode.cachedDraw;
        }
        if (!shouldDraw) {
            return;
        }
        GraphicsLayerDraw.draw($this$applySemantics, layer);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope $this$measure, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measureAt(constraints);
        Placeable result$iv = placeable;
        PlaceBlockAction $this$layout$iv = new PlaceBlockAction(result$iv, this, (byte) 10);

        // Width and height pass through unchanged, with no alignment lines.
        return $this$measure.layout(result$iv.width, result$iv.height, Alignment.EMPTY_LINES, $this$layout$iv);
    }


    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
