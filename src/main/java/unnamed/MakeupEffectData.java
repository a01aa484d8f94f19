package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Parcel-backed makeup state: detector id and name, face point sets, configs keyed by int, and an
 * optional refinement. Equality and hashing cover all five fields.
 */
public final class MakeupEffectData implements FilterParams {
    public List faces;
    public IntObjectMapBuckets configs;
    public MakeupFaceRefinement refinement;
    public String detectorId;
    public String detectorName;
    public static final TrialExpiresNoticeManager CREATOR = new TrialExpiresNoticeManager((byte) 1);

    /**
     * detectorId, detectorName and configs must be non-null. faces is stored unchecked, and
     * refinement may be null.
     */
    public MakeupEffectData(String str, String str2, List list, IntObjectMapBuckets intObjectMapBuckets, MakeupFaceRefinement makeupFaceRefinement) {
        str.getClass();
        str2.getClass();
        intObjectMapBuckets.getClass();
        this.detectorId = str;
        this.detectorName = str2;
        this.faces = list;
        this.configs = intObjectMapBuckets;
        this.refinement = makeupFaceRefinement;
    }

    public MakeupEffectData() {
        this("", "", EmptyList2.INSTANCE, ChildViewDefaults.EMPTY, null);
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
        // A null refinement contributes 0 to the hash.
        int iH = MathUtils.combineHash(HashCombiner.combine(this.detectorId.hashCode() * 31, 31, this.detectorName), 31, this.faces);
        int iHashCode = (this.configs.hashCode() + iH) * 31;
        MakeupFaceRefinement makeupFaceRefinement = this.refinement;
        return iHashCode + (makeupFaceRefinement == null ? 0 : makeupFaceRefinement.hashCode());
    }

