/*
 * Keeps the makeup item bundles bound to a controller bundle in step with incoming feature data.
 * applyFeatures resolves the controller handle and compares the bound item ids in pendingIds,
 * keyed by item name, with the BindItem params. It unbinds and releases ids no longer wanted and
 * binds new or moved ones through faceunity.fuBindItems. It then pushes the params and the flip
 * and on flags through applyValue. pendingIds and controlHandle carry over between calls, so each
 * call diffs against the previous call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.faceunity.wrapper.faceunity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MakeupController extends BaseController {
    public final String category = "makeup";
    /**
     * Item name to item id for every item bound after the last applyFeatures; the baseline the
     * next call diffs against.
     */
    public final LinkedHashMap pendingIds = new LinkedHashMap(16);
    /**
     * Per-call list of ids to unbind from the old controller handle.
     */
    public final ArrayList removedIds;
    /**
     * Per-call list of ids no longer referenced by any param, passed to removeItems.
     */
    public final ArrayList addedIds;
    /**
     * Items to bind to the new handle: ones found fresh, and ones carried over from a different
     * old handle.
     */
    public final LinkedHashMap newIds;
    public boolean sameHandle;
    /**
     * Items already bound to an unchanged handle; they stay bound without a new bind call.
     */
    public final LinkedHashMap keptIds;
    /**
     * Param key to item name for each BindItem param of the latest call.
     */
    public final LinkedHashMap itemKeys = new LinkedHashMap(16);

    public MakeupController() {
        this.removedIds = new ArrayList();
        this.addedIds = new ArrayList();
        this.newIds = new LinkedHashMap();
        this.keptIds = new LinkedHashMap();
    }

    @Override
    public final void applyFeatures(FeaturesData features) {

        // Stays 0 when there is no bundle, which leads to the teardown branch.
        int handle = 0;
        BindItem bindItem = features.bundle;
        if (bindItem != null) {
            handle = this.controllerHandle().findHandle(bindItem.path, bindItem.name);
        }

        // A missing bundle or a non-positive handle releases all items and marks the controller
        // unbound with -1.
        if (handle <= 0) {
            this.clearItems();
            this.controllerHandle().unbindHandle(this.controlHandle);
            this.controlHandle = -1;
        } else {

            int oldHandle = this.controlHandle;
            LinkedHashMap ids = features.params;
            this.sameHandle = false;
            this.removedIds.clear();
            this.addedIds.clear();
            this.newIds.clear();
            this.keptIds.clear();

            this.sameHandle = oldHandle == handle;
            this.itemKeys.clear();

            // Every bound id starts as a candidate for both unbinding and removal; the loop below
            // strikes out the ones still wanted.
            for (Map.Entry entry : (Set<Map.Entry>) this.pendingIds.entrySet()) {
                int value = ((Number) entry.getValue()).intValue();
                this.removedIds.add(value);
                this.addedIds.add(value);
            }

            for (Map.Entry entry : (Set<Map.Entry>) ids.entrySet()) {
                String itemKey = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof BindItem) {
                    BindItem item = (BindItem) value;
                    String name = item.name;
                    Integer existingHandle;
                    if (this.pendingIds.containsKey(name)) {
                        existingHandle = (Integer) this.pendingIds.get(name);
                    } else {
                        existingHandle = -1;
                    }

                    // Example with pendingIds {lip:5, brow:7} and the same handle, and params lip
                    // and eye: lip keeps 5 and leaves both lists, eye gets a new id such as 9, and
                    // 7 ends up unbound and removed.
                    if (existingHandle.intValue() > 0) {
                        if (this.sameHandle) {
                            this.keptIds.put(name, existingHandle);
                            // existingHandle is an Integer, so this remove drops that value rather
                            // than an index.
                            this.removedIds.remove(existingHandle);
                        } else {
                            this.newIds.put(name, existingHandle);
                        }
                        this.addedIds.remove(existingHandle);

                    } else {
                        // The id is looked up from the item's own path and name; a non-positive id
                        // is dropped, so that item is neither bound nor kept in pendingIds, though
                        // itemKeys still records it.
                        int newItemId = this.controllerHandle().findHandle(item.path, name);

                        if (newItemId > 0) {
                            this.newIds.put(name, newItemId);
                        }
                    }

                    this.itemKeys.put(itemKey, name);
                }
            }

            // Unbinding uses the old controlHandle, which is replaced only further down; with a
            // changed handle every old id is unbound here.
            if (!this.removedIds.isEmpty()) {
                ControllerHandle controller = this.controllerHandle();
                int currentHandle = this.controlHandle;
                int[] removed = ProtoMethods2.toIntArray(this.removedIds);
                controller.unbindItems(currentHandle, removed);
            }

            if (!this.addedIds.isEmpty()) {
                this.controllerHandle().removeItems(ProtoMethods2.toIntArray(this.addedIds));
            }

            if (features.enable) {
                this.controllerHandle().updateHandle(this.controlHandle, handle, false);
            } else {
                // With enable off, the old handle is unbound instead of updated, yet controlHandle
                // still becomes the new handle below.
                this.controllerHandle().unbindHandle(this.controlHandle);
            }

            this.controlHandle = handle;
            // The new baseline is keptIds plus newIds.
            this.pendingIds.clear();
            this.pendingIds.putAll(this.keptIds);

            // Only ids in newIds are bound below; kept ones are already bound to this handle.
            int size = this.newIds.size();
            int[] itemIds = new int[size];
            Iterator iterator = this.newIds.entrySet().iterator();
            int index = 0;

            while (iterator.hasNext()) {
                itemIds[index] = ((Number) ((Map.Entry) iterator.next()).getValue()).intValue();
                index++;
            }

            this.pendingIds.putAll(this.newIds);

            Function0 callback = (Function0) this.callbacks.get(this.category);
            if (callback != null) {
                callback.invoke();
            }

            this.controllerHandle();
            String itemsText = Arrays.toString(itemIds);

            CurveUtils.logDebug("KIT_BundleManager", "bindControllerItem  controlHandle:" + handle +
                    "  items:" + itemsText);

            // The bind call is skipped when there is nothing new to bind.
            if (handle > 0 && size != 0) {
                CurveUtils.logVerbose("KIT_SDKController", "fuBindItems   item_src:" + handle +
                        "   items:" + Arrays.toString(itemIds));

                int result = faceunity.fuBindItems(handle, itemIds);
                CurveUtils.logDebug("KIT_SDKController", "fuBindItems   item_src:" + handle +
                        "   items:" + Arrays.toString(itemIds) + "    res:" +
                        result);
            }

            // A second pass over every param, BindItem ones included; keys that fail the
            // ShaderStrings.matches check are skipped and the rest go to applyValue.
            for (Map.Entry entry : (Set<Map.Entry>) ids.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (!ShaderStrings.matches(key, "", false)) {
                    this.applyValue(value, key);
                }
            }

            // For example, flipMode 1 with pointMode 2 still sends 1.0, while flipMode 0 with
            // pointMode 0 sends 0.0.
            boolean isFlipPoints = this.config().flipMode == 2 || this.config().flipMode == 3 || this.config().pointMode == 2;

            this.applyValue(isFlipPoints ? 1.0D : 0.0D, "is_flip_points");
            this.applyValue(1.0D, "is_makeup_on");
        }
    }

    @Override
    public final void addCleanup(Function0 callback) {
        // The callback passed in is not used; what gets registered is a CleanupAction on this
        // controller with kind 7.
        super.addCleanup(new CleanupAction(this, (byte) 7));
    }

    public final void clearItems() {
        if (!this.pendingIds.isEmpty()) {
            int[] itemIds = new int[this.pendingIds.size()];
            int index = 0;

            for (Iterator iterator = this.pendingIds.entrySet().iterator(); iterator.hasNext(); index++) {
                itemIds[index] = ((Number) ((Map.Entry) iterator.next()).getValue()).intValue();
            }

            int handle = this.controlHandle;
            // Unbinding needs a positive controller handle, but the ids are released through
            // removeItems either way.
            if (handle > 0) {
                this.controllerHandle().unbindItems(handle, itemIds);
            }

            this.controllerHandle().removeItems(itemIds);

            this.pendingIds.clear();
        }

        // itemKeys is cleared even when no items were bound.
        this.itemKeys.clear();
    }
}
