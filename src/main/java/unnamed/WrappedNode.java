/*
 * Builder subclass that only passes a GeneratedMessage4 to AbstractBuilder.
 */
package unnamed;

public final class WrappedNode extends AbstractBuilder {
   public WrappedNode(GeneratedMessage4 message) {
      super(message);
   }
}
