package com.ralbenex.telsatec.impl;

import java.util.concurrent.CompletableFuture;

import unnamed.NoArgFunction;

public final class AsyncConfigProvider implements NoArgFunction {
  public final BaseUriBean uriBean;

  @Override
  public final Object invoke() {

    ConfigResultSupplier jvmCompositeSupplier = new ConfigResultSupplier(uriBean);
    // No executor is given, so the supplier runs on the common ForkJoinPool. Each invoke starts a
    // new parse.
    return CompletableFuture.supplyAsync(jvmCompositeSupplier);
  }

  public AsyncConfigProvider(BaseUriBean uriBean) {

    this.uriBean = uriBean;
  }
}
