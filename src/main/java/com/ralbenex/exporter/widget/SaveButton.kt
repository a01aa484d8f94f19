/*
 * A radio button that paints its own card: a shadowed rounded background, a selected or unselected
 * drawable, an optional bottom marker and VIP badge, and a centred title with an optional second
 * content line. Text, sizes and the VIP flag come from SaveButton XML attributes in init.
 * onSizeChanged sets drawable bounds and text positions from the view size. setTitle and
 * setContent recompute positions from the current width and height, so they only place text well
 * once the view has been sized. onDraw chooses drawables and title colour from isChecked on every
 * pass.
 */
package com.ralbenex.exporter.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.exporter.R

class SaveButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private var bottomDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.save_select_bottom)
    private var vipDrawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.save_btn_vip)

    private var selectedDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.save_select_btn)
    private var unselectedDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.save_unselect_btn)
    private val titlePaint: TextPaint = TextPaint()
    private val backgroundPaint: Paint = Paint()
    /**
     * Created lazily; init changes its text size before measureContent reads its metrics.
     */
    private val mContentPaint by lazy {
        TextPaint().apply {
            textSize = 28f
            color = Color.parseColor("#777777")
            isAntiAlias = true
        }
    }

    private var title: String = ""
    private var content: String = ""
    /**
     * Content line height (font bottom minus top); it stays 0 until non-empty content is measured,
     * so the stacked layout then uses the title height alone.
     */
    private var textHeight: Float = 0f
    private var contentWidth: Float = 0f
    private var contentX = 0f
    private var contentY = 0f
    private var titleWidth: Float = 0f
    private var titleX = 0f
    private var titleY = 0f
    private var rect: RectF = RectF()

    private var fontHeight = 0f
    /**
     * onDraw paints the badge only when this is true, but onSizeChanged reserves the badge height
     * above the card whenever the drawable loaded.
     */
    var ifVIPFunction = false

    init {
        // Without XML attributes none of this runs, so there is no shadow, the title paint keeps
        // default settings, and both texts stay empty.
        attrs?.run {
            val ta =
                context.theme.obtainStyledAttributes(
                    this,
                    R.styleable.SaveButton,
                    0,
                    0
                )
            ta.apply {
                try {
                    backgroundPaint.setShadowLayer(20f, 0f, 10f, Color.parseColor("#40C6BCBC"))
                    titlePaint.textSize = getDimension(R.styleable.SaveButton_savebutton_text_size, 28F)
                    titlePaint.color = Color.BLACK
                    titlePaint.isAntiAlias = true
                    val fontMetrics = titlePaint.fontMetrics
                    // Taken here so layout has a title height even when no title attribute is
                    // given.
                    fontHeight = fontMetrics.bottom - fontMetrics.top


                    ifVIPFunction = getBoolean(R.styleable.SaveButton_savebutton_vip, false)

                    getString(R.styleable.SaveButton_savebutton_text_content)?.run {
                        content = this
                        // Set before measureContent so that width and height reflect the attribute
                        // size, which defaults to 28 px.
                        mContentPaint.textSize =
                            getDimension(R.styleable.SaveButton_savebutton_text_content_size, 28f)
                        measureContent()
                    }

                    getString(R.styleable.SaveButton_savebutton_text)?.run {
                        title = this
                        measureTitle()
                        titleWidth = titlePaint.measureText(title)
                    }
                } finally {
                    recycle()
                }
            }

        }
    }

    private fun measureContent() {
        if (content.isNotEmpty()) {
            val fontMetrics = mContentPaint.fontMetrics
            textHeight = fontMetrics.bottom - fontMetrics.top
            contentWidth = mContentPaint.measureText(content)
        }
    }

    /**
     * Recomputes fontHeight from the title paint's current text size.
     */
    private fun measureTitle() {
        val fontMetrics = titlePaint.fontMetrics
        if (title.isNotEmpty()) {
            fontHeight = fontMetrics.bottom - fontMetrics.top
        } else {
            fontHeight = fontMetrics.bottom - fontMetrics.top
        }
    }

    /**
     * Shows the view, remeasures both texts and repositions them against the current size. With
     * content, the lines are stacked about the centre: for height 200, fontHeight 40 and
     * textHeight 30, y is 135, the title baseline is 105 and the content baseline is 135. Without
     * content, only the title is centred.
     */
    fun setContent(newContent: String) {
        this.visibility = View.VISIBLE
        this.content = newContent
        measureContent()
        measureTitle()
        if (this.content.isNotEmpty()) {
            contentX = width / 2f - contentWidth / 2f
            val y = height / 2f + (fontHeight + textHeight) / 2f
            titleY = y - textHeight
            contentY = y
        } else {
            titleY = height / 2f + fontHeight / 2f
        }
        invalidate()
    }

    /**
     * Measures and recentres the title horizontally. The stacked vertical formula is chosen when
     * the title is non-empty and adds any content height already measured.
     */
    fun setTitle(newTitle: String) {
        this.title = newTitle
        measureContent()
        measureTitle()
        titleWidth = titlePaint.measureText(title)
        if (title.isNotEmpty()) {
            titleX = width / 2f - titleWidth / 2f
            val y = height / 2f + (fontHeight + textHeight) / 2f
            titleY = y - textHeight
            contentY = y
        } else {
            titleY = height / 2f + fontHeight / 2f
        }
        invalidate()
    }


    /**
     * Any state change, such as checking, triggers a redraw, because onDraw picks drawables and
     * colour from isChecked.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        if (this.isChecked) {
            canvas.drawRoundRect(rect, 50f, 50f, backgroundPaint)
            bottomDrawable?.draw(canvas)
            selectedDrawable?.draw(canvas)
            // The title colour is set on the shared paint on every draw, so it always follows the
            // current checked state.
            titlePaint.color = Color.BLACK
        } else {
            unselectedDrawable?.draw(canvas)
            titlePaint.color = Color.parseColor("#777777")
        }
        if (ifVIPFunction) {
            vipDrawable?.draw(canvas)
        }

        // Positions come from the last onSizeChanged, setTitle or setContent call.
        if (content.isNotEmpty()) {
            canvas.drawText(title, titleX, titleY, titlePaint)
            canvas.drawText(content, contentX, contentY, mContentPaint)
        } else {
            canvas.drawText(title, titleX, titleY, titlePaint)
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeps the width spec's size and makes the height 1.5 times the height spec's size; for
        // example, a 100 px spec gives 150 px. Spec modes are ignored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, (height * 1.5).toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        var offset = 0
        // The badge sits in the top-right corner, 2 dp in from the edge, and its height becomes
        // the offset that pushes the card down.
        vipDrawable?.run {
            offset = intrinsicHeight
            setBounds(w - intrinsicWidth - DimenUtils.dp2px(2f), 0, w - DimenUtils.dp2px(2f), intrinsicHeight)
        }
        // The bottom marker spans the middle fifth of the width and the last fifteenth of the
        // height; for w 500 and h 300 it covers x 200 to 300 and y 280 to 300.
        val per = w / 10f
        bottomDrawable?.run {
            setBounds(
                (w / 2f - per).toInt(), (h / 15f * 14f).toInt(), (w / 2f + per).toInt(), h
            )
        }
        // The card runs from 2 dp below the badge to 2 dp above 90% of the height, leaving room
        // for the marker; the shadow rect and both state drawables share these bounds.
        rect.set(
            0f, DimenUtils.dp2px(2f) + offset.toFloat(), w.toFloat(), (h / 10f * 9f).toInt().toFloat() - DimenUtils.dp2px(2f)
        )
        selectedDrawable?.setBounds(0, DimenUtils.dp2px(2f) + offset, w, (h / 10f * 9f).toInt() - DimenUtils.dp2px(2f))
        unselectedDrawable?.setBounds(0, offset + DimenUtils.dp2px(2f), w, (h / 10f * 9f).toInt() - DimenUtils.dp2px(2f))
        titleX = w / 2f - titleWidth / 2f
        if (content.isNotEmpty()) {
            contentX = w / 2f - contentWidth / 2f

            val y = h / 2f + (fontHeight + textHeight) / 2f
            titleY = y - textHeight
            contentY = y
        } else {
            // The title-only baseline sits fontHeight / 1.5 below centre, lower than the
            // fontHeight / 2 used by the setters.
            titleY = h / 2f + fontHeight / 1.5f
        }

    }
}
