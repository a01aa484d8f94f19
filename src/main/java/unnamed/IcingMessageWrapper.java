/*
 * A Codec subclass that passes an Icing protobuf message straight to its base constructor.
 */
package unnamed;

public final class IcingMessageWrapper extends Codec {
   public IcingMessageWrapper(com.google.android.icing.protobuf.c message) {
      super(message);
   }
}
