/*
 * Text detector backed by a PaddleLite OCR engine that is created lazily. runDetection moves the
 * work onto the IO dispatcher through withContext, handing the bitmap and the erase presenter to a
 * coroutine block. release calls c() on the engine only if it was ever created, so releasing an
 * unused detector never builds one.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

import android.graphics.Bitmap;

import com.baidu.paddle.lite.PaddleLiteOCR;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.Dispatchers;

public final class PaddleOcrDetector extends OutlineSelectTool {
    public final LazyValue ocrEngine;

    public PaddleOcrDetector() {
        LazyParams lazyParams1 = new LazyParams((byte) 6);
        this.ocrEngine = new LazyValue(lazyParams1, null);
    }

    @Override
    public final void release() {
        LazyValue lazyValue1 = this.ocrEngine;
        if (lazyValue1.isInitialized()) {
            ((PaddleLiteOCR) lazyValue1.getValue()).c();
        }
    }

    @Override
    public final Object runDetection(Bitmap bitmap, EraseEffectPresenter erasePair, DetectContinuation continuation) {
        DefaultScheduler defaultScheduler1 = Defaults8.DEFAULT;
        return BuildersKt.withContext(Dispatchers.getIO(), new RetouchCoroutine2(this, erasePair, bitmap, null, (byte) 14), continuation);
    }
}
