/*
 * Resumes a suspended loadSkinTone call on its owner by storing the delivered result and
 * re-entering the method with this same object.
 */
package unnamed;

public final class LoadSkinToneContinuation extends BaseContinuation {

    public Object result;
    public int state;
    public final SkinToneTouchDrawProxy owner;

    public LoadSkinToneContinuation(SkinToneTouchDrawProxy skinToneTouchDrawProxy, BaseContinuation baseContinuationImpl) {
        this.owner = skinToneTouchDrawProxy;
        super(baseContinuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entry, and the lower bits are left intact for loadSkinTone
        // to read.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSkinTone(this);
    }
}
