/*
 * A Compose modifier element that creates and updates a SemanticsModifierNode from a properties
 * lambda and a merge flag. It also builds a NodeCache that shows the same configuration for
 * inspection. Equality compares the lambda by reference, so two elements with identical lambda
 * bodies but different instances count as unequal, and Compose then calls update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class SemanticsModifierElement(
  val properties: (NodeCache) -> Unit,
  val mergeDescendants: Boolean,
) : ModifierNodeElement<SemanticsModifierNode>(), SemanticsConfigProvider {
  override fun create(): SemanticsModifierNode {
    return SemanticsModifierNode(
      mergeDescendants = mergeDescendants,
      clearAndSetSemantics = false,
      properties = properties,
    )
  }

  override fun inspectableProperties(holder: ResultHolder) {
    holder.key = "semantics"
    holder.store["mergeDescendants"] = mergeDescendants
    holder.populate(buildConfig())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SemanticsModifierElement) return false
    if (this.mergeDescendants != other.mergeDescendants) {
      return false
    }
    // Reference check: two instances of the same lambda code are unequal.
    if (this.properties !== other.properties) {
      return false
    }
    return true
  }

  override fun update(node: SemanticsModifierNode) {
    node.properties = this.properties
    node.mergeDescendants = this.mergeDescendants
  }
  override fun hashCode(): Int {
    // It combines the same two values that equals compares, so equal elements hash alike.
    return (mergeDescendants.hashCode() * 31) + properties.hashCode()
  }
  override fun buildConfig(): NodeCache {
    return NodeCache().apply {
      this.mergeDescendants = this@SemanticsModifierElement.mergeDescendants
      // The flag is set before the lambda runs, so the lambda can read it or overwrite it.
      this@SemanticsModifierElement.properties.invoke(this)
    }
  }
}
