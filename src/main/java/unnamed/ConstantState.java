/*
 * Holds the paint setup for one drawing state: a blur mask filter factory, optional stroke and
 * fill paints, and an int fill transfer mode. It has value-style equals, hashCode and toString.
 * The factory is compared by identity, the paints with null-aware equality and the mode as an int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;

import androidx.annotation.Nullable;

public final class ConstantState {
    public final BlurMaskFilterFactory blurMaskFilterFactory = new BlurMaskFilterFactory();
    @Nullable
    public Paint strokePaint = null;
    @Nullable
    public Paint fillPaint = null;
    /**
     * Zero means no fill mode; hashCode then adds 0 for it instead of calling Enums.ordinal.
     */
    public int fillXfermode = 0;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ConstantState) {
                ConstantState that = (ConstantState)other;
                // The factory is compared by reference, so two states built with separate
                // factories are never equal, even when the paints and mode match.
                if (this.blurMaskFilterFactory != that.blurMaskFilterFactory) {
                    return false;
                }

                if (Intrinsics.areEqual(this.strokePaint, that.strokePaint) && Intrinsics.areEqual(this.fillPaint, that.fillPaint) && this.fillXfermode == that.fillXfermode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int hash = this.blurMaskFilterFactory.hashCode() * 31;
        Paint paint = this.strokePaint;
        int modeHash = 0;
        int partHash;
        if (paint == null) {
            partHash = 0;
        } else {
            partHash = paint.hashCode();
        }

        // 961 = 31 * 31: the stroke transfer mode slot contributes nothing
        hash = (hash + partHash) * 961;
        paint = this.fillPaint;
        if (paint == null) {
            partHash = 0;
        } else {
            partHash = paint.hashCode();
        }

        // Worked order: with factory hash F, stroke hash S and fill hash P, the result is ((F*31 +
        // S)*961 + P)*31 + modeHash.
        partHash = (hash + partHash) * 31;
        hash = this.fillXfermode;
        if (hash != 0) {
            modeHash = Enums.ordinal(hash);
        }

        return partHash + modeHash;
    }

    @Override
    public String toString() {
        BlurMaskFilterFactory factory = this.blurMaskFilterFactory;
        Paint stroke = this.strokePaint;
        int fillMode = this.fillXfermode;
        // The stroke mode is always printed as modeName(0), because no stroke mode field is
        // stored.
        return "ConstantState(blurMaskFilterFactory=" + factory + ", strokePaint=" + stroke + ", strokeXfermode=" + MiscUtils.modeName(0) + ", fillPaint=" + this.fillPaint + ", fillXfermode=" + MiscUtils.modeName(fillMode) + ')';
    }
}
