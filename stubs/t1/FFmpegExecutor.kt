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

    private val running = java.util.concurrent.ConcurrentHashMap<Long, Process>()
    private val cancelled = java.util.concurrent.ConcurrentHashMap.newKeySet<Long>()

    /**
     * Ends the session's ffmpeg process, if it still runs, or keeps it from running if it has not
     * started yet; its callback then gets a non-zero code.
     */
    fun cancel(sessionId: Long) {
        cancelled.add(sessionId)
        running.remove(sessionId)?.destroy()
    }

    private val program: String by lazy {
        val dir = Loader.cacheResource(org.bytedeco.ffmpeg.ffmpeg::class.java, Loader.getPlatform())
        File(dir, "ffmpeg").apply { setExecutable(true) }.path
    }

    /** Runs one command line; quoted parts ('…' or "…") stay one argument. */
    fun execute(command: String, callback: Callback): Long = executeCommands(split(command), callback)

    /**
     * Runs ffmpeg with the given arguments. This build of ffmpeg carries no libx264 and no delogo
     * (both GPL): its own H.264 encoder, libopenh264, encodes where a command asks for libx264, and
     * a geq filter does delogo's work (see [delogoAsGeq]).
     */
    fun executeCommands(arguments: Array<String>, callback: Callback): Long {
        val id = sessions.incrementAndGet()
        val command = listOf(program, "-nostdin") +
            arguments.map { if (it == "libx264") "libopenh264" else delogoAsGeq(it) }
        thread(name = "ffmpeg-$id") {
            val code = try {
                val process = ProcessBuilder(command)
                    .redirectErrorStream(true).start()
                running[id] = process
                if (id in cancelled) process.destroy()
                process.inputStream.bufferedReader().forEachLine { }
                process.waitFor()
            } catch (e: Exception) {
                -1
            } finally {
                running.remove(id)
                cancelled.remove(id)
            }
            callback.onComplete(id, code)
        }
        return id
    }

    private val delogo = Regex("delogo=x=([-0-9.]+):y=([-0-9.]+):w=([-0-9.]+):h=([-0-9.]+)")

    /**
     * delogo=x=..:y=..:w=..:h=.. as a geq filter: each pixel of the area takes the mean of two
     * straight blends, between the pixels just left and right of the area on its row and between
     * those just above and below it in its column (per plane, chroma at its own scale). The rest
     * of the filter (its enable=...) stays.
     */
    private fun delogoAsGeq(filter: String): String = delogo.replace(filter) { match ->
        val (x, y, w, h) = match.destructured
        val left = "floor($x*SW)"
        val top = "floor($y*SH)"
        val right = "($left+ceil($w*SW))"
        val bottom = "($top+ceil($h*SH))"
        val inside = "gte(X,$left)*lt(X,$right)*gte(Y,$top)*lt(Y,$bottom)"
        val across = "(p($left-1,Y)*($right-X)+p($right,Y)*(X-$left+1))/($right-$left+1)"
        val down = "(p(X,$top-1)*($bottom-Y)+p(X,$bottom)*(Y-$top+1))/($bottom-$top+1)"
        val expression = "'if($inside,($across+$down)/2,p(X,Y))'"
        "geq=lum=$expression:cb=$expression:cr=$expression"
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
