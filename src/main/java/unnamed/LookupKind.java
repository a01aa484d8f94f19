/*
 * Lists lookup kinds. Each int argument equals the constant's ordinal but is not stored.
 */
package unnamed;

public enum LookupKind implements Aggregatable {
    UNKNOWN(0),
    SINGLE(1),
    DEPRECATED_QUERY(2),
    NAMESPACE(3),
    SCHEMA_TYPE(4);

    LookupKind(int value) {}
}
