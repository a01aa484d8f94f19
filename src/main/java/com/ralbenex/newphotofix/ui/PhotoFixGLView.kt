/*
 * Routes touches between the active ImageController and a gesture helper, and turns pinch and
 * two-finger scroll into changes of the ImageContent's content matrix. Each change is copied,
 * shifted back by the content offset, into the shared imageMatrix and applied through a
 * MatrixAnimation: identityAnimation shows it at once, animationWithAnima eases it over 300 ms.
 * onTouchEvent picks the path per event, and the detector calls back into onScale and onScroll. A
 * multi-touch gesture that ends below 0.85 scale locks touches until the eased animation finishes.
 */
package com.ralbenex.newphotofix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import androidx.annotation.IntRange
import com.ralbenex.codeutils.logF
import com.ralbenex.newphotofix.controller.liquify.LiquifyController
import com.ralbenex.newphotofix.render.ImageFixRender
import dd.EffectCache
import ed.ImageContent
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import nd.MatrixAnimation
import pc.ImageController
import w7.GestureDetectorHelper
import w7.GestureDetectorHelper.GestureListener

class PhotoFixGLView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs), GestureListener {
    /**
     * Gets single-pointer touches first; an EffectCache controller instead gets every event and
     * skips gesture handling.
     */
    var currentController: ImageController? = null
    var imageContent: ImageContent? = null

    /**
     * Zero-duration animation kept after it ends, started after imageMatrix is written directly so
     * the new matrix shows without a visible transition.
     */
    private val identityAnimation by lazy {
        MatrixAnimation(imageMatrix).apply {
            setDuration(0)
            fillAfter = true
        }
    }

    private var animating = false

    // Keeps re-posting itself while the transform animation runs
    private val animationUpdateRunnable by lazy {
        // Invokes and re-posts only while a listener exists and animating is true, so clearing
        // either ends the loop on its next run.
        object : Runnable {
            override fun run() {
                animationUpdateListener?.let {
                    if (animating) {
                        it.invoke()
                        post(this)
                    }
                }
            }
        }
    }

    private var animationUpdateListener: (() -> Unit)? = null

    /**
     * If an animation is already running, onAnimationStart has passed, so the loop is started
     * here.
     */
    fun setAnimationUpdateListener(block: (() -> Unit)?) {
        animationUpdateListener = block
        block?.let {
            if (animating) {
                post(animationUpdateRunnable)
            }
        }
    }

    /**
     * While set, onTouchEvent consumes every event unhandled; only onAnimationEnd clears it, and
     * only when resetPending is set.
     */
    private var touchLocked = false

    var mRenderer: Renderer? = null

    /**
     * Kept so getRenderer and updateBitmap can reach the renderer.
     */
    override fun setRenderer(renderer: Renderer?) {
        super.setRenderer(renderer)
        this.mRenderer = renderer
    }

    /**
     * Maps the view bounds through imageMatrix shifted by the content offset. It overwrites and
     * returns contentRect, so the result changes on the next call; imageContent must be non-null.
     */
    fun getRectF() : RectF{
        contentRect.set(0f, 0f, width.toFloat(), height.toFloat())
        val m = Matrix(imageMatrix)
        m.postTranslate(imageContent!!.offsetX, imageContent!!.offsetY)
        m.mapRect(contentRect)
        return contentRect
    }


    /**
     * A renderer of another type makes this cast throw.
     */
    inline fun <reified T: Renderer> getRenderer(): T {
        return mRenderer as T
    }

