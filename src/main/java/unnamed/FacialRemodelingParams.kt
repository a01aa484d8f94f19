package unnamed

import androidx.collection.IntObjectMap

/**
 * The facial-remodeling render's parameter (FacialRemodelingTask): the global beauty values
 * (params, for every face) and each face's own values by face index (faceParams), as the task's
 * pre-GL step hands them to the filter.
 */
class FacialRemodelingParams(
    @JvmField val params: BeautyParams,
    @JvmField val faceParams: IntObjectMap<BeautyParams>,
) {
    /**
     * The task's conflation test: the same global values and the same per-face entries (by value:
     * the parameter's producer, RemodelingParamsProvider, makes new objects on every call, so an
     * identity test never settled the task's loop).
     */
    fun sameAs(other: FacialRemodelingParams): Boolean =
        params == other.params && faceParams == other.faceParams
}
