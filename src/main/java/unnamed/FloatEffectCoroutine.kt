/*
 * Coroutine body that animates one of the observer's two animatables toward target. Variant 0
 * picks the primary and any other value picks the secondary. If the chosen animatable is null, it
 * returns without animating. The shared default spec is used when useDefaultSpec is set; otherwise
 * the observer's own spec is used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatEffectCoroutine(
    val observer: ChangeObserver,
    val target: Float,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val animatedValue = observer.primaryAnimatable ?: return
                val targetValue = target
                val currentValue =
                    if (observer.useDefaultSpec) FloatEffect.defaultSpec else observer.animationSpec

                animatedValue.animateTo(targetValue, currentValue)
            }

            else -> {
                val animatedValue = observer.secondaryAnimatable ?: return
                val targetValue = target
                val currentValue =
                    if (observer.useDefaultSpec) FloatEffect.defaultSpec else observer.animationSpec

                animatedValue.animateTo(targetValue, currentValue)
            }
        }
    }

}
