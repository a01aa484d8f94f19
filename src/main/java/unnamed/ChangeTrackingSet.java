/*
 * An ObservableSet over the parent set, adding a public changed flag.
 */
package unnamed;

import java.util.Set;

public final class ChangeTrackingSet extends ObservableSet {
  public boolean changed;

  public ChangeTrackingSet(Set parent) {
    super(parent);
  }
}
