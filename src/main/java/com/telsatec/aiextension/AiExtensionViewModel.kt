/*
 * Drives an image-extension screen: it decodes a source picture to roughly one megapixel, runs
 * generation requests for the chosen proportion through a Coil image loader, and keeps the newest
 * generated results in a history list. selectedResult holds either a proportion option
 * (EffectSource) or a generated result (EffectRenderer), and the derived states, painters and save
 * paths all branch on which kind it holds. The path is loadAnySource, then processImage through
 * launchGuarded, then applySelectedResult or applyProportion as the user picks items.
 * loadAnySource must run before generation or saving. List scrolling only happens once
 * setCoroutineScope has supplied a scope, and gallery calls only act after bindGalleryNavigator.
 */
package com.telsatec.aiextension

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.codeutils.ImageSaver
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.SleepUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.ralbenex.commont.utils.FunctionUtils
import com.ralbenex.commont.utils.ListScrollUtils
import com.google.android.renderscript.Toolkit
import com.telsatec.aiextension.bean.ExtensionPainter
import com.telsatec.aiextension.exception.AiExtensionException
import com.telsatec.aiextension.utils.AiExtensionUtils
import com.telsatec.aiextension.utils.WatermarkTransformation
import gallery.GalleryHost
import java.util.ConcurrentModificationException
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.AiExtensionFetcherFactory
import loader.ImageLoaderFactory
import loader.PainterFactory
import progress.ProgressListener
import progress.ProgressReporter
import unnamed.TaskProgress
import unnamed.AiExtensionSaveAction
import proportion.EffectClassification
import proportion.EffectRenderer
import proportion.EffectSource
import unnamed.FileUris
import unnamed.UnlockManager
import unnamed.UserCenter
import androidx.appcompat.app.AppCompatActivity
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import okio.buffer
import okio.sink

class AiExtensionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Reset by launchGuarded before each run, to (0, 1) for premium users and (-1, -1) otherwise;
     * progress reported during a request also lands here through painterHelper.
     */
    val loadingState = MutableStateFlow(TaskProgress(-1, -1))
    private var loadingJob: Job? = null

    private val tipVisible = mutableStateOf(FunctionUtils.shouldShow("tip"))

    /**
     * Attached to every generation request as its ProgressListener tag, so the loader's progress
     * updates flow into loadingState.
     */
    private val painterHelper by lazy {
        ProgressReporter(loadingState)
    }

    /**
     * Only a snapshot at creation; launchGuarded and observePremiumState refresh it through
     * setPremium.
     */
    private val premiumState = mutableStateOf(UserCenter.instance.currentUser().isVip())

    /**
     * Null while a selected result is still rendering; createFullPainter then keeps the previous
     * painter on screen.
     */
    private val resultBitmapState = mutableStateOf<ImageBitmap?>(null)

    /**
     * Fallback proportion whenever the selection is a generated result rather than a proportion
     * option.
     */
    private val defaultProportion = EffectClassification.create(0, 0)

    /**
     * The loader is built with whatever preview exists at first use; later previews reach it only
     * through setPreviewBitmap.
     */
    private val imageLoaderLazy = lazy {
        val app = getApplication<Application>()
        ImageLoaderFactory.create(
            app,
            previewBitmapValue?.asAndroidBitmap(),
        )
    }

    val proportionOptions = EffectSource.all()
    /**
     * Newest first and capped at MAX_HISTORY_SIZE; in the scrolling list, results take the first
     * indices and the proportion options follow them.
     */
    val resultHistory = mutableStateListOf<EffectRenderer>()
    private val listStateLazy = lazy { LazyListState() }
    /**
     * While null, scrollToProportion and scrollToResult silently do nothing.
     */
    private var coroutineScope: CoroutineScope? = null

    private val watermarkLazy = lazy { WatermarkTransformation(getApplication()) }

    /**
     * Typed Any because it holds either an EffectSource or an EffectRenderer; it starts on the
     * first proportion option.
     */
    private val selectedResult = mutableStateOf<Any>(proportionOptions.first())

    /**
     * Selecting a generated result makes this defaultProportion, not the result's own proportion;
     * that one is read in createPreviewPainter.
     */
    private val currentProportionState = derivedStateOf {
        (selectedResult.value as? EffectSource) ?: defaultProportion
    }

    /**
     * Recomputes when comparing, the selection or the bitmaps change; each evaluation also stores
     * the painter it built for reuse next time.
     */
    val displayedPainterState = derivedStateOf {
        if (isComparing) updatePreviewPainter() else updateFullPainter()
    }

    val hasResultState = derivedStateOf {
        selectedResult.value is EffectRenderer
    }

    private val comparingState = mutableStateOf(false)

    /**
     * applyProportion cancels everything queued here, and applyResult queues renders on it.
     */
    private val taskRunner by lazy { PainterFactory() }

    private val isBusy = mutableStateOf(false)

    /**
     * Carries message text plus an optional alignment and offset; with no replay, a message
     * emitted while nothing collects is lost.
     */
    private val eventFlowLazy = lazy { MutableSharedFlow<Triple<String, Alignment?, IntOffset>>() }

    private var galleryNavigator: GalleryNavigator? = null

    /** The activity this view model is bound to, and the release of that binding (AiExtensionActivity). */
    var lifecycleOwner: LifecycleOwner? = null
    var lifecycleDisposer: (() -> Unit)? = null
    /**
     * Release for the current navigator binding, invoked before rebinding so only one binding is
     * live.
     */
    private var onDetach: (() -> Unit)? = null
    private var previewBitmapValue: ImageBitmap? = null

    /**
     * Last painters built; the create functions reuse them through withImageAndProportion before
     * allocating new ones.
     */
    private var previewPainter: ExtensionPainter? = null
    private var fullPainter: ExtensionPainter? = null

    /**
     * Set by loadSource before decoding, so it stays assigned even when decoding fails.
     */
    lateinit var imageSource: ImageSource

    val isPremium get() = premiumState.value
    val listState get() = listStateLazy.value
    val selectedValue: Any get() = selectedResult.value
    val isTipVisible get() = tipVisible.value
    val eventFlow get() = eventFlowLazy.value
    private val watermark get() = watermarkLazy.value
    private val imageLoader get() = imageLoaderLazy.value
    private val resultBitmap get() = resultBitmapState.value
    val isComparing get() = comparingState.value

    val hasHistory get() = resultHistory.isNotEmpty()
    val hasResult get() = hasResultState.value
    val isBusyValue get() = isBusy.value

    val displayedPainter get() = displayedPainterState.value

    /**
     * Runs when the user turns premium: it re-renders the selected result (render receives
     * !isPremium, so now without the watermark) without scrolling, then clears every history
     * highlight.
     */
    private fun resetSelectionState() {
        val currentResult = selectedValue as? EffectRenderer
        if (currentResult != null) {
            applyResult(currentResult, animate = false)
        }

        try {
            resultHistory.forEach { it.highlighted.value = false }
        } catch (e: ConcurrentModificationException) {
            // the history was changed while iterating; nothing left to reset
        }
    }

    /**
     * Falls back to the newest result when a proportion option is selected; null only when the
     * history is empty.
     */
    private fun getSelectedResult() = selectedValue as? EffectRenderer ?: resultHistory.firstOrNull()

    // True = may go on. Without a live activity the feature stays locked, as UnlockManager reports it.
    private suspend fun checkLocked() =
        !((lifecycleOwner as? AppCompatActivity)?.let { UnlockManager.instance.checkUnlockForPage(16, it, true) } ?: true)

    /**
     * Always draws the original preview bitmap, with the selected result's proportion or the
     * default one, reusing the preview painter first and the full painter second.
     */
    private fun createPreviewPainter(): ExtensionPainter {
        val currentResult = selectedValue as? EffectRenderer
        val proportion = currentResult?.proportion ?: defaultProportion
        return previewPainter?.withImageAndProportion(previewBitmapValue, proportion)
            ?: fullPainter?.withImageAndProportion(previewBitmapValue, proportion)
            ?: ExtensionPainter(previewBitmapValue, proportion)
    }

    private fun getCurrentProportion(): EffectSource = currentProportionState.value

    /**
     * With a proportion option selected, it draws resultBitmap, which applyProportion sets to the
     * preview. With a result selected and resultBitmap null, it returns the last full painter
     * unchanged so the old image stays until the render finishes; otherwise it draws the rendered
     * bitmap.
     */
    private fun createFullPainter(): ExtensionPainter {
        return if (selectedValue as? EffectRenderer == null) {
            fullPainter?.withImageAndProportion(
                resultBitmap,
                getCurrentProportion()
            ) ?: ExtensionPainter(
                resultBitmap,
                getCurrentProportion()
            )
        } else {
            if (resultBitmap == null) {
                fullPainter ?: ExtensionPainter(
                    previewBitmapValue,
                    getCurrentProportion()
                )
            } else {
                fullPainter?.withImageAndProportion(
                    resultBitmap,
                    getCurrentProportion()
                ) ?: ExtensionPainter(
                    resultBitmap,
                    getCurrentProportion()
                )
            }
        }
    }

    /**
     * The stored painter becomes the base that the next createPreviewPainter call reuses.
     */
    private fun updatePreviewPainter(): ExtensionPainter {
        val painter = createPreviewPainter()
        painter.enabled = false
        previewPainter = painter
        return painter
    }

    private fun updateFullPainter(): ExtensionPainter {
        val painter = createFullPainter()
        painter.enabled = true
        fullPainter = painter
        return painter
    }

    /**
     * Rejects a second start while busy or while a job is active, including the window before
     * setBusy(true) runs. With no network it shows a message and never launches. Inside the job, a
     * failed unlock check ends it quietly. The completion handler clears busy and the job on
     * success, failure or cancel alike.
     */
    fun launchGuarded(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        if (isBusyValue || loadingJob?.isActive == true) return
        if (!NetworkUtils.isConnected()) {
            showMessage(com.ralbenex.commont.R.string.network_fail_retry)
            return
        }
        loadingState.value = if (isPremium) TaskProgress(0, 1) else TaskProgress(-1, -1)
        val job = viewModelScope.launch(context) {
            if (!checkLocked()) return@launch
            if (!isPremium) setPremium(UserCenter.instance.currentUser().isVip())
            setBusy(true)
            block()
        }
        loadingJob = job
        job.invokeOnCompletion {
            setBusy(false)
            loadingJob = null
        }
    }

    /**
     * Requests ARGB_8888 output for the current proportion with a fresh random UUID tag;
     * non-premium users get the watermark transformation. The same seed and proportion are stored
     * in the EffectRenderer kept in the history.
     */
    fun processImage() {
        launchGuarded {
            val proportion = getCurrentProportion()
            val seed = UUID.randomUUID()
            val builder = ImageRequest.Builder(getApplication<Application>())
                .data(proportion)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .tag(ProgressListener::class.java, painterHelper)
                .tag(UUID::class.java, seed)
            val request = (if (!isPremium) builder.transformations(watermark) else builder).build()

            imageLoader.execute(request)
                .applyIfSuccess { success ->
                    val output = success.drawable.toBitmap()
                    // an all-black output counts as a failed generation
                    if (withContext(Dispatchers.Default) { !Toolkit.notAllBlack(output) }) {
                        showMessage(com.ralbenex.commont.R.string.network_fail_retry)
                        // Leaves the whole guarded block, so nothing enters the history and no
                        // unlock is consumed.
                        return@launchGuarded
                    }
                    val renderer = EffectRenderer(imageLoader, watermark, proportion, seed)
                    // With 10 entries already stored, the oldest (last) entry is dropped before
                    // inserting at the head, so the size stays 10.
                    if (resultHistory.size >= MAX_HISTORY_SIZE) {
                        resultHistory.removeLast()
                    }
                    resultHistory.add(0, renderer)
                    setSelectedValue(renderer)
                    setResultBitmap(output.asImageBitmap())
                    scrollToResult(renderer)
                    // Consumed only after a non-black result has been stored.
                    UnlockManager.instance.getUnlockData().consume(16)
                    if (GalleryHost.galleryActivity != null) {
                        withContext(Dispatchers.Main) { GalleryHost.finishGalleryActivity() }
                    }
                }
                .applyIfFailure { failure ->
                    val code = (failure.throwable as? AiExtensionException)?.code ?: -1
                    if (code == -3) {
                        showMessage(com.zalnero.removal.R.string.network_timeout)
                    } else if (code != -5) {
                        showMessage(com.ralbenex.commont.R.string.network_fail_retry)
                    }
                }
        }
    }

    /** The screen's Save: the selected result (or the picture itself) goes to the save screen. */
    fun onSave() {
        viewModelScope.launch { (lifecycleOwner as? AiExtensionActivity)?.let { AiExtensionSaveAction(it).invoke() } }
    }

    /**
     * Cancelling runs the completion handler in launchGuarded, which clears busy and loadingJob.
     */
    fun cancelLoading() {
        loadingJob?.cancel()
    }

    /**
     * Queued result renders are cancelled first so a late one cannot replace the preview that is
     * restored here.
     */
    fun applyProportion(extensionProportion: EffectSource) {
        taskRunner.cancelAll()
        setResultBitmap(previewBitmapValue)
        setSelectedValue(extensionProportion)
        scrollToProportion(extensionProportion)
    }

    /**
     * Clearing the bitmap keeps the previous painter visible until applyResult delivers the
     * rendered image.
     */
    fun applySelectedResult(extensionProportionResult: EffectRenderer) {
        setSelectedValue(extensionProportionResult)
        setResultBitmap(null)
        applyResult(extensionProportionResult)
    }

    fun updateComparing(isComparing: Boolean) {
        setComparing(isComparing)
        if (isComparing) {
            SleepUtils.sleep(100L)
        }
    }

    fun onTipDismissed() {
        setTipVisible(false)
        FunctionUtils.markShown("tip")
    }

    fun clearCoroutineScope() {
        coroutineScope = null
    }

    /**
     * Runs on the IO dispatcher. Any exception while decoding leaves the preview null. It returns
     * whether a preview now exists.
     */
    private suspend fun loadSource(source: ImageSource) = withContext(Dispatchers.IO) {
        try {
            imageSource = source
            setPreviewBitmap(decodeScaledBitmap())
        } catch (e: Exception) {
            setPreviewBitmap(null)
        }
        previewBitmapValue != null
    }

    /**
     * A MediaFile is unwrapped to its source; anything else is handed to ImageSource.from as is.
     */
    suspend fun loadAnySource(source: Any) {
        when (source) {
            is MediaFile -> loadSource(ImageSource.from(source.source))
            else -> loadSource(ImageSource.from(source))
        }
    }

    /**
     * Aims at about one megapixel. For 4000x3000 the factor is sqrt(1e6/12e6) ≈ 0.289, so decode
     * gets 4000 × 0.289 ≈ 1155. For 800x600 the factor is about 2.08 > 1, so it gets 2048. A zero
     * area gives an infinite factor and also 2048.
     */
    private fun decodeScaledBitmap(): ImageBitmap {
        val size = imageSource.size ?: error("imageSource size is null")
        // decode to roughly one megapixel, small images at the fixed maximum size
        val scaleFactor = sqrt(1000000.toDouble() / (size.width * size.height).toDouble()).let {
            if (it > 1.0) 2048 else maxOf(size.width, size.height).times(it).roundToInt()
        }
        return imageSource.decode(scaleFactor)?.asImageBitmap() ?: error("imageSource decode is null")
    }

    fun setCoroutineScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    /**
     * The string is resolved against the application, and the emit runs in viewModelScope so
     * callers never suspend.
     */
    fun showMessage(
        @StringRes id: Int,
        alignment: Alignment? = null,
        offset: IntOffset = IntOffset.Zero
    ) {
        viewModelScope.launch {
            eventFlowLazy.value.emit(Triple(getApplication<Application>().getString(id), alignment, offset))
        }
    }

    /**
     * Does nothing until a navigator is bound.
     */
    fun observePremiumState() {
        galleryNavigator?.observePremium { isPremium ->
            setPremium(isPremium)
        }
    }

    fun dismissGallery() {
        galleryNavigator?.dismiss()
    }

    fun previousGalleryItem() {
        galleryNavigator?.previous()
    }

    fun nextGalleryItem() {
        galleryNavigator?.next()
    }

    /**
     * installFor receives the set and clear actions for galleryNavigator and returns the release
     * function that is kept in onDetach.
     */
    fun bindGalleryNavigator(lifecycleOwner: LifecycleOwner, listener: GalleryNavigator) {
        onDetach?.invoke()
        onDetach = with(AiExtensionUtils) {
            lifecycleOwner.installFor(
                { galleryNavigator = listener },
                { galleryNavigator = null })
        }
    }

    /**
     * The index is offset past the results, which come first in the list: with 3 results, option
     * index 2 scrolls to item 5.
     */
    fun scrollToProportion(extensionProportion: EffectSource) {
        val proportionIndex = proportionOptions.indexOf(extensionProportion)
        if (proportionIndex != -1) {
            coroutineScope?.let {

                it.launch {
                    ListScrollUtils.scrollTo(listState, resultHistory.size + proportionIndex)
                }
            }
        }
    }

    private fun scrollToResult(extensionProportionResult: EffectRenderer) {
        val resultIndex = resultHistory.indexOf(extensionProportionResult)
        if (resultIndex != -1) {
            coroutineScope?.let {

                it.launch {
                    ListScrollUtils.scrollTo(listState, resultIndex)
                }
            }
        }

    }

    private fun setResultBitmap(bitmap: ImageBitmap?) {
        resultBitmapState.value = bitmap
    }

    private fun setBusy(value: Boolean) {
        isBusy.value = value
    }

    /**
     * Ignores repeated values; only a change from non-premium to premium triggers
     * resetSelectionState.
     */
    fun setPremium(value: Boolean) {
        val wasPremium = premiumState.value
        if (wasPremium == value) return
        premiumState.value = value
        if (!wasPremium) {
            resetSelectionState()
        }
    }

    /**
     * Also resets the displayed result to the new preview, and pushes the bitmap into the loader's
     * AiExtensionFetcherFactory when the loader already exists.
     */
    private fun setPreviewBitmap(value: ImageBitmap?) {
        previewBitmapValue = value
        setResultBitmap(value)
        if (imageLoaderLazy.isInitialized()) {
            val factory = imageLoader.components.fetcherFactories
                .firstOrNull { it.first is AiExtensionFetcherFactory }
                ?.first
            (factory as AiExtensionFetcherFactory).setSourceBitmap(value?.asAndroidBitmap())
        }
    }

    fun setSelectedValue(value: Any) {
        selectedResult.value = value
    }

    fun setTipVisible(value: Boolean) {
        tipVisible.value = value
    }

    /**
     * Returns the same result so it can be chained with applyIfSuccess; at most one of the two
     * actions runs.
     */
    inline fun ImageResult.applyIfFailure(action: (ErrorResult) -> Unit): ImageResult {
        if (this is ErrorResult) {
            action(this)
        }
        return this
    }

    inline fun ImageResult.applyIfSuccess(action: (SuccessResult) -> Unit): ImageResult {
        if (this is SuccessResult) {
            action(this)
        }
        return this
    }

    fun setComparing(value: Boolean) {
        comparingState.value = value
    }

    /**
     * The identity check drops a render that finishes after the user has selected something else.
     */
    fun applyResult(extensionProportionResult: EffectRenderer, animate: Boolean = true) {
        taskRunner.submit(viewModelScope) {
            val result = extensionProportionResult.render(getApplication<Application>(), !isPremium)
            if (result is SuccessResult && selectedValue === extensionProportionResult) {
                setResultBitmap(result.drawable.toBitmap().asImageBitmap())
                if (animate) {
                    scrollToResult(extensionProportionResult)
                }
            }
        }
    }

    /**
     * Without any result it returns the original source. Otherwise it renders at ARGB_8888, saves
     * a PNG and shows the success toast. A failed render or save, or any exception, gives null.
     */
    suspend fun loadSelectedSource(): ImageSource? {
        return try {
            withContext(Dispatchers.IO) {
                val result = getSelectedResult() ?: return@withContext imageSource
                val bitmap = (result.render(
                    getApplication<Application>(),
                    !isPremium,
                    Bitmap.Config.ARGB_8888,
                ) as? SuccessResult)
                    ?.drawable
                    ?.toBitmap(config = Bitmap.Config.ARGB_8888)
                    ?: return@withContext null
                val uri = ImageSaver.save(bitmap, extension = ".png") ?: return@withContext null
                ToastUtils.show(com.telsatec.aihair.R.string.ai_hair_save_success)
                ImageSource.from(uri)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like loadSelectedSource, except it writes the PNG into a temp file through an okio sink,
     * flushed before the sink is closed, and returns that file's Uri.
     */
    suspend fun saveResultAsUri(): Uri? {
        return try {
            withContext(Dispatchers.IO) {
                val result = getSelectedResult() ?: return@withContext imageSource.uri
                val bitmap = (result.render(
                    getApplication<Application>(),
                    !isPremium,
                    Bitmap.Config.ARGB_8888,
                ) as? SuccessResult)
                    ?.drawable
                    ?.toBitmap(config = Bitmap.Config.ARGB_8888)
                    ?: return@withContext null
                val file = FileUtils.createTempFile(null, "png")
                file.sink().buffer().use { sink ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, sink.outputStream())
                    sink.flush()
                }
                FileUris.toUri(file, true)
            }
        } catch (e: Exception) {
            null
        }
    }

    interface GalleryNavigator {
        fun previous()
        fun observePremium(listener: (Boolean) -> Unit)
        fun next()
        fun dismiss()
    }

    companion object {
        /**
         * Upper bound on resultHistory, enforced in processImage.
         */
        const val MAX_HISTORY_SIZE = 10
    }
}
