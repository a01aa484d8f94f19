/*
 * Starts a CacheSizeCoroutine from the density, the state source, the position's packed value and
 * the provider. It does nothing when there is no provider.
 */
package unnamed

class FrameFlowLambda(
    private val provider: DataSourceProvider?,
    private val stateSource: ScreenStateSource,
) : suspend (GatedDensity, DistanceUtil) -> Unit {
    override suspend fun invoke(scope: GatedDensity, position: DistanceUtil) {
        if (provider != null) {
            runInCoroutine(CacheSizeCoroutine(scope, stateSource, position.packedValue, provider, null))
        }
    }
}
