package mb

/**
 * The ffmpeg command line of one video export: "-i" and the quoted input, the options, then the
 * quoted output path last. [outputPath] keeps the output unquoted, so the file can be opened.
 */
class EffectCache {
    private val command = StringBuilder()

    var outputPath: String = ""
        private set

    fun setInput(path: String): EffectCache {
        append("-i")
        return append(quote(path))
    }

    /** Each argument is followed by one space. */
    fun append(argument: String): EffectCache {
        command.append(argument).append(" ")
        return this
    }

    /** Must be the last call: the quoted path goes in with no trailing space. */
    fun setOutput(path: String): EffectCache {
        outputPath = path
        command.append(quote(path))
        return this
    }

    /** Double quotes unless the path holds one; a path with both kinds of quote throws. */
    private fun quote(path: String): String = when {
        !path.contains('"') -> "\"$path\""
        !path.contains('\'') -> "'$path'"
        else -> throw IllegalArgumentException(path)
    }

    override fun toString(): String = command.toString()
}
