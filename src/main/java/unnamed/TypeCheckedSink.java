/*
 * Singleton whose verifyType never returns normally. A non-null value raises ClassCastException,
 * and a null one ends by throwing null, which surfaces as a NullPointerException. Loading the
 * class also registers a Message2 mapping built from nested EnumMapper calls.
 */
package unnamed;

public final class TypeCheckedSink implements PlaceholderMarker {

   public static final TypeCheckedSink INSTANCE;

   @Override
   public final void verifyType(Object value, Object target) {
      if (value != null) {
         throw new ClassCastException();
      } else {
         ValueWriter2 writer = (ValueWriter2)target;
         throw null;
      }
   }

   static {
      INSTANCE = new TypeCheckedSink();
      EnumMapper.register(EnumMapper.forClass(Message2.class, EnumMapper.withIndex(EnumMapper.forClass(Message2.class, EnumMapper.withIndex(EnumMapper.forClass(Message2.class, new Marker3(1)), 2)), 3)));
   }
}
