/*
 * Shows a Compose dialog whose content is an EffectRenderer, with dismiss() passed as its callback
 * so the dialog closes when the renderer calls it.
 */
package com.ralbenex.account.appicon

import android.content.Context
import androidx.compose.runtime.Composable
import com.ralbenex.commont.base.dialog.BaseComposeDialog
import effect.EffectRenderer

class NewUserChangeIconDialog(
    context: Context
) : BaseComposeDialog(context) {

    @Composable
    override fun Content() {
        EffectRenderer {
            dismiss()
        }

    }

}
