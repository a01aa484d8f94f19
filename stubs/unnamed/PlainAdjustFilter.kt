package unnamed

/**
 * Stand-in (README "Stand-ins") for the adjust tool's GL filter pass for adjustment id 2,
 * which the app does not ship (see AdjustPassFilter): the image is drawn through unchanged.
 */
class PlainAdjustFilter : AdjustPassFilter(2, 1, 0f)
