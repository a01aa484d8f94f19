/*
 * Predicate over database beans that answers at once with a boxed Boolean, never suspending. Kind
 * 0 casts the item to MaskBean and checks its class name against the set. Any other kind casts to
 * StickersBean and checks its type.
 */
package unnamed;

import com.ralbenex.database.bean.MaskBean;
import com.ralbenex.database.bean.StickersBean;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.collections.CollectionsKt;

public final class ItemFilter2 implements AsyncPredicate {
    public final byte kind;

    /**
     * Values accepted by matches; lookups use the set's own contains.
     */
    public final Set allowedValues;

    public ItemFilter2(Set set, byte kind) {
        this.kind = kind;
        this.allowedValues = set;
    }

    @Override
    public final Object matches(Object obj, ContinuationImpl continuationImpl4) {
        switch (this.kind) {
            case 0:
                return this.allowedValues.contains(((MaskBean) obj).getClassName());
            default:
                return CollectionsKt.contains((Iterable) this.allowedValues, ((StickersBean) obj).getType());
        }
    }
}
