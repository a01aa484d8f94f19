/*
 * Turns an (index, label) selection into a callback carrying an int. In mode 0 it looks up an
 * ObjectPair2 at the index and passes its first value as an int, or 0 when the element is null. In
 * any other mode it looks up a TypedItem3 and passes its type, calling nothing when the element is
 * null. The label is only null-checked.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class IndexedValueInvoker implements Function2 {
    public final Function1 callback;
    public final List items;
    public final byte mode;

    public IndexedValueInvoker(List list, Function1 function1, byte b) {
        this.mode = b;
        this.items = list;
        this.callback = function1;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                String str = (String) obj2;
                str.getClass();
                // For a List, elementAt throws when the index is out of range, so the fallback to
                // 0 applies only to a null element; for example, index 1 holding null sends 0.
                ObjectPair2 objectPair2 = (ObjectPair2) CollectionsKt.elementAt(this.items, intValue);
                this.callback.invoke(Integer.valueOf(objectPair2 != null ? ((Number) objectPair2.first).intValue() : 0));
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj).intValue();
                String str2 = (String) obj2;
                str2.getClass();
                TypedItem3 typedItem3 = (TypedItem3) CollectionsKt.elementAt(this.items, intValue2);
                // Unlike mode 0, a null element here sends no callback at all.
                if (typedItem3 != null) {
                    this.callback.invoke(Integer.valueOf(typedItem3.getType()));
                }
                return Unit.INSTANCE;
        }
    }
}
