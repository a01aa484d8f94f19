/*
 * Undoes a paired binding. unbind calls the owner PairBinder's bindValue with null as the last
 * argument, once for each stored value that is not null, passing that value's own list. accept
 * hands this object to the visitor's visit. The StateOwner passed to unbind is not used.
 */
package unnamed;

import java.util.ArrayList;

public final class PairUnbinder extends PairUnbinderBase {
    public final Object first;
    public final Object second;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final PairBinder owner;

    public PairUnbinder(PairBinder owner, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.owner = owner;
        this.first = obj;
        this.firstList = arrayList;
        this.second = obj2;
        this.secondList = arrayList2;
    }

    @Override
    public final void unbind(StateOwner stateOwner) {
        Object obj = this.first;
        PairBinder pairBinder = this.owner;
        // A null value skips its call, so either side of the pair may be absent.
        if (obj != null) {
            pairBinder.bindValue(obj, this.firstList, null);
        }
        Object obj2 = this.second;
        if (obj2 != null) {
            pairBinder.bindValue(obj2, this.secondList, null);
        }
    }

    @Override
    public final void accept(StateOwner visitor) {
        visitor.visit(this);
    }
}
