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

class BodyStateHolder(val host: BodyDetectTask?) : BodyProvider {
    val sessionRunner = ModelPipeline(18.toByte())
    var callbacks: Callbacks? = null
    var updateCount = 0
    var lastResult: LoadResult2? = null

    val bodies = TypedHolder2(4.toByte())
    val selection = SelectionState()
    // Multipliers applied to the matching values when building the effects
    val weights = mutableIntFloatMapOf(8, 0.7f, 6, 0.4f)
    val listeners = MutableIntObjectMap<(Float) -> Unit>()
    val selectedBody = mutableStateOf<SelectedBody?>(null)
    val progress = mutableFloatStateOf(0f)
    val filter = mutableStateOf(DefaultBodyMode)
    // Last selected adjustment per body id
    val order = mutableIntIntMapOf()
    // Adjustments selected at least once; auto-applied ones are applied only the first time
    val visibleIds = MutableIntSet()
    val bodyTracker = BodySnapshotList(3.toByte()).apply {
        listener = HolderCallback(this@BodyStateHolder, 0.toByte())
    }
    val visibleSetState = LazyValue(VisibleIdsCalculation(this, 4.toByte()), null)

    override val All: SnapshotStateList<BodyData> get() = bodyTracker.items

    val bodyIds: ArrayList<Int>
        get() = All.mapTo(ArrayList(All.size)) { it.info.id }

    override val activeBody: BodyData? get() = bodyTracker.active()

