/*
 * Stateless encoder that writes a RolloutAssignment into an EncoderContext as two named fields,
 * rolloutId then variantId. Its untyped arguments are cast, so other types throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements Accessor {
    /**
     * A shared instance suffices because the encoder holds no per-call state.
     */
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor rolloutIdKey = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor variantIdKey = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        // Both fields are read from the assignment itself.
        objectEncoderContext.add(rolloutIdKey, rolloutAssignment.rolloutId);
        objectEncoderContext.add(variantIdKey, rolloutAssignment.variantId);
    }
}
