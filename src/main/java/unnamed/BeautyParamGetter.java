/*
 * Reads one face intensity field as a boxed double, with the field and the expected argument class
 * fixed by the kind byte given at construction. Most fields come in pairs, where an even kind
 * reads a BeautyParams and the next odd kind reads the same field from a FaceBeautyEngine. Kinds
 * 6/7 and 16/17 break that pattern as the existing note says, and 24/25 reverse it. A caller must
 * pass an argument of the class its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BeautyParamGetter implements Function1 {
    /**
     * Selects the switch case in invoke. Kind 29 and every value without its own case, including
     * negative bytes, fall to the default branch.
     */
    public final byte kind;

    public BeautyParamGetter(byte a) {
        this.kind = a;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                BeautyParams args1 = (BeautyParams) object;
                // The getClass call is only a null check that throws NullPointerException on a
                // null argument. Its result is unused, and the same holds in the cases below.
                args1.getClass();
                // The cast widens the field to double, which is then boxed to Double for the
                // Object return.
                return (double) args1.cheekNarrowIntensity;
            case 1:
                FaceBeautyEngine eng1 = (FaceBeautyEngine) object;
                eng1.getClass();
                return (double) eng1.cheekNarrowIntensity;
            case 2:
                BeautyParams args2 = (BeautyParams) object;
                args2.getClass();
                return (double) args2.cheekShortIntensity;
            case 3:
                FaceBeautyEngine eng2 = (FaceBeautyEngine) object;
                eng2.getClass();
                return (double) eng2.cheekShortIntensity;
            case 4:
                BeautyParams args3 = (BeautyParams) object;
                args3.getClass();
                return (double) args3.cheekSmallIntensity;
            case 5:
                FaceBeautyEngine eng3 = (FaceBeautyEngine) object;
                eng3.getClass();
                return (double) eng3.cheekSmallIntensity;
            // The engine's longNose and forHead values sit at 6 and 7, while their intensities sit at 16 and
            // 17.
            case 6:
                FaceBeautyEngine eng4 = (FaceBeautyEngine) object;
                eng4.getClass();
                return (double) eng4.longNoseIntensity;
            case 7:
                FaceBeautyEngine eng5 = (FaceBeautyEngine) object;
                eng5.getClass();
                return (double) eng5.forHeadIntensity;
            case 8:
                BeautyParams args4 = (BeautyParams) object;
                args4.getClass();
                return (double) args4.cheekBonesIntensity;
            case 9:
                FaceBeautyEngine eng6 = (FaceBeautyEngine) object;
                eng6.getClass();
                return (double) eng6.cheekBonesIntensity;
            case 10:
                BeautyParams args5 = (BeautyParams) object;
                args5.getClass();
                return (double) args5.lowerJawIntensity;
            case 11:
                FaceBeautyEngine eng7 = (FaceBeautyEngine) object;
                eng7.getClass();
                return (double) eng7.lowerJawIntensity;
            case 12:
                BeautyParams args6 = (BeautyParams) object;
                args6.getClass();
                return (double) args6.eyeEnlargingIntensity;
            case 13:
                FaceBeautyEngine eng8 = (FaceBeautyEngine) object;
                eng8.getClass();
                return (double) eng8.eyeEnlargingIntensity;
            case 14:
                BeautyParams args7 = (BeautyParams) object;
                args7.getClass();
                return (double) args7.chinIntensity;
            case 15:
                FaceBeautyEngine eng9 = (FaceBeautyEngine) object;
                eng9.getClass();
                return (double) eng9.chinIntensity;
            case 16:
                BeautyParams args8 = (BeautyParams) object;
                args8.getClass();
                return (double) args8.longNoseIntensity;
            case 17:
                BeautyParams args9 = (BeautyParams) object;
                args9.getClass();
                return (double) args9.forHeadIntensity;
            case 18:
                BeautyParams args10 = (BeautyParams) object;
                args10.getClass();
                return (double) args10.colorIntensity;
            case 19:
                FaceBeautyEngine eng10 = (FaceBeautyEngine) object;
                eng10.getClass();
                return (double) eng10.colorIntensity;
            case 20:
                BeautyParams args11 = (BeautyParams) object;
                args11.getClass();
                return (double) args11.noseIntensity;
            case 21:
                FaceBeautyEngine eng11 = (FaceBeautyEngine) object;
                eng11.getClass();
                return (double) eng11.noseIntensity;
            case 22:
                BeautyParams args12 = (BeautyParams) object;
                args12.getClass();
                return (double) args12.mouthIntensity;
            case 23:
                FaceBeautyEngine eng12 = (FaceBeautyEngine) object;
                eng12.getClass();
                return (double) eng12.mouthIntensity;
            case 24:
                FaceBeautyEngine eng13 = (FaceBeautyEngine) object;
                eng13.getClass();
                return (double) eng13.philtrumIntensity;
            // Here the order is reversed: kind 24 reads the engine and kind 25 reads BeautyParams.
            case 25:
                BeautyParams args13 = (BeautyParams) object;
                args13.getClass();
                return (double) args13.philtrumIntensity;
            case 26:
                BeautyParams args14 = (BeautyParams) object;
                args14.getClass();
                return (double) args14.canthusIntensity;
            case 27:
                FaceBeautyEngine eng14 = (FaceBeautyEngine) object;
                eng14.getClass();
                return (double) eng14.canthusIntensity;
            case 28:
                BeautyParams args15 = (BeautyParams) object;
                args15.getClass();
                return (double) args15.smileIntensity;
            // Unlike the other cases there is no getClass call first, though reading the field of
            // a null engine still throws NullPointerException.
            case 30:
                FaceBeautyEngine eng16 = (FaceBeautyEngine) object;
                return (double) eng16.eyeRotateIntensity;
            // Serves kind 29, the engine counterpart of kind 28, and any unlisted kind. Such a
            // kind therefore still needs a FaceBeautyEngine argument and reads smileIntensity.
            default:
                FaceBeautyEngine eng15 = (FaceBeautyEngine) object;
                eng15.getClass();
                return (double) eng15.smileIntensity;
        }
    }
}