    override fun setActiveBody(body: BodyData) {
        val bodyId = body.info.id
        if (bodyId == selection.bodyId) return
        // Int.MIN_VALUE marks "nothing selected". Restoring it matches no adjustment, so the
        // target becomes null.
        val newScope = currentSelectedBody?.id?.toInt() ?: Int.MIN_VALUE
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
            bodies.items.firstOrNull { it.id.toInt() == lastId }
        } else {
            currentSelectedBody
        }
        updateSelection(target, if (target != null) selection.valueOf(target.id.toInt()) else 0f)
        notifyListeners()
    }

    fun getVisibleEffects(): ArrayList<BodyShapingEffect> {
        val effects = ArrayList<BodyShapingEffect>()
        for (bd in All) {
            val info = bd.info
            val effect = if (info.isEditable()) {
                val vec = selection.valuesFor(info.id)
                // Key 8 is scaled by 0.7 and key 6 by 0.4. A value of 1.0 at key 8 becomes 0.7.
                weights.forEach { key, weight -> setWeight(vec, key, weightOf(key, vec) * weight) }
                if (hasActiveWeights(vec)) BodyShapingEffect(info, vec) else null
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
        val factor = if (target.bidirectional) adjustmentPercentage.coerceIn(-1f, 1f) else adjustmentPercentage.coerceIn(0f, 1f)
        val id = target.id
        val rawScale = selection.setValue(factor, id)
        // setValue reports whether the value changed, and nothing is notified otherwise.
        if (rawScale) {
            val findId = id.toInt()
            onSliderChange(findId)
            notifyUpdated()
        }
    }

    fun setSelectedModel(model: SelectedBody?) {
        if ((model == null || isSupported(model)) && model != currentSelectedBody) {
            if (model != null) {
                val id = model.id
                val autoApply = model.autoApply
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
                anyChange = hasActiveWeights(selection.valuesFor(currentBodyId))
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
                    editor.recordChange()
                    editor.showFrame(editor.currentFrame())
                }
            }
        }
    }

    val currentSelectedBody: SelectedBody? get() = selectedBody.value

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
        callbacks?.let { it.listener.onUpdated() }
    }

    fun isSupported(model: SelectedBody): Boolean {
        val id = model.id
        val tracker = bodyTracker
        // With no active body, nothing is supported. An active id of -1 accepts the model if any
        // tracked body supports it.
        val at = tracker.active() ?: return false
        val bodyId = at.info.id
        if (bodyId != -1) return tracker.supports(bodyId, id)
        return tracker.items.any { tracker.supports(it.info.id, id) }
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

    fun setBodies(bodiesList: List<BodyData>) {
        val at = bodyTracker
        val shown = at.shownState
        at.cache.clear()

        val items = at.items
        items.clear()
        val ordered: List<BodyData> = if (bodiesList.size <= 1) {
            bodiesList
        } else {
            val byPosition = bodiesList.sortedWith(BodyComparator(14.toByte()))
            // Bounds heights, sorted, so the median height sets the row tolerance. For heights 40,
            // 60, 80 and 100 the median is 70 and the tolerance is 24.5. It never drops below 1.
            val indexedCenters = byPosition.map { it.bounds.bottom - it.bounds.top }.sorted()
            val middle = indexedCenters.size / 2
            val avgWidth = if (indexedCenters.size % 2 == 0) {
                (indexedCenters[middle] + indexedCenters[middle - 1]) / 2f
            } else {
                indexedCenters[middle]
            }
            val tolerance = (avgWidth * 0.35f).coerceAtLeast(1f)
            // Group bodies into rows whose vertical centers lie close together
            val pairs = ArrayList<MutableList<BodyData>>()
            for (bodyData in byPosition) {
                val group = pairs.lastOrNull()
                if (group == null) {
                    pairs.add(mutableListOf(bodyData))
                    continue
                }
                val avgCenter = group.asSequence().map(BodyMetric(10.toByte())).average().toFloat()
                // A body joins the last row when its center y exceeds that row's average by at
                // most the tolerance. A smaller center also joins, since the difference is then
                // negative. Otherwise it starts a new row.
                if (bodyData.bounds.center.y - avgCenter <= tolerance) group.add(bodyData) else pairs.add(mutableListOf(bodyData))
            }
            buildList(bodiesList.size) {
                for (group in pairs) {
                    // Rows keep their byPosition order, and only the bodies inside each row are
                    // re-sorted.
                    addAll(group.sortedWith(WrappedComparator(WrappedComparator(BodyComparator(15.toByte()), 1.toByte()), 2.toByte())))
                }
            }
        }
        items.addAll(ordered)

        at.multipleState.value = items.size > 1
        val oldActiveId = at.active()?.info?.id
        // The previously active body stays active if its id is still present. Otherwise the first
        // body is used, or null when the list is empty.
        val activeBodyData = items.firstOrNull { oldActiveId != null && it.info.id == oldActiveId } ?: items.firstOrNull()
        at.activeState.value = activeBodyData
        // The shown flag flips only on transitions, so onBodiesShown and onBodiesHidden fire once
        // per change.
        if (at.shouldShow() && !shown.value) {
            shown.value = true
            val listener = at.listener as HolderCallback?
            if (listener != null) {
                val owner = listener.owner as BodyStateHolder
                owner.callbacks?.let { it.listener.onBodiesShown(owner) }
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
            val id = activeBody.info.id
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
                editor.toolController.value.select(editor.defaultTool.value)
            }
        }

        val current = currentSelectedBody
        // A selection the new bodies no longer support is cleared.
        if (current != null && !isSupported(current)) {
            setSelectedModel(null)
        }
    }

    suspend fun loadModel(context: Context, pipelineHost: PipelineHost): LoadResult2 {
        val loadResult = sessionRunner.prepareReshapeModel(context, pipelineHost, SuspendTaskRunner2(this, null, 3.toByte()))
        lastResult = loadResult
        return loadResult
    }

    fun notifyListeners() {
        currentSelectedBody?.let { onSliderChange(it.id.toInt()) }
        listeners.forEach { id, block ->
            val current = currentSelectedBody
            // The current selection's listener was already called by onSliderChange above, so it
            // is skipped to avoid a second call.
            if (current == null || id != current.id.toInt()) block.invoke(selection.valueOf(id))
        }
    }

    fun onSliderChange(nodeId: Int) {
        val value = selection.valueOf(nodeId)
        val current = currentSelectedBody
        // Progress follows only the currently selected adjustment.
        if (current != null && current.id.toInt() == nodeId) progress.floatValue = value
        listeners[nodeId]?.invoke(value)
    }

    fun updateSelection(model: SelectedBody?, value: Float) {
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
}
