/*
 * Singleton PlaceholderMarker whose static initializer registers an EnumMapper binding for
 * MarkerAnnotation. The binding nests seven bind calls and six tagged calls around a FieldTag(1),
 * and every type local refers to MarkerAnnotation.
 */
package unnamed;

public final class MarkerFieldMapper implements PlaceholderMarker {
   public static final MarkerFieldMapper INSTANCE = new MarkerFieldMapper();

   @Override
   public final void encode(Object value, Object writer) {
      if (value == null) {
         ValueWriter2 valueWriter = (ValueWriter2)writer;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      Class<MarkerAnnotation> type0 = MarkerAnnotation.class;
      Class<MarkerAnnotation> type1 = MarkerAnnotation.class;
      Class<MarkerAnnotation> type2 = MarkerAnnotation.class;
      Class<MarkerAnnotation> type3 = MarkerAnnotation.class;
      Class<MarkerAnnotation> type4 = MarkerAnnotation.class;
      Class<MarkerAnnotation> type5 = MarkerAnnotation.class;
      // Read from the inside out: FieldTag(1) is bound to MarkerAnnotation, then tagged with 2, 3,
      // 4, 5, 6 and 7 in turn, with another bind after each tag and register applied to the
      // outermost binding.
      EnumMapper.register(EnumMapper.bind(MarkerAnnotation.class,
            EnumMapper.tagged(EnumMapper.bind(type5,
            EnumMapper.tagged(EnumMapper.bind(type4,
            EnumMapper.tagged(EnumMapper.bind(type3, EnumMapper.tagged(EnumMapper.bind(type2, EnumMapper.tagged(EnumMapper.bind(type1, EnumMapper.tagged(EnumMapper.bind(type0, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }
}
