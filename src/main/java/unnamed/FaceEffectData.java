/*
 * Holds an image size, a list of faces with their bounds, and a keyed map of int-to-float levels,
 * and moves them through an Android Parcel. writeToParcel emits width and height, then the face
 * count, then each face index with its left, top, right and bottom floats. It then writes the
 * level count and, for each level, its key, its entry count and its key/value pairs.
 * readFromParcel consumes the same sequence and replaces every field. Both parcel methods take a
 * Continuation but finish without suspending and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;

import androidx.collection.IntFloatMap;
import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntFloatMap;
import androidx.collection.MutableIntObjectMap;

import java.util.ArrayList;
import java.util.List;

public final class FaceEffectData implements FilterParams {
    public int height;
    public List faces;
    public int width;
    public IntObjectMap<IntFloatMap> levels;

    public FaceEffectData(int width, int height, List<FuFace> faces, IntObjectMap<IntFloatMap> levels) {
        // getClass on a null argument throws NullPointerException, so neither the list nor the map
        // can start out null.
        faces.getClass();
        levels.getClass();
        this.width = width;
        this.height = height;
        this.faces = faces;
        this.levels = levels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceEffectData)) {
            return false;
        }
        FaceEffectData other = (FaceEffectData) obj;
        return this.width == other.width && this.height == other.height && Intrinsics.areEqual(this.faces, other.faces) && Intrinsics.areEqual(this.levels, other.levels);
    }

    @Override
    public final int hashCode() {
        return this.levels.hashCode() + (CircleSolver.hashInt(this.height, Integer.hashCode(this.width) * 31, 31) + this.faces.hashCode()) * 31;
    }

    @Override // unnamed.FilterParams
    public final Object readFromParcel(Parcel parcel, Continuation continuation) {
        // The read order must match writeToParcel exactly; a parcel written with any other layout
        // yields shifted, meaningless fields.
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        int faceCount = parcel.readInt();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < faceCount; i++) {
            // Java evaluates arguments left to right, so the int index is read before the four
            // floats, and the floats reach BodyBounds in the order they were written.
            arrayList.add(new FuFace(parcel.readInt(), new BodyBounds(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat())));
        }
        this.faces = arrayList;
        int levelCount = parcel.readInt();
        IntObjectMap fragmentResultMap = IntObjectMapKt.emptyIntObjectMap();
        MutableIntObjectMap fragmentResultMap2 = new MutableIntObjectMap();
        // Each level is rebuilt as a new mutable map; a repeated key in the parcel overwrites the
        // earlier level.
        for (int i2 = 0; i2 < levelCount; i2++) {
            int key = parcel.readInt();
            int entryCount = parcel.readInt();
            MutableIntFloatMap levelMap = new MutableIntFloatMap();
            for (int i3 = 0; i3 < entryCount; i3++) {
                int entryKey = parcel.readInt();
                levelMap.put(entryKey, parcel.readFloat());
            }
            fragmentResultMap2.set(key, levelMap);
        }
        this.levels = fragmentResultMap2;
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        List faces = this.faces;
        IntObjectMap levels = this.levels;
        StringBuilder p = CircleSolver.startLabel(width, "FaceEffectData(width=", height, ", height=", ", faces=");
        p.append(faces);
        p.append(", levels=");
        p.append(levels);
        p.append(")");
        return p.toString();
    }

    @Override // unnamed.FilterParams
    public final Object writeToParcel(Parcel parcel, Continuation continuation) {
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.faces.size());
        for (FuFace fuFace : (List<FuFace>) this.faces) {
            int faceIndex = fuFace.faceIndex;
            BodyBounds rect = fuFace.rect;
            parcel.writeInt(faceIndex);
            parcel.writeFloat(rect.left);
            parcel.writeFloat(rect.top);
            parcel.writeFloat(rect.right);
            parcel.writeFloat(rect.bottom);
        }
        // The count goes first so readFromParcel knows how many levels follow; _size counts stored
        // entries, not table capacity.
        parcel.writeInt(this.levels._size);
        IntObjectMap intMap = this.levels;
        int[] keys = intMap.keys;
        Object[] values = intMap.values;
        long[] metadata = intMap.metadata;
        // The loop scans metadata words 0 through length minus 2, so a table with fewer than two
        // words writes no entries.
        int lastGroup = metadata.length - 2;
        // walks the occupied slots of the hash tables, eight control bytes per group
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // The mask test on the whole group decides whether its slots are examined at all.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Groups before the last scan 8 slots and the last scans 7. With lastGroup 2,
                    // group 0 gives ~(-2) = 1, 1>>>31 = 0, so 8 slots; group 2 gives ~0 = -1,
                    // -1>>>31 = 1, so 7 slots.
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte is the current slot's control byte; a value below 128 marks
                        // a used slot, whose key and level map are written.
                        if ((group & 255) < 128) {
                            int index = (groupIndex << 3) + slot;
                            int key = keys[index];
                            IntFloatMap levelMap = (IntFloatMap) values[index];
                            parcel.writeInt(key);
                            // Each level's entry count precedes its pairs, matching the inner read
                            // loop.
                            parcel.writeInt(levelMap._size);
                            int[] innerKeys = levelMap.keys;
                            float[] innerValues = levelMap.values;
                            long[] innerMetadata = levelMap.metadata;
                            int innerLastGroup = innerMetadata.length - 2;
                            if (innerLastGroup >= 0) {
                                int innerGroupIndex = 0;
                                while (true) {
                                    long innerGroup = innerMetadata[innerGroupIndex];
                                    // The inner map's table is walked the same way as the outer
                                    // one, and each used slot is written as an int key followed by
                                    // a float value.
                                    if ((((~innerGroup) << 7) & innerGroup & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int innerSlotCount = 8 - ((~(innerGroupIndex - innerLastGroup)) >>> 31);
                                        for (int innerSlot = 0; innerSlot < innerSlotCount; innerSlot++) {
                                            if ((innerGroup & 255) < 128) {
                                                int innerIndex = (innerGroupIndex << 3) + innerSlot;
                                                int innerKey = innerKeys[innerIndex];
                                                float value = innerValues[innerIndex];
                                                parcel.writeInt(innerKey);
                                                parcel.writeFloat(value);
                                            }
                                            // Shifting brings the next slot's control byte into
                                            // the low eight bits.
                                            innerGroup >>= 8;
                                        }
                                        if (innerSlotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (innerGroupIndex == innerLastGroup) {
                                        break;
                                    }
                                    innerGroupIndex++;
                                }
                            }
                        }
                        group >>= 8;
                    }
                    // A group with fewer than 8 slots is the last one, so the walk stops here.
                    if (slotCount != 8) {
                        break;
                    }
                }
                // This also stops the walk after the last group when the mask test skipped it.
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        return Unit.INSTANCE;
    }
}
