package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnero.removal.R

/**
 * The pen panel's (PenToolsKt.ManualFixSection) two icon-button contents: the
 * leading button cancels the painted mask, the trailing one keeps it (their actions, FunctionDispatcher
 * 2 and 3, are finishMask(false) and finishMask(true)). Plain material icons, a reading: no drawable is
 * named for them.
 */
object ReorderableNavigation {
    @JvmField
    val leadingIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, stringResource(R.string.dialog_cancel))
    }

    @JvmField
    val trailingIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Check, stringResource(R.string.dialog_confirm))
    }
}
