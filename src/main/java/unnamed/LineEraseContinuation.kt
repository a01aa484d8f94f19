package unnamed

internal suspend fun SkinToneEditor.runLineEraseContinuation(
    type: Byte,
) {
    // Nothing runs when processor is null.
    processor?.let {
        when (type) {
            // Type 0 syncs with the overlay. Any other value loads the skin tone.
            0.toByte() -> it.syncWithOverlay()
            else -> it.loadSkinTone()
        }
    }
}
