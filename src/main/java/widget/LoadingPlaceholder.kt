package widget

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/** While loading, covers the content with the background and a grey dot. */
fun Modifier.loadingPlaceholder(loading: Boolean, backgroundColor: Color): Modifier =
    if (!loading) this else drawWithContent {
        drawRect(backgroundColor)
        drawCircle(Color(0xFFD6D6D6), size.minDimension / 8)
    }
