package unnamed

/** Thrown when the user chose to pick another image instead of the one given. */
class ReselectException : Exception("reselect")
