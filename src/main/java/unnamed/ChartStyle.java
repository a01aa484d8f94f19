/*
 * Marker interface: a StyleSpec subtype that adds no members of its own.
 */
package unnamed;

public interface ChartStyle extends StyleSpec {
}
