/*
 * Registers one EnumMapper entry for Message2 when the class loads, built by nesting seven bind
 * calls with wrap levels 2 through 7 around a Marker3(1) base. accept throws on every input:
 * NullPointerException for null, ClassCastException otherwise.
 */
package unnamed;

public final class TypeRegistrar implements PlaceholderMarker {
   public static final TypeRegistrar instance = new TypeRegistrar();

   static {
      EnumMapper.register(EnumMapper.bind(Message2.class, EnumMapper.wrap(EnumMapper.bind(Message2.class, EnumMapper.wrap(EnumMapper.bind(Message2.class, EnumMapper.wrap(EnumMapper.bind(Message2.class, EnumMapper.wrap(
         EnumMapper.bind(Message2.class, EnumMapper.wrap(EnumMapper.bind(Message2.class, EnumMapper.wrap(EnumMapper.bind(Message2.class, new Marker3(1)), 2)), 3)), 4)
      ), 5)), 6)), 7)));
   }

   @Override
   public final void accept(Object value, Object output) {
      if (value == null) {
         ValueWriter2 writer = (ValueWriter2)output;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
