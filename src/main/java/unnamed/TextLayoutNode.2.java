/*
 * Measures a text field through the TextLayoutCache held by its TextFieldStyle, and also delegates
 * to a DelegateNode built over the style's source state. The constructor writes the layout inputs
 * into the cache. Each measure adds the measure inputs, lays out the text, sizes the child to the
 * text's size and reports first and last baselines. onEvent forwards node state changes into the
 * style.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextLayoutNode extends ComponentBase implements MeasuringNode, NodeStateListener, AutoInvalidateHost {
    public Map layoutCache;
    public TextFieldStyle node;
    public boolean useIntrinsic;
    public final DelegateNode delegate;

    public TextLayoutNode(TextFieldStyle style, InputContent value, OverflowMode overflowMode, boolean useIntrinsic, LayoutOptions options) {
        this.node = style;
        this.useIntrinsic = useIntrinsic;
        DelegateNode delegateNode = new DelegateNode(style.sourceState);
        delegateTo(delegateNode);
        this.delegate = delegateNode;
        TextFieldStyle node = this.node;
        node.getClass();
        boolean intrinsic = this.useIntrinsic;
        TextLayoutCache cache = node.textLayout;
        // The two flags after overflowMode are opposites of each other, and the last one is true
        // only when options.kind equals 4.
        LayoutInputs inputs = new LayoutInputs(value, overflowMode, intrinsic, !intrinsic, options.kind == 4);
        // This write must happen before the first measure, which otherwise fails with an
        // illegal-state error.
        cache.layoutInputState.setValue(inputs);
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
        TextFieldStyle node = this.node;
        LayoutDir layoutDirection = measureScope.getLayoutDirection();
        DensityInfo density = (DensityInfo) LocalsKt.currentValueOf(this, ImeConstants.DENSITY);
        TextLayoutCache cache = node.textLayout;
        MeasureInputs measureInputs = new MeasureInputs(measureScope, layoutDirection, density, constraints);
        cache.styleState.setValue(measureInputs);
        LayoutInputs inputs = (LayoutInputs) cache.layoutInputState.getValue();
        if (inputs != null) {
            LayoutOutput output = cache.layoutText(inputs, measureInputs);
            long size = output.size;
            // For example, a packed size of (200L << 32) | 50 gives width 200 and height 50.
            int width = (int) (size >> 32);
            int height = (int) (size & 0xffffffffL);
            // The width and height are each passed twice, as both ends of their range, so the
            // child is measured at the text's size.
            PlacedChild placeable = measurable.measureChild(ConstraintPacking.fixed(width, width, height, height));
            TextFieldStyle target = this.node;
            // With useIntrinsic, the indent is the bottom of the first line converted to pixels;
            // otherwise it is 0.
            float indent = useIntrinsic ? measureScope.toPx(CloneToolUi.toDimension(output.layout.lineBottom(0))) : 0.0F;
            target.indentState.setValue(new DimensionValue(indent));
            Map lines = this.layoutCache;
            // The baseline map is created once and reused by later measures, which overwrite its
            // two entries.
            if (lines == null) {
                lines = new LinkedHashMap<>(2);
            }
            // Math.round turns the float baselines into ints, so 12.5 becomes 13.
            lines.put(BaselineLines.FIRST, Math.round(output.firstBaseline));
            lines.put(BaselineLines.LAST, Math.round(output.lastBaseline));
            this.layoutCache = lines;
            return measureScope.layout(width, height, lines, new PlacementBlock(placeable, (byte) 28));
        }
        Checks.illegalState("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
        Panic.unreachable();
        return null;
    }

    @Override
    public final void onEvent(LayoutNodeState layoutNodeState) {
        this.node.nodeState.setValue(layoutNodeState);
    }
}
