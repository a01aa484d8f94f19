/*
 * Static helpers with no shared state. They cover a per-axis ratio on packed float pairs, wiring
 * scroll-state callbacks into a lazy items builder, creating a BitSink that holds an unstarted
 * coroutine, and bridging an Observable3 to a SingleSubject.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

public abstract class InteropUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Each long packs two floats, width bits in the high 32 and height bits in the low 32. The
     * result is the smaller of small/large per axis: large 200x100 and small 50x50 give min(0.25,
     * 0.5) = 0.25. A zero large dimension yields Infinity or NaN.
     */
    public static final float minScaleRatio(long largeSize, long smallSize) {
        float largeW = Float.intBitsToFloat((int) (largeSize >> 32));
        float smallW = Float.intBitsToFloat((int) (smallSize >> 32));
        float ratioW = smallW / largeW;

        float largeH = Float.intBitsToFloat((int) (largeSize & 0xFFFFFFFFL));
        float smallH = Float.intBitsToFloat((int) (smallSize & 0xFFFFFFFFL));
        float ratioH = smallH / largeH;

        return Math.min(ratioW, ratioH);
    }

    public static void bindAnimationState(ComposableLambda outerContent, LazyItemsBuilder items, ScrollState2 scrollState) {
        scrollState.getClass();
        // The count is read once here, so the builder gets the item count as it stands at call
        // time.
        int itemCount = scrollState.count();

        // The two callbacks differ only in their mode byte, 1 and 0, and share the same scroll
        // state.
        Callback4 outer = new Callback4(null, scrollState, (byte) 1);
        Callback4 inner = new Callback4(null, scrollState, (byte) 0);
        ComposableLambda2 body = new ComposableLambda2(outerContent, scrollState, (byte) 0);
        ComposableLambda bodyLambda = new ComposableLambda(-864675974, body, true);

        LazyItemsBuilder.addItems(items, itemCount, outer, inner, bodyLambda, 4);
    }

    public static BitSink createStore(Function2 initialState) {
        BitSink store = new BitSink();
        // The coroutine is created without starting it. The store is both its receiver and its
        // completion, so the store is resumed when the coroutine ends.
        store.store = IntrinsicsKt.createCoroutineUnintercepted(initialState, store, store);
        return store;
    }

    public static SingleSubject toSingleFuture(Observable3 completable) {
        SingleSubject single = new SingleSubject();
        // source is assigned before subscribe, so it is already set if the subscription calls back
        // immediately.
        single.source = completable;
        PhenotypeFlags flag = new PhenotypeFlags(single, (byte) 7);
        completable.subscribe(IdentityFunction.INSTANCE, flag);
        return single;
    }
}
