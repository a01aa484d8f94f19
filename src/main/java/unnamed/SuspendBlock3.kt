package unnamed

/** Gives a render task its current parameter (SkinToneEditor.run, SkinToneRenderTask). */
interface SuspendBlock3 {
    suspend fun run(): Any?
}
