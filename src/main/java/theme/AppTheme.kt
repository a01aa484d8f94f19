package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around a screen: material3's MaterialTheme, as ThemeWrapper. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
