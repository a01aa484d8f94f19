/*
 * Bundles many unrelated roles into one object whose behaviour depends on a one-byte tag fixed at
 * construction and on two untyped slots, primary and secondary. Each constructor fills the slots
 * for one role, and each method casts them to the types it needs, so a method works only on an
 * instance whose constructor stored matching objects. Otherwise the cast fails. Roles include a
 * linked queue (tag 4), item-animation records keyed by view holder (tag 26), a string-to-id
 * registry (tag 24), camera surface and encoder callbacks, settings caching, a Compose search bar
 * and a recursive layout-position dispatch. onSuccess, onFailure and toString branch on the tag
 * directly.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import androidx.camera.video.internal.encoder.EncodeException
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.removal.R
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Every interface is implemented on every instance, but only the members whose slot casts match
 * the constructed role can run without a cast failure.
 */
class TaggedHolder3 : EntryFilter, NodeQueue, ComposableContent, TouchInputHandler, StreamChunkSink,
    EncoderEventCallback, SettingsContinuation, ItemEquivalence, SingleResultObserver, FutureResultCallback,
    ResultSupplier {
    /**
     * Set once by each constructor. The tag-only constructor uses it to choose slot contents, and
     * onSuccess, onFailure and toString read it again to choose a branch.
     */
    @JvmField val tag: Byte
    /**
     * Untyped slot whose meaning depends on the tag. In the queue role it is the tail, and in the
     * record roles it is the BackingMap.
     */
    @JvmField var primary: Any? = null
    /**
     * Second untyped slot. In the queue role it is the head, and elsewhere it is the companion
     * structure of primary.
     */
    @JvmField var secondary: Any? = null

    constructor(tag: Byte) {
        this.tag = tag
        when (tag.toInt()) {
            4 -> {
                // Tag 4 builds an empty queue. primary is the tail that offer swaps and secondary
                // is the head that poll advances. Both end up pointing at one shared dummy node,
                // so isEmpty is true until the first offer.
                val top = AtomicReference<Any?>().also { primary = it }
                val dummy = ReferenceHolder()
                (AtomicReference<ReferenceHolder>().also { secondary = it }).lazySet(dummy)
                top.getAndSet(dummy)
            }
            6 -> {
                primary = EntryStore(0)
                secondary = EntryStore(0)
            }
            9 -> {
                // Tag 9 collects layout nodes for sortAndNotify. secondary stays null until
                // sortAndNotify allocates its scratch array.
                primary = NodeVector(0, arrayOfNulls<LayoutTreeNode>(16))
            }
            20 -> {
                // Tag 20 starts the animated offset at packed zero, and animateTo later casts
                // secondary to MutableValueHolder.
                primary = OffsetAnimatable(PackedPoint(0L), VectorConverters.offsetConverter, null, 12)
                secondary = androidx.compose.runtime.c.f(null)
            }
            24 -> {
                // Tag 24 keeps the id map and the counter for getOrAssignId. The first string seen
                // receives id 0.
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            // Tag 25 leaves both slots null, so any method that casts them fails.
            25 -> {
            }
            26 -> {
                // Tag 26 pairs the per-holder records used by putChangeListener, consumeFlags,
                // clearActiveFlag and removeHolder with the list that removeHolder scans.
                primary = BackingMap(0)
                secondary = LongKeyedList(null)
            }
            27 -> {
                primary = NodeVector(0, arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            else -> {
                // Every tag not listed above gets two empty lists.
                primary = ArrayList<Any?>(0)
                secondary = ArrayList<Any?>(0)
            }
        }
    }

    constructor(secondary: Any?, primary: Any?, flag: Boolean, tag: Byte) {
        this.tag = tag
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Tag 21 stores the Resources together with the package that owns a known string resource, so
     * getStringByName resolves names inside that same package.
     */
    constructor(context: Context) {
        this.tag = 21
        Checks.notNull(context)
        val res = context.resources
        primary = res
        secondary = res.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Tag 8 keeps the described object in secondary, whose simple class name toString prints, and
     * an empty list in primary that addEntry fills with name=value strings.
     */
    constructor(block: Any?) {
        this.tag = 8
        Checks.notNull(block)
        secondary = block
        primary = ArrayList<String>()
    }

    /**
     * Tag 28 pairs the processor and the dispatcher used by postTask and postDelayedTask.
     */
    constructor(primary: Processor, secondary: DispatcherProvider) {
        this.tag = 28
        this.primary = primary
        this.secondary = secondary
    }

    constructor(first: Any?, second: Any?, tag: Byte) {
        this.tag = tag
        this.primary = first
        this.secondary = second
    }

    constructor(type: ControllerAction) {
        this.tag = 15
        this.primary = ActionHandlerConfig(17)
        this.secondary = type
    }

    /**
     * Tag 7 keeps the map in primary. secondary is a memoized function whose resolver receives
     * this holder.
     */
    constructor(map: Map<*, *>) {
        this.tag = 7
        this.primary = map
        this.secondary = NamedStorageManager("Java nullability annotation states")
            .createMemoizedFunction(NullabilityResolver(this, 7))
    }

    /**
     * Tag 2 keeps the key selector used by areSame and onErrorItem, plus the per-key count map
     * that onErrorItem resets on each call.
     */
    constructor(value: KeySelector) {
        this.tag = 2
        this.primary = value
        this.secondary = KeyCountMap()
    }

    /**
     * Tag 10 stores the controller first and then derives the hit tester from it, so both slots
     * describe the same controller.
     */
    constructor(mode: ScrollGestureController) {
        this.tag = 10
        this.secondary = mode
        this.primary = mode.newHitTester()
    }

    /**
     * Tag 19 keeps the sample source and the point list that insertAll rebuilds and getTimestamp
     * reads.
     */
    constructor(task: SampleSource) {
        this.tag = 19
        this.primary = task
        this.secondary = PointList()
    }

    /**
     * Forgets a view holder in the tag 26 structures. It marks the holder's slot in the
     * LongKeyedList as deleted, then drops its record and returns the box to the pool. A holder
     * found in neither structure leaves both unchanged.
     */
    fun removeHolder(viewHolder: androidx.recyclerview.widget.j) {
        val layoutChildren = secondary as LongKeyedList
        // Scans from the last index down and handles only the first match found, which is the
        // highest index holding this holder.
        var idx = layoutChildren.size() - 1
        while (idx >= 0) {
            if (viewHolder !== layoutChildren.valueAt(idx)) {
                idx--
                continue
            }
            // Marks the slot as deleted; the list compacts itself later.
            val values = layoutChildren.values
            val current = values[idx]
            val deleted = SparseArrays.DELETED
            // If the slot already holds DELETED, the garbage flag is left as it is.
            if (current !== deleted) {
                values[idx] = deleted
                layoutChildren.garbage = true
            }
            break
        }
        val info = (primary as BackingMap).remove(viewHolder) as RecyclableBox?
        if (info != null) {
            // The box is cleared before it is released, so the next obtain does not hand out stale
            // flags or infos.
            info.flags = 0
            info.preInfo = null
            info.postInfo = null
            RecyclableBox.POOL.release(info)
        }
    }

    /**
     * Replaces the whole point list with the samples collected from input, sorted by the
     * comparator and then mapped to packed points. getTimestamp(i) then reads the i-th point in
     * that sorted order. Empty input leaves the list empty.
     */
    fun insertAll(input: SampleInput) {
        val group = secondary as PointList
        // Clearing first means repeated calls replace the contents instead of appending to them.
        group.clear()

        val instances = SequenceOps.collect(input, primary as SampleSource)
        val comparator = SortComparator2(27)
        val mapper = PointMapper(28)
        val sorted = SequenceOps.toArrayList(instances)
        CollectionOps.sortWith(sorted, comparator)

        val iterator = sorted.iterator()
        // Mapping happens lazily while iterating. Each mapped value is cast to PackedPoint, so a
        // mapper returning another type fails here.
        val mapped: BaseIterator = TransformingIterator(iterator, mapper)
        while (mapped.hasNext()) {
            val instance = mapped.next() as PackedPoint
            group.add(instance)
        }
    }

    /**
     * Runs the camera work on whatever thread the dispatcher in secondary chooses. The task
     * receives this holder along with the source and config.
     */
    fun postTask(source: SourceHolder, config: ConfigHolder12) {
        (secondary as DispatcherProvider).post(CameraTask(this, source, config, 8))
    }

    /**
     * Builds the task from the processor in primary rather than from this holder, then posts it
     * through the same dispatcher.
     */
    fun postDelayedTask(source: SourceHolder, code: Int) {
        (secondary as DispatcherProvider).post(CameraTask2(primary as Processor, source, false, code))
    }

    override fun onFailure(t: Throwable) {
        when (tag.toInt()) {
            // For tag 22, only a RequestCancelledException counts as an expected failure. The
            // consumer is then told code 1 with the stored Surface, whereas onSuccess sends code
            // 0.
            22 -> {
                val shouldCancel = t is RequestCancelledException
                StateChecks.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + t,
                    shouldCancel,
                )
                (primary as SurfaceResultConsumer).accept(
                    SurfaceEvent(1, secondary as Surface),
                )
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
        }
    }

    /**
     * Cancels a batch of sessions under the manager's lock and reports one status per requested
     * id. Missing ids map to 8. A session in status 1, 2, 3, 7 or 9 is moved to 6, a
     * SessionRunnable is queued and its storage entry is released. Every other status is reported
     * unchanged. For example, ids [a, b] with a absent and b in status 2 give {a: 8, b: 6}.
     */
    override fun onSubResultComplete(): Any {
        val headerBuffer = primary as PackSessionManager
        @Suppress("UNCHECKED_CAST")
        val subResultId = secondary as List<String>
        // The lookup runs inside withLock, so the sessions are read as one consistent snapshot.
        val renamed = headerBuffer.withLock(SessionLookupTask(headerBuffer, subResultId, 28)) as Map<*, *>
        val result = HashMap<String, Int>()

        for (requestedId in subResultId) {
            val session = renamed[requestedId] as PackSession?
            if (session == null) {
                result[requestedId] = 8
                continue
            }

            val sa = session.state
            val status = sa.status
            // If an id is listed twice, the second visit sees status 6, which is not in this set,
            // so it reports 6 without queuing another runnable.
            if (status == 1 || status == 7 || status == 2 || status == 9 || status == 3) {
                try {
                    sa.status = 6
                    (headerBuffer.executorProvider.get() as Executor).execute(
                        SessionRunnable(headerBuffer, session, 14),
                    )
                    headerBuffer.storage.release(requestedId)
                } catch (e: MissingSessionException) {
                    PackSessionManager.LOG.debug(
                        "Session %d with pack %s does not exist, no need to cancel.",
                        arrayOf<Any?>(session.sessionId, requestedId),
                    )
                }
            }
            result[requestedId] = sa.status
        }
        return result
    }

    /**
     * Composes a full-width search bar: a 44-high rounded row padded 10 on the left, holding a
     * search icon and a weighted box. The box draws the caller's content, plus a hint while the
     * ValueState is true. After the box, animatedVisibility shows the SearchCallback content while
     * that state is false. The restart-group bookkeeping lets the runtime skip or re-run this
     * function alone.
     */
    override fun renderSearchField(
        widthMap: ContentLambda,
        composer: ComposerHandle,
        changedFlags: Int,
    ) {
        val frameData = composer as ComposerImplementation
        frameData.startRestartGroup(-864773590)
        // Adds 32 to the flags when the composer reports that this holder changed, and 16
        // otherwise. The low bits of the combined value then decide whether the body may be
        // skipped.
        val anchor = if (frameData.changed(this)) 32 else 16
        val cacheDir = changedFlags or anchor
        val cached = (cacheDir and 0x13) != 18
        // When the body is skipped, skipToGroupEnd keeps the output from the previous composition.
        if (frameData.shouldExecute(cacheDir and 1, cached)) {
            val modifier = PaddingModifiers.padding(
                Backgrounds.background(
                    SizeModifiers.height(
                        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f),
                        44f,
                    ),
                    Colors.fromArgb(4294177779L),
                    RoundedShapes.rounded(8f),
                ),
                10f,
                0f,
                0f,
                0f,
                14,
            )
            val groupAlignment = Alignments.centerVertically
            val arrangement = SpacedAlignedArrangement(4f, true, AlignmentFunction(12))
            val array = primary as ValueState
            val mode = secondary as SearchCallback
            val pos = RowLayouts.rowMeasurePolicy(arrangement, groupAlignment, frameData, 54)
            val packageName = java.lang.Long.hashCode(frameData.compoundKeyHash)
            val bundle = frameData.currentLocalsMap()
            val left = ModifierMaterializer.materialize(frameData, modifier)
            // A node is created only while inserting and reused otherwise. Measure policy, locals,
            // key hash and modifier are then applied in that order on both paths.
            frameData.startReusableNode()
            if (frameData.inserting) {
                frameData.createNode(LayoutTreeNode.CONSTRUCTOR)
            } else {
                frameData.useNode()
            }
            NodeUpdates.update(frameData, NodeSetters.setMeasurePolicy, pos)
            NodeUpdates.update(frameData, NodeSetters.setLocals, bundle)
            NodeUpdates.update(frameData, NodeSetters.setCompositeKeyHash, packageName)
            NodeUpdates.applyKeyHash(frameData)
            NodeUpdates.update(frameData, NodeSetters.setModifier, left)
            // The icon vector is built once and cached in FilledIcons.search, so later
            // compositions reuse the same object.
            var deliveryId = FilledIcons.search
            if (deliveryId == null) {
                val vectorBuilder = ImageVectorBuilder("Filled.Search", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val brush = SolidBrush(ColorConstants.black)
                val pathBuilder = PathBuilder()
                pathBuilder.moveTo(15.5f, 14.0f)
                pathBuilder.horizontalLineToRelative(-0.79f)
                pathBuilder.lineToRelative(-0.28f, -0.27f)
                val firstCurve = CurveToNode(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                val nodes = pathBuilder.nodes
                nodes.add(firstCurve)
                nodes.add(CurveToNode(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f))
                pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                nodes.add(RelativeCurveToNode(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f))
                pathBuilder.lineToRelative(0.27f, 0.28f)
                pathBuilder.verticalLineToRelative(0.79f)
                pathBuilder.lineToRelative(5.0f, 4.99f)
                pathBuilder.lineTo(20.49f, 19.0f)
                pathBuilder.lineToRelative(-4.99f, -5.0f)
                pathBuilder.close()
                pathBuilder.moveTo(9.5f, 14.0f)
                nodes.add(CurveToNode(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f))
                pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                pathBuilder.close()
                ImageVectorBuilder.addPath(vectorBuilder, nodes, brush)
                deliveryId = vectorBuilder.build()
                FilledIcons.search = deliveryId
            }

            IconComposable.icon(
                deliveryId,
                "search",
                SizeModifiers.size(EmptyModifier.INSTANCE, 24f),
                Colors.fromArgb(4288191395L),
                frameData,
                3504,
                0,
            )
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            // The box gets weight 1 in the row, so it takes the row space the icon leaves free.
            val intMap = WeightModifier(
                if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                true,
            )
            val alignment2 = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val modifierLocalConsumer = java.lang.Long.hashCode(frameData.compoundKeyHash)
            val shift = frameData.currentLocalsMap()
            val source = ModifierMaterializer.materialize(frameData, intMap)
            frameData.startReusableNode()
            if (frameData.inserting) {
                frameData.createNode(LayoutTreeNode.CONSTRUCTOR)
            } else {
                frameData.useNode()
            }
            NodeUpdates.update(frameData, NodeSetters.setMeasurePolicy, alignment2)
            NodeUpdates.update(frameData, NodeSetters.setLocals, shift)
            ComposeInline.updateCompositeKeyHash(modifierLocalConsumer, frameData, NodeSetters.setCompositeKeyHash, frameData)
            NodeUpdates.update(frameData, NodeSetters.setModifier, source)

            // The caller's content is emitted before the hint, so inside the box the hint is drawn
            // over it.
            widthMap.invoke(frameData, 6)

            // The hint appears only while the state is true. The other branch opens and closes an
            // empty replace group, so both states produce a matching group structure.
            if (array.value as Boolean) {
                frameData.startReplaceGroup(-1313859467)
                TextComposable.text(
                    StringResources.stringResource(frameData, R.string.search_hint),
                    null,
                    Colors.fromArgbInt(1712265002),
                    null,
                    TextUnits.sp(14),
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    frameData,
                    24960,
                    0,
                    262122,
                )
                frameData.end(false)
            } else {
                frameData.startReplaceGroup(-1313600958)
                frameData.end(false)
            }
            frameData.end(true)
            // Visibility uses the inverse of the same state, so this content becomes visible as
            // the hint disappears.
            VisibilityComposables.animatedVisibility(
                !(array.value as Boolean),
                null,
                null,
                null,
                null,
                ComposableLambdas.rememberLambda(1374398318, ComposeLambda7(mode, 2), frameData),
                frameData,
                1572870,
                30,
            )
            frameData.end(true)
        } else {
            frameData.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing needs restarting. Otherwise the update block
        // re-invokes this method with the same content and flags.
        val trailingInfo = frameData.endRestartGroup()
        if (trailingInfo != null) {
            trailingInfo.updateBlock = ComposeContentLambda7(this, widthMap, changedFlags, 28)
        }
    }

    /**
     * Polls repeatedly. It stops when a poll returns null, or when isEmpty is true right after an
     * element was removed.
     */
    override fun clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    override fun getState(): Int = 0

    override fun onEncodeComplete() {
        (primary as CallbackToken).set(null)
    }

    override fun isClosed(): Boolean = false

    /**
     * Fetches the remote settings JSON on the worker and blocks until the fetch finishes. If the
     * result is null, nothing changes and an already-completed task is returned. Otherwise the
     * settings are parsed, the JSON is cached to a file with an added expires_at field, the
     * instance id is saved to shared preferences, and the new settings are published. The returned
     * task is completed with null in both cases.
     */
    override fun saveSettings(hardMatchBonus: Any?): PendingTask {
        val connectionInfo = secondary as SettingsController
        val config = primary as SettingsLoadTask
        // Fetch remote settings JSON
        val versionHash = (config.worker as WorkerExecutor).executor
            .submit(ConfigFetchTask(this, 8)).get() as JSONObject?
        var payloadWriter: FileWriter? = null
        if (versionHash != null) {
            // Parsing happens before expires_at is added, so the parsed settings carry the expiry
            // through expiresAtMillis rather than through the JSON key.
            val updated = (connectionInfo.settingsParser as SettingsParser)
                .parse(versionHash)
            val cacheFile = connectionInfo.cachedSettingsFile as CachedSettingsFile
            val expirationTimestamp = updated.expiresAtMillis
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v(
                    "FirebaseCrashlytics",
                    "Writing settings to cache file...",
                    null,
                )
            }
            try {
                // Adding the expiry before writing means the cached file records when these
                // settings lapse. The later log call prints the JSON including that field.
                versionHash.put(
                    "expires_at",
                    expirationTimestamp,
                )
                payloadWriter =
                    FileWriter(cacheFile.file as File)
                payloadWriter.write(versionHash.toString())
                payloadWriter.flush()
            } catch (e7: Exception) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Failed to cache settings",
                    e7,
                )
            } finally {
                // payloadWriter is still null here if the FileWriter constructor threw.
                IoUtils.closeOrLog(payloadWriter, "Failed to close settings writer.")
            }
            SettingsController.logSettings("Loaded settings: ", versionHash)
            val versionMajor =
                (connectionInfo.settingsRequest as SettingsRequest).instanceId
            // Commit instance ID, then publish the new settings
            val store =
                (connectionInfo.context as Context)
                    .getSharedPreferences(
                        "com.google.firebase.crashlytics",
                        0,
                    )
                    .edit()
            // apply stores the id in memory at once and writes it to disk in the background.
            store.putString(
                "existing_instance_identifier", versionMajor,
            )
            store.apply()
            // currentSettings is updated before the task completes, so code reacting to the task
            // already sees the new value there.
            @Suppress("UNCHECKED_CAST")
            (connectionInfo.currentSettings as AtomicReference<Any?>)
                .set(updated)
            ((connectionInfo.settingsTask as AtomicReference<*>)
                .get() as TaskCompletion)
                .trySetResult(updated)
        }
        return TaskFactory.forResult(null)
    }

    @Throws(IOException::class)
    override fun write(
        output: ChunkReader,
        byteCount: Int,
    ) {
        // A one-element array used as a shared write offset into the primary byte buffer. For
        // example, writes of 100 and then 50 bytes fill offsets 0 to 99 and 100 to 149, leaving
        // 150.
        val total = secondary as IntArray
        try {
            output.read(primary as ByteArray, total[0], byteCount)
            // The offset advances only when read returns normally. The reader is closed in every
            // case.
            total[0] += byteCount
        } finally {
            output.close()
        }
    }

    /**
     * Claims the gesture only when the hit tester matches the event and the list can scroll along
     * the tester's axis. A vertical tester needs vertical scrolling, and a horizontal one needs
     * horizontal scrolling. It then records the pointer id, anchor and axis in the drag state,
     * makes the drag handler active, and reports a transition from the previous handler's state
     * with direction 1 for vertical or 2 for horizontal. Finally it forwards the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val config = secondary as ScrollGestureController
        val thisSelection = config.dragHandler
        val resolvedSelection = config.dragState
        val recyclerPosition = config.viewBindings
        val recyclerView = recyclerPosition.recyclerView as RecyclerView
        val pageIndex = primary as ScrollbarHitTester
        if (!pageIndex.hitTest(recyclerView, event) ||
            (!(recyclerPosition.layout as ScrollableLayout).canScrollVertically() || !pageIndex.isVertical) &&
            (!(recyclerPosition.layout as ScrollableLayout).canScrollHorizontally() || pageIndex.isVertical)
        ) {
            return false
        }
        resolvedSelection.pointerId = event.getPointerId(0)
        resolvedSelection.anchor = pageIndex.anchor
        resolvedSelection.vertical = pageIndex.isVertical
        val previousItem = config.activeHandler
        config.activeHandler = thisSelection
        val owner = thisSelection.owner as ScrollGestureController
        thisSelection.direction = if (owner.dragState.vertical) 1 else 2
        owner.stateListener.onTransition(previousItem.getState(), thisSelection.direction)
        thisSelection.onTouchEvent(event)
        return true
    }

    /**
     * The queue is empty exactly when head and tail point at the same dummy node.
     */
    override fun isEmpty(): Boolean =
        (secondary as AtomicReference<*>).get() ===
            (primary as AtomicReference<*>).get()

    /**
     * Appends fullLength, "=" and the text of tag to the tag 8 list, which toString joins. A null
     * tag is added as "null".
     */
    fun addEntry(
        tag: Any?,
        fullLength: String,
    ) {
        val length = fullLength.length
        val valueText = tag.toString()
        val length1 = valueText.length
        // The builder's capacity is the exact length of the result.
        val remaining = StringJoins.appendAll(
            StringBuilder(length + 1 + length1),
            fullLength,
            "=",
            valueText,
        )
        @Suppress("UNCHECKED_CAST")
        (primary as ArrayList<String?>).add(remaining)
    }

    /**
     * Gets or creates the holder's record, stores itemAnimator as its postInfo and sets bit 8.
     * consumeFlags(holder, 8) later returns that info.
     */
    fun putChangeListener(
        holder: androidx.recyclerview.widget.j,
        itemAnimator: ItemBounds,
    ) {
        val records = primary as BackingMap
        var pending = records.get(holder) as RecyclableBox?
        if (pending == null) {
            pending = RecyclableBox.obtain()
            records.put(holder, pending)
        }
        pending.postInfo = itemAnimator
        pending.flags = pending.flags or 8
    }

    override fun onEncodeError(exception: EncodeException) {
        (primary as CallbackToken).setException(exception)
    }

    // Keeps at most seven entries per key and drops the rest from the set.
    override fun onErrorItem(key: LinkedEntrySet) {
        val hashMap = secondary as KeyCountMap
        hashMap.clear()
        val storage = key.storage as LinkedSetStorage
        val elements = storage.elements
        val links = storage.links
        var index = storage.head
        // Int.MAX_VALUE marks the end of the link chain.
        while (index != Int.MAX_VALUE) {
            // The next index is read from bits 31 to 61 of the link word before any removal, so
            // removing the current element does not break the walk. For example, nine elements
            // sharing one key keep the first seven in link order and drop the last two.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val seen = (primary as KeySelector).keyOf(element)
            val triggerTag = hashMap.findIndex(seen)
            var droppedPages =
                if (triggerTag >= 0) hashMap.values[triggerTag] else 0
            if (droppedPages == 7) {
                key.remove(element)
            } else {
                droppedPages++
                hashMap.set(droppedPages, seen)
            }
            index = next
        }
    }

    override fun areSame(
        y1: Any?,
        y2: Any?,
    ): Boolean {
        val selector =
            primary as KeySelector
        // Two values count as the same item when the selector gives them equal keys.
        return selector.keyOf(y1) == selector.keyOf(y2)
    }

    /**
     * Adds to the tail in two steps: it atomically swaps the tail to the new node, then links the
     * old tail to it. Between those steps poll may see an unlinked tail and waits for the link. A
     * null value is reported and rejected with false.
     */
    override fun offer(value: Any?): Boolean {
        if (value != null) {
            val ref = ReferenceHolder()
            ref.value = value
            @Suppress("UNCHECKED_CAST")
            val t =
                (
                        primary as AtomicReference<ReferenceHolder>
                        ).getAndSet(ref)
            t.lazySet(ref)
            return true
        }
        QueueErrors.reportNull("Null is not a valid element")
        return false
    }

    /**
     * Forwards to the downstream observer kept in primary.
     */
    override fun onError(e: Throwable) {
        (primary as SingleResultObserver).onError(e)
    }

    override fun onSubscribe(handle: SubscriptionHandle) {
        (primary as SingleResultObserver).onSubscribe(handle)
    }

    override fun onSuccess(result: Any?) {
        var localAccessorDirect: Boolean
        when (tag.toInt()) {
            // For tag 22, the consumer receives code 0 with the stored Surface, which pairs with
            // code 1 in onFailure.
            22 -> {
                (primary as SurfaceResultConsumer).accept(
                    SurfaceEvent(
                        0,
                        secondary as Surface,
                    ),
                )
            }
            // For tag 18, the mapped value goes downstream. A mapper that throws or returns null
            // sends the error to onError instead, and onSuccess is not called downstream.
            18 -> {
                var value: Any?
                try {
                    value = (secondary as Mapper)
                        .map(result)
                    // The null check runs inside the try block, so a null result takes the same
                    // onError path as an exception from the mapper.
                    Objects.requireNonNull(value, "The mapper function returned a null value.")
                } catch (throwable: Throwable) {
                    Exceptions.throwIfFatal(throwable)
                    onError(throwable)
                    return
                }
                (primary as SingleResultObserver).onSuccess(value)
            }
            else -> {
                // For the remaining tags, the result must be a SurfaceEvent whose code is not 3.
                // The texture is then released and the preview's reference to it is cleared.
                val eventOrError = result as SurfaceEvent
                localAccessorDirect = eventOrError.code != 3
                StateChecks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", localAccessorDirect)
                CameraLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (primary as SurfaceTexture).release()
                val surfaceProvider = (secondary as TextureCallbackHolder).preview
                if (surfaceProvider.detachedTexture != null) {
                    surfaceProvider.detachedTexture = null
                }
            }
        }
    }

    /**
     * Decides what to do with a video frame while the muxer has not started. When recording is
     * stopping, the frame is closed and dropped. Otherwise a previously cached keyframe is closed
     * and replaced. A new keyframe is cached if audio is enabled and no audio sample is pending
     * yet, and otherwise it leads to starting the muxer. A frame that is not a keyframe is dropped
     * after an EncoderTask is queued.
     */
    override fun onEncodedData(streamer: EncodedFrame) {
        val session = secondary as RecordingSession
        val pendingAudio = session.pendingAudio
        if (!session.stopping) {
            val previous = session.cachedKeyFrame
            val droppedKeyFrame: Boolean
            if (previous != null) {
                previous.close()
                session.cachedKeyFrame = null
                droppedKeyFrame = true
            } else {
                droppedKeyFrame = false
            }
            // Bit 1 of the buffer flags marks a keyframe, as the log messages in both branches
            // state.
            if ((streamer.bufferInfo.flags and 1) != 0) {
                session.cachedKeyFrame = streamer
                if (session.isAudioEnabled() && pendingAudio.isEmpty()) {
                    if (droppedKeyFrame) {
                        CameraLog.debug("Recorder", "Replaced cached video keyframe with newer keyframe.")
                        return
                    }
                    CameraLog.debug("Recorder", "Cached video keyframe while we wait for first audio sample before starting muxer.")
                    return
                }
                CameraLog.debug("Recorder", "Received video keyframe. Starting muxer...")
                if (session.isAudioEnabled() && pendingAudio.isEmpty()) {
                    Failures.stateError("Audio is enabled but no audio sample is ready. Cannot start muxer.")
                    return
                }
                val keyFrame = session.cachedKeyFrame as EncodedFrame?
                if (keyFrame != null) {
                    run handled@{
                        try {
                            session.cachedKeyFrame = null
                            val videoTimeUs = keyFrame.bufferInfo.presentationTimeUs
                            val audioSamplesToCache = ArrayList<EncodedFrame>()
                            // All pending audio is dequeued, but only samples at or after the
                            // keyframe's time are kept. For example, a keyframe at 1000 µs with
                            // audio at 900 and 1100 keeps only the 1100 sample.
                            while (!pendingAudio.isEmpty()) {
                                val sample = pendingAudio.dequeue() as EncodedFrame
                                if (sample.bufferInfo.presentationTimeUs >= videoTimeUs) {
                                    audioSamplesToCache.add(sample)
                                }
                            }
                            keyFrame.size()
                            for (sample in audioSamplesToCache) {
                                sample.size()
                            }
                            try {
                                Objects.requireNonNull(RecordingSession.requireMuxer(session.muxerConfig) as MuxerOutput?)
                                val audioSettings = session.audioSettings
                                Objects.requireNonNull(RecordingSession.DEFAULTS)
                                if (audioSettings != null) {
                                    @Suppress("UNUSED_VARIABLE")
                                    val channelCount = audioSettings.value
                                }
                            } catch (e: IOException) {
                                if (!IoErrors.isHandled(e)) {
                                    throw NullPointerException()
                                }
                                session.finalizeWithError(3, e)
                                return@handled
                            }
                            throw NullPointerException()
                        } catch (e: Throwable) {
                            // On any failure the keyframe is closed before the original throwable
                            // is rethrown. A failure during that close is attached as suppressed.
                            try {
                                keyFrame.close()
                            } catch (e1: Throwable) {
                                e.addSuppressed(e1)
                            }
                            throw e
                        }
                    }
                    // Reached after finalizeWithError ends the handled block early, so the
                    // keyframe is closed on that path too.
                    keyFrame.close()
                    return
                }
                Failures.stateError("Muxer cannot be started without an encoded video frame.")
                return
            }
            if (droppedKeyFrame) {
                CameraLog.debug("Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data.")
            }
            CameraLog.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.")
            val encoder = session.encoder
            encoder.executor.execute(EncoderTask(encoder, 1))
            streamer.close()
            return
        }
        CameraLog.debug("Recorder", "Drop video data since recording is stopping.")
        streamer.close()
    }

    /**
     * The head is a dummy node and the next value lives in the node linked after it. Taking that
     * value moves the head onto that node, which becomes the new dummy. Returns null when head and
     * tail are the same node.
     */
    override fun poll(): Any? {
        @Suppress("UNCHECKED_CAST")
        val head = secondary as AtomicReference<ReferenceHolder>
        val reference = head.get()
        val next = reference.get()
        if (next != null) {
            val value = next.value
            // The value is cleared because this node stays in the queue as the new dummy and
            // should not keep a reference to the returned element.
            next.value = null
            head.lazySet(next)
            // The old dummy's link is cleared so it no longer points into the queue.
            reference.lazySet(null)
            return value
        }
        if (reference !== (primary as AtomicReference<*>).get()) {
            // A producer has swapped the tail but not linked it yet; wait for the link.
            var linked: ReferenceHolder?
            do {
                linked = reference.get()
            } while (linked == null)
            val value = linked.value
            linked.value = null
            head.lazySet(linked)
            reference.lazySet(null)
            return value
        }
        return null
    }

    /**
     * Sorts the queued layout nodes with NodeDepthComparator and copies them into a reusable
     * scratch array. It then clears the queue and visits the copies from the last index to the
     * first, dispatching each node still flagged. Nodes queued during dispatch land in the
     * now-empty vector for the next call.
     */
    fun sortAndNotify() {
        val lookup = primary as NodeVector
        val comparator = NodeDepthComparator.INSTANCE
        val theList = lookup.content
        val size = lookup.size
        Arrays.sort(
            theList,
            0,
            size,
            comparator,
        )

        var count = lookup.size

        @Suppress("UNCHECKED_CAST")
        val existing = secondary as Array<LayoutTreeNode?>?
        val tmp = if (existing == null || existing.size < count) {
            // The scratch array holds at least 16 slots and grows to the current count. For
            // example, 20 queued nodes with a 16-slot array allocate 20 slots, and a later call
            // with 5 nodes reuses them.
            arrayOfNulls<LayoutTreeNode>(Math.max(16, count))
        } else {
            existing
        }
        // secondary stays null while the copy is in use, so nothing that runs during the walk can
        // pick up this array.
        secondary = null

        for (i in 0 until count) {
            tmp[i] = lookup.content[i] as LayoutTreeNode?
        }

        lookup.clear()

        count -= 1
        while (count > -1) {
            val node = tmp[count]!!
            if (node.needsPositionedDispatch) {
                dispatchLayout(node)
            }
            // Each slot is cleared after its visit, so the scratch array holds no nodes between
            // calls.
            tmp[count] = null
            count -= 1
        }

        secondary = tmp
    }

    override fun onInputFrame(config: OutputConfig) {}

    /**
     * Publishes target in the holder while the offset snaps to startOffset and then springs back
     * to zero. The holder is reset to null afterwards. If the coroutine is cancelled during a
     * suspending call, the reset line is not reached.
     */
    suspend fun animateTo(
        target: ActiveItem,
        startOffset: Long,
    ) {
        val aValue = primary as OffsetAnimatable
        val interactionSource =
            secondary as MutableValueHolder
        interactionSource.setValue(target)
        val pva1 = PackedPoint(startOffset)
        aValue.snapTo(pva1)
        // Visibility threshold packs (1f, 1f) into a single long.
        val high = java.lang.Float.floatToRawIntBits(1.0f).toLong()
        val low = java.lang.Float.floatToRawIntBits(1.0f)
        val spec = SpringSpecs.spring(
            0.0f,
            400.0f,
            PackedPoint((low.toLong() and 0xffffffffL) or (high shl 32)),
            1,
        )
        aValue.animateTo(PackedPoint(0L), spec)
        interactionSource.setValue(null)
    }

    override fun toString(): String {
        when (tag.toInt()) {
            // Tag 8 prints the simple class name of secondary, then the addEntry strings joined by
            // ", " inside braces, for example Name{x=3, y=null}. Every other tag falls back to the
            // default text.
            8 -> {
                val builder = StringBuilder(100)
                builder.append(
                    secondary!!::class.java.simpleName,
                )
                builder.append('{')
                @Suppress("UNCHECKED_CAST")
                val list = primary as ArrayList<String>
                val lastIndex = list.size
                for (idx in 0 until lastIndex) {
                    builder.append(list[idx])
                    if (idx < lastIndex - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}')
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns the packed value of the i-th point in the order insertAll produced. i must be within
     * the list.
     */
    fun getTimestamp(i: Int): Long {
        val point = (
                secondary as PointList
        ).get(i)
        return (point as PackedPoint)
            .packed
    }

    /**
     * Ids are handed out in order of first request: "a" gets 0, "b" gets 1, and "a" again gets 0.
     * A hit is read without locking. A miss is checked again under the map's lock, so two threads
     * asking for the same new string receive one id and the counter advances only once.
     */
    fun getOrAssignId(s: String): Int {
        @Suppress("UNCHECKED_CAST")
        val ids = primary as ConcurrentHashMap<String, Int>
        return ids[s] ?:
        synchronized(ids) {
            val existing = ids[s]
            existing ?: run {
                val newId = (secondary as AtomicInteger)
                    .getAndIncrement()
                ids.putIfAbsent(s, newId)
                newId
            }
        }
    }

    fun getStringByName(s: String): String? {
        val packageName = secondary as String
        val resources = primary as Resources
        // getIdentifier returns 0 for a name that does not exist, which this method turns into
        // null.
        val id = resources.getIdentifier(s, "string", packageName)
        return if (id == 0) null else resources.getString(id)
    }

    /**
     * Reports a transition from the handler's state with direction 0.
     */
    fun onTouchEventDispatch(handler: TouchInputHandler) {
        (secondary as ScrollGestureController).stateListener.onTransition(handler.getState(), 0)
    }

    /**
     * Clears one stage bit from the holder's record and returns the info stored for that stage:
     * flag 4 gives preInfo and flag 8 gives postInfo. If the bit is not set, it returns null and
     * changes nothing. For example, flags 12 consumed with 4 return preInfo and leave 8. Consuming
     * 8 then returns postInfo and removes the record.
     */
    fun consumeFlags(holder: androidx.recyclerview.widget.j, flag: Int): ItemBounds? {
        val records = primary as BackingMap
        val flags = records.indexOfKey(holder)
        if (flags >= 0) {
            val info = records.valueAt(flags) as RecyclableBox?
            if (info != null) {
                val current = info.flags
                if ((current and flag) != 0) {
                    val remaining = current and flag.inv()
                    info.flags = remaining
                    val animItemInfo: ItemBounds?
                    if (flag == 4) {
                        animItemInfo = info.preInfo
                    } else {
                        if (flag != 8) {
                            Failures.argumentError("Must provide flag PRE or POST")
                            return null
                        }
                        animItemInfo = info.postInfo
                    }
                    // The record is removed once neither bit 4 nor bit 8 remains, even if bit 1 is
                    // still set.
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(flags)
                        info.flags = 0
                        info.preInfo = null
                        info.postInfo = null
                        RecyclableBox.POOL.release(info)
                    }
                    return animItemInfo
                }
            }
        }
        return null
    }

    /**
     * Clears only bit 1. The record stays even when no flags remain, and a holder without a record
     * is ignored.
     */
    fun clearActiveFlag(holder: androidx.recyclerview.widget.j) {
        val info = (primary as BackingMap).get(holder) as RecyclableBox? ?: return
        info.flags = info.flags and 1.inv()
    }

    companion object {

        @JvmStatic
        fun fromList(list: List<*>): ListHolder {
            if (list.isEmpty()) {
                return ListHolder.EMPTY
            }

            return ListHolder(list)
        }

        @JvmStatic
        fun dispatchLayout(cg: LayoutTreeNode) {
            if (cg.dispatchCount > 0) {
                val layoutState = cg.layoutDelegate.layoutState
                if (layoutState == LayoutState4.Idle && !cg.isLayoutPending() && !cg.isMeasurePending() &&
                    !cg.isDeactivated && cg.isPlaced()
                ) {
                    val chain = cg.nodes
                    // 0x100 selects the global-position-aware node kind
                    if (((chain.head as ModifierNode).`getAggregateChildKindSet$ui`() and 0x100) != 0) {
                        // Walks the chain from its head and stops once the aggregate kind set
                        // shows that no node further down carries the 0x100 bit.
                        var node: ModifierNode? = chain.head as ModifierNode
                        while (node != null) {
                            if ((node.`getKindSet$ui`() and 0x100) != 0) {
                                var current: ModifierNode? = node
                                var stack: NodeVector? = null
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        // 256 is the same 0x100 kind bit used to select the
                                        // coordinator for the callback.
                                        current.onGloballyPositioned(NodeUtils.requireCoordinator(current, 256))
                                    } else if ((current.`getKindSet$ui`() and 0x100) != 0 &&
                                        current is DelegatingModifierNode
                                    ) {
                                        // The first matching delegate becomes the current node
                                        // directly. Any further matches push both the current node
                                        // and the new delegate onto the stack, so a single match
                                        // never allocates the stack.
                                        var delegate: ModifierNode? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.`getKindSet$ui`() and 0x100) != 0) {
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    val pending = stack
                                                        ?: NodeVector(0, arrayOfNulls<ModifierNode>(16)).also { stack = it }
                                                    if (current != null) {
                                                        pending.add(current)
                                                        current = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.`getChild$ui`()
                                        }
                                        // With exactly one matching delegate, the loop continues
                                        // on it without taking anything from the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // The inner loop ends once pop yields null.
                                    current = NodeUtils.pop(stack)
                                }
                            }
                            if ((node.`getAggregateChildKindSet$ui`() and 0x100) == 0) {
                                break
                            }
                            node = node.`getChild$ui`()
                        }
                    }
                }
                cg.needsPositionedDispatch = false
                val children = cg.children()
                val array = children.content
                val size = children.size
                for (i in 0 until size) {
                    // Children are visited for every node with a positive dispatchCount, even when
                    // this node's own callbacks were skipped.
                    dispatchLayout(array[i] as LayoutTreeNode)
                }
            }
        }
    }
}
