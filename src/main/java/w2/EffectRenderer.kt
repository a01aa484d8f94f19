package w2

import android.graphics.Bitmap
import painting.EffectCache

/** Decodes a painting job's photo at the size the AI service takes (960 on the long side). */
class EffectRenderer {
    fun render(painting: EffectCache): Bitmap? = painting.source?.decode(960)
}
