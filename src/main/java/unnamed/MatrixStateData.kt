package unnamed

/**
 * The background layer's chosen output aspect, as
 * BackgroundController.onAfterUnlock reads it: width in the high 32 bits, height in the low 32;
 * 0 keeps the photo's own aspect (SizeMath.fitSize returns the photo's size for it).
 */
data class MatrixStateData(val packedSize: Long)
