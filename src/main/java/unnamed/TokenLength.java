/*
 * Lite protobuf message with one int field, lengthInTokens (field number 1), plus a presence bit
 * field. The static block creates and registers the shared default instance. j answers the
 * runtime's numbered requests with a fixed initialization flag, null, the schema naming both
 * fields, a new instance, a builder, the default instance or the lazily created parser.
 */
package unnamed;

public final class TokenLength extends com.google.android.icing.protobuf.GeneratedMessageLite {
  private static final TokenLength DEFAULT_INSTANCE;
  public static final int LENGTH_IN_TOKENS_FIELD_NUMBER = 1;
  private static volatile MessageParser PARSER;
  private int bitField0_;
  private int lengthInTokens_;

  static {
    final TokenLength tokenLength = new TokenLength();
    DEFAULT_INSTANCE = tokenLength;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(TokenLength.class, tokenLength);
  }

  @Override
  public final Object j(int i) {
    switch (ProtoMethods.getMethodToInvoke(i)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "lengthInTokens_"});
      case 3:
        return new TokenLength();
      case 4:
        return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile field is read without the lock and checked again
        // under the class lock, so at most one parser is created and published.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TokenLength.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ProtoInitializer();
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        WindowCallbacks.throwUnsupported();
        return null;
    }
  }
}
