/*
 * Re-invokes ItemRows.render with the arguments captured at creation, the composer it receives,
 * and changed flags built from the stored flags with bit 1 set.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ItemRowsRecompose implements Function2 {
    public final Modifier owner;
    public final List items;
    public final int start;
    public final int end;
    public final Function1 modifier;
    public final short flags;

    public ItemRowsRecompose(Modifier owner, List items, int start, int end, Function1 modifier, int flags) {
        super();
        this.owner = owner;
        this.items = items;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
        // Stored as a short, so only the low 16 bits of the given flags survive.
        this.flags = ((short) flags);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is only null-checked through getClass; its value plays no part in the render
        // call.
        Composer composerArg = (Composer) composer;
        ((Integer) changed).getClass();
        // The 0xFFFF mask undoes sign extension when the short widens. A stored 0x8002 reads as
        // -32766 but masks back to 0x8002, and | 1 then gives 0x8003.
        ItemRows.render(this.owner, this.items, this.start, this.end, this.modifier, composerArg, RecomposeScopeImplKt.updateChangedFlags((this.flags & 0xFFFF) | 1));
        return Unit.INSTANCE;
    }
}
