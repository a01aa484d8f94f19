/*
 * Keeps the state of a per-face warp adjustment panel: Compose state for the tab, the selected
 * option, the slider value and a change counter, plus a store that holds all-faces values,
 * per-face overrides keyed by face index, and caseIndex, the face being edited (-1 means all
 * faces). Every value change goes through applyValue. It clamps the value, writes it to the
 * matching map, notifies that key's listener, bumps the counter and re-renders through the
 * overlay's FaceWarpRenderer. Face list results and select-mode toggles move caseIndex and replay
 * every value to the listeners through applyAllValues. hasAdjustments, resolveThicknessState and
 * warpParams all take a key's effective value as the face's override, or else the all-faces value.
 * Option lists are built per tab on first request and cached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import com.zalnero.removal.R
import java.util.HashSet
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableObjectFloatMap
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

// The value maps, key set and listener map are androidx.collection's; their slot arrays are
// walked as the class's own loops do.
private typealias KeyFloatMap = MutableObjectFloatMap<Any?>
private typealias UintMap = MutableIntObjectMap<Any?>
private typealias KeySet = MutableScatterSet<Any?>
private typealias FragmentCache = MutableScatterMap<Any?, Any?>

/**
 * Serves ResultListener4 through onListResult and HighlightHolder through the entries/current
 * accessors. host may be null; onListResult then skips showing the no-face tip and dismissing the
 * panel.
 */
class FaceAdjustmentController(val host: AdjustmentHost?) : ResultListener4, HighlightHolder {
    // Assigned from outside. While it is null, pending events, re-rendering and touch-handler
    // updates are all skipped through the null checks below.
    @JvmField var canvasOverlay: CanvasOverlay? = null

    // Must be initialized before selectedItem, because selectedItem's initializer calls
    // itemsForTab, which reads this factory during construction.
    val itemFactory = ItemFactory(22.toByte())
    // Its entries hold the all-faces values and its cache holds per-face maps keyed by face index;
    // caseIndex picks which of the two applyValue writes.
    val valueStore = HeadSlice(3.toByte())
    // Keys for which selectItem applies a start value; this class only reads the set, so while it
    // stays empty that branch is never taken.
    val adjustableKeys = KeySet()
    // Maps a param key to a (Float) -> Unit callback: updateSize calls the one for a single key,
    // and applyAllValues calls every entry with its key's current value.
    val valueListeners = FragmentCache()
    val selectedTab = androidx.compose.runtime.mutableIntStateOf(0)
    // Starts on tab 0's first option; first() would throw on an empty list, but tab 0 always
    // yields four options.
    val selectedItem =
        androidx.compose.runtime.mutableStateOf(itemsForTab(selectedTab.intValue).first())
    // Mirrors the selected option's effective value; it is refreshed by syncSelectedValue and by
    // updateSize when the changed key is the selected one.
    val selectedValue = androidx.compose.runtime.mutableFloatStateOf(0f)
    // Raised by one after each change so that readers of this state recompose; only the change
    // matters, not the number itself.
    val changeCounter = androidx.compose.runtime.mutableIntStateOf(0)

    // FaceTrackerAnalyzer3 is SelectionState2 (the same entries/current/onListResult/
    // isEmptyAndLoaded); its listener slot is SelectionState2's controller, which holds this
    // controller (ThumbnailHelper 17 / MultiTypeWrapper 17 only carried it).
    val faceTracker = SelectionState2().apply {
        // Gives the tracker a link back here; onToggleSelectFaceButtonChange updates the store and
        // overlay only while this link is set.
        controller = this@FaceAdjustmentController
    }

    // ViewModelInit 1: the keys whose change locks the confirm (2) or locks it while the
    // unlock count lasts (1). The tree names no such lists; every key of the
    // tabs is primary and none secondary, so any change keeps the paid check in force (a reading).
    val keyGroups = lazy {
        // Collects the param of every option on tabs 0 to 5 as primary keys. The first access
        // therefore also builds and caches all six tab lists.
        KeyGroups(
            (0..5).flatMapTo(HashSet()) { tab -> itemsForTab(tab).map { it.param } },
            emptySet()
        )
    }

    // HighlightHolder is a Java interface: its entries and current are overridden as its methods.
    override fun getEntries(): List<FuFace> =
        faceTracker.entries as List<FuFace>

