package unnamed

import com.ralbenex.codeutils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The skin-tone page's apply (BodyBeautifyFragment10.onAfterApply): EraserCoroutine variant 12
 * (applySkinTone), its steps under the body screen's names. The draw proxy's result
 * becomes the photo, and the page's step (SkinToneFilter2 with the editor's effect data, built on
 * IO by LiquifySaveSuspend case 17, which is BodyBeautifyFragment10.buildEffectData) goes onto the
 * screen's stack.
 */
suspend fun applySkinTone(source: SkinToneTouchDrawProxy, controller: BodyBeautifyFragment10, params: SkinToneEditor) {
    val generated = source.getResultBitmap()
    if (generated == null) {
        ToastUtils.show(0, "generate skin tone image failed!!!")
        if (!FeatureFlags2.isDebugMode()) {
            controller.dismissPanel()
            return
        }
        LogUtils.fail("generate skin tone image failed!!!")
        return
    }
    val bitmap = generated
    val record = SkinToneFilter2()
    // The record is computed on the IO dispatcher and then filled by EditRecord.fill.
    val toneResult = withContext(Dispatchers.IO) {
        BodyBeautifyFragment10.buildEffectData(controller, params, record)
    }
    BaseOperate.logTest(record, toneResult)
    val pending = BodyBeautifyOperateStack.helper.obtain().currentOperate
    if (pending != null) {
        pending.emit = record
    }
    val imageView = controller.canvasState
    // The view shows the bitmap from generateMask; toneResult reaches only the record.
    imageView.setBitmap(bitmap)
    imageView.cache.putValue(1, "maskKey", null)
    // finishProcessing comes after the bitmap and the recorder entry are set.
    controller.dismissPanel()
}
