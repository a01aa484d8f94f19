package unnamed

import com.telsatec.video.utils.FFmpegUtils

/** The time tool's ffmpeg commands: a change of pace, and the video played backwards. */
object VideoEditor {
    /** Writes [input] at [speed] times its pace to [output]; true when ffmpeg succeeds. */
    suspend fun changeSpeed(input: String, output: String, speed: Float): Boolean {
        // atempo takes 0.5 to 100, so a slower pace is made of halvings.
        val tempo = ArrayList<String>()
        var rest = speed
        while (rest < 0.5f) {
            tempo.add("atempo=0.5")
            rest /= 0.5f
        }
        tempo.add("atempo=$rest")
        return run("-i", input, "-vf", "setpts=PTS/$speed", "-af", tempo.joinToString(","), output)
    }

    /** Writes [input] backwards, picture and sound, to [output] (the time tool's reverse switch). */
    suspend fun applyFilters(input: String, output: String): Boolean =
        run("-i", input, "-vf", "reverse", "-af", "areverse", output)

    private suspend fun run(vararg arguments: String): Boolean =
        FFmpegUtils.getInstance().executeBatch(arrayOf(*arguments)).await() == 0
}
