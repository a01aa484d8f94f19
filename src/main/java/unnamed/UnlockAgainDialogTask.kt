/*
 * Reopens the unlock discount dialog on its host for another offer. The host takes the unlock
 * stage, the option and the selection state. It shows either the one-term discount card or the
 * watch-ad card, never both.
 */
package unnamed

import android.view.View
import com.ralbenex.commont.databinding.DialogUnlockDiscountBinding
import com.ralbenex.commont.unlock.data.UnlockData
import com.ralbenex.commont.widget.card.CardTextView
import com.zalnero.removal.R
import kotlinx.coroutines.CompletableDeferred

/**
 * UnlockDialogCoroutine kind 1: shows the unlock discount dialog again (checkAndRun),
 * with the one-term purchase card titled by its price when one is offered.
 */
class UnlockAgainDialogTask(
    private val dialogRef: DialogShowCoroutineHost,
    private val unlockType: Int,
    private val option: UnlockData?,
    private val discountType: Int,
    private val discountText: String?,
    private val selected: Boolean
) {
    fun run() {
        val dialogObj = dialogRef
        // A fresh deferred result is stored as the host's pendingJob and handed to both the cancel
        // and the dismiss listeners, so closing the dialog either way reaches the same waiter.
        val signal = CompletableDeferred<Boolean>()
        dialogObj.pendingJob = signal
        dialogObj.setOnCancelListener(DialogCancelListener(signal, dialogObj))
        dialogObj.setOnDismissListener(DialogDismissListener(signal, dialogObj, 2))
        val discountTitle = this.discountText
        dialogObj.unlockStage = this.unlockType
        dialogObj.unlockInfo = this.option
        dialogObj.resultDelivered = this.selected
        val binding = dialogObj.binding
        val tvText: CardTextView = binding.claimRewardCard
        // The discount card shows only with both a discount type other than -1 and a text. Type 3
        // with a null text hides it.
        val visibility = if (this.discountType != -1 && discountTitle != null) View.VISIBLE else View.GONE
        tvText.visibility = visibility
        // The watch-ad card takes the place of the discount card whenever that card is hidden.
        binding.watchAdUnlockCard.visibility = if (tvText.visibility != View.GONE) View.GONE else View.VISIBLE
        // The title is set whenever a text exists, even if the card stays hidden because the type
        // is -1.
        discountTitle?.let { discountText ->
            tvText.text = dialogObj.context.getString(R.string.v_dialog_upgrade_unlock_once, discountText)
        }
        dialogObj.show()
    }
}
