package unnamed

import android.content.Context
import androidx.collection.MutableIntFloatMap
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableIntSet
import androidx.collection.mutableIntFloatMapOf
import androidx.collection.mutableIntIntMapOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.zalnero.removal.R
import kotlin.coroutines.resume

// Names the holder gives that stand elsewhere in the tree: BodyProvider = BodySelection
// (the overlay's name), BodyData = ReshapeBody (info = pose, bounds = rect), SelectedBody =
// ReshapeParamOption (id = param, bidirectional = isBipolarAdjust, autoApply = limit),
// VisibleIdsCalculation = DeferredValueSupplier, setWeight/weightOf/hasActiveWeights =
// ColorMathUtils.setChannel/getChannel/hasAnyChannel, PipelineHost = the panel's launcher for Play's
// confirmation. ModelPipeline 18 and BodySnapshotList 3 are ReshapeModelPreparation and
// BodyTracker (both names stand for other classes in the tree).
class BodyStateHolder(val host: BodyDetectTask?) : BodySelection {
    @JvmField val sessionRunner = ReshapeModelPreparation()
    @JvmField var callbacks: Callbacks? = null
    var updateCount = 0
    @JvmField var lastResult: LoadResult2? = null
    // The pose model's download state as the editor's panel shows it (currentBody, set in
    // loadModel, which holds SuspendTaskRunner2 case 3).
    @JvmField val downloadState = mutableStateOf<DownloadState?>(null)

    // TypedHolder2's default kind (the holder's kind 4): the reshape options in the
    // order written.
    val bodies = listOf(
        createOption(2, R.string.reshape_slim_waist, R.drawable.ic_reshape_slim_waist, 0),
        createOption(7, R.string.reshape_swan_neck, R.drawable.ic_reshape_swan_neck, 1),
        createOption(9, R.string.reshape_shoulder_width, R.drawable.ic_reshape_shoulder_width, 0),
        createOption(10, R.string.reshape_slim_belly, R.drawable.ic_reshape_slim_belly, 1),
        createOption(3, R.string.reshape_slim_arms, R.drawable.ic_reshape_slim_arms, 0),
        createOption(8, R.string.reshape_neck_width, R.drawable.ic_reshape_neck_width, 0),
        createOption(6, R.string.reshape_neck_length, R.drawable.ic_reshape_neck_length, 0),
        createOption(0, R.string.reshape_smaller_head, R.drawable.ic_reshape_smaller_head, 0),
        createOption(5, R.string.reshape_slim_legs, R.drawable.ic_reshape_slim_legs, 1)
    )
    val selection = SelectionState()
    // Multipliers applied to the matching values when building the effects
    val weights = mutableIntFloatMapOf(8, 0.7f, 6, 0.4f)
    val listeners = MutableIntObjectMap<(Float) -> Unit>()
    val selectedBody = mutableStateOf<ReshapeParamOption?>(null)
    val progress = mutableFloatStateOf(0f)
    val filter = mutableStateOf(DefaultBodyMode)
    // Last selected adjustment per body id
    val order = mutableIntIntMapOf()
    // Adjustments selected at least once; auto-applied ones are applied only the first time
    val visibleIds = MutableIntSet()
    @JvmField val bodyTracker = BodyTracker().apply {
        listener = HolderCallback(this@BodyStateHolder)
    }
    // The paid adjustments' params (the options with limit set): DeferredValueSupplier kind 4.
    val visibleSetState = LazyValue(DeferredValueSupplier(this, 4.toByte()) as Function0<MutableIntSet>, null)

    override val All: SnapshotStateList<ReshapeBody> get() = bodyTracker.items

    val bodyIds: ArrayList<Int>
        get() = All.mapTo(ArrayList(All.size)) { it.pose.bodyId }

    override val activeBody: ReshapeBody? get() = bodyTracker.active()

    override fun setActiveBody(body: ReshapeBody) {
        val bodyId = body.pose.bodyId
        if (bodyId == selection.bodyId) return
        // Int.MIN_VALUE marks "nothing selected". Restoring it matches no adjustment, so the
        // target becomes null.
        val newScope = currentSelectedBody?.param?.toInt() ?: Int.MIN_VALUE
        val oldFallback = selection.bodyId
        // Remember the selection of the body that is being left
        order[oldFallback] = newScope

        bodyTracker.setActive(body)

        // A negative id throws here, after the tracker has already switched to the new body.
        require(bodyId >= 0) { "bodyId must be non-negative" }
        selection.bodyId = bodyId
        // A body visited before gets back its own last selection. A body never visited keeps the
        // current selection.
        val target = if (order.containsKey(bodyId)) {
            val lastId = order.getOrDefault(bodyId, Int.MIN_VALUE)
            bodies.firstOrNull { it.param.toInt() == lastId }
        } else {
            currentSelectedBody
        }
        updateSelection(target, if (target != null) selection.valueOf(target.param.toInt()) else 0f)
        notifyListeners()
    }

