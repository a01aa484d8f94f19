/*
 * Declares the two letter-case choices, Upper and Lower.
 */
package unnamed;

public enum CaseMode {
    Upper,
    Lower
}
