package unnamed

/**
 * One saved reshape step's 14 values (the reshape confirm makes it from the live
 * operation's parameters, ReshapeData parcels it, PoseReshapeOperation hands a to n on to a
 * BodyShapingConfig in that order). The fields keep the names its readers use.
 */
class ReshapeParams(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Float,
    @JvmField val f: Float,
    @JvmField val g: Float,
    @JvmField val h: Float,
    @JvmField val i: Float,
    @JvmField val j: Float,
    @JvmField val k: Float,
    @JvmField val l: Float,
    @JvmField val m: Float,
    @JvmField val n: Float,
)
