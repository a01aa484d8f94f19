/*
 * Codec subclass that only passes the given message to Codec's constructor.
 */
package unnamed;

public final class ProtobufMessageWrapper extends Codec {
   public ProtobufMessageWrapper(com.google.android.icing.protobuf.c message) {
      super(message);
   }
}
