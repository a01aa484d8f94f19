package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * The tone-curve panel's size callback (TypedFunctionWrapper's default arm; its
 * DelayState is the packed size Compose measures): hands the panel's measured height on.
 */
class ToneCurveSizeCallback(private val callback: (Any?) -> Any?) : (IntSize) -> Unit {
    override fun invoke(state: IntSize) {
        // Passes the low 32 bits of packedValue. For example, 0x0000000500000003 gives 3.
        callback(state.height)
    }
}
