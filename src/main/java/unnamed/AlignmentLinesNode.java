/*
 * Enlarges a measured child so its reported size is at least a minimum dimension read from a
 * composition local, and publishes the child's offset inside the larger box as two alignment
 * lines. measure reads the local, clamps negatives to zero, measures the child with the incoming
 * constraints, and grows width and height only when the node is attached and the minimum is a
 * positive number. The alignment-line map is created on the first enlarged measure, kept on the
 * node and reused, then handed to the layout result along with the final size.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.VerticalAlignmentLine;

public final class AlignmentLinesNode extends ModifierNode2 implements AutoInvalidateHost, AlignmentAwareNode {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long j) {
        float minimumSize = ((DimensionValue) LocalsKt.readLocal(this, CodecHolder.defaultConverter)).value;
        if (minimumSize < 0.0f) {
            minimumSize = 0.0f;
        }
        Placeable placeable = measurable.L(j);
        // Enlarging applies only when all three hold: the node is attached, the minimum is not
        // NaN, and it is above zero; otherwise the child's own size passes through unchanged.
        int i = (isAttached() && !Float.isNaN(minimumSize) && DimensionValue.compare(minimumSize, 0.0f) > 0) ? 1 : 0;
        // NaN becomes 0 px instead of being passed to m0 for conversion.
        int minimumPx = Float.isNaN(minimumSize) ? 0 : measureScope.m0(minimumSize);
        int i2 = placeable.width;
        if (i != 0) {
            i2 = Math.max(i2, minimumPx);
        }
        int i3 = placeable.height;
        if (i != 0) {
            i3 = Math.max(i3, minimumPx);
        }
        if (i != 0) {
            LinkedHashMap map = this.alignmentLines;
            if (map == null) {
                map = new LinkedHashMap(2);
                this.alignmentLines = map;
            }
            // Offsets of the child inside the enlarged box, never negative
            HorizontalAlignmentLine horizontalAlignmentLine = CodecHolder.decoderFactory;
            // Half the extra space, rounded: a minimum of 48 px and a child 30 px wide gives
            // round(9.0) = 9, while a child 60 px wide gives -6, which is clamped to 0.
            int round = Math.round((minimumPx - placeable.width) / 2.0f);
            map.put(horizontalAlignmentLine, round < 0 ? 0 : round);
            VerticalAlignmentLine verticalAlignmentLine = CodecHolder.encoderFactory;
            int round2 = Math.round((minimumPx - placeable.height) / 2.0f);
            map.put(verticalAlignmentLine, round2 >= 0 ? round2 : 0);
        }
        // Once created, the map keeps its last offsets, so a later measure that does not enlarge
        // still reports them; only a node that has never enlarged uses the shared empty lines.
        Map map2 = this.alignmentLines;
        if (map2 == null) {
            map2 = Alignment2.EMPTY_LINES;
        }
        return measureScope.c0(i2, i3, map2, new FixedSizeLayout(i2, placeable, i3, (byte) 4));
    }
}
