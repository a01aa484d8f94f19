/*
 * Reads one beauty-parameter value as a Kotlin one-argument function. The kind fixed at
 * construction picks how target is cast and which field is read. The result is boxed with
 * Double.valueOf, except kinds 22 and 23, which box a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads one value of a BeautyParams table row, boxed: the kind picks the object (BeautyParams or
 * the FaceBeautyEngine) and the field, the one the row's setter writes. The last kind also serves
 * every unlisted one.
 */
public final class ParamKeyG implements Function1 {
    /**
     * Fixed at construction, so one instance always reads the same field from the same target
     * type.
     */
    public final byte kind;

    public ParamKeyG(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        // Precondition: target must be the class the chosen case casts to, or a ClassCastException
        // is thrown before any field is read.
        switch (this.kind) {
            case 0:
                return Double.valueOf(((BeautyParams) target).eyeCircleIntensity);
            case 1:
                return Double.valueOf(((FaceBeautyEngine) target).eyeCircleIntensity);
            case 2:
                return Double.valueOf(((BeautyParams) target).browHeightIntensity);
            case 3:
                // The BeautyParams and engine readers of one field are not always adjacent kinds:
                // sharpen is 3 and 15, lip thickness 14 and 16, eye space 18 and 28.
                return Double.valueOf(((BeautyParams) target).sharpenIntensity);
            case 4:
                return Double.valueOf(((FaceBeautyEngine) target).browHeightIntensity);
            case 5:
                return Double.valueOf(((BeautyParams) target).browSpaceIntensity);
            case 6:
                return Double.valueOf(((FaceBeautyEngine) target).browSpaceIntensity);
            case 7:
                return Double.valueOf(((FaceBeautyEngine) target).canthusIntensity);
            case 8:
                return Double.valueOf(((BeautyParams) target).eyeLidIntensity);
            case 9:
                return Double.valueOf(((FaceBeautyEngine) target).eyeLidIntensity);
            case 10:
                return Double.valueOf(((BeautyParams) target).eyeHeightIntensity);
            case 11:
                return Double.valueOf(((FaceBeautyEngine) target).eyeHeightIntensity);
            case 12:
                return Double.valueOf(((BeautyParams) target).browThickIntensity);
            case 13:
                return Double.valueOf(((FaceBeautyEngine) target).browThickIntensity);
            case 14:
                return Double.valueOf(((BeautyParams) target).lipThickIntensity);
            case 15:
                return Double.valueOf(((FaceBeautyEngine) target).sharpenIntensity);
            case 16:
                return Double.valueOf(((FaceBeautyEngine) target).lipThickIntensity);
            case 17:
                return Double.valueOf(((BeautyParams) target).faceThreeIntensity);
            case 18:
                return Double.valueOf(((BeautyParams) target).eyeSpaceIntensity);
            case 19:
                return Double.valueOf(((FaceBeautyEngine) target).faceThreedIntensity);
            case 20:
                return Double.valueOf(((BeautyParams) target).changeFramesIntensity);
            case 21:
                return Double.valueOf(((FaceBeautyEngine) target).changeFramesIntensity);
            case 22:
                // Kinds 22 and 23 read the skin segmentation flags and return a Boolean, so a
                // caller that casts every result to Double would fail on these two.
                return Boolean.valueOf(((BeautyParams) target).enableSkinSeg);
            case 23:
                return Boolean.valueOf(((FaceBeautyEngine) target).skinSegmentationEnabled);
            case 24:
                return Double.valueOf(((BeautyParams) target).eyeBrightIntensity);
            case 25:
                return Double.valueOf(((FaceBeautyEngine) target).eyeBrightIntensity);
            case 26:
                return Double.valueOf(((BeautyParams) target).toothIntensity);
            case 27:
                return Double.valueOf(((FaceBeautyEngine) target).toothIntensity);
            case 28:
                return Double.valueOf(((FaceBeautyEngine) target).eyeSpaceIntensity);
            default:
                // Kind 29 and any kind outside 0 to 28 read BeautyParams' removePouchIntensity. An
                // unlisted kind therefore returns a value instead of failing, as long as target is
                // a BeautyParams.
                return Double.valueOf(((BeautyParams) target).removePouchIntensity);
        }
    }
}
