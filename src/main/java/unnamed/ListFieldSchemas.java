package unnamed;

public abstract class ListFieldSchemas {
   public static final ListFieldHandler fullSchema;
   public static final ListFieldHandler liteSchema;

   static {
      // Reading the instance makes sure SchemaCache is initialized first.
      SchemaCache cache = SchemaCache.INSTANCE;
      // Stays null unless the full schema class can be loaded reflectively.
      ListFieldHandler schema = null;
      try {
         schema = (ListFieldHandler) Class.forName("com.google.android.icing.protobuf.ListFieldSchemaFull")
               .getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         // Full schema could not be loaded; it stays null.
      }
      fullSchema = schema;
      // The lite schema is always available.
      liteSchema = new ListFieldHandler();
   }
}
