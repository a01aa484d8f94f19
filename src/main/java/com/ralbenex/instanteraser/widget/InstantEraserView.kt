/*
 * Paints a checkerboard background, then the active editor controller or, without one, the display
 * content. Touches go to the controller while a shared touching flag on InstantEraserFragment
 * tracks each gesture, and the display content's rect follows the view size on assignment and on
 * resize.
 */
package com.ralbenex.instanteraser.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralbenex.instanteraser.InstantEraserFragment
import k8.CanvasRenderer
import l8.BaseEditorController
import n4.dpToPx

/**
 * <p>
 * 展示区域
 */
class InstantEraserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    var displayContent: CanvasRenderer? = null
        get() = field
        set(value) {
            // Before the first layout, width and height are 0, so the rect is corrected later by
            // onSizeChanged.
            value?.getDisplayRect()?.right = width
            value?.getDisplayRect()?.bottom = height
            field = value
        }

    var currentController: BaseEditorController<*>? = null

    var origin = false

    var realOrigin = false

    /**
     * Lazy, so the tile bitmap is built only once, on first draw, when the context resources are
     * read.
     */
    private val chesBoardPaint: Lazy<Paint> = lazy {
        applyChessboardShader(
            pixelSize = context.dpToPx(10f),
            color1 = ContextCompat.getColor(context, com.ralbenex.commont.R.color.chessboard_0),
            color2 = ContextCompat.getColor(context, com.ralbenex.commont.R.color.chessboard_1),
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        )
    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            chesBoardPaint.value
        )

        // The display content draws only when the left side is null, such as when no controller is
        // set.
        currentController?.draw(canvas)
            ?: displayContent?.draw(canvas, null, origin, realOrigin)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        displayContent?.getDisplayRect()?.right = w
        displayContent?.getDisplayRect()?.bottom = h
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {


        if (event.actionMasked == MotionEvent.ACTION_DOWN) InstantEraserFragment.setTouching(true)
        else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) InstantEraserFragment.setTouching(false)

        val consumed = currentController?.onTouchEvent(event) ?: false
        // A view that rejects ACTION_DOWN receives no more events of that gesture, so no UP would
        // clear the flag; it is cleared here instead.
        if (!consumed && event.actionMasked == MotionEvent.ACTION_DOWN) InstantEraserFragment.setTouching(false)
        return consumed
    }


    /**
     * Builds a 2×pixelSize tile with color1 in the top-left and bottom-right cells and color2 in
     * the others, repeated as the shader; pixelSize 10 gives a 20×20 tile.
     */
    fun applyChessboardShader(pixelSize: Int, color1: Int, color2: Int, paint: Paint): Paint {
        val bitmap = Bitmap.createBitmap(pixelSize * 2, pixelSize * 2, Bitmap.Config.ARGB_8888)
        val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint.style = Paint.Style.FILL

        bitmapPaint.color = color1
        val canvas = Canvas(bitmap)
        val rect = Rect(0, 0, pixelSize, pixelSize)
        canvas.drawRect(rect, bitmapPaint)
        rect.offset(pixelSize, pixelSize)
        canvas.drawRect(rect, bitmapPaint)

        bitmapPaint.color = color2
        // The rect moves from the bottom-right cell to the top-right, then to the bottom-left.
        rect.offset(0, -pixelSize)
        canvas.drawRect(rect, bitmapPaint)
        rect.offset(-pixelSize, pixelSize)
        canvas.drawRect(rect, bitmapPaint)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        return paint
    }

}
