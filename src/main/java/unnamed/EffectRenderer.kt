/*
 * Renders an effect for the current transition and draws that render in place of the given
 * paintable while one is cached. applyTransition records the new transition, clears or reloads the
 * render through loadDrawable and submits a Transitions object to the lazily built effect manager.
 * updateProgress unpacks a slider action from a Long and routes it to animateProgress, which moves
 * a slider, reloads the render and restores the slider if loading fails. The state shared across
 * these calls is cachedDrawable, transition, source and posX/posY. Loads and slider updates do
 * nothing until source is set.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.bumptech.glide.RequestBuilder

class EffectRenderer(
    val config: ZoomableImageView
) : PhotoFixGestureListener, HistoryLayer, DragHandler {
    /**
     * Built on first use, then supplies the RenderTransform that loadDrawable puts into each
     * request's extras.
     */
    private val placeholderLazy: LazyValue2 = LazyValue2(
        TaggedSupplier(
            this,
            1
        ),
        null
    )
    /**
     * The same lazily created collector receives submit, emit and emitAll calls and is also
     * exposed through getController.
     */
    private val effectManagerLazy: LazyValue2 = LazyValue2(
        MatrixProvider(27),
        null
    )
    /**
     * While non-null, this render is drawn instead of the passed paintable and isActive reports
     * true.
     */
    var cachedDrawable: DrawableProxy? = null
    var transition: AbstractCollectionState? = null
    var source: PageNavigator? = null
    /**
     * Both start at Float.MIN_VALUE, the smallest positive float, until applyTransition or
     * updateProgress stores a real position.
     */
    var posX = Float.MIN_VALUE
    var posY = Float.MIN_VALUE

    override fun draw(
        canvas: Canvas,
        matrix: Matrix,
        pk: Paintable?
    ) {
        (cachedDrawable ?: pk)?.drawTransformed(
            canvas,
            matrix,
            null
        )
    }

    override suspend fun applyStart() {
        source?.let { getEffectManager().emitAll(it) }
    }

    /**
     * Returns pk or config.image when there is no transition or it is a DefaultFocus. Otherwise it
     * produces a bitmap-backed result, either from the cached render or by running the input
     * bitmap through the loader. It returns null when source, its controller state or a bitmap is
     * missing.
     */
    suspend fun resolveDrawable(pk: Paintable?): Any? {
        transition?.let {
            if (it is DefaultFocus) {
                return pk ?: config.image
            }
            pk ?: return bitmapFromImage()
            val zf = source ?: return null
            val vf = zf.getControllerState() ?: return null
            // A BitmapDrawProxy gives its bitmap directly, a DrawableProxy is rasterized at its
            // own width and height, and any other type yields null.
            val bitmap: Bitmap? = when (pk) {
                is BitmapDrawProxy -> pk.bitmap
                is DrawableProxy -> DrawableConversions.toBitmap(
                    pk.drawable,
                    pk.width,
                    pk.height,
                    4
                )
                else -> null
            }

            bitmap ?: return null
            // A cached render at least as large as the input is reused as is
            cachedDrawable?.let { drawable ->
                val width = bitmap.width
                val height = bitmap.height
                // For example, an 800x600 input against a 1000x800 cache reuses the cache, while a
                // 1200x600 input fails the width check and is re-rendered.
                if (width <= drawable.width && height <= drawable.height) {
                    return bitmapFromImage()
                }
            }

            // Both caches are disabled, the input bitmap goes in as an extra, and the transition
            // itself is the request data.
            val request = RequestBuilder(config.context).run {
                diskCacheMode = CacheMode.DISABLED
                memoryCacheMode = CacheMode.DISABLED
                extras().set(
                    ExtraKeys.sourceBitmap,
                    bitmap
                )
                RequestDefaults.sizeMode
                maxSize(4000)
                data = it

                build()
            }

            // A result that is not an ImageResult gives null rather than a fallback.
            return (vf.delegate.loader.fetch(request) as? ImageResult)?.let { result ->
                val newBitmap = ResultBitmaps.createBitmapFromResult(
                    result,
                    7
                )
                BitmapDrawProxy().apply {
                    this.bitmap = newBitmap
                }
            }
        }
        // Reached only when transition is null.
        return pk ?: config.image
    }

    override fun reset2() {
    }

    override fun isActive(): Boolean {
        return cachedDrawable != null
    }

    override fun start2() {
    }

    /**
     * Rasterizes the cached render at its recorded size, or returns null when nothing is cached.
     */
    fun bitmapFromImage(): BitmapDrawProxy? {
        return cachedDrawable?.let { a ->
            val bitmap = DrawableConversions.toBitmap(
                a.drawable,
                a.width,
                a.height,
                4
            )
            BitmapDrawProxy().apply {
                this.bitmap = bitmap
            }
        }
    }

    fun getEffectManager(): SuspendingCollector {
        return effectManagerLazy.getValue() as SuspendingCollector
    }

    /**
     * Does nothing without config.image. The request is sized to that image, and on success the
     * render replaces cachedDrawable and triggers a redraw.
     */
    suspend fun loadDrawable(
        te: BitmapLoader2,
        c: AbstractCollectionState?
    ) {
        val a = config
        a.image?.let { de ->
            val request = RequestBuilder(a.context).run {
                diskCacheMode = CacheMode.DISABLED
                memoryCacheMode = CacheMode.DISABLED
                extras().set(
                    ExtraKeys.transformation,
                    placeholderLazy.getValue() as RenderTransform
                )
                size(
                    de.width,
                    de.height
                )
                data = c

                build()
            }

            (te.fetch(request) as? ImageResult)?.let { result ->
                cachedDrawable = DrawableProxy(
                    ImageConversions.asDrawable(
                        result.image,
                        a.context.resources
                    ),
                    a.image?.width ?: result.image.width,
                    a.image?.height ?: result.image.height
                )
                a.redraw()
            }
        }
    }

    suspend fun applyTransition(
        zf: PageNavigator,
        vf: CacheDelegate,
        he: AbstractCollectionState?
    ) {
        // Without an image there is nothing to render, so transition and positions stay unchanged.
        config.image ?: return
        val previous = cachedDrawable
        try {
            if (he == null || he is DefaultFocus) {
                cachedDrawable = null
                config.redraw()
            } else {
                // Set only while loading, and cleared in finally whether the load succeeds or
                // throws.
                he.isSelectedState.value = true
                loadDrawable(
                    vf,
                    he
                )
            }
            if (he != null && he.isTransitionEnabled) {
                // transition still holds the previous value here, because the new one is assigned
                // only at the end of the try.
                val pd = Transitions.create(zf, transition)
                LogUtils.error(
                    "setArtEffect",
                    "transition = $pd"
                )
                getEffectManager().submit(pd)
            }
            he?.let {
                posX = it.valueX()
                posY = it.valueY()
            }

            // Assigned last, so a failure earlier in the block leaves the previous transition in
            // place.
            transition = he
        } catch (e: Exception) {
            // The previous render is put back, as transition keeps its previous value, and the
            // failure is rethrown, so a cancelled coroutine still stops.
            cachedDrawable = previous
            config.redraw()
            throw e
        } finally {
            he?.isSelectedState?.value = false
        }
    }

    /**
     * enabled picks the x slider, guarded by isComplete, or the y slider, guarded by isActive. An
     * unchanged value returns early. The new value is coerced into the slider range before
     * reloading the render.
     */
    suspend fun animateProgress(
        he: AbstractCollectionState,
        enabled: Boolean,
        value: Float
    ) {
        if (!enabled) {
            if (!he.isActive || he.valueY() == value) {
                return
            }
            val previous = he.valueY()
            he.ySlider?.let {
                it.value = EditorUtils.coerceInFloat(
                    value,
                    it.range
                )
            }
            try {
                // If source or its controller state is missing, the slider keeps the new value but
                // no render is loaded.
                val zf = source ?: return
                val vf = zf.getControllerState() ?: return
                loadDrawable(
                    vf,
                    he
                )
            } catch (e: Exception) {
                // The slider is put back to the previous value, coerced into its range, before the
                // failure propagates.
                he.ySlider?.let {
                    it.value = EditorUtils.coerceInFloat(
                        previous,
                        it.range
                    )
                }

                throw e
            }
        } else {
            if (!he.isComplete || he.valueX() == value) {
                return
            }
            val previous = he.valueX()
            he.xSlider?.let {
                it.value = EditorUtils.coerceInFloat(
                    value,
                    it.range
                )
            }
            try {
                val zf = source ?: return
                val vf = zf.getControllerState() ?: return
                loadDrawable(
                    vf,
                    he
                )
            } catch (e: Exception) {
                he.xSlider?.let {
                    it.value = EditorUtils.coerceInFloat(
                        previous,
                        it.range
                    )
                }

                throw e
            }
        }
    }

    suspend fun updateProgress(
        l: Long
    ) {
        // A DEFAULT action carries no update.
        if (l == SliderAction.DEFAULT) {
            return
        }
        // Every branch below that calls animateProgress relies on this check for transition!!.
        source ?: return
        transition ?: return
        val type: Int = SliderAction.getType(l)

        // The low 32 bits carry the float value
        val value = Float.intBitsToFloat(
            (l and 4294967295L).toInt()
        )
        // Types 2 and 7 drive the x slider, types 5 and 8 the y slider, types 3 and 6 also submit
        // the old position, and types 1 and 4 only invalidate source and store the position.
        when (type) {
            2 -> {
                animateProgress(
                    transition!!,
                    true,
                    value
                )
            }

            3 -> {
                animateProgress(
                    transition!!,
                    true,
                    value
                )
                // For example, with posX at 0.5 and value 0.8, the submitted handler packs 0.5
                // with 7, and then posX becomes 0.8.
                if (posX != value) {
                    getEffectManager().submit(
                        SliderActionHandler(
                            SliderAction.pack(
                                posX,
                                7
                            )
                        )
                    )
                    posX = value
                }
            }

            1 -> {
                source?.invalidate()
                posX = value
            }

            4 -> {
                source?.invalidate()
                posY = value
            }

            5 -> {
                animateProgress(
                    transition!!,
                    false,
                    value
                )
            }

            6 -> {
                animateProgress(
                    transition!!,
                    false,
                    value
                )
                if (posY != value) {
                    getEffectManager().submit(
                        SliderActionHandler(
                            SliderAction.pack(
                                posY,
                                8
                            )
                        )
                    )
                    posY = value
                }
            }

            7 -> {
                animateProgress(
                    transition!!,
                    true,
                    value
                )
                // Unlike type 3, the position is stored without submitting anything to the effect
                // manager.
                posX = value
            }

            8 -> {
                animateProgress(
                    transition!!,
                    false,
                    value
                )
                posY = value
            }

            else -> return
        }
    }

    override suspend fun applyEnd() {
        source?.let { getEffectManager().emit(it) }
    }

    /**
     * Returns the same collector that effect submissions go to.
     */
    override fun getController(): HasTwoSources? {
        return getEffectManager()
    }

    override fun stop2() {
    }
}
