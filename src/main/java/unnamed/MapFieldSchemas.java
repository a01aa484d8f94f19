/*
 * Provides two map field schemas. fullSchema is loaded by reflection and is null if that class
 * cannot be found or instantiated, while liteSchema is always a new MapMerger.
 */
package unnamed;

public abstract class MapFieldSchemas {

  public static final MapMerger fullSchema;

  public static final MapMerger liteSchema;

  static {
    // Reading the instance makes sure the runtime class is initialized first
    ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
    fullSchema = loadSchemaForFullRuntime();
    liteSchema = new MapMerger();
  }

  private static MapMerger loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.android.icing.protobuf.MapFieldSchemaFull");
      return (MapMerger) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

}
