/*
 * Singleton handler whose handle method always throws. Its static initializer registers with
 * EnumMapper a chain built by annotating WhenMappings.class four times with tags 1 to 4.
 */
package unnamed;

public final class UnreachableHandler implements PlaceholderMarker {
   public static final UnreachableHandler INSTANCE = new UnreachableHandler();

   static {
      Class<WhenMappings> first = WhenMappings.class;
      Class<WhenMappings> second = WhenMappings.class;
      Class<WhenMappings> third = WhenMappings.class;
      // The innermost call starts from ProtoTag(1), and each outer tagged call adds 2, 3 and then
      // 4.
      EnumMapper.register(
         EnumMapper.annotate(
            WhenMappings.class, EnumMapper.tagged(EnumMapper.annotate(third, EnumMapper.tagged(EnumMapper.annotate(second, EnumMapper.tagged(EnumMapper.annotate(first, new ProtoTag(1)), 2)), 3)), 4)
         )
      );
   }

   @Override
   public final void handle(Object value, Object context) {
      // Only a null value gets past the type check, and it fails there too.
      if (value == null) {
         // This cast runs first, so a context that is not a ValueWriter2 throws ClassCastException
         // before throw null raises NullPointerException.
         ValueWriter2 writer = (ValueWriter2) context;
         throw null;
      } else {
         // A non-null value of any type ends here, so handle never returns normally.
         throw new ClassCastException();
      }
   }
}
