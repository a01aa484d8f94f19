/*
 * Shows a dialog with a title, content text and two buttons from dialog_retouch_alert, built on
 * BaseDialog with a generated binding. Setters return the dialog so calls can be chained. onClick
 * routes confirm and cancel clicks to the stored callbacks, passing the dialog itself. Nothing
 * here dismisses the dialog, so closing it is up to those callbacks.
 */
package com.ralbenex.commont.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.databinding.DialogRetouchAlertBinding

class AlertDialog(context: Context) : BaseDialog<DialogRetouchAlertBinding>(context),
    View.OnClickListener {

    /**
     * Null until set; a null callback makes that button's click do nothing.
     */
    private var onConfirm: ((AlertDialog) -> Unit?)? = null
    private var onCancel: ((AlertDialog) -> Unit?)? = null


    override fun getLayoutId(): Int = R.layout.dialog_retouch_alert

    override fun onContentReady() {
        // Both buttons share this dialog as listener, and onClick tells them apart by view id.
        binding.cancel.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }


    val cancelView: TextView
        get() = binding.cancel

    val confirmView: TextView
        get() = binding.confirm

    val contentView: TextView
        get() = binding.content

    val titleView: TextView
        get() = binding.title

    override fun getBackgroundDrawable(): Drawable {
        // A radius of 6 dp in pixels fills all eight entries, an x and a y radius for each corner.
        // The null inset arguments give a solid rounded rect, tinted white.
        val radius = DimenUtils.dp2px(context, 6.0f).toFloat()
        val floatArray = FloatArray(8) { radius }
        val shapeDrawable = ShapeDrawable(RoundRectShape(floatArray, null, null))
        shapeDrawable.setTint(android.graphics.Color.WHITE)
        return shapeDrawable
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm -> onConfirm?.invoke(this)
            R.id.cancel -> onCancel?.invoke(this)
        }
    }

    fun setOnConfirm(onConfirm: ((AlertDialog) -> Unit?)?): AlertDialog {
        this.onConfirm = onConfirm
        return this
    }

    fun setOnCancel(onCancel: ((AlertDialog) -> Unit?)?): AlertDialog {
        this.onCancel = onCancel
        return this
    }

    /**
     * Takes a string resource id. The title and confirm texts have no setter here and are reached
     * through titleView and confirmView.
     */
    fun setContentText(@StringRes contentId: Int): AlertDialog {
        binding.content.setText(contentId)
        return this
    }

    fun setCancelText(@StringRes cancelId: Int): AlertDialog {
        binding.cancel.setText(cancelId)
        return this
    }
}
