package q6

import android.os.Build

/** Switches FFmpegUtils reads. */
object DebugFlags {
    /**
     * Whether a Uri source is copied into the cache before ffmpeg reads it: from Android 10 on,
     * scoped storage leaves a MediaStore path unreadable to the app, so the content is copied.
     */
    @JvmStatic
    fun shouldCopyToCache(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
