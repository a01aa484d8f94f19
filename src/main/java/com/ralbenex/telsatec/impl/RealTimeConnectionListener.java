package com.ralbenex.telsatec.impl;

import unnamed.ConnectionListener;
import unnamed.NetworkType;
import com.ralbenex.codeutils.NetworkUtils;

public final class RealTimeConnectionListener implements ConnectionListener {
  public final TelsaTecConfigLoader owner;

  @Override
  public final void onConnected(NetworkType networkType) {
    BaseUriBean baseUriBean = this.owner.baseUriBean;
    // A real-time bean re-registers this listener on every connect. If no bean is set yet, it
    // falls through to a single pull.
    if (baseUriBean != null && baseUriBean.isRealTime()) {
      NetworkUtils.register(this);
    } else {
      this.owner.pullConfiguration();
    }
  }

  @Override
  public final void onDisconnected() {}

  public RealTimeConnectionListener(TelsaTecConfigLoader owner) {

    this.owner = owner;
  }
}
