/*
 * Encoder that writes a single field, originAssociatedProductId, from the given holder into the
 * encoder context under a fixed descriptor, through one shared instance.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements Accessor {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();

    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OriginHolder holder = (OriginHolder) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // The holder must actually be an OriginData, or the cast throws ClassCastException.
        Integer productId = ((OriginData) holder).originAssociatedProductId;
        encoderContext.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, productId);
    }
}
