/*
 * Bundles Android helpers and many small interface implementations into one class whose instances
 * differ only by a kind byte. The static helpers work on the installed app's archives. They list
 * the base and split APK paths, open them as zip files to find native library entries by ABI,
 * reload split modules into an activity, check that modules are installed, and map install-session
 * updates to feature states. Logging from the module helpers goes through a wrapper that pins and
 * restores the process-wide LogUtils level and mode, which the drawable loader also writes
 * directly. A hand-written suspend state machine runs a module check and resumes through a frame
 * label. The instance methods mostly give fixed answers, empty lists, display or window bounds, or
 * a packed scale factor, and one lazily builds a shared BlendState under a class lock.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.view.Display
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.telsatec.clound.bean.FilesBean
import java.io.Closeable
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Every instance behaves the same in all overridden methods except toString, which reads kind.
 * Since kind is the only field, two instances with equal kind act alike apart from identity.
 */
class ImageUtil(@JvmField val kind: Byte) : ByteRangeCopier, WindowBoundsHelper, ScaleStrategy, SampleSource,
    ScopeProvider, DisplayBoundsProvider, ChildrenSource, EqualityPolicy, ColorProvider,
    LoaderFactory, IconProvider, TaskRunner, ActionHandler {

    /**
     * Preset instances are created once when the companion is initialised. The kinds shown are 1
     * to 5 and 7 to 16, so there is no preset for kind 6, nor for kind 28, which toString does
     * name.
     */
    companion object {
        @JvmField
        val TAG_1: ImageUtil = ImageUtil(1)
        @JvmField
        val TAG_2: ImageUtil = ImageUtil(2)
        @JvmField
        val TAG_3: ImageUtil = ImageUtil(3)
        @JvmField
        val TAG_4: ImageUtil = ImageUtil(4)
        @JvmField
        val TAG_5: ImageUtil = ImageUtil(5)
        @JvmField
        val TAG_7: ImageUtil = ImageUtil(7)
        @JvmField
        val TAG_8: ImageUtil = ImageUtil(8)
        @JvmField
        val TAG_9: ImageUtil = ImageUtil(9)
        @JvmField
        val TAG_10: ImageUtil = ImageUtil(10)
        /**
         * One AppDetailState is created with the companion and shared by everything that reads
         * this field, so any state it carries is process-wide.
         */
        @JvmField
        val sharedState: AppDetailState = AppDetailState()
        @JvmField
        val TAG_11: ImageUtil = ImageUtil(11)
        @JvmField
        val TAG_12: ImageUtil = ImageUtil(12)
        @JvmField
        val TAG_13: ImageUtil = ImageUtil(13)
        @JvmField
        val TAG_14: ImageUtil = ImageUtil(14)
        @JvmField
        val TAG_15: ImageUtil = ImageUtil(15)
        @JvmField
        val TAG_16: ImageUtil = ImageUtil(16)

        /**
         * Runs [block] with the logger's level and mode pinned to their current values and
         * puts the previous values back afterwards, unless someone else changed them meanwhile.
         */
        private inline fun logKeepingState(block: () -> Unit) {
            // Level and mode are read before the enabled check. When logging is disabled the
            // function returns without invoking block, so the log message is never even built.
            val level = LogUtils.settings().level
            val mode = LogUtils.settings().mode
            if (!LogUtils.settings().enabled) {
                return
            }
            val savedLevel: Byte
            val savedMode: Byte
            // The pair to restore is read under the settings object's monitor so both values come
            // from the same moment. It normally equals level and mode, and differs only if another
            // thread wrote them between these reads.
            synchronized(LogUtils.settings()) {
                savedLevel = LogUtils.settings().level
                savedMode = LogUtils.settings().mode
            }
            LogUtils.settings().level = level
            LogUtils.settings().mode = mode
            // block runs outside the lock, so a slow log call does not hold the settings monitor.
            try {
                block()
            } finally {
                synchronized(LogUtils.settings()) {
                    // Restore only when the pair still equals what this call wrote. If block or
                    // another thread changed either value meanwhile, for example loadDrawable
                    // setting level 2 and then 0, the newer setting is kept.
                    if (LogUtils.settings().level == level && LogUtils.settings().mode == mode) {
                        LogUtils.settings().level = savedLevel
                        LogUtils.settings().mode = savedMode
                    }
                }
            }
        }

        /**
         * Returns the name of every ABI folder under lib/ that holds a file named libName, across
         * the base and split APKs. For example, entries lib/arm64-v8a/libx.so and lib/x86/libx.so
         * with libName libx.so give arm64-v8a and x86 in no set order, and no match gives an empty
         * array.
         */
        @JvmStatic
        fun findNativeLibs(context: Context, libName: String): Array<String> {
            // Group 1 captures the single path segment between lib/ and libName, since the
            // character class excludes the separator, and matches() requires the whole entry name
            // to fit. libName is concatenated as is, so any regex metacharacters in it act as
            // pattern syntax.
            val compile =
                Pattern.compile("lib" + File.separatorChar.toString() + "([^\\" + File.separatorChar.toString() + "]*)" + File.separatorChar.toString() + libName)
            val hashSet = HashSet<String>()
            for (apkPath in getApkPaths(context)) {
                val zipFile: ZipFile
                try {
                    // Mode 1 is ZipFile.OPEN_READ. An APK that cannot be opened is skipped without
                    // logging, and the scan goes on with the next path.
                    zipFile = ZipFile(File(apkPath), 1)
                } catch (e: IOException) {
                    continue
                }
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val matcher = compile.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        hashSet.add(matcher.group(1))
                    }
                }
                // closeQuietly drops an IOException from close, so a failing close does not stop
                // the remaining APKs from being scanned.
                closeQuietly(zipFile)
            }
            return hashSet.toTypedArray()
        }

        /**
         * Reloads into the given activity every split the existing SplitCompatLoader has already
         * loaded, and reports success. When no loader exists yet, it installs one for the
         * application context, ignoring that result, and then returns the result of installing for
         * the activity itself.
         */
        @JvmStatic
        fun installSplits(activity: Activity): Boolean {
            val loader = SplitCompatLoader.instance.get() as SplitCompatLoader?
            if (loader == null) {
                if (activity.applicationContext != null) {
                    SplitCompatLoader.install(activity.applicationContext, false)
                }
                return SplitCompatLoader.install(activity, false)
            }
            val splitLoader = loader.splitLoader
            val splitNames: HashSet<String>
            // The loaded split names are copied under that set's own lock, so the loop below
            // iterates a snapshot and that lock is not held during disk work.
            synchronized(loader.loadedSplits) {
                splitNames = HashSet(loader.loadedSplits)
            }
            // All loading for this call happens while holding splitLoader's monitor, so concurrent
            // callers going through the same loader run one after another.
            synchronized(splitLoader) {
                var policy: StrictMode.ThreadPolicy? = null
                // Disk reads and writes are allowed on this thread for the duration, since
                // directories are prepared and APK files resolved here. If the policy cannot be
                // read or relaxed, the work still proceeds, and the finally block puts the saved
                // policy back only when one was obtained.
                try {
                    policy = StrictMode.getThreadPolicy()
                    StrictMode.allowThreadDiskReads()
                    StrictMode.allowThreadDiskWrites()
                } catch (e: Exception) {
                    Log.i("SplitCompat", "Unable to set up strict mode.", e)
                }
                try {
                    val splitFiles = HashSet<File>()
                    for (splitName in splitNames) {
                        // Each name becomes <name>.apk inside the verified-splits folder under the
                        // storage base directory, so a split named feature_a maps to
                        // verified-splits/feature_a.apk. ensureDir runs on that folder for every
                        // name before the child file is resolved.
                        val storage = splitLoader.storage as SplitFileStorage
                        val dir = File(storage.baseDir(), "verified-splits")
                        SplitFileStorage.ensureDir(dir)
                        splitFiles.add(SplitFileStorage.childFile(dir, "$splitName.apk"))
                    }
                    // All files go to loadSplits in one call. Any exception from resolving or
                    // loading is logged, the StrictMode policy is restored, and the method falls
                    // through to return false.
                    splitLoader.loadSplits(activity, splitFiles)
                    return true
                } catch (e: Exception) {
                    Log.e("SplitCompat", "Error installing additional splits", e)
                } finally {
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy)
                    }
                }
            }
            return false
        }

        /**
         * True only when models is non-empty and every name in it is among the installed modules.
         * An empty models array answers false rather than true, and the first missing name ends
         * the check.
         */
        @JvmStatic
        fun isModuleInstalled(context: Context, vararg models: String): Boolean {
            if (models.size != 0) {
                val sessionSource = SessionSourceFactory.create(context)
                // Installed modules are fetched once per call. For example, with installed a,b and
                // models a,c, both lists are logged, then c is logged as missing and false is
                // returned.
                val installed = sessionSource.installedModules()
                logKeepingState {
                    LogUtils.log(
                        "isModuleInstalled: installedModules " + installed.joinToString(","),
                        "models: " + models.joinToString(",")
                    )
                }
                for (model in models) {
                    if (!installed.contains(model)) {
                        logKeepingState {
                            LogUtils.log("isModuleInstalled: $model is not installed")
                        }
                        return false
                    }
                }
                return true
            }
            logKeepingState {
                LogUtils.log("isModuleInstalled: models is empty")
            }
            return false
        }

        /**
         * Turns one install-session update into a FeatureInstallState for the session whose id
         * equals requestCode. Null is returned for other sessions, for status 3, which has no
         * branch, for status 8, and for any unlisted status, so callers must treat null as nothing
         * to report.
         */
        @JvmStatic
        fun mapState(
            sessionSource: SessionSource?,
            launcher: ResultLauncher?,
            requestCode: Int,
            state: SplitSessionState,
        ): FeatureInstallState? {
            if (requestCode != state.sessionId) {
                return null
            }
            logKeepingState {
                LogUtils.log("mapState: " + state.status + " " + state.errorCode + " " + state.bytesDownloaded + " " + state.totalBytes)
            }
            when (state.status) {
                // Status 0 is reported as a failure with the fixed code -100; only status 6 passes
                // on the session's own errorCode.
                0 -> return FeatureFailed(-100, null)
                1 -> return FeaturePending
                2 -> {
                    val totalBytes: Long = state.totalBytes
                    val progress: Long = state.bytesDownloaded
                    Log.d("DynamicFeatureCompat", "totalBytes: $totalBytes, progress: $progress")
                    // Non-positive progress short-circuits to 0 without dividing by totalBytes.
                    if (progress <= 0L) {
                        return FeatureProgress(0)
                    }
                    // The percent is computed in Long with truncating division before narrowing to
                    // Int. For example, 1,500 of 4,000 bytes gives 150,000 / 4,000 = 37;
                    // multiplying before dividing keeps a fraction such as 1,500 / 4,000 from
                    // truncating to 0.
                    return FeatureProgress((progress * 100L / totalBytes).toInt())
                }
                4 -> return FeatureInstalling
                5 -> return FeatureInstalled
                6 -> return FeatureFailed(state.errorCode, null)
                7 -> return FeatureCanceled
                8 -> {
                    // When a launcher is supplied, the confirmation is started and null is still
                    // returned. sessionSource must then be non-null, because the !! throws
                    // otherwise.
                    if (launcher != null) {
                        sessionSource!!.startConfirmation(state, launcher)
                    }
                    return null
                }
                9 -> return FeatureCanceling
                else -> return null
            }
        }

        /**
         * Wraps the bitmap in a BitmapDrawable on the application resources, logs it, and launches
         * a DrawableTask given the drawable, the name and a fresh AsyncDrawable holder. The holder
         * is returned without waiting for that task, and a null bitmap passes a null drawable to
         * the task.
         */
        @JvmStatic
        fun loadDrawable(name: String, bitmap: Bitmap?): AsyncDrawable {
            val drawable: BitmapDrawable?
            if (bitmap != null) {
                val resources = AppContext.get().resources
                drawable = BitmapDrawable(resources, bitmap)
            } else {
                drawable = null
            }
            if (bitmap != null && drawable != null) {
                // Setting the target density to the bitmap's own density makes the drawable's
                // intrinsic size equal the bitmap's pixel size instead of rescaling it.
                drawable.setTargetDensity(bitmap.density)
            }
            val holder = AsyncDrawable()
            // The level is forced to 2 for this one log call and then set to 0, not to whatever it
            // was before, so after any call here the logger level is 0.
            LogUtils.settings().level = 2
            LogUtils.log("test_", name, drawable, drawable?.intrinsicWidth, drawable?.intrinsicHeight, drawable?.bitmap)
            LogUtils.settings().level = 0
            // A new supervisor-backed scope is made per call and not stored, so nothing shown here
            // can cancel the launched task later.
            val scope = Scopes.create(Jobs.supervisor)
            Launcher.launch(scope, UiDispatcher.main, null, DrawableTask(drawable, name, holder, null, 28), 2)
            return holder
        }

        /**
         * Returns the base APK path first, then the split APK paths in the order applicationInfo
         * lists them. With no split array or an empty one the result has one element; with two
         * splits it has three.
         */
        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val applicationInfo = context.applicationInfo
            val splitSourceDirs = applicationInfo.splitSourceDirs
            if (splitSourceDirs == null || splitSourceDirs.isEmpty()) {
                return arrayOf(applicationInfo.sourceDir)
            }
            val paths = arrayOfNulls<String>(splitSourceDirs.size + 1)
            paths[0] = applicationInfo.sourceDir
            System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.size)
            // Every slot is written, index 0 by sourceDir and indices 1 to n by the copy, so the
            // unchecked cast leaves no unfilled slot.
            @Suppress("UNCHECKED_CAST")
            return paths as Array<String>
        }

        /**
         * Closes the resource if there is one. A null argument is ignored and an IOException from
         * close is dropped, while any other exception still propagates.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }


        /**
         * Finds the first lib/<abi>/<libName> entry, searching APKs in getApkPaths order and,
         * within each APK, the abis array in order, so an earlier APK wins over a preferred ABI.
         * If the base APK has only x86, a split has arm64-v8a, and abis lists arm64-v8a first, the
         * base's x86 entry is returned. On a hit the ZipFile stays open inside the returned
         * LibEntry and the caller must close it; null means no APK matched.
         */
        @JvmStatic
        fun findNativeLibEntry(context: Context, abis: Array<String>, libName: String, logger: LibLogger): LibEntry? {
            for (apkPath in getApkPaths(context)) {
                var zipFile: ZipFile? = null
                var attempt = 0
                // Opening the APK is tried up to five times.
                while (attempt < 5) {
                    // The counter advances only on failure, and a successful open breaks out at
                    // once. After five failed opens zipFile stays null and this APK is skipped
                    // without any log line.
                    try {
                        zipFile = ZipFile(File(apkPath), 1)
                    } catch (e: IOException) {
                        attempt++
                        continue
                    }
                    break
                }
                if (zipFile != null) {
                    for (pass in 0..4) {
                        for (abi in abis) {
                            val entryName =
                                "lib" + File.separatorChar.toString() + abi + File.separatorChar.toString() + libName
                            // One log line is written per ABI per lookup, before the entry is
                            // checked, so the output shows every name tried.
                            logger.log("Looking for %s in APK %s...", entryName, apkPath)
                            val zipEntry: ZipEntry? = zipFile.getEntry(entryName)
                            if (zipEntry != null) {
                                // Returning here skips the close below, handing the open archive
                                // to the caller through the entry.
                                val entry = LibEntry(5, false)
                                entry.zipFile = zipFile
                                entry.entry = zipEntry
                                return entry
                            }
                        }
                    }
                    // Reached only when no ABI matched in this APK, so the archive is closed
                    // before moving on; close failures are ignored.
                    try {
                        zipFile.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
            return null
        }

    }

    /**
     * Runs as a suspend call written as an explicit state machine. The first call runs a
     * ModuleCheckTask on the main dispatcher through withContext, and a resumed call returns the
     * delivered result. Any Exception from starting the task or from the resumed result is logged
     * and turned into false, and a suspension returns COROUTINE_SUSPENDED to the caller.
     */
    fun isModuleInstalling(context: Context, models: Array<String>, continuation: SuspendFrame): Any? {
        val frame: ModuleCheckFrame
        // A ModuleCheckFrame whose label has the sign bit set is a resumption of this call, so the
        // bit is cleared and the frame reused; for example, a label of Int.MIN_VALUE + 1 becomes 1
        // and selects the resume branch. Any other continuation gets a fresh frame wrapping it.
        if (continuation is ModuleCheckFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ModuleCheckFrame(this, continuation)
        }
        val result = frame.result
        val error: Throwable
        // Only label 0 (first entry) and label 1 (after the suspension point) are valid; any other
        // value means the frame was resumed out of order.
        if (frame.label != 0) {
            if (frame.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                // If throwOnFailure throws for the delivered result, the catch below turns it into
                // a logged false. Only Exception is caught, so an Error still propagates.
                ResultChecks.throwOnFailure(result)
                return result
            } catch (e: Exception) {
                error = e
            }
        } else {
            // On first entry this check sits outside the try, so a throw from it reaches the
            // caller instead of becoming false.
            ResultChecks.throwOnFailure(result)
            try {
                val dispatcher = UiDispatcher.main
                val task = ModuleCheckTask(context, models, null, 11)
                // The label must be 1 before withContext is called, because if the call suspends,
                // the frame is resumed later and must land in the resume branch.
                frame.label = 1
                val checked = Launcher.withContext(dispatcher, task, frame)
                // Compared by identity with the suspension marker: the marker is passed straight
                // up, and any other value means the task finished without suspending and is
                // returned as is.
                if (checked === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return checked
            } catch (e: Exception) {
                error = e
            }
        }
        logKeepingState {
            LogUtils.log("isModuleInstalling: " + error.message, error)
        }
        // Reached from either branch after a caught exception, so every handled failure answers
        // false.
        return false
    }

    /**
     * Returns a new array holding bytes from offset up to offset + length, so offset 2 and length
     * 3 copy indices 2, 3 and 4. Following Arrays.copyOfRange, an end past the array pads with
     * zeros, an offset past the end throws, and a negative length throws IllegalArgumentException.
     */
    override fun copyBytes(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    override fun readData(
        state: BlendState,
        buffer: SampleBuffer,
        readFlags: Int,
    ): Int {
        // Ignores state and readFlags; every call sets buffer.flags to 4 and returns -4.
        buffer.flags = 4
        return -4
    }

    // create() (the one-key renderer's group-0 parameters) stands in ParamTables.faceShape.

    override fun apply(srcSize: Long, dstSize: Long): Long {
        // Each Long packs two floats as raw bits, one in the high 32 bits and one in the low 32,
        // and the larger of the two dst/src ratios is kept. For example, src 100 by 50 and dst 200
        // by 200 give ratios 2 and 4, so 4 is kept. A zero src component gives Infinity, or NaN
        // for 0/0, and Math.max returns NaN if either ratio is NaN.
        val max = Math.max(
            java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) / java.lang.Float.intBitsToFloat((srcSize shr 32).toInt()),
            java.lang.Float.intBitsToFloat((dstSize and 4294967295L).toInt()) / java.lang.Float.intBitsToFloat((srcSize and 4294967295L).toInt())
        )
        // The same factor is written into both halves, so scaling by it on both axes makes the
        // source at least as large as dst on each axis; 100 by 50 times 4 is 400 by 200.
        return (java.lang.Float.floatToRawIntBits(max)
            .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(max)
            .toLong() and 4294967295L)
    }

    /**
     * Reads the bounds held by the configuration's non-public windowConfiguration field through
     * reflection and returns a new Rect, so callers can change the result without touching the
     * configuration's own Rect.
     */
    override fun getActivityBounds(activity: Activity): Rect {
        val configuration: Configuration = activity.resources.configuration
        try {
            val declaredField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField[configuration]
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
            return Rect(bounds)
        } catch (e: Exception) {
            // Only the four reflection failures are logged as a warning and fall back to
            // BoundsHelpers.FALLBACK. Any other exception, such as a ClassCastException when
            // getBounds returns a non-Rect, is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(WindowBoundsHelper.TAG, e)
            return BoundsHelpers.FALLBACK.getActivityBounds(activity)
        }
    }

    /**
     * Answers an empty list for every key, as do getImages, getVideos and getItemsIn below.
     */
    override fun getAlbums(key: LookupKey): Collection<Any?> {
        return emptyList()
    }

    /**
     * Does nothing, so it never throws.
     */
    override fun maybeThrowError() {
    }

    /**
     * Returns the full size of the default display from getRealSize, anchored at 0,0, rather than
     * the activity's own window. It therefore ignores multi-window sizing and includes system bar
     * areas.
     */
    override fun getAppCompatBounds(activity: AppCompatActivity): Rect {
        val systemService = activity.getSystemService("window")
        val defaultDisplay: Display = (systemService as WindowManager).defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        return Rect(0, 0, point.x, point.y)
    }

    override fun getImages(key: LookupKey?): Collection<Any?> {
        return emptyList()
    }

    /**
     * Always true; like skipData returning 0 and maybeThrowError doing nothing, this answer
     * depends on no state.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun getIconRes(): Int {
        return 2
    }

    /**
     * item must be a non-null TreeItem, since anything else fails the cast and throws. The
     * children collection is returned without copying here.
     */
    override fun getChildren(item: Any?): Iterable<*> {
        val treeItem = item as TreeItem
        return treeItem.node().children() as Iterable<*>
    }

    override fun getVideos(key: LookupKey?): Collection<Any?> {
        return emptyList()
    }

    override fun skipData(position: Long): Int {
        return 0
    }

    /**
     * Uses equals through Kotlin ==, so two nulls are equal and a null never equals a non-null
     * value; the answer does not depend on kind.
     */
    override fun isEqual(first: Any?, second: Any?): Boolean {
        return first == second
    }

    /**
     * layout.state must be a TextState, or the cast throws. The wordStart and wordEnd results for
     * the same text and offset are packed into one Long by RangePacker, with no range check on
     * offset here.
     */
    override fun color(layout: LayoutSource, offset: Int): Long {
        val text = (layout.state as TextState).input.annotated.text
        return RangePacker.pack(TextBreaks.wordStart(text, offset), TextBreaks.wordEnd(text, offset))
    }

    override fun getItemsIn(group: ItemGroup, key: LookupKey): Collection<Any?> {
        return emptyList()
    }

    /**
     * Throws for every input, so any caller reaching this implementation fails.
     */
    override fun unsupported(
        module: ModuleContext,
        name: String,
        first: TypeRef,
        second: TypeRef,
    ): LoadedDescriptor {
        throw IllegalArgumentException("This method should not be used.")
    }

    override fun run() {
    }

    /**
     * Registers 200 encoders with no class registered twice: LogEvent001 to LogEvent200, except
     * that the 024, 124 and 183 positions hold SinkFiles, Launcher and RangePacker instead. How a
     * repeated registration would behave is left to EncoderRegistry.
     */
    fun registerTypes(registry: EncoderRegistry) {
        registry.register(LogEvent001::class.java, LogEvent001Encoder.INSTANCE)
        registry.register(LogEvent002::class.java, LogEvent002Encoder.INSTANCE)
        registry.register(LogEvent003::class.java, LogEvent003Encoder.INSTANCE)
        registry.register(LogEvent004::class.java, LogEvent004Encoder.INSTANCE)
        registry.register(LogEvent005::class.java, LogEvent005Encoder.INSTANCE)
        registry.register(LogEvent006::class.java, LogEvent006Encoder.INSTANCE)
        registry.register(LogEvent007::class.java, LogEvent007Encoder.INSTANCE)
        registry.register(LogEvent008::class.java, LogEvent008Encoder.INSTANCE)
        registry.register(LogEvent009::class.java, LogEvent009Encoder.INSTANCE)
        registry.register(LogEvent010::class.java, LogEvent010Encoder.INSTANCE)
        registry.register(LogEvent011::class.java, LogEvent011Encoder.INSTANCE)
        registry.register(LogEvent012::class.java, LogEvent012Encoder.INSTANCE)
        registry.register(LogEvent013::class.java, LogEvent013Encoder.INSTANCE)
        registry.register(LogEvent014::class.java, LogEvent014Encoder.INSTANCE)
        registry.register(LogEvent015::class.java, LogEvent015Encoder.INSTANCE)
        registry.register(LogEvent016::class.java, LogEvent016Encoder.INSTANCE)
        registry.register(LogEvent017::class.java, LogEvent017Encoder.INSTANCE)
        registry.register(LogEvent018::class.java, LogEvent018Encoder.INSTANCE)
        registry.register(LogEvent019::class.java, LogEvent019Encoder.INSTANCE)
        registry.register(LogEvent020::class.java, LogEvent020Encoder.INSTANCE)
        registry.register(LogEvent021::class.java, LogEvent021Encoder.INSTANCE)
        registry.register(LogEvent022::class.java, LogEvent022Encoder.INSTANCE)
        registry.register(LogEvent023::class.java, LogEvent023Encoder.INSTANCE)
        registry.register(SinkFiles::class.java, SinkFilesEncoder.INSTANCE)
        registry.register(LogEvent025::class.java, LogEvent025Encoder.INSTANCE)
        registry.register(LogEvent026::class.java, LogEvent026Encoder.INSTANCE)
        registry.register(LogEvent027::class.java, LogEvent027Encoder.INSTANCE)
        registry.register(LogEvent028::class.java, LogEvent028Encoder.INSTANCE)
        registry.register(LogEvent029::class.java, LogEvent029Encoder.INSTANCE)
        registry.register(LogEvent030::class.java, LogEvent030Encoder.INSTANCE)
        registry.register(LogEvent031::class.java, LogEvent031Encoder.INSTANCE)
        registry.register(LogEvent032::class.java, LogEvent032Encoder.INSTANCE)
        registry.register(LogEvent033::class.java, LogEvent033Encoder.INSTANCE)
        registry.register(LogEvent034::class.java, LogEvent034Encoder.INSTANCE)
        registry.register(LogEvent035::class.java, LogEvent035Encoder.INSTANCE)
        registry.register(LogEvent036::class.java, LogEvent036Encoder.INSTANCE)
        registry.register(LogEvent037::class.java, LogEvent037Encoder.INSTANCE)
        registry.register(LogEvent038::class.java, LogEvent038Encoder.INSTANCE)
        registry.register(LogEvent039::class.java, LogEvent039Encoder.INSTANCE)
        registry.register(LogEvent040::class.java, LogEvent040Encoder.INSTANCE)
        registry.register(LogEvent041::class.java, LogEvent041Encoder.INSTANCE)
        registry.register(LogEvent042::class.java, LogEvent042Encoder.INSTANCE)
        registry.register(LogEvent043::class.java, LogEvent043Encoder.INSTANCE)
        registry.register(LogEvent044::class.java, LogEvent044Encoder.INSTANCE)
        registry.register(LogEvent045::class.java, LogEvent045Encoder.INSTANCE)
        registry.register(LogEvent046::class.java, LogEvent046Encoder.INSTANCE)
        registry.register(LogEvent047::class.java, LogEvent047Encoder.INSTANCE)
        registry.register(LogEvent048::class.java, LogEvent048Encoder.INSTANCE)
        registry.register(LogEvent049::class.java, LogEvent049Encoder.INSTANCE)
        registry.register(LogEvent050::class.java, LogEvent050Encoder.INSTANCE)
        registry.register(LogEvent051::class.java, LogEvent051Encoder.INSTANCE)
        registry.register(LogEvent052::class.java, LogEvent052Encoder.INSTANCE)
        registry.register(LogEvent053::class.java, LogEvent053Encoder.INSTANCE)
        registry.register(LogEvent054::class.java, LogEvent054Encoder.INSTANCE)
        registry.register(LogEvent055::class.java, LogEvent055Encoder.INSTANCE)
        registry.register(LogEvent056::class.java, LogEvent056Encoder.INSTANCE)
        registry.register(LogEvent057::class.java, LogEvent057Encoder.INSTANCE)
        registry.register(LogEvent058::class.java, LogEvent058Encoder.INSTANCE)
        registry.register(LogEvent059::class.java, LogEvent059Encoder.INSTANCE)
        registry.register(LogEvent060::class.java, LogEvent060Encoder.INSTANCE)
        registry.register(LogEvent061::class.java, LogEvent061Encoder.INSTANCE)
        registry.register(LogEvent062::class.java, LogEvent062Encoder.INSTANCE)
        registry.register(LogEvent063::class.java, LogEvent063Encoder.INSTANCE)
        registry.register(LogEvent064::class.java, LogEvent064Encoder.INSTANCE)
        registry.register(LogEvent065::class.java, LogEvent065Encoder.INSTANCE)
        registry.register(LogEvent066::class.java, LogEvent066Encoder.INSTANCE)
        registry.register(LogEvent067::class.java, LogEvent067Encoder.INSTANCE)
        registry.register(LogEvent068::class.java, LogEvent068Encoder.INSTANCE)
        registry.register(LogEvent069::class.java, LogEvent069Encoder.INSTANCE)
        registry.register(LogEvent070::class.java, LogEvent070Encoder.INSTANCE)
        registry.register(LogEvent071::class.java, LogEvent071Encoder.INSTANCE)
        registry.register(LogEvent072::class.java, LogEvent072Encoder.INSTANCE)
        registry.register(LogEvent073::class.java, LogEvent073Encoder.INSTANCE)
        registry.register(LogEvent074::class.java, LogEvent074Encoder.INSTANCE)
        registry.register(LogEvent075::class.java, LogEvent075Encoder.INSTANCE)
        registry.register(LogEvent076::class.java, LogEvent076Encoder.INSTANCE)
        registry.register(LogEvent077::class.java, LogEvent077Encoder.INSTANCE)
        registry.register(LogEvent078::class.java, LogEvent078Encoder.INSTANCE)
        registry.register(LogEvent079::class.java, LogEvent079Encoder.INSTANCE)
        registry.register(LogEvent080::class.java, LogEvent080Encoder.INSTANCE)
        registry.register(LogEvent081::class.java, LogEvent081Encoder.INSTANCE)
        registry.register(LogEvent082::class.java, LogEvent082Encoder.INSTANCE)
        registry.register(LogEvent083::class.java, LogEvent083Encoder.INSTANCE)
        registry.register(LogEvent084::class.java, LogEvent084Encoder.INSTANCE)
        registry.register(LogEvent085::class.java, LogEvent085Encoder.INSTANCE)
        registry.register(LogEvent086::class.java, LogEvent086Encoder.INSTANCE)
        registry.register(LogEvent087::class.java, LogEvent087Encoder.INSTANCE)
        registry.register(LogEvent088::class.java, LogEvent088Encoder.INSTANCE)
        registry.register(LogEvent089::class.java, LogEvent089Encoder.INSTANCE)
        registry.register(LogEvent090::class.java, LogEvent090Encoder.INSTANCE)
        registry.register(LogEvent091::class.java, LogEvent091Encoder.INSTANCE)
        registry.register(LogEvent092::class.java, LogEvent092Encoder.INSTANCE)
        registry.register(LogEvent093::class.java, LogEvent093Encoder.INSTANCE)
        registry.register(LogEvent094::class.java, LogEvent094Encoder.INSTANCE)
        registry.register(LogEvent095::class.java, LogEvent095Encoder.INSTANCE)
        registry.register(LogEvent096::class.java, LogEvent096Encoder.INSTANCE)
        registry.register(LogEvent097::class.java, LogEvent097Encoder.INSTANCE)
        registry.register(LogEvent098::class.java, LogEvent098Encoder.INSTANCE)
        registry.register(LogEvent099::class.java, LogEvent099Encoder.INSTANCE)
        registry.register(LogEvent100::class.java, LogEvent100Encoder.INSTANCE)
        registry.register(LogEvent101::class.java, LogEvent101Encoder.INSTANCE)
        registry.register(LogEvent102::class.java, LogEvent102Encoder.INSTANCE)
        registry.register(LogEvent103::class.java, LogEvent103Encoder.INSTANCE)
        registry.register(LogEvent104::class.java, LogEvent104Encoder.INSTANCE)
        registry.register(LogEvent105::class.java, LogEvent105Encoder.INSTANCE)
        registry.register(LogEvent106::class.java, LogEvent106Encoder.INSTANCE)
        registry.register(LogEvent107::class.java, LogEvent107Encoder.INSTANCE)
        registry.register(LogEvent108::class.java, LogEvent108Encoder.INSTANCE)
        registry.register(LogEvent109::class.java, LogEvent109Encoder.INSTANCE)
        registry.register(LogEvent110::class.java, LogEvent110Encoder.INSTANCE)
        registry.register(LogEvent111::class.java, LogEvent111Encoder.INSTANCE)
        registry.register(LogEvent112::class.java, LogEvent112Encoder.INSTANCE)
        registry.register(LogEvent113::class.java, LogEvent113Encoder.INSTANCE)
        registry.register(LogEvent114::class.java, LogEvent114Encoder.INSTANCE)
        registry.register(LogEvent115::class.java, LogEvent115Encoder.INSTANCE)
        registry.register(LogEvent116::class.java, LogEvent116Encoder.INSTANCE)
        registry.register(LogEvent117::class.java, LogEvent117Encoder.INSTANCE)
        registry.register(LogEvent118::class.java, LogEvent118Encoder.INSTANCE)
        registry.register(LogEvent119::class.java, LogEvent119Encoder.INSTANCE)
        registry.register(LogEvent120::class.java, LogEvent120Encoder.INSTANCE)
        registry.register(LogEvent121::class.java, LogEvent121Encoder.INSTANCE)
        registry.register(LogEvent122::class.java, LogEvent122Encoder.INSTANCE)
        registry.register(LogEvent123::class.java, LogEvent123Encoder.INSTANCE)
        registry.register(Launcher::class.java, LauncherEncoder.INSTANCE)
        registry.register(LogEvent125::class.java, LogEvent125Encoder.INSTANCE)
        registry.register(LogEvent126::class.java, LogEvent126Encoder.INSTANCE)
        registry.register(LogEvent127::class.java, LogEvent127Encoder.INSTANCE)
        registry.register(LogEvent128::class.java, LogEvent128Encoder.INSTANCE)
        registry.register(LogEvent129::class.java, LogEvent129Encoder.INSTANCE)
        registry.register(LogEvent130::class.java, LogEvent130Encoder.INSTANCE)
        registry.register(LogEvent131::class.java, LogEvent131Encoder.INSTANCE)
        registry.register(LogEvent132::class.java, LogEvent132Encoder.INSTANCE)
        registry.register(LogEvent133::class.java, LogEvent133Encoder.INSTANCE)
        registry.register(LogEvent134::class.java, LogEvent134Encoder.INSTANCE)
        registry.register(LogEvent135::class.java, LogEvent135Encoder.INSTANCE)
        registry.register(LogEvent136::class.java, LogEvent136Encoder.INSTANCE)
        registry.register(LogEvent137::class.java, LogEvent137Encoder.INSTANCE)
        registry.register(LogEvent138::class.java, LogEvent138Encoder.INSTANCE)
        registry.register(LogEvent139::class.java, LogEvent139Encoder.INSTANCE)
        registry.register(LogEvent140::class.java, LogEvent140Encoder.INSTANCE)
        registry.register(LogEvent141::class.java, LogEvent141Encoder.INSTANCE)
        registry.register(LogEvent142::class.java, LogEvent142Encoder.INSTANCE)
        registry.register(LogEvent143::class.java, LogEvent143Encoder.INSTANCE)
        registry.register(LogEvent144::class.java, LogEvent144Encoder.INSTANCE)
        registry.register(LogEvent145::class.java, LogEvent145Encoder.INSTANCE)
        registry.register(LogEvent146::class.java, LogEvent146Encoder.INSTANCE)
        registry.register(LogEvent147::class.java, LogEvent147Encoder.INSTANCE)
        registry.register(LogEvent148::class.java, LogEvent148Encoder.INSTANCE)
        registry.register(LogEvent149::class.java, LogEvent149Encoder.INSTANCE)
        registry.register(LogEvent150::class.java, LogEvent150Encoder.INSTANCE)
        registry.register(LogEvent151::class.java, LogEvent151Encoder.INSTANCE)
        registry.register(LogEvent152::class.java, LogEvent152Encoder.INSTANCE)
        registry.register(LogEvent153::class.java, LogEvent153Encoder.INSTANCE)
        registry.register(LogEvent154::class.java, LogEvent154Encoder.INSTANCE)
        registry.register(LogEvent155::class.java, LogEvent155Encoder.INSTANCE)
        registry.register(LogEvent156::class.java, LogEvent156Encoder.INSTANCE)
        registry.register(LogEvent157::class.java, LogEvent157Encoder.INSTANCE)
        registry.register(LogEvent158::class.java, LogEvent158Encoder.INSTANCE)
        registry.register(LogEvent159::class.java, LogEvent159Encoder.INSTANCE)
        registry.register(LogEvent160::class.java, LogEvent160Encoder.INSTANCE)
        registry.register(LogEvent161::class.java, LogEvent161Encoder.INSTANCE)
        registry.register(LogEvent162::class.java, LogEvent162Encoder.INSTANCE)
        registry.register(LogEvent163::class.java, LogEvent163Encoder.INSTANCE)
        registry.register(LogEvent164::class.java, LogEvent164Encoder.INSTANCE)
        registry.register(LogEvent165::class.java, LogEvent165Encoder.INSTANCE)
        registry.register(LogEvent166::class.java, LogEvent166Encoder.INSTANCE)
        registry.register(LogEvent167::class.java, LogEvent167Encoder.INSTANCE)
        registry.register(LogEvent168::class.java, LogEvent168Encoder.INSTANCE)
        registry.register(LogEvent169::class.java, LogEvent169Encoder.INSTANCE)
        registry.register(LogEvent170::class.java, LogEvent170Encoder.INSTANCE)
        registry.register(LogEvent171::class.java, LogEvent171Encoder.INSTANCE)
        registry.register(LogEvent172::class.java, LogEvent172Encoder.INSTANCE)
        registry.register(LogEvent173::class.java, LogEvent173Encoder.INSTANCE)
        registry.register(LogEvent174::class.java, LogEvent174Encoder.INSTANCE)
        registry.register(LogEvent175::class.java, LogEvent175Encoder.INSTANCE)
        registry.register(LogEvent176::class.java, LogEvent176Encoder.INSTANCE)
        registry.register(LogEvent177::class.java, LogEvent177Encoder.INSTANCE)
        registry.register(LogEvent178::class.java, LogEvent178Encoder.INSTANCE)
        registry.register(LogEvent179::class.java, LogEvent179Encoder.INSTANCE)
        registry.register(LogEvent180::class.java, LogEvent180Encoder.INSTANCE)
        registry.register(LogEvent181::class.java, LogEvent181Encoder.INSTANCE)
        registry.register(LogEvent182::class.java, LogEvent182Encoder.INSTANCE)
        registry.register(RangePacker::class.java, RangePackerEncoder.INSTANCE)
        registry.register(LogEvent184::class.java, LogEvent184Encoder.INSTANCE)
        registry.register(LogEvent185::class.java, LogEvent185Encoder.INSTANCE)
        registry.register(LogEvent186::class.java, LogEvent186Encoder.INSTANCE)
        registry.register(LogEvent187::class.java, LogEvent187Encoder.INSTANCE)
        registry.register(LogEvent188::class.java, LogEvent188Encoder.INSTANCE)
        registry.register(LogEvent189::class.java, LogEvent189Encoder.INSTANCE)
        registry.register(LogEvent190::class.java, LogEvent190Encoder.INSTANCE)
        registry.register(LogEvent191::class.java, LogEvent191Encoder.INSTANCE)
        registry.register(LogEvent192::class.java, LogEvent192Encoder.INSTANCE)
        registry.register(LogEvent193::class.java, LogEvent193Encoder.INSTANCE)
        registry.register(LogEvent194::class.java, LogEvent194Encoder.INSTANCE)
        registry.register(LogEvent195::class.java, LogEvent195Encoder.INSTANCE)
        registry.register(LogEvent196::class.java, LogEvent196Encoder.INSTANCE)
        registry.register(LogEvent197::class.java, LogEvent197Encoder.INSTANCE)
        registry.register(LogEvent198::class.java, LogEvent198Encoder.INSTANCE)
        registry.register(LogEvent199::class.java, LogEvent199Encoder.INSTANCE)
        registry.register(LogEvent200::class.java, LogEvent200Encoder.INSTANCE)
    }

    /**
     * Only kinds 13, 15 and 28 get fixed names; every other kind falls back to Any.toString, which
     * gives the class name plus a hash code.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            13 -> "StructuralEqualityPolicy"
            15 -> "NoDeclaredBrand"
            28 -> "EmptyAction"
            else -> super.toString()
        }
    }

    /**
     * Lazily creates the one shared BlendState with double-checked locking. The fast path reads
     * instance without the lock; only when it is null does the code lock on the BlendState class,
     * read again, and build the state if it is still absent.
     */
    fun getBlendState(): BlendState {
        val current = BlendState.instance
        if (current == null) {
            synchronized(BlendState::class.java) {
                var state = BlendState.instance
                // The new state gets default files and an empty path before it is published, so a
                // reader that takes the class lock never sees a half-filled instance.
                if (state == null) {
                    state = BlendState(1, false)
                    state.files = FilesBean.getDefault()
                    state.path = ""
                    BlendState.instance = state
                }
                return state
            }
        }
        return current
    }
}
