/*
 * One display listener class serves two kinds of target, chosen by variant. Variant 0 treats its
 * target as a DisplayInfoCache and clears the cached display and metrics under the cache lock when
 * a display is added, changed or removed. Any other variant treats the target as a DisplayTracker
 * and reacts only to changes of the tracker's default display, ignoring additions and removals.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
   public final byte variant;
   public final Object target;

   /**
    * The target's type must match the variant, or the cast throws ClassCastException when the
    * first handled event arrives.
    */
   public DisplayChangeListener(Object target, byte variant) {
      this.variant = variant;
      this.target = target;
   }

   private final void ignoreDisplayA(int displayId) {
   }

   private final void ignoreDisplayB(int displayId) {
   }

   @Override
   public void onDisplayAdded(int displayId) {
      byte variant = this.variant;
      switch (variant) {
         case 0: {
            DisplayInfoCache cache = (DisplayInfoCache)this.target;
            // Both fields are cleared inside one lock so that any code synchronizing on the same
            // lock sees them cleared together.
            synchronized(cache.lock) {
               cache.cachedDisplay = null;
               cache.cachedMetrics = null;
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public void onDisplayChanged(int displayId) {
      byte variant = this.variant;
      switch (variant) {
         case 0: {
            DisplayInfoCache cache = (DisplayInfoCache)this.target;
            synchronized(cache.lock) {
               cache.cachedDisplay = null;
               cache.cachedMetrics = null;
            }
            return;
         }
         default: {
            DisplayTracker tracker = (DisplayTracker)this.target;
            Display display = tracker.getDefaultDisplay();
            // Comparing the id ignores changes to other displays, and a null default display also
            // skips the callback.
            if (display != null && display.getDisplayId() == displayId) {
               tracker.onDefaultDisplayChanged();
            }
            return;
         }
      }
   }

   @Override
   public void onDisplayRemoved(int displayId) {
      byte variant = this.variant;
      switch (variant) {
         case 0: {
            DisplayInfoCache cache = (DisplayInfoCache)this.target;
            synchronized(cache.lock) {
               cache.cachedDisplay = null;
               cache.cachedMetrics = null;
            }
            return;
         }
         default:
            return;
      }
   }
}
