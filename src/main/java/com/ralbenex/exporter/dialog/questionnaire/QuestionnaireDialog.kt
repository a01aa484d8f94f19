/*
 * Shows a questionnaire prompt whose texts and link come from AppSettings, and records that it was
 * shown. showIfNeeded is the gate. It gives way to a VIP questionnaire that is marked to show,
 * then requires a stored bean that has isShow set, passes validate and has an id different from
 * the last one shown. It then opens the dialog and saves the id, so each questionnaire id appears
 * at most once. Inside the dialog, empty texts are hidden. Start opens the link and closes the
 * dialog, and a long press on either contact line copies its content to the clipboard.
 */
package com.ralbenex.exporter.dialog.questionnaire

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.commont.utils.disposition.LanguageBean
import com.ralbenex.commont.utils.disposition.QuestionnaireBean
import com.ralbenex.commont.utils.disposition.VipQuestionnaire
import com.ralbenex.exporter.R
import com.ralbenex.exporter.databinding.DialogQuestionnaireBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import crash.CrashReporter
import language.LanguageUtils

class QuestionnaireDialog(
  private val activity: AppCompatActivity,
  private val bean: QuestionnaireBean
) : BaseDialog<DialogQuestionnaireBinding>(activity) {

  override fun getBackgroundDrawable(): Drawable {
    val shape = MaterialShapeDrawable()
    // One radius for all four corners gives a uniformly rounded white card.
    val radius = DimenUtils.dip2px(context, 14f)
    shape.shapeAppearanceModel = ShapeAppearanceModel.builder()
      .setTopLeftCorner(CornerFamily.ROUNDED, radius)
      .setTopRightCorner(CornerFamily.ROUNDED, radius)
      .setBottomRightCorner(CornerFamily.ROUNDED, radius)
      .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
      .build()
    shape.fillColor = ColorStateList.valueOf(Color.WHITE)
    return shape
  }

  override fun getLayoutId(): Int = R.layout.dialog_questionnaire

  override fun onContentReady() {
    binding.apply {
      bindText(title, bean.title)
      bindText(content, bean.content)
      // The label shows title and content combined, but a long press copies only the content part
      // (see onWhatsAppLongClick and onEmailLongClick).
      bindText(whatsApp, LanguageUtils.combine(bean.infoOneTitle, bean.infoOneContent))
      bindText(email, LanguageUtils.combine(bean.infoTwoTitle, bean.infoTwoContent))
      bindText(start, bean.ok)

      BaseActivity.setThrottledClickListener(close, ::onCloseClicked)
      BaseActivity.setThrottledClickListener(start, ::onStartClicked)

      // Long-click handlers return the copy result, so the press is consumed only when something
      // was copied.
      whatsApp.setOnLongClickListener(::onWhatsAppLongClick)
      email.setOnLongClickListener(::onEmailLongClick)
    }
  }

  fun bindText(textView: TextView, languageBean: LanguageBean?) {
    // A null or empty LanguageBean hides the view, and a present one shows it again, so each
    // TextView's visibility follows the current bean.
    if (languageBean == null || LanguageUtils.isEmpty(languageBean)) {
      textView.isVisible = false
    } else {
      textView.isVisible = true
      textView.text = languageBean.source
    }
  }

  private fun onStartClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    try {
      // without a link the dialog stays open
      val url = bean.url?.source ?: return
      val uri = Uri.parse(url)
      activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
      CrashReporter.report(e)
    }
    cancel()
  }

  private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    cancel()
  }

  private fun onWhatsAppLongClick(@Suppress("UNUSED_PARAMETER") unused: View): Boolean {
    return copyToClipboard(bean.infoOneContent?.source)
  }

  private fun onEmailLongClick(@Suppress("UNUSED_PARAMETER") unused: View): Boolean {
    return copyToClipboard(bean.infoTwoContent?.source)
  }

  fun copyToClipboard(text: String?): Boolean {
    // Null or blank text returns false before the clipboard is touched, so the long click is not
    // consumed.
    if (text.isNullOrBlank()) return false
    return try {
      val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      clipboard.setPrimaryClip(ClipData.newPlainText("Label", text))
      ToastUtils.show(activity, text, Toast.LENGTH_LONG)
      true
    } catch (e: Exception) {
      CrashReporter.report(e)
      false
    }
  }

  companion object {

    /**
     * Runs the same checks as showIfNeeded except the VIP questionnaire check, and shows nothing.
     */
    fun canShow(activity: AppCompatActivity): Boolean {
      val bean = AppSettings.getQuestionnaire() ?: return false
      if (!bean.isShow) return false
      if (AppSettings.getShownQuestionnaireId() == bean.id) return false
      if (!bean.validate()) return false
      return true
    }

    fun showIfNeeded(
      activity: AppCompatActivity,
      onDismiss: (() -> Unit)? = null
    ): Boolean {
      VipQuestionnaire.load()?.let {
        // A VIP questionnaire marked isShow blocks this dialog completely.
        if (it.isShow) return false
      }

      val bean = AppSettings.getQuestionnaire() ?: return false
      if (!bean.isShow) return false
      if (AppSettings.getShownQuestionnaireId() == bean.id) return false
      if (!bean.validate()) return false

      val dialog = QuestionnaireDialog(activity, bean)
      dialog.show()
      // Both close paths call cancel(), so onDismiss runs whether the user taps close or start,
      // and also on a back press.
      dialog.setOnCancelListener { onDismiss?.invoke() }
      // The id is saved as soon as the dialog is shown, so the check against
      // getShownQuestionnaireId suppresses it next time even if the user closed it at once.
      AppSettings.setShownQuestionnaireId(bean.id)
      return true
    }
  }
}
