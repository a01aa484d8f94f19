/*
 * Checks that a FontFamilyState has its resolution state set, throwing what
 * CircleSolver.illegalState builds when it is null and returning Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FontResolutionCheck implements Function0 {
    public final byte index;
    public final FontFamilyState this$0;

    public FontResolutionCheck(FontFamilyState state, byte index) {
        this.index = index;
        this.this$0 = state;
    }

    @Override
    public final Object invoke() {
        // Every index value runs the same check.
        switch (this.index) {
            case 0:
                if (this.this$0.resolutionState == null) {
                    throw CircleSolver.illegalState("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
            default:
                if (this.this$0.resolutionState == null) {
                    throw CircleSolver.illegalState("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
        }
    }
}
