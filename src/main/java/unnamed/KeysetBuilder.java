/*
 * Adds nothing to AbstractBuilder beyond passing the message through.
 */
package unnamed;

public final class KeysetBuilder extends AbstractBuilder {
   public KeysetBuilder(ProtoMessage message) {
      super(message);
   }
}
