/*
 * A Codec subclass that passes its one constructor argument straight to the Codec constructor.
 */
package unnamed;

public final class ProtoWrapper extends Codec {
   public ProtoWrapper(com.google.android.icing.protobuf.c value) {
      super(value);
   }
}
