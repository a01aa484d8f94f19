/*
 * Static helpers for appending a value to an Appendable, hit-testing a point against a
 * drag-and-drop target's bounds, and linear interpolation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import androidx.compose.ui.node.NodeCoordinator;

public abstract class DrawUtils {
    public static final FactorySupplier SHARED_BUFFER = new FactorySupplier((byte) 12);

    /**
     * A given transform wins. Otherwise null and CharSequence are appended as they are, a
     * Character as one char, and anything else through toString.
     */
    public static void appendValue(Appendable appendable, Object value, Function1 function1) throws IOException {
        if (function1 != null) {
            appendable.append((CharSequence) function1.invoke(value));
            return;
        }
        if (value == null ? true : value instanceof CharSequence) {
            appendable.append((CharSequence) value);
        } else if (value instanceof Character) {
            appendable.append(((Character) value).charValue());
        } else {
            appendable.append(value.toString());
        }
    }

    /**
     * Positions are longs packing two floats, x in the high 32 bits and y in the low; packedSize
     * packs two ints, width high and height low. The point hits when left <= x <= left+width and
     * top <= y <= top+height, with the bounds inclusive. A detached node or an invalid coordinator
     * gives false. Example: origin (10, 20) and size 100x50 make (110, 70) a hit and (111, 70) a
     * miss.
     */
    public static final boolean containsPosition(DragAndDropTargetNode dragAndDropTargetNode, long j) {
        if (dragAndDropTargetNode.getNode().isAttached()) {
            NodeCoordinator nodeCoordinator = NodeBufferOps.requireLayoutNode(dragAndDropTargetNode).root.coordinator;
            if (nodeCoordinator.isValid()) {
                long packedPosition = nodeCoordinator.getPackedPosition(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (packedPosition >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (packedPosition & 4294967295L));
                long j2 = dragAndDropTargetNode.packedSize;
                float intBitsToFloat3 = ((int) (4294967295L & j2)) + intBitsToFloat2;
                boolean z = true;
                float intBitsToFloat4 = Float.intBitsToFloat((int) (j >> 32));
                if (intBitsToFloat > intBitsToFloat4 || intBitsToFloat4 > intBitsToFloat + ((int) (j2 >> 32))) {
                    z = false;
                } else {
                    float intBitsToFloat5 = Float.intBitsToFloat((int) (j & 4294967295L));
                    if (intBitsToFloat2 > intBitsToFloat5 || intBitsToFloat5 > intBitsToFloat3) {
                        return false;
                    }
                }
                return z;
            }
        }
        return false;
    }

    /**
     * Returns f at t 0 and f2 at t 1; lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
     */
    public static float lerp(float f, float f2, float f3) {
        return f3 * f2 + (1.0f - f3) * f;
    }
}
