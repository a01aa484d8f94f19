/*
 * Singleton PlaceholderMarker whose static initializer registers an EnumMapper binding for
 * FieldAnnotation, built by nesting bindShared and numbered calls around an IntTag(1).
 */
package unnamed;

public final class AnnotatedFieldMapper implements PlaceholderMarker {
   public static final AnnotatedFieldMapper INSTANCE = new AnnotatedFieldMapper();

   @Override
   public final void encode(Object value, Object writer) {
      if (value == null) {
         ValueWriter2 valueWriter = (ValueWriter2)writer;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      Class<FieldAnnotation> type0 = FieldAnnotation.class;
      Class<FieldAnnotation> type1 = FieldAnnotation.class;
      // Read from the inside out: IntTag(1) is bound, numbered 2, bound again, numbered 3, and
      // bound a third time before register is called.
      EnumMapper.register(EnumMapper.bindShared(FieldAnnotation.class, EnumMapper.numbered(EnumMapper.bindShared(type1, EnumMapper.numbered(EnumMapper.bindShared(type0, new IntTag(1)), 2)), 3)));
   }
}
