package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import kotlin.jvm.functions.Function0;

/**
 * One factory for several lazy values; the kind given at construction picks what invoke builds.
 */
public final class LazyParams implements Function0 {
    public final byte kind;

    public LazyParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // RotationHelper's inverse matrix, made on first use
                return new Matrix();
            case 1:
                // RoundImageView's clip path
                return new Path();
            case 2:
                // RoundImageView's tint paint
                return new Paint(Paint.ANTI_ALIAS_FLAG);
            default:
                throw new IllegalStateException("no value of kind " + this.kind);
        }
    }
}
