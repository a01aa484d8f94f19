/*
 * A view node that keeps a list of child objects and its ViewType. Its delegate comes from
 * createNode, which returns null here, and apply does nothing, so BaseView's apply runs only
 * through applyBase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import androidx.core.viewtree.ViewTree;

public class ContainerNode extends BaseView implements ChildrenHolder {

  public final ViewTree context;
  public final ArrayList children;
  public final ViewType type;

  public ContainerNode(ViewTree context, ViewType type) {
    super(context);
    this.children = new ArrayList<>();
    this.context = context;
    this.type = type;
  }

  public ViewType getType() {
    return type;
  }

  public NodeOwner createNode() {
    return null;
  }

  /**
   * Appends in argument order; since the list is an ArrayList, duplicates and nulls are kept as
   * given.
   */
  public final void addAllChildren(Object... views) {
    Collections.addAll(this.children, views);
  }

  @Override
  public final ViewDelegate getDelegate() {
    return this.createNode();
  }

  @Override
  public void apply() {
  }

  public final void applyBase() {
    super.apply();
  }
}
