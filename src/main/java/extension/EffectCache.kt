package extension

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap

/** The chequered background that marks the area an extension will fill. */
object EffectCache {
    /** A grey-and-white chequer brush whose squares are [width] pixels wide. */
    fun brushOf(width: Int): Brush {
        val side = width.coerceAtLeast(1)
        val tile = Bitmap.createBitmap(side * 2, side * 2, Bitmap.Config.ARGB_8888)
        for (y in 0 until side * 2) {
            for (x in 0 until side * 2) {
                tile.setPixel(x, y, if ((x / side + y / side) % 2 == 0) Color.WHITE else Color.LTGRAY)
            }
        }
        return ShaderBrush(ImageShader(tile.asImageBitmap(), TileMode.Repeated, TileMode.Repeated))
    }
}
