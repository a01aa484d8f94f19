/*
 * Kotlin suspend lambda of two parameters that applies a captured filter effect to a captured GPU
 * image filter by calling the effect's applyFilter function. create clones the lambda for a new
 * continuation, invoke runs that clone at once, and invokeSuspend does the work. Both modes share
 * this path and differ only in one null check.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class GpuFilterCoroutine extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final GPUImageFilter filter;
    public final FilterEffect state;

    public GpuFilterCoroutine(FilterEffect filterEffect, GPUImageFilter gPUImageFilter, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.state = filterEffect;
        this.filter = gPUImageFilter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new GpuFilterCoroutine(this.state, this.filter, continuation, (byte) 0);
            default:
                return new GpuFilterCoroutine(this.state, this.filter, continuation, (byte) 1);
        }
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                GPUImageFilter gPUImageFilter = (GPUImageFilter) obj;
                Continuation continuation = (Continuation) obj2;
                ((GpuFilterCoroutine) create(gPUImageFilter, continuation)).invokeSuspend(unit);
                break;
            default:
                GPUImageFilter gPUImageFilter2 = (GPUImageFilter) obj;
                Continuation continuation2 = (Continuation) obj2;
                ((GpuFilterCoroutine) create(gPUImageFilter2, continuation2)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any filter work is
                // done.
                ResultKt.throwOnFailure(obj);
                FilterEffect filterEffect = this.state;
                GPUImageFilter gPUImageFilter = this.filter;
                // Mode 0 also null-checks the effect; the other mode checks only the filter.
                filterEffect.getClass();
                gPUImageFilter.getClass();
                filterEffect.applyFilter.invoke(gPUImageFilter, filterEffect);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                FilterEffect filterEffect2 = this.state;
                GPUImageFilter gPUImageFilter2 = this.filter;
                gPUImageFilter2.getClass();
                filterEffect2.applyFilter.invoke(gPUImageFilter2, filterEffect2);
                break;
        }
        return unit;
    }
}
