package unnamed

/**
 * Where an eyeliner or eyelash texture sits (EyeCurveTexture's position, saved by name): each
 * eye's upper and lower lid.
 */
enum class EyeCurvePosition { LEFT_UPPER, LEFT_LOWER, RIGHT_UPPER, RIGHT_LOWER }
