/*
 * Runs a batch of placement steps against one PlacementHelper. With clipping switched on, each
 * item of the first list and then each item of the second is applied with the same notify flag.
 * Clipping is then switched off and the held state value is read. The kind byte only picks how
 * items are cast: PlacementAction for 0 and MeasuredRow for any other value, and both branches
 * follow the same order.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ActionBatchInvoker implements Function1 {
    public final byte kind;
    public final MutableState valueHolder;
    public final ArrayList firstHandlers;
    public final List secondHandlers;
    public final boolean notifyFlag;

    public ActionBatchInvoker(MutableState mutableState, ArrayList arrayList, List list, boolean z, byte b) {
        this.kind = b;
        this.valueHolder = mutableState;
        this.firstHandlers = arrayList;
        this.secondHandlers = list;
        this.notifyFlag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.notifyFlag;
        List list = this.secondHandlers;
        ArrayList arrayList = this.firstHandlers;
        MutableState animatedValue2 = this.valueHolder;
        PlacementHelper placementHelper = (PlacementHelper) obj;
        switch (this.kind) {
            case 0:
                // Clipping is set once for both lists and cleared only after the last item; if an
                // applyTo call throws, the flag stays true on the helper.
                placementHelper.shouldClip = true;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((PlacementAction) arrayList.get(i)).applyTo(placementHelper, z);
                }
                int size2 = ((Collection) list).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((PlacementAction) list.get(i2)).applyTo(placementHelper, z);
                }
                placementHelper.shouldClip = false;
                // The value is discarded; reading it inside a snapshot-observed scope records a
                // dependency, so a change to this state reruns the block.
                animatedValue2.getValue();
                return unit;
            default:
                placementHelper.shouldClip = true;
                int size3 = arrayList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((MeasuredRow) arrayList.get(i3)).applyTo(placementHelper, z);
                }
                int size4 = ((Collection) list).size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((MeasuredRow) list.get(i4)).applyTo(placementHelper, z);
                }
                placementHelper.shouldClip = false;
                animatedValue2.getValue();
                return unit;
        }
    }
}
