package unnamed

/**
 * The lipstick's finishes (MakeupConfig's lipstickStyle, saved by name in its parcel): the
 * names its callers give.
 */
enum class LipstickType { CLASSIC, GLOSSY, GRADIENT, LIP_LINER, PLUMP, VELVET }
