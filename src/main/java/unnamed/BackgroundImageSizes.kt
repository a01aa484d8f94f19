package unnamed

import coil.size.Size

/** The sizes a background picture is loaded at: a preview, or the whole picture. */
object BackgroundImageSizes {
    fun minimal(): Size = Size(360, 360)

    fun full(): Size = Size.ORIGINAL
}
