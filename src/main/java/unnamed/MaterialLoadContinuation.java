/*
 * Suspended state for MaterialTypeRepository.onLoadResult. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls onLoadResult again with this object. The list, flag and
 * holder fields are slots that onLoadResult can use between suspensions.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MaterialLoadContinuation
        extends ContinuationImpl {

    public final MaterialTypeRepository owner;
    public List items;
    public boolean flag;

    public ServiceHolder2 measureScope;
    public SessionHolder state;

    public Object result;
    public int label;

    public MaterialLoadContinuation(
            MaterialTypeRepository owner,
            ContinuationImpl completion
    ) {

        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {

        result = data;
        // The sign bit tells onLoadResult this is a resumption rather than a first call.
        label |= Integer.MIN_VALUE;

        return owner.onLoadResult(
                null,
                null,
                this
        );
    }
}
