/*
 * Final subclass of u19 that adds no members of its own.
 */
package unnamed;

public final class PlaceholderState extends u19 {}