    @Override
    public final Object readFromParcel(Parcel parcel, Continuation continuation) {
        try {
            String string = parcel.readString();
            // A null string is stored as "", so these fields stay non-null.
            if (string == null) {
                string = "";
            }
            this.detectorId = string;
            String string2 = parcel.readString();
            if (string2 == null) {
                string2 = "";
            }
            this.detectorName = string2;
            int faceCount = parcel.readInt();
            // A negative count makes the ArrayList constructor throw.
            ArrayList arrayList = new ArrayList(faceCount);
            for (int i3 = 0; i3 < faceCount; i3++) {
                int faceId = parcel.readInt();
                float[] points = parcel.createFloatArray();
                // Missing points become an empty array. The second array may stay null.
                if (points == null) {
                    points = new float[0];
                }
                arrayList.add(new FacePoints(faceId, points, parcel.createFloatArray()));
            }
            this.faces = arrayList;
            int configCount = parcel.readInt();
            ChildViewMap intObjectMapBuckets = ChildViewDefaults.EMPTY;
            ChildViewMap intObjectMapBuckets2 = new ChildViewMap();
            int i6 = 0;
            while (i6 < configCount) {
                int key = parcel.readInt();
                // MakeupConfig's CREATOR is fetched by reflection for every entry. If it is not a
                // Parcelable.Creator, the read stops and returns null.
                Object creatorField = MakeupConfig.class.getDeclaredField("CREATOR").get(null);
                Parcelable.Creator creator;
                if (creatorField instanceof Parcelable.Creator) {
                    creator = (Parcelable.Creator) creatorField;
                } else {
                    creator = null;
                }
                if (creator == null) {
                    Failures.fail(dtc.a.b(MakeupConfig.class).w(), "Could not access CREATOR field in class ");
                    return null;
                }
                Object objCreateFromParcel = creator.createFromParcel(parcel);
                // A null config from the creator throws instead of being stored.
                objCreateFromParcel.getClass();
                intObjectMapBuckets2.set(key, (MakeupConfig) objCreateFromParcel);
                i6++;
            }
            this.configs = intObjectMapBuckets2;
            MakeupFaceRefinement makeupFaceRefinement = null;
            // 0 here means no refinement was written.
            if (parcel.readInt() != 0) {
                int landmarkCount = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(landmarkCount);
                for (int i9 = 0; i9 < landmarkCount; i9++) {
                    int landmarkId = parcel.readInt();
                    float[] landmarkPoints = parcel.createFloatArray();
                    // Every landmark entry needs its points. A null array ends the read with null.
                    if (landmarkPoints == null) {
                        LogUtils.reportMissing("Required value was null.");
                        return null;
                    }
                    PolygonShape polygonShape = null;
                    // Lip shape fields follow only when this flag is non-zero, in write order: two
                    // counts, two lists, then the closed flag.
                    if (parcel.readInt() != 0) {
                        int upperCount = parcel.readInt();
                        int lowerCount = parcel.readInt();
                        PrimitiveIntList defaultIndices = PolygonShape.DEFAULT_INDICES;
                        ArrayList upperList = SceneHelpers.readList(parcel);
                        ArrayList lowerList = SceneHelpers.readList(parcel);
                        int closedFlag = parcel.readInt();
                        polygonShape = HairComposables.createPolygonShape(landmarkPoints, upperCount, lowerCount, CollectionUtil.toLongArray(upperList), CollectionUtil.toLongArray(lowerList), closedFlag != 0);
                        if (polygonShape == null) {
                            LogUtils.reportInvalid("Invalid saved lip refinement");
                            return null;
                        }
                    }
                    LutConfig lutConfig = null;
                    if (parcel.readInt() != 0) {
                        int lutType = parcel.readInt();
                        int lutIndex = parcel.readInt();
                        // Each center has its own presence flag, followed by two floats.
                        RingCenterResult firstCenter = parcel.readInt() == 0 ? null : new RingCenterResult(parcel.readFloat(), parcel.readFloat());
                        RingCenterResult secondCenter = parcel.readInt() == 0 ? null : new RingCenterResult(parcel.readFloat(), parcel.readFloat());
                        lutConfig = new LutConfig(lutType, lutIndex, landmarkPoints, firstCenter, secondCenter, null, null, null, null);
                    }
                    LutConfig lutConfig2 = lutConfig;
                    // Arrays of 956 or more points use the extended landmark layout
                    Topology topology = landmarkPoints.length >= 956 ? Topology.EXTENDED : Topology.STANDARD;
                    arrayList2.add(new FaceLandmarks(landmarkId, new LandmarkSet(topology, landmarkPoints), polygonShape, lutConfig2));
                }
                SearchRequest pairs = new SearchRequest();
                int pairCount = parcel.readInt();
                // Each pair is a key, followed by its first value and then its second.
                for (int i16 = 0; i16 < pairCount; i16++) {
                    pairs.put(parcel.readInt(), new ValuePair(SceneHelpers.readValue(parcel), SceneHelpers.readValue(parcel)));
                }
                makeupFaceRefinement = new MakeupFaceRefinement(arrayList2, pairs.build());
            }
            this.refinement = makeupFaceRefinement;
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Passes any throwable on unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    @Override
    public final String toString() {
        String str = this.detectorId;
        String str2 = this.detectorName;
        List list = this.faces;
        IntObjectMapBuckets intObjectMapBuckets = this.configs;
        MakeupFaceRefinement makeupFaceRefinement = this.refinement;
        return CircleSolver.builder("MakeupEffectData(detectorId=", str, ", detectorName=", str2, ", faces=") + list + ", configs=" + intObjectMapBuckets + ", refinement=" + makeupFaceRefinement + ")";
    }

    @Override
    public final Object writeToParcel(Parcel parcel, Continuation continuation) {
        parcel.writeString(this.detectorId);
        parcel.writeString(this.detectorName);
        parcel.writeInt(this.faces.size());
        Iterator it = this.faces.iterator();
        while (it.hasNext()) {
            FacePoints face = (FacePoints) it.next();
            parcel.writeInt(face.id);
            parcel.writeFloatArray(face.points);
            parcel.writeFloatArray(face.extraPoints);
        }
        // This count must match the entries written below, because the reader loops exactly that
        // many times.
        parcel.writeInt(this.configs.size);
        IntObjectMapBuckets intObjectMapBuckets = this.configs;
        int[] keys = intObjectMapBuckets.keys;
        Object[] objArr = intObjectMapBuckets.values;
        long[] jArr = intObjectMapBuckets.metadata;
        int length = jArr.length - 2;
        // Walk the occupied slots of the map, eight metadata bytes per word
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // A word whose eight bytes all have bit 7 set and bit 0 clear holds no entry and
                // is skipped whole.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Each word covers 8 slots, except the last word (i2 == length), where only 7
                    // are scanned.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A byte below 128 marks an occupied slot. Its index is word * 8 + byte,
                        // so word 2, byte 3 gives 19.
                        if ((255 & j) < 128) {
                            int index = (i2 << 3) + i4;
                            int key = keys[index];
                            MakeupConfig config = (MakeupConfig) objArr[index];
                            parcel.writeInt(key);
                            config.writeToParcel(parcel, 0);
                        }
                        j >>= 8;
                    }
                    // Only the last word scans fewer than 8 slots, so reaching it ends the walk.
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
        // present.
        parcel.writeInt(makeupFaceRefinement == null ? 0 : 1);
        if (makeupFaceRefinement != null) {
            Map map = makeupFaceRefinement.pairs;
            List list = makeupFaceRefinement.landmarks;
            parcel.writeInt(list.size());
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                FaceLandmarks faceLandmarks = (FaceLandmarks) it2.next();
                parcel.writeInt(faceLandmarks.id);
                parcel.writeFloatArray(faceLandmarks.landmarkSet.points);
                PolygonShape polygonShape = faceLandmarks.lipShape;
                parcel.writeInt(polygonShape == null ? 0 : 1);
                if (polygonShape != null) {
                    parcel.writeInt(polygonShape.upperCount);
                    parcel.writeInt(polygonShape.lowerCount);
                    SceneHelpers.writeList(parcel, polygonShape.upperPoints);
                    SceneHelpers.writeList(parcel, polygonShape.lowerPoints);
                    parcel.writeInt(polygonShape.closed ? 1 : 0);
                }
                LutConfig lutConfig = faceLandmarks.lut;
                parcel.writeInt(lutConfig == null ? 0 : 1);
                if (lutConfig != null) {
                    parcel.writeInt(lutConfig.type);
                    parcel.writeInt(lutConfig.index);
                    RingCenterResult firstCenter = (RingCenterResult) lutConfig.firstCenter;
                    parcel.writeInt(firstCenter == null ? 0 : 1);
                    if (firstCenter != null) {
                        parcel.writeFloat(firstCenter.x);
                        parcel.writeFloat(firstCenter.y);
                    }
                    RingCenterResult secondCenter = (RingCenterResult) lutConfig.secondCenter;
                    parcel.writeInt(secondCenter == null ? 0 : 1);
                    if (secondCenter != null) {
                        parcel.writeFloat(secondCenter.x);
                        parcel.writeFloat(secondCenter.y);
                    }
                }
            }
            parcel.writeInt(map.size());
            Iterator it3 = map.entrySet().iterator();
            while (it3.hasNext()) {
                Map.Entry entry = (Map.Entry) it3.next();
                int iIntValue = ((Number) entry.getKey()).intValue();
                ValuePair valuePair = (ValuePair) entry.getValue();
                parcel.writeInt(iIntValue);
                SceneHelpers.writeValue(parcel, valuePair.first);
                SceneHelpers.writeValue(parcel, valuePair.second);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The unchecked cast lets a checked throwable escape without a throws clause. The return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
