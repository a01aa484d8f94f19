/*
 * Sets the chosen image as the view model's source. On any exception it logs the error and closes
 * the activity.
 */
package unnamed

import android.net.Uri

import com.telsatec.aihair.AiHairActivity

suspend fun AiHairActivity.selectImage(imageUri: Uri) {
    try {
        viewModel.setSourceImage(imageUri)
    } catch (e: Exception) {
        LogUtils.errorWithTag("selectImage", e)
        finish()
    }
}
