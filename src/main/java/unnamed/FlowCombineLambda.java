/*
 * A zero-argument callback that reads the current hair style and a boolean flag from two Compose
 * states. It snapshots the linked list and passes the combined selection to the sink. Both kind
 * branches run exactly the same steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.LinkedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowCombineLambda implements Function0 {
    public final byte kind;
    public final Function1 sink;
    public final LinkedList items;
    public final MutableState firstState;
    public final MutableState secondState;

    public FlowCombineLambda(Function1 function1, LinkedList linkedList, MutableState animatedvalue22, MutableState animatedvalue23, byte kind) {
        this.kind = kind;
        this.sink = function1;
        this.items = linkedList;
        this.firstState = animatedvalue22;
        this.secondState = animatedvalue23;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState animatedvalue23 = this.secondState;
        MutableState animatedvalue22 = this.firstState;
        LinkedList linkedList = this.items;
        Function1 function1 = this.sink;
        switch (kind) {
            case 0:
                // The states are read when the callback runs, not when it is built, so the sink
                // always sees the latest style and flag.
                HairStyle hairStyle = (HairStyle) animatedvalue22.getValue();
                Boolean bool = (Boolean) animatedvalue23.getValue();
                // CollectionsKt.toList makes a new list, so later edits to the linked list do not
                // change a selection that has already been handed to the sink.
                function1.invoke(HairComposables.toSelection(hairStyle, bool, CollectionsKt.toList(linkedList)));
                return unit;
            default:
                HairStyle hairStyle2 = (HairStyle) animatedvalue22.getValue();
                Boolean bool2 = (Boolean) animatedvalue23.getValue();
                function1.invoke(HairComposables.toSelection(hairStyle2, bool2, CollectionsKt.toList(linkedList)));
                return unit;
        }
    }
}
