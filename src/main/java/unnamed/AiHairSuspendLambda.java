/*
 * Pairs an int with an ImageBitmap as a coroutine lambda that produces an IndexedBitmap. invoke
 * builds a fresh instance that holds both arguments and runs invokeSuspend at once. invokeSuspend
 * rethrows a failed result before building the pair.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.coroutines.Continuation;

public final class AiHairSuspendLambda extends ContinuationLambda implements Function3<Object, Object, Object, Object> {
    public int index;
    public ImageBitmap owner;

    public AiHairSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Number number = (Number) object;
        ImageBitmap imageBitmap = (ImageBitmap) object2;
        Continuation continuation = (Continuation) object3;
        // A new instance per call keeps index and owner from being shared between concurrent
        // invocations.
        AiHairSuspendLambda lambda = new AiHairSuspendLambda(3, continuation);
        lambda.index = number.intValue();
        lambda.owner = imageBitmap;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

  @Override
  public final Object invokeSuspend(Object obj) {
    int index = this.index;
    ImageBitmap owner = this.owner;
    // If obj is a failure result, its exception is thrown here and no pair is built.
    ResultKt.throwOnFailure(obj);
    return new IndexedBitmap(index, owner);
  }
}
