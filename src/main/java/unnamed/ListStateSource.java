/*
 * Contract for a source that exposes its items, a loaded flag and a SourceState.
 */
package unnamed;

import java.util.List;

public interface ListStateSource extends Invocable {
  List getItems();
  boolean isLoaded();
  SourceState getState();
}
