/*
 * Runs BannerLoader.loadCachedTips as the body of a two-argument coroutine lambda and returns
 * whatever it yields, once throwOnFailure has rethrown any failure carried in the incoming result.
 * invoke casts its arguments, and create builds the copy that actually runs.
 */
package com.telsatec.aicore.api.load;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import unnamed.ComposeHelpers2;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class HairBannerLoader extends ContinuationLambda implements Function2<Object, Object, Object> {
    public HairBannerLoader(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies always pass 2 as the constructor's first argument, whatever value this instance
        // was given.
        return new HairBannerLoader(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HairBannerLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        ResultKt.throwOnFailure(it);
        return BannerLoader.loadCachedTips();
    }
}
