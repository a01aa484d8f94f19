package unnamed

import kotlin.math.roundToInt

/**
 * The listener of LocalAdjustController.sliderController: the value set on the slider (0..255)
 * becomes the alpha of the shape mask in use (bindSlider shows that alpha on the slider), which
 * is sent to the renderer again and redrawn.
 */
class TabIndexListener(private val controller: LocalAdjustController) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(slider: Any?, value: Any?, fromUser: Any?) {
        val helper = controller.maskHelper
        val shape = helper.findView(helper.status) as? ShapeMaskView ?: return
        shape.setStyleIndex((value as Float).roundToInt())
        helper.commit()
        controller.onInvalidate?.invoke()
    }
}
