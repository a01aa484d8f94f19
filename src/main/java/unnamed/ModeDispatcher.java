/*
 * Restart lambda for curve drawing. When invoked with a Composer, it redraws through CurveRenderer
 * using the captured curve state, point list, two callbacks and pointer handler. The mode byte
 * picks drawCurvePoints for 0, drawCurvePointsRow for 1, and drawCurveHandles for any other value.
 * All three receive the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeDispatcher implements Function2 {
    public final byte mode;
    public final int flags;
    public final CurveState state;
    public final List list;
    public final Function1 first;
    public final Function1 second;
    public final Function2 fallback;

    public ModeDispatcher(CurveState currentBackStack, List snapshotStateList, Function1 function1, Function1 function12, Function2 binaryInvoker, int i, byte b) {
        this.mode = b;
        this.state = currentBackStack;
        this.list = snapshotStateList;
        this.first = function1;
        this.second = function12;
        this.fallback = binaryInvoker;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        // The first argument must be a Composer and the second an Integer. The Integer is unboxed
        // but its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags decide the changed mask, not the incoming int. Bit 0 is set before
        // normalising, so stored flags of 6 go in as 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CurveState curveState = this.state;
        List points = this.list;
        Function1 onDrag = this.first;
        Function1 onTap = this.second;
        Function2 onPointerEvent = this.fallback;
        switch (b) {
            case 0:
                CurveRenderer.drawCurvePoints(curveState, points, onDrag, onTap, onPointerEvent, composer, iUpdateChangedFlags);
                return unit;
            case 1:
                CurveRenderer.drawCurvePointsRow(curveState, points, onDrag, onTap, onPointerEvent, composer, iUpdateChangedFlags);
                return unit;
            default:
                CurveRenderer.drawCurveHandles(curveState, points, onDrag, onTap, onPointerEvent, composer, iUpdateChangedFlags);
                return unit;
        }
    }
}
