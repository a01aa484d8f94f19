/*
 * Each invoke starts a new asynchronous ConfigResultSupplier run for the stored uriBean on the
 * common ForkJoinPool and returns its CompletableFuture without waiting.
 */
package com.ralbenex.telsatec.impl;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CompletableFuture;


public final class AsyncConfigProvider implements Function0 {
  public final BaseUriBean uriBean;

  @Override
  public final Object invoke() {

    ConfigResultSupplier supplier = new ConfigResultSupplier(uriBean);
    return CompletableFuture.supplyAsync(supplier);
  }

  public AsyncConfigProvider(BaseUriBean uriBean) {

    this.uriBean = uriBean;
  }
}
