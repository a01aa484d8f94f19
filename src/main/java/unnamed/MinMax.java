/*
 * Two-value enum choosing between a minimum and a maximum.
 */
package unnamed;

public enum MinMax {
	Min,
	Max;
}
