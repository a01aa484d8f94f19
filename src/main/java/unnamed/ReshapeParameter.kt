package unnamed

/**
 * The render task's parameter (BodyShapingFilter, the warp filter, names it ReshapeParameter at
 * the top level; in a file of its own so the filter builds without the task's overlay).
 */
class ReshapeParameter(
	@JvmField val width: Int,
	@JvmField val height: Int,
	// VisibleItem = BodyShapingEffect, what the holder's getVisibleEffects gives and the
	// warp filter draws.
	@JvmField val visibleItems: List<BodyShapingEffect>,
	@JvmField val updateCount: Int,
)
