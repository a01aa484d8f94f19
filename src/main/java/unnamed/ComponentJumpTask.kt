package unnamed

import android.net.Uri
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralbenex.newphotofix.events.ViewDisplayEvent
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import router.RoutingLogger

/**
 * The photo fix screen's hand-on to another component (JumpToOtherComponent state 1; the
 * body ImageFixFragment.jumpToOtherComponent launches): the screen's current picture is saved to
 * the cache, the route stored under the fragment's key, and the component's screen started through
 * the router with the saved picture.
 */
internal class ComponentJumpTask(
    private val component: ImageFixFragment,
    private val fileName: String,
    private val callback: (ActionParams) -> Unit,
    private val restoreTwo: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = component
        val route = fileName
        StepTiming.startTiming("jumpToOtherComponent")
        // Without content the task ends here, with nothing saved, stored or navigated.
        val content: ImageFixContent = fragment.getOrCreatePreview() ?: return
        StepTiming.logElapsed("jumpToOtherComponent getImageFixContent end")
        val file: File = FileUtils.getCacheDir("tem")
        StepTiming.logElapsed("jumpToOtherComponent get externalCacheDir end")
        // The save may yield a null Uri, and it is passed on unchanged.
        val uri: Uri? = withContext(Dispatchers.IO) {
            BitmapFileSaver.saveBitmapToFile(content.manipulatedContent, file)?.let { Uri.fromFile(it) }
        }
        StepTiming.logElapsed("jumpToOtherComponent saveBitmap end")
        // The route is stored under the fragment's key before navigation starts.
        MMKV.defaultMMKV().putString(fragment.jumpKey, route)
        val params = ActionParams()
        params.target = route
        params.action = "DefaultAction"
        callback.invoke(params)
        params.putParam(ImageSourceUtils.toImageSource(uri), "ImageParcelableParameter")
        // Only this route gets the extra "FromName" entry.
        if (route == "OneKeyCutout") {
            params.putParam("\u4fee\u56fe", "FromName")
        }
        params.putParam(restoreTwo, "restoreTwo")
        RoutingLogger.newRequest().path(params.target).action(params.action)
            .apply { params.params.forEach { (key, value) -> param(key as String, value) } }
            .build().navigate()
        // The screen's loading ends as its other jobs end it (event 3000).
        LiveEventBus.get(ViewDisplayEvent::class.java).post(ViewDisplayEvent(3000))
        StepTiming.logElapsed("jumpToOtherComponent Routing call end")
    }
}
