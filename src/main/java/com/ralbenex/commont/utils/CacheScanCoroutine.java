/*
 * Runs one of two passes over the CacheManagerData that a FileSizes object holds, as a coroutine
 * body. Mode 0 calls forEach with a PaintSettings callback and returns Boolean.TRUE, or logs the
 * error and returns Boolean.FALSE if the pass throws. Any other mode calls forEach with a
 * LambdaDispatcher8 that writes into a MutableLong, and returns that value as a Long. invoke
 * builds a fresh instance through create and runs invokeSuspend at once.
 */
package com.ralbenex.commont.utils;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import unnamed.ComposeHelpers2;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import unnamed.FileSizes;
import unnamed.LambdaDispatcher8;
import unnamed.LazyValue;
import unnamed.LogUtils;
import unnamed.MutableLong;
import unnamed.PaintSettings;
import kotlin.Unit;

public final class CacheScanCoroutine extends ContinuationLambda implements Function2<Object, Object, Object> {

    // 0 walks the cached entries, any other value sums their sizes
    public final byte mode;

    public final FileSizes owner;

    public CacheScanCoroutine(FileSizes owner, Continuation completion, byte mode) {

        super(2, completion);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        if (this.mode != 0) {

            // Copies keep only modes 0 and 1. Example: mode 5 becomes 1, which behaves the same,
            // since invokeSuspend tests only for 0.
            return new CacheScanCoroutine(this.owner, completion, (byte) 1);
        }

        return new CacheScanCoroutine(this.owner, completion, (byte) 0);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {

        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Both branches make the same call; create has already carried the mode into the copy.
        if (this.mode != 0) {

            return ((CacheScanCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);

        }

        return ((CacheScanCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        if (mode == 0) {

            ResultKt.throwOnFailure(result);

            try {

                LazyValue config = FileSizes.sharedConfig;
                ((CacheManagerData) owner.cacheHolder.getValue()).forEach(new PaintSettings((byte) 17));

            } catch (Exception e) {
                LogUtils.error("test_", e);

                // The failure is reported through the Boolean result instead of being thrown to
                // the caller.
                return Boolean.FALSE;
            }

            return Boolean.TRUE;
        }

        // Unlike mode 0, exceptions from this pass are not caught and reach the caller.
        ResultKt.throwOnFailure(result);

        MutableLong totalSize = new MutableLong();
        LazyValue config = FileSizes.sharedConfig;
        ((CacheManagerData) owner.cacheHolder.getValue()).forEach(new LambdaDispatcher8(totalSize, owner));
        long total = totalSize.value;
        return new Long(total);
    }
}
