/*
 * Adds nothing to MessageBuilder9; it only forwards the given default instance to its constructor.
 */
package unnamed;

public final class WrappedCodec extends MessageBuilder9 {
   public WrappedCodec(GeneratedMessageLite2 defaultInstance) {
      super(defaultInstance);
   }
}
