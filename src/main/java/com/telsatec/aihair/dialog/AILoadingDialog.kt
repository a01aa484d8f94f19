/*
 * Shows a blocking dialog whose Compose content renders task progress from a state flow, together
 * with upgrade and cancel actions. The caller owns the flow and keeps updating it, while the
 * dialog only hands it to LoadingContent. Pro status is read once when the content is first
 * composed and is refreshed only after an unlock request.
 */
package com.telsatec.aihair.dialog

import progress.TaskProgress
import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import loading.LoadingContent
import com.ralbenex.commont.base.dialog.BaseComposeDialog
import com.ralbenex.commont.unlock.UnlockHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import settings.AppSettings

class AILoadingDialog(private val title: String, private val type: Int, private val taskProgressStateFlow: MutableStateFlow<TaskProgress>, context: Context) : BaseComposeDialog(context) {


    /**
     * Back presses and outside touches do nothing, so the dialog closes only through the cancel
     * action or a call from the caller.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }

    @Composable
    override fun Content() {
        var hasPro by remember { mutableStateOf(AppSettings.HIAIRSTYLE.getUnlockManager().isUnlocked()) }
        val scope = rememberCoroutineScope()
        // The two flags both come from hasPro and are always opposite: when the app is locked, the
        // first is true and the second is false.
        LoadingContent(Modifier.fillMaxWidth(), type, title, taskProgressStateFlow, !hasPro, hasPro,
            onUpgradeClicked = {
                scope.launch {
                    // The result of the suspending unlock request replaces hasPro, which
                    // recomposes LoadingContent with the new flags.
                    hasPro = UnlockHelper.getInstance().requestUnlock()
                }
            },
            onCancelClicked = this::cancel

        )
    }


    companion object Factory {

        fun createDialog(
            title: String,
            type: Int,
            taskProgressStateFlow: MutableStateFlow<TaskProgress>,
            context: Context
        ): Dialog {
            return AILoadingDialog(title, type, taskProgressStateFlow, context)
        }
    }

}
