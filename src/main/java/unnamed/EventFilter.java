/*
 * Predicate that tells whether a given EventInfo matches.
 */
package unnamed;

public interface EventFilter {
    boolean matches(EventInfo eventInfo);
}