    /**
     * The listener drives the animating flag and update loop, calls finishTransform on a
     * LiquifyController, and releases the lock set at the end of onTouchEvent.
     */
    private val animationWithAnima by lazy {
        MatrixAnimation(imageMatrix, true).apply {
            setClipBounds(Rect(0, 0, this@PhotoFixGLView.width, this@PhotoFixGLView.height))
            duration = 300
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    animating = true
                    if (animationUpdateListener != null) {
                        post(animationUpdateRunnable)
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    (currentController as? LiquifyController)?.finishTransform()
                    if (resetPending) {
                        touchLocked = false
                        resetPending = false
                    }
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    /**
     * Does nothing once imageMatrix scales x above 1. applyImageContentTransform fills the same
     * slots with deltas and a ratio.
     */
    fun animateTransform(tx: Float = 0f, ty: Float = 0f, scale: Float = 1f) {
        if (getMatrixScaleX(imageMatrix) <= 1) {
            animationWithAnima.setTransform(
                tx, ty, scale
            )
            startAnimation(animationWithAnima)
            invalidate()
        }
    }

    /**
     * Target is contentMatrix moved back by the offset. Animated example: view scale 2 to target 1
     * gives ratio 0.5, and translation (100,40) to (20,40) gives delta (-80,0).
     */
    fun applyImageContentTransform(ifAnimate: Boolean = true) {
        logF("ppp", "applyImageContentTransform $ifAnimate")

        imageContent?.apply {
            workMatrix.set(contentMatrix)
            workMatrix.postTranslate(-offsetX, -offsetY)

            if (ifAnimate) {
                // Only the x-axis scale is compared, so both axes get the same ratio.
                val scaleRatio = getMatrixScaleX(workMatrix) / getMatrixScaleX(imageMatrix)
                val translation = PointF(
                    getMatrixTranslation(workMatrix).x - getMatrixTranslation(imageMatrix).x,
                    getMatrixTranslation(workMatrix).y - getMatrixTranslation(imageMatrix).y
                )

                animationWithAnima.setTransform(translation.x, translation.y, scaleRatio)
                startAnimation(animationWithAnima)
                invalidate()
            } else {
                imageMatrix.set(workMatrix)
                startAnimation(identityAnimation)
                invalidate()
            }
        }
    }

    /**
     * Bitmap is set on the GL thread via queueEvent; a renderer that is not ImageFixRender makes
     * this a no-op.
     */
    fun updateBitmap(bitmap: Bitmap) {
        val render = mRenderer as? ImageFixRender
        render?.apply {
            queueEvent {
                render.setSourceBitmap(bitmap)
                requestRender()
            }
        }
    }

    /**
     * Scratch objects reused by every helper and callback, so a returned value must be read before
     * the next call.
     */
    private val workMatrix = Matrix()
    private val matrixValues = FloatArray(9)

    fun getMatrixValue(matrix: Matrix, @IntRange(from = 0L, to = 9L) valueIndex: Int): Float {
        matrix.getValues(matrixValues)
        return matrixValues[valueIndex]
    }

    /**
     * Length of the first column (scale x, skew y), so rotation does not change the result: scale
     * 2 rotated 90° has 0 and 2, giving 2.
     */
    fun getMatrixScaleX(matrix: Matrix): Float
            = sqrt(getMatrixValue(matrix, 0).toDouble().pow(2) + getMatrixValue(matrix, 3).toDouble().pow(2)).toFloat()


    fun getMatrixScaleY(matrix: Matrix): Float
            = sqrt(getMatrixValue(matrix, 4).toDouble().pow(2) + getMatrixValue(matrix, 1).toDouble().pow(2)).toFloat()


    /**
     * Indices 2 and 5 hold the x and y translation.
     */
    fun getMatrixTranslation(matrix: Matrix)
            = PointF(getMatrixValue(matrix, 2), getMatrixValue(matrix, 5))


    companion object {
        // Lives in the companion object, so every instance and both animations share this one
        // matrix.
        val imageMatrix = Matrix()
    }

    private val detector by lazy {
        GestureDetectorHelper().apply {
            setGestureListener(this@PhotoFixGLView)
        }
    }


    /**
     * Built from position and size at first access; getRectF later overwrites it.
     */
    val contentRect by lazy {
        RectF(x, y, x + width, y + height)
    }

    private var gestureActive = false
    private var multiTouched = false
    private var lastTouchTime = 0L
    private var resetPending = false
    /**
     * Once set by a multi-pointer event, it stays set so later single-pointer moves still go to
     * the detector, until down, up or the 300 ms timeout.
     */
    var scaleMode = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (touchLocked) {
            return true
        }

        event ?: return true
        if (currentController is EffectCache) {
            (currentController as? EffectCache)?.handleTouch(event)
            return true
        }

        val c = currentController
        if (c != null) {
            when (event.actionMasked) {
                // A new touch clears the scale state and the pointer-up timestamp.
                MotionEvent.ACTION_DOWN -> {
                    scaleMode = false
                    c.setTouchActive(true)
                    c.onTouchDown(event)
                    gestureActive = false
                    lastTouchTime = 0L
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    c.setTouchActive(false)
                }
            }
        }

        // A pinch cancels the controller's single-finger gesture and hands the event to the
        // detector.
        if (event.pointerCount > 1 || scaleMode) {
            c?.cancelGesture()
            detector.onTouchEvent(event)
            scaleMode = true
            multiTouched = true
        } else {
            if (c != null) {
                // The detector sees the event only when the controller does not consume it.
                if (c.handleTouch(event).not()) {
                    detector.onTouchEvent(event)
                }
            } else {
                detector.onTouchEvent(event)
            }
        }

        if (gestureActive){
            gestureActive = false
        }


        // The timestamp starts the timer checked below.
        if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            lastTouchTime = System.currentTimeMillis()
            if (imageContent?.needsReset() == true) {
                imageContent?.resetContent()
            }
        }

        // The finger left after a lift keeps pinching for 300 ms, then starts a fresh controller
        // touch: lift at 1000 and move at 1350 starts a stroke, move at 1200 stays a pinch.
        if (event.actionMasked == MotionEvent.ACTION_MOVE
            && lastTouchTime > 0
            && System.currentTimeMillis() - lastTouchTime > 300
        ) {
            scaleMode = false
            lastTouchTime = 0L
            forwardTouchStart(event)
        }

        // If the final lift ended a pinch, a liquify controller still receives the up event;
        // content shrunk below 0.85 resets.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            if (scaleMode && currentController is LiquifyController) {
                c?.handleTouch(event)
            }
            scaleMode = false
            val content = imageContent
            if (content != null && content.getScale(content.contentMatrix) < 0.85) {
                imageContent?.resetContent()
            }
        }

