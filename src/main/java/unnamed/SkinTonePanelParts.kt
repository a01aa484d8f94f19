package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// The skin-tone palette bar's layout and sheet (SkinToneUiKt.renderPaletteBar names them),
// in the form its Java calls take (the composer passed last, as
// TextComposables does).

/**
 * SkinTonePanelLayout.layout: the bar's four parts, each given the mode: the compare icon, the
 * colour palette, the tone list and the tone's sliders. Mode 1 stacks all four in the side panel; in the
 * other modes the bar lies over the photo's bottom, the compare icon at its end above the sliders and the
 * list, and the palette is left out, as it opens in the sheet there (a reading of renderPaletteBar, which
 * shows the sheet only outside mode 1).
 */
object SkinTonePanelLayout {
    @JvmStatic
    fun layout(modifier: Modifier, mode: Int, compare: Any, palette: Any, section: Any, slider: Any, composer: Composer, changed: Int) {
        // The parts are ComposableLambdas (AppUtils.composableLambda), invoked as such: a cast to Kotlin's
        // function type checks an arity they don't report (ClassCastException).
        fun slot(part: Any): @Composable (Int) -> Unit = { m -> (part as ComposableLambda).invoke(m, currentComposer, 0) }
        val content: @Composable () -> Unit = {
            if (mode == 1) {
                Column(modifier.fillMaxWidth()) {
                    slot(compare)(mode)
                    slot(palette)(mode)
                    slot(section)(mode)
                    slot(slider)(mode)
                }
            } else {
                Box(modifier.fillMaxSize()) {
                    Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), horizontalAlignment = Alignment.End) {
                        slot(compare)(mode)
                        Column(Modifier.fillMaxWidth()) {
                            slot(slider)(mode)
                            slot(section)(mode)
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * PaletteSheet.sheet: material3's modal bottom sheet, in the emitted call's order (onDismissRequest,
 * modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor,
 * dragHandle, contentWindowInsets, properties, content); the renderPaletteBar call leaves all but the dismiss
 * and the content to their defaults (mask 8190), which is all this applies.
 */
object PaletteSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun sheet(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean,
        shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?,
        properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val body: @Composable ColumnScope.() -> Unit = { (content as ComposableLambda).invoke(this, currentComposer, 0) }
        val sheet: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier ?: Modifier, content = body)
        }
        @Suppress("UNCHECKED_CAST")
        (sheet as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
