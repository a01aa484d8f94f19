package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the FaceUnity SDK's face-beauty model (the attribute set its renderer draws a face
 * with), which the app reaches under the invented name FaceBeautyEngine. The SDK is a native
 * renderer that can't be had here: this class only keeps the values the app writes, each in its
 * field and, where the app or its catalogue (FaceBeautyUtils) names one, under its attribute key,
 * and draws nothing. Members are the ones the app calls.
 */
public class FaceBeautyEngine {
    public double blurIntensity;
    public double browHeightIntensity;
    public double browSpaceIntensity;
    public double browThickIntensity;
    public double canthusIntensity;
    public double changeFramesIntensity;
    public double cheekBonesIntensity;
    public double cheekCircleIntensity;
    public double cheekLongIntensity;
    public double cheekNarrowIntensity;
    public double cheekShortIntensity;
    public double cheekSmallIntensity;
    public double cheekThinningIntensity;
    public double cheekVIntensity;
    public double chinIntensity;
    public double clarityIntensity;
    public double colorIntensity;
    public double delspotLevel;
    public double eyeBrightIntensity;
    public double eyeCircleIntensity;
    public double eyeEnlargingIntensity;
    public double eyeHeightIntensity;
    public double eyeLidIntensity;
    public double eyeRotateIntensity;
    public double eyeSpaceIntensity;
    public double faceShapeIntensity;
    public double faceThreedIntensity;
    public double forHeadIntensity;
    public double lipThickIntensity;
    public double longNoseIntensity;
    public double lowerJawIntensity;
    public double mouthIntensity;
    public double noseIntensity;
    public double philtrumIntensity;
    public double redIntensity;
    public double removeLawPatternIntensity;
    public double removePouchIntensity;
    public double sharpenIntensity;
    public double smileIntensity;
    public double toothIntensity;
    public boolean skinSegmentationEnabled;
    public double faceShape;
    public double faceSharp;
    public double skinSmooth;
    public double skinTone;
    public double skinWhite;
    public boolean enabled = true;
    public boolean enableHeavyBlur;
    public boolean enableSkinDetect;
    public boolean enableBlurUseMask;
    public double nonSkinBlurIntensity;
    public int blurType;
    /** The filter (style) the model is drawn with, by name, and its strength. */
    public String styleName = "origin";
    public double filterIntensity;
    /** Renderer options by number: the last value given to each. */
    public final Map<Integer, Integer> options = new HashMap<>();

    /** The attributes handed to the renderer, by key: the last value given to each. */
    public final Map<String, Object> attributes = new HashMap<>();
    /** The beauty bundle the model is drawn with. */
    public final BindItem bundle;

    public FaceBeautyEngine(BindItem bundle) {
        this.bundle = bundle;
    }

    public void updateAttributes(String key, Object value) {
        attributes.put(key, value);
    }

    public void setStyle(String name) {
        styleName = name;
    }

    public void setOption(int option, int value) {
        options.put(option, value);
    }

    public void setBlurIntensity(double value) {
        blurIntensity = value;
        updateAttributes("blur_level", value);
    }

    public void setColorIntensity(double value) {
        colorIntensity = value;
        updateAttributes("color_level", value);
    }

    public void setRedIntensity(double value) {
        redIntensity = value;
        updateAttributes("red_level", value);
    }

    public void setSharpenIntensity(double value) {
        sharpenIntensity = value;
        updateAttributes("sharpen", value);
    }

    public void setEyeBrightIntensity(double value) {
        eyeBrightIntensity = value;
        updateAttributes("eye_bright", value);
    }

    public void setToothIntensity(double value) {
        toothIntensity = value;
        updateAttributes("tooth_whiten", value);
    }

    public void setRemovePouchIntensity(double value) {
        removePouchIntensity = value;
        updateAttributes("remove_pouch_strength", value);
    }

    public void setRemoveLawPatternIntensity(double value) {
        removeLawPatternIntensity = value;
        updateAttributes("remove_nasolabial_folds_strength", value);
    }

    public void setCheekThinningIntensity(double value) {
        cheekThinningIntensity = value;
        updateAttributes("cheek_thinning", value);
    }

    public void setCheekVIntensity(double value) {
        cheekVIntensity = value;
        updateAttributes("cheek_v", value);
    }

    public void setCheekNarrowIntensity(double value) {
        cheekNarrowIntensity = value;
        updateAttributes("cheek_narrow", value);
    }

    public void setCheekSmallIntensity(double value) {
        cheekSmallIntensity = value;
        updateAttributes("cheek_small", value);
    }

    public void setEyeEnlargingIntensity(double value) {
        eyeEnlargingIntensity = value;
        updateAttributes("eye_enlarging", value);
    }

    public void setChinIntensity(double value) {
        chinIntensity = value;
        updateAttributes("intensity_chin", value);
    }

    public void setForHeadIntensity(double value) {
        forHeadIntensity = value;
        updateAttributes("intensity_forehead", value);
    }

    public void setNoseIntensity(double value) {
        noseIntensity = value;
        updateAttributes("intensity_nose", value);
    }

    public void setMouthIntensity(double value) {
        mouthIntensity = value;
        updateAttributes("intensity_mouth", value);
    }

    public void setSkinSegmentationEnabled(boolean enabled) {
        skinSegmentationEnabled = enabled;
    }

    public void setFaceShape(double value) {
        faceShape = value;
        updateAttributes("face_shape", value);
    }

    public void setFaceSharp(double value) {
        faceSharp = value;
    }

    public void setSkinSmooth(double value) {
        skinSmooth = value;
    }

    public void setSkinTone(double value) {
        skinTone = value;
    }

    public void setSkinWhite(double value) {
        skinWhite = value;
    }

    /** Whether the renderer draws this model at all. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
