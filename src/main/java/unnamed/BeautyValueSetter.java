/*
 * A setter fixed to one byte: invoke writes its second argument onto its first through one of
 * eighteen branches and returns Unit. Sixteen branches form eight pairs, one storing a setting on
 * BeautyParams and the other pushing the same setting to FaceBeautyEngine: 0 and 11 eye space, 2
 * and 3 eye brightness, 4 and 16 blur, 5 and 6 teeth, 7 and 8 pouch, 9 and 10 law pattern, 12 and
 * 13 clarity, 14 and 15 spot removal. Case 1 and the default have no partner.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Writes one Double or Boolean of a BeautyParams table row onto the params or the engine, chosen by
 * `type`. Each case casts its arguments to its own types, so a mismatched argument throws
 * ClassCastException.
 */
public final class BeautyValueSetter implements Function2 {
    /**
     * Chosen once at construction and read on every invoke; bytes 0 to 16 have their own case, and
     * any other value, negatives included, reaches the default.
     */
    public final byte type;

    public BeautyValueSetter(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte type = this.type;
        // Every branch returns this same Unit, so the result carries nothing for the caller.
        Unit unit = Unit.INSTANCE;
        switch (type) {
            // This case only stores the value; the engine side is case 11, which also updates the
            // "intensity_eye_space" attribute.
            case 0: {
                BeautyParams params = (BeautyParams) first;
                params.eyeSpaceIntensity = (Double) second;
                return unit;
            }
            // The only branch that takes a Boolean rather than a Double.
            case 1: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setSkinSegmentationEnabled((Boolean) second);
                return unit;
            }
            case 2: {
                BeautyParams params = (BeautyParams) first;
                params.eyeBrightIntensity = (Double) second;
                return unit;
            }
            case 3: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setEyeBrightIntensity((Double) second);
                return unit;
            }
            // The engine side of blur is case 16, not the next number as for the other pairs.
            case 4: {
                BeautyParams params = (BeautyParams) first;
                params.blurIntensity = (Double) second;
                return unit;
            }
            case 5: {
                BeautyParams params = (BeautyParams) first;
                params.toothIntensity = (Double) second;
                return unit;
            }
            case 6: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setToothIntensity((Double) second);
                return unit;
            }
            case 7: {
                BeautyParams params = (BeautyParams) first;
                params.removePouchIntensity = (Double) second;
                return unit;
            }
            case 8: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setRemovePouchIntensity((Double) second);
                return unit;
            }
            case 9: {
                BeautyParams params = (BeautyParams) first;
                params.removeLawPatternIntensity = (Double) second;
                return unit;
            }
            case 10: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setRemoveLawPatternIntensity((Double) second);
                return unit;
            }
            case 11: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                Double value = (Double) second;
                // The field and the engine attribute are set together under a fixed key. Cases 13
                // and 15 follow the same pattern.
                engine.eyeSpaceIntensity = value;
                engine.updateAttributes("intensity_eye_space", value);
                return unit;
            }
            case 12: {
                BeautyParams params = (BeautyParams) first;
                params.clarityIntensity = (Double) second;
                return unit;
            }
            case 13: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                Double value = (Double) second;
                engine.clarityIntensity = value;
                engine.updateAttributes("clarity", value);
                return unit;
            }
            case 14: {
                BeautyParams params = (BeautyParams) first;
                params.delspotIntensity = (Double) second;
                return unit;
            }
            case 15: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                Double value = (Double) second;
                engine.delspotLevel = value;
                engine.updateAttributes("delspot_level", value);
                return unit;
            }
            case 16: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setBlurIntensity((Double) second);
                return unit;
            }
            // Reached by any byte other than 0 to 16, for example 17 or -1, so an out-of-range
            // type still writes faceShapeIntensity rather than failing.
            default: {
                BeautyParams params = (BeautyParams) first;
                params.faceShapeIntensity = (Double) second;
                return unit;
            }
        }
    }
}
