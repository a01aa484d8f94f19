package hb

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.zalnero.removal.R

/**
 * The save screen's custom size dialog (dialog_save_custom): a width and a height field, filled
 * with the last custom size or else the size it was built with; confirm hands a typed size on.
 */
class EffectSource(
    context: Context,
    private val width: Int,
    private val height: Int,
    private val onConfirm: (Int, Int) -> Unit,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_save_custom)
        val widthField = requireViewById<EditText>(R.id.ed_save_width)
        val heightField = requireViewById<EditText>(R.id.ed_save_height)
        widthField.setText((if (lastWidth > 0) lastWidth else width).toString())
        heightField.setText((if (lastHeight > 0) lastHeight else height).toString())
        requireViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
        requireViewById<View>(R.id.confirm).setOnClickListener {
            val w = widthField.text.toString().toIntOrNull() ?: return@setOnClickListener
            val h = heightField.text.toString().toIntOrNull() ?: return@setOnClickListener
            dismiss()
            onConfirm(w, h)
        }
    }

    companion object {
        private var lastWidth = 0
        private var lastHeight = 0

        /** The custom size chosen last. */
        fun setWidth(width: Int) {
            lastWidth = width
        }

        fun setHeight(height: Int) {
            lastHeight = height
        }
    }
}
