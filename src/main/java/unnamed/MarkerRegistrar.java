/*
 * Singleton marker whose static block chains EnumMapper attach and index calls for
 * MarkerAnnotation, indexes 2 and 3, then seals them; accept always throws.
 */
package unnamed;

public final class MarkerRegistrar implements PlaceholderMarker {
   public static final MarkerRegistrar INSTANCE = new MarkerRegistrar();

   static {
      EnumMapper.seal(EnumMapper.attach(MarkerAnnotation.class, EnumMapper.index(EnumMapper.attach(MarkerAnnotation.class, EnumMapper.index(EnumMapper.attach(MarkerAnnotation.class, new MarkerValue(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object target) {
      if (value == null) {
         ValueSink sink = (ValueSink) target;
         throw null;
      }
      throw new ClassCastException();
   }
}
