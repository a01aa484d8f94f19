/*
 * Singleton whose write always throws: a null value gives a NullPointerException via throw null,
 * and anything else a ClassCastException. Loading the class builds a Message2 schema binding.
 */
package unnamed;

public final class NullGuardWriter implements PlaceholderMarker {
   public static final NullGuardWriter instance = new NullGuardWriter();

   static {
      Class<Message2> messageClass = Message2.class;
      SchemaBuilder.build(SchemaBuilder.bind(Message2.class, SchemaBuilder.withIndex(SchemaBuilder.bind(messageClass, new Marker3(1)), 2)));
   }

   @Override
   public final void write(Object value, Object output) {
      if (value == null) {
         ValueWriter2 writer = (ValueWriter2)output;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
