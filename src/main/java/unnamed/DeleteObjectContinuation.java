/*
 * Continuation for EraseEffectPresenter.runEraseJob. Its public fields hold values for that method
 * between calls, and invokeSuspend re-enters it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ralbenex.photoeraser.controller.deleteobject.DeleteObjectController;

public final class DeleteObjectContinuation extends ContinuationImpl2 {

    public int suspendState;
    public DeleteObjectController controller;
    public long startTime;
    public Object suspendResult;
    public long endTime;
    public int stepIndex;
    public FlagHolder session;
    public Bitmap sourceBitmap;
    public BitmapEffect zoneMap;
    public Bitmap resultBitmap;
    public final EraseEffectPresenter presenter;

    public DeleteObjectContinuation(EraseEffectPresenter deleteObjectExecutor, ContinuationImpl2 continuation) {
        super(continuation);
        this.presenter = deleteObjectExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the other bits of
        // suspendState as they were.
        this.suspendState |= Integer.MIN_VALUE;
        // Re-enters with null for the four leading arguments and this object as the continuation,
        // and returns whatever runEraseJob returns.
        return this.presenter.runEraseJob(null, null, null, null, this);
    }
}
