/*
 * Render job record holding a done flag, a timestamp and a snapshot.
 */
package unnamed;

public final class RenderJobState extends BaseTimedState {

   public boolean isDone = false;
   public long timestamp;
   public RenderSnapshot state;
}
