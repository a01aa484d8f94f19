/*
 * Erases marked strokes from an image. It draws the strokes as white lines on a black mask the
 * size of the input, then passes the image and mask to Inpainter. Lifecycle hooks go to an
 * attached EraseCallback when there is one, and to the base class when there is not. onComplete
 * then frees the mask and detaches the callback. eraseAsync turns this callback flow into a
 * suspending call: it installs an EraseResultWaiter, starts the erase, and suspends until the
 * waiter resumes it with the stored success or failure.
 */
package com.ralbenex.photoeraser.controller.deleteobject

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import com.ralbenex.commont.net.exception.PicubException
import effect.BaseEraseEffect
import effect.EraseCallback
import effect.EraseContext
import path.PathGroup
import unnamed.LogUtils
import inpaint.Inpainter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class PicubEraseEffect(context: EraseContext) : BaseEraseEffect(context) {

    /**
     * The mask is owned here and recycled by clearMask or onComplete.
     */
    private var maskBitmap: Bitmap? = null
    private var sourceBitmap: Bitmap? = null
    private var callback: EraseCallback? = null

    /**
     * The elvis falls back to the base hook only when callback is null, because the callback
     * methods return Unit rather than null.
     */
    override fun onError(e: Exception?) {
        callback?.onFailure(this::class.java as Class<in BaseEraseEffect>, e)
            ?: super.onError(e)
    }

    override fun onStart() {
        callback?.onStart(this::class.java as Class<in BaseEraseEffect>)
            ?: super.onStart()
    }

    override fun onSuccess(result: Bitmap) {
        callback?.onSuccess(this::class.java as Class<in BaseEraseEffect>, result)
            ?: super.onSuccess(result)
    }

    override fun onComplete() {
        // The callback is notified before it is cleared, so a waiting eraseAsync resumes. Later
        // runs without eraseAsync then go to the base hooks.
        callback?.onComplete(this::class.java as Class<in BaseEraseEffect>) ?: super.onComplete()
        maskBitmap?.recycle()
        maskBitmap = null
        callback = null
    }

    override fun clearMask() {
        maskBitmap?.recycle()
        maskBitmap = null
    }

    /**
     * Reports false while a callback is attached; otherwise defers to the base decision.
     */
    override fun shouldSkip(): Boolean =
        if (callback != null) false else super.shouldSkip()

    @Throws(PicubException::class)
    override suspend fun process(input: Bitmap, pathGroup: PathGroup): Bitmap {
        // Input and mask have the same width and height, so mask pixels line up with image pixels.
        val newMask = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        maskBitmap = newMask
        // The pooled canvas is bound to the new mask and filled black, so only stroked pixels end
        // up white.
        val canvas = resources().canvasPool().acquire().apply {
            setBitmap(newMask)
            drawColor(Color.BLACK)
        }
        val paint = resources().paint().apply {
            color = Color.WHITE
            xfermode = null
            style = Paint.Style.STROKE
            pathEffect = null
        }
        pathGroup.forEach { path ->
            paint.strokeWidth = 1.2f * path.mWidth
            canvas.drawPath(path.path(), paint)
        }
        // The canvas goes back to the pool before the inpainting call.
        resources().canvasPool().release(canvas)
        return inpaintWithMask(input, newMask)
    }

    /**
     * Throws NullPointerException if setSourceBitmap has not been called.
     */
    override fun getSourceBitmap(): Bitmap = sourceBitmap!!

    override fun setSourceBitmap(value: Bitmap) {
        sourceBitmap = value
    }

    @Throws(PicubException::class)
    open suspend fun inpaintWithMask(input: Bitmap, newMask: Bitmap): Bitmap = Inpainter.inpaint(input, newMask)

    class PicubEraseEffectException : RuntimeException()

    /**
     * Runs on Main, so installing the callback and starting the erase happen on the main thread.
     */
    suspend fun eraseAsync(scope: CoroutineScope, bitmap: Bitmap, pathGroup: PathGroup): Result<Bitmap> = withContext(Dispatchers.Main) {
        val callback = EraseResultWaiter()
        this@PicubEraseEffect.callback = callback
        suspendCoroutine { continuation ->
            callback.attach(continuation)
            // If the erase does not start, the callback is detached and the caller resumes at once
            // with a failure instead of staying suspended.
            if (!startErase(scope, bitmap, pathGroup)) {
                this@PicubEraseEffect.callback = null
                continuation.resume(Result.failure(RuntimeException()))
            }
        }
    }

    class EraseResultWaiter : EraseCallback {
        var continuation: Continuation<Result<Bitmap>>? = null
            private set
        private var finished = false
        private var result: Result<Bitmap>? = null
        /**
         * Handles both orders: if completion already happened, it resumes at once with the stored
         * result; otherwise it keeps the continuation for onComplete.
         */
        fun attach(value: Continuation<Result<Bitmap>>?) {
            if (finished) {
                value?.resume(awaitResult())
            } else {
                continuation = value
            }
        }
        /**
         * A completion with neither onSuccess nor onFailure recorded still gives the caller a
         * failure.
         */
        fun awaitResult() = result ?: Result.failure(RuntimeException("同步失败"))
        override fun onFailure(clazz: Class<in BaseEraseEffect>, exception: Exception?) =
            LogUtils.log("test_", clazz, exception).run {
                // A null exception is replaced so the Result always carries a throwable.
                result = Result.failure(exception ?: RuntimeException("未知异常"))
            }
        override fun onSuccess(clazz: Class<in BaseEraseEffect>, bitmap: Bitmap) =
            LogUtils.log("test_", clazz, bitmap).run { result = Result.success(bitmap) }
        override fun onStart(clazz: Class<in BaseEraseEffect>) = LogUtils.log("test_", clazz)
        override fun onComplete(clazz: Class<in BaseEraseEffect>) {
            LogUtils.log("test_", clazz).also {
                // The finished flag makes sure the continuation is resumed at most once, since
                // resuming twice throws IllegalStateException.
                if (finished) {
                    return
                }
                finished = true
                // If no continuation is attached yet, attach delivers the result later through the
                // finished flag.
                continuation?.resume(awaitResult())
            }
        }
    }
}
