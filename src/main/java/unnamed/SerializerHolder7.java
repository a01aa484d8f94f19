/*
 * Returns the shared SerializerCompanion instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder7 {
    public final CodecArgs serializer() {
        return SerializerCompanion.INSTANCE;
    }
}
