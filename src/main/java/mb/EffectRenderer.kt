/*
 * Lays out the export choices in a padded column. Each button only reports a fixed code to
 * onClick, so the caller decides what saving or sharing does.
 */
package mb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R

/**
 * The export screen's save buttons. Action 1 (an export from the editor) offers save (0) and
 * share (1) under "Export"; any other action one save button (2).
 */
@Composable
fun EffectRenderer(action: Int, onClick: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 26.dp, vertical = 20.dp)) {
        // Only the value 1 gets the two-button layout. Any other value, including 0 or a negative
        // one, gets the single button with code 2.
        if (action == 1) {
            Text(stringResource(R.string.save_export), fontSize = 14.sp)
            Text(stringResource(R.string.select_export_type), fontSize = 12.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                // Codes 0 and 1 come only from this branch, so a caller sees them only for action
                // 1.
                Button(onClick = { onClick(0) }) { Text(stringResource(R.string.save_function_save)) }
                Button(onClick = { onClick(1) }) { Text(stringResource(R.string.save_function_more)) }
            }
        } else {
            Button(onClick = { onClick(2) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.save_title))
            }
        }
    }
}
