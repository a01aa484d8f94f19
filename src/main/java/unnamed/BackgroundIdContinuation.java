/*
 * A continuation for BackgroundRemoteMediator.updateBackground, with public fields that carry the
 * id list, repository, map, iterator, bean and completion flag between suspensions; resuming it
 * stores the result and calls that method again with this object.
 */
package unnamed;

import com.ralbenex.database.bean.GetBackgroundIdBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackgroundIdContinuation extends ContinuationImpl {
    public List backgroundIds;
    public BackgroundRepository repository;
    public Map idMap;
    public Iterator iterator;
    public GetBackgroundIdBean bean;
    public boolean completed;
    public Object result;
    public int stateBits;
    public final BackgroundRemoteMediator owner;

    public BackgroundIdContinuation(BackgroundRemoteMediator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of stateBits is set before updateBackground is re-entered, and the incoming
        // value is already stored in result.
        stateBits |= 0x80000000;
        return owner.updateBackground(null, this);
    }
}
