/*
 * Compose helper that remembers a decay state per screen density. It reads the current density
 * from the composition and builds a new ConfigHolder2 around a TaskQueue3 only on first
 * composition or when the density changes; otherwise it returns the remembered holder.
 */
package unnamed;

import android.view.ViewConfiguration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class FlingScrollUtils {
   /**
    * Read once from the platform when the class loads.
    */
   public static final float scrollFriction = ViewConfiguration.getScrollFriction();

   public static final ConfigHolder2 rememberDecayState(Composer composer) {
      CompositionSlot densityKey = MotionUtils.DENSITY_KEY;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      ScreenDensity density = (ScreenDensity)composerImpl.consume(densityKey);
      boolean changed = composerImpl.changed(density.getDensity());
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
         TaskQueue3 decay = new TaskQueue3(density);
         remembered = new ConfigHolder2(decay);
         composerImpl.updateRememberedValue(remembered);
      }

      return (ConfigHolder2)remembered;
   }
}
