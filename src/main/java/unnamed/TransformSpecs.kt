package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/** How CanvasViewport animates its transform: a plain spring. */
object TransformSpecs {
    @JvmField
    val DEFAULT: AnimationSpec<ViewTransform> = spring()
}
