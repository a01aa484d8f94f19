/*
 * A three-argument suspend lambda that fits a rectangle of a given packed size inside body bounds,
 * keeping aspect ratio and centring it. invoke copies the arguments into a new instance and runs
 * it. invokeSuspend reuses the Matrix and two RectF objects held in the state, overwriting them on
 * each call. BodyBounds.e is returned when RectMappingState.b(size) is true or bounds.h() is true.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.graphics.Matrix;
import android.graphics.RectF;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class RectMapper extends ContinuationLambda implements Function3<Object, Object, Object, Object> {

    public long size;
    public BodyBounds rect;
    public final RectMappingState state;

    public RectMapper(RectMappingState state, Continuation continuation) {
        super(3, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        long packedSize = ((DelayState) p0).a;
        BodyBounds bounds = (BodyBounds) p1;
        // A fresh instance per call keeps each call's size and rect apart.
        RectMapper rectMapper = new RectMapper(this.state, (Continuation) p2);
        rectMapper.size = packedSize;
        rectMapper.rect = bounds;
        return rectMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long size = this.size;
        BodyBounds bounds = this.rect;
        d1j.e(result);
        RectMappingState state = this.state;
        Matrix matrix = (Matrix) state.i;
        RectF rectF = (RectF) state.h;
        RectF rectF2 = (RectF) state.g;
        if (RectMappingState.b(size) || bounds.h()) {
            return BodyBounds.e;
        }
        // Width is in the high 32 bits and height in the low 32. For example, size (200 << 32) |
        // 100 into bounds (0, 0, 400, 400) scales by 2 and centres, giving (0, 100, 400, 300).
        rectF2.set(0.0f, 0.0f, (int) (size >> 32), (int) (size & 4294967295L));
        rectF.set(bounds.a, bounds.b, bounds.c, bounds.d);
        matrix.setRectToRect(rectF2, rectF, Matrix.ScaleToFit.CENTER);
        // mapRect overwrites rectF2 in place with the fitted rectangle, which is then converted.
        matrix.mapRect(rectF2);
        return TextLayoutUtils.toComposeRectF(rectF2);
    }
}
