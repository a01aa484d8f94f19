/*
 * Lays out the top-bar controls in one horizontal row and forwards each tap to the caller's
 * lambdas. It keeps no state of its own, so whether the result controls appear depends only on
 * hasResult at each recomposition.
 */
package widgets

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The AI extension screen's top bar: back, and once there is a result, compare (held down shows
 * the original), next and save.
 */
@Composable
fun ExtensionActions(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    hasResult: Boolean,
    onCompare: (Boolean) -> Unit,
    onNext: () -> Unit,
    onSave: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.ai_extension_back)) }
        if (hasResult) {
            Text(
                stringResource(R.string.ai_extension_compare),
                modifier = Modifier
                    .padding(8.dp)
                    .pointerInput(onCompare) {
                        // The press reports true as the finger goes down and false once it lifts
                        // or the gesture is cancelled, because tryAwaitRelease returns in both
                        // cases.
                        detectTapGestures(onPress = {
                            onCompare(true)
                            tryAwaitRelease()
                            onCompare(false)
                        })
                    },
            )
            OutlinedButton(onClick = onNext) { Text(stringResource(R.string.ai_extension_next)) }
            OutlinedButton(onClick = onSave) { Text(stringResource(R.string.ai_save)) }
        }
    }
}
