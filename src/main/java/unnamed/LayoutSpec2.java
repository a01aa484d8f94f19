/*
 * Layout element that packs its two int arguments into one long for s0 and keeps a kind byte; U
 * reports Integer.MIN_VALUE for every kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutSpec2 extends lub {
    public final byte kind;

    public LayoutSpec2(int i, int i2, byte b) {
        this.kind = b;
        // The first int fills the high 32 bits and the second the low 32. Masking the second stops
        // sign extension, so (3, -1) packs to 0x00000003FFFFFFFF.
        s0((((long) i2) & 4294967295L) | (((long) i) << 32));
    }

    private final void updateLayout(long j, float f, Function1 function1) {}

    private final void updateBounds(long j, float f, Function1 function1) {}

    private final void updateOffset(long j, float f, Function1 function1) {}

    @Override
    public final int U(FunctionHolder functionHolder) {
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void f0(long j, float f, Function1 function1) {
        byte kind = this.kind;
    }
}
