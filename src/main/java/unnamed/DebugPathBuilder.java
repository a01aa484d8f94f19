/*
 * Tracks a stack of serializer descriptors and keys up to depth and renders them as a path string
 * beginning with "$". Each slot pairs an object in slots with an element index in slotIndices,
 * where -1 means no element is chosen yet. growSlots enlarges both arrays together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DebugPathBuilder {
    public final short kind;
    public final boolean debugEnabled;
    public Object[] slots;
    /**
     * Runs parallel to slots. An entry of -1 means no element has been chosen at that level.
     */
    public int[] slotIndices;
    public int depth;

    public DebugPathBuilder(BuilderConfig config) {
        this.kind = config.kind;
        this.debugEnabled = config.debugEnabled;
        this.slots = new Object[8];
        final int[] slotIndices = new int[8];
        for (int i = 0; i < slotIndices.length; i++) {
            slotIndices[i] = -1;
        }
        this.slotIndices = slotIndices;
        // -1 marks an empty stack, so buildPath then returns just "$".
        this.depth = -1;
    }

    /**
     * Walks the slots up to depth. A descriptor that is not a list appends ".name" for a
     * non-negative index, and a list descriptor appends "[i]". The DEBUG_DISABLED marker appends
     * fixed text, ROOT appends nothing, and any other object is quoted as ['key']. For example, a
     * class descriptor at index 2 whose element name is "b", followed by a list at index 0, gives
     * "$.b[0]".
     */
    public final String buildPath() {
        final StringBuilder sb = new StringBuilder("$");
        int slot = this.depth;
        for (int i = 0; i < slot + 1; i++) {
            Object obj = this.slots[i];
            if (obj instanceof TypeDescriptor) {
                boolean isList = Intrinsics.areEqual(((TypeDescriptor) obj).getKind(), StructureKinds.LIST);
                int index = this.slotIndices[i];
                if (!isList) {
                    if (index >= 0) {
                        sb.append(".");
                        sb.append(((TypeDescriptor) obj).getElementName(index));
                    }
                } else if (index != -1) {
                    sb.append("[");
                    sb.append(this.slotIndices[i]);
                    sb.append("]");
                }
            } else if (obj == ListFactory.DEBUG_DISABLED) {
                sb.append("[<debug info disabled>]");
            } else if (obj != ContainerType.ROOT) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    public final void growSlots() {
        // The new length is twice the current depth. New index entries start at -1 before the old
        // ones are copied in.
        final int newSlotLength = this.depth * 2;
        this.slots = Arrays.copyOf(this.slots, newSlotLength);
        final int[] newIndices = new int[newSlotLength];
        for (int i = 0; i < newSlotLength; i++) {
            newIndices[i] = -1;
        }
        ArrayUtils.copyRange(0, 0, 14, this.slotIndices, newIndices);
        this.slotIndices = newIndices;
    }

    @Override
    public final String toString() {
        return buildPath();
    }
}
