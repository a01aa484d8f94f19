/*
 * Applies one written value to a beauty-parameter object as a Kotlin two-argument function. The
 * kind fixed at construction picks both the type the target is cast to and the field or setter.
 * BeautyParams kinds only store the value. FaceBeautyEngine kinds either call a setter, or set the
 * field and then pass the same value to updateAttributes under a fixed key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes one Double of a BeautyParams table row: the kind picks the object (BeautyParams or the
 * FaceBeautyEngine) and the field, the one the row's getter reads. The last kind also serves
 * every unlisted one.
 */
public final class ParamKeyD implements Function2 {
    /**
     * Fixed at construction, so one instance always writes the same field and expects the same
     * target type.
     */
    public final byte kind;

    public ParamKeyD(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target, Object value) {
        // Precondition: target must be the class the chosen case casts to, and value must be a
        // Double. Otherwise a ClassCastException is thrown before the field is written.
        switch (this.kind) {
            case 0:
                ((BeautyParams) target).eyeRotateIntensity = (Double) value;
                break;
            case 1:
                ((FaceBeautyEngine) target).setCheekVIntensity((Double) value);
                break;
            case 2:
                ((BeautyParams) target).cheekLongIntensity = (Double) value;
                break;
            case 3:
                ((FaceBeautyEngine) target).cheekLongIntensity = (Double) value;
                ((FaceBeautyEngine) target).updateAttributes("cheek_long", value);
                break;
            case 4:
                ((BeautyParams) target).cheekCircleIntensity = (Double) value;
                break;
            case 5:
                ((FaceBeautyEngine) target).cheekCircleIntensity = (Double) value;
                ((FaceBeautyEngine) target).updateAttributes("cheek_circle", value);
                break;
            case 6:
                ((BeautyParams) target).colorIntensity = (Double) value;
                break;
            case 7:
                ((BeautyParams) target).cheekNarrowIntensity = (Double) value;
                break;
            case 8:
                ((FaceBeautyEngine) target).setCheekNarrowIntensity((Double) value);
                break;
            case 9:
                ((BeautyParams) target).cheekShortIntensity = (Double) value;
                break;
            case 10:
                ((FaceBeautyEngine) target).cheekShortIntensity = (Double) value;
                ((FaceBeautyEngine) target).updateAttributes("cheek_short", value);
                break;
            case 11:
                ((BeautyParams) target).cheekSmallIntensity = (Double) value;
                break;
            case 12:
                ((FaceBeautyEngine) target).setCheekSmallIntensity((Double) value);
                break;
            case 13:
                ((BeautyParams) target).cheekBonesIntensity = (Double) value;
                break;
            case 14:
                ((FaceBeautyEngine) target).cheekBonesIntensity = (Double) value;
                ((FaceBeautyEngine) target).updateAttributes("intensity_cheekbones", value);
                break;
            case 15:
                ((BeautyParams) target).lowerJawIntensity = (Double) value;
                break;
            // The BeautyParams and engine writers of one field are not always adjacent kinds: eye
            // rotate is 0 and 16, colour 6 and 18.
            case 16:
                ((FaceBeautyEngine) target).eyeRotateIntensity = (Double) value;
                ((FaceBeautyEngine) target).updateAttributes("intensity_eye_rotate", value);
                break;
            case 17:
                ((FaceBeautyEngine) target).lowerJawIntensity = (Double) value;
                ((FaceBeautyEngine) target).updateAttributes("intensity_lower_jaw", value);
                break;
            case 18:
                ((FaceBeautyEngine) target).setColorIntensity((Double) value);
                break;
            case 19:
                ((BeautyParams) target).eyeEnlargingIntensity = (Double) value;
                break;
            case 20:
                ((FaceBeautyEngine) target).setEyeEnlargingIntensity((Double) value);
                break;
            case 21:
                ((BeautyParams) target).chinIntensity = (Double) value;
                break;
            case 22:
                ((FaceBeautyEngine) target).setChinIntensity((Double) value);
                break;
            case 23:
                ((BeautyParams) target).forHeadIntensity = (Double) value;
                break;
            case 24:
                ((FaceBeautyEngine) target).setForHeadIntensity((Double) value);
                break;
            case 25:
                ((BeautyParams) target).noseIntensity = (Double) value;
                break;
            case 26:
                ((FaceBeautyEngine) target).setNoseIntensity((Double) value);
                break;
            case 27:
                ((BeautyParams) target).longNoseIntensity = (Double) value;
                break;
            case 28:
                ((BeautyParams) target).mouthIntensity = (Double) value;
                break;
            default:
                ((FaceBeautyEngine) target).setMouthIntensity((Double) value);
                break;
        }
        // Every path returns Unit.INSTANCE, the value a Kotlin Function2 with no result must give.
        return Unit.INSTANCE;
    }
}
