/*
 * Runs one small update of the cache lists as a coroutine body, chosen by mode. It adds a path
 * either to the cache-path list or to the whitelist of a CacheManagerData and saves it, or adds a
 * cache path through the CacheManagerData held by a FileSizes object. invoke builds a fresh
 * instance through create with the given continuation and runs invokeSuspend on it at once.
 */
package com.ralbenex.commont.utils;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import unnamed.ComposeHelpers2;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import unnamed.FileSizes;
import unnamed.LazyValue;
import kotlin.Unit;

public final class CacheListUpdateCoroutine extends ContinuationLambda implements Function2<Object, Object, Object> {

    // 0 adds a cache path, 1 adds a whitelist entry, 2 adds a cache path through FileSizes
    public final byte mode;

    /**
     * A CacheManagerData for modes 0 and 1 and a FileSizes for any other mode; the casts in
     * invokeSuspend depend on this pairing.
     */
    public final Object target;

    public final String path;

    public CacheListUpdateCoroutine(Object target, String path, Continuation completion, byte mode){

        super(2, completion);
        this.mode = mode;
        this.target = target;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion){

        // The value argument is ignored; the copy keeps target, path and mode and only takes the
        // new continuation.
        return new CacheListUpdateCoroutine(target, path, completion, mode);
    }

    @Override
    public final Object invoke(Object scope, Object completion){

        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // For modes other than 0 and 1 the result of invokeSuspend is dropped and Unit is
        // returned; modes 0 and 1 return it directly, which is also Unit.
        if (mode != 0 && mode != 1) {

            ((CacheListUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;

        }

        else {

            return ((CacheListUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result){

        if (mode == 1) {

            // Rethrows if the coroutine was resumed with a failure, before anything changes.
            ResultKt.throwOnFailure(result);
            CacheManagerData data = (CacheManagerData) this.target;

            // Locking the data makes the contains check and the add a single step against other
            // code that locks it; a duplicate path returns early without saving.
            synchronized (data){

                if (data.getWhitelists().contains(path)){

                    return Unit.INSTANCE;

                } else {

                    data.getWhitelists().add(path);
                    data.save();

                    return Unit.INSTANCE;
                }
            }
        }

        else if (mode != 0) {

            ResultKt.throwOnFailure(result);
            FileSizes owner = (FileSizes) this.target;

            LazyValue sharedValue = FileSizes.sharedConfig;

            ((CacheManagerData) owner.cacheHolder.getValue()).addCachePath(path);
            return Unit.INSTANCE;

        }

        ResultKt.throwOnFailure(result);
        CacheManagerData data = (CacheManagerData) this.target;

        synchronized (data) {

            if (data.getCachePaths().contains(path)){

                return Unit.INSTANCE;

            } else {

                data.getCachePaths().add(path);
                data.save();
                return Unit.INSTANCE;

            }
        }

    }


}
