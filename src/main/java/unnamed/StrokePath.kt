package unnamed

import android.graphics.Path

/**
 * One finished stroke of the skin-tone mask brush (SkinToneTouchDrawProxy.onTouchUp): a copy of its
 * path in mask-bitmap space, with the width and blur fixed when it was drawn.
 */
class StrokePath(val path: Path, val strokeWidth: Float, val blurRadius: Float)
