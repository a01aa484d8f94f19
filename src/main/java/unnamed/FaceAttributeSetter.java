/*
 * Applies one numeric or boolean setting to a beauty target, chosen by the byte kind fixed at
 * construction. invoke casts the first argument to BeautyParams or FaceBeautyEngine according to
 * the kind, unboxes the second argument, writes it, and returns Unit. BeautyParams kinds store a
 * field only. FaceBeautyEngine kinds either store a field and push the boxed value under an
 * attribute key, or call a setter. Since kind never changes, one instance always targets the same
 * field and can be reused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaceAttributeSetter implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other byte value,
     * negative ones included, falls to the skin-segmentation flag.
     */
    public final byte kind;

    public FaceAttributeSetter(byte b) {
        this.kind = b;
    }

    /**
     * The caller must pass the receiver type and value type the kind expects. A mismatch throws
     * ClassCastException at the cast, a null receiver throws NullPointerException at getClass, and
     * a null value throws when it is unboxed or read with doubleValue.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // Every case that completes returns this shared Unit, so the result carries no
        // information.
        Unit unit = Unit.INSTANCE;
        // Kinds are not paired by position: canthus is 8 on BeautyParams but 19 on
        // FaceBeautyEngine. Look up each number and do not assume a neighbour is its twin.
        switch (b) {
            // Paired kinds for the same feature, with the BeautyParams kind first: red 0 and 4,
            // philtrum 2 and 3, smile 5 and 6, eye circle 7 and 9, canthus 8 and 19, brow height
            // 10 and 11, brow space 12 and 13, eye lid 14 and 15, sharpen 16 and 28, eye height 17
            // and 18, brow thick 20 and 21, lip thick 22 and 23, face three 24 and 25, change
            // frames 26 and 27. Long nose has only kind 1.
            case 0:
                // BeautyParams kinds only store the field. Nothing is pushed onward, so a caller
                // that needs the effect refreshed must use the matching FaceBeautyEngine kind.
                BeautyParams beautyParams = (BeautyParams) obj;
                // The cast and unboxing run before any field is written, so a null or non-Double
                // value throws and leaves the target unchanged.
                double d = (Double) obj2;
                beautyParams.getClass();
                beautyParams.redIntensity = d;
                break;
            case 1:
                // The Double stays boxed so the same object can be both unboxed into the field and
                // passed to updateAttributes.
                FaceBeautyEngine beautyEffectEditor = (FaceBeautyEngine) obj;
                Double boxedValue = (Double) obj2;
                beautyEffectEditor.getClass();
                // FaceBeautyEngine kinds store the double and also pass the boxed value with its
                // attribute key, so field and attribute stay in step. Changing one without the
                // other splits them.
                beautyEffectEditor.longNoseIntensity = boxedValue.doubleValue();
                // The field is written before updateAttributes runs, so anything that reads
                // longNoseIntensity during that call already sees the new value.
                beautyEffectEditor.updateAttributes("intensity_long_nose", boxedValue);
                break;
            case 2:
                BeautyParams beautyParams2 = (BeautyParams) obj;
                double d2 = (Double) obj2;
                beautyParams2.getClass();
                beautyParams2.philtrumIntensity = d2;
                break;
            case 3:
                FaceBeautyEngine beautyEffectEditor2 = (FaceBeautyEngine) obj;
                Double boxedValue2 = (Double) obj2;
                beautyEffectEditor2.getClass();
                beautyEffectEditor2.philtrumIntensity = boxedValue2.doubleValue();
                beautyEffectEditor2.updateAttributes("intensity_philtrum", boxedValue2);
                break;
            case 4:
                FaceBeautyEngine beautyEffectEditor3 = (FaceBeautyEngine) obj;
                double d3 = (Double) obj2;
                beautyEffectEditor3.getClass();
                // Kind 4 writes no field and key here; setRedIntensity stores it and passes it on.
                beautyEffectEditor3.setRedIntensity(d3);
                break;
            case 5:
                BeautyParams beautyParams3 = (BeautyParams) obj;
                double d4 = (Double) obj2;
                beautyParams3.getClass();
                beautyParams3.smileIntensity = d4;
                break;
            case 6:
                FaceBeautyEngine beautyEffectEditor4 = (FaceBeautyEngine) obj;
                Double boxedValue3 = (Double) obj2;
                beautyEffectEditor4.getClass();
                beautyEffectEditor4.smileIntensity = boxedValue3.doubleValue();
                beautyEffectEditor4.updateAttributes("intensity_smile", boxedValue3);
                break;
            case 7:
                BeautyParams beautyParams4 = (BeautyParams) obj;
                double d5 = (Double) obj2;
                beautyParams4.getClass();
                beautyParams4.eyeCircleIntensity = d5;
                break;
            case 8:
                BeautyParams beautyParams5 = (BeautyParams) obj;
                double d6 = (Double) obj2;
                beautyParams5.getClass();
                beautyParams5.canthusIntensity = d6;
                break;
            case 9:
                FaceBeautyEngine beautyEffectEditor5 = (FaceBeautyEngine) obj;
                Double boxedValue4 = (Double) obj2;
                beautyEffectEditor5.getClass();
                beautyEffectEditor5.eyeCircleIntensity = boxedValue4.doubleValue();
                beautyEffectEditor5.updateAttributes("intensity_eye_circle", boxedValue4);
                break;
            case 10:
                BeautyParams beautyParams6 = (BeautyParams) obj;
                double d7 = (Double) obj2;
                beautyParams6.getClass();
                beautyParams6.browHeightIntensity = d7;
                break;
            case 11:
                FaceBeautyEngine beautyEffectEditor6 = (FaceBeautyEngine) obj;
                Double boxedValue5 = (Double) obj2;
                beautyEffectEditor6.getClass();
                beautyEffectEditor6.browHeightIntensity = boxedValue5.doubleValue();
                beautyEffectEditor6.updateAttributes("intensity_brow_height", boxedValue5);
                break;
            case 12:
                BeautyParams beautyParams7 = (BeautyParams) obj;
                double d8 = (Double) obj2;
                beautyParams7.getClass();
                beautyParams7.browSpaceIntensity = d8;
                break;
            case 13:
                FaceBeautyEngine beautyEffectEditor7 = (FaceBeautyEngine) obj;
                Double boxedValue6 = (Double) obj2;
                beautyEffectEditor7.getClass();
                beautyEffectEditor7.browSpaceIntensity = boxedValue6.doubleValue();
                beautyEffectEditor7.updateAttributes("intensity_brow_space", boxedValue6);
                break;
            case 14:
                BeautyParams beautyParams8 = (BeautyParams) obj;
                double d9 = (Double) obj2;
                beautyParams8.getClass();
                beautyParams8.eyeLidIntensity = d9;
                break;
            case 15:
                FaceBeautyEngine beautyEffectEditor8 = (FaceBeautyEngine) obj;
                Double boxedValue7 = (Double) obj2;
                beautyEffectEditor8.getClass();
                beautyEffectEditor8.eyeLidIntensity = boxedValue7.doubleValue();
                beautyEffectEditor8.updateAttributes("intensity_eye_lid", boxedValue7);
                break;
            case 16:
                BeautyParams beautyParams9 = (BeautyParams) obj;
                double d10 = (Double) obj2;
                beautyParams9.getClass();
                beautyParams9.sharpenIntensity = d10;
                break;
            case 17:
                BeautyParams beautyParams10 = (BeautyParams) obj;
                double d11 = (Double) obj2;
                beautyParams10.getClass();
                beautyParams10.eyeHeightIntensity = d11;
                break;
            case 18:
                FaceBeautyEngine beautyEffectEditor9 = (FaceBeautyEngine) obj;
                Double boxedValue8 = (Double) obj2;
                beautyEffectEditor9.getClass();
                beautyEffectEditor9.eyeHeightIntensity = boxedValue8.doubleValue();
                beautyEffectEditor9.updateAttributes("intensity_eye_height", boxedValue8);
                break;
            case 19:
                FaceBeautyEngine beautyEffectEditor10 = (FaceBeautyEngine) obj;
                Double boxedValue9 = (Double) obj2;
                beautyEffectEditor10.getClass();
                beautyEffectEditor10.canthusIntensity = boxedValue9.doubleValue();
                beautyEffectEditor10.updateAttributes("intensity_canthus", boxedValue9);
                break;
            case 20:
                BeautyParams beautyParams11 = (BeautyParams) obj;
                double d12 = (Double) obj2;
                beautyParams11.getClass();
                beautyParams11.browThickIntensity = d12;
                break;
            case 21:
                FaceBeautyEngine beautyEffectEditor11 = (FaceBeautyEngine) obj;
                Double boxedValue10 = (Double) obj2;
                beautyEffectEditor11.getClass();
                beautyEffectEditor11.browThickIntensity = boxedValue10.doubleValue();
                beautyEffectEditor11.updateAttributes("intensity_brow_thick", boxedValue10);
                break;
            case 22:
                BeautyParams beautyParams12 = (BeautyParams) obj;
                double d13 = (Double) obj2;
                beautyParams12.getClass();
                beautyParams12.lipThickIntensity = d13;
                break;
            case 23:
                FaceBeautyEngine beautyEffectEditor12 = (FaceBeautyEngine) obj;
                Double boxedValue11 = (Double) obj2;
                beautyEffectEditor12.getClass();
                beautyEffectEditor12.lipThickIntensity = boxedValue11.doubleValue();
                beautyEffectEditor12.updateAttributes("intensity_lip_thick", boxedValue11);
                break;
            case 24:
                BeautyParams beautyParams13 = (BeautyParams) obj;
                double d14 = (Double) obj2;
                beautyParams13.getClass();
                beautyParams13.faceThreeIntensity = d14;
                break;
            case 25:
                FaceBeautyEngine beautyEffectEditor13 = (FaceBeautyEngine) obj;
                Double boxedValue12 = (Double) obj2;
                beautyEffectEditor13.getClass();
                beautyEffectEditor13.faceThreedIntensity = boxedValue12.doubleValue();
                // Kind 25 uses the key face_threed without the intensity_ prefix and writes
                // faceThreedIntensity, while kind 24 writes faceThreeIntensity on BeautyParams.
                // The two names differ by one letter, so search for the exact spelling.
                beautyEffectEditor13.updateAttributes("face_threed", boxedValue12);
                break;
            case 26:
                BeautyParams beautyParams14 = (BeautyParams) obj;
                double d15 = (Double) obj2;
                beautyParams14.getClass();
                beautyParams14.changeFramesIntensity = d15;
                break;
            case 27:
                FaceBeautyEngine beautyEffectEditor14 = (FaceBeautyEngine) obj;
                Double boxedValue13 = (Double) obj2;
                beautyEffectEditor14.getClass();
                beautyEffectEditor14.changeFramesIntensity = boxedValue13.doubleValue();
                // Kind 27's key change_frames also lacks the intensity_ prefix that the other
                // attribute keys carry.
                beautyEffectEditor14.updateAttributes("change_frames", boxedValue13);
                break;
            case 28:
                FaceBeautyEngine beautyEffectEditor15 = (FaceBeautyEngine) obj;
                double d16 = (Double) obj2;
                beautyEffectEditor15.getClass();
                // Kind 28 goes through setSharpenIntensity, like kind 4, and not through a
                // field and key.
                beautyEffectEditor15.setSharpenIntensity(d16);
                break;
            default:
                // Only this branch reads a Boolean instead of a Double. Any kind outside 0 to 28
                // lands here, so a wrong kind passed with a Double value fails at this cast with
                // ClassCastException.
                BeautyParams beautyParams15 = (BeautyParams) obj;
                boolean enabled = (Boolean) obj2;
                beautyParams15.getClass();
                beautyParams15.enableSkinSeg = enabled;
                break;
        }
        return unit;
    }
}
