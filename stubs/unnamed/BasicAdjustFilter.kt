package unnamed

/**
 * Stand-in (README "Stand-ins") for the adjust tool's GL filter pass for adjustment ids 3 and 4,
 * which the app does not ship (see AdjustPassFilter): the image is drawn through unchanged.
 */
class BasicAdjustFilter : AdjustPassFilter(3, 2, 0f)
