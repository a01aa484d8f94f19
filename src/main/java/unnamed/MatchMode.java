/*
 * Two constants, AT_LEAST and EXACT, carrying no data.
 */
package unnamed;

public enum MatchMode {
    AT_LEAST,
    EXACT,
}
