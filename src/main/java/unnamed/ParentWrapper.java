/*
 * A builder over a ProtoMessage that adds nothing to AbstractBuilder beyond its constructor.
 */
package unnamed;

public final class ParentWrapper extends AbstractBuilder {
   public ParentWrapper(ProtoMessage message) {
      super(message);
   }
}
