/*
 * Groups many unrelated behaviours in one class whose byte field `kind` selects which branch each
 * interface method takes. The companion object holds static helpers: a camera-error retry
 * decision, MediaCodec creation, ad WebView construction under a relaxed StrictMode policy, and
 * unlock-slot bookkeeping on the data manager shared through UnlockManager.instance. createAdapter
 * must create, configure and then start the codec, in that order. primaryStrategy and
 * secondaryStrategy build strategies lazily and cache them in static fields on UnlockStrategy.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.StrictMode
import android.os.Trace
import android.util.Log
import android.view.Surface
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel
import com.google.android.gms.internal.ads.zzcmn
import com.google.android.gms.internal.ads.zzemc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import androidx.webkit.WebViewBuilder
import com.ralbenex.telsatec.impl.AdsConfig
import kotlin.jvm.internal.ReflectionFactory

/**
 * Each instance is fixed to one `kind`, and every switch compares `kind.toInt()` against literal
 * values. A kind that no branch names falls through to the else path of that method.
 */
class CameraRetryHelper(
    @JvmField val kind: Byte
) : FlagSupplier, ListenerEvent, TimeConverter, CodecAdapterFactory, DexInstallPolicy, SharingPolicy,
    ExtrasKey, CapacityProvider, MessageHandler, ResettableState, NodeHandleFactory, ItemVisitor,
    AvailabilityCheck {

    /**
     * The no-arg form uses kind 4, which no switch names, so every switching method takes its else
     * branch.
     */
    constructor() : this(4) {
        ArrayStore(0)
        HashMap<Any?, Any?>()
    }

    /**
     * The listener is cast to the type its branch expects. Kind 26 calls onResult with
     * Results.of(11, null, null), and kind 27 calls zzdp. Any other kind casts to AdEventListener,
     * so a listener of the wrong type throws ClassCastException.
     */
    override fun notifyListener(listener: Any?) {
        when (kind.toInt()) {
            26 -> (listener as ResultListener).onResult(Results.of(11, null, null))
            27 -> (listener as ReadyListener).zzdp()
            else -> (listener as AdEventListener).zze()
        }
    }

    /**
     * Identity conversion: the input is returned unchanged.
     */
    override fun timestampNs(j1: Long): Long {
        return j1
    }

    override fun createHandle(spec: NodeSpec): NodeHandle {
        return SpecNodeHandle(spec, 7)
    }

    /**
     * Int.MAX_VALUE leaves the count uncapped in practice.
     */
    override fun maxCount(): Int = Int.MAX_VALUE

    override fun reset() {}

    override fun handleMessage(what: Int, payload: Any?) {}

    /**
     * Kind 18 installs in "zip" mode with ZipEntryAction(17), and every other kind uses "path"
     * mode with PathEntryAction(19). Both modes share ElementFactory(17).
     */
    override fun installExternalZip(
        classLoader: ClassLoader, file: File, file2: File, z: Boolean
    ): Boolean {
        when (kind.toInt()) {
            18 -> return DexPathPatcher.install(
                classLoader, file, file2, z, ElementFactory(17), "zip", ZipEntryAction(17)
            )

            else -> return DexPathPatcher.install(
                classLoader, file, file2, z, ElementFactory(17), "path", PathEntryAction(19)
            )
        }
    }

    /**
     * Uses the same kind-18 split as installExternalZip, so an instance removes entries in the
     * same mode it installs them.
     */
    override fun installExternalSafe(
        classLoader: ClassLoader, collection: HashSet<*>
    ) {
        when (kind.toInt()) {
            18 -> DexPathCleaner.clean(
                classLoader,
                collection,
                ZipRemoval(17)
            )

            else -> DexPathCleaner.clean(
                classLoader,
                collection,
                PathRemoval(18)
            )
        }
    }

    /**
     * Every call throws ClassCastException, whatever the item.
     */
    override fun visit(item: VisitItem) {
        throw ClassCastException()
    }

    override fun isAvailable(): Boolean = true

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        // The codec stays null until createCodec succeeds, which lets the catch blocks release it
        // only if it exists.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            val surface = configuration.surface as Surface?
            // 无输出Surface且编解码器支持时（API 35+）使用分离Surface模式
            val flags =
                if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) 8 else 0
            // Configure must happen before start, as MediaCodec requires.
            codec.configure(
                configuration.mediaFormat as MediaFormat?, surface, configuration.crypto as MediaCrypto?, flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // From here the returned adapter holds the codec, and this method no longer releases
            // it.
            return SyncCodecAdapter(
                codec, configuration.loudnessController as CodecLoudnessController?
            )
        } catch (e: IOException) {
            // A partly set-up codec is released before the exception is rethrown, so a failed
            // configure or start does not leak it.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun isEnabled(): Boolean = true

    /**
     * Kind 9 returns a fixed label. Kind 13 builds a key label from the hex hash code: a hash of
     * 255 gives "CreationExtras.Key@ff<" plus the Application type name plus ">". Every other kind
     * uses the default Object form.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            9 -> return "SharingStarted.Lazily"
            13 -> {
                val hex = hashCode().toString(16)
                return "CreationExtras.Key@" + hex + "<" +
                    ReflectionFactory.instance.classOf(Application::class.java).typeName() + ">"
            }

            else -> return super.toString()
        }
    }

    /**
     * Double-checked lazy creation of the cached field. It reads UnlockStrategy.secondary without
     * a lock, then re-reads it inside synchronized(this). Callers that share this instance
     * therefore create the strategy only once.
     */
    fun secondaryStrategy(): UnlockStrategy {
        val current = UnlockStrategy.secondary
        if (current == null) {
            return synchronized(this) {
                var created = UnlockStrategy.secondary
                if (created == null) {
                    created = createStrategy(AppSettings.secondaryUnlockStrategy)
                    UnlockStrategy.secondary = created
                }
                created
            }
        }
        return current
    }

    /**
     * A null record yields null, and an existing non-empty id is returned as is. Otherwise a new
     * id is saved on Dispatchers.IO before it is put on the record, so if the save fails the
     * record keeps no id.
     */
    suspend fun ensureDeviceId(store: IdentityStore, record: DeviceRecord?): String? {
        if (record == null) {
            return null
        }
        val current = record.deviceId
        if (!current.isNullOrEmpty()) {
            return current
        }
        val newId = IdGenerator.newId()
        withContext(Dispatchers.IO) {
            store.save(newId, record)
        }
        record.deviceId = newId
        return newId
    }

    // 遇到 "Resource deadlock would occur" 时按指数退避重试加锁
    @Throws(IOException::class)
    suspend fun acquireLock(stream: FileOutputStream): FileLock {
        // The waits double 10, 20, 40 … 40960 ms, which is 13 retries and about 81.9 s in total.
        // The next value, 81920, exceeds 60000 and ends the loop.
        var delayMs = 10L
        while (delayMs <= 60000L) {
            try {
                // Asks for an exclusive (non-shared) lock over the whole file range. This call
                // blocks until the lock is granted.
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                val message = e.message
                // The match is case-sensitive. Any other IOException, or one with no message, is
                // rethrown at once without retrying.
                if (message == null || !message.contains("Resource deadlock would occur", false)) {
                    throw e
                }
                delay(delayMs)
                delayMs *= 2L
            }
        }
        // One last attempt with nothing catching it, so a persistent deadlock error reaches the
        // caller.
        return stream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    /**
     * Same lazy double-checked pattern as secondaryStrategy, but it uses UnlockStrategy.primary
     * and AppSettings.primaryUnlockStrategy.
     */
    fun primaryStrategy(): UnlockStrategy {
        val current = UnlockStrategy.primary
        if (current == null) {
            return synchronized(this) {
                var created = UnlockStrategy.primary
                if (created == null) {
                    created = createStrategy(AppSettings.primaryUnlockStrategy)
                    UnlockStrategy.primary = created
                }
                created
            }
        }
        return current
    }

    /**
     * Each branch touches its flag store's loader before it reads the registry. Kinds 20 and 21
     * return booleans with defaults false and true. Kind 25 returns a long with default 7200000.
     * Every other kind, including 26 to 29, returns the min-delay long with default 1000.
     */
    override fun zza(): Any {
        when (kind.toInt()) {
            20 -> {
                AdsFlagStore.loader.get()
                return AdsFlagRegistry.instance.booleanFlag("45835040", 7, false).get() as Boolean
            }

            21 -> {
                AdsFlagStore.loader.get()
                return AdsFlagRegistry.instance.booleanFlag("45770416", 19, true).get() as Boolean
            }

            25 -> {
                MeasurementFlagSet.flags
                MeasurementFlagStore.loader.get()
                return MeasurementFlagRegistry.instance.longFlag(
                    57, 7200000L, "measurement.sgtm.upload.retry_max_wait"
                ).get() as Long
            }

            else -> {
                MeasurementFlagSet.flags
                MeasurementFlagStore.loader.get()
                return MeasurementFlagRegistry.instance.longFlag(
                    54, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast"
                ).get() as Long
            }
        }
    }

    companion object {
        /**
         * Volatile so that writes made elsewhere are seen across threads. Nothing in this class
         * assigns it.
         */
        @Volatile
        @JvmField
        var instance: CameraRetryHelper? = null

        @JvmField
        val firstAdsFlag = CameraRetryHelper(20)

        @JvmField
        val secondAdsFlag = CameraRetryHelper(21)

        @JvmField
        val uploadRetryMaxWait = CameraRetryHelper(25)

        /**
         * Kinds 26 and 27 also drive the ResultListener and ReadyListener branches of
         * notifyListener, while kinds 28 and 29 reach AdEventListener there.
         */
        @JvmField
        val uploadMinDelay = CameraRetryHelper(26)

        @JvmField
        val minDelayReady = CameraRetryHelper(27)

        @JvmField
        val minDelayDefault = CameraRetryHelper(28)

        @JvmField
        val minDelayFallback = CameraRetryHelper(29)

        /**
         * True only when active resume is enabled, the SDK is 29 to 32, and the error code is 1, 2
         * or 6. On SDK 33, for example, it returns false.
         */
        @JvmStatic
        fun samplerModeActivated(errorCode: Int, activeResumeEnabled: Boolean): Boolean {
            if (activeResumeEnabled && Build.VERSION.SDK_INT >= 29) {
                val l = Build.VERSION.SDK_INT < 33
                if (l && (errorCode == 1 || errorCode == 2 || errorCode == 6)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun samplerExceededA(
            errorCode: Int, attempts: Int, elapsed: Long, restrictRetries: Boolean,
            activeResumeEnabled: Boolean, timeout: DurationNs?
        ): Boolean {
            // The retry window is 10 s (in nanoseconds), or 1800 s when active resume applies. A
            // timeout replaces that default only when the default does not compare below it, so
            // the timeout can shorten the window but never extend it. For example, a 5 s timeout
            // gives 5 s, and a 20 s timeout keeps 10 s.
            val activeResume = samplerModeActivated(errorCode, activeResumeEnabled)
            if (activeResume) {
                Log.d("CXCP", "shouldRetry: Active resume mode is activated")
            }
            var limit: Long
            if (!activeResume) {
                limit = 10000000000L
                if (timeout != null) {
                    val value = timeout.value
                    if (DurationNs.compare(10000000000L, value) != -1) {
                        limit = value
                    }
                }
            } else {
                limit = 1800000000000L
                if (timeout != null) {
                    val value = timeout.value
                    if (DurationNs.compare(1800000000000L, value) != -1) {
                        limit = value
                    }
                }
            }
            // Once the elapsed time passes the window, no error code allows a retry.
            if (DurationNs.compare(elapsed, limit) > 0) {
                return false
            }
            // Codes 0, 8 and 11 allow only the first attempt. Code 1 does the same below SDK 29.
            // Code 3 does so when restrictRetries is set. Codes 2 and 4 to 7 allow retries for as
            // long as the time window lasts. Code 10 and any unknown code never retry. For
            // example, code 3 with attempts 2 and restrictRetries true returns false.
            when (errorCode) {
                0 -> if (attempts > 1) return false
                1 -> if (Build.VERSION.SDK_INT < 29 && attempts > 1) return false
                2 -> {}
                3 -> if (restrictRetries && attempts > 1) return false
                4, 5, 6, 7 -> {}
                8 -> if (attempts > 1) return false
                10 -> return false
                11 -> if (attempts > 1) return false
                else -> {
                    Log.e("CXCP", "Unexpected CameraError: " + CameraError.current)
                    return false
                }
            }
            return true
        }

        @JvmStatic
        @Throws(zzcmn::class)
        fun createWebView(
            context: Context, spec: WebViewSpec, url: String, preload: Boolean, secure: Boolean,
            signals: SignalSource, adsConfig: AdsConfig, versionInfo: VersionInfoParcel,
            tracker: AdsTracker, manager: AdsManager, delegate: AdsDelegate,
            commonState: AdsCommonState, slotState: AdsSlotState, extraState: zzemc,
            activityInfo: AdsActivityInfo, policy: AdsPolicy
        ): AdWebView {
            // Takes a snapshot of the current thread policy and relaxes it only around
            // builder.zza(). The finally block restores the snapshot even if zza throws. Any
            // Throwable, including a failed AdWebView cast, is wrapped in zzcmn.
            WebViewFlags.init(context)
            try {
                val builder = WebViewBuilder(
                    context, spec, url, preload, secure, signals, adsConfig, versionInfo, tracker,
                    manager, delegate, commonState, slotState, activityInfo, policy, extraState
                )
                val threadPolicy = StrictMode.getThreadPolicy()
                val webView: Any?
                try {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                            .permitDiskWrites().build()
                    )
                    webView = builder.zza()
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                return webView as AdWebView
            } catch (e: Throwable) {
                throw zzcmn("Webview initialization failed.", e)
            }
        }

        @JvmStatic
        fun clearUnlocked() {
            // Empties the unlocked collection and persists it right away.
            val data = UnlockManager.instance.dataManager()
            data.unlocked.clear()
            data.save()
        }

        @JvmStatic
        fun revokeSlotThree() {
            // Loops until remove returns false, so every copy of slot 3 is dropped. It does not
            // call save.
            val data = UnlockManager.instance.dataManager()
            while (data.unlocked.remove(3)) {
            }
        }

        // 将功能编号映射到解锁槽位，并把该槽位从待解锁移到已解锁
        @JvmStatic
        fun unlockFeature(feature: Int) {
            // Feature 12 maps to slot 3, for example. Unmapped features such as 3 or 5 map to -1,
            // and the method returns without changing anything.
            val data = UnlockManager.instance.dataManager()
            val slot = when (feature) {
                0, 1 -> 0
                2, 12, 13 -> 3
                4 -> 7
                6 -> 5
                7 -> 4
                8 -> 6
                9 -> 1
                10 -> 2
                11 -> 8
                15 -> 9
                17 -> 10
                19 -> 11
                else -> -1
            }
            if (slot == -1) {
                return
            }
            // Each copy removed from pending adds one unlocked entry, so the count of duplicates
            // carries over. A slot that is not pending adds nothing. Nothing is saved here.
            while (data.pending.remove(slot)) {
                data.unlocked.add(slot)
            }
        }

        @JvmStatic
        fun unlockAndRecord(feature: Int) {
            // Unlocking runs before usage is recorded, so if unlockFeature throws, the feature is
            // not recorded.
            unlockFeature(feature)
            recordFeature(feature)
        }

        @JvmStatic
        fun recordFeature(feature: Int) {
            UnlockManager.instance.usageTracker().record(feature)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            // Creates the codec by its exact name inside a named trace section.
            // MediaCodec.createByCodecName throws IOException when it cannot create that codec.
            val name = (configuration.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun createStrategy(strategy: Int): UnlockStrategy {
            // Logging happens only when settings are enabled. Level and scope are snapshotted and
            // then restored inside a lock, and only if no other code changed them while the
            // message was written.
            val level = LogUtils.settings().level
            val scope = LogUtils.settings().scope
            if (LogUtils.settings().enabled) {
                var previousLevel: Byte = 0
                var previousScope: Byte = 0
                synchronized(LogUtils.settings()) {
                    previousLevel = LogUtils.settings().level
                    previousScope = LogUtils.settings().scope
                }
                LogUtils.settings().level = level
                LogUtils.settings().scope = scope
                try {
                    LogUtils.log("SearchUnlockStrategy: strategy=$strategy")
                } finally {
                    // 日志输出后，仅当设置未被其他地方修改时才还原
                    synchronized(LogUtils.settings()) {
                        if (LogUtils.settings().level == level && LogUtils.settings().scope == scope) {
                            LogUtils.settings().level = previousLevel
                            LogUtils.settings().scope = previousScope
                        }
                    }
                }
            }
            // Strategy 1 gives ExtendedUnlockStrategy and 2 gives SimpleUnlockStrategy(1). Any
            // other value, including 3, gives SimpleUnlockStrategy(0).
            return when (strategy) {
                1 -> ExtendedUnlockStrategy()
                2 -> SimpleUnlockStrategy(1)
                3 -> SimpleUnlockStrategy(0)
                else -> SimpleUnlockStrategy(0)
            }
        }

        @JvmStatic
        fun hasSlotEleven(): Boolean {
            // Slot 11 is the one unlockFeature assigns to feature 19.
            return UnlockManager.instance.dataManager().unlocked.contains(11)
        }

        @JvmStatic
        fun saveAll() {
            // The tracker saves first, so if it fails the data-manager save is skipped. The
            // exception is passed to ErrorReporter instead of being rethrown.
            try {
                UnlockManager.instance.usageTracker().save()
                UnlockManager.instance.dataManager().save()
            } catch (e: Exception) {
                ErrorReporter.report(null, e)
            }
        }
    }
}
