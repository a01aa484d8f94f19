/*
 * Loading the class builds and registers a nested value: an AnnotationValue of 1 wrapped four
 * times in Message2 values, tagged 2, 3 and 4 going outward. The class exposes one shared
 * instance, and its accept always throws.
 */
package unnamed;

public final class NullSafeAdapterChain implements PlaceholderMarker {
   public static final NullSafeAdapterChain INSTANCE = new NullSafeAdapterChain();

   static {
      Class<Message2> innerClass = Message2.class;
      Class<Message2> middleClass = Message2.class;
      Class<Message2> outerClass = Message2.class;
      ProtoRegistry.build(
         ProtoRegistry.withValue(
            Message2.class,
            ProtoRegistry.withTag(
               ProtoRegistry.withValue(
                  outerClass,
                  ProtoRegistry.withTag(
                     ProtoRegistry.withValue(middleClass, ProtoRegistry.withTag(ProtoRegistry.withValue(innerClass, new AnnotationValue(1)), 2)), 3
                  )
               ),
               4
            )
         )
      );
   }

   @Override
   public final void accept(Object features, Object context) {
      if (features == null) {
         IosEncoderContext encoderContext = (IosEncoderContext)context;
         // Same outcomes as the single adapter: NullPointerException for null features, and
         // ClassCastException for non-null features or a context of the wrong type.
         throw null;
      }

      throw new ClassCastException();
   }
}