    fun getVisibleEffects(): ArrayList<BodyShapingEffect> {
        val effects = ArrayList<BodyShapingEffect>()
        for (bd in All) {
            val info = bd.pose
            val effect = if (info.isValid()) {
                val vec = selection.valuesFor(info.bodyId)
                // Key 8 is scaled by 0.7 and key 6 by 0.4. A value of 1.0 at key 8 becomes 0.7.
                weights.forEach { key, weight -> ColorMathUtils.setChannel(vec, key, ColorMathUtils.getChannel(key, vec) * weight) }
                if (ColorMathUtils.hasAnyChannel(vec)) BodyShapingEffect(info, vec) else null
            } else {
                null
            }
            if (effect != null) effects.add(effect)
        }
        return effects
    }

    fun adjustValue(adjustmentPercentage: Float) {
        val target = currentSelectedBody
        if (target == null || !isSupported(target)) return
        // Bidirectional adjustments accept -1..1, the others 0..1. For example, -0.3 becomes 0 on
        // a one-directional adjustment.
        val factor = if (target.isBipolarAdjust) adjustmentPercentage.coerceIn(-1f, 1f) else adjustmentPercentage.coerceIn(0f, 1f)
        val id = target.param
        val rawScale = selection.setValue(factor, id)
        // setValue reports whether the value changed, and nothing is notified otherwise.
        if (rawScale) {
            val findId = id.toInt()
            onSliderChange(findId)
            notifyUpdated()
        }
    }

    fun setSelectedModel(model: ReshapeParamOption?) {
        if ((model == null || isSupported(model)) && model != currentSelectedBody) {
            if (model != null) {
                val id = model.param
                val autoApply = model.limit
                // add returns true only the first time, so an auto-applied adjustment gets its
                // starting value only once.
                if (visibleIds.add(id.toInt()) && autoApply) {
                    // The prior state is saved before the starting value is written.
                    selection.savedState = selection.saveState(id)
                    val result = selection.setValue(if (autoApply) 0.25f else 0f, id)
                    if (result) {
                        onSliderChange(id.toInt())
                        notifyUpdated()
                    }
                    val change = selection.changeFor(id)
                    // The callback fires only when setValue changed something and a change record
                    // exists.
                    if (change != null && result) {
                        callbacks?.onAutoApplied(change)
                    }
                }
                updateSelection(model, selection.valueOf(id.toInt()))
                return
            }
            updateSelection(null, 0f)

            val shared = selection.sharedValues
            val perBody = selection.bodyValues
            val nonZeroShared = MutableIntFloatMap()
            shared.forEach { key, value ->
                if (value != 0f) nonZeroShared[key] = value
            }
            val overrides = MutableIntObjectMap<MutableIntFloatMap>()
            perBody.forEach { bodyId, values ->
                val changedValues = MutableIntFloatMap()
                values.forEach { key, value ->
                    if (nonZeroShared.getOrDefault(key, 0f) != value) changedValues[key] = value
                }
                if (changedValues.isNotEmpty()) overrides[bodyId] = changedValues
            }

            val currentBodyId = selection.bodyId
            val anyChange: Boolean
            // A body id of -1 means the selection spans all bodies, so every shared and per-body
            // value is zeroed.
            if (currentBodyId == -1) {
                anyChange = shared.any { _, value -> value != 0f } ||
                    perBody.any { _, values -> values.any { _, value -> value != 0f } }
                shared.clear()
                perBody.forEachValue { it.clear() }
            } else {
                // Only the current body gets zero overrides for the non-zero shared keys. The
                // shared values stay in effect for the other bodies.
                anyChange = ColorMathUtils.hasAnyChannel(selection.valuesFor(currentBodyId))
                val bodyOverrides = perBody.getOrPut(currentBodyId) { MutableIntFloatMap() }
                bodyOverrides.clear()
                // Neutralise the shared values for the current body only
                shared.forEach { key, value ->
                    if (value != 0f) bodyOverrides[key] = 0f
                }
            }

            // Listeners, updates and the recorded editor change happen only when some value was
            // non-zero before the reset.
            if (anyChange) {
                notifyListeners()
                notifyUpdated()
                val callbacks = this.callbacks
                if (callbacks != null) {
                    val editor = callbacks.editor
                    // recordChange/showFrame/currentFrame are the editor's mode and lock
                    // refresh and its redraw (a reading).
                    editor.refreshMode()
                    editor.refresh()
                }
            }
        }
    }

