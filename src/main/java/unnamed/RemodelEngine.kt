package unnamed

/**
 * The facial-remodeling proxy's render engine (the proxy makes two
 * calls, its refreshRender and renderOnce hooks): the slider follows the provider's selected item,
 * and a render of every face is queued, as the editor asks for one when it binds.
 */
class RemodelEngine {
    fun refreshSliderState(provider: FacialRemodelingViewModel) {
        provider.refreshSliderState()
    }

    fun renderAll(provider: FacialRemodelingViewModel) {
        provider.listener?.requestRender(DisplayItems.forIndex(-1))
    }
}
