/*
 * Callback that is told of each lifecycle event, together with the holder that raised it.
 */
package unnamed;

public interface StateChangeListener2 extends BaseStateListener {
   void onStateChanged(LifecycleHolder source, LifecycleEvent event);
}
