/*
 * Singleton accessor whose static block registers a nested field descriptor built from
 * MarkerAnnotation.
 */
package unnamed;

public final class MarkerDescriptorBinder implements Accessor {
   public static final MarkerDescriptorBinder INSTANCE = new MarkerDescriptorBinder();

   static {
      Class<MarkerAnnotation> first = MarkerAnnotation.class;
      Class<MarkerAnnotation> second = MarkerAnnotation.class;
      Class<MarkerAnnotation> third = MarkerAnnotation.class;
      // The descriptor nests from the inside out: IndexedField(1) innermost, then wrapped with
      // indexes 2, 3 and 4 before registration.
      EnumMapper.register(EnumMapper.field(MarkerAnnotation.class, EnumMapper.indexed(EnumMapper.field(third, EnumMapper.indexed(EnumMapper.field(second, EnumMapper.indexed(EnumMapper.field(first, new IndexedField(1)), 2)), 3)), 4)));
   }

   public final void accept(Object value, Object writer) {
      if (value == null) {
         ValueWriter2 valueWriter = (ValueWriter2)writer;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
