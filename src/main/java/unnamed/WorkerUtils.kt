/*
 * Groups unrelated static helpers for pointer input, checks on enqueuing background work, text
 * cursor placement, debug-only flag override files and security provider lookup. The only shared
 * state is cachedOverrides, which loadHermeticOverrides fills at most once and then returns to
 * every later call.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.view.MotionEvent
import androidx.work.impl.WorkDatabase
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.Provider
import java.security.Security
import androidx.compose.ui.input.pointer.PointerEventPass

object WorkerUtils {

    @JvmField
    val securityProviders: Array<String> = arrayOf("AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt")

    @Volatile
    var cachedOverrides: OptionalValue? = null

    @JvmStatic
    suspend fun awaitRelease(scope: PointerDensityWrapper): Any? {
        // Returns at once if the current event is already a release, without waiting for another
        // event.
        if (isReleaseEvent(scope.currentEvent())) {
            return Unit
        }
        var event: Any?
        do {
            // Waits on the final pass and ignores every event until an up or cancel arrives.
            event = scope.awaitEvent(PointerEventPass.Final)
        } while (!isReleaseEvent(event as MotionEvent))
        return Unit
    }

    @JvmStatic
    fun enforceContentUriLimit(database: WorkDatabase, configuration: DispatcherConfig, continuation: ContinuationNode) {
        val pending = CollectionUtils2.mutableListOf(arrayOf<Any?>(continuation))
        var newCount = 0
        while (!pending.isEmpty()) {
            val work = (ListExt.removeLast(pending) as ContinuationNode).work as Iterable<UuidGroupRecord>
            var withTriggers = 0
            for (request in work) {
                // The counter can drop below zero only on Int overflow, and that case is routed to
                // the overflow error.
                if (!request.workSpec.constraints.contentUriTriggers.isEmpty() && ++withTriggers < 0) {
                    CollectionUtils2.throwCountOverflow()
                    throw NullPointerException()
                }
            }
            newCount += withTriggers
        }
        // The database is queried only when this operation adds workers with content URI triggers.
        if (newCount != 0) {
            val enqueuedCount = (DbUtil.performBlocking(
                (database.workSpecDao() as WorkSpecDao).db, true, false, DaoQueryLambda(28)
            ) as Number).toInt()
            // The limit is 8 in total. For example, 6 already enqueued plus 3 new gives 9, which
            // is rejected, while 5 plus 3 passes.
            if (enqueuedCount + newCount > 8) {
                LogUtils.illegalArgument(
                    TextJoiner.join(
                        enqueuedCount,
                        "Too many workers with contentUriTriggers are enqueued:\n" +
                            "contentUriTrigger workers limit: 8;\n" +
                            "already enqueued count: ",
                        newCount,
                        ";\ncurrent enqueue operation count: ",
                        ".\n" +
                            "To address this issue you can: \n" +
                            "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                            "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                            "Please beware that workers with content uri triggers immediately occupy slots in JobScheduler so " +
                            "no updates to content uris are missed."
                    )
                )
                return
            }
        }
    }

    @JvmStatic
    fun computeSelectionRect(
        density: PlacementHelper,
        offset: Int,
        text: TransformedText,
        layout: Event?,
        mirrored: Boolean,
        width: Int
    ): BodyBounds {
        // The offset is mapped from original to transformed text before asking the layout. Without
        // a layout, the empty bounds are used.
        val cursorRect = if (layout != null) layout.cursorRect(text.offsetMapping.originalToTransformed(offset)) else BodyBounds.EMPTY
        // The cursor is 2 dp wide, converted to whole pixels.
        val cursorWidth = density.roundToPx(2.0f)
        val left = cursorRect.left
        // Mirroring flips the horizontal span. With width 100, left 10 and cursor width 3, the
        // span is 87 to 90 when mirrored and 10 to 13 when not.
        return BodyBounds.copyWith(cursorRect, if (mirrored) width - left - cursorWidth else left, if (mirrored) width - left else cursorWidth + left, 10)
    }

    @JvmStatic
    fun isReleaseEvent(event: MotionEvent): Boolean {
        val actionMasked = event.actionMasked
        // Masked actions 1 and 3 are up and cancel.
        return actionMasked == 1 || actionMasked == 3
    }

    @JvmStatic
    fun loadHermeticOverrides(context: Context): OptionalValue {
        // Double-checked caching: a fast read without the lock, then a recheck inside it, so
        // concurrent callers parse the file only once.
        val cached = cachedOverrides
        if (cached != null) {
            return cached
        }
        synchronized(WorkerUtils::class.java) {
            var overrides: OptionalValue? = cachedOverrides
            if (overrides == null) {
                // Only eng or userdebug builds signed with dev or test keys look for the file. All
                // other builds cache the absent value.
                if ((Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug")) &&
                    (Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys"))
                ) {
                    // Device-protected storage is used, which Android makes available before the
                    // user unlocks the device.
                    val storageContext = if (context.isDeviceProtectedStorage) context else context.createDeviceProtectedStorageContext()
                    // Disk reads and writes are allowed for the lookup. The finally block restores
                    // the policy captured before both changes.
                    val policy = StrictMode.allowThreadDiskReads()
                    overrides = try {
                        StrictMode.allowThreadDiskWrites()
                        val overridesFile: OptionalValue = run {
                            val candidate = try {
                                // A RuntimeException while getting the directory is logged and
                                // treated as having no file.
                                File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                            } catch (e: RuntimeException) {
                                Log.e("HermeticFileOverrides", "no data dir", e)
                                return@run AbsentValue.INSTANCE
                            }
                            if (candidate.exists()) {
                                PresentValue(candidate)
                            } else AbsentValue.INSTANCE
                        }
                        if (!overridesFile.isPresent()) {
                            AbsentValue.INSTANCE
                        } else {
                            val file = overridesFile.get() as File
                            val parsed = try {
                                val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                                reader.use {
                                    val flags = CompactMap(0)
                                    val decoded = HashMap<String, String>()
                                    while (true) {
                                        val line = it.readLine() ?: break
                                        // Splits into at most three parts, so the value may
                                        // contain spaces. Lines with fewer parts are logged and
                                        // skipped. For example, "ns a%20b x y" gives namespace
                                        // "ns", name "a b" and value "x y".
                                        val parts = line.split(" ", limit = 3)
                                        if (parts.size != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: $line")
                                            continue
                                        }
                                        val namespace = parts[0]
                                        val flagName = Uri.decode(parts[1])
                                        // Decoded values are cached by their raw text, so repeated
                                        // values share one string. A decoded value of 1024
                                        // characters or more is cached only when decoding returned
                                        // the raw string itself.
                                        var flagValue = decoded[parts[2]]
                                        if (flagValue == null) {
                                            val rawValue = parts[2]
                                            flagValue = Uri.decode(rawValue)
                                            if (flagValue.length < 1024 || flagValue === rawValue) {
                                                decoded[rawValue] = flagValue
                                            }
                                        }
                                        // Flags are grouped per namespace, and each namespace map
                                        // is created on first use.
                                        var namespaceFlags = flags.get(namespace) as CompactMap?
                                        if (namespaceFlags == null) {
                                            namespaceFlags = CompactMap(0)
                                            flags.put(namespace, namespaceFlags)
                                        }
                                        namespaceFlags.put(flagName, flagValue)
                                    }
                                    Log.w("HermeticFileOverrides", "Parsed $file for Android package ${storageContext.packageName}")
                                    FlagOverrides(flags)
                                }
                            } catch (e: IOException) {
                                // An I/O failure is rethrown unchecked before cachedOverrides is
                                // set, so a later call tries again.
                                throw RuntimeException(e)
                            }
                            PresentValue(parsed)
                        }
                    } finally {
                        StrictMode.setThreadPolicy(policy)
                    }
                } else {
                    overrides = AbsentValue.INSTANCE
                }
                // An absent result is cached too, so later calls skip both the build check and the
                // file check.
                cachedOverrides = overrides
            }
            return overrides
        }
    }

    @JvmStatic
    fun findConscryptProvider(): Provider? {
        // Tries the three names in order and returns null only when none is installed.
        for (i in 0 until 3) {
            val provider = Security.getProvider(securityProviders[i])
            if (provider != null) {
                return provider
            }
        }
        return null
    }
}
