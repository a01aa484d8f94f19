package g0

/** A painting job that failed, with why. */
class EffectFailure(private val throwable: Throwable) {
    fun throwable(): Throwable = throwable
}
