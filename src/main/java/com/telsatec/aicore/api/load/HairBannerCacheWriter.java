/*
 * Serializes a captured banner list to JSON and stores it under a fixed key in the default MMKV
 * instance, as the body of a two-argument coroutine lambda. invoke casts its arguments to a scope
 * and a continuation, builds a fresh copy through create that carries the same list, and runs that
 * copy with Unit.
 */
package com.telsatec.aicore.api.load;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.tencent.mmkv.MMKV;

import java.util.List;

import unnamed.ComposeHelpers2;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import unnamed.GsonHelper;
import kotlin.Unit;

public final class HairBannerCacheWriter extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final List banners;

    public HairBannerCacheWriter(List list, Continuation completion) {
        super(2, completion);
        this.banners = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HairBannerCacheWriter(this.banners, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HairBannerCacheWriter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List list = this.banners;
        try {
            String string = GsonHelper.toJson(list);
            MMKV.defaultMMKV().putString("ai_hair_banner_cache_key2", string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
