package unnamed;

import androidx.collection.MutableIntFloatMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableObjectFloatMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The face adjustment's value step (case 3 of ImageUndoAction, whose other kinds are
 * BitmapUndoAction, StyleUndoAction and ToneCurveUndoAction). `value` holds the key's
 * values to restore (an OverlayEvent, CanvasOverlay.sendEvent's), and after a run it holds the values
 * that were replaced, so running again reverses the step. It runs on the main thread, where the
 * controller's state lives.
 */
public final class FaceValueUndoAction implements Command {
  public Object value;

  public Object execute(Object state, Continuation continuation) {
    FaceAdjustmentController controller = (FaceAdjustmentController)state;
    // A result that is not COROUTINE_SUSPENDED is reported as Unit.
    return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (scope, c) -> {
      restoreFaceValues(controller);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public final String getKey() {
    return ((OverlayEvent)this.value).key;
  }

  // SuspendTaskRunner2 case 11: the face value's undo. The key's values go back to
  // the step's snapshot, and the step keeps the values they replace, so running it again redoes.
  public void restoreFaceValues(FaceAdjustmentController editor) {
        FaceValueUndoAction ref = this;
        OverlayEvent entry = (OverlayEvent) ref.value;
        String name = entry.key;
        HeadSlice store = editor.getValueStore();
        // Taken before any table is touched. It ends up in ref.value at the end, so
        // ref holds the state read before this update.
        OverlayEvent snapshot = store.savedValueOf(name);
        MutableIntObjectMap valuesByFrame = store.cache;
        MutableIntFloatMap frameValues = entry.values;
        // A -1 key in frameValues means the entry has a default. Without one, any
        // stored default for this name is removed so no stale value stays behind.
        boolean hasDefault = frameValues.containsKey(-1);
        MutableObjectFloatMap defaultValues = store.entries;
        if (hasDefault) {
            defaultValues.put(name, frameValues.getOrDefault(-1, 0.0F));
        } else {
            int index = defaultValues.findKeyIndex(name);
            if (index >= 0) {
                defaultValues.removeValueAt(index);
            }
        }
        int[] frameKeys = valuesByFrame.keys;
        Object[] frameTables = valuesByFrame.values;
        long[] metadata = valuesByFrame.metadata;
        int lastGroup = metadata.length - 2;
        // Walk the occupied slots of the open-addressing table, group by group.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips a group only when all eight metadata bytes have the high bit
                // set and bit 0 clear, so every slot is empty or deleted.
                // -9187201950435737472L is 0x8080808080808080L, one high bit per byte.
                // A group with any byte below 128, which marks a full slot, is
                // scanned.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 for every group before lastGroup and 7 for lastGroup
                    // itself. For example, group 0 with lastGroup 3 gives ~(-3) = 2,
                    // and 2 >>> 31 = 0, so 8. Group 3 gives ~0 = -1, and -1 >>> 31 =
                    // 1, so 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of word belongs to the current slot. A value
                        // below 128 (high bit clear) marks an occupied slot.
                        if ((word & 0xffL) < 128L) {
                            // Slot index is group * 8 + slot. For example, group 2
                            // slot 3 reads keys[19] and values[19].
                            int index = (group << 3) + slot;
                            int frame = frameKeys[index];
                            MutableObjectFloatMap table = (MutableObjectFloatMap) frameTables[index];
                            // Removes this name from every frame the entry no longer
                            // has a value for, so the frame tables match frameValues
                            // afterwards.
                            if (!frameValues.containsKey(frame)) {
                                int keyIndex = table.findKeyIndex(name);
                                if (keyIndex >= 0) {
                                    table.removeValueAt(keyIndex);
                                }
                            }
                        }
                        // Moves the next slot's metadata byte into the low eight bits.
                        word >>= 8;
                    }
                    // Only the last group yields fewer than 8 slots, so finishing it
                    // ends the walk.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int[] valueKeys = frameValues.keys;
        float[] values = frameValues.values;
        long[] valueMetadata = frameValues.metadata;
        int lastValueGroup = valueMetadata.length - 2;
        if (lastValueGroup >= 0) {
            int group = 0;
            while (true) {
                long word = valueMetadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastValueGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            int frame = valueKeys[index];
                            float value = values[index];
                            // Frame key -1 holds the default value, which went into
                            // defaultValues above, so it is never written as a
                            // per-frame value.
                            if (frame != -1) {
                                Object table = valuesByFrame.get(frame);
                                // Frame tables are created on first use. After this
                                // loop every frame in frameValues except -1 has a
                                // table holding this name.
                                if (table == null) {
                                    MutableObjectFloatMap created = new MutableObjectFloatMap();
                                    valuesByFrame.set(frame, created);
                                    table = created;
                                }
                                ((MutableObjectFloatMap) table).put(name, value);
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastValueGroup) {
                    break;
                }
                group++;
            }
        }
        // Runs only after both tables are rewritten, so the rebuild and the listeners
        // see the final state.
        // The editor's invalidateKey, rebuild and notifyListeners are the controller's updateSize,
        // refreshPanel and bumpChangeCounter (applyValue's own tail after a write).
        editor.updateSize(name);
        editor.refreshPanel();
        editor.bumpChangeCounter();
        ref.value = snapshot;
  }
}
