/*
 * Creates one shared Source3 at class load, from a serializer provider and a value factory.
 */
package unnamed;

public abstract class DefaultsHolder4 {
   public static final Source3 instance;

   static {
      DefaultSerializerProvider provider = new DefaultSerializerProvider((byte) 25);
      DefaultValueFactory factory = new DefaultValueFactory((byte) 11);
      instance = new Source3(provider, factory, (byte) 14);
   }
}
