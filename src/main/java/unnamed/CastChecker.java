/*
 * Singleton PlaceholderMarker whose apply always throws; loading the class first registers
 * ProtoSchema with EnumMapper in the static initializer.
 */
package unnamed;

public final class CastChecker implements PlaceholderMarker {
   public static final CastChecker INSTANCE = new CastChecker();

   static {
      Class<ProtoSchema> schemaClass = ProtoSchema.class;
      EnumMapper.register(EnumMapper.annotate(ProtoSchema.class, EnumMapper.withLevel(EnumMapper.annotate(schemaClass, new IntTag(1)), 2)));
   }

   @Override
   public final void apply(Object target, Object sink) {
      // A null target ends in the NullPointerException from throw null; any other target ends in
      // ClassCastException.
      if(target == null) {
         ValueSink valueSink = (ValueSink)sink;
         throw null;
      }

      throw new ClassCastException();
   }
}
