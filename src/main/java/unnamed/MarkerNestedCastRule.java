/*
 * Holds a single shared rule like the single-level marker rule, but its registered descriptor
 * nests the MarkerAnnotation field four deep. The FieldRule of 1 is wrapped at levels 2, 3 and 4
 * in turn. write never returns normally: null gives NullPointerException and any other value gives
 * ClassCastException.
 */
package unnamed;

public final class MarkerNestedCastRule implements CastRule {

   public static final MarkerNestedCastRule INSTANCE;

   static {
      MarkerNestedCastRule instance = new MarkerNestedCastRule();
      INSTANCE = instance;
      // Reading from the inside out: FieldRule(1) becomes a field, is wrapped at 2, becomes a
      // field, is wrapped at 3, becomes a field, is wrapped at 4, and the outermost field is what
      // gets registered.
      ProtoRegistry.register(
         ProtoRegistry.field(
            MarkerAnnotation.class,
            ProtoRegistry.wrap(
               ProtoRegistry.field(
                  MarkerAnnotation.class,
                  ProtoRegistry.wrap(
                     ProtoRegistry.field(
                        MarkerAnnotation.class, ProtoRegistry.wrap(ProtoRegistry.field(MarkerAnnotation.class, new FieldRule(1)), 2)
                     ),
                     3
                  )
               ),
               4
            )
         )
      );
   }

   @Override
   public final void write(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         // throw null raises NullPointerException, unless the context cast fails first for a
         // non-null context of another type.
         throw null;
      }
      throw new ClassCastException();
   }
}
