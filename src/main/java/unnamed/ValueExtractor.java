/*
 * Implements Function1, so a field reader can be passed wherever a Kotlin function is expected. It
 * keeps no state besides kind and reads the receiver afresh on every call, so later changes to the
 * receiver show up in the next result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps a kind code to one numeric field, boxed as Double. Codes 19, 21, 24, 26 and 28 and the
 * default read a FaceBeautyEngine (the engine field of the same row). All other codes read BeautyParams, so a receiver of the
 * other type throws ClassCastException.
 */
public final class ValueExtractor implements Function1 {

    /**
     * Set once at construction and switched on at every call; any value outside 0 to 28, including
     * a negative byte, takes the default branch.
     */
    public final byte kind;

    public ValueExtractor(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object _this_) {
        // Each branch casts the receiver, checks it for null and hands one field to
        // Double.valueOf, which widens a narrower numeric field to double.
        switch (this.kind) {
            case 0:
                BeautyParams faceBeautyParams = (BeautyParams) _this_;
                // getClass() throws NullPointerException on a null receiver, so each branch fails
                // before it reads a field.
                faceBeautyParams.getClass();
                return Double.valueOf(faceBeautyParams.toothIntensity);
            case 1:
                BeautyParams faceBeautyParams2 = (BeautyParams) _this_;
                faceBeautyParams2.getClass();
                return Double.valueOf(faceBeautyParams2.clarityIntensity);
            case 2:
                BeautyParams faceBeautyParams3 = (BeautyParams) _this_;
                faceBeautyParams3.getClass();
                return Double.valueOf(faceBeautyParams3.sharpenIntensity);
            case 3:
                BeautyParams faceBeautyParams4 = (BeautyParams) _this_;
                faceBeautyParams4.getClass();
                return Double.valueOf(faceBeautyParams4.faceThreeIntensity);
            case 4:
                BeautyParams faceBeautyParams5 = (BeautyParams) _this_;
                faceBeautyParams5.getClass();
                return Double.valueOf(faceBeautyParams5.eyeEnlargingIntensity);
            case 5:
                BeautyParams faceBeautyParams6 = (BeautyParams) _this_;
                faceBeautyParams6.getClass();
                return Double.valueOf(faceBeautyParams6.canthusIntensity);
            case 6:
                BeautyParams faceBeautyParams7 = (BeautyParams) _this_;
                faceBeautyParams7.getClass();
                return Double.valueOf(faceBeautyParams7.eyeBrightIntensity);
            case 7:
                BeautyParams faceBeautyParams8 = (BeautyParams) _this_;
                faceBeautyParams8.getClass();
                // Kinds 7 and 18 both return blurIntensity from BeautyParams.
                return Double.valueOf(faceBeautyParams8.blurIntensity);
            case 8:
                BeautyParams faceBeautyParams9 = (BeautyParams) _this_;
                faceBeautyParams9.getClass();
                return Double.valueOf(faceBeautyParams9.eyeCircleIntensity);
            case 9:
                BeautyParams faceBeautyParams10 = (BeautyParams) _this_;
                faceBeautyParams10.getClass();
                return Double.valueOf(faceBeautyParams10.eyeSpaceIntensity);
            case 10:
                BeautyParams faceBeautyParams11 = (BeautyParams) _this_;
                faceBeautyParams11.getClass();
                return Double.valueOf(faceBeautyParams11.eyeLidIntensity);
            case 11:
                BeautyParams faceBeautyParams12 = (BeautyParams) _this_;
                faceBeautyParams12.getClass();
                return Double.valueOf(faceBeautyParams12.noseIntensity);
            case 12:
                BeautyParams faceBeautyParams13 = (BeautyParams) _this_;
                faceBeautyParams13.getClass();
                return Double.valueOf(faceBeautyParams13.smileIntensity);
            case 13:
                BeautyParams faceBeautyParams14 = (BeautyParams) _this_;
                faceBeautyParams14.getClass();
                // Kinds 13 and 20 return the same BeautyParams field; kind 21 reads the field of
                // that name from FaceBeautyEngine instead.
                return Double.valueOf(faceBeautyParams14.cheekThinningIntensity);
            case 14:
                BeautyParams faceBeautyParams15 = (BeautyParams) _this_;
                faceBeautyParams15.getClass();
                return Double.valueOf(faceBeautyParams15.cheekSmallIntensity);
            case 15:
                BeautyParams faceBeautyParams16 = (BeautyParams) _this_;
                faceBeautyParams16.getClass();
                // Kinds 15 and 23 both return colorIntensity from BeautyParams.
                return Double.valueOf(faceBeautyParams16.colorIntensity);
            case 16:
                BeautyParams faceBeautyParams17 = (BeautyParams) _this_;
                faceBeautyParams17.getClass();
                return Double.valueOf(faceBeautyParams17.redIntensity);
            case 17:
                BeautyParams faceBeautyParams18 = (BeautyParams) _this_;
                faceBeautyParams18.getClass();
                return Double.valueOf(faceBeautyParams18.delspotIntensity);
            case 18:
                BeautyParams faceBeautyParams19 = (BeautyParams) _this_;
                faceBeautyParams19.getClass();
                return Double.valueOf(faceBeautyParams19.blurIntensity);
            case 19:
                FaceBeautyEngine faceBeautyEngine = (FaceBeautyEngine) _this_;
                faceBeautyEngine.getClass();
                // Example: an extractor built with 19 and given a FaceBeautyEngine returns that
                // engine's faceShapeIntensity as a Double.
                return Double.valueOf(faceBeautyEngine.faceShapeIntensity);
            case 20:
                BeautyParams faceBeautyParams20 = (BeautyParams) _this_;
                faceBeautyParams20.getClass();
                return Double.valueOf(faceBeautyParams20.cheekThinningIntensity);
            case 21:
                FaceBeautyEngine faceBeautyEngine2 = (FaceBeautyEngine) _this_;
                faceBeautyEngine2.getClass();
                return Double.valueOf(faceBeautyEngine2.cheekThinningIntensity);
            case 22:
                BeautyParams faceBeautyParams21 = (BeautyParams) _this_;
                faceBeautyParams21.getClass();
                return Double.valueOf(faceBeautyParams21.cheekVIntensity);
            case 23:
                BeautyParams faceBeautyParams22 = (BeautyParams) _this_;
                faceBeautyParams22.getClass();
                return Double.valueOf(faceBeautyParams22.colorIntensity);
            case 24:
                FaceBeautyEngine faceBeautyEngine3 = (FaceBeautyEngine) _this_;
                faceBeautyEngine3.getClass();
                return Double.valueOf(faceBeautyEngine3.cheekVIntensity);
            // From 22 on, the codes come in pairs, 22/24, 25/26 and 27/28, each reading a
            // same-named cheek field first from BeautyParams and then from FaceBeautyEngine.
            case 25:
                BeautyParams faceBeautyParams23 = (BeautyParams) _this_;
                faceBeautyParams23.getClass();
                return Double.valueOf(faceBeautyParams23.cheekLongIntensity);
            case 26:
                FaceBeautyEngine faceBeautyEngine4 = (FaceBeautyEngine) _this_;
                faceBeautyEngine4.getClass();
                return Double.valueOf(faceBeautyEngine4.cheekLongIntensity);
            case 27:
                BeautyParams faceBeautyParams24 = (BeautyParams) _this_;
                faceBeautyParams24.getClass();
                return Double.valueOf(faceBeautyParams24.cheekCircleIntensity);
            case 28:
                FaceBeautyEngine faceBeautyEngine5 = (FaceBeautyEngine) _this_;
                faceBeautyEngine5.getClass();
                return Double.valueOf(faceBeautyEngine5.cheekCircleIntensity);
            // Any kind above 28 falls through to the engine's redIntensity.
            default:
                FaceBeautyEngine faceBeautyEngine6 = (FaceBeautyEngine) _this_;
                faceBeautyEngine6.getClass();
                // Kind 16 reads redIntensity from BeautyParams, while this default reads the field
                // of that name from FaceBeautyEngine.
                return Double.valueOf(faceBeautyEngine6.redIntensity);
        }
    }
}
