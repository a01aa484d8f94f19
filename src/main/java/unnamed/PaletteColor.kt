package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.renderscript.Toolkit
import com.ralbenex.codeutils.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * One colour of the hair colour palette: its
 * packed colour and whether it is locked (a paid colour). HairStackDetector.applyFirstVisibleLayer
 * skips locked ones; as a picked colour it hands on its [color] as CustomColorBox does. The compiled
 * panel's cell (ThumbnailItemContent) names it ImageColorOption and reads its [label] and [preview].
 */
class PaletteColor(@JvmField val packed: Long, @JvmField val isLocked: Boolean) : AbstractMatcher() {
    val color: Color get() = Color(packed.toULong())

    /** The cell's description of the colour: "#RRGGBB". */
    @JvmField
    val label: Lazy<String> = lazy { String.format("#%06X", color.toArgb() and 0xFFFFFF) }

    override fun createDelegate(): Any = color

    /**
     * The cell's picture of this colour on [photo] (the stack's source photo), as the cell calls it
     * with its composer: the photo scaled to the cell, dyed with the colour by the hair layer's own
     * dye (Toolkit.h, over the whole picture), written once as a PNG into the app's cache. The state
     * holds null while it is made and while there is no photo; the cell then shows the colour.
     */
    fun preview(photo: Bitmap?, composer: Composer): State<File?> {
        composer.startReplaceGroup(-1208352873)
        val changed = composer.changed(photo)
        var remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            val state = mutableStateOf<File?>(null)
            if (photo != null) {
                previewScope.launch { state.value = renderPreview(photo) }
            }
            remembered = state
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        return remembered as State<File?>
    }

    private fun renderPreview(photo: Bitmap): File {
        val file = File(AppContextHolder.get().cacheDir, "hair_preview_${System.identityHashCode(photo)}_${label.value.substring(1)}.png")
        if (file.exists()) return file
        val scale = PREVIEW_SIZE.toFloat() / max(1, minOf(photo.width, photo.height))
        val source = Bitmap.createScaledBitmap(photo, max(1, (photo.width * scale).roundToInt()),
            max(1, (photo.height * scale).roundToInt()), true).copy(Bitmap.Config.ARGB_8888, false)
        val dyed = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Toolkit.h(source, dyed, null, 1f, 1f, 0f, color.toArgb())
        file.outputStream().use { dyed.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private companion object {
        /** The preview's shorter side in pixels (the cell is 30 dp). */
        const val PREVIEW_SIZE = 96
        val previewScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
