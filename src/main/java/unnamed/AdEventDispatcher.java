package unnamed;

import java.util.Set;

/** A dispatcher of {@link AdEventCallback} that manages notifying multiple listeners. */
public final class AdEventDispatcher extends BaseDispatcher
    implements AdEventCallback {

  /**
   * @param listeners the set of listeners managed by this dispatcher.
   */
  public AdEventDispatcher(Set listeners) {
    super(listeners);
  }

  @Override
  public final void onAdEvent(com.google.android.gms.ads.internal.client.zze zze) {
    // The event is wrapped in a TaskHolder and passed to dispatch from the base class.
    dispatch(new TaskHolder(zze, (byte) 20));
  }
}
