/*
 * Shows a dialog that asks the user to share an invite and then claim a sign-in reward. When the
 * user is not yet invited, the action button opens a share intent and waits for the activity to
 * return to the foreground. On that return it marks the user invited, switches the texts to the
 * claim state and runs the claim check. claimJob holds that wait and is cancelled whenever the
 * dialog is cancelled or a new wait starts. In debug mode, each show resets the invited flag.
 */
package com.ralbenex.commont.signin

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.ShareUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.databinding.DialogInviteFriendsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import debug.DebugFlags
import signin.SignInManager
import signin.SignInPrefs
import java.util.concurrent.CancellationException

class InviteFriendsDialog(
    private val activity: AppCompatActivity,
    cancelable: Boolean = false,
    cancelListener: DialogInterface.OnCancelListener? = null
) : BaseDialog<DialogInviteFriendsBinding>(activity, cancelable, cancelListener) {

    /**
     * The pending wait for the user's return from the share screen, or null when none is pending.
     */
    private var claimJob: Job? = null

    private fun runClaimCheck() {
        // Runs in the activity's scope rather than in claimJob, so cancelling the dialog does not
        // stop a check already running.
        activity.lifecycleScope.launch {
            val success = SignInManager.checkClaim(activity)
            if (success) {
                cancel()
            }
        }
    }

    private fun onCloseClick(view: View) {
        // Clicks are ignored while BaseActivity.showLoading() reports true.
        if (BaseActivity.showLoading()) return
        cancel()
    }

    /**
     * Returns true only when a handler for the share intent exists and the intent was started. Any
     * exception is logged and reported as false.
     */
    private fun launchShareIntent(): Boolean {
        try {
            val shareIntent = ShareUtils.createShareIntent()
            if (ShareUtils.canResolve(shareIntent)) {
                activity.startActivity(shareIntent)
                return true
            }
        }catch (ex:Exception){
            LogUtils.log("test_", ex)
        }
        return false
    }

    private fun onClaimClick(view: View) {
        if (BaseActivity.showLoading()) return

        if (SignInPrefs.isInvited()) {
            runClaimCheck()
        } else {
            // Drops any earlier wait, so repeated clicks leave only one observer on the lifecycle.
            claimJob?.cancel()
            claimJob = activity.lifecycleScope.launch {
                if (launchShareIntent()) {
                    val lifecycle = activity.lifecycle
                    // The first resumed pass runs before the share screen opens; only a later one counts as a return
                    var skipFirst = true
                    // The block restarts each time the activity reaches RESUMED and is stopped
                    // while it is below that state, so a return from the share screen enters the
                    // else branch.
                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            LogUtils.log("test_", skipFirst)
                        if (skipFirst) {
                            skipFirst = false
                        } else {
                            try {
                                SignInPrefs.setInvited(true)
                                binding.stateText.setText(R.string.invite_friends_state_finished)
                                binding.inviteButton.setText(R.string.claim_now)
                                SignInManager.showTip(binding.bottomTipTwo)
                                runClaimCheck()
                            } catch (ex: Exception) {
                                // Cancellation is rethrown so the lifecycle loop can stop; any
                                // other failure during the update is ignored.
                                if (ex is CancellationException) throw ex
                            }
                            cancel()
                            // Cancelling the job that owns this loop ends repeatOnLifecycle, so
                            // later resumes do not repeat the invited update.
                            claimJob?.cancel()
                            claimJob = null
                        }
                    }
                }
            }
        }
    }

    override fun cancel() {
        // Stops a pending share-return wait before closing, so the wait does not outlive the
        // dialog.
        claimJob?.cancel()
        claimJob = null
        super.cancel()
    }

    override val layoutId: Int
        get() = R.layout.dialog_invite_friends

    override fun onContentReady() {
        window?.let { win ->
            val params = win.attributes ?: WindowManager.LayoutParams()
            // Fixes the window width at 338 dp and keeps any existing window attributes.
            params.width = DimenUtils.dpToPx(context, 338f)
            win.attributes = params
        }

        binding.close.setOnClickListener(::onCloseClick)
        binding.inviteButton.setOnClickListener(::onClaimClick)
        // The second tip stays hidden unless the invited branch shows it.
        binding.bottomTipTwo.visibility = View.GONE

        if (SignInPrefs.isInvited()) {
            binding.inviteButton.setText(R.string.claim_now)
            binding.stateText.setText(R.string.invite_friends_state_finished)
            SignInManager.showTip(binding.bottomTipTwo)
        } else {
            binding.inviteButton.setText(R.string.invite_now)
            binding.stateText.setText(R.string.invite_friends_state_unfinished)
        }

        // Both texts take the same reward amount from SignInPrefs.
        binding.freeTip.text = StringUtils.format(R.string.sign_in_free_tip, SignInPrefs.rewardAmount())
        binding.stateTitle.text = StringUtils.format(R.string.invite_friends_state_title, SignInPrefs.rewardAmount())
    }

    override fun show() {
        if (DebugFlags.isDebugMode()) {
            // Resetting the invited flag lets the share flow be exercised again on every show.
            SignInPrefs.setInvited(false)
        }
        super.show()
    }
}
