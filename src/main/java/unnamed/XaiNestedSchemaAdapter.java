/*
 * Singleton whose class initialiser registers one EnumMapper chain of Message2 types, six chains
 * deep. The inner five chains are wrapped by nest at levels 2 through 6, with Marker3(1)
 * innermost. Its accept throws on every call: a NullPointerException for a null value and a
 * ClassCastException for anything else.
 */
package unnamed;

public final class XaiNestedSchemaAdapter implements PlaceholderMarker {
  public static final XaiNestedSchemaAdapter INSTANCE = new XaiNestedSchemaAdapter();

  static {
    Class<Message2> message2 = Message2.class;
    Class<Message2> message3 = Message2.class;
    Class<Message2> message4 = Message2.class;
    Class<Message2> message5 = Message2.class;
    Class<Message2> message6 = Message2.class;
    EnumMapper.register(EnumMapper.chain(Message2.class,
            EnumMapper.nest(EnumMapper.chain(message6,
            EnumMapper.nest(EnumMapper.chain(message5,
            EnumMapper.nest(EnumMapper.chain(message4,
            EnumMapper.nest(EnumMapper.chain(message3,
            EnumMapper.nest(EnumMapper.chain(message2, new Marker3(1)), 2)), 3)), 4)), 5)), 6)));
  }

  @Override
  public final void accept(Object value, Object sink) {
    if (value == null) {
      ValueWriter2 writer = (ValueWriter2) sink;
      throw null;
    }
    throw new ClassCastException();
  }
}
