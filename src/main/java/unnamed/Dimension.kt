package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/**
 * Compose animation's enter and exit transitions for the Java composables, as their calls give
 * them: a spec (null for the default) with the compiled default mask, where bit 0 means "the spec
 * is defaulted". Hands on to compose-animation.
 */
object Dimension {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)

    @JvmStatic
    fun expandVertically(): EnterTransition = androidx.compose.animation.expandVertically()

    @JvmStatic
    fun expandIn(): EnterTransition = androidx.compose.animation.expandIn()

    @JvmStatic
    fun shrinkOut(spec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.shrinkOut() else androidx.compose.animation.shrinkOut(spec)

    @JvmStatic
    fun shrinkVertically(spec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.shrinkVertically() else androidx.compose.animation.shrinkVertically(spec)

    /** Slides in by the offset [offsetY] gives for the content's height. */
    @JvmStatic
    fun enterVertically(mask: Int, offsetY: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = offsetY)

    /** Slides out by the offset [offsetY] gives for the content's height. */
    @JvmStatic
    fun exitVertically(mask: Int, offsetY: (Int) -> Int): ExitTransition = slideOutVertically(targetOffsetY = offsetY)

    /** Slides in from the offset [offset] gives for the content's size (the puzzle page's panels). */
    @JvmStatic
    fun slideIn(mask: Int, offset: (IntSize) -> IntOffset): EnterTransition = androidx.compose.animation.slideIn(initialOffset = offset)

    /** Slides out to the offset [offset] gives for the content's size. */
    @JvmStatic
    fun slideOut(mask: Int, offset: (IntSize) -> IntOffset): ExitTransition = androidx.compose.animation.slideOut(targetOffset = offset)

    /** Expands from the size [initialSize] gives for the content's full size. */
    @JvmStatic
    fun expandIn(initialSize: (IntSize) -> IntSize): EnterTransition = androidx.compose.animation.expandIn(initialSize = initialSize)

    /** Shrinks to the size [targetSize] gives for the content's full size. */
    @JvmStatic
    fun shrinkOut(targetSize: (IntSize) -> IntSize): ExitTransition = androidx.compose.animation.shrinkOut(targetSize = targetSize)

    /** Expands across from [from] (the spec as fadeIn's). */
    @JvmStatic
    fun expandHorizontally(spec: FiniteAnimationSpec<IntSize>?, from: Alignment.Horizontal, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.expandHorizontally(expandFrom = from)
        else androidx.compose.animation.expandHorizontally(spec, from)

    /** Shrinks across towards [towards] (the spec as fadeOut's). */
    @JvmStatic
    fun shrinkHorizontally(spec: FiniteAnimationSpec<IntSize>?, towards: Alignment.Horizontal, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.shrinkHorizontally(shrinkTowards = towards)
        else androidx.compose.animation.shrinkHorizontally(spec, towards)
}
