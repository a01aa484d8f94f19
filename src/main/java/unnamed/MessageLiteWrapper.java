/*
 * Codec subclass that passes the given protobuf message straight to its parent constructor.
 */
package unnamed;

public final class MessageLiteWrapper extends Codec {
   public MessageLiteWrapper(com.google.android.icing.protobuf.c message) {
      super(message);
   }
}
