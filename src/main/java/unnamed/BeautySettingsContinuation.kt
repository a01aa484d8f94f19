/*
 * Runs one animation or collection job on a CoroutineStateHolder, chosen by the kind byte: 0
 * animates color, 1 animates size, and any other value collects the host's source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BeautySettingsContinuation(
    private val host: CoroutineStateHolder,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> animateColor()
            1 -> animateSize()
            2 -> collectHost()
            else -> collectHost()
        }
    }

    private suspend fun collectHost() {
        host.collectSource()
    }

    private suspend fun animateColor() {
        // Nothing animates when stateFlow is null. A shared dataSource is used in preference to a
        // style built from the local color and font values.
        val state = host.stateFlow ?: return
        val shared = host.dataSource
        val spec: TextStyleFactory = shared ?: TextStyleFactory.buildStyle(
            color = readLocal(host, LocalColorTokens) as ColorTokens,
            font = readLocal(host, LocalFontScheme) as FontScheme,
        )
        val targetColor = spec.resolve(host.enabled, host.loading)
        val specAnim = if (host.enabled) {
            AnimationSpecs.spring(readLocal(host, LocalMotionScheme) as MotionScheme, AnimationSpeed.FastEffects)
        } else {
            DefaultMotion.spec()
        }
        state.animateToTarget(ColorValue(targetColor), specAnim)
    }

    private suspend fun animateSize() {
        val scaleFlow = host.initialFlow
        // Full scale is the target only while both loading and enabled hold; otherwise the target
        // is minScale. A fast spatial spring is used when enabled, and the default motion when
        // disabled.
        val targetSize = if (host.loading && host.enabled) {
            host.scale
        } else {
            host.minScale
        }
        val specAnim = if (host.enabled) {
            AnimationSpecs.spring(readLocal(host, LocalMotionScheme) as MotionScheme, AnimationSpeed.FastSpatial)
        } else {
            DefaultMotion.spec()
        }
        scaleFlow.animateToTarget(DimensionValue(targetSize), specAnim)
    }
}
