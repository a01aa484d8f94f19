/*
 * Holds one shared encoder whose class initializer builds an EnumMapper binding for Message2, and
 * whose encode call never returns normally.
 */
package unnamed;

public final class CastingConsumer implements PlaceholderMarker {
  public static final CastingConsumer INSTANCE = new CastingConsumer();

  static {
    Class<Message2> messageClass = Message2.class;
    EnumMapper.build(
        EnumMapper.bind(
            Message2.class,
            EnumMapper.withIndex(EnumMapper.bind(messageClass, new Marker3(1)), 2)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // A null value throws a NullPointerException through throw null; any other value throws
    // ClassCastException.
    if (value == null) {
      WriterContext writerContext = (WriterContext) context;
      // No encoding is supported for this type.
      throw null;
    }

    throw new ClassCastException();
  }
}
