package unnamed

/** The extra that tells an AI screen opened from the home screen which mode to start in. */
const val FEATURE_MODE_KEY = "feature_mode"

/** The modes the home screen opens the AI screens in. */
enum class AIRetouchMode { onePoint, retouchFace }
