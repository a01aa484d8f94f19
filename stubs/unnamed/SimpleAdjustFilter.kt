package unnamed

/**
 * Stand-in (README "Stand-ins") for the adjust tool's GL filter pass for adjustment id 7,
 * which the app does not ship (see AdjustPassFilter): the image is drawn through unchanged.
 */
class SimpleAdjustFilter : AdjustPassFilter(7, 1, 0f)
