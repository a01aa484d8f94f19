/*
 * Coroutine body that stores a BaseUriBean on its TelsaTecConfigLoader: invoke builds a fresh
 * instance through create, then runs invokeSuspend, which writes the bean to owner.baseUriBean.
 * RealTimeConnectionListener reads that field on connect to decide whether to also pull
 * configuration.
 */
package com.ralbenex.telsatec.impl;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import unnamed.ContinuationLambda;
import unnamed.ResultChecks;

public final class SetUriBeanContinuation extends ContinuationLambda implements Function2<Object, Object, Object> {
  public final TelsaTecConfigLoader owner;

  public final BaseUriBean uriBean;

  @Override
  public final Object invokeSuspend(Object $result) {

    // Rethrows if the resumed result is a failure; invoke passes Unit, so that path never throws
    // here.
    ResultKt.throwOnFailure($result);
    this.owner.baseUriBean = this.uriBean;
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {

    return (Continuation)
        new SetUriBeanContinuation(owner, uriBean, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {

    SetUriBeanContinuation continuation =
        (SetUriBeanContinuation) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    continuation.invokeSuspend(unit);
    return unit;
  }

  public SetUriBeanContinuation(
      TelsaTecConfigLoader owner, BaseUriBean uriBean, Continuation completion) {
    super(2, completion);

    this.owner = owner;
    this.uriBean = uriBean;
  }
}
