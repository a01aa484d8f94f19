/*
 * Shows a short text dialog that dismisses itself after a delay, 1.5 s by default.
 * SimpleDialog.Builder holds background colour, corner radius, text size, text colour and padding;
 * onContentReady applies them, together with any text set before the content existed. Before
 * content is ready, setters store values in the builder or in pendingText; after that, they write
 * to the text view directly. show() posts a DismissTask wrapped in a RunnableHolder on the text
 * view, and onStop removes that post and empties the holder.
 */
package com.ralbenex.commont.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StringRes
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.databinding.DialogSimpleBinding

class SimpleDialog(context: Context, private val builder: Builder) : BaseDialog<DialogSimpleBinding>(context) {
    /**
     * Built once, on first access in onContentReady, from the builder's colour and radius as they
     * stand at that moment.
     */
    private val backgroundDrawable: Lazy<Drawable> = lazy { builder.createBackground() }
    private var pendingText: CharSequence? = null
    private var dismissTask: RunnableHolder? = null
    /**
     * Milliseconds until the dialog dismisses itself; showWithDelay changes it, and the new value
     * also applies to later show() calls.
     */
    private var delayMillis = 1_500L

    constructor(context: Context) : this(context, Builder(context))

    /**
     * Before content exists, the size is converted to pixels and kept in the builder (14sp with a
     * scale factor of 2 stores 28px); afterwards it is set on the view in sp.
     */
    fun setTextSize(sp: Float): SimpleDialog {
        if (!isContentSet()) {
            builder.setTextSizeUnit(TypedValue.COMPLEX_UNIT_SP, sp)
        } else {
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        }
        return this
    }

    /**
     * Text set before the content is ready waits in pendingText until onContentReady applies it.
     */
    fun setText(text: CharSequence?): SimpleDialog {
        if (!isContentSet()) {
            pendingText = text
        } else {
            applyText(text)
        }
        return this
    }

    fun showTextRes(@StringRes id: Int) {
        showText(context.getText(id))
    }

    /**
     * A zero or negative time dismisses a showing dialog and does not show it; a positive time
     * becomes the delay and shows the dialog.
     */
    fun showWithDelay(time: Long) {
        if (time <= 0) {
            if (isShowing()) {
                dismiss()
            }
            return
        }
        delayMillis = time
        show()
    }

    fun showText(text: CharSequence?) {
        setText(text)
        show()
    }

    /**
     * Removing the callback and clearing the holder means a post that still runs does nothing
     * after the dialog stops.
     */
    override fun onStop() {
        binding.textView.removeCallbacks(dismissTask)
        dismissTask?.setRunnable(null)
        dismissTask = null
        super.onStop()
    }

    override fun getLayoutId(): Int = R.layout.dialog_simple

    /**
     * Builder values go on first, then the background, then any pending text; a dim amount of 0
     * leaves the content behind undarkened.
     */
    override fun onContentReady() {
        setCanceledOnTouchOutside(true)
        builder.applyTo(binding.textView)
        binding.textView.background = backgroundDrawable.value
        pendingText?.let { applyText(it) }
        setDimAmount(0f)
    }

    /**
     * Emptying the previous holder means an earlier timer fires without effect, so each show()
     * restarts the countdown from zero.
     */
    override fun show() {
        super.show()
        dismissTask?.setRunnable(null)
        dismissTask = RunnableHolder(DismissTask(this))
        binding.textView.postDelayed(dismissTask, delayMillis)
    }

    /**
     * Clearing pendingText keeps onContentReady from applying old text again.
     */
    private fun applyText(text: CharSequence?) {
        binding.textView.text = text
        binding.textView.requestLayout()
        pendingText = null
    }

    fun setTextRes(@StringRes id: Int): SimpleDialog {
        setText(context.getText(id))
        return this
    }

    /**
     * Defaults are a black background at alpha 200 and a 20dp corner radius; text size, colour and
     * padding stay unset unless given.
     */
    class Builder(val context: Context) {
        @ColorInt
        private var backgroundColor: Int = Color.argb(200, 0, 0, 0)

        /**
         * Converted with the context's display metrics when the builder is created.
         */
        @Px
        private var cornerRadius: Float = toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)

        @Px
        private var textSize: Float? = null

        @ColorInt
        private var textColor: Int? = null

        private var padding: Rect? = null

        /**
         * Each call returns a new PaintDrawable with rounded corners.
         */
        fun createBackground(): Drawable {
            val drawable = PaintDrawable(backgroundColor)
            drawable.setCornerRadius(cornerRadius)
            return drawable
        }

        fun setBackgroundColor(@ColorInt color: Int): Builder {
            backgroundColor = color
            return this
        }

        fun setCornerRadius(@Px radius: Float): Builder {
            cornerRadius = radius
            return this
        }

        fun setCornerRadiusUnit(unit: Int, value: Float): Builder {
            setCornerRadius(toPixels(unit, value))
            return this
        }

        fun setTextSizeUnit(unit: Int, size: Float): Builder {
            setTextSize(toPixels(unit, size))
            return this
        }

        fun setTextSize(@Px size: Float): Builder {
            textSize = size
            return this
        }

        fun setTextColor(@ColorInt color: Int): Builder {
            textColor = color
            return this
        }

        fun setPadding(
            left: Int, top: Int, right: Int, bottom: Int
        ): Builder {
            padding = Rect(left, top, right, bottom)
            return this
        }

        /**
         * Only the values that were set are applied; the size is already in pixels, so
         * COMPLEX_UNIT_PX is used to avoid converting it twice.
         */
        fun applyTo(textView: TextView) {
            textSize?.let {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
            textColor?.let {
                textView.setTextColor(it)
            }
            padding?.let {
                textView.setPadding(it.left, it.top, it.right, it.bottom)
            }
        }

        @Px
        fun toPixels(unit: Int, value: Float): Float {
            return TypedValue.applyDimension(
                unit, value, context.resources.displayMetrics
            )
        }

        fun build(): SimpleDialog {
            return SimpleDialog(context, this)
        }
    }

    /**
     * Dismisses only if still showing; any exception during dismissal is logged instead of being
     * thrown.
     */
    class DismissTask(private val dialog: SimpleDialog) : Runnable {
        override fun run() {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }

    /**
     * Lets the posted Runnable be emptied after posting, so show() and onStop can disable a timer
     * that is already queued.
     */
    class RunnableHolder(private var runnable: Runnable?) : Runnable {
        fun getRunnable(): Runnable? {
            return this.runnable
        }

        fun setRunnable(runnable: Runnable?) {
            this.runnable = runnable
        }

        override fun run() {
            runnable?.run()
        }
    }
}
