/*
 * Supplies a long color on demand, with $arity choosing the source. Case 0 resolves a styled
 * node's color through composition-local fallbacks, and any other value returns the captured
 * style's color unchanged.
 */
package unnamed;

public final class LongValueSupplier implements TimeSource4 {
    public final byte $arity;
    public final Object $receiver;

    public LongValueSupplier(Object obj, byte b) {
        this.$arity = b;
        this.$receiver = obj;
    }

    @Override
    public final long produce() {
        switch (this.$arity) {
            case 0: {
                StyledNode node = (StyledNode) this.$receiver;
                long color = ((TextStyleSpec) node.style.value).color;
                // 16 marks an unspecified color; fall back to the composition locals
                if (color == 16L) {
                    // When the content-color local is missing or is itself 16, the default-color
                    // local is read and unboxed instead. For example, a style color of 16 and a
                    // local of 16 both end up there.
                    ColorHolder localColor = (ColorHolder) LocalsKt.currentValueOf(node, ContentColorLocal.INSTANCE);
                    if (localColor != null) {
                        color = localColor.color;
                        if (color != 16L) {
                            return color;
                        }
                    }
                    color = PackedColor.unbox(LocalsKt.currentValueOf(node, DefaultColorLocal.INSTANCE));
                }
                return color;
            }
            default:
                return ((TextStyleSpec) this.$receiver).color;
        }
    }
}
