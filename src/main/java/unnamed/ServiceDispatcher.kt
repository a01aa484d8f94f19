/*
 * Bundles many single-method callback interfaces into one class, with kind choosing the branch in
 * handleEvent and getValue, and the companion holding preset instances for kinds 19 and 22 to 29.
 * Most members ignore kind and return fresh objects, log, or do nothing. The companion also
 * carries static helpers: a region pass that runs on one thread or four, a questionnaire dialog
 * gate backed by MMKV, TLS name parsing, and clearInstance. CacheContext.instance is shared state:
 * getInstance creates it lazily under a class lock, and clearInstance sets it back to null, so the
 * next getInstance call builds a new one.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.utils.disposition.QuestionnaireBean
import com.ralbenex.commont.utils.disposition.VipQuestionnaire
import com.tencent.mmkv.MMKV
import java.lang.ref.ReferenceQueue
import java.util.AbstractMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import com.ralbenex.exporter.dialog.questionnaire.QuestionnaireDialog

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour of the
 * members that switch on it.
 */
class ServiceDispatcher(val kind: Byte) : EventLogger, ValueConsumer, ValueMapper, ReferenceFactory,
    StateFactory, ScrollLimitListener, ScrollProgressListener, StackTraceTrimmer, FlagSupplier,
    ExecutorSupplier, ModuleProvider, PayloadHandler, LazyValue, ComponentSource {

    override fun logCrashlyticsSkip(analyticsBundle: Bundle?) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun handleEvent(bus: Any) {
        when (kind.toInt()) {
            // Each registered handler is unregistered from the delegate under its key, and only
            // then is the set cleared, because removing entries from a HashSet while iterating
            // over it would throw ConcurrentModificationException.
            21 -> {
                val forwarder = (bus as ScriptSession) as EventForwarder2
                ScriptLog.debug("Ending javascript session.")
                val events = forwarder.events
                for (mutableEntry in events as HashSet<AbstractMap.SimpleEntry<*, *>>) {
                    ScriptLog.debug("Unregistering eventhandler: " + (mutableEntry.value as ScriptEventHandler).toString())
                    forwarder.delegate.onRemove(mutableEntry.key as String, mutableEntry.value as ScriptEventHandler)
                }
                events.clear()
            }

            // Kind 27 shuts down a ManagedSession, and every other kind except 21, such as
            // HANDLE_RELEASER (28), treats the argument as a ManagedHandle.
            27 -> (bus as ManagedSession).shutDown()
            else -> (bus as ManagedHandle).shutDown()
        }
    }

    override fun apply(value: Any): Any {
        val packed = PackedValues.pack((value as Number).toInt())
        return PackedValue(packed)
    }

    override fun create(state: ArtistState, i: Int, queue: ReferenceQueue<Any?>): CacheReference {
        return EntryFactory2(state, i, queue).reference as CacheReference
    }

    /**
     * Resolves the name before suspending on the loader, then returns a ResolvedLayer that carries
     * both the name and the loaded layer.
     */
    suspend fun resolveName(layer: ImageLayer2): ResolvedLayer {
        val descriptor = layer.source.descriptor
        val name: String = LayerNameResolver.INSTANCE.resolve(layer, descriptor)
        val loader = layer.loader
        val bounds = layer.bounds()
        val loaded: LoadedLayer = loader.load(bounds)
        val resolved = ResolvedLayer(name)
        resolved.layer = loaded
        return resolved
    }

    /**
     * Uses double-checked locking on the ServiceDispatcher class object, so concurrent first
     * callers create only one CacheContext. If clearInstance has nulled the field, the next call
     * creates a new context.
     */
    fun getInstance(): CacheContext {
        var j: CacheContext? = CacheContext.instance
        if (j == null) {
            synchronized(ServiceDispatcher::class.java) {
                j = CacheContext.instance
                if (j == null) {
                    j = CacheContext()
                    CacheContext.instance = j
                }
            }
        }
        return j!!
    }

    fun exceedsTargetSize(view: ZoomableImageView): Boolean {
        // Returns false when either the zoom mode or the cached size is missing. For example, a
        // size of 2000x1000 against a zoom mode of 1920x1080 gives true, because the width alone
        // exceeds it.
        val i: ZoomMode = view.zoomMode ?: return false
        val c: Size = getInstance().size() ?: return false
        return c.width > i.width || c.height > i.height
    }

    override fun handlePayload(payload: EventPayload) {
        // Throws unconditionally for every payload.
        throw ClassCastException()
    }

    override fun createState(owner: StateOwner): Any {
        // Returns a new StateHolder on every call and does not read owner.
        return StateHolder()
    }

    override fun onScrollLimit(first: Int, second: Int, third: Int, flag: Boolean) {}

    override fun onScrollProgress(first: Int, second: Int, third: Int, fourth: Int) {}

    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // For example, with 2000 frames the result holds indices 0 to 511 followed by 1488 to
        // 1999. With 1025 frames, only index 512 is dropped.
        if (elements.size <= 1024) return elements
        // Keep the first and the last 512 frames.
        val size = 512
        val result = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, result, 0, size)
        System.arraycopy(elements, elements.size - size, result, size, size)
        // Both copies together fill all 1024 slots, so requireNoNulls cannot fail here.
        return result.requireNoNulls()
    }

    override fun getValue(): Any {
        // EXPERIMENT_FLAG_READER (24) and SHARED_INSTANCE (29) have no case of their own and fall
        // into the else branch. Each branch touches its supplier before reading the flag.
        when (kind.toInt()) {
            19 -> {
                FeatureFlagSupplier.INSTANCE.delegate.value as FeatureFlags
                return FeatureFlags.FLAG.get() as Boolean
            }

            22 -> {
                ConfigFlagSupplier.INSTANCE.delegate.value as ConfigFlags
                return ConfigFlags.FLAG.get() as Boolean
            }

            23 -> {
                AttributionFlagSupplier.INSTANCE.get()
                return AttributionFlags.FACTORY.booleanFlag(
                    "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once",
                    2,
                    true
                ).get() as Boolean
            }

            25 -> {
                MonitoringFlagSupplier.INSTANCE.get()
                // The default sample period is 86400000 ms, which is one day.
                return MonitoringFlags.FACTORY.longFlag(
                    28,
                    86400000L,
                    "measurement.monitoring.sample_period_millis"
                ).get() as Long
            }

            26 -> {
                MonitoringFlagSupplier.INSTANCE.get()
                // The flag is read as a Long and narrowed to Int.
                return (MonitoringFlags.FACTORY.longFlag(50, 50L, "45784435").get() as Long).toInt()
            }

            else -> {
                ExperimentFlagSupplier.INSTANCE.delegate.value as ExperimentFlags
                return ExperimentFlags.FACTORY.booleanFlag("45829796", 3, false).get() as Boolean
            }
        }
    }

    override fun getValue2(): Any {
        // Each call creates and registers a new single-thread executor, so callers that need a
        // shared one must cache the result.
        val newSingleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor(WorkerThreadFactory(5))
        ExecutorRegistry.track(newSingleThreadExecutor)
        return newSingleThreadExecutor
    }

    override fun getInitializers(): Array<ComponentModule> {
        // Builds a new array of the three modules on every call.
        return arrayOf<ComponentModule>(
            CoreModule(),
            RuntimeModule(),
            ConfiguredModule(ModuleDefaults.CONFIG, 32, ModuleMode.DEFAULT)
        )
    }

    /**
     * Each preset's number is the kind that handleEvent and getValue switch on.
     */
    companion object {
        @JvmField
        val FEATURE_FLAG_READER = ServiceDispatcher(19)

        @JvmField
        val CONFIG_FLAG_READER = ServiceDispatcher(22)

        @JvmField
        val ATTRIBUTION_FLAG_READER = ServiceDispatcher(23)

        @JvmField
        val EXPERIMENT_FLAG_READER = ServiceDispatcher(24)

        @JvmField
        val SAMPLE_PERIOD_READER = ServiceDispatcher(25)

        @JvmField
        val MONITORING_LIMIT_READER = ServiceDispatcher(26)

        @JvmField
        val RESOURCE_RELEASER = ServiceDispatcher(27)

        @JvmField
        val HANDLE_RELEASER = ServiceDispatcher(28)

        @JvmField
        val SHARED_INSTANCE = ServiceDispatcher(29)

        @JvmStatic
        @Throws(CloneNotSupportedException::class)
        fun runParallelSort(
            buffer: ImageBuffer,
            fromSize: LayerSize,
            toSize: LayerSize,
            direction: ScanDirection,
            kernel: Logger3,
            utils: CommonUtils,
            source: RegionSource,
            region: Region2
        ) {
            val forward = direction == ScanDirection.Forward
            val sign = if (forward) 1 else -1
            // Unit offsets along each axis, pointing forward or backward according to direction.
            val offsets = arrayOf(byteArrayOf(sign.toByte(), 0), byteArrayOf(0, sign.toByte()))
            val values = buffer.values
            val stride = buffer.stride
            val radius = kernel.radius
            val len = radius * radius
            val from = fromSize.position
            val to = toSize.position
            val a2 = source.region
            val count = a2.length
            val step: Int
            val start: Int
            // Forward scans start at index 0 and step by +1. Backward scans start at count - 1 and
            // step by -1.
            if (forward) {
                step = 1
                start = 0
            } else {
                start = count - 1
                step = -1
            }
            // Large regions are split into four parts processed in parallel.
            val numOfItem = if (count > 80) 4 else 1
            // Integer division gives the size of each part: a count of 100 gives 4 parts of 25,
            // and 101 also gives 25.
            val statisticAll = count / numOfItem
            val indices = IntArray(count)
            a2.fill(indices, from, forward)
            val combined = a2.combine(region)
            val combinedIndices = IntArray(combined.length)
            combined.fill(combinedIndices, from, forward)
            val segments = RegionScanner.buildSegments(source, from, to, forward)
            // The combined indices are turned into a set for membership tests inside the
            // optimizer.
            val set = combinedIndices.toHashSet()
            val optimizer = RegionOptimizer(
                statisticAll,
                numOfItem,
                indices,
                radius,
                start,
                step,
                from,
                set,
                segments,
                values,
                offsets,
                stride,
                to,
                utils,
                fromSize,
                toSize,
                len
            )
            // At 80 entries or fewer, part 0 runs on the calling thread and the method returns
            // without creating a stream.
            if (numOfItem == 1) {
                optimizer.invoke(0)
                return
            }
            // The part numbers 0 to 3 are fed through a parallel stream to a ForEachTask that
            // wraps the shared optimizer.
            val arrayList = ArrayList<Int>(numOfItem)
            for (i in 0 until numOfItem) {
                arrayList.add(i)
            }
            arrayList.parallelStream()
                .forEach(ForEachTask(optimizer, 1))
        }

        @JvmStatic
        fun showQuestionnaireIfNeeded(activity: AppCompatActivity): Boolean {
            val vipQuestionnaire: VipQuestionnaire? = VipQuestionnaireStore.current()
            // A VIP questionnaire that is already marked as shown blocks this one.
            if (vipQuestionnaire == null || !vipQuestionnaire.isShow) {
                val bean: QuestionnaireBean? = QuestionnaireConfig.questionnaire()
                if (bean != null && bean.isShow) {
                    val c: MMKV = QuestionnaireConfig.storage
                    // The stored ID stops the same questionnaire from showing twice. validate()
                    // runs only after the ID check has passed.
                    if (c.getString("QUESTIONNAIRE_ID", null) != bean.id && bean.validate()) {
                        val dialog: Dialog = QuestionnaireDialog(activity, bean)
                        dialog.show()
                        dialog.setOnCancelListener(QuestionnaireCancelListener())
                        // The ID is recorded right after the dialog is shown, whether or not the
                        // user completes it.
                        c.putString("QUESTIONNAIRE_ID", bean.id)
                        var questionnaire: VipQuestionnaire? = VipQuestionnaireStore.current()
                        if (questionnaire == null) {
                            questionnaire = VipQuestionnaire()
                        }
                        // A VipQuestionnaire is created if none exists, so the display time is
                        // always saved.
                        questionnaire.defaultFillInTheTime = System.currentTimeMillis()
                        questionnaire.save()
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun parseTlsVersion(s: String): TlsVersion? {
            when (s) {
                "TLSv1.1" -> return TlsVersion.TLS_1_1
                "TLSv1.2" -> return TlsVersion.TLS_1_2
                "TLSv1.3" -> return TlsVersion.TLS_1_3
                "TLSv1" -> return TlsVersion.TLS_1_0
                "SSLv3" -> return TlsVersion.SSL_3_0
            }
            // Unknown names are reported through LogUtils, and if that call returns, the result is
            // null.
            LogUtils.illegalArgument("Unexpected TLS version: $s")
            return null
        }

        @JvmStatic
        fun clearInstance(z: Boolean) {
            // The priority is read before the state is locked, and the same value is written back
            // as the marker.
            val b: Byte = log.state().priority
            if (log.state().active) {
                val b2: Byte
                val c: Byte
                synchronized(log.state()) {
                    b2 = log.state().priority
                    c = log.state().category
                }
                // Mark the state while releasing and restore it afterwards unless it was changed meanwhile.
                log.state().priority = b
                log.state().category = 25
                try {
                    log.release(z)
                } finally {
                    synchronized(log.state()) {
                        if (log.state().priority == b && log.state().category == 25.toByte()) {
                            log.state().priority = b2
                            log.state().category = c
                        }
                    }
                }
            }
            // When z is set, the options of the current context are cleared before the context is
            // dropped.
            if (z) {
                val j1: CacheContext? = CacheContext.instance
                if (j1 != null) {
                    val b3: BfeOptions = j1.options()
                    b3.clear()
                }
            }
            // The instance is nulled whether or not the state was active.
            CacheContext.instance = null
        }
    }
}
