/*
 * After the base bind, wraps the holder's current paintable in a WrappedRenderChain owned by
 * renderer. On unbind, it restores the paintable that was wrapped.
 */
package unnamed

class DrawEffectBinder(
    val renderer: RenderOwner,
    textId: String,
    iconId: String
) : CacheResult(textId, iconId, 0) {

    override suspend fun bindDrawRender(holder: CanvasHost) {
        super.bindDrawRender(holder)

        val takeLoadingStoreImpl = holder.currentPaintable
        if (takeLoadingStoreImpl != null) {
            // A chain already owned by this renderer is left alone, so repeated binds don't nest
            // wrappers.
            if (takeLoadingStoreImpl !is WrappedRenderChain || takeLoadingStoreImpl.owner !== renderer) {
                holder.currentPaintable = WrappedRenderChain(renderer, takeLoadingStoreImpl)
            }
        }
    }

    override suspend fun unbindDrawRender(host: CanvasHost) {
        val j = host.currentPaintable
        // Any WrappedRenderChain is unwrapped here, whatever its owner.
        if (j != null && j is WrappedRenderChain) {
            host.currentPaintable = j.previous
        }
    }
}
