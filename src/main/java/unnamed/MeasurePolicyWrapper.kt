package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A measure policy whose measuring is a block (for its one caller,
 * EditorContentRow.ContentRow, which remembers it around StateLambda kind 25).
 */
class MeasurePolicyWrapper(
    private val block: (MeasureScope, List<Measurable>, Constraints) -> MeasureResult
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        block(this, measurables, constraints)
}
