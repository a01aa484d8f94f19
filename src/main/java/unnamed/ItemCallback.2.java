/*
 * Declares one measure step taking a delegating layout scope and packed constraints.
 */
package unnamed;

public interface ItemCallback {
  al9 measure(DelegatingLayoutScope delegatingMeasureScope, long constraints);
}
