/*
 * Offers subscribers a Compose dialog to skip or fill out a questionnaire loaded with
 * VipQuestionnaire.load. showIfNeeded needs a subscribed user and a loaded questionnaire with
 * fillInTheTime not above zero and a non-blank url. In the skipping state, each call adds to a
 * counter, and the dialog returns on the eighth call. Otherwise it is held back for two days after
 * a non-zero defaultFillInTheTime, then marked showed, saved and shown. onDismiss runs when the
 * dialog is dismissed.
 */
package com.ralbenex.exporter.dialog.questionnaire

import account.AccountStore
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.ralbenex.commont.base.dialog.BaseComposeDialog
import com.ralbenex.commont.utils.disposition.VipQuestionnaire
import ui.QuestionnaireButtons

class VipQuestionnaireDialog(
  private val activity: AppCompatActivity,
  private val questionnaire: VipQuestionnaire,
) : BaseComposeDialog(activity) {

  @Composable
  override fun Content() {
    // Each button dismisses first, then hands the choice to the questionnaire object.
    QuestionnaireButtons(
      onSkip = {
        dismiss()
        questionnaire.skip()
      },
      onFillOut = {
        dismiss()
        questionnaire.fillOut()

        try {
          val uri = Uri.parse(questionnaire.url)
          activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (_: Exception) {
        }

      }
    )
  }

  companion object {

    fun showIfNeeded(activity: AppCompatActivity, onDismiss: () -> Unit): Boolean {
      if (!AccountStore.getUser().isSubscribe()) {
        return false
      }

      val questionnaire = VipQuestionnaire.load()

      if (questionnaire == null || questionnaire.fillInTheTime > 0L || questionnaire.url.isBlank()) {
        return false
      }

      if (questionnaire.isSkipping) {
        // Example: with skipSaveTimes at 0, calls one to seven raise it to 7, save it and return
        // false; the eighth call reaches 8 and shows the dialog.
        questionnaire.skipSaveTimes += 1
        if (questionnaire.skipSaveTimes < 8) {
          questionnaire.save()
          return false
        } else {
          questionnaire.isSkipping = false
          questionnaire.skipSaveTimes = 0
          // 8次后显示弹窗
          VipQuestionnaireDialog(activity, questionnaire).let {
            it.show()
            it.setOnDismissListener { onDismiss() }
          }
          return true
        }
      } else {
        // not shown again within two days of the default fill-in time
        if (questionnaire.defaultFillInTheTime != 0L) {
          val currentTime = System.currentTimeMillis()
          // 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which is two days; the dialog stays hidden
          // up to and including that boundary.
          if (currentTime - questionnaire.defaultFillInTheTime <= 2 * 24 * 60 * 60 * 1000L) {
            return false
          }
        }

        questionnaire.showed = true
        questionnaire.save()

        VipQuestionnaireDialog(activity, questionnaire).let {
          it.show()
          it.setOnDismissListener { onDismiss() }
        }
        return true
      }
    }
  }
}
