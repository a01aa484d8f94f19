/*
 * Loads the inpainting model from an asset pack before deferring to BaseModelLoader. loadModel
 * runs prepareModel under a time limit and returns null if it times out or throws; otherwise it
 * calls super.loadModel. prepareModel sets modelPath when a pack location is known. Otherwise it
 * reads the pack states and throws for every status except 4, first asking for the pack states
 * again on status 8, or on status 5 or 6 for one retry.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.TimeoutCancellationException

class InpaintingModelLoader(
    application: Application,
    strokeSource: FreehandMaskBuilder,
) : BaseModelLoader(application, strokeSource, "inpainting_model") {
    companion object {
        /**
         * retryCount lives in the companion object, so all instances share it and nothing here
         * resets it. After the first retry, statuses 5 and 6 go straight to the throw.
         */
        @JvmField
        var retryCount = 0
    }

    @JvmField
    val packLoader: LazyValue2<PackLoaderFactory> = LazyValue2({
        PackLoaderFactory(application)
    }, null)
    @JvmField
    val packNames: List<Any> = CollectionUtils.singletonListOf("InpaintingModel")

    override fun usesCache(): Boolean {
        return false
    }

    override suspend fun loadModel(
        glEngine: Bitmap,
        pathList: PathSegmentList?,
    ): Any? {
        // TimeoutCancellationException is also an Exception, so it must be caught first or the
        // general handler would take it.
        try {
            // The limit is built from 2 and TimeUnit2.SECONDS. Any failure in prepareModel,
            // including the FileNotFoundException and the RuntimeException below, ends as a null
            // result.
            loadAdTimedMillis(CommonUtils2.durationOfUnit(2, TimeUnit2.SECONDS)) {
                prepareModel()
            }
        } catch (timeoutException: TimeoutCancellationException) {
            Log.i("TestToast", "Odr验证资源超时")
            Assertions2.reportError("验证资源超时", timeoutException)
            return null
        } catch (exception: Exception) {
            Log.i("TestToast", "Odr验证资源异常")
            Assertions2.reportError("验证资源异常", exception)
            return null
        }
        return super.loadModel(glEngine, pathList)
    }

    suspend fun prepareModel() {
        DebugLogger.log("verificationAssets")
        val packLocations = packLoader.value.getPackLocation("InpaintingModel")
        if (packLocations != null) {
            DebugLogger.log("verificationAssets packLocations = $packLocations")
            val loc = packLocations.target as AssetPackLocation
            val entry = loc.packStorageMethod
            // When packStorageMethod is true, modelPath is the bare file name. Otherwise it is
            // resolved under assetsPath and the file must exist.
            if (entry) {
                this.modelPath = "inpainting_model.bin"
            } else {
                val assetsPath = loc.assetsPath
                if (assetsPath == null) {
                    LogUtils.warn("assetsPath is null")
                    // Returns without setting modelPath and without throwing, so loadModel still
                    // goes on to super.loadModel with whatever modelPath held before.
                    return
                }
                val file = File(assetsPath)
                val file2 = File(file, "inpainting_model.bin")
                if (file2.exists()) {
                    this.modelPath = file2.absolutePath
                } else {
                    throw FileNotFoundException("modelPath " + file2 + " not found")
                }
            }
            Log.i("TestToast", "Lama模型资源已下载")
            return
        }
        Log.i("TestToast", "verificationAssets packLocations = null")
        val packStates = packLoader.value.fetchPackStates(packNames)
        // The !! throws if the map has no entry for the pack, and loadModel turns that into null.
        val packState = packStates.packStates["InpaintingModel"]!!
        val errorCode = packState.errorCode
        Log.i("TestToast", "verificationAssets state = $packState error = $errorCode")
        val status = packState.status
        if (status == 4) {
            Log.i("TestToast", "Lama模型资源已下载")
            return
        } else if (status == 8) {
            Log.i("TestToast", "Lama模型资源未下载 state = $packState")
            // The result is not used, and control falls through to the throw, so this attempt
            // still fails.
            packLoader.value.getPackStates(packNames)
        } else if ((status == 5 || status == 6) && retryCount < 1) {
            retryCount += 1
            Log.i("TestToast", "Lama模型资源下载失败，重试第" + retryCount + " 次")
            packLoader.value.getPackStates(packNames)
        }
        var error = packState.errorCode
        throw RuntimeException("Lama模型资源未下载 state = $packState  error = $error")
    }

    override fun toString(): String {
        return "Lama模型效果"
    }
}
