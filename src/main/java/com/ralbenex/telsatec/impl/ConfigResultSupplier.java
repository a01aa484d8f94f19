package com.ralbenex.telsatec.impl;

import com.ralbenex.commont.config.ConfigResult;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import unnamed.Checks;
import unnamed.DebugLog;
import unnamed.GsonHelper;
import unnamed.JsonType;

/**
 * Parses the bean's switch config JSON into a ConfigResult. When debug logging is enabled, it logs
 * the raw string first.
 */
public final class ConfigResultSupplier implements Supplier {
  public final BaseUriBean uriBean;

  @Override
  public final Object get() {

    BaseUriBean uriBean = this.uriBean;
    DebugLog debugLog = DebugLog.INSTANCE;
    byte level = DebugLog.config().level;
    byte mode = DebugLog.config().mode;
    // Log the request, then put the previous log settings back.
    if (DebugLog.config().enabled) {
      byte previousLevel;
      byte previousMode;
      synchronized (DebugLog.config()) {
        previousLevel = DebugLog.config().level;
        previousMode = DebugLog.config().mode;
      }
      DebugLog.config().level = level;
      DebugLog.config().mode = mode;
      try {
        DebugLog.log("RemoteConfigWrapper", "fetchRemoteConfig", uriBean.getSwitchConfig());
      } catch (Throwable e) {
        synchronized (DebugLog.config()) {
          DebugLog currentLog = DebugLog.INSTANCE;
          // Restores the old settings only if level and mode still hold the values set here, so a
          // change made meanwhile by another thread is kept.
          if (DebugLog.config().level == level && DebugLog.config().mode == mode) {
            DebugLog.config().level = previousLevel;
            DebugLog.config().mode = previousMode;
          }
        }
        // A logging failure is rethrown after the restore, so the JSON is not parsed in that case.
        throw e;
      }
      synchronized (DebugLog.config()) {
        if (DebugLog.config().level == level && DebugLog.config().mode == mode) {
          DebugLog.config().level = previousLevel;
          DebugLog.config().mode = previousMode;
        }
      }
    }
    ConcurrentHashMap cache = GsonHelper.cache;
    String switchConfig = uriBean.getSwitchConfig();
    Object result = GsonHelper.instance().fromJson(switchConfig, new JsonType<>(ConfigResult.class));
    // A null parse result goes to Checks.illegalState with "Required value was null." instead of
    // returning a ConfigResult.
    if (result != null) {
      return (ConfigResult) result;
    }
    Checks.illegalState("Required value was null.");
    return null;
  }

  public ConfigResultSupplier(BaseUriBean uriBean) {

    this.uriBean = uriBean;
  }
}
