package unnamed

/**
 * One saved reshape step: the body's id, its pose points and the step's values.
 * ReshapeData (the saved reshape) parcels a list of them; PoseReshapeOperation redraws them.
 */
class ReshapeOperation(
    @JvmField val id: Int,
    @JvmField val points: FloatArray,
    @JvmField val config: ReshapeParams,
)
