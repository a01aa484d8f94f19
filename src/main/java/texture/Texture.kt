package texture

import android.graphics.Bitmap

/** The picture the cutout works on. */
class Texture private constructor(val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height

    companion object {
        fun fromBitmap(bitmap: Bitmap): Texture = Texture(bitmap)
    }
}
