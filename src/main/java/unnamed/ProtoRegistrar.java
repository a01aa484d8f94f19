/*
 * Registers RegisteredProto with EnumMapper under IntTag 1 when the class loads. accept throws on
 * every input: NullPointerException for null, ClassCastException otherwise.
 */
package unnamed;

public final class ProtoRegistrar implements PlaceholderMarker {
   public static final ProtoRegistrar instance = new ProtoRegistrar();

   static {
      EnumMapper.register(EnumMapper.bindSingle(RegisteredProto.class, new IntTag(1)));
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
