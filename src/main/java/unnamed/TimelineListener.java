/*
 * Adds no members of its own and only names a ResultCallback12 subtype.
 */
package unnamed;

public interface TimelineListener extends ResultCallback12 {}
