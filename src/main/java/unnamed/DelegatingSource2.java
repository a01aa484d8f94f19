/*
 * A source type that also exposes another KClassRef as its delegate.
 */
package unnamed;

public interface DelegatingSource2 extends KClassRef, TypeParameterized, Source4 {
  KClassRef getDelegate();
}
