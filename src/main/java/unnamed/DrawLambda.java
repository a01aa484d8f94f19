package unnamed;

/**
 * textRes is a string resource id. When payload is true the text is drawn in the active color;
 * when false, in the inactive color.
 */
public final class DrawLambda implements TriFunction {
    public final int textRes;
    public final byte kind;
    public final boolean payload;

    public DrawLambda(int textRes, boolean payload, byte kind) {
        this.kind = kind;
        this.textRes = textRes;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        s6g unit = s6g.a;
        boolean payload = this.payload;
        int textRes = this.textRes;
        // Both branches are identical, so kind does not change what is drawn.
        switch (kind) {
            case 0:
                f03 composer = (f03) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 17) != 16;
                int skipMask = intValue & 1;
                al6 composerImpl = (al6) composer;
                // Text is drawn only when R(...) returns true; otherwise U() is called and nothing
                // is drawn.
                if (composerImpl.R(skipMask, changed)) {
                    TextComposables.drawText(ViewElevationUtils.getString2(composerImpl, textRes), null, payload ? ColorTokens.active : ColorTokens.inactive, null, ComposeUtils8.packInt(12), b96.f, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
                } else {
                    composerImpl.U();
                }
                return unit;
            default:
                f03 composer2 = (f03) obj2;
                int intValue2 = (Integer) obj3;
                boolean changed2 = (intValue2 & 17) != 16;
                int skipMask2 = intValue2 & 1;
                al6 composerImpl2 = (al6) composer2;
                if (composerImpl2.R(skipMask2, changed2)) {
                    TextComposables.drawText(ViewElevationUtils.getString2(composerImpl2, textRes), null, payload ? ColorTokens.active : ColorTokens.inactive, null, ComposeUtils8.packInt(12), b96.f, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597440, 0, 262058);
                } else {
                    composerImpl2.U();
                }
                return unit;
        }
    }
}
