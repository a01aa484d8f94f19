/*
 * Presents an unlock prompt whose texts and visible views come from unlockType and two observable
 * flags, with -1 meaning a launcher-style share prompt. Callers either just refresh and show it,
 * or also get a Deferred result held in pendingResult until completePending settles it. Each
 * button dismisses the dialog, then hands off to UnlockHelper with the current unlockType.
 */
package com.ralbenex.commont.unlock.dialog

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.databinding.DialogUnlockBinding
import com.ralbenex.commont.dialog.LoadDialog
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.unlock.data.UnlockData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class UnlockDialog(val activity: AppCompatActivity) : BaseDialog<DialogUnlockBinding>(activity) {

    val unlocked: ObservableBoolean = ObservableBoolean()
    val canVideoUnlock: ObservableBoolean = ObservableBoolean()
    val launcherVisible: ObservableBoolean = ObservableBoolean()

    /**
     * Result of the latest request call; completePending settles and clears it, so at most one
     * request is open at a time.
     */
    private var pendingResult: CompletableDeferred<Boolean>? = null

    /**
     * Built on the first video click and passed to the video flow; the user cannot cancel it.
     */
    val loadDialog by lazy {
        LoadDialog(activity).apply {
            setCancelable(false)
        }
    }

    /**
     * -1 selects the launcher layout in show(), 5 selects the share texts, and any other value
     * selects the lock texts with that type's video reward.
     */
    var unlockType = -1

    override fun getLayoutId(): Int {
        return R.layout.dialog_unlock
    }

    override fun onContentReady() {
        // Width follows the host activity's decor view, e.g. a 1080 px wide decor view gives an
        // 864 px dialog.
        window?.let {
            val window = it
            window.attributes.windowAnimations = R.style.CustomDialog_tran
            // set width to 80% of the window
            window.setLayout(
                (activity.window.decorView.width * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        binding.setDialog(this)
    }

    override fun show() {
        // At -1 both flags are reset and only the launcher image and share text show; otherwise
        // the unlocked flag hides close and title and shows the launcher image instead.
        val isLauncherUnlock = unlockType == -1
        launcherVisible.set(isLauncherUnlock)
        if (isLauncherUnlock) {
            unlocked.set(false)
            canVideoUnlock.set(false)
            binding.close.visibility = View.GONE
            binding.ivLauncher.visibility = View.VISIBLE
            binding.title.visibility = View.GONE
            binding.content.setText(R.string.share_app_unclok_function)
        } else {
            binding.close.visibility = if (unlocked.get()) View.GONE else View.VISIBLE
            binding.title.visibility = if (unlocked.get()) View.GONE else View.VISIBLE
            binding.ivLauncher.visibility = if (unlocked.get()) View.VISIBLE else View.GONE
            if (unlockType == 5) {
                binding.title.setText(R.string.share_app_tag)
                binding.content.setText(R.string.share_app_content)
                binding.btnShare.setText(R.string.share_app_btn_share)
                binding.btnVideo.setText(R.string.share_app_btn_video)
            } else {
                binding.title.setText(R.string.share_app_tag_lock)
                val adReward = UnlockData.defaults.addVideoReward(unlockType)
                // A positive reward is formatted into the text, e.g. 3 fills share_app_content2
                // with 3; zero or less uses the plain lock text.
                if (adReward > 0) {
                    binding.content.setText(StringUtils.getString(R.string.share_app_content2, adReward))
                } else {
                    binding.content.setText(R.string.share_app_content_lock)
                }
                binding.btnShare.setText(R.string.share_app_btn_shape_lock)
                binding.btnVideo.setText(R.string.share_app_btn_video_lock)
            }
        }
        super.show()
    }

    fun onVerifyClick(view: View) {
        dismiss()
        activity.lifecycleScope.launch {
            try {
                // Runs in the activity's lifecycleScope after dismissal; a false result re-shows
                // the dialog with the helper's current data, and exceptions are only logged.
                if (!UnlockHelper.getInstance().verifyUnlock(activity)) {
                    applyUnlockData(UnlockHelper.getInstance().getUnlockData())
                }
            } catch (e: Exception) {
                LogUtils.error("test_", e)
            }
        }
    }

    /** 只更新内部状态，不会提供结果句柄 */
    fun applyUnlockData(data: UnlockData, type: Int = unlockType) {
        // Stored first because show() reads unlockType, not the argument.
        unlockType = type
        unlocked.set(data.canUnlockByShare(type))
        canVideoUnlock.set(data.canUnlockByVideo(type))
        show()
    }

    /**
     * 展示弹窗同时返回结果 Deferred。
     * 弹窗关闭或取消时以 false 完成。
     */
    fun requestWithData(data: UnlockData, type: Int = unlockType): Deferred<Boolean> {
        // An earlier request is settled with false before a new Deferred replaces it.
        completePending(false)
        applyUnlockData(data, type)
        return CompletableDeferred<Boolean>().also { pendingResult = it }
            .also { deferred ->
                setOnDismissListener {
                    completePending(false)
                    setOnDismissListener(null)
                }
                setOnCancelListener {
                    completePending(false)
                    setOnCancelListener(null)
                }
            }
    }

    /** 只更新类型，不会提供结果句柄 */
    fun applyUnlockType(unlockType: Int) {
        this.unlockType = unlockType
        unlocked.set(false)
        canVideoUnlock.set(false)
        show()
    }

    /**
     * 展示弹窗同时返回结果 Deferred。
     *
     * @param unlockType 解锁类型
     */
    fun requestWithType(unlockType: Int): Deferred<Boolean> {
        // Same flow as requestWithData, but both flags start false.
        completePending(false)
        applyUnlockType(unlockType)
        return CompletableDeferred<Boolean>().also { pendingResult = it }
            .also { deferred ->
                setOnDismissListener {
                    completePending(false)
                    setOnDismissListener(null)
                }
                setOnCancelListener {
                    completePending(false)
                    setOnCancelListener(null)
                }
            }
    }

    fun completePending(result: Boolean) {
        pendingResult?.let { deferred ->
            if (!deferred.isCompleted) {
                deferred.complete(result)
            }
        }
        pendingResult = null
    }

    fun onShareClick(view: View) {
        // Dismissing first runs any listener a request set, before the share flow starts.
        dismiss()
        UnlockHelper.getInstance().shareUnlock(activity, unlockType)
    }

    fun onVideoClick(view: View) {
        dismiss()
        UnlockHelper.getInstance().videoUnlock(activity, unlockType, loadDialog)
    }
}
