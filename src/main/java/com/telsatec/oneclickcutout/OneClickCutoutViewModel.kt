/*
 * Holds the state of a cutout editing screen: a RenderEngine wired to an EditController and an
 * EffectRenderer, a list of tools with one selected at a time, and a string-keyed cache of extras.
 * loadImage decodes an ImageSource on the IO dispatcher and gives it to the engine as the source
 * texture. It then retries the cutout until it succeeds, is cancelled or the user declines.
 * showDialog re-runs the cutout from the engine's source bitmap and needs applyConfig to have set
 * a config first, otherwise it returns at once. onCleared closes every AutoCloseable value still
 * in the cache.
 */
package com.telsatec.oneclickcutout

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.ralbenex.codeutils.ActivityUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.dialog.LoadDialog
import com.ralbenex.commont.source.ImageSource
import com.telsatec.oneclickcutout.controller.cutout.CutoutController
import com.telsatec.oneclickcutout.render.RenderEngine

import alert.DialogController
import config.EffectSource
import edit.EditController
import snapshot.RenderSnapshot as EditSnapshot
import effect.EffectRenderer
import model.SegmentModel
import unnamed.CrashReporter
import texture.Texture
import tool.EffectCache
import tool.SwipeState
import tool.ToolItem
import tracker.CutoutTracker
import unnamed.DecodeConfig

import java.util.HashMap

import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

open class OneClickCutoutViewModel(application: Application) : AndroidViewModel(application) {

    var imageSource: ImageSource? = null
    /**
     * Default for exportBitmap when no flag is passed; setHd writes it and isHdEnabled reads it.
     */
    private var isHd = true

    val renderEngine = RenderEngine(application, viewModelScope)

    val controller = EditController(renderEngine)

    private val toolStore = SwipeState(renderEngine)

    /**
     * Starts on the tool controller at index 0; because this is Compose state, setController makes
     * readers of currentController and isEmpty observe the change.
     */
    private val controllerState = mutableStateOf(toolStore.controllerAt(0))

    val controllers: List<ToolItem> by lazy {
        toolStore.tools()
    }

    val currentController: EffectCache
        get() = controllerState.value

    /**
     * derivedStateOf caches the result and recomputes it when Compose state read inside it
     * changes, including controllerState.
     */
    private val isNoSteps = derivedStateOf {
        currentController.stepCount() == 0
    }

    fun hasSubject(): Boolean = renderEngine.hasSubject()

    fun isEmpty(): Boolean = isNoSteps.value

    /**
     * Backs the extras API and both typed getters; values that are AutoCloseable are closed in
     * onCleared.
     */
    val cache = HashMap<String, Any>()

    val dataStore = EffectRenderer()

    var controllerConfig: EffectSource? = null
        private set


    /**
     * Gives the engine its edit controller and renderer before any image is loaded. addCloseable
     * makes the ViewModel close the engine when cleared. SegmentModel setup is launched on
     * viewModelScope and is not awaited here.
     */
    init {
        renderEngine.setEditController(controller)
        renderEngine.setEffectRenderer(dataStore)
        addCloseable(renderEngine)
        viewModelScope.launch {
            SegmentModel.initialize(application)
        }
    }

    /**
     * Returns the value previously stored under key, or null.
     */
    fun putExtra(key: String, value: Any): Any? = cache.put(key, value)

    fun removeExtra(key: String): Any? = cache.remove(key)

    fun setController(value: EffectCache) {
        controllerState.value = value
    }

    fun setHd(value: Boolean) {
        isHd = value
    }

    suspend fun exportBitmap(isHd: Boolean = this.isHd) = renderEngine.exportBitmap(isHd)


    /**
     * imageSource is stored before decoding, so it stays set even when loading fails. A null
     * decode or any Exception gives false. True means the source was set and the cutout loop
     * ended, not that a cutout was applied.
     */
    suspend fun loadImage(
        coroutineScope: CoroutineScope,
        imageSource: ImageSource, activity: AppCompatActivity, loadDialog: LoadDialog
    ): Boolean {
        this.imageSource = imageSource
        return try {
            val bitmap = withContext(Dispatchers.IO) {
                imageSource.decode(DecodeConfig.maxSize())
            } ?: return false
            renderEngine.setSource(Texture.fromBitmap(bitmap), imageSource)
            cutoutWithDialog(coroutineScope, bitmap, activity, loadDialog)
            true
        } catch (e: Exception) {
            false
        }
    }


