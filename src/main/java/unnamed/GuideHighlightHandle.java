/*
 * A disposable handle for one highlight area of a GuideHighlightState. Disposing it removes the
 * area id from highlightAreas, logs the removal under the GuideState tag when logging is enabled,
 * and then invalidates that area.
 */
package unnamed;

public final class GuideHighlightHandle implements Disposable2 {
   public final GuideHighlightState guide;
   public final int areaId;

   public GuideHighlightHandle(GuideHighlightState guide, int areaId) {
      this.guide = guide;
      this.areaId = areaId;
   }

   @Override
   public final void dispose() {
      this.guide.highlightAreas.remove(this.areaId);
      LogUtils logger = LogUtils.INSTANCE;
      byte area = LogUtils.getConfig().activeArea;
      byte seed = LogUtils.getConfig().activeSeed;
      if (LogUtils.getConfig().enabled) {
         byte savedArea;
         byte savedSeed;
         // Takes a snapshot of activeArea and activeSeed under the config lock so the finally
         // block can put them back.
         synchronized (LogUtils.getConfig()) {
            savedArea = LogUtils.getConfig().activeArea;
            savedSeed = LogUtils.getConfig().activeSeed;
         }

         LogUtils.getConfig().activeArea = area;
         LogUtils.getConfig().activeSeed = seed;

         try {
            LogUtils.errorWithTag("GuideState", "removeHighlightArea area=" + this.areaId);
         } finally {
            // Restore the saved values unless they were changed meanwhile
            synchronized (LogUtils.getConfig()) {
               if (LogUtils.getConfig().activeArea == area && LogUtils.getConfig().activeSeed == seed) {
                  LogUtils.getConfig().activeArea = savedArea;
                  LogUtils.getConfig().activeSeed = savedSeed;
               }
            }
         }
      }

      // Invalidation runs whether or not logging is enabled, after the id is already gone from
      // highlightAreas.
      this.guide.invalidateArea(this.areaId);
   }
}
