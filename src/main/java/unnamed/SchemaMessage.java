/*
 * Message with two string fields, namespace (number 1) and schema (number 2), plus bitField0_. The
 * static block builds DEFAULT_INSTANCE once, and j answers the base class by ordinal with field
 * data, a new instance, a builder, the default instance or a lazily built parser.
 */
package unnamed;

public final class SchemaMessage extends com.google.android.icing.protobuf.c {
  private static final SchemaMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    SchemaMessage defaultInstance = new SchemaMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.c.u(SchemaMessage.class, defaultInstance);
  }

  private int bitField0_;
  private String namespace_ = "";
  private String schema_ = "";

  @Override
  public final Object j(int method) {
    switch (ProtoMethods.methodOrdinal(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // field names are looked up by reflection
        Object[] fields = new Object[]{"bitField0_", "namespace_", "schema_"};
        return new olc(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new SchemaMessage();
      case 4:
        return new ProtoBuilderHelper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // Double-checked locking: the volatile PARSER is read again under the lock so that
        // concurrent callers create at most one parser.
        if (parser == null) {
          synchronized (SchemaMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ProtoInitializer();
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Any other ordinal goes to throwUnsupported.
        WindowCallbacks.throwUnsupported();
        return null;
    }
  }

  public static final int NAMESPACE_FIELD_NUMBER = 1;
  public static final int SCHEMA_FIELD_NUMBER = 2;
}
