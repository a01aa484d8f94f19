/*
 * Holds makeup effect data (detector id and name, per-face contour points, makeup configs keyed by
 * int, an optional face refinement) and moves it through a Parcel. writeToParcel writes the fields
 * in a fixed order and readFromParcel reads them back in that same order into this object, so the
 * two must change together. Equality and hashing cover the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;

import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class MakeupEffectData implements FilterParams {
    public List<FaceContourPoints> faces;
    public IntObjectMap<MakeupConfig> configs;
    public MakeupFaceRefinement refinement;
    public String detectorId;
    public String detectorName;

    /**
     * detectorId, detectorName and configs are null-checked via getClass; faces is not, though
     * hashCode and writeToParcel dereference it.
     */
    public MakeupEffectData(String detectorId, String detectorName, List<FaceContourPoints> faces, IntObjectMap<MakeupConfig> configs, MakeupFaceRefinement refinement) {
        detectorId.getClass();
        detectorName.getClass();
        configs.getClass();
        this.detectorId = detectorId;
        this.detectorName = detectorName;
        this.faces = faces;
        this.configs = configs;
        this.refinement = refinement;
    }

    public MakeupEffectData() {
        this("", "", CollectionsKt.emptyList(), IntObjectMapKt.emptyIntObjectMap(), null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MakeupEffectData)) {
            return false;
        }
        MakeupEffectData other = (MakeupEffectData) obj;
        if (!Intrinsics.areEqual(this.detectorId, other.detectorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detectorName, other.detectorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faces, other.faces)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configs, other.configs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refinement, other.refinement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields combine in the order detectorId, detectorName, faces, configs, refinement with
        // multiplier 31, a null refinement adding 0, matching the five fields equals compares.
        int iH = (HashCombiner.hashString(this.detectorId.hashCode() * 31, 31, this.detectorName) + this.faces.hashCode()) * 31;
        int iHashCode = (this.configs.hashCode() + iH) * 31;
        MakeupFaceRefinement makeupFaceRefinement = this.refinement;
        return iHashCode + (makeupFaceRefinement == null ? 0 : makeupFaceRefinement.hashCode());
    }

    /**
     * Overwrites this object's fields as it reads, so an early null return leaves the fields read
     * so far already replaced; Unit means the whole record was read.
     */
    @Override
    public final Object readFromParcel(Parcel parcel, Continuation continuation) {
        try {
            String detectorId = parcel.readString();
            if (detectorId == null) {
                detectorId = "";
            }
            this.detectorId = detectorId;
            String detectorName = parcel.readString();
            if (detectorName == null) {
                detectorName = "";
            }
            this.detectorName = detectorName;
            int faceCount = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException,
            // which the catch below rethrows.
            ArrayList arrayList = new ArrayList(faceCount);
            for (int faceIndex = 0; faceIndex < faceCount; faceIndex++) {
                int faceId = parcel.readInt();
                float[] points = parcel.createFloatArray();
                if (points == null) {
                    // A missing path becomes an empty array, but the second array is passed on as
                    // read, possibly null.
                    points = new float[0];
                }
                arrayList.add(new FaceContourPoints(faceId, points, parcel.createFloatArray()));
            }
            this.faces = arrayList;
            int configCount = parcel.readInt();
            MutableIntObjectMap<MakeupConfig> configs = new MutableIntObjectMap<>();
            int configIndex = 0;
            while (configIndex < configCount) {
                int key = parcel.readInt();
                // The CREATOR is looked up reflectively for each entry; a field that is not a
                // Parcelable.Creator ends the read with null.
                Object creatorField = MakeupConfig.class.getDeclaredField("CREATOR").get(null);
                Parcelable.Creator creator;
                if (creatorField instanceof Parcelable.Creator) {
                    creator = (Parcelable.Creator) creatorField;
                } else {
                    creator = null;
                }
                if (creator == null) {
                    LogUtils.fail("Could not access CREATOR field in class " + MakeupConfig.class.getSimpleName());
                    return null;
                }
                Object objCreateFromParcel = creator.createFromParcel(parcel);
                // A null result from the creator throws NullPointerException here.
                objCreateFromParcel.getClass();
                configs.set(key, (MakeupConfig) objCreateFromParcel);
                configIndex++;
            }
            this.configs = configs;
            if (parcel.readInt() != 0) {
                // The saved lip refinement's landmark, lip-shape and eye-LUT types are not built
                // (see the README), so a saved refinement is not restored.
                LogUtils.reportInvalid("Invalid saved lip refinement");
                return null;
            }
            this.refinement = null;
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return "MakeupEffectData(detectorId=" + this.detectorId + ", detectorName=" + this.detectorName + ", faces=" + this.faces + ", configs=" + this.configs + ", refinement=" + this.refinement + ")";
    }

    @Override
    public final Object writeToParcel(Parcel parcel, Continuation continuation) {
        parcel.writeString(this.detectorId);
        parcel.writeString(this.detectorName);
        // Per face: count first, then index, path and extra arrays, the order readFromParcel
        // expects.
        parcel.writeInt(this.faces.size());
        Iterator it = this.faces.iterator();
        while (it.hasNext()) {
            FaceContourPoints face = (FaceContourPoints) it.next();
            parcel.writeInt(face.getIndex());
            parcel.writeFloatArray(face.getPath());
            parcel.writeFloatArray(face.getExtra());
        }
        // This count must equal the entries the slot walk below emits, since the reader loops
        // exactly this many times.
        parcel.writeInt(this.configs._size);
        IntObjectMap intObjectMapBuckets = this.configs;
        int[] keys = intObjectMapBuckets.keys;
        Object[] objArr = intObjectMapBuckets.values;
        long[] jArr = intObjectMapBuckets.metadata;
        int length = jArr.length - 2;
        // Walk the occupied slots of the map, eight metadata bytes per word
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // A word is skipped whole when its mask test shows none of its eight bytes marks a
                // filled slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // For i2 < length, i2 - length is negative, its complement is non-negative and
                    // >>> 31 gives 0, so 8 bytes; for i2 == length, ~0 >>> 31 is 1, so 7 bytes and
                    // then the break.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A control byte below 128 marks a filled slot; its position gives index
                        // i2 * 8 + i4 into keys and values.
                        if ((255 & j) < 128) {
                            int index = (i2 << 3) + i4;
                            int key = keys[index];
                            MakeupConfig config = (MakeupConfig) objArr[index];
                            parcel.writeInt(key);
                            // Each config writes itself, to be rebuilt by the CREATOR the reader
                            // looks up.
                            config.writeToParcel(parcel, 0);
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 != length) {
                    i2++;
                } else {
                    break;
                }
            }
        }
        MakeupFaceRefinement makeupFaceRefinement = this.refinement;
        // Presence flags are written as 0 or 1, and the reader treats any non-zero value as
        // present. The lip refinement's own fields are not written (its types are not built), so a
        // step saved with one is not restored.
        parcel.writeInt(makeupFaceRefinement == null ? 0 : 1);
        return Unit.INSTANCE;
    }

    /**
     * Casting to the erased type parameter is unchecked, so any throwable is thrown as is without
     * a throws clause; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
