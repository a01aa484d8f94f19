/*
 * Shows a non-cancellable loading dialog with an optional message and an optional background dim,
 * and can keep it invisible for a delay before it appears. show stores the settings and then
 * either reveals the content at once or launches a coroutine that reveals it and applies the dim
 * after the delay. withLoading and withDelayedLoading show the dialog on the main thread around a
 * suspending block and return the outcome as a Result.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager.LayoutParams
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.databinding.DialogLoadingBinding
import com.zalnero.removal.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadingDialog(context: Context) : BaseDialog<DialogLoadingBinding>(context) {


    /**
     * When both are set, message takes precedence over messageId.
     */
    private var message: String? = null
    private var messageId: Int? = null
    /**
     * Milliseconds before the content becomes visible; zero or less means no wait.
     */
    private var delay = 0L

    init {
        setCancelable(false)
        if (context is Activity) {
            val activity = context
        }
    }

    /**
     * Dim amount behind the dialog when dim is on, on the window's 0 to 1 scale.
     */
    private val maxDim = 0.4f
    private var dim: Boolean = true


    fun show(
        message: String? = null,
        messageId: Int? = null,
        dim: Boolean = true,
        delay: Long = 0L,
    ) {

        this.message = message
        this.messageId = messageId
        this.dim = dim
        this.delay = delay

        updateText()
        // Keeps the dialog from taking focus while it is being shown.
        window?.setFlags(
            LayoutParams.FLAG_NOT_FOCUSABLE,
            LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // With delay 500, the content stays at alpha 0 with no dim until 500 ms later. With delay
        // 0, it shows at once, and updateText has already applied the dim.
        if (this.delay <= 0L) {
            binding.root.setAlpha(1f)
        } else {
            // Stays invisible and undimmed until the delay has passed.
            try {
                window?.setDimAmount(0.toFloat());
                window?.clearFlags(LayoutParams.FLAG_DIM_BEHIND)
                binding.root.setAlpha(0f)
            } catch (e: Exception) {
            }
            lifecycleScope.launch(Dispatchers.Main) {
                delay(this@LoadingDialog.delay)
                binding.root.setAlpha(1f)
                applyDim()
            }
        }

        super.show()

        // Clearing the flag after super.show lets the dialog take focus once it is on screen.
        window?.clearFlags(LayoutParams.FLAG_NOT_FOCUSABLE)
    }


    override fun getBackgroundResId(): Int = R.color.transparent
    override fun getLayoutId(): Int = R.layout.dialog_loading
    override fun onContentReady() {
        setCanceledOnTouchOutside(false)
        updateText()
    }

    fun applyDim() {
        if (dim) {
            window?.addFlags(LayoutParams.FLAG_DIM_BEHIND)//background can be dimmed.
            window?.setDimAmount(maxDim);
        } else {
            window?.setDimAmount(0.toFloat());
            window?.clearFlags(LayoutParams.FLAG_DIM_BEHIND)
        }

    }

    private fun updateText() {
        // If both message and messageId are null, loadTag keeps its current visibility and text.
        message?.let {
            with(binding.loadTag) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
                text = it
            }
        } ?: run {
            messageId?.let {
                with(binding.loadTag) {
                    if (visibility != View.VISIBLE) visibility = View.VISIBLE
                    setText(it)
                }
            }
        }


        // When there is a delay, the dim is left to the delayed coroutine so it does not appear
        // early.
        if (delay <= 0L) {
            applyDim()
        }

    }

    /**
     * runCatching turns failures of block into a failed Result, but a CancellationException is
     * rethrown so the caller's coroutine still stops. Without autoDismiss, the caller must dismiss
     * the dialog.
     */
    suspend fun <T> withLoading(
        dim: Boolean,
        autoDismiss: Boolean,
        block: suspend CoroutineScope.() -> T,
    ): Result<T> = runCatching {
        withContext(Dispatchers.Main) {
            show(dim = dim)
            try {
                block()
            } finally {
                if (autoDismiss) dismiss()
            }
        }
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Unlike withLoading, this always dismisses, and the content stays transparent for the delay,
     * so a block that ends sooner finishes while the dialog is still invisible.
     */
    suspend fun <T> withDelayedLoading(
        dim: Boolean,
        delay: Long,
        block: suspend CoroutineScope.() -> T,
    ): Result<T> = runCatching {
        withContext(Dispatchers.Main) {
            show(dim = dim, delay = delay)
            try {
                block()
            } finally {
                dismiss()
            }
        }
    }.onFailure { if (it is CancellationException) throw it }

    override fun show() {
        // Calling with only message = null resets messageId, dim and delay to their defaults of
        // null, true and 0.
        show(message = null)
    }


}
