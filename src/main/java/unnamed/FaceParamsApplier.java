/*
 * Brings a filter's per-face params in line with one update and records which ids must be redrawn.
 * All writes go to the filter's own faceParams map. Each id is added to invalidatedIds inside a
 * block synchronized on that set, so additions are serialized with any other code that locks it.
 * The maps are walked through their backing keys, values and metadata arrays, one group of slots
 * at a time. Removals are found from the old state before any face is written, so a face named in
 * the update is never reset.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableIntSet;

import kotlin.Unit;

/**
 * The facial-remodeling render's step inside the GL helper's lock (FacialRemodelingTask.renderBitmap
 * hands it to getSafetyResultBitmapWithPreOnGl as its filterLockBlock): applies one parameter to the
 * filter's per-face state (moved out of PhotoEraserTaskCoroutine, where it was index 28).
 */
public final class FaceParamsApplier {
    /**
     * Both fields are held as Object and cast back to the filter and params types at the start of
     * invoke.
     */
    public final Object filter;
    public final Object update;

    public FaceParamsApplier(FacialRemodelingFilter filter, FacialRemodelingParams update) {
        this.filter = filter;
        this.update = update;
    }

    /**
     * Brings the filter's per-face state in line with one update, in three passes. Faces active in
     * the filter but absent from update.faceParams are collected, then reset to cleared, inactive
     * params, and then every requested face is written as active. Each face whose stored state
     * changes is marked dirty under the lock of the filter's invalidated ids.
     */
    public final Object invoke() {
        FacialRemodelingFilter filter = (FacialRemodelingFilter) this.filter;
        FacialRemodelingParams update = (FacialRemodelingParams) this.update;
        BeautyParams params = update.params;
        params.getClass();
        // When merging the update's shared params into the filter's snapshot reports true, id -1
        // is marked; -1 lies outside the 0 to 9 range the face pass allows, so it cannot clash
        // with a face.
        if (filter.paramSnapshot.mergeFrom(params)) {
            synchronized (filter.invalidatedIds) {
                filter.invalidatedIds.add(-1);
            }
        }
        IntObjectMap faceParams = update.faceParams;
        faceParams.getClass();
        // Removals go into their own set first, so the scan of the state map's arrays ends before
        // any entry in that map is replaced.
        MutableIntSet removedFaces = new MutableIntSet();
        MutableIntObjectMap faceStates = filter.faceParams;
        int[] stateKeys = faceStates.keys;
        Object[] stateValues = faceStates.values;
        long[] stateMetadata = faceStates.metadata;
        // Each metadata word describes 8 slots; a byte below 0x80 marks an occupied slot.
        int lastStateGroup = stateMetadata.length - 2;
        // With fewer than two metadata words the last group index is negative and the scan is
        // skipped.
        if (lastStateGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = stateMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Example: with lastStateGroup 2, groups 0 and 1 give ~(-2) and ~(-1), both
                    // non-negative, so all 8 slots are read; group 2 gives ~0 = -1, whose top bit
                    // yields 1, so only 7 slots are read and the loop then stops.
                    int slotCount = 8 - (~(group - lastStateGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            int face = stateKeys[index];
                            // Only a face that is active in the filter and has no entry in the
                            // update is scheduled for reset.
                            if (((SingleFaceParams) stateValues[index]).hasCustomizedParams && !faceParams.containsKey(face)) {
                                removedFaces.add(face);
                            }
                        }
                        // Shifting brings the next slot's metadata byte into the low 8 bits for
                        // the test above.
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastStateGroup) {
                    break;
                }
                group++;
            }
        }
        int[] removedKeys = removedFaces.elements;
        long[] removedMetadata = removedFaces.metadata;
        int lastRemovedGroup = removedMetadata.length - 2;
        int changed;
        if (lastRemovedGroup >= 0) {
            int group = 0;
            changed = 0;
            while (true) {
                long slots = removedMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastRemovedGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            int face = removedKeys[(group << 3) + slot];
                            // The face is looked up again by key; one that is missing or no longer
                            // active gets no write and leaves changed as it was.
                            SingleFaceParams existing = (SingleFaceParams) faceStates.get(face);
                            if (existing == null || !existing.hasCustomizedParams) {
                                if (changed == 0) {
                                    changed = 0;
                                } else {
                                    changed = 1;
                                }
                            } else {
                                // The reset keeps the face's index, mask mark colour and rect,
                                // swapping only its params for defaults and clearing the active
                                // flag.
                                BeautyParams cleared = new BeautyParams();
                                cleared.resetToDefaults();
                                int faceIndex = existing.faceIndex;
                                byte faceSlot = existing.maskMarkColor;
                                BodyBounds bounds = existing.rect;
                                faceStates.put(face, new SingleFaceParams(faceIndex, cleared, false, faceSlot, bounds));
                                synchronized (filter.invalidatedIds) {
                                    filter.invalidatedIds.add(face);
                                }
                                changed = 1;
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastRemovedGroup) {
                    break;
                }
                group++;
            }
        } else {
            changed = 0;
        }
        // Third pass: every face in the update is written as active, in the order of the map's
        // slots.
        int[] faceKeys = faceParams.keys;
        Object[] faceValues = faceParams.values;
        long[] faceMetadata = faceParams.metadata;
        int lastFaceGroup = faceMetadata.length - 2;
        if (lastFaceGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = faceMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastFaceGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            int faceIndex = faceKeys[index];
                            BeautyParams requested = (BeautyParams) faceValues[index];
                            requested.getClass();
                            // An index outside 0 to 9 logs and returns null at once; faces already
                            // written in this pass and the resets above stay in place.
                            if (faceIndex < 0 || faceIndex >= 10) {
                                LogUtils.illegalArgument("faceIndex must be in [0, 10)");
                                return null;
                            }
                            SingleFaceParams existing = (SingleFaceParams) faceStates.get(faceIndex);
                            BeautyParams current;
                            if (existing != null) {
                                current = existing.params;
                            } else {
                                current = new BeautyParams();
                            }
                            // current is the stored params, or fresh ones for a face not yet in
                            // the filter, and the update is merged into it.
                            boolean paramsChanged = current.mergeFrom(requested);
                            int wasActive;
                            if (existing != null && existing.hasCustomizedParams) {
                                wasActive = 1;
                            } else {
                                wasActive = 0;
                            }
                            // A face that was not active and whose merge reported no change is
                            // stored with default params.
                            if (wasActive == 0 && !paramsChanged) {
                                current.resetToDefaults();
                            }
                            // A new face gets mask mark faceIndex + 1, so face 3 gets 4, and an
                            // all-zero rect; a known face keeps its own mark and rect.
                            SingleFaceParams updated = new SingleFaceParams(faceIndex, current, true,
                                    existing != null ? existing.maskMarkColor : (byte) (faceIndex + 1),
                                    existing != null ? existing.rect : new BodyBounds(0.0F, 0.0F, 0.0F, 0.0F));
                            faceStates.put(faceIndex, updated);
                            // A redraw is marked when the params changed or the face was just
                            // activated; an active face with no change is not marked.
                            if (paramsChanged || wasActive == 0) {
                                synchronized (filter.invalidatedIds) {
                                    filter.invalidatedIds.add(faceIndex);
                                }
                            }
                            // changed becomes 1 once any face changed or was newly activated, and
                            // then stays 1.
                            if (!paramsChanged && wasActive != 0 && changed == 0) {
                                changed = 0;
                            } else {
                                changed = 1;
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastFaceGroup) {
                    break;
                }
                group++;
            }
        }
        // Unit marks a completed update, as opposed to the null returned for a bad face index.
        return Unit.INSTANCE;
    }
}
