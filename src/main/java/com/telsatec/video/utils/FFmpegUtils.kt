/*
 * Builds and runs ffmpeg command lines that put new audio onto a video, and writes each result to
 * a file named by timestamp in a private cache directory. Inputs arrive as FFmpegSource wrappers,
 * which turn their MediaSource into a local file path through the singleton's resolveFileSource.
 * That call either copies a URI into the cache or maps it to an existing file. The two merge
 * methods reset the shared CommandBuilder, append inputs and filter options, then suspend in
 * awaitCommand until FFmpegExecutor reports a return code. The instance comes from getInstance,
 * and release empties the cache directory and drops the singleton.
 */
package com.telsatec.video.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.codeutils.FileUtils2
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.CoroutineScopes
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.MediaSourceWrapper
import com.ralbenex.commont.source.UriSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import q6.DebugFlags
import t1.FFmpegExecutor
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FFmpegUtils {

    /**
     * The instance keeps one builder, and each command method calls reset before appending, so
     * every command starts from an empty string.
     */
    private val command = CommandBuilder()
    /**
     * Holds every output file and every copied input; deleteCache and clearCacheDir only remove
     * files under this directory.
     */
    private val cacheDir: File = FileUtils.getCacheDir("ffmpegTem")

    /**
     * Builds one command line as a single string. appendArg and addInput add a trailing space,
     * while append2 and appendRaw do not, so the output path goes last through appendRaw and the
     * command ends without a space.
     */
    class CommandBuilder {

        private val stringBuilder by lazy {
            StringBuilder()
        }

        fun append2(str: String): CommandBuilder {
            stringBuilder.append(str)
            return this
        }

        fun appendArg(str: String): CommandBuilder {
            stringBuilder.append(str).append(" ")
            return this
        }

        fun appendRaw(str: String): CommandBuilder {
            stringBuilder.append(str)
            return this
        }

        fun reset(): CommandBuilder {
            stringBuilder.clear()
            return this
        }

        fun addInput(path: String): CommandBuilder {
            appendArg("-i").appendArg(path)
            return this
        }

        override fun toString(): String {
            return stringBuilder.toString()
        }

    }

    /**
     * A Parcelable wrapper that takes its type and base source from base and turns base into a
     * file path when asked. The path is not parceled, so an instance read back from a Parcel
     * resolves again.
     */
    @Keep
    @Parcelize
    class FFmpegSource(val base: MediaSource) : MediaSourceWrapper() {

        @IgnoredOnParcel
        private var path: String? = null

        override val baseSource: MediaSource get() = base

        override val mediaType: Int get() = base.mediaType

        /**
         * A null or non-empty cached path does not return early: each such call resolves base
         * again and overwrites the cached path. In copying mode that makes a new cache copy each
         * time.
         */
        suspend fun getPath(): String? {
            // An empty path marks an earlier failed resolution
            if (path != null && path.isNullOrEmpty())
                return null

            val fileSource = getInstance().resolveFileSource(base)
            if (fileSource == null) {
                path = ""
                return null
            }

            path = fileSource.path
            return path
        }

        /**
         * Deletes the resolved file only when it sits directly in the cache directory, so a file
         * mapped from a URI elsewhere, or a FileSource outside the cache, is left alone.
         */
        fun deleteCache() {
            if (path.isNullOrBlank())
                return

            val file = File(path!!)
            if (file.parentFile == getInstance().cacheDir)
                FileUtils.delete(file.path)
        }

    }

    /**
     * Runs on the IO dispatcher. A FileSource passes through unchanged; any other source is cast
     * to UriSource, so a different MediaSource type throws ClassCastException.
     */
    suspend fun resolveFileSource(source: MediaSource): FileSource? {
        return withContext(Dispatchers.IO) {
            // In copying mode the URI is copied into a new cache file whose extension follows the
            // media type (type 3 gives .mp3). The result is null if the copy fails or
            // MediaSource.create does not yield a FileSource.
            if (DebugFlags.shouldCopyToCache()) {
                val fileSource = when (source) {
                    is FileSource -> {
                        source
                    }

                    else -> {
                        val sourceUri = (source as UriSource).uri
                        val targetFile = FileUtils2.copyUriToFile(
                            sourceUri,
                            File(getInstance().createOutputPath(source.mediaType))
                        ) ?: return@withContext null

                        LogUtils.log("test_", targetFile)

                        when (val displacedSource =
                            MediaSource.create(source.mediaType, targetFile)) {
                            is FileSource -> {
                                displacedSource
                            }

                            else -> {
                                null
                            }
                        }

                    }
                }
                return@withContext fileSource
            }

            // Without copying, uriToFile maps the URI to a file, and the same null rules apply.
            val fileSource = when (source) {
                is FileSource -> {
                    source
                }

                else -> {
                    val sourceUri = (source as UriSource).uri
                    val targetFile = FileUtils2.uriToFile(sourceUri) ?: return@withContext null

                    when (val displacedSource =
                        MediaSource.create(source.mediaType, targetFile)) {
                        is FileSource -> {
                            displacedSource
                        }

                        else -> {
                            null
                        }
                    }

                }
            }
            return@withContext fileSource
        }

    }

    /** Runs the given [cms] arguments. The returned [Deferred] completes with the return code. */
    fun executeBatch(cms: Array<String>): Deferred<Int> {
        // Completes with the return code from the callback; the callback's first argument is
        // ignored.
        val completableDeferred = CompletableDeferred<Int>()
        FFmpegExecutor.executeCommands(cms) { _, result ->
            completableDeferred.complete(result)
        }
        return completableDeferred
    }

    // Return code 0 means success
    private suspend fun awaitCommand(cmd: String): Boolean {
        // Suspends the caller until the executor's callback runs and resumes with true only for
        // return code 0. The callback must run only once, because a second resume throws
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            FFmpegExecutor.execute(cmd) { _, result ->
                continuation.resume(result == 0)
            }
        }
    }

    /**
     * Copies the video stream unchanged and uses amerge to combine the video's audio with the
     * extra audio into one two-channel track. Returns null if the audio path cannot be resolved or
     * the command does not return 0.
     */
    suspend fun mixAudioTrack(video: FileSource, audio: FFmpegSource): File? {
        val output = createOutputPath()
        LogUtils.log("test_", output)

        LogUtils.log("test_", audio)

        val audioFile = audio.getPath() ?: return null

        LogUtils.log("test_", audioFile)

        val cmd = command.reset()
            .addInput(video.path)
            .addInput(audioFile)
            .appendArg("-c:v copy -map 0:v:0 -filter_complex \"[0:a][1:a]amerge=inputs=2[aout]\" -map \"[aout]\" -ac 2")
            .appendRaw(output)
            .toString()

        LogUtils.log("test_", cmd)

        val result = awaitCommand(cmd)

        LogUtils.log("test_", result)

        return if (result) File(output) else null
    }

    suspend fun mergeAudioSources(
        video: FileSource,
        duration: Long,
        keepOriginal: Boolean,
        list: Array<FFmpegSource>
    ): File? {

        val output = createOutputPath()
        LogUtils.log("test_", output)


        // Returns null if any source fails to resolve, since a shorter list would shift the input
        // indexes that the filter refers to.
        val sourceList = list.mapNotNull { it.getPath() }

        if (sourceList.size != list.size)
            return null


        val command = command.reset()
            .appendArg("-y")
            .addInput(video.path)

        sourceList.forEach {
            command.addInput(it)
        }


        // With no extra sources, keeping the original needs no ffmpeg run, so the input video file
        // itself is returned. Not keeping it copies the video and drops all audio with -an.
        if (sourceList.isEmpty()) {
            if (keepOriginal) {
                return File(video.path)
            } else {
                command.appendArg("-c:v copy -an")
            }
        } else {
            command.appendArg("-c:v copy -map 0:v:0 -filter_complex")

            // Example: two sources with keepOriginal give inputCount 3 and the filter
            // "[0:a][1:a][2:a]amerge=inputs=3[aout]" with -ac 3. Without keepOriginal the filter
            // is "[1:a][2:a]amerge=inputs=2[aout]" with -ac 2.
            var inputCount = sourceList.size
            if (keepOriginal) {
                inputCount++
                command.append2("\"[0:a]")
            } else {
                command.append2("\"")
            }

            // Input 0 is the video, so the extra sources are labelled from 1.
            for (i in 0 until sourceList.size) {
                command.append2("[${i + 1}:a]")
            }

            command.appendArg("amerge=inputs=$inputCount[aout]\" -map \"[aout]\" -ac $inputCount")
        }


        val cmd = command.appendRaw(output).toString()

        LogUtils.log("test_", cmd)

        val result = awaitCommand(cmd)

        LogUtils.log("test_", result)

        return if (result) File(output) else null
    }

    /**
     * The name is the current time in milliseconds, and the default type 2 gives .mp4. Example: if
     * 1000.mp4 exists, 1001.mp4 is tried next.
     */
    fun createOutputPath(type: Int = 2): String {
        var file = File(cacheDir, System.currentTimeMillis().toString() + (extensionForType(type)))
        // A name already taken (two outputs asked for in one millisecond, e.g. a copied input and
        // the command's output) moves on to the next free one: ffmpeg doesn't overwrite a file,
        // and it exits with 0 all the same.
        while (file.exists()) file = File(cacheDir, (file.nameWithoutExtension.toLong() + 1).toString() + extensionForType(type))
        // Recreates the cache directory if it has been removed, for example by clearCacheDir.
        if (file.parentFile?.exists() == false) {
            file.parentFile?.mkdirs()
        }
        return file.absolutePath
    }

    private fun extensionForType(type: Int): String {
        return when (type) {
            2 -> ".mp4"
            3 -> ".mp3"
            else -> ""
        }
    }

    fun getTempDir(): File = cacheDir

    fun clearCacheDir() {
        // Deletion runs on the app scope, so it may still be in progress when this method returns.
        CoroutineScopes.appScope.launch(Dispatchers.IO) {
            FileUtils.deleteRecursively(cacheDir)
        }
    }

    companion object {

        /**
         * Volatile, so a thread that reads this outside the lock sees a fully published instance.
         */
        @Volatile
        private var instance: FFmpegUtils? = null

        /**
         * Double-checked locking: the unlocked read is the fast path, and the second read inside
         * the lock stops two racing threads from creating two instances.
         */
        fun getInstance(): FFmpegUtils {
            var utils = instance
            if (utils == null) {
                synchronized(this) {
                    utils = instance
                    if (utils == null) {
                        utils = FFmpegUtils()
                        instance = utils
                    }
                }
            }
            return utils!!
        }

        /**
         * After release, the next getInstance builds a new instance that uses the same cache
         * directory name.
         */
        fun release() {
            synchronized(this) {
                instance?.clearCacheDir()
                instance = null
            }
        }

    }

}
