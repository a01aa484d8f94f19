/*
 * A singleton whose validate never returns normally: a null message ends in throw null, which
 * raises NullPointerException, and any other message raises ClassCastException. Loading the class
 * registers Message2 with a Marker3 in ProtoRegistry.
 */
package unnamed;

public final class NullCastAdapter implements PlaceholderMarker {
   public static final NullCastAdapter INSTANCE = new NullCastAdapter();

   static {
      Marker3 marker = new Marker3(1);
      ProtoRegistry.register(ProtoRegistry.entry(Message2.class, marker));
   }

   @Override
   public final void validate(Object message, Object target) {
      if (message == null) {
         // A target that is not a ValueWriter2 throws ClassCastException here first.
         ValueWriter2 writer = (ValueWriter2)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
