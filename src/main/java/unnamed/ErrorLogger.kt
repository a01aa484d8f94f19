package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The face mosaic screen's intent-sender result (kind 7): a result other than OK is logged. */
class ErrorLogger(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            LogUtils.log("FaceMosaicActivity", kind, result)
        }
    }
}
