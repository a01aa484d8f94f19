package com.ralbenex.telsatec.impl;

import kotlin.Unit;

import kotlin.ResultKt;

import unnamed.BinaryInvoker;
import unnamed.ContinuationHandle;
import unnamed.ContinuationLambda;
import unnamed.ResultChecks;
import unnamed.ScopeReceiver;

/**
 * Two-argument suspend lambda whose only effect is to store uriBean on the owner.
 */
public final class SetUriBeanContinuation extends ContinuationLambda implements BinaryInvoker {
  public final TelsaTecConfigLoader owner;

  public final BaseUriBean uriBean;

  @Override
  public final Object invokeSuspend(Object $result) {

    // A failed result is rethrown before the assignment, so owner.baseUriBean keeps its previous
    // value.
    ResultKt.throwOnFailure($result);
    this.owner.baseUriBean = this.uriBean;
    return Unit.INSTANCE;
  }

  @Override
  public final ContinuationHandle create(Object value, ContinuationHandle completion) {

    // Each call builds a new instance with its own completion. The value argument is ignored.
    return (ContinuationHandle)
        new SetUriBeanContinuation(owner, uriBean, (ContinuationHandle) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {

    SetUriBeanContinuation continuation =
        (SetUriBeanContinuation) create((ScopeReceiver) p1, (ContinuationHandle) p2);
    Unit unit = Unit.INSTANCE;
    // The body runs at once with Unit and never suspends, so Unit is returned directly.
    continuation.invokeSuspend(unit);
    return unit;
  }

  public SetUriBeanContinuation(
      TelsaTecConfigLoader owner, BaseUriBean uriBean, ContinuationHandle completion) {
    super(2, completion);

    this.owner = owner;
    this.uriBean = uriBean;
  }
}
