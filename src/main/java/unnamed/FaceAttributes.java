/*
 * Defines a fixed table of face warp effects, built once in the static initializer. Each spec
 * pairs an effect name with a CalibrationRange (BIPOLAR or UNIPOLAR) and a ShapeSpec region: full
 * face, face shape, eyes, brows, nose or mouth. The table is exposed two ways: as an ordered list
 * and as a LinkedHashMap keyed by effect name, which keeps the list's order. Callers can iterate
 * the list to show effects in a stable order, or look one up by name. A name absent from the map
 * yields no entry. The default Topology group is exposed alongside.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class FaceAttributes {
    public static final Topology defaultGroup = Topology.DEFAULT;
    /**
     * Order here is the declaration order below, which the name map also keeps.
     */
    public static final List<FaceWarpEffectSpec> attributes;
    public static final LinkedHashMap attributesByName;


    static {
        // The list holds 51 specs and the names are all distinct, so the map ends up with 51
        // entries. Adding a spec means appending or inserting here; its position sets its place in
        // both structures.
        List<FaceWarpEffectSpec> list = CollectionsKt.listOf(new FaceWarpEffectSpec[]{new FaceWarpEffectSpec("head_wrapped_face", CalibrationRange.BIPOLAR, ShapeSpec.FULL_FACE), new FaceWarpEffectSpec("nose_wing", CalibrationRange.BIPOLAR, ShapeSpec.NOSE), new FaceWarpEffectSpec("face_smooth", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("temple", CalibrationRange.BIPOLAR, ShapeSpec.FULL_FACE), new FaceWarpEffectSpec("pupil_size", CalibrationRange.BIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("head_tilt", CalibrationRange.BIPOLAR, ShapeSpec.FULL_FACE), new FaceWarpEffectSpec("head_pitch", CalibrationRange.BIPOLAR, ShapeSpec.FULL_FACE), new FaceWarpEffectSpec("head_yaw", CalibrationRange.BIPOLAR, ShapeSpec.FULL_FACE), new FaceWarpEffectSpec("l_eyebrows", CalibrationRange.BIPOLAR, ShapeSpec.BROWS), new FaceWarpEffectSpec("p_eyebrows", CalibrationRange.BIPOLAR, ShapeSpec.BROWS), new FaceWarpEffectSpec("t_eyebrows", CalibrationRange.BIPOLAR, ShapeSpec.BROWS), new FaceWarpEffectSpec("h_eye", CalibrationRange.BIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("i_eye", CalibrationRange.BIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("o_eye", CalibrationRange.BIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("t_eye", CalibrationRange.BIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("angle_mouth", CalibrationRange.BIPOLAR, ShapeSpec.MOUTH), new FaceWarpEffectSpec("t_face", CalibrationRange.UNIPOLAR, ShapeSpec.FULL_FACE), new FaceWarpEffectSpec("m_mouth", CalibrationRange.BIPOLAR, ShapeSpec.MOUTH), new FaceWarpEffectSpec("u_lip_mouth", CalibrationRange.BIPOLAR, ShapeSpec.MOUTH), new FaceWarpEffectSpec("l_lip_mouth", CalibrationRange.BIPOLAR, ShapeSpec.MOUTH), new FaceWarpEffectSpec("tip_nose", CalibrationRange.BIPOLAR, ShapeSpec.NOSE), new FaceWarpEffectSpec("bridge_nose", CalibrationRange.BIPOLAR, ShapeSpec.NOSE), new FaceWarpEffectSpec("root_nose", CalibrationRange.BIPOLAR, ShapeSpec.NOSE), new FaceWarpEffectSpec("v_face", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("intensity_smile_pro", CalibrationRange.BIPOLAR, ShapeSpec.MOUTH), new FaceWarpEffectSpec("cheek_thinning_mode2", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("cheek_narrow_mode2", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("cheek_small_mode2", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("cheek_short", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("cheek_long", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("cheek_circle", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("intensity_cheekbones", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("intensity_lower_jaw", CalibrationRange.UNIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("eye_enlarging_mode3", CalibrationRange.UNIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("intensity_chin_mode2", CalibrationRange.BIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("intensity_forehead_mode2", CalibrationRange.BIPOLAR, ShapeSpec.FACE_SHAPE), new FaceWarpEffectSpec("intensity_nose_mode2", CalibrationRange.UNIPOLAR, ShapeSpec.NOSE), new FaceWarpEffectSpec("intensity_mouth_mode3", CalibrationRange.BIPOLAR, ShapeSpec.MOUTH), new FaceWarpEffectSpec("intensity_canthus", CalibrationRange.UNIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("intensity_eye_space", CalibrationRange.BIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("intensity_eye_rotate", CalibrationRange.BIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("intensity_long_nose", CalibrationRange.BIPOLAR, ShapeSpec.NOSE), new FaceWarpEffectSpec("intensity_philtrum", CalibrationRange.BIPOLAR, ShapeSpec.MOUTH), new FaceWarpEffectSpec("intensity_smile", CalibrationRange.UNIPOLAR, ShapeSpec.MOUTH), new FaceWarpEffectSpec("intensity_eye_circle", CalibrationRange.UNIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("intensity_brow_height", CalibrationRange.BIPOLAR, ShapeSpec.BROWS), new FaceWarpEffectSpec("intensity_brow_space", CalibrationRange.BIPOLAR, ShapeSpec.BROWS), new FaceWarpEffectSpec("intensity_eye_lid", CalibrationRange.UNIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("intensity_eye_height", CalibrationRange.BIPOLAR, ShapeSpec.EYES), new FaceWarpEffectSpec("intensity_brow_thick", CalibrationRange.BIPOLAR, ShapeSpec.BROWS), new FaceWarpEffectSpec("intensity_lip_thick", CalibrationRange.BIPOLAR, ShapeSpec.MOUTH)});
        attributes = list;
        Iterable<FaceWarpEffectSpec> iterable = list;
        // The capacity is sized so the map needs no rehash while filling. For 51 entries the
        // Kotlin formula gives 51 / 0.75 + 1 = 69, so the floor of 16 has no effect here. It only
        // lifts lists of 11 or fewer specs.
        int e = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (e < 16) {
            e = 16;
        }
        LinkedHashMap map = new LinkedHashMap(e);
        for (FaceWarpEffectSpec next : iterable) {
            // A repeated effect name would replace the earlier spec in the map while the list kept
            // both, so lookups and list iteration would then disagree.
            map.put(next.effectName, next);
        }
        attributesByName = map;
    }
}