    /**
     * A null config clears the dialog and replaces both actions with no-ops, but leaves the engine
     * density unchanged.
     */
    fun applyConfig(value: EffectSource?) {
        dataStore.setLoadDialog(value?.loadDialog())

        if (value != null) {
            controller.setAction(value.action())
            controller.setSuspendAction(value.suspendAction())
            renderEngine.setDensity(Density(value.density().density, value.density().fontScale))

        } else {
            controller.setAction {}
            controller.setSuspendAction {}
        }
        this.controllerConfig = value
    }


    /**
     * Suspends until the dialog settles: confirm resumes with true, cancel or dismiss with false.
     * The isResult flag lets only the first of these resume the continuation, because resuming it
     * a second time throws. Cancelling the caller dismisses the dialog.
     */
    private suspend fun showConfirmDialog(dialog: DialogController): Boolean {
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { coroutine ->
                var isResult = false
                dialog.onConfirm { controller, _ ->
                    controller.dismiss()
                    if (isResult.not()) {
                        isResult = true
                        coroutine.resume(true)
                    }

                }
                dialog.onCancel { controller, _ ->
                    controller.dismiss()
                    if (isResult.not()) {
                        isResult = true
                        coroutine.resume(false)
                    }
                }
                dialog.onDismiss {
                    if (isResult.not()) {
                        isResult = true
                        coroutine.resume(false)
                    }
                }
                coroutine.invokeOnCancellation {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }

    }

    // Runs the block behind the loading dialog when needed, otherwise runs it directly.
    suspend inline fun <T> LoadDialog.loadIfNeeded(
        needLoad: Boolean,
        cancelDisplayDelayTime: Duration,
        noinline block: suspend CoroutineScope.() -> T
    ): Result<T> {
        // With needLoad false no dialog is shown, and any exception from block, cancellation
        // included, is captured in the Result by runCatching.
        if (needLoad) {
            return showSafelyWithDelay(cancelDisplayDelayTime = cancelDisplayDelayTime, block = block)
        }
        return runCatching {
            coroutineScope(block)
        }
    }


    /**
     * Resolves the activity from the argument, then by unwrapping the load dialog's context, then
     * from the top activity. It returns silently when there is no config, no FragmentActivity, no
     * source bitmap, or a cutout result exists while readyState is false.
     */
    fun showDialog(
        scope: CoroutineScope,
        activity: FragmentActivity? = null,
        dialog: DialogController? = null
    ) {
        CutoutTracker.begin()
        val loadDialog = controllerConfig?.loadDialog() ?: return
        val act: Activity? = activity ?: findActivity(loadDialog.context) ?: ActivityUtils.topActivity()
        val fragmentActivity = act as? FragmentActivity ?: return
        val bitmap = renderEngine.sourceBitmap() ?: return
        if (renderEngine.cutoutResult() != null && controller.readyState().value.not()) {
            return
        }

        // Built only on the first failure, so a successful run creates no dialog.
        val showDialog = lazy {
            dialog ?: DialogController.build(fragmentActivity, false)
        }

        scope.launch {
            // The loading dialog is used only when the cutout controller has no result yet;
            // otherwise the block runs directly.
            val isFuel = findCutoutController().hasResult().not()

            loadDialog.loadIfNeeded(isFuel, 20.seconds) {
                val result = cutout(bitmap, null)
                result.onSuccess { cutoutBitmap ->
                    val snapshot = if (controller.isEnabled()) {
                        withContext(Dispatchers.IO) {
                            EditSnapshot.capture(renderEngine)
                        }
                    } else {
                        null
                    }
                    findCutoutController().appliedState().value = true
                    renderEngine.cutoutLayer().setActive(true)
                    renderEngine.applyCutout(cutoutBitmap, true)
                    if (snapshot != null) {
                        controller.restore(snapshot)
                    }
                }
                result.onFailure {
                    if (it !is CancellationException) {
                        // After a non-cancellation failure, confirming calls showDialog again with
                        // the same arguments in a fresh launch; declining ends here.
                        val isDialog = showConfirmDialog(showDialog.value)
                        if (isDialog) {
                            this@OneClickCutoutViewModel.showDialog(scope, activity, dialog)
                        }
                    }
                }
                result
            }
        }
    }


    /**
     * Delegates to the controller found by findCutoutController.
     */
    private suspend fun cutout(bitmap: Bitmap, activity: AppCompatActivity?): Result<Bitmap> {
        return findCutoutController().cutout(
            bitmap,
            activity
        )
    }


    /**
     * Loops on Main until a cutout is applied, the attempt is cancelled or the user declines a
     * retry. Each attempt starts a 20-second timer that shows the loading dialog's cancel button
     * if cutout is still running. task.cancel stops that timer once cutout returns. Before
     * retrying, showLoading is called again.
     */
    private suspend fun cutoutWithDialog(
        scope: CoroutineScope,
        bitmap: Bitmap, activity: AppCompatActivity, loadDialog: LoadDialog
    ) = withContext(Dispatchers.Main) {

        val showDialog = lazy {
            DialogController.build(activity, false)
        }
        while (true) {
            val task = scope.launch(Dispatchers.Main) {
                delay(20.seconds)
                loadDialog.showCancelButton()
            }

            val result = cutout(
                bitmap,
                activity
            )
            task.cancel()
            if (result.isSuccess) {
                renderEngine.applyCutout(result.getOrThrow(), true)
                return@withContext
            }
            val error = result.exceptionOrNull()
            // A failed Result always holds an exception, so every failure passes this check.
            if (error != null) {
                LogUtils.e(error)
                if (error is CancellationException) return@withContext
                val isDialog = showConfirmDialog(showDialog.value)
                if (isDialog.not()) return@withContext
                loadDialog.showLoading()
            }
        }
    }


    fun isHdEnabled() = isHd


    /**
     * Follows baseContext through ContextWrapper layers until it reaches an Activity; returns null
     * at the first non-wrapper, such as an Application context.
     */
    fun findActivity(context: Context): Activity? {
        var ctx = context
        while (ctx !is Activity) {
            if (ctx is ContextWrapper) {
                ctx = ctx.baseContext
            } else {
                return null
            }
        }
        return ctx
    }

    /**
     * Takes the first tool whose type() is 0; first throws NoSuchElementException if there is
     * none, and the cast throws if that tool's controller is not a CutoutController.
     */
    private fun findCutoutController(): CutoutController {
        return controllers.first {
            it.type() == 0
        }.controller() as CutoutController
    }

    /**
     * Returns null both when the key is absent and when the stored value is not a T.
     */
    inline fun <reified T> getCached(key: String): T? = cache[key] as? T

    /**
     * If the key holds a value of another type, this reports a RuntimeException naming the key,
     * the wanted type and the found value. It then returns a new factory() value without storing
     * it, so the old entry stays.
     */
    inline fun <reified T> getOrCreate(key: String, factory: () -> T): T {
        return if (cache.containsKey(key)) {
            cache[key] as? T
                ?: run {
                    CrashReporter.report(
                        RuntimeException(
                            "key{$key} 重复了！" +
                                    " 需要的的是 ${T::class.java.canonicalName} ,发现的是 ${cache[key]}"
                        )
                    )
                    factory()
                }
        } else {
            factory().also {
                cache[key] = it as Any
            }
        }
    }


    /**
     * Uses T's JVM class name as the key, so a string key equal to that name is the same entry.
     */
    inline fun <reified T> getByType(): T? {
        val key = T::class.java.name
        return cache[key] as? T
    }

    /**
     * Works like getOrCreate with the key taken from T's JVM class name.
     */
    inline fun <reified T> getOrCreateByType(factory: () -> T): T {
        val key = T::class.java.name
        return if (cache.containsKey(key)) {
            cache[key] as? T
                ?: run {
                    CrashReporter.report(
                        RuntimeException(
                            "key{$key} 重复了！" +
                                    " 需要的的是 ${T::class.java.canonicalName} ,发现的是 ${cache[key]}"
                        )
                    )
                    factory()
                }
        } else {
            factory().also {
                cache[key] = it as Any
            }
        }
    }

    /**
     * An exception from any close stops the loop and is reported; later values stay unclosed and
     * the map is not cleared.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            for ((_, value) in cache) {
                if (value is AutoCloseable) {
                    value.close()
                }
            }
            cache.clear()
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }
}
