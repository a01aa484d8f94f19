/*
 * Holds one shared TrialExpiresNoticeManager, built with the byte 14, in a static field.
 */
package unnamed;

public abstract class DefaultHolder2 {
   public static final TrialExpiresNoticeManager sharedHelper = new TrialExpiresNoticeManager((byte) 14);
}
