/*
 * Declares a single shared instance of an empty serializer type.
 */
package unnamed;

public final class EmptyStub extends EmptySerializers {
    public static final EmptyStub INSTANCE = new EmptyStub();
}
