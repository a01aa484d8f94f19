package unnamed

/**
 * The tone-curve panel's selectedIndex setter (case 20 of DispatchLambda10; its
 * "TabPanel" is the controller).
 */
class ToneCurveIndexSelect(private val captured: ToneCurveController) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        captured.selectedIndex = arg as Int
    }
}
