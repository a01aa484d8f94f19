/*
 * Contract for registering an adapter for a class; returning a factory allows chained calls.
 */
package unnamed;

public interface TypeAdapterFactory {
    TypeAdapterFactory withAdapter(Class cls, PlaceholderMarker placeholderMarker);
}
