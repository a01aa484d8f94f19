/*
 * Continuation for FaceBeautyStage.loadFaceModel: invokeSuspend stores the resumed result, sets
 * the sign bit of label to mark a resumption, and calls loadFaceModel again with itself.
 */
package unnamed;

public final class SuspendStateMachine4 extends ContinuationBase {
    public FaceBeautyStage owner;
    public int label;
    public FaceBeautyStage stateHolder;
    public Object result;

    public SuspendStateMachine4(FaceBeautyStage stage, ContinuationBase continuation) {
        super(continuation);
        this.stateHolder = stage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.loadFaceModel(this);
    }
}
