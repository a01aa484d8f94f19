/*
 * Compose dialog whose Int result starts at -1 and becomes the unlock type the content reports,
 * after which contentState starts that unlock with dismiss passed in.
 */
package com.ralbenex.commont.unlock.rule.videoad

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.ralbenex.commont.unlock.dialog.ComposeResultDialog
import unlockcontent.UnlockContentHost
import unlockcontent.UnlockContentState
import kotlinx.coroutines.Job

/**
 * 简单的视频广告解锁弹窗。
 */
class VideoAdUnlockDialog(context: Context) : ComposeResultDialog<Int, UnlockContentState>(context) {

    private var loadJob: Job? = null

    init {
        setResult(-1)
    }

    @Composable
    override fun renderContent(contentState: UnlockContentState) {
        val scope = rememberCoroutineScope()

        UnlockContentHost.UnlockContent(contentState) { unlockType ->
            val currentLoadJob = loadJob
            // A tap is ignored while an earlier unlock job is still running, so the result and job
            // change only once per finished attempt.
            if (currentLoadJob == null || currentLoadJob.isCompleted) {
                setResult(unlockType)
                loadJob = contentState.startUnlock(
                    scope,
                    unlockType,
                    ::dismiss,
                )
            }
        }
    }
}
