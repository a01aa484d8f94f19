/*
 * Packs two restart callbacks for composable functions into one Function2, and the constructor
 * used decides which one runs. The first constructor sets mode 0 and stores a Modifier, two bounds
 * and three Function1 values. The second sets mode 1 and stores two bounds, an
 * ImageFixBottomDialog, a SelectionState, a CoroutineScope and a Function1. When invoked with a
 * Composer and an Integer, invoke casts the stored fields back to their original types. It passes
 * them, with that Composer and adjusted flags, to
 * BooleanStatePreference.adjustStyleEffectFilterList in mode 0 or to ImageFixBottomContent.render
 * in any other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DelegatingFunction implements Function2 {
    /**
     * Only the first constructor sets 0 and only the second sets 1; invoke treats every non-zero
     * value the same as 1.
     */
    public final byte mode;
    public final int start;
    public final int end;
    /**
     * Typed as Object so both modes can share it: it holds a Modifier in mode 0 and an
     * ImageFixBottomDialog in mode 1. In the same way, transform and callback hold two Function1
     * values in mode 0, or a SelectionState and a CoroutineScope in mode 1.
     */
    public final Object source;
    public final Object transform;
    public final Object callback;
    public final Function1 next;
    public final int flags;

    public DelegatingFunction(Modifier source, int start, int end, Function1 next, Function1 transform, Function1 callback, int flags) {
        this.mode = 0;
        this.source = source;
        this.start = start;
        this.end = end;
        this.next = next;
        this.transform = transform;
        this.callback = callback;
        this.flags = flags;
    }

    public DelegatingFunction(int start, int end, ImageFixBottomDialog source, SelectionState transform, CoroutineScope callback, Function1 next, int flags) {
        this.mode = 1;
        this.start = start;
        this.end = end;
        this.source = source;
        this.transform = transform;
        this.callback = callback;
        this.next = next;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Modifier modifier2 = (Modifier) this.source;
                Function1 function1 = (Function1) this.transform;
                Function1 function12 = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the flags captured at construction, and the result goes through
                // updateChangedFlags, the form Compose uses when it re-invokes a restartable
                // group.
                int h = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BooleanStatePreference.adjustStyleEffectFilterList(modifier2, this.start, this.end, this.next, function1, function12, composer, h);
                return unit;
            default:
                ImageFixBottomDialog imageFixBottomDialog = (ImageFixBottomDialog) this.source;
                SelectionState selectionState = (SelectionState) this.transform;
                CoroutineScope scope = (CoroutineScope) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int h2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ImageFixBottomContent.render(this.start, this.end, imageFixBottomDialog, selectionState, scope, this.next, composer2, h2);
                return unit;
        }
    }
}
