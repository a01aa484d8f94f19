/*
 * Empty Marker implementation with no state or behavior.
 */
package unnamed;

public final class Placeholder2 implements Marker {}