    val currentSelectedBody: ReshapeParamOption? get() = selectedBody.value

    fun isAnyWeightActive(): Boolean {
        val ids = bodyIds
        val seen = MutableIntSet()
        // Per-body values shadow shared values with the same key. If a body has key 3 at 0 and
        // shared key 3 is 0.5, `seen` skips the shared entry, so that key counts as inactive.
        for (id in ids) {
            seen.clear()
            val values = selection.bodyValues[id]
            values?.forEach { key, value ->
                seen.add(key)
                if (value != 0f) return true
            }
            selection.sharedValues.forEach { key, value ->
                if (seen.add(key) && value != 0f) return true
            }
        }
        return false
    }

    fun notifyUpdated() {
        updateCount++
        callbacks?.let { it.onUpdated() }
    }

    fun isSupported(model: ReshapeParamOption): Boolean {
        val id = model.param
        val tracker = bodyTracker
        // With no active body, nothing is supported. An active id of -1 accepts the model if any
        // tracked body supports it.
        val at = tracker.active() ?: return false
        val bodyId = at.pose.bodyId
        if (bodyId != -1) return tracker.supports(bodyId, id)
        return tracker.items.any { tracker.supports(it.pose.bodyId, id) }
    }

    fun hasVisibleChanges(): Boolean {
        val visible = visibleSetState.value
        if (visible.size == 0) return false
        val ids = bodyIds
        val seen = MutableIntSet()
        for (id in ids) {
            seen.clear()
            val values = selection.bodyValues[id]
            values?.forEach { key, value ->
                seen.add(key)
                if (value != 0f && visibleSetState.value.contains(key)) return true
            }
            selection.sharedValues.forEach { key, value ->
                if (seen.add(key) && value != 0f && visibleSetState.value.contains(key)) return true
            }
        }
        return false
    }

    fun setBodies(bodiesList: List<ReshapeBody>) {
        val at = bodyTracker
        val shown = at.shownState
        at.cache.clear()

        val items = at.items
        items.clear()
        val ordered: List<ReshapeBody> = if (bodiesList.size <= 1) {
            bodiesList
        } else {
            // BodyComparator 14: top to bottom by the box's centre (a reading).
            val byPosition = bodiesList.sortedWith(compareBy { centerY(it) })
            // Bounds heights, sorted, so the median height sets the row tolerance. For heights 40,
            // 60, 80 and 100 the median is 70 and the tolerance is 24.5. It never drops below 1.
            val indexedCenters = byPosition.map { it.rect.bottom - it.rect.top }.sorted()
            val middle = indexedCenters.size / 2
            val avgWidth = if (indexedCenters.size % 2 == 0) {
                (indexedCenters[middle] + indexedCenters[middle - 1]) / 2f
            } else {
                indexedCenters[middle]
            }
            val tolerance = (avgWidth * 0.35f).coerceAtLeast(1f)
            // Group bodies into rows whose vertical centers lie close together
            val pairs = ArrayList<MutableList<ReshapeBody>>()
            for (bodyData in byPosition) {
                val group = pairs.lastOrNull()
                if (group == null) {
                    pairs.add(mutableListOf(bodyData))
                    continue
                }
                // BodyMetric 10: a box's centre y.
                val avgCenter = group.asSequence().map { centerY(it) }.average().toFloat()
                // A body joins the last row when its center y exceeds that row's average by at
                // most the tolerance. A smaller center also joins, since the difference is then
                // negative. Otherwise it starts a new row.
                if (centerY(bodyData) - avgCenter <= tolerance) group.add(bodyData) else pairs.add(mutableListOf(bodyData))
            }
            buildList(bodiesList.size) {
                for (group in pairs) {
                    // Rows keep their byPosition order, and only the bodies inside each row are
                    // re-sorted.
                    // BodyComparator 15 in WrappedComparator 1 and 2: left to right by the
                    // box's centre, then by body id (a reading).
                    addAll(group.sortedWith(compareBy<ReshapeBody> { (it.rect.left + it.rect.right) / 2f }.thenBy { it.pose.bodyId }))
                }
            }
        }
        items.addAll(ordered)

        at.multipleState.value = items.size > 1
        val oldActiveId = at.active()?.pose?.bodyId
        // The previously active body stays active if its id is still present. Otherwise the first
        // body is used, or null when the list is empty.
        val activeBodyData = items.firstOrNull { oldActiveId != null && it.pose.bodyId == oldActiveId } ?: items.firstOrNull()
        at.activeState.value = activeBodyData
        // The shown flag flips only on transitions, so onBodiesShown and onBodiesHidden fire once
        // per change.
        if (at.shouldShow() && !shown.value) {
            shown.value = true
            val listener = at.listener as HolderCallback?
            if (listener != null) {
                val owner = listener.owner as BodyStateHolder
                owner.callbacks?.let { it.onBodiesShown(owner) }
            }
        } else if (!at.shouldShow() && shown.value) {
            shown.value = false
            val listener = at.listener as HolderCallback?
            if (listener != null) {
                (listener.owner as BodyStateHolder).callbacks?.onBodiesHidden()
            }
        }

        val activeBody = at.active()
        if (activeBody != null) {
            val id = activeBody.pose.bodyId
            if (selection.bodyId != id) {
                require(id >= 0) { "bodyId must be non-negative" }
                selection.bodyId = id
                notifyListeners()
            }
        }

        notifyUpdated()

        // With no bodies left, the editor goes back to its default tool.
        if (bodiesList.isEmpty()) {
            val host = this.host
            if (host != null) {
                val editor = host.editor
                // toolController/defaultTool = the editor's tip manager and its no-body
                // tip (BodyDetectProvider 0 and 1): only that tip is shown.
                (editor.rendererLazy.value as DrawableManager).selectItem(editor.stateLazy2.value as Tip)
            }
        }

        val current = currentSelectedBody
        // A selection the new bodies no longer support is cleared.
        if (current != null && !isSupported(current)) {
            setSelectedModel(null)
        }
    }

