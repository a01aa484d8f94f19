/*
 * Singleton camera event whose string form is "UnknownCameraStatus".
 */
package unnamed;

public final class UnknownStatus2 extends CameraEvent {
   public static final UnknownStatus2 INSTANCE = new UnknownStatus2();

   public String toString() {
      return "UnknownCameraStatus";
   }
}
