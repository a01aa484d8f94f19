/*
 * Marker interface: a LoadCallback with its own type and no added members.
 */
package unnamed;

public interface Tagged extends LoadCallback {}
