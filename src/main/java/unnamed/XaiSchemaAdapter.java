/*
 * Singleton whose class initialiser registers three nested EnumMapper chains of Message2, at nest
 * levels 2 and 3 around Marker3(1). Its accept throws NullPointerException for null and
 * ClassCastException otherwise.
 */
package unnamed;

public final class XaiSchemaAdapter implements PlaceholderMarker {
    public static final XaiSchemaAdapter INSTANCE = new XaiSchemaAdapter();

    static {
        Class<Message2> message2 = Message2.class;

        Class<Message2> message3 = Message2.class;

      EnumMapper.register(EnumMapper.chain(Message2.class, EnumMapper.nest(EnumMapper.chain(message3, EnumMapper.nest(EnumMapper.chain(message2, new Marker3(1)), 2)), 3)));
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
