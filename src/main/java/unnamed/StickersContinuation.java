/*
 * Holds the suspended state of OverlayController.continueWith, with a sticker and an index kept
 * across suspension. On resume it stores the result, sets the sign bit of label, and calls
 * continueWith again with 0, null and itself.
 */
package unnamed;

import com.ralbenex.database.bean.StickersBean;
import androidx.window.embedding.OverlayController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StickersContinuation extends ContinuationImpl {
    public int label;
    public final OverlayController owner;
    public Object result;
    /**
     * Neither sticker nor index is assigned in this class.
     */
    public StickersBean sticker;
    public int index;

    public StickersContinuation(OverlayController overlayController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = overlayController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(0, null, this);
    }
}
