/*
 * When invoked with a PlacementHelper, places one Placeable at offset 0,0 and returns Unit. kind
 * selects the call: 0 uses placeLtrOrRtlInts, and any other value uses place with a last argument
 * of 0.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class DrawLayoutAction implements Function1 {
    
    public final byte kind;
    
    public final Placeable target;

    @Override
    public final Object invoke(final Object p1) {
        final byte kind = this.kind;
        // Case 1 and default run the same code; only kind 0 differs.
        switch (kind) {
            case 0: {
                PlacementHelper.placeLtrOrRtlInts((PlacementHelper)p1, target, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                ((PlacementHelper)p1).getClass();
                ((PlacementHelper)p1).place(target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            default: {
                ((PlacementHelper)p1).getClass();
                ((PlacementHelper)p1).place(target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
        }
    }
    
    public DrawLayoutAction(final Placeable target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
