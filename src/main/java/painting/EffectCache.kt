package painting

import com.ralbenex.commont.source.ImageSource

/**
 * One AI painting job: the photo it starts from (none for a painting made from text alone), the
 * prompt the user typed and the prompt of the chosen style.
 */
class EffectCache(
    val source: ImageSource? = null,
    val text: String = "",
    val stylePrompt: String = "",
) {
    /** The photo's address, or "" for a job without a photo. */
    fun path(): String = source?.uri?.toString() ?: ""
}
