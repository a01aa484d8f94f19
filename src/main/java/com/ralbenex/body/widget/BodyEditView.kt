/*
 * Shows an image render content and sends touches either to an active edit controller or to a
 * transform controller. Undo, reset and result fetching run on the IO dispatcher. Each asks the
 * controller first and falls back to the shared HistoryManager only when the controller returns
 * null; the undo and redo steps are wrapped in EditSession begin and end calls. invalidate is
 * overridden so these background calls can request a redraw. setImage must come before
 * setController, because setController attaches only when renderContent exists.
 */
package com.ralbenex.body.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ralbenex.commont.source.ImageSource
import control.EditController
import control.TransformController
import edit.EditSession
import history.HistoryManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LogUtils
import render.ImageRenderContent
import render.RenderContent

class BodyEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG) }
    /**
     * Adds anti-aliasing and bitmap filtering to every draw in onDraw, so bitmaps drawn at a scale
     * are smoothed.
     */
    val paintFlagsDrawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private var controller: EditController<*>? = null


    var renderContent: RenderContent? = null

    private var transformController: TransformController? = null
    /**
     * Records whether the active controller has been told a pinch is in progress, so setPinching
     * is sent once per change instead of on every event.
     */
    private var pinching = false

    /**
     * Returns null when no image has been set.
     */
    suspend fun renderBitmap(isHd: Boolean = false): Bitmap? {
        val content = renderContent ?: return null
        return if (isHd) {
            content.renderHd()
        } else {
            content.renderPreview()
        }
    }

    /**
     * When no controller result exists, it pops one redo step and reapplies it. Any thrown
     * exception makes the call return null.
     */
    suspend fun fetchResult() = try {
        withContext(Dispatchers.IO) {
            var result = controller?.fetchResult()
            if (null == result) {
                val view = this@BodyEditView
                val taskManager = HistoryManager.getInstance()
                val content = view.renderContent
                if (content != null) {
                    EditSession.instance.apply {
                        begin()
                        // A null pop means there is nothing to redo, but begin and end are still
                        // called as a pair.
                        taskManager.popRedo()?.apply {
                            redo(content)
                            view.invalidate()
                        }
                        end()
                    }
                }
                // Reports the history state even when no content was present and nothing was
                // applied.
                result = taskManager.currentState()
            }
            result
        }
    } catch (e: Exception) {
        null
    }

    suspend fun refreshResult() = try {
        withContext(Dispatchers.IO) {
            var result = controller?.refreshResult()
            if (null == result) {
                val view = this@BodyEditView
                val taskManager = HistoryManager.getInstance()
                // Resets only when there is history. It drops the edit result, clears history and
                // restores the content to the original bitmap's width and height.
                if (!taskManager.currentState().isEmpty()) {
                    view.renderContent?.setEditResult(null)
                    taskManager.clear()
                    view.renderContent?.apply {
                        val bitmap = originalBitmap()
                        resize(bitmap.width, bitmap.height)
                    }
                    view.invalidate()
                }
                result = taskManager.currentState()
            }
            result
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Replaces the content without reattaching the current controller, so setController has to be
     * called again.
     */
    fun setImage(imageSource: ImageSource, bitmap: Bitmap) {
        renderContent = ImageRenderContent(imageSource, bitmap)
        updateRenderSize()
        invalidate()
    }

    suspend fun undoAsync() = try {
        LogUtils.debug("test_", "undo")
        withContext(Dispatchers.IO) {
            LogUtils.debug("test_", "undo")
            var result = controller?.undo()
            if (null == result) {
                val view = this@BodyEditView
                val taskManager = HistoryManager.getInstance()
                val content = view.renderContent
                if (content != null) {
                    EditSession.instance.apply {
                        begin()
                        // Mirrors fetchResult, but it pops and reverts an undo step.
                        taskManager.popUndo()?.apply {
                            undo(content)
                            view.invalidate()
                        }
                        end()
                    }
                }
                result = taskManager.currentState()
            }
            result
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Background-thread callers such as undoAsync reach this, and super.invalidate must run on the
     * main thread, so those calls are queued with postInvalidate.
     */
    override fun invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.invalidate()
        } else {
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawFilter = paintFlagsDrawFilter
        val content = renderContent
        // Content that asks to be drawn directly skips the controller, even when the controller is
        // active.
        if (content != null && content.shouldDrawDirectly()) {
            content.draw(canvas, paint)
        } else {
            val current = controller
            if (current != null && current.isActive()) {
                current.draw(canvas, paint)
            } else {
                renderContent?.draw(canvas, paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateRenderSize()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The method always returns true, so the view keeps receiving the whole gesture.
        super.onTouchEvent(event)
        val current = controller
        if (current == null) {
            transformController?.onTouch(event)
            invalidate()
        } else {
            if (!current.isActive()) {
                transformController?.onTouch(event)
                invalidate()
            } else {
                // transform gestures take priority while the controller allows pinching
                if (current.isPinchEnabled()) {
                    val transform = transformController
                    if (transform != null && transform.onTouch(event)) {
                        // For example, two fingers consumed by the transform set pinching. A later
                        // consumed event with one finger left clears it.
                        if (!pinching) {
                            pinching = true
                            current.setPinching(true)
                        } else if (event.pointerCount <= 1) {
                            pinching = false
                            current.setPinching(false)
                        }
                        invalidate()
                        return true
                    } else if (pinching && event.pointerCount <= 1) {
                        pinching = false
                        current.setPinching(false)
                    }
                }
                if (current.onTouch(event)) {
                    invalidate()
                }
            }
        }
        return true
    }

    /**
     * A null controller is ignored. Without renderContent nothing is stored either. The state of
     * an active previous controller is carried into the new one.
     */
    fun setController(controller: EditController<*>?) {
        controller ?: return
        val content = renderContent
            content?.apply {
                val current = this@BodyEditView.controller
                if (current != null&&current.isActive()) {
                    controller.importState(current.exportState())
                }
                this@BodyEditView.controller = controller
                controller.attach(content)
            }
    }

    fun updateRenderSize() {
        // Width and height are 0 before layout; onSizeChanged calls this again with real sizes.
        renderContent?.let { it.setViewSize(width, height) }
    }

    fun setTransformController(controller: TransformController?) {
        transformController = controller
    }
}
