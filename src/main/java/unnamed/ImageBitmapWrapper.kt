package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap

/** A bitmap with the ImageBitmap that Compose draws it as. */
class ImageBitmapWrapper(val bitmap: Bitmap) {
    val imageBitmap by lazy { bitmap.asImageBitmap() }
}
