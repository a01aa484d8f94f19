package unnamed

import androidx.arch.core.util.Function
import com.telsatec.facemosaic.FaceMosaicActivity

/**
 * The face mosaic screen's image pick once the permission answer is in (LambdaHandler kind 25,
 * moved). The picker it built (MediaPicker with the activity's picker config, the callback as its
 * listener and callback(null) when nothing is picked) is the app's primary picker, which
 * BaseActivity.invokePrimaryPicker opens.
 */
class FaceMosaicPickAction(
    private val activity: FaceMosaicActivity,
    private val callback: Function1<Any?, Any?>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // When permission is denied, nothing launches and the callback is never invoked.
        if (granted) {
            activity.invokePrimaryPicker(Function { uri -> callback.invoke(uri) })
        }
    }
}
