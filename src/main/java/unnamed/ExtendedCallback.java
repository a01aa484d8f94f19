/*
 * Declares a callback type that adds no members to u6e.
 */
package unnamed;

public interface ExtendedCallback extends u6e {}
