/*
 * Writes a transformation's settings as bytes in a fixed order: the hardware flag, the cache key
 * text, nine matrix values, the source size as two ints and the mirror flag. Equal settings
 * therefore give equal bytes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okio.Buffer;

/**
 * The disk cache key bytes of a MaskBitmapTransformation.
 */
public final class MaskTransformationKey implements Function0 {
    public final MaskBitmapTransformation target;

    public MaskTransformationKey(MaskBitmapTransformation target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
                     MaskBitmapTransformation transformState = this.target;
                     Buffer shapeTarget = new Buffer();
                     boolean z = transformState.hardwareAccelerated;
                     long j = transformState.sourceSize;
                     shapeTarget.writeInt(z ? 1 : 0);
                     shapeTarget.writeUtf8(transformState.cacheKey);
                     // getValues fills all nine matrix entries. Raw float bits are written, so 0.0
                     // and -0.0 give different keys.
                     float[] fArr = new float[9];
                     transformState.maskMatrix.getValues(fArr);
                     for (int i = 0; i < 9; i++) {
                         shapeTarget.writeInt(Float.floatToIntBits(fArr[i]));
                     }
                     // The 64-bit size is written high word first. For example, 0x0000000100000002
                     // writes 1 and then 2.
                     shapeTarget.writeInt((int) (j >> 32));
                     shapeTarget.writeInt((int) (j & 4294967295L));
                     shapeTarget.writeByte(transformState.mirrored ? 1 : 0);
                     return shapeTarget.readByteArray();
    }
}
