/*
 * Narrows TypeSource's getType so that it returns an Event3 for a given TypeKey.
 */
package unnamed;

public interface TypeProvider2 extends TypeSource {
    @Override
    Event3 getType(TypeKey key);
}
