/*
 * Swaps the mask shown by a MaskDrawTool to the bitmap cached under maskKey, then stores the key
 * of the mask that was current, so the next run targets that earlier mask. execute and run do the
 * same thing. If the tool's mask has no key yet, its bitmap is first saved to the disk cache under
 * a random UUID so it can be looked up again. The step ends with an error-level log, wrapped in a
 * save and restore of LogUtils stack settings.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers

class MaskTransition(
    var maskKey: String?,
    val maskTypes: List<Any?>,
    val dataSource: PositionData,
    val duration: Long
) : Command {
    /**
     * The returned key changes after every run, because transitionMask overwrites maskKey.
     */
    override fun getKey(): String? {
        return maskKey
    }

    override suspend fun execute(target: Any?) {
        transitionMask(target as MaskDrawTool)
    }

    override suspend fun run(target: Any?) {
        transitionMask(target as MaskDrawTool)
    }

    private suspend fun transitionMask(w: MaskDrawTool) {
        val g = w.maskCache
        var currentKey: String? = null
        // With no maskCache, currentKey stays null, so after this run maskKey becomes null.
        if (g != null) {
            val s = g.getValidString()
            if (s == null) {
                // Store the current mask bitmap under a fresh key so it can be restored later
                val zne1 = ImageCacheManager.Companion.getInstance()
                val a1 = g.bitmap
                if (a1 != null) {
                    val uuid = StringUtil.randomUuid()
                    zne1.diskCache.put(uuid, a1)
                    currentKey = uuid
                }
                // Called even when the bitmap was null, which stores a null key.
                g.setString(currentKey)
            } else {
                currentKey = s
            }
        }

        val targetKey = maskKey
        // A null maskKey skips the cache lookup and passes a null bitmap on.
        val targetBitmap: Bitmap? = targetKey?.let { ImageCacheManager.Companion.getInstance().getCachedBitmap(it) }

        val dispatcherA = Dispatchers.defaultDispatcher
        val mainA = Dispatchers.Main
        // Runs the tool update on Dispatchers.Main and waits for it before maskKey is overwritten.
        runBlockingWithContext(mainA, CoroutineTask(w, targetKey, targetBitmap, null, 5))

        maskKey = currentKey

        val logInstance = LogUtils.instance
        val b1 = LogUtils.getConfig().stackDepth
        val c1 = LogUtils.getConfig().stackOffset
        if (LogUtils.getConfig().enabled) {
            var b2: Byte = 0
            var c2: Byte = 0
            // Stack settings are read under the config lock, b1/c1 are applied for the log call,
            // and afterwards the saved values are put back.
            synchronized(LogUtils.getConfig()) {
                b2 = LogUtils.getConfig().stackDepth
                c2 = LogUtils.getConfig().stackOffset
            }
            LogUtils.getConfig().stackDepth = b1
            LogUtils.getConfig().stackOffset = c1
            try {
                LogUtils.error("transitionMask: keyBitmapDrawProxy=$g, currentMaskKey=$currentKey, targetKey=$targetKey, targetBitmap=$targetBitmap")
            } catch (e1: Throwable) {
                synchronized(LogUtils.getConfig()) {
                    val a2 = LogUtils.instance
                    // Restores only if no other thread changed the settings in the meantime, then
                    // rethrows the logging failure.
                    if (LogUtils.getConfig().stackDepth == b1 && LogUtils.getConfig().stackOffset == c1) {
                        LogUtils.getConfig().stackDepth = b2
                        LogUtils.getConfig().stackOffset = c2
                    }
                }
                throw e1
            }
            synchronized(LogUtils.getConfig()) {
                // Same conditional restore on the normal path.
                if (LogUtils.getConfig().stackDepth == b1 && LogUtils.getConfig().stackOffset == c1) {
                    LogUtils.getConfig().stackDepth = b2
                    LogUtils.getConfig().stackOffset = c2
                }
            }
        }
    }
}
