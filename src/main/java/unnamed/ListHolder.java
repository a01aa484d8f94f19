/*
 * Holds a replaceable list reference that starts as the shared immutable empty list unless one is
 * given.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListHolder {
  public List list;

  public ListHolder() {
    list = Collections.EMPTY_LIST;
  }

  public ListHolder(List list) {
    this.list = list;
  }
}
