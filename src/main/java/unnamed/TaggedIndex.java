/*
 * Immutable pair of a TagValue and an int index.
 */
package unnamed;

public final class TaggedIndex {
  public final TagValue tag;

  public final int index;

  public TaggedIndex(TagValue tag, int index) {
    this.tag = tag;
    this.index = index;
  }
}
