package widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** The picture being extended, or its result, fitted into the space it has. */
@Composable
fun ResultPreview(modifier: Modifier = Modifier, painter: Painter) {
    Image(painter = painter, contentDescription = null, modifier = modifier, contentScale = ContentScale.Fit)
}
