package unnamed

/** Where fetched image data came from. */
enum class DataOrigin {
    MEMORY,
    DISK,
}
