/*
 * Declares a lookup that returns a SerializerHandle for a given KClassRef.
 */
package unnamed;

public interface ValueProvider13 {
   SerializerHandle provide(KClassRef kClass);
}
