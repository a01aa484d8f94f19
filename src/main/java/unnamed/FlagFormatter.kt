package unnamed

/** Logs an unlock key as its page and flags. */
class FlagFormatter(private val key: Long) {
    override fun toString(): String = "page=${key shr 32}, flags=${key.toInt()}"
}
