package unnamed

/**
 * Turns a stored splash mode code into the packed SplashMode value: the code is the mode (high
 * word) and its bits are the flags (low word), e.g. code 3 shows the welcome page and the triple
 * guide page.
 */
object SplashModeParser {
    fun parse(code: Int): Long = (code.toLong() shl 32) or (code.toLong() and 0xFFFFFFFFL)
}
