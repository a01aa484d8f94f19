package unnamed

import android.app.Activity

/**
 * PuzzleActivity's page holder maker: the page's
 * DialogHolder, a loading dialog on the activity, which PuzzlePage hands to the view model's
 * setLoadingDialog. Nothing is prepared before a job, so the provider does nothing.
 */
class PuzzleColorHolder(private val activity: Activity) {
    fun createPagerConfig(): DialogHolder = DialogHolder(LoadingDialog(activity)).apply { provider = {} }
}
