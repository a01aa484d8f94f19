/*
 * Forwards audio routing changes to the owner on the executor from
 * FontRequestCallback.getExecutor(), but only while the owner's routingListener is non-null;
 * otherwise the change is dropped.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
  public final KeyTemplateBuilder owner;

  public AudioRoutingListener(KeyTemplateBuilder owner) {
    this.owner = owner;
  }

  @Override
  public final void onRoutingChanged(AudioRouting router) {
    if (owner.routingListener == null) {
      return;
    }
    FontRequestCallback.getExecutor().execute(new DispatchRunnable7(owner, router, (byte) 0));
  }
}
