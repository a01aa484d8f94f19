package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * The content of the tone-curve panel's three action buttons (BooleanComposeLambda kinds 4, 5
 * and 6, which name no image): the button's word, white while [active], grey
 * while not (the reset button at the original curves, the curve view while hidden, delete
 * while no point can go).
 */
@Composable
fun ToneCurveActionLabel(textRes: Int, active: Boolean) {
    Text(stringResource(textRes), color = if (active) Color.White else Color.Gray)
}
