/*
 * Shows the tip text and a close button side by side on a dark strip. It keeps no state, so hiding
 * it is up to the caller's handling of onDismiss.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/** The first-use hint of the AI extension screen, until it is closed. */
@Composable
fun TipOverlay(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .background(Color(0xFF333333))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill false lets the text take at most the width the button leaves, so it
        // wraps instead of pushing the button out.
        Text(stringResource(R.string.ai_extension_tip), color = Color.White, modifier = Modifier.weight(1f, false))
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.ai_extension_close)) }
    }
}
