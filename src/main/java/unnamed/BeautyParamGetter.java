package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads one numeric field as a double; kind selects both the object type and the field.
 */
public final class BeautyParamGetter implements Function1 {
    public final byte kind;

    public BeautyParamGetter(byte a) {
        this.kind = a;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                FaceBeautyParams args1 = (FaceBeautyParams) object;
                // getClass() makes a null argument throw NullPointerException before any field is
                // read.
                args1.getClass();
                return (double) args1.cheekNarrowIntensity;
            case 1:
                FaceBeautyEngine eng1 = (FaceBeautyEngine) object;
                eng1.getClass();
                return (double) eng1.cheekNarrowStrength;
            case 2:
                FaceBeautyParams args2 = (FaceBeautyParams) object;
                args2.getClass();
                return (double) args2.cheekShortIntensity;
            case 3:
                FaceBeautyEngine eng2 = (FaceBeautyEngine) object;
                eng2.getClass();
                return (double) eng2.cheekShortStrength;
            case 4:
                FaceBeautyParams args3 = (FaceBeautyParams) object;
                args3.getClass();
                return (double) args3.cheekSmallIntensity;
            case 5:
                FaceBeautyEngine eng3 = (FaceBeautyEngine) object;
                eng3.getClass();
                return (double) eng3.cheekSmallStrength;
            // longNose and forHead strengths sit at 6 and 7, while their intensities sit at 16 and
            // 17.
            case 6:
                FaceBeautyEngine eng4 = (FaceBeautyEngine) object;
                eng4.getClass();
                return (double) eng4.longNoseStrength;
            case 7:
                FaceBeautyEngine eng5 = (FaceBeautyEngine) object;
                eng5.getClass();
                return (double) eng5.forHeadStrength;
            case 8:
                FaceBeautyParams args4 = (FaceBeautyParams) object;
                args4.getClass();
                return (double) args4.cheekBonesIntensity;
            case 9:
                FaceBeautyEngine eng6 = (FaceBeautyEngine) object;
                eng6.getClass();
                return (double) eng6.cheekBonesStrength;
            case 10:
                FaceBeautyParams args5 = (FaceBeautyParams) object;
                args5.getClass();
                return (double) args5.lowerJawIntensity;
            case 11:
                FaceBeautyEngine eng7 = (FaceBeautyEngine) object;
                eng7.getClass();
                return (double) eng7.lowerJawStrength;
            case 12:
                FaceBeautyParams args6 = (FaceBeautyParams) object;
                args6.getClass();
                return (double) args6.eyeEnlargingIntensity;
            case 13:
                FaceBeautyEngine eng8 = (FaceBeautyEngine) object;
                eng8.getClass();
                return (double) eng8.eyeEnlargingStrength;
            case 14:
                FaceBeautyParams args7 = (FaceBeautyParams) object;
                args7.getClass();
                return (double) args7.chinIntensity;
            case 15:
                FaceBeautyEngine eng9 = (FaceBeautyEngine) object;
                eng9.getClass();
                return (double) eng9.chinStrength;
            case 16:
                FaceBeautyParams args8 = (FaceBeautyParams) object;
                args8.getClass();
                return (double) args8.longNoseIntensity;
            case 17:
                FaceBeautyParams args9 = (FaceBeautyParams) object;
                args9.getClass();
                return (double) args9.forHeadIntensity;
            case 18:
                FaceBeautyParams args10 = (FaceBeautyParams) object;
                args10.getClass();
                return (double) args10.colorIntensity;
            case 19:
                FaceBeautyEngine eng10 = (FaceBeautyEngine) object;
                eng10.getClass();
                return (double) eng10.colorStrength;
            case 20:
                FaceBeautyParams args11 = (FaceBeautyParams) object;
                args11.getClass();
                return (double) args11.noseIntensity;
            case 21:
                FaceBeautyEngine eng11 = (FaceBeautyEngine) object;
                eng11.getClass();
                return (double) eng11.noseStrength;
            case 22:
                FaceBeautyParams args12 = (FaceBeautyParams) object;
                args12.getClass();
                return (double) args12.mouthIntensity;
            case 23:
                FaceBeautyEngine eng12 = (FaceBeautyEngine) object;
                eng12.getClass();
                return (double) eng12.mouthStrength;
            // Here the order flips: strength at 24, intensity at 25.
            case 24:
                FaceBeautyEngine eng13 = (FaceBeautyEngine) object;
                eng13.getClass();
                return (double) eng13.philtrumStrength;
            case 25:
                FaceBeautyParams args13 = (FaceBeautyParams) object;
                args13.getClass();
                return (double) args13.philtrumIntensity;
            case 26:
                FaceBeautyParams args14 = (FaceBeautyParams) object;
                args14.getClass();
                return (double) args14.canthusIntensity;
            case 27:
                FaceBeautyEngine eng14 = (FaceBeautyEngine) object;
                eng14.getClass();
                return (double) eng14.canthusStrength;
            case 28:
                FaceBeautyParams args15 = (FaceBeautyParams) object;
                args15.getClass();
                return (double) args15.smileIntensity;
            // Kind 29 and every unlisted value land here and are cast to FaceBeautyEngine.
            default:
                FaceBeautyEngine eng15 = (FaceBeautyEngine) object;
                eng15.getClass();
                return (double) eng15.smileStrength;
        }
    }
}