    override fun getCurrent(): FuFace = faceTracker.current

    // Switching to another face moves caseIndex to that face, replays every value to the listeners
    // and bumps the counter.
    override fun setCurrent(value: FuFace) {
        val faceIndex = value.faceIndex
        val store = valueStore
        // Compares face indices, not objects, so choosing the face already being edited, even as
        // another instance, changes nothing.
        if (faceIndex == store.caseIndex) return
        faceTracker.current = value
        store.caseIndex = faceIndex
        applyAllValues()
        bumpChangeCounter()
    }

    override fun onListResult(faces: List<*>) {
        // The tracker gets the new list first, so hasAdjustments and refreshPanel below already
        // read the updated faces.
        faceTracker.onListResult(faces)
        bumpChangeCounter()
        // With no faces, shows the no-face tip through the host and, if an overlay is attached,
        // dismisses the panel; with faces, re-renders only when some effective value is nonzero.
        if (faces.isEmpty()) {
            val host = host
            if (host != null) {
                val screen = host.screen
                // navigator/emptyPage/show: the editor's tip manager showing only its no-face tip.
                (screen.renderer.value as DrawableManager).selectItem(screen.overlay.value as Tip)
            }
            val overlay = canvasOverlay
            if (overlay != null) {
                // panel.value.dismiss(): the editor's own panel, dismissed through the host.
                host?.screen?.dismissPanel()
                return
            }
        } else if (hasAdjustments()) {
            refreshPanel()
        }
    }

    // Returns each tracked face's index in list order; an index of -1 is passed through here and
    // skipped by every caller in this class.
    fun selectedIds(): List<Int> {
        val faces = faceTracker.entries as List<FuFace>
        // Empty and single-face lists return without allocating the working list.
        if (faces.isEmpty()) return emptyList()
        if (faces.size == 1) return listOf(faces.first().faceIndex)
        val ids = ArrayList<Int>(faces.size)
        for (face in faces) {
            ids.add(face.faceIndex)
        }
        return ids
    }

    // Makes item the selected option and loads its effective value into the slider; reselecting
    // the same option returns at once.
    fun selectItem(item: FaceWarpParamOption) {
        val next = item.param
        val selected = selectedItem
        if (item == selected.value) return
        selected.value = item
        if (adjustableKeys.contains(next)) {
            val mode = item.strengthMode
            // The start value is applied only for strength modes 1 and 2 (the when-mapping of the
            // two CalibrationRange values), and only when the tracker is not empty-and-loaded.
            if ((mode == CalibrationRange.BIPOLAR || mode == CalibrationRange.UNIPOLAR) && !faceTracker.isEmptyAndLoaded()) {
                // Records the key's saved value in the store's selectedValue before applyValue
                // writes the start value 25, clamped by the option, for the current face or, with
                // caseIndex -1, for all faces; any pending event for the key then goes to the
                // overlay.
                val store = valueStore
                store.selectedValue = store.savedValueOf(next)
                applyValue(item, 25f)
                val event = store.takePending(next)
                if (event != null) {
                    canvasOverlay?.sendEvent(event)
                }
            }
        }
        // Runs whether or not a start value was applied, so the slider always shows the newly
        // selected option's effective value.
        syncSelectedValue(restore = false)
    }

