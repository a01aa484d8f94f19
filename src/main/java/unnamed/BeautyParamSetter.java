/*
 * Writes one face-beauty intensity onto a FaceBeautyEngine, chosen by a byte index fixed at
 * construction. apply passes the value unchanged. Values that have an engine setter go through it,
 * and the rest are assigned to the field and then pushed with updateAttributes under the attribute
 * name. Unlike BeautyParamCodes.applyBeautyParam, it neither scales blur, color or red nor skips a
 * value equal to the current one, so every call writes.
 */
package unnamed;

/**
 * A face-beauty value's setter: writes the intensity onto the engine's member for its index
 * (the indices of BeautySetterMap's keys), through the engine's setter where it has one, else into
 * the field and under the attribute key, as FaceBeautyUtils.applyBeautyParameters does.
 */
public final class BeautyParamSetter implements IntensityListener {
    /**
     * Held by reference. BeautySetterMap rejects a null engine before creating any setter, while a
     * setter built elsewhere with null fails only on its first apply.
     */
    public final FaceBeautyEngine engine;
    public final byte index;

    public BeautyParamSetter(FaceBeautyEngine engine, byte index) {
        this.engine = engine;
        this.index = index;
    }

    @Override
    public void apply(double intensity) {
        // Index i names the same value that BeautyParamHandler index i returns; for example, 14 is
        // red and 24 is sharpen in both. The two classes must change together.
        switch (index) {
            case 0:
                engine.setColorIntensity(intensity);
                return;
            case 1:
                engine.setEyeEnlargingIntensity(intensity);
                return;
            case 2:
                // The value is stored as given: 0.5 stays 0.5, whereas applyBeautyParam sends 3.0
                // for the same input.
                engine.setBlurIntensity(intensity);
                return;
            case 3:
                // The field is assigned first, then updateAttributes is called with the same
                // number, matching code 26 of applyBeautyParam under the same key.
                engine.eyeCircleIntensity = intensity;
                engine.updateAttributes("intensity_eye_circle", intensity);
                return;
            case 4:
                engine.setChinIntensity(intensity);
                return;
            case 5:
                engine.setForHeadIntensity(intensity);
                return;
            case 6:
                engine.setNoseIntensity(intensity);
                return;
            case 7:
                engine.setMouthIntensity(intensity);
                return;
            case 8:
                engine.canthusIntensity = intensity;
                engine.updateAttributes("intensity_canthus", intensity);
                return;
            case 9:
                engine.eyeSpaceIntensity = intensity;
                engine.updateAttributes("intensity_eye_space", intensity);
                return;
            case 10:
                engine.eyeRotateIntensity = intensity;
                engine.updateAttributes("intensity_eye_rotate", intensity);
                return;
            case 11:
                engine.setCheekThinningIntensity(intensity);
                return;
            case 12:
                engine.longNoseIntensity = intensity;
                engine.updateAttributes("intensity_long_nose", intensity);
                return;
            case 13:
                engine.philtrumIntensity = intensity;
                engine.updateAttributes("intensity_philtrum", intensity);
                return;
            case 14:
                // Red is also stored as given, not doubled as applyBeautyParam does.
                engine.setRedIntensity(intensity);
                return;
            case 15:
                engine.browHeightIntensity = intensity;
                engine.updateAttributes("intensity_brow_height", intensity);
                return;
            case 16:
                engine.browSpaceIntensity = intensity;
                engine.updateAttributes("intensity_brow_space", intensity);
                return;
            case 17:
                engine.smileIntensity = intensity;
                engine.updateAttributes("intensity_smile", intensity);
                return;
            case 18:
                engine.eyeLidIntensity = intensity;
                engine.updateAttributes("intensity_eye_lid", intensity);
                return;
            case 19:
                engine.eyeHeightIntensity = intensity;
                engine.updateAttributes("intensity_eye_height", intensity);
                return;
            case 20:
                engine.browThickIntensity = intensity;
                engine.updateAttributes("intensity_brow_thick", intensity);
                return;
            case 21:
                engine.lipThickIntensity = intensity;
                engine.updateAttributes("intensity_lip_thick", intensity);
                return;
            case 22:
                engine.setCheekVIntensity(intensity);
                return;
            case 23:
                engine.faceThreedIntensity = intensity;
                // "face_threed" is the key applyBeautyParam uses for code 34.
                engine.updateAttributes("face_threed", intensity);
                return;
            case 24:
                engine.setSharpenIntensity(intensity);
                return;
            case 25:
                engine.setEyeBrightIntensity(intensity);
                return;
            case 26:
                engine.setToothIntensity(intensity);
                return;
            case 27:
                engine.setRemovePouchIntensity(intensity);
                return;
            case 28:
                engine.setRemoveLawPatternIntensity(intensity);
                return;
            // Index 29 and any other unlisted byte, including negatives, write clarity. A mistaken
            // index therefore overwrites clarityIntensity and sends a "clarity" update.
            default:
                engine.clarityIntensity = intensity;
                engine.updateAttributes("clarity", intensity);
                return;
        }
    }
}
