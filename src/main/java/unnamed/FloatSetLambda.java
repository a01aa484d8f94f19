/*
 * Suspend lambda that calls setDelSpotLevel on a captured FaceUnityBeautyFilter with a captured
 * float. Both mode bytes run the same steps; create keeps the mode, and invoke builds a fresh copy
 * and runs it to completion at once, since invokeSuspend has no suspension point.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FloatSetLambda extends e4f implements Function2 {

    public final byte mode;

    public final FaceUnityBeautyFilter target;

    public final float value;

    public FloatSetLambda(FaceUnityBeautyFilter faceUnityBeautyFilter, float f, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.target = faceUnityBeautyFilter;
        this.value = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies target, value and mode into a new instance bound to the given continuation; the
        // first argument is ignored.
        switch (this.mode) {
            case 0:
                return new FloatSetLambda(this.target, this.value, continuation, (byte) 0);
            default:
                return new FloatSetLambda(this.target, this.value, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // The cast filter only reaches create, which ignores it, so the captured target, not this
        // argument, is the one changed.
        FaceUnityBeautyFilter filter = (FaceUnityBeautyFilter)p1;
        Continuation continuation = (Continuation)p2;
        switch(mode) {
            case 0:
                ((FloatSetLambda)this.create(filter, continuation)).invokeSuspend(unit);
                break;
            default:
                ((FloatSetLambda)this.create(filter, continuation)).invokeSuspend(unit);
        }

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        float value = this.value;
        FaceUnityBeautyFilter target = this.target;
        switch(mode) {
            case 0:
                d1j.e(p1);
                target.setDelSpotLevel(value);
                break;
            default:
                d1j.e(p1);
                target.setDelSpotLevel(value);
        }

        return unit;
    }
}
