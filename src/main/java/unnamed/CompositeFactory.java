/*
 * Combines an ordered array of message-info providers. supports is true if any provider accepts
 * the type, and infoFor asks the first provider that does, calling Assertions.fail with the type
 * name when none does.
 */
package unnamed;

public final class CompositeFactory implements MessageInfoProvider {
   public MessageInfoProvider[] factories;

   @Override
   public final boolean supports(Class type) {
      MessageInfoProvider[] factories = this.factories;
      for (MessageInfoProvider factory : factories) {
         if (factory.supports(type)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final MessageInfo3 infoFor(Class type) {
      for (MessageInfoProvider factory : this.factories) {
         if (factory.supports(type)) {
            return factory.infoFor(type);
         }
      }

      Assertions.fail("No factory is available for message type: ".concat(type.getName()));
      return null;
   }
}
