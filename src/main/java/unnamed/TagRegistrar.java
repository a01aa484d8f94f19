/*
 * Singleton marker whose static block chains EnumMapper tagged attach and index calls for
 * TagAnnotation, starting from IntTag(1) and indexing 2 through 5, then seals the chain; accept
 * always throws.
 */
package unnamed;

public final class TagRegistrar implements PlaceholderMarker {
   public static final TagRegistrar INSTANCE = new TagRegistrar();

   static {
      EnumMapper.seal(EnumMapper.attachTagged(TagAnnotation.class,
              EnumMapper.indexTagged(EnumMapper.attachTagged(TagAnnotation.class, EnumMapper.indexTagged(EnumMapper.attachTagged(TagAnnotation.class, EnumMapper.indexTagged(EnumMapper.attachTagged(TagAnnotation.class, EnumMapper.indexTagged(EnumMapper.attachTagged(TagAnnotation.class, new IntTag(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object value, Object target) {
      // A null value raises a NullPointerException; any other value raises a ClassCastException.
      if (value == null) {
         ValueSink sink = (ValueSink) target;
         throw null;
      }
      throw new ClassCastException();
   }
}