    /** Returns 0 when nothing relevant is set, 2 when a primary key is adjusted, else 1 when a secondary key is. */
    fun resolveThicknessState(): Int {
        // Reading the lazy builds the key sets on the first call; if both sets are empty there is
        // nothing to match, so the scan is skipped and 0 is returned.
        val groups = keyGroups
        val initial = groups.value
        if (initial.primaryKeys.isEmpty() && initial.secondaryKeys.isEmpty()) return 0

        val ids = selectedIds()

        val latest = groups.value
        val a = latest.primaryKeys
        val b = latest.secondaryKeys

        val noEffect = a.isEmpty() && b.isEmpty()
        if (noEffect) return 0

        // Holds the keys the current face overrides, so that the all-faces pass below counts only
        // keys the face does not override.
        val scratch = HashSet<String>()
        var result = 0

        // For each face, its overrides are checked first, then the all-faces values for keys it
        // lacks. A nonzero primary key ends the search with 2; a nonzero secondary key records 1
        // and the scan goes on.
        for (id in ids) {
            if (id == -1) continue
            scratch.clear()

            val store = valueStore
            // A face with no override map goes straight to the all-faces values.
            val stored = (store.cache as UintMap).get(id) as KeyFloatMap?
            if (stored != null) {
                val keys = stored.keys
                val values = stored.values
                val metadata = stored.metadata
                // size - 2 leaves out the trailing metadata word; a map that has never held an
                // entry has a one-word table, which gives -1 and no walk.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    // walks the occupied slots of the hash table, eight per metadata word
                    while (true) {
                        var slots = metadata[group]
                        // Skips a word only when all eight of its bytes mark empty or deleted
                        // slots, since those bytes keep the high bit and have the low bit clear.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For example, with lastGroup 1, group 0 gives (-1).inv() = 0 and
                            // count 8, while group 1 gives (0).inv() = -1, which shifts to 1 and
                            // gives count 7; the last byte of the final group is the table's end
                            // marker, not a slot.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A byte with its high bit clear marks a full slot; group * 8 +
                                // slot then indexes the keys and values arrays.
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as String
                                    val value = values[index]
                                    scratch.add(key)
                                    // A stored 0 counts as not adjusted.
                                    if (value != 0f) {
                                        if (key in a) return 2
                                        if (key in b) result = 1
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Fewer than eight slots means this was the final group, so the walk
                            // ends.
                            if (count != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
            }

            // scratch.add is true only for keys the face did not override, so a face override of 0
            // hides a nonzero all-faces value for that face.
            val defaults = store.entries as KeyFloatMap
            val keys = defaults.keys
            val values = defaults.values
            val metadata = defaults.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index] as String
                                val value = values[index]
                                if (scratch.add(key) && value != 0f) {
                                    if (key in a) return 2
                                    if (key in b) result = 1
                                }
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) break
                    }
                    if (group == lastGroup) break
                    group++
                }
            }
        }
        // Reached only when no primary key was nonzero on any face: 1 if some secondary key was,
        // otherwise 0.
        return result
    }

    // Builds a tab's option list on first request and caches it by tab index; tabs 0 to 5 have
    // fixed lists.
    fun itemsForTab(tabIndex: Int): List<FaceWarpParamOption> {
        val factory = itemFactory
        val cache = factory.store as UintMap
        var items = cache.get(tabIndex)
        if (items == null) {
            // Each option carries its tab, its name and icon resources, and the param key that
            // warpParams passes to the renderer.
            items = when (tabIndex) {
                0 -> listOf(
                    factory.createItem(0, R.string.face_adjustment_smaller_head, R.drawable.ic_face_adjustment_smaller_head, "t_face"),
                    factory.createItem(0, R.string.face_adjustment_head_horizontal, R.drawable.ic_face_adjustment_head_horizontal, "head_yaw"),
                    factory.createItem(0, R.string.face_adjustment_head_vertical, R.drawable.ic_face_adjustment_head_vertical, "head_pitch"),
                    factory.createItem(0, R.string.face_adjustment_head_tilt, R.drawable.ic_face_adjustment_head_tilt, "head_tilt")
                )
                1 -> listOf(
                    factory.createItem(1, R.string.face_adjustment_head_wrapped_face, R.drawable.ic_face_adjustment_head_wrapped_face, "head_wrapped_face"),
                    factory.createItem(1, R.string.face_adjustment_temple, R.drawable.ic_face_adjustment_temple, "temple"),
                    factory.createItem(1, R.string.face_adjustment_face_smooth, R.drawable.ic_face_adjustment_face_smooth, "face_smooth"),
                    factory.createItem(1, R.string.fu_face_inner_v_face, R.drawable.fu_v_face, "v_face"),
                    factory.createItem(1, R.string.fu_face_inner_thin_face_body, R.drawable.fu_thin_face, "cheek_thinning_mode2"),
                    factory.createItem(1, R.string.fu_face_inner_forehead, R.drawable.fu_forehead, "intensity_forehead_mode2"),
                    factory.createItem(1, R.string.fu_face_inner_little_face, R.drawable.fu_little_face, "cheek_small_mode2"),
                    factory.createItem(1, R.string.fu_face_inner_narrow_face, R.drawable.fu_narrow_face, "cheek_narrow_mode2"),
                    factory.createItem(1, R.string.fu_face_inner_chin, R.drawable.fu_chin, "intensity_chin_mode2"),
                    factory.createItem(1, R.string.fu_face_inner_cheekbones, R.drawable.fu_cheekbones, "intensity_cheekbones"),
                    factory.createItem(1, R.string.fu_face_inner_mandible_bone, R.drawable.fu_mandible_bone, "intensity_lower_jaw"),
                    factory.createItem(1, R.string.fu_face_inner_cheek_short, R.drawable.fu_cheek_short, "cheek_short")
                )
                2 -> listOf(
                    factory.createItem(2, R.string.face_adjustment_eye_height, R.drawable.ic_face_adjustment_eye_height, "h_eye"),
                    factory.createItem(2, R.string.face_adjustment_eye_lift, R.drawable.ic_face_adjustment_eye_lift, "t_eye"),
                    factory.createItem(2, R.string.face_adjustment_pupil_size, R.drawable.ic_face_adjustment_pupil_size, "pupil_size"),
                    factory.createItem(2, R.string.face_adjustment_outer_corner, R.drawable.ic_face_adjustment_outer_corner, "o_eye"),
                    factory.createItem(2, R.string.face_adjustment_inner_corner, R.drawable.ic_face_adjustment_inner_corner, "i_eye"),
                    factory.createItem(2, R.string.fu_face_eye_height, R.drawable.fu_eye_height, "intensity_eye_height"),
                    factory.createItem(2, R.string.fu_face_inner_eye_distance, R.drawable.fu_eye_distance, "intensity_eye_space"),
                    factory.createItem(2, R.string.fu_face_inner_big_eye, R.drawable.fu_bigger_eye, "eye_enlarging_mode3"),
                    factory.createItem(2, R.string.fu_face_inner_eye_circle, R.drawable.fu_eye_circle, "intensity_eye_circle"),
                    factory.createItem(2, R.string.fu_face_inner_eye_angle, R.drawable.fu_eye_angle, "intensity_eye_rotate"),
                    factory.createItem(2, R.string.fu_face_eye_lid, R.drawable.fu_eye_lid, "intensity_eye_lid")
                )
                3 -> listOf(
                    factory.createItem(3, R.string.face_adjustment_nose_tip, R.drawable.ic_face_adjustment_nose_tip, "tip_nose"),
                    factory.createItem(3, R.string.face_adjustment_nose_wings, R.drawable.ic_face_adjustment_nose_wings, "nose_wing"),
                    factory.createItem(3, R.string.face_adjustment_nose_bridge, R.drawable.ic_face_adjustment_nose_bridge, "bridge_nose"),
                    factory.createItem(3, R.string.face_adjustment_nose_root, R.drawable.ic_face_adjustment_nose_root, "root_nose"),
                    factory.createItem(3, R.string.fu_face_inner_long_nose, R.drawable.fu_long_nose, "intensity_long_nose"),
                    factory.createItem(3, R.string.fu_face_inner_thin_nose, R.drawable.fu_thin_nose, "intensity_nose_mode2")
                )
                4 -> listOf(
                    factory.createItem(4, R.string.face_adjustment_brow_length, R.drawable.ic_face_adjustment_brow_length, "l_eyebrows"),
                    factory.createItem(4, R.string.face_adjustment_brow_arch, R.drawable.ic_face_adjustment_brow_arch, "p_eyebrows"),
                    factory.createItem(4, R.string.face_adjustment_brow_tilt, R.drawable.ic_face_adjustment_brow_tilt, "t_eyebrows"),
                    factory.createItem(4, R.string.fu_face_inner_brow_space, R.drawable.fu_brow_space, "intensity_brow_space"),
                    factory.createItem(4, R.string.fu_face_brow_thick, R.drawable.fu_brow_thick, "intensity_brow_thick"),
                    factory.createItem(4, R.string.fu_face_inner_brow_height, R.drawable.fu_brow_height, "intensity_brow_height")
                )
                5 -> listOf(
                    factory.createItem(5, R.string.face_adjustment_upper_lip, R.drawable.ic_face_adjustment_upper_lip, "u_lip_mouth"),
                    factory.createItem(5, R.string.face_adjustment_lower_lip, R.drawable.ic_face_adjustment_lower_lip, "l_lip_mouth"),
                    factory.createItem(5, R.string.face_adjustment_lip_tilt, R.drawable.ic_face_adjustment_lip_tilt, "angle_mouth"),
                    factory.createItem(5, R.string.face_adjustment_smile_pro, R.drawable.ic_face_adjustment_smile_pro, "intensity_smile_pro"),
                    factory.createItem(5, R.string.face_adjustment_m_lips, R.drawable.ic_face_adjustment_m_lips, "m_mouth"),
                    factory.createItem(5, R.string.fu_face_inner_mouth_shape, R.drawable.fu_mouth_shape, "intensity_mouth_mode3"),
                    factory.createItem(5, R.string.fu_face_inner_thin_philtrum, R.drawable.fu_thin_philtrum, "intensity_philtrum"),
                    factory.createItem(5, R.string.fu_face_lip_thick, R.drawable.fu_lip_thick, "intensity_lip_thick"),
                    factory.createItem(5, R.string.fu_face_inner_smile_mouth, R.drawable.fu_smile_mouth, "intensity_smile")
                )
                else -> emptyList()
            }
            // An unknown index also caches its empty list, so it too is built only once.
            cache.put(tabIndex, items)
        }
        return items as List<FaceWarpParamOption>
    }

    // Only a ComponentActivity and a non-VIP user start the unlock flow; in every other case the
    // method returns without touching pendingSource.
    suspend fun launchTrial(activity: Activity) {
        if (activity !is ComponentActivity) return
        if (VipManager.isVip()) return
        // pendingSource is set only for the duration of the suspend call; the finally clears it
        // even when the flow throws or the coroutine is cancelled.
        InAppPurchaseTracker.pendingSource = "立即体验"
        try {
            // TrialLauncher.instance.launch is the tree's unlock path.
            UnlockManager.instance.launchUnlock(activity)
        } finally {
            InAppPurchaseTracker.pendingSource = null
        }
    }

    // ViewActionFunction case 16: the select-face tip is shown once. Its one-shot flag
    // (handled) is the tracker's `dirty`, the flag nothing else sets (a reading).
    fun needShowSelectFaceTip(): Boolean {
        // Returns true on the first call, which sets the tracker's dirty flag, and false on later
        // calls while that flag stays set.
        val selection = faceTracker
        val newFlag: Boolean
        if (selection.dirty) {
            newFlag = false
        } else {
            selection.dirty = true
            newFlag = true
        }
        return newFlag
    }

    // ViewActionFunction case 17: select mode (the tracker's expanded state, which its
    // onListResult leaves the same way) toggled. Its names: the composition's target is this
    // controller, the store's selected face its caseIndex, updateSelection/updateOverlay
    // applyAllValues/bumpChangeCounter (onListResult's own steps), the overlay's editor its touch
    // handler, whose holder (the editor's callback) is this controller only in select mode.
    fun onToggleSelectFaceButtonChange() {
        val selection = faceTracker
        val isFlotMode = selection.expanded
        val current = isFlotMode.value as Boolean
        // Flips expanded first; current still holds the state from before the flip.
        isFlotMode.value = !current
        // Entering select mode: when nothing is selected, the first tracked item is used. Its face
        // becomes the one edited (-1 if the tracker has none), and this controller becomes the
        // touch handler's holder.
        if (!current) {
            var selected = selection.selection
            if (selected == null) {
                selected = selection.items.firstOrNull() as FuFace?
                selection.selection = selected
            }
            if (selection.controller != null) {
                valueStore.caseIndex = selected?.faceIndex ?: -1
                applyAllValues()
                bumpChangeCounter()
                val overlay = canvasOverlay
                if (overlay != null) {
                    val editor = overlay.touchHandler
                    editor.holder = this
                    // Redraws the overlay surface so the change of holder shows at once.
                    editor.surface.invalidate()
                }
            }
        } else {
            // Leaving select mode: edits go back to all faces (-1), and the touch handler is reset
            // and released before the redraw.
            if (selection.controller != null) {
                valueStore.caseIndex = -1
                applyAllValues()
                bumpChangeCounter()
                val overlay = canvasOverlay
                if (overlay != null) {
                    val editor = overlay.touchHandler
                    editor.reset()
                    editor.holder = null
                    editor.surface.invalidate()
                }
            }
        }
    }

    // ViewActionFunction case 18: the selected option back to 0, as selectItem applies
    // its start value (resolveValue/findParam/applyParam are savedValueOf/takePending/sendEvent;
    // isSelecting is the tracker's isEmptyAndLoaded, selectItem's check at the same place).
    fun resetCurrentOptionIntensity() {
        // Sets the selected option's value to 0 after clamping. Outside the empty-and-loaded state
        // it also records the saved value and forwards any pending event, in the same order as
        // selectItem.
        val store = valueStore
        val item = selectedItem.value
        val selection = faceTracker
        if (selection.isEmptyAndLoaded()) {
            applyValue(item, 0f)
        } else {
            val param = item.param
            if (!selection.isEmptyAndLoaded()) {
                store.selectedValue = store.savedValueOf(param)
                applyValue(item, 0f)
                val editParam = store.takePending(param)
                if (editParam != null) {
                    canvasOverlay?.sendEvent(editParam)
                }
            }
        }
    }

    // True as soon as any tracked face has a nonzero effective value for any key. The scan matches
    // resolveThicknessState without the key groups. With no faces, or only faces indexed -1, it
    // returns false.
    fun hasAdjustments(): Boolean {
        val ids = selectedIds()
        val store = valueStore
        val scratch = HashSet<String>()
        for (id in ids) {
            if (id == -1) continue
            scratch.clear()
            val stored = (store.cache as UintMap).get(id) as KeyFloatMap?
            if (stored != null) {
                val keys = stored.keys
                val values = stored.values
                val metadata = stored.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    // walks the occupied slots of the hash table, eight per metadata word
                    while (true) {
                        var slots = metadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val value = values[index]
                                    scratch.add(keys[index] as String)
                                    // Any nonzero override on this face ends the check with true.
                                    if (value != 0f) return true
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
            }
            val defaults = store.entries as KeyFloatMap
            val keys = defaults.keys
            val values = defaults.values
            val metadata = defaults.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val value = values[index]
                                // Only keys the face did not override count from the all-faces
                                // map, so an override of 0 masks a nonzero all-faces value.
                                if (scratch.add(keys[index] as String) && value != 0f) return true
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) break
                    }
                    if (group == lastGroup) break
                    group++
                }
            }
        }
        return false
    }

    fun bumpChangeCounter() {
        val counter = changeCounter
        counter.intValue = counter.intValue + 1
    }

    // Refreshes the slider first, then calls every registered listener with its key's current
    // store value, so the views follow a caseIndex change.
    fun applyAllValues() {
        syncSelectedValue(restore = false)
        val listeners = valueListeners
        val keys = listeners.keys
        val values = listeners.values
        val metadata = listeners.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            // notifies every registered listener with its current value
            while (true) {
                var slots = metadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val key = keys[index] as String
                            val listener = values[index] as (Float) -> Unit
                            listener.invoke(valueStore.valueOf(key))
                        }
                        slots = slots shr 8
                    }
                    // Returns instead of breaking, because nothing follows the walk.
                    if (count != 8) return
                }
                if (group == lastGroup) return
                group++
            }
        }
    }

    // Passes one key's current value to its listener, if one is registered, and to the slider when
    // the key belongs to the selected option.
    fun updateSize(param: String) {
        val value = valueStore.valueOf(param)
        val listener = valueListeners.get(param) as ((Float) -> Unit)?
        listener?.invoke(value)
        if (selectedItem.value.param == param) selectedValue.floatValue = value
    }

    // Renders only when faces are tracked, an overlay is attached and its renderer already exists;
    // the isInitialized check keeps this call from creating the renderer.
    fun refreshPanel() {
        if (faceTracker.entries.isNotEmpty()) {
            val overlay = canvasOverlay
            if (overlay != null) {
                // panelController is the overlay's renderer lazy, and its finalizeBump the render
                // step with the current values: the warped photo shown on the overlay.
                val controller = overlay.lazyResource
                if (controller.isInitialized()) {
                    (controller.value as FaceWarpRenderer).refresh(warpParams()) { bitmap ->
                        overlay.bitmap = bitmap
                        overlay.scope.invalidate()
                    }
                }
            }
        }
    }

    /**
     * The render step's parameters (the other version's faceWarpParamFlow value): for each tracked
     * face, every key with a nonzero effective value (the face's own override, else the all-faces
     * value), as hasAdjustments reads them.
     */
    fun warpParams(): FaceWarpParams {
        val store = valueStore
        val faces = ArrayList<FaceWarpParam>()
        for (id in selectedIds()) {
            if (id == -1) continue
            // The all-faces values go in first and the face's overrides replace them in place, so
            // each key keeps its all-faces position. For example, all-faces {v_face 0.4, h_eye
            // 0.2} with an override {h_eye 0} yields only v_face 0.4 for that face.
            val values = LinkedHashMap<String, Float>()
            store.entries.forEach { key, value -> values[key as String] = value }
            val stored = (store.cache as UintMap).get(id) as KeyFloatMap?
            stored?.forEach { key, value -> values[key as String] = value }
            val strengths = ArrayList<ParamStrength>()
            for ((key, value) in values) {
                if (value != 0f) strengths.add(ParamStrength(key, value))
            }
            faces.add(FaceWarpParam(id, strengths))
        }
        return FaceWarpParams(faces)
    }

    fun applyValue(item: FaceWarpParamOption, value: Float) {
        // The store receives the result of applyDogEar (the option's clampStrength), not the raw
        // value.
        val s = item.clampStrength(value)
        val param = item.param
        val store = valueStore
        val allCases = store.cache as UintMap
        val caseIndex = store.caseIndex
        // caseIndex -1 writes the all-faces value; any other index writes only that face's
        // override map, which is created on first use.
        if (caseIndex == -1) {
            (store.entries as KeyFloatMap).put(param, s)
            // a value for all faces drops the per-face overrides of the same key
            val cases = allCases.values
            val metadata = allCases.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                // For example, if face 2 holds t_face 0.5 and t_face is then set
                                // to 0.3 for all faces, face 2's entry is removed, so face 2 also
                                // shows 0.3.
                                val caseValues = cases[(group shl 3) + slot] as KeyFloatMap
                                val pos = caseValues.findKeyIndex(param)
                                if (pos >= 0) {
                                    // The removal changes the face's own map, not allCases, so the
                                    // walk over allCases keeps its layout.
                                    caseValues.removeValueAt(pos)
                                }
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) break
                    }
                    if (group == lastGroup) break
                    group++
                }
            }
        } else {
            var stored = allCases.get(caseIndex)
            if (stored == null) {
                stored = KeyFloatMap()
                allCases.put(caseIndex, stored)
            }
            (stored as KeyFloatMap).put(param, s)
        }
        // After the store write: the key's listener and the slider update, the counter rises, and
        // the overlay re-renders, in that order.
        updateSize(param)
        bumpChangeCounter()
        refreshPanel()
    }

    // restore true writes the slider's value back into the store through applyValue, which also
    // clamps it; false copies the store's value for the selected option into the slider.
    fun syncSelectedValue(restore: Boolean) {
        if (restore) {
            applyValue(selectedItem.value, selectedValue.floatValue)
            return
        }
        val item = selectedItem.value
        selectedValue.floatValue = valueStore.valueOf(item.param)
    }

    /**
     * The option list's factory (the package's ItemFactory is another interface): each tab's
     * options, cached in [store] by tab index. No caller gives an option's
     * limit, which nothing reads: 0.
     */
    class ItemFactory(@Suppress("UNUSED_PARAMETER") kind: Byte) {
        /**
         * Maps a tab index to that tab's option list; itemsForTab fills it.
         */
        @JvmField val store = MutableIntObjectMap<Any?>()

        /**
         * The arguments are passed on in a different order: tab, key, then the name and icon
         * resources.
         */
        fun createItem(tab: Int, nameRes: Int, iconRes: Int, key: String): FaceWarpParamOption =
            FaceWarpParamOption(tab, key, nameRes, iconRes, 0)
    }

    /** The key groups resolveThicknessState reads (ViewModelInit 1's value). */
    class KeyGroups(@JvmField val primaryKeys: Set<String>, @JvmField val secondaryKeys: Set<String>)
}
