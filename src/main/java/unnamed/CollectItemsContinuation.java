/*
 * Coroutine body that asks the pipeline's factory to build a result from three integers and the
 * item list, and returns that result as its value. create copies every captured value into a new
 * instance bound to the given completion. invoke builds that instance and runs its body at once
 * with Unit. The body contains no suspension points.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CollectItemsContinuation extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final BeautyPipeline pipeline;
    public final ArrayList items;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public CollectItemsContinuation(BeautyPipeline beautyPipeline, Continuation p1, ArrayList arrayList, 
            int firstValue, int secondValue, int thirdValue) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, p1);
        this.pipeline = beautyPipeline;
        this.items = arrayList;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        BeautyPipeline pipeline = this.pipeline;
        ArrayList items = this.items;
        CollectItemsContinuation continuation1 = new CollectItemsContinuation(pipeline, continuation, items, 
                this.firstValue, this.secondValue, this.thirdValue);
        return continuation1;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        // Each call builds its own instance. The first argument is only cast to CoroutineScope,
        // never used.
        CollectItemsContinuation beautyPipeline = (CollectItemsContinuation)this.create((CoroutineScope)object, (Continuation)obj);
        Unit unit = Unit.INSTANCE;
        return beautyPipeline.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in carries a failure, it is rethrown here and the factory is never
        // called.
        ResultKt.throwOnFailure(obj);
        
        // The integers go in constructor order, together with the same list instance captured at
        // construction.
        return this.pipeline.getPipelineFactory().create(this.firstValue, this.secondValue, this.thirdValue, this.items);
    }
}
