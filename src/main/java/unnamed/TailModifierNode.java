/*
 * Compose modifier node whose attached flag is true between onAttach and onDetach; it prints as
 * <tail>.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TailModifierNode extends Modifier.Node {
  public boolean attached;

  @Override
  public final void onAttach() {
    attached = true;
  }

  @Override
  public final void onDetach() {
    attached = false;
  }

  @Override
  public final String toString() {
    return "<tail>";
  }
}
