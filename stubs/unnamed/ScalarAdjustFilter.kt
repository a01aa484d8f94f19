package unnamed

/**
 * Stand-in (README "Stand-ins") for the adjust tool's GL filter pass for adjustment id 0 (its
 * neutral value from the constructor), which the app does not ship (see AdjustPassFilter):
 * the image is drawn through unchanged.
 */
class ScalarAdjustFilter(neutral: Float) : AdjustPassFilter(0, 1, neutral)
