/*
 * PlaceholderMarker whose write never returns normally: a null target throws NullPointerException,
 * and any other target throws ClassCastException. Its static block builds an EnumMapper for
 * Message2 from a Marker3(1) wrapped with tags 2 and 3, and discards the result.
 */
package unnamed;

public final class NoOpBinder implements PlaceholderMarker {
   public static final NoOpBinder INSTANCE = new NoOpBinder();

   @Override
   public final void write(Object target, Object writer) {
      if (target == null) {
         ValueWriter2 valueWriter = (ValueWriter2)writer;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      EnumMapper.build(EnumMapper.withType(Message2.class, EnumMapper.withTag(EnumMapper.withType(Message2.class, EnumMapper.withTag(EnumMapper.withType(Message2.class, new Marker3(1)), 2)), 3)));
   }
}