        // Locks touches until animationWithAnima ends if a multi-touch gesture left the view below
        // 0.85 scale.
        if (event.actionMasked == MotionEvent.ACTION_UP && multiTouched && getMatrixScaleX(
                imageMatrix
            ) < 0.85
        ) {
            multiTouched = false
            resetPending = true
            touchLocked = true
        }

        return true
    }

    /**
     * A liquify controller's pivot is used as given; for others it is shifted by the offset into
     * content coordinates. The result is mirrored into imageMatrix, shown at once, then committed.
     */
    override fun onScale(event: MotionEvent, scale: Float, cx: Float, cy: Float) {
        imageContent?.apply {
            scaleAt(
                scale,
                if (currentController is LiquifyController) cx else cx + offsetX,
                if (currentController is LiquifyController) cy else cy + offsetY,
            )

            workMatrix.set(contentMatrix)
            workMatrix.postTranslate(-offsetX, -offsetY)
            imageMatrix.set(workMatrix)
            startAnimation(identityAnimation)
        }
        imageContent?.commit()
    }

    override fun onScroll(event: MotionEvent, tx: Float, ty: Float) {
        // Only multi-pointer scrolls over 10 px on an axis move content: (4,12) moves, (8,-9) is
        // ignored.
        if (event.pointerCount > 1 && (abs(tx) > 10 || abs(ty) > 10)) {
            imageContent?.apply {
                scrollBy(tx, ty)
                workMatrix.set(contentMatrix)
                workMatrix.postTranslate(-offsetX, -offsetY)
                imageMatrix.set(workMatrix)
                startAnimation(identityAnimation)
                imageContent?.commit()
            }
        }
    }

    override fun onRotate(event: MotionEvent, degrees: Float, cx: Float, cy: Float) {
    }

    /**
     * gestureActive stays true until the next event clears it.
     */
    private fun forwardTouchStart(event: MotionEvent) {
        scaleMode = false
        gestureActive = true
        currentController?.onTouchDown(event)
    }
}
