package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads one value of a BeautyParams table row, boxed: the kind picks the object (BeautyParams or
 * the FaceBeautyEngine) and the field, the one the row's setter writes. The last kind also serves
 * every unlisted one.
 */
public final class ParamKeyC implements Function1 {
    public final byte kind;

    public ParamKeyC(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0:
                return Double.valueOf(((FaceBeautyEngine) target).removePouchIntensity);
            case 1:
                return Double.valueOf(((BeautyParams) target).removeLawPatternIntensity);
            case 2:
                return Double.valueOf(((FaceBeautyEngine) target).blurIntensity);
            case 3:
                return Double.valueOf(((FaceBeautyEngine) target).removeLawPatternIntensity);
            case 4:
                return Double.valueOf(((BeautyParams) target).clarityIntensity);
            case 5:
                return Double.valueOf(((FaceBeautyEngine) target).clarityIntensity);
            case 6:
                return Double.valueOf(((BeautyParams) target).delspotIntensity);
            case 7:
                return Double.valueOf(((FaceBeautyEngine) target).delspotLevel);
            case 8:
                return Double.valueOf(((BeautyParams) target).faceShapeIntensity);
            default:
                return Double.valueOf(((BeautyParams) target).eyeRotateIntensity);
        }
    }
}
