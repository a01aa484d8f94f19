package unnamed;

public final class TailModifierNode extends ModifierNode2 {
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
