/*
 * Parses the switch config of a BaseUriBean into a ConfigResult, logging the raw string first when
 * logging is enabled.
 */
package com.ralbenex.telsatec.impl;

import com.ralbenex.commont.config.ConfigResult;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import unnamed.Checks2;
import unnamed.LogUtils;
import com.blankj.utilcode.util.GsonUtils;

public final class ConfigResultSupplier implements Supplier {
  public final BaseUriBean uriBean;

  @Override
  public final Object get() {

    BaseUriBean uriBean = this.uriBean;
    byte level = LogUtils.config().level;
    byte mode = LogUtils.config().mode;
    // Log the request, then put the previous log settings back.
    if (LogUtils.config().enabled) {
      byte previousLevel;
      byte previousMode;
      synchronized (LogUtils.config()) {
        previousLevel = LogUtils.config().level;
        previousMode = LogUtils.config().mode;
      }
      LogUtils.config().level = level;
      LogUtils.config().mode = mode;
      // For the log call, the config's level and mode are set to the values read on entry.
      // Afterwards they are restored on both the normal and the exception path, but only if no
      // other thread has changed them meanwhile, so a concurrent change is not overwritten.
      try {
        LogUtils.log("RemoteConfigWrapper", "fetchRemoteConfig", uriBean.getSwitchConfig());
      } catch (Throwable e) {
        synchronized (LogUtils.config()) {
          if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
            LogUtils.config().level = previousLevel;
            LogUtils.config().mode = previousMode;
          }
        }
        throw e;
      }
      synchronized (LogUtils.config()) {
        if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
          LogUtils.config().level = previousLevel;
          LogUtils.config().mode = previousMode;
        }
      }
    }
    String switchConfig = uriBean.getSwitchConfig();
    Object result = GsonUtils.fromJson(switchConfig, ConfigResult.class);
    // A non-null parse result is returned cast to ConfigResult; a null one goes to
    // Checks2.illegalState.
    if (result != null) {
      return (ConfigResult) result;
    }
    Checks2.illegalState("Required value was null.");
    return null;
  }

  public ConfigResultSupplier(BaseUriBean uriBean) {

    this.uriBean = uriBean;
  }
}
