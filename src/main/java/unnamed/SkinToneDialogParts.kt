package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * The skin-tone page's dialog pieces that Java can't name (SkinToneDownloadDialogs): the download's
 * progress bar (ArcDrawer.drawProgress, nowhere: material3's LinearProgressIndicator, whose Color and
 * Dp parameters mangle its name; colours packed, gap in dp) and the waiting dialog's content
 * (PendingDialogContent.content, nowhere: the detection is running, a spinner on the dialogs' white
 * rounded card; a reading).
 */
object SkinToneDialogParts {
    @JvmStatic
    @Composable
    fun progressBar(
        progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: DrawScope.() -> Unit,
    ) {
        LinearProgressIndicator(
            progress, modifier, Color(color.toULong()), Color(trackColor.toULong()),
            if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt,
            gapSize.dp, drawStopIndicator,
        )
    }

    @JvmField
    val pendingContent: (Composer, Int) -> Unit = run {
        val content: @Composable () -> Unit = {
            Box(Modifier.background(Color.White, RoundedCornerShape(8.dp)).padding(24.dp)) {
                CircularProgressIndicator()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)
    }
}
