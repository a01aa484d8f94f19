/*
 * Accepts an item for this constraint only when the NetworkKind read from it is METERED; the rest
 * comes from MeteredNetworkConstraint.
 */
package unnamed;

public final class MeteredNetworkController extends MeteredNetworkConstraint {
   public static final String TAG = Logger3.createTag("NetworkMeteredCtrlr");

   public MeteredNetworkController(AnimationStateHolder args) {
      super(args);
   }

   @Override
   public final boolean isCandidate(s3h args) {
      args.getClass();
      return args.j.a == NetworkKind.METERED;
   }
}
