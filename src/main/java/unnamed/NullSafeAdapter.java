/*
 * Registers an annotation with tag 1 when the class loads, and exposes one shared instance whose
 * accept never returns normally.
 */
package unnamed;

public final class NullSafeAdapter implements PlaceholderMarker {
   public static final NullSafeAdapter INSTANCE = new NullSafeAdapter();

   static {
      ProtoRegistry.build(ProtoRegistry.withAnnotation(MarkerAnnotation.class, new TagAnnotation(1)));
   }

   @Override
   public final void accept(Object features, Object context) {
      if (features == null) {
         IosEncoderContext encoderContext = (IosEncoderContext)context;
         // throw null raises a NullPointerException, but a context that is not an
         // IosEncoderContext fails the cast first with ClassCastException. Any non-null features
         // give ClassCastException.
         throw null;
      }

      throw new ClassCastException();
   }
}
