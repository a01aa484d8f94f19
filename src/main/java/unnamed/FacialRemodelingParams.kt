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
     * The task's conflation test: the same global values object and the same per-face entries.
     * A change gives new objects (the parameter's producer copies what it changes), so it renders.
     */
    fun sameAs(other: FacialRemodelingParams): Boolean =
        params === other.params && faceParams == other.faceParams
}
