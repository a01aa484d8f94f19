package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** Holds whether the art effect's collection tip shows (CollectionManager.tipHolder reads and clears it). */
class TipViewModel : ViewModel() {
    val artEffectTip = mutableStateOf(false)
}
