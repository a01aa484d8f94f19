package unnamed

/**
 * Gives a render task the context it runs on (SkinToneEditor: the GL helper, photo, skin mask and
 * filter as a SkinMaskResult, or a ResultFailure saying what is missing).
 */
interface ContextProvider3 {
    fun createInput(): Any
}
