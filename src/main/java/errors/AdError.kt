package errors

/** An ad's failure as its screens report it: a code (9017: the video failed) and what went wrong. */
class AdError(val code: String, val message: String) {
    override fun toString() = "AdError(code=$code, message=$message)"
}
