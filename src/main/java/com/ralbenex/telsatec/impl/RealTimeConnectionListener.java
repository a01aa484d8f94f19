package com.ralbenex.telsatec.impl;

import unnamed.ConnectionListener;
import unnamed.NetworkType;
import com.ralbenex.codeutils.NetworkUtils;

public final class RealTimeConnectionListener implements ConnectionListener {
  public final TelsaTecConfigLoader owner;

  @Override
  public final void onConnected(NetworkType networkType) {
    BaseUriBean baseUriBean = this.owner.baseUriBean;
    // This listener is removed on connect. If no real-time bean is set yet, it also
    // falls through to a single pull.
    if (baseUriBean != null && baseUriBean.isRealTime()) {
      NetworkUtils.unregister(this);
    } else {
      NetworkUtils.unregister(this);
      this.owner.pullConfiguration();
    }
  }

  @Override
  public final void onDisconnected() {}

  public RealTimeConnectionListener(TelsaTecConfigLoader owner) {

    this.owner = owner;
  }
}
