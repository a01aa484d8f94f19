package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.databinding.DialogUnlockDiscountBinding
import com.ralbenex.commont.widget.card.CardTextView
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import com.ralbenex.commont.unlock.dialog.UnlockDialog

/**
 * One suspend lambda serves three jobs picked by kind: 0 runs the frame loop, 1 shows the dialog,
 * and any other value runs the unlock. The generic fields are cast differently per kind.
 */
class UnlockDialogCoroutine private constructor(
    private val kind: Int,
    private val target: Any?,
    private val subject: Any?,
    private val first: Int,
    private val second: Int,
    private val payload: Any?,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(
        dialogRef: DialogRef,
        unlockType: Int,
        option: UnlockOption,
        discountType: Int,
        discountText: String?,
        selected: Boolean
    ) : this(1, dialogRef, option, unlockType, discountType, discountText, selected)

    constructor(
        target: Any?,
        subject: Any?,
        first: Int,
        second: Int,
        payload: Any?,
        kind: Byte
    ) : this(kind.toInt(), target, subject, first, second, payload, false)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runFrameLoop()
            1 -> showDialog()
            else -> runUnlock()
        }
    }

    private suspend fun runFrameLoop() {
        do {
            val limit = when (target as LoopMode) {
                LoopMode.WhileActive -> if ((subject as ActiveState).isActive) first else second
                else -> first
            }
            val loop = payload as FrameLoop
            // A limit of Int.MAX_VALUE goes through awaitFrames with 0. Any other limit uses the
            // frame clock with 1. The loop repeats while the callback returns true.
            val next = if (limit == Int.MAX_VALUE) {
                awaitFrames(FrameCallback(loop, limit, 0))
            } else {
                frameClockOf(coroutineContext).withFrame(FrameCallback(loop, limit, 1))
            }
        } while (next as Boolean)
    }

    private fun showDialog() {
        val dialogRef = this.target as DialogRef
        val dialogObj = dialogRef.dialog as UnlockDialog
        val signal = ResultSignal()
        // The cancel and dismiss listeners share one signal with the dialog.
        dialogObj.resultSignal = signal
        dialogObj.setOnCancelListener(UtilHandler(signal, dialogObj))
        dialogObj.setOnDismissListener(ConstantRunnable(signal, dialogObj, 2))
        val discountTitle = this.payload as String?
        dialogObj.unlockType = this.first
        dialogObj.unlockOption = this.subject as UnlockOption
        dialogObj.selected = this.flag
        val binding = dialogObj.getBinding() as DialogUnlockDiscountBinding
        val tvText: CardTextView = binding.discountTitleText
        // The title shows only when second is not -1 and text exists. The ad card takes the
        // opposite visibility, so exactly one of the two is visible.
        val visibility = if (this.second != -1 && discountTitle != null) View.VISIBLE else View.GONE
        tvText.visibility = visibility
        binding.watchAdUnlockCard.visibility = if (tvText.visibility != View.GONE) View.GONE else View.VISIBLE
        discountTitle?.let { discountText ->
            tvText.text = dialogObj.context.getString(R.string.v_dialog_upgrade_unlock_once, discountText)
        }
        dialogObj.show()
    }


    @Suppress("UNCHECKED_CAST")
    private suspend fun runUnlock() {
        val unlockManager = target as UnlockManager
        val activity = subject as AppCompatActivity
        val granted = unlockManager.requestUnlock(activity, second)
        // payload runs only on a true result. A non-Boolean result throws ClassCastException.
        if (granted as Boolean) {
            (payload as () -> Unit).invoke()
        }
    }
}
