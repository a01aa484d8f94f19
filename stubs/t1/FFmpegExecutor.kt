package t1

import org.bytedeco.javacpp.Loader
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

/**
 * Stand-in for the ffmpeg-kit command executor the video edit screen calls (ffmpeg-kit is not
 * served). Each command runs through the ffmpeg program that org.bytedeco:ffmpeg carries for
 * this machine, on its own thread; the callback gets the session id and ffmpeg's exit code
 * (0 is success), as ffmpeg-kit reports them.
 */
object FFmpegExecutor {
    fun interface Callback {
        fun onComplete(sessionId: Long, returnCode: Int)
    }

    private val sessions = AtomicLong()

    private val program: String by lazy {
        val dir = Loader.cacheResource(org.bytedeco.ffmpeg.ffmpeg::class.java, Loader.getPlatform())
        File(dir, "ffmpeg").apply { setExecutable(true) }.path
    }

    /** Runs one command line; quoted parts ('…' or "…") stay one argument. */
    fun execute(command: String, callback: Callback): Long = executeCommands(split(command), callback)

    /** Runs ffmpeg with the given arguments. */
    fun executeCommands(arguments: Array<String>, callback: Callback): Long {
        val id = sessions.incrementAndGet()
        val command = listOf(program, "-nostdin") + arguments
        thread(name = "ffmpeg-$id") {
            val code = try {
                val process = ProcessBuilder(command)
                    .redirectErrorStream(true).start()
                process.inputStream.bufferedReader().forEachLine { }
                process.waitFor()
            } catch (e: Exception) {
                -1
            }
            callback.onComplete(id, code)
        }
        return id
    }

    private fun split(command: String): Array<String> {
        val arguments = ArrayList<String>()
        val current = StringBuilder()
        var quote = 0.toChar()
        var inArgument = false
        for (c in command) {
            when {
                quote != 0.toChar() -> if (c == quote) quote = 0.toChar() else current.append(c)
                c == '\'' || c == '"' -> { quote = c; inArgument = true }
                c.isWhitespace() -> if (inArgument) {
                    arguments.add(current.toString()); current.clear(); inArgument = false
                }
                else -> { current.append(c); inArgument = true }
            }
        }
        if (inArgument) arguments.add(current.toString())
        return arguments.toTypedArray()
    }
}
