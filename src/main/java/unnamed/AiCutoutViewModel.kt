/*
 * A view model for an AI cutout screen that holds one image-editing state and wires a controller,
 * a resource helper and lazily built editor and service lists around it. The init block runs after
 * the fields above it: it sets tracking scene fields, attaches the controller and the
 * pending-dialog provider to editorState, begins editing and starts a model preload. loadCutout
 * decodes a source image on IO, installs it into editorState, and then runs a main-thread step.
 * startCutout does nothing until updateDialogHolder has stored a non-null holder, and onCleared
 * closes any AutoCloseable values in cache.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import com.ralbenex.commont.source.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class AiCutoutViewModel(application: Application) : BaseViewModel(application) {

    val editorState = ImageLayer2(
        application,
        ViewModelScopes.getOrCreateViewModelScope(this@AiCutoutViewModel)
    )

    val editorController = MakeupEditViewModel(editorState)

    val resourceHelper = PipelineHolder(editorState)

    val tipVisible = mutableStateOf(false)

    /**
     * Uses the resource helper's controller of type 0; getConfig and the init block read this
     * value, so it must be declared before init.
     */
    val configState = mutableStateOf(
        resourceHelper.getControllerByType(0)
    )

    /**
     * Built on first access through createEditor, wrapping the same editorState.
     */
    val configFlow: LazyValue<CanvasLayer> = LazyValue(this::createEditor, null)

    private val tipState = TipState()

    val tipStateHolder = mutableStateOf(tipState)

    /**
     * Built on first access through createServices; getCommodityService scans this list.
     */
    val commodityFlow: LazyValue<List<ServiceEntry>> = LazyValue(this::createServices, null)

    /**
     * Derived from isCutoutVisible, which simply returns canShowTip.
     */
    val imageLoader = SnapshotStateFactory.derive(::isCutoutVisible)

    val cache: MutableMap<Any?, Any?> = HashMap()

    /**
     * Holds the dialog of the current dialogHolder, or null; updateDialogHolder keeps it in step,
     * and init hands it to editorState.pending.
     */
    private val cutoutListener = FlexibleProvider<LoadingDialog>(null)

    var dialogHolder: DialogHolder? = null

    var cutoutHolder: Function1<UnionContextType?, ContextParameter1?>? = null

    var enabled: Boolean = true

    // Walks the ContextWrapper chain until an Activity is found.
    private fun getActivity(context: Context): Activity? {
        var current: Context = context

        while (current !is Activity) {
            if (current !is ContextWrapper) {
                // A context that is neither an Activity nor a wrapper ends the walk with null.
                return null
            }

            current = current.baseContext
        }

        return current
    }

    private fun createEditor(): CanvasLayer {
        return CanvasLayer(editorState)
    }

    private fun createServices(): List<ServiceEntry> {
        return ServiceEntry.createAll(this)
    }

    override fun onCleared() {
        try {
            // Only AutoCloseable values are closed, and quietly; if anything throws before the
            // clear, the error is only logged and the map keeps its entries.
            for ((key, value) in cache) {
                if (value is AutoCloseable) {
                    HashCombiner.closeQuietly(value)
                }
            }
            cache.clear()
        } catch (e: Exception) {
            Logger3.logError(null, e)
        }
    }

    fun startCutout(scope: CoroutineScope, activity2: FragmentActivity?, dialogPresenter: SuperDialogPresenter?) {
        AiTracker.logEvent(AiTracker.eventCategory, "AI一键抠图")
        // The event is logged even when no dialog holder is set yet, but nothing else happens.
        val holder = dialogHolder ?: return
        // Falls back from the passed activity, to the Activity behind the dialog's context, to the
        // tracker's current activity.
        var activity1 = activity2 ?: getActivity(holder.dialog.context) ?: ActivityTracker2.currentActivity

        val fragmentActivity: FragmentActivity? = activity1 as? FragmentActivity

        if (fragmentActivity != null) {
            // Needs a content drawable with a bitmap; otherwise the call ends silently.
            val drawable = editorState.contentDrawable ?: return
            val bitmap = drawable.bitmap
            if (bitmap != null) {

                // Runs only when there is no previous bitmap or the controller's feature flag is
                // true.
                if (editorState.prevBitmap.value == null || editorController.featureFlow.value == true) {

                    val lazy = LazyValue(
                        function = ContinuationTask2(dialogPresenter, fragmentActivity, 24),
                        parameter = null
                    )

                    // Launched in the caller's scope, so cancelling that scope cancels the cutout
                    // job.
                    scope.launch(
                        block = CoroutineTask5(
                            this@AiCutoutViewModel,
                            holder,
                            bitmap,
                            lazy,
                            scope,
                            activity2,
                            dialogPresenter,
                            null,
                            7
                        )
                    )
                }
            }
        }
    }

    suspend fun processBitmap(bitmap: Bitmap, activity: AppCompatActivity): Any? {
        // Yields null when no service is found.
        return getCommodityService()?.unlockAndApply(bitmap, activity)
    }

    fun getConfig(): CanvasLayer {
        return configState.value
    }

    // Returns the service registered for type 0; fails if there is none.
    private fun getCommodityService(): BitmapEditor? {
        for (obj in commodityFlow.value) {
            if (obj.type == 0) {
                // Only the first entry of type 0 is used, and its provider's result is cast to
                // BitmapEditor?.
                return obj.provider.find(obj.key) as BitmapEditor?
            }
        }
        Preconditions.fail("Collection contains no element matching the predicate.")
        return null
    }

    fun canShowTip(): Boolean {
        val imageDrawProxy = editorState.imageDrawProxy
        // True only for a placeholder source with no bitmap, no bitmap flag, alpha exactly 255 and
        // an active outline record; for example, alpha 128 gives false.
        return if (editorState.contentLayer.source !is ContentPlaceholder) {
            false
        } else {
            val drawable = imageDrawProxy.drawableState
            val bitmap = drawable?.bitmap
            bitmap == null &&
                    !imageDrawProxy.hasBitmap &&
                    imageDrawProxy.alpha == 255 &&
                    editorState.outlineRecord.isActive()
        }
    }

    suspend fun loadCutout(scope: CoroutineScope, source: ImageSource, activity: AppCompatActivity, dialog:LoadingDialog) : Boolean {
        try {
            // Decoding runs off the main thread; a null result makes the whole load return false.
            val bitmap = withContext(Dispatchers.IO) {
                BitmapHelper.DecodeSourceCoroutine(source)
            }

            if (bitmap == null) {
                return false
            }

            with(editorState) {
                val bitmapDrawProxy = BitmapDrawProxy().apply {
                    this.bitmap = bitmap
                }

                // One BitmapDrawProxy becomes the placeholder, the content drawable and the draw
                // proxy's drawable.
                placeholder = bitmapDrawProxy
                imageSource = source
                contentDrawable = bitmapDrawProxy
                imageDrawProxy.setDrawable(bitmapDrawProxy)

                invokeCallback()
                // The size is set to the bitmap's size, such as 1080 by 1920, before updateMatrix,
                // so the matrix is built from the new size.
                transformHolder.setSize(bitmap.width, bitmap.height)
                updateMatrix()
            }

            // Suspends until BitmapLoadCoroutine finishes on the main thread.
            withContext(
                Dispatchers.Main,
                BitmapLoadCoroutine(scope, this@AiCutoutViewModel, bitmap, activity, dialog, null)
            )

            // Reads the stored tip flag, which is true when the key has never been written.
            tipState.state.value = MMKVHolder.getBoolean("func_5_ai_cutout_tip", true)
        } catch (e: Exception){
            // Any exception from decoding, setup or the main-thread step turns into false.
            return false
        }

        return true
    }

    fun updateDialogHolder(value: DialogHolder?) {
        // Updated first, so the pending dialog is cleared when value is null.
        cutoutListener.value = value?.dialog
        val editor = editorController
        if (value != null) {
            // These casts expect these concrete types; a mismatch throws ClassCastException before
            // any wiring happens.
            val densityDelegate = value.density as DensityDelegate6

            value.callback = Predicate(this@AiCutoutViewModel, 21)

            val uiState = CallbackAdapter2(
                1,
                (value.provider as FixDataProvider),
                SearchFunctionLayout::class.java,
                "suspendConversion1",
                "suspendConversion1(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
                24
            )

            editor.loadAction = uiState
            editor.saveAction = value.task as SuspendTask2
            // A density or font-scale change gives editorState a new cache key.
            val cacheKey = DensityFontScale(densityDelegate.density, densityDelegate.fontScale)
            editorState.cacheKey = cacheKey
        } else {
            // Without a holder, both actions are replaced by TimeoutLambda instances.
            editor.loadAction = TimeoutLambda(1, null, 4)
            editor.saveAction = TimeoutLambda(1, null, 5)
        }
        // Stored last, so startCutout sees the holder only after its wiring is done.
        dialogHolder = value
    }

    private fun isCutoutVisible(): Boolean {
        return canShowTip()
    }

    init {
        val typeLabel = getConfig().getTypeLabel()
        val pageName = AiTracker.pageName
        TrackScene.mode = 2
        TrackScene.name = pageName
        TrackScene.extra = null
        TrackSource.label = typeLabel
        editorState.transformer = editorController
        editorState.pending = cutoutListener
        beginEdit(editorState)

        // The preload runs in the scope from getOrCreateViewModelScope, the same call that
        // editorState is given.
        ViewModelScopes.getOrCreateViewModelScope(this@AiCutoutViewModel).launch {
            ModelPreloader.preload(application)
        }
    }

    /**
     * Declared after init, so it is still unset while init runs.
     */
    val resultState = mutableStateOf(PackedColor(PackedColor.Black))

}
