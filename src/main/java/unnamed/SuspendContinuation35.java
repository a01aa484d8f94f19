/*
 * Continuation for a suspending call to ImageUtil.installModules: invokeSuspend saves the resumed
 * result, sets the sign bit of label and calls installModules again with this object.
 */
package unnamed;

public final class SuspendContinuation35 extends x93 {
    public Object result;
    public int label;
    public final ImageUtil imageUtil;

    public SuspendContinuation35(ImageUtil imageUtil, x93 completion) {
        super(completion);
        this.imageUtil = imageUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention the sign bit marks a resumption, so installModules
        // can reuse this continuation instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.imageUtil.installModules(null, null, this);
    }
}
