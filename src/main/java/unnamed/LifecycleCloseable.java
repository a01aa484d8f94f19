package unnamed;

import java.io.Closeable;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * A {@link Closeable} that is closed when its lifecycle owner reaches {@code ON_DESTROY}.
 */
public interface LifecycleCloseable extends Closeable, BaseStateListener, OptionalFeature {
   /**
    * Implementations should allow a second call, because Closeable expects a repeated close to
    * have no effect.
    */
   @Override
   @OnLifecycleEvent(Event.ON_DESTROY)
   void close();
}
