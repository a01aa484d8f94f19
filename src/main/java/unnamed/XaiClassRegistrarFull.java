/*
 * Keeps a single instance and, at class load, builds an EnumMapper binding of Message2. That
 * binding wraps an inner Message2 binding with an EncoderCallback(1) and flags 2. Its accept never
 * returns normally.
 */
package unnamed;

public final class XaiClassRegistrarFull implements PlaceholderMarker {

   public static final XaiClassRegistrarFull INSTANCE = new XaiClassRegistrarFull();

   static {
      EnumMapper.build(EnumMapper.bind(
         Message2.class,
         EnumMapper.withFlags(EnumMapper.bind(Message2.class, new EncoderCallback(1)), 2)
      ));
   }

   @Override
   public final void accept(Object protoMessage, Object writer) {
      // a null message fails with a NullPointerException, anything else with a ClassCastException
      if (protoMessage == null) {
         ValueWriter2 valueWriter = (ValueWriter2) writer;
         throw null;
      }
      throw new ClassCastException();
   }
}
