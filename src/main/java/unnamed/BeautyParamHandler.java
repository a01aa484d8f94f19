/*
 * Reads one face-beauty intensity from a FaceBeautyEngine, chosen by a byte index fixed at
 * construction. getValue switches on the index and returns the engine field directly, with no
 * scaling or caching, so each call sees the engine's value at that moment. The index numbering
 * matches BeautyParamSetter, so the same index reads the value that setter targets.
 */
package unnamed;

/**
 * A face-beauty value's reader: the engine's current value for its index (the indices of
 * BeautyHandlerMap's keys).
 */
public final class BeautyParamHandler implements ValueProvider11 {
    /**
     * Held by reference and not checked for null here; BeautyHandlerMap checks its engine before
     * building handlers.
     */
    public final FaceBeautyEngine engine;
    /**
     * BeautyHandlerMap passes values from 0 to 29. The field is final, so a handler always reads
     * the same member.
     */
    public final byte index;

    public BeautyParamHandler(FaceBeautyEngine engine, byte index) {
        this.engine = engine;
        this.index = index;
    }

    @Override
    public double getValue() {
        switch (index) {
            case 0:
                return engine.colorIntensity;
            case 1:
                return engine.eyeEnlargingIntensity;
            case 2:
                return engine.blurIntensity;
            case 3:
                return engine.eyeCircleIntensity;
            case 4:
                return engine.chinIntensity;
            case 5:
                return engine.forHeadIntensity;
            case 6:
                return engine.noseIntensity;
            case 7:
                return engine.mouthIntensity;
            case 8:
                return engine.canthusIntensity;
            case 9:
                return engine.eyeSpaceIntensity;
            case 10:
                return engine.eyeRotateIntensity;
            case 11:
                return engine.cheekThinningIntensity;
            case 12:
                return engine.longNoseIntensity;
            case 13:
                return engine.philtrumIntensity;
            case 14:
                return engine.redIntensity;
            case 15:
                return engine.browHeightIntensity;
            case 16:
                return engine.browSpaceIntensity;
            case 17:
                return engine.smileIntensity;
            case 18:
                return engine.eyeLidIntensity;
            case 19:
                return engine.eyeHeightIntensity;
            case 20:
                return engine.browThickIntensity;
            case 21:
                return engine.lipThickIntensity;
            case 22:
                return engine.cheekVIntensity;
            case 23:
                return engine.faceThreedIntensity;
            case 24:
                return engine.sharpenIntensity;
            case 25:
                return engine.eyeBrightIntensity;
            case 26:
                return engine.toothIntensity;
            case 27:
                return engine.removePouchIntensity;
            case 28:
                return engine.removeLawPatternIntensity;
            // Index 29 and any byte outside 0 to 28, including negatives, land here and return
            // clarityIntensity, so a wrong index yields clarity rather than an error.
            default:
                return engine.clarityIntensity;
        }
    }
}
