/*
 * Pairs a name with a list. Type 1 tags start with an empty list and print as their name; type 0
 * tags take the given list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class NamedTag {
  public final byte type;
  public final String name;
  public final ArrayList items;

  public NamedTag(String name) {
    this.type = 1;
    Objects.requireNonNull(name);
    this.name = name;
    this.items = new ArrayList(0);
    TypeParam.Companion.getClass();
    Iterable pipelineExecutable = (Iterable)TypeParamSource.entries();
    new ArrayList();
    for (TypeParam it : (Iterable<TypeParam>) pipelineExecutable) {
      Objects.requireNonNull(it);
    }
  }

  @Override
  public String toString() {
    switch (this.type) {
      case 1:
        return this.name;
      default:
        return super.toString();
    }
  }

  /**
   * The list is kept as the same reference and is not null-checked; toString for type 0 uses
   * Object's default.
   */
  public NamedTag(String name, ArrayList pipelines) {
    this.type = 0;
    this.items = pipelines;
    this.name = name;
  }
}
