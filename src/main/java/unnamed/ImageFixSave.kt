package unnamed

import com.ralbenex.codeutils.TempImageStore
import com.ralbenex.commont.source.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import router.RoutingLogger
import java.io.File

/**
 * The photo fix screen's in-app save (LambdaByteFunction case 0; its callers name it MuscleLaunch
 * case 22 and FixCompletionListener kind 1): the edited photo, replayed at the source's
 * size, is written to the temp store and handed to the save screen, as the app's other screens
 * save ("Save" component, "SaveAction").
 */
object ImageFixSave {
    @JvmStatic
    fun task(fragment: ImageFixFragment, source: ImageSource?): suspend CoroutineScope.() -> Unit = {
        val packed = fragment.getHdSizePacked()
        val bitmap = fragment.generateHdBitmap((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
        val name = "fix-${System.currentTimeMillis()}"
        val store = TempImageStore.at("tem")
        store.put(name, bitmap)
        val uri = FileUris.toUri(File(store.pathFor(name)), true)
        withContext(Dispatchers.Main) {
            RoutingLogger.newRequest().path("Save").action("SaveAction")
                .param("UriParcelableParameter", uri)
                .param("FormatParameter", 0)
                .param("ORIGiN_URI", source?.uri ?: uri)
                .build().navigate()
        }
    }

    /** When the save ends, however it ends, the fragment's loading goes. */
    @JvmStatic
    fun done(fragment: ImageFixFragment): (Throwable?) -> Unit = { fragment.hideLoading() }
}
