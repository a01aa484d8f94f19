package content

import androidx.compose.runtime.Composable
import com.telsatec.oneclickcutout.OneClickCutoutViewModel

/** A cutout tool's panel, shown under the picture while the tool is chosen. */
interface EraseContentHost {
    @Composable
    fun Content(viewModel: OneClickCutoutViewModel)
}
