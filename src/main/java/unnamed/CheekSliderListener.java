/*
 * Routes a slider value to one of seven cheek or jaw settings on the engine, chosen by the kind
 * byte fixed at construction. Most kinds store the value in an engine field and then push it under
 * a matching attribute key, while kinds 2 and 4 hand it to dedicated engine methods instead.
 */
package unnamed;

public final class CheekSliderListener implements DoubleCallback {
    public final byte kind;
    public final FaceBeautyEngine target;

    public CheekSliderListener(FaceBeautyEngine target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValue(Double value) {
        byte kind = this.kind;
        FaceBeautyEngine engine = this.target;
        // Kind 6, and any value outside 0 to 5 including negatives, falls to the default branch
        // and sets the lower-jaw intensity.
        switch (kind) {
            case 0:
                // The field is assigned before updateAttributes, so it already holds the new value
                // during that call.
                engine.cheekLong = value;
                engine.updateAttributes("cheek_long", value);
                break;
            case 1:
                engine.cheekCircle = value;
                engine.updateAttributes("cheek_circle", value);
                break;
            case 2:
                engine.applyCheekA(value);
                break;
            case 3:
                engine.cheekShort = value;
                engine.updateAttributes("cheek_short", value);
                break;
            case 4:
                engine.applyCheekB(value);
                break;
            case 5:
                engine.intensityCheekbones = value;
                engine.updateAttributes("intensity_cheekbones", value);
                break;
            default:
                engine.intensityLowerJaw = value;
                engine.updateAttributes("intensity_lower_jaw", value);
                break;
        }
    }
}
