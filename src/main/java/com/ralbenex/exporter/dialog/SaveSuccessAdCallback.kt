/*
 * Listens for floating-ad events: a click is reported to Tracker under a fixed page label, and a
 * failure is logged with all of its arguments.
 */
package com.ralbenex.exporter.dialog

import com.belroro.ads.AdsUtils
import com.ralbenex.codeutils.LogUtils
import tracking.Tracker

class SaveSuccessAdCallback : AdsUtils.FloatAdListener {
  override fun onFloatClicked() {
    super.onFloatClicked()

    Tracker.onAdClick("保存页")


  }


  override fun onAdFailed(vararg error: Any) {
    super.onAdFailed(*error)

    LogUtils.log("test_", error)
  }


}
