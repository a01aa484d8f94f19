/*
 * Pairs an emitter that hands values to a downstream sink one at a time, using an atomic pending
 * counter and a queue, with companion helpers for a result screen. The helpers build a Compose
 * node that installs a pointer handler and renders one of two content variants, decode and filter
 * an image, shrink and watermark a bitmap before saving, and launch the save coroutine. The
 * emitter and the companion helpers share no state. prepareBitmapForSave takes the same
 * SaveImageOptions type that saveImage builds from app configuration, and the save itself runs in
 * SaveImageResultSaver.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.ralbenex.beautycamera.resultscreen.SaveImageOptions
import com.ralbenex.beautycamera.resultscreen.SaveImageResult
import com.ralbenex.beautycamera.resultscreen.SaveImageResultManager
import com.ralbenex.commont.base.activity.BaseComposeActivity
import com.zalnero.removal.R
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers

abstract class BufferDrainObserver(
    @JvmField val downstream: DownstreamSink,
    @JvmField val queue: DrainQueue,
) : DrainTarget {

    @Volatile
    @JvmField
    var done = false

    @Volatile
    @JvmField
    var failed = false

    /**
     * Counts dispatches that have arrived but are not yet handled. 0 means no caller is emitting,
     * and the caller that moves it away from 0 is the one that may call accept or start the drain.
     */
    @JvmField
    val pendingCount = AtomicInteger()

    /**
     * Delivers one value straight to the sink. The cast needs a non-null Collection, and any other
     * value fails with an exception.
     */
    open fun accept(v: DownstreamSink, value: Any?) {
        downstream.onNext(value as Collection<*>)
    }

    /**
     * True only for the caller that raised the counter from 0, so one caller at a time goes on to
     * drain.
     */
    fun tryEnter(): Boolean {
        return pendingCount.getAndIncrement() == 0
    }

    fun dispatch(value: Any?, disposable: Cancellation) {
        val localQueue = queue
        val localDownstream = downstream
        val current = pendingCount.get()
        // Fast path: the counter is read first so no CAS is tried while busy. If the CAS from 0 to
        // 1 also wins, the value skips the queue.
        if (current == 0 && pendingCount.compareAndSet(0, 1)) {
            accept(localDownstream, value)
            // Back at 0 means nobody queued anything meanwhile. A higher count means other callers
            // queued values while accept ran, so this caller must drain them.
            if (pendingCount.addAndGet(-1) == 0) {
                return
            }
        } else {
            // The value goes into the queue before the counter is raised, so the owner of the
            // counter can find it. If tryEnter fails, another caller already owns the count and
            // this one leaves.
            localQueue.offer(value)
            if (!tryEnter()) {
                return
            }
        }

        // Reached only by the caller holding a nonzero count: either after a fast-path emit that
        // raced with queued values, or after winning tryEnter.
        DrainLoopHelper.drain(localQueue, localDownstream, disposable, this)
    }

    /** Like [dispatch], but queues the value while earlier ones are still waiting. */
    fun dispatchOrdered(value: Any?, disposable: Cancellation) {
        val localQueue = queue
        val localDownstream = downstream
        val current = pendingCount.get()
        // Even with the counter at 0, older queued values must go first, so the direct emit
        // happens only when the queue is empty.
        if (current == 0 && pendingCount.compareAndSet(0, 1)) {
            if (localQueue.isEmpty()) {
                accept(localDownstream, value)
                if (pendingCount.addAndGet(-1) == 0) {
                    return
                }
            } else {
                // The value is queued behind earlier ones while the counter stays at 1, and
                // execution falls through to drain, so this value is handled in order.
                localQueue.offer(value)
            }
        } else {
            localQueue.offer(value)
            if (!tryEnter()) {
                return
            }
        }

        DrainLoopHelper.drain(localQueue, localDownstream, disposable, this)
    }

    companion object {
        @JvmField
        val composableInstance = ComposableLambdaHolder(-1006062202, ComposeSlotLambda(1), false)

        @JvmStatic
        fun bindPointerHandler(
            state: ContentState,
            mode: Int,
            onAction: ArgFunction,
            composer: ComposerApi,
            changed: Int,
        ) {
            val session = composer as ComposerSession
            session.startRestartGroup(1679355117)
            val modifier = BaseModifier.INSTANCE
            var dirty: Int
            // Each argument has a 2-bit slot (masks 0x6, 0x30, 0x180, 0xc00 for the modifier,
            // state, mode and onAction). A zero slot makes the composer check that argument, and
            // dirty gets the changed value (4, 32, 256, 2048) or the same value (2, 16, 128,
            // 1024).
            if ((changed and 6) == 0) {
                dirty = (if (session.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val stateChanged = if ((changed and 0x40) == 0) session.changed(state) else session.changedInstance(state)
                dirty = dirty or (if (stateChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (session.changedInt(mode)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (session.changedInstance(onAction)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 plus each slot's same bit. For example, dirty = 2|16|128|1024 =
            // 0x492 means all four arguments are unchanged and bit 0 is clear, and only then is
            // the second argument false.
            if (session.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The pointer handler is stored in the remembered slot the first time it is empty,
                // and later passes reuse it.
                var handlerSlot = session.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (handlerSlot === empty) {
                    handlerSlot = PointerHandlers.defaultHandler
                    session.updateRememberedValue(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                val pointerModifier = PointerInputModifiers.pointerInput(modifier, Unit, handler)
                val policy = BoxLayouts.measurePolicy(AlignmentValues.DEFAULT, false)
                val keyHash = session.compoundKeyHash.hashCode()
                val localMap = session.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(session, pointerModifier)
                session.startReusableNode()
                // A new layout node is created while inserting, otherwise the existing node is
                // reused. The setters below update it either way.
                if (session.inserting) {
                    session.createNode(UiNodeConstructors.layoutNode)
                } else {
                    session.useNode()
                }
                NodeUpdater.set(session, NodeSetters.measurePolicy, policy)
                NodeUpdater.set(session, NodeSetters.localMap, localMap)
                NodeUpdater.set(session, NodeSetters.keyHash, keyHash)
                NodeUpdater.updateKeyHash(session)
                NodeUpdater.set(session, NodeSetters.modifier, materialized)
                if (mode == 0) {
                    session.startReplaceGroup(-1160279955)
                    // An onAction slot of 2048 means the callback changed, so the wrapper is
                    // rebuilt; otherwise the remembered wrapper is kept unless the slot is empty.
                    val actionChanged = (dirty and 0x1c00) == 2048
                    var actionSlot = session.rememberedValue()
                    if (actionChanged || actionSlot === empty) {
                        actionSlot = CallbackLambda(onAction, 20)
                        session.updateRememberedValue(actionSlot)
                    }
                    PrimaryContent.render(state, actionSlot as NoArgFunction, session, (dirty and 0x70) or 0x46)
                    session.end(false)
                } else {
                    session.startReplaceGroup(-1160129698)
                    val actionChanged = (dirty and 0x1c00) == 2048
                    var actionSlot = session.rememberedValue()
                    if (actionChanged || actionSlot === empty) {
                        actionSlot = CallbackLambda(onAction, 21)
                        session.updateRememberedValue(actionSlot)
                    }
                    val action = actionSlot as NoArgFunction
                    val stateBits = dirty and 0x70
                    // True when state's slot reads changed (32), or when bit 0x40 is set and
                    // changedInstance reports a different instance.
                    val stateChanged = !(stateBits != 32 && ((dirty and 0x40) == 0 || !session.changedInstance(state)))
                    var stateSlot = session.rememberedValue()
                    if (stateChanged || stateSlot === empty) {
                        stateSlot = StateLambda(state, 3)
                        session.updateRememberedValue(stateSlot)
                    }
                    SecondaryContent.render(state, action, stateSlot as NoArgFunction, session, 0x46 or stateBits)
                    session.end(false)
                }
                session.end(true)
            } else {
                session.skipToGroupEnd()
            }
            // When a restart scope is returned, it stores a RestartLambda built from the original
            // arguments and changed flags as its update block.
            val scope = session.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(state, mode, onAction, changed, 1)
            }
        }

        /**
         * Decodes [originalUri] and runs the filter task on it; returns the source and processed bitmaps,
         * or null when the source cannot be decoded.
         */
        @JvmStatic
        suspend fun processImageWithFilter(
            originalUri: Uri,
            uriToFile: File,
            context: Context,
        ): ValuePair? {
            // Decoding runs on Dispatchers.IO. A null bitmap is reported and ends the call with
            // null rather than an exception.
            val originBitmap = CoroutineLaunchers.withContext(
                Dispatchers.IO,
                BitmapDecodeTask(originalUri, null, 0),
            ) as Bitmap?
            LogUtils.log("test_", originBitmap?.width, originBitmap?.height)
            if (originBitmap == null) {
                ErrorUtils.report("Failed to decode source bitmap from uri: $originalUri")
                return null
            }
            // Both refs start at the decoded bitmap, so any ref the filter task leaves untouched
            // returns the original bitmap on that side of the pair.
            val sourceRef = ValueRef()
            sourceRef.value = originBitmap
            val resultRef = ValueRef()
            resultRef.value = originBitmap
            val failed = CoroutineLaunchers.withContext(
                Dispatchers.IO,
                FilterApplyTask(uriToFile, context, originBitmap, resultRef, sourceRef, null),
            ) as Boolean
            // A true result from the task becomes an exception, so null is returned only when
            // decoding fails.
            if (failed) {
                throw Exception("Failed to process image with GPUImageFuFilter")
            }
            return ValuePair(sourceRef.value as Bitmap?, resultRef.value as Bitmap?)
        }

        /**
         * Returns either the input bitmap itself or a new bitmap, and the input is never drawn on
         * or recycled. Without HD saving the bitmap is first scaled down. Then, unless watermark
         * removal is set, a watermark is drawn in the bottom-right corner.
         */
        @JvmStatic
        fun prepareBitmapForSave(
            bitmap: Bitmap,
            context: Context,
            options: SaveImageOptions,
        ): Bitmap {
            var currentBitmap = bitmap
            val isBeautyCameraHdSave = options.saveHd
            if (!isBeautyCameraHdSave) {
                val width = bitmap.width
                val height = bitmap.height
                // Without HD saving the longer side is limited to 1280 px.
                var targetWidth = 1280
                // For example, 4000x3000 becomes 1280x960 and 3000x4000 becomes 960x1280. A square
                // 2000x2000 takes the else branch and becomes 1280x1280, and anything within 1280
                // on both sides keeps its size.
                val targetSize = if (width <= 1280 && height <= 1280) {
                    Size(width, height)
                } else {
                    val targetHeight: Int
                    if (width > height) {
                        targetHeight = MathUtil.roundToInt(height * (1280f / width))
                    } else {
                        targetWidth = MathUtil.roundToInt(width * (1280f / height))
                        targetHeight = 1280
                    }
                    Size(targetWidth, targetHeight)
                }
                // Scaling is skipped when the size is unchanged, so currentBitmap can still be the
                // caller's bitmap after this.
                if (targetSize.width != bitmap.width || targetSize.height != bitmap.height) {
                    currentBitmap = Bitmap.createScaledBitmap(bitmap, targetSize.width, targetSize.height, true)
                }
            }
            val isBeautyCameraRemoveWatermark = options.removeWatermark
            if (!isBeautyCameraRemoveWatermark) {
                val watermarkDrawable: Drawable? = context.getDrawable(R.drawable.ic_bc_watermark)
                // If the drawable is missing or lacks a positive intrinsic size, the watermark is
                // skipped and the possibly scaled bitmap is returned.
                if (watermarkDrawable != null && watermarkDrawable.intrinsicWidth > 0 && watermarkDrawable.intrinsicHeight > 0) {
                    // Only a scaled copy made above may be drawn on directly, and only if it is
                    // mutable; the caller's bitmap is always copied first.
                    val drawBitmap = if (currentBitmap !== bitmap && currentBitmap.isMutable) {
                        currentBitmap
                    } else {
                        // A null config falls back to ARGB_8888 for the mutable copy. If the copy
                        // fails, the unwatermarked bitmap is returned.
                        val config: Bitmap.Config? = currentBitmap.config
                        val resultBitmap = currentBitmap.copy(
                            config ?: Bitmap.Config.ARGB_8888,
                            true,
                        )
                        if (resultBitmap == null) {
                            return currentBitmap
                        }
                        // The intermediate scaled bitmap is recycled once copied, but the caller's
                        // bitmap is not.
                        if (currentBitmap !== bitmap) {
                            currentBitmap.recycle()
                        }
                        resultBitmap
                    }

                    val canvasWidth = drawBitmap.width
                    val canvasHeight = drawBitmap.height
                    val destination = Rect(
                        0,
                        0,
                        watermarkDrawable.intrinsicWidth,
                        watermarkDrawable.intrinsicHeight,
                    )
                    // The watermark is shrunk around its center, keeping its aspect ratio, to at
                    // most a quarter of the canvas width, then to a quarter of the height. For
                    // example, a 400x100 drawable on 1280x960 scales by 0.8 to 320x80, and since
                    // 80 is under 240 the height step does nothing.
                    if (destination.width() > canvasWidth / 4) {
                        val scale = (canvasWidth / 4f) / destination.width().toFloat()
                        val centerX = destination.centerX()
                        val centerY = destination.centerY()
                        val scaledWidth = destination.width() * scale
                        val scaledHeight = destination.height() * scale
                        destination.set(
                            MathUtil.roundToInt(centerX - scaledWidth / 2f),
                            MathUtil.roundToInt(centerY - scaledHeight / 2f),
                            MathUtil.roundToInt(centerX + scaledWidth / 2f),
                            MathUtil.roundToInt(centerY + scaledHeight / 2f),
                        )
                    }
                    if (destination.height() > canvasHeight / 4) {
                        val scale = (canvasHeight / 4f) / destination.height().toFloat()
                        val centerX = destination.centerX()
                        val centerY = destination.centerY()
                        val scaledWidth = destination.width() * scale
                        val scaledHeight = destination.height() * scale
                        destination.set(
                            MathUtil.roundToInt(centerX - scaledWidth / 2f),
                            MathUtil.roundToInt(centerY - scaledHeight / 2f),
                            MathUtil.roundToInt(centerX + scaledWidth / 2f),
                            MathUtil.roundToInt(centerY + scaledHeight / 2f),
                        )
                    }

                    // The margin to the right and bottom edges is a third of the watermark height.
                    // With 320x80 on 1280x960 it is 26, which puts the top-left corner at (934,
                    // 854).
                    val padding = destination.height() / 3
                    val positionX = canvasWidth - destination.width() - padding
                    val positionY = canvasHeight - destination.height() - padding
                    destination.offsetTo(positionX, positionY)
                    watermarkDrawable.bounds = destination

                    // The pooled canvas is pointed at the bitmap only for this draw and released
                    // right after.
                    val canvas: Canvas = CanvasPool.acquire()
                    canvas.setBitmap(drawBitmap)
                    watermarkDrawable.draw(canvas)
                    CanvasPool.release(canvas)
                    return drawBitmap
                }
            }

            return currentBitmap
        }

        /**
         * Reads the HD and watermark options from AppConfig and looks up an earlier result for
         * this bitmap and options. It then resolves the hosting BaseComposeActivity and launches
         * SaveImageResultSaver in scope with all the callbacks.
         */
        @JvmStatic
        fun saveImage(
            context: Context,
            scope: LaunchScope,
            manager: SaveImageResultManager,
            bitmap: Bitmap?,
            onSaved: NoArgFunction,
            onSaveFailed: ArgFunction,
            displayName: String?,
            onResult: ArgFunction,
        ) {
            val isBeautyCameraHdSave = AppConfig.isBeautyCameraHdSave()
            val isBeautyCameraRemoveWatermark = AppConfig.isBeautyCameraRemoveWatermark()
            val saveImageOptions = SaveImageOptions(isBeautyCameraHdSave, isBeautyCameraRemoveWatermark)
            val cachedResult: SaveImageResult? = manager.getResult(bitmap, saveImageOptions)
            // A null bitmap is accepted when a cached result exists. Only when both are missing
            // does onSaveFailed get an IllegalArgumentException, and then nothing is launched.
            if (cachedResult == null && bitmap == null) {
                onSaveFailed.invoke(
                    IllegalArgumentException("Processed bitmap is null and no existing result found for the given options."),
                )
                return
            }

            // Outside an activity, the context chain is searched for the hosting activity.
            val activity = if (context is Activity) {
                // An Activity that is not a BaseComposeActivity gives null here instead of failing
                // the cast.
                context as? BaseComposeActivity
            } else {
                SequenceOps.firstOrNull(
                    SequenceOps.transform(
                        SequenceOps.chain(ContextWalkers.parentStep, context),
                        ContextWalkers.activityStep,
                    ),
                ) as Activity? as BaseComposeActivity?
            }

            // A fresh FlagHolder is made for each save. The cached result, which may be null, goes
            // to the saver along with the bitmap.
            CoroutineLaunchers.launch(
                scope,
                null,
                null,
                SaveImageResultSaver(
                    cachedResult,
                    activity,
                    FlagHolder(),
                    context,
                    bitmap,
                    saveImageOptions,
                    manager,
                    onResult,
                    onSaved,
                    displayName,
                    onSaveFailed,
                    null,
                ),
                3,
            )
        }
    }
}
