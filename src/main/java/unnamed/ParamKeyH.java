package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes one Double of a BeautyParams table row: the kind picks the object (BeautyParams or the
 * FaceBeautyEngine) and the field, the one the row's getter reads. The last kind also serves
 * every unlisted one.
 */
public final class ParamKeyH implements Function2 {
    public final byte kind;

    public ParamKeyH(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target, Object value) {
        switch (this.kind) {
            case 26:
                ((FaceBeautyEngine) target).faceShapeIntensity = (Double) value;
                ((FaceBeautyEngine) target).updateAttributes("face_shape_level", value);
                break;
            case 27:
                ((BeautyParams) target).cheekThinningIntensity = (Double) value;
                break;
            case 28:
                ((FaceBeautyEngine) target).setCheekThinningIntensity((Double) value);
                break;
            default:
                ((BeautyParams) target).cheekVIntensity = (Double) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
