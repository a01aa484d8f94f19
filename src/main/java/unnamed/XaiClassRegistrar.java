package unnamed;

public final class XaiClassRegistrar implements PlaceholderMarker {

   public static final XaiClassRegistrar INSTANCE = new XaiClassRegistrar();

   static {
      EnumMapper.build(EnumMapper.bind(Message2.class, new EncoderCallback(1)));
   }

   @Override
   public final void accept(Object protoMessage, Object writer) {
      // a null message fails with a NullPointerException, anything else with a ClassCastException
      if (protoMessage == null) {
         ValueWriter2 valueWriter = (ValueWriter2) writer;
         throw null;
      }
      throw new ClassCastException();
   }
}
