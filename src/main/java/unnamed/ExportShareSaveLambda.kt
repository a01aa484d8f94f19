/*
 * Exports the image once, then saves or shares it, and returns a result object that carries a
 * string resource. Before the export, a random UUID and the current settings are dispatched to the
 * source factory. The matching unlock event goes out only after the save or share succeeds. Saving
 * writes the exported temp file on the IO dispatcher, while sharing hands it to a
 * MultiActionCoroutine on the main dispatcher. Failures other than cancellation become failure
 * results.
 */
package unnamed

import android.net.Uri
import com.ralbenex.exporter.fragment.export.ExportException
import com.ralbenex.exporter.fragment.export.ExportHandle
import com.ralbenex.exporter.fragment.export.request.AigcInfo
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException

class ExportShareSaveLambda(
    private val saveFlag: Int,
    private val exporter: ExportHandle,
    private val exportConfig: ExportImageFragment2,
    private val aigcInfo: AigcInfo,
    private val aigcConfig: ExportImageFragment2,
) {

    suspend operator fun invoke(): Any {
        // Only a saveFlag of 0 saves. Any other value shares and is also passed on as the share
        // action flag.
        val isSave = saveFlag == 0

        return try {
            val uuid = UUID.randomUUID()
            val settings = exporter.sourceFactory.host.currentSettings()
            val unlock = exporter.sourceFactory
            unlock.dispatchUnlock(uuid, settings)
            // The export returns the temp file plus a flag, which is carried into SaveSuccess.
            val exportImage = exporter.exportImage(exportConfig, settings, aigcInfo)
            val tempFile: File = exportImage.first
            val resultFlag: Boolean = exportImage.second
            // Set as soon as the export returns, even if the later save or share fails.
            exporter.exported = true
            if (isSave) {
                @Suppress("BlockingMethodInNonBlockingContext")
                val absolutePath = tempFile.absolutePath
                val suffix = "." + tempFile.extension
                val savedUri = withContext(Dispatchers.IO) {
                    ExportFileAction(suffix, absolutePath).run()
                } as Uri?
                if (savedUri == null) {
                    IllegalStateException("Save file error")
                    return SaveResult(R.string.save_result_fail)
                }
                unlock.dispatchUnlockEvent(uuid, settings)
                return SaveSuccess(resultFlag, savedUri)
            } else {
                val shareResult = withContext(Dispatchers.Main) {
                    MultiActionCoroutine(
                        actionFlag = saveFlag,
                        config = aigcConfig,
                        file = tempFile,
                    ).run()
                } as Int
                if (shareResult != 0) {
                    // A share code of 5 maps to the not-installed message, and any other nonzero
                    // code maps to the generic failure message.
                    val share = if (shareResult == 5) {
                        R.string.share_app_not_installed
                    } else {
                        R.string.share_result_fail
                    }
                    IllegalStateException("Share error")
                    return ShareResult(share)
                }
                unlock.dispatchUnlockEvent(uuid, settings)
                Uri.fromFile(tempFile)
                return ShareResult(R.string.share_result_success)
            }
        } catch (e: Throwable) {
            LogUtils.error(e)
            // Cancellation is rethrown, including when wrapped in an ExportException, so coroutine
            // cancellation propagates instead of becoming a failure result.
            if (e is CancellationException) {
                throw e
            } else if (e is ExportException) {
                val exception = e.exception
                if (exception is CancellationException) {
                    throw exception
                }
            }
            if (isSave) {
                SaveResult(R.string.save_result_fail)
            } else {
                ShareResult(R.string.share_result_fail)
            }
        }
    }
}
