/*
 * Shows a white dialog with 12dp rounded corners and three throttled buttons. Cancel closes it,
 * routes to the Main fragment of MainActivity and, if isFinished is true (the default), finishes
 * the host activity. The ad and submit buttons both close the dialog and show an interstitial ad
 * inside the SaveFragment's ad container. The ad appears only if the host is a SupportActivity
 * that holds a SaveFragment with a non-null binding; otherwise the dialog just closes.
 */
package com.ralbenex.exporter.dialog

import adconfig.AdViewParams
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belroro.ads.AdsUtils
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.exporter.R
import com.ralbenex.exporter.databinding.DialogSaveSuccessBinding
import com.ralbenex.exporter.fragment.SaveFragment
import me.yokeyword.fragmentation.SupportActivity
import navigation.Nav

@Deprecated(message = "废弃")
class SaveSuccessDialog(
  val activity: AppCompatActivity,
  val isFinished: Boolean = true
) : BaseDialog<DialogSaveSuccessBinding>(activity) {


  override fun getBackgroundDrawable(): Drawable {

    return PaintDrawable(Color.WHITE).apply {
      this.setCornerRadius(
        DimenUtils.dp2px(12f)
      )
    }

  }

  override fun getLayoutId(): Int = R.layout.dialog_save_success


  override fun onContentReady() {


    BaseActivity.setThrottledClickListener(binding.cancel, this::onCancelClicked)
    BaseActivity.setThrottledClickListener(binding.adView, this::onAdClicked)
    BaseActivity.setThrottledClickListener(binding.submit, this::onSubmitClicked)

  }


  fun onAdClicked(view: View) {

    showNativeAd()

  }

  fun onSubmitClicked(view: View) {
    showNativeAd()
  }

  fun onCancelClicked(view: View) {
    cancel()

    Nav.newRoute()
      .activity("MainActivity")
      .fragment("Main")
      .build()
      .navigate()

    if (isFinished) {
      activity.finish()
    }
  }


  fun showNativeAd() {
    // A destroyed host gets no dialog or ad calls at all.
    if (activity.isDestroyed) {
      return
    }

    // Cancelled before the fragment lookup, so the dialog closes even when no ad can be shown.
    cancel()

    // A host that is not a SupportActivity, or has no SaveFragment, makes the whole expression
    // null and returns early.
    val support: SaveFragment =
      (activity as? SupportActivity)?.findFragment(SaveFragment::class.java) as SaveFragment?
        ?: return

    val lastBinding = support.bindingOrNull

    // the ad is shown inside the save page's container
    lastBinding?.adContainer?.let {
      AdsUtils.showInterstitialAd(
        activity,
        AdViewParams(1, 300f, 300f, it),
        SaveSuccessAdCallback()
      )
    }

  }


}
