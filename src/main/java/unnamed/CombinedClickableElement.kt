/*
 * Builds and updates a CombinedClickNode that carries only a click handler and an optional
 * interaction source. Every other option is fixed: enabled, no double or long click, no labels or
 * role, and haptic feedback on. Equality and hashing cover just those two values, so two elements
 * with the same source and the same handler instance count as equal.
 */
package unnamed

class CombinedClickableElement(
  val onClick: () -> Unit,
  val interactionSource: InteractionSourceRef?
) : NodeElement<CombinedClickNode>() {

  override fun create(): CombinedClickNode {
    return CombinedClickNode(onClick, interactionSource)
  }

  override fun update(node: CombinedClickNode) {
    // The attachment state is read before updateProperties, so the refresh below runs only for a
    // node that was already attached.
    val wasPlaced = !node.detached
    node.updateProperties(interactionSource, null, false, true, null, null, onClick)
    if (wasPlaced) {
      node.refresh(false)
      node.refresh(true)
    }
  }

  override fun hashCode(): Int {
    val source = interactionSource
    // folds the constant flags into the hash between the interaction source and the click handler
    val mixed = HashCodes.mix(HashCodes.mix((source?.hashCode() ?: 0) * 961, 31, false), 29791, true)
    val result = (onClick.hashCode() + mixed) * 923521
    return true.hashCode() + result
  }

  override fun equals(other: Any?): Boolean {
    // The handler is compared by reference, so a new lambda instance makes the elements unequal
    // even when it behaves the same.
    return this === other || other is CombinedClickableElement &&
           interactionSource == other.interactionSource &&
           onClick === other.onClick
  }

  override fun InspectionInfo.inspectableProperties() {
    name = "combinedClickable"
    properties["indicationNodeFactory"] = null
    properties["interactionSource"] = interactionSource
    properties["enabled"] = true
    properties["onClickLabel"] = null
    properties["role"] = null
    properties["onClick"] = onClick
    properties["onDoubleClick"] = null
    properties["onLongClick"] = null
    properties["onLongClickLabel"] = null
    properties["hapticFeedbackEnabled"] = true
  }
}
