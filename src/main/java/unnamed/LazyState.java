/*
 * Three states of a lazily computed value, the last marking detected recursion.
 */
package unnamed;

public enum LazyState {

  NOT_COMPUTED,
  COMPUTING,
  RECURSION_WAS_DETECTED;

  private LazyState() {
  }

}
