/*
 * Holds a single shared rule whose static initializer registers a descriptor built from a
 * FieldRule of 1, wrapped at level 2 between two MarkerAnnotation fields. write completes on no
 * path: a null value raises NullPointerException and any other value raises ClassCastException.
 */
package unnamed;

public final class MarkerCastRule implements CastRule {

   public static final MarkerCastRule INSTANCE;

   static {
      MarkerCastRule instance = new MarkerCastRule();
      INSTANCE = instance;
      ProtoRegistry.register(
         ProtoRegistry.field(
            MarkerAnnotation.class, ProtoRegistry.wrap(ProtoRegistry.field(MarkerAnnotation.class, new FieldRule(1)), 2)
         )
      );
   }

   @Override
   public final void write(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         // In Java, throw null raises NullPointerException; the cast just before it throws
         // ClassCastException first if the context is non-null and not an EncoderContext.
         throw null;
      }
      throw new ClassCastException();
   }
}