    suspend fun loadModel(context: Context, pipelineHost: ActivityResultLauncher<IntentSenderRequest>): LoadResult2? {
        // SuspendTaskRunner2 case 3: each state of the preparation is the panel's.
        val loadResult = sessionRunner.prepareReshapeModel(context, pipelineHost) { state -> downloadState.value = state }
        lastResult = loadResult
        return loadResult
    }

    fun notifyListeners() {
        currentSelectedBody?.let { onSliderChange(it.param.toInt()) }
        listeners.forEach { id, block ->
            val current = currentSelectedBody
            // The current selection's listener was already called by onSliderChange above, so it
            // is skipped to avoid a second call.
            if (current == null || id != current.param.toInt()) block.invoke(selection.valueOf(id))
        }
    }

    fun onSliderChange(nodeId: Int) {
        val value = selection.valueOf(nodeId)
        val current = currentSelectedBody
        // Progress follows only the currently selected adjustment.
        if (current != null && current.param.toInt() == nodeId) progress.floatValue = value
        listeners[nodeId]?.invoke(value)
    }

    fun updateSelection(model: ReshapeParamOption?, value: Float) {
        val state = selectedBody
        val mp = progress

        try {
            // Model and progress are written in one snapshot so observers never see one without
            // the other. If that throws, both are written directly.
            Snapshot.withMutableSnapshot {
                state.value = model
                mp.floatValue = value
            }
        } catch (snapshot: Exception) {
            snapshot.printStackTrace()
            state.value = model
            mp.floatValue = value
        }
    }

    // The reshape panel's multi-person toggle hands a reference to this (ReshapeViewModel::
    // onToggleSelectBodyButtonChange): the bodies' boxes shown or hidden, with the callbacks
    // setBodies gives the same change (a reading).
    fun onToggleSelectBodyButtonChange() {
        val shown = bodyTracker.shownState
        shown.value = !shown.value
        if (shown.value) callbacks?.onBodiesShown(this) else callbacks?.onBodiesHidden()
    }

    // The editor's download panel: cancel the download (as its back press does), try again, or
    // leave (as its back press does once the download has failed).
    fun cancelModelDownload() {
        sessionRunner.cancelAction.getAndSet(null)?.invoke()
    }

    fun retryModelDownload() {
        sessionRunner.pendingResult.getAndSet(null)?.resume(true)
    }

    fun exitModelPreparation() {
        sessionRunner.pendingResult.getAndSet(null)?.resume(false)
    }

    // A box's centre y (the holder's bounds.center.y; ReshapeBody's rect is a BodyBounds).
    private fun centerY(body: ReshapeBody): Float = (body.rect.top + body.rect.bottom) / 2f

    companion object {
        // TypedHolder2.createOption. The last flag is false only for types 4, 7 and 10.
        // In the list above, the swan-neck (7) and slim-belly (10) options get false.
        @JvmStatic
        fun createOption(type: Int, nameResId: Int, iconResId: Int, variant: Int): ReshapeParamOption {
            return ReshapeParamOption(type, nameResId, iconResId, variant, !(type == 4 || type == 7 || type == 10))
        }
    }
}
