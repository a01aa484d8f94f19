/*
 * Builder subclass that only hands the given ProtoMessage to AbstractBuilder.
 */
package unnamed;

public final class ProtoFieldInfo extends AbstractBuilder {
   public ProtoFieldInfo(ProtoMessage message) {
      super(message);
   }
}
