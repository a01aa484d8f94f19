/*
 * Builds a Shape3 background node from a color, an optional brush and a shape, with alpha fixed at
 * 1.0. Equality and hashing use those same values.
 */
package unnamed

private class BackgroundElement(
  @JvmField val color: Long = ColorDefaults.unspecified,
  @JvmField val brush: FillBrush? = null,
  @JvmField val shape: EventTarget,
) : NodeElement() {

  override fun inspectableProperties(info: InspectionInfo) {}

  /**
   * Seeds a new node with this element's values. lastSize gets its starting value only here, never
   * in update.
   */
  override fun create(): ModifierNode2 {
    val node = Shape3()
    node.color = color
    node.brush = brush
    node.alpha = 1.0f
    node.shape = shape
    node.lastSize = 9205357640488583168L
    return node
  }

  override fun equals(other: Any?): Boolean {
    val backgroundElement = other as? BackgroundElement ?: return false
    return LongValues.areEqual(color, backgroundElement.color) &&
        brush == backgroundElement.brush &&
        shape == backgroundElement.shape
  }

  override fun hashCode(): Int {
    var result = color.hashCode()
    result = 31 * result + (brush?.hashCode() ?: 0)
    result = 31 * result + 1.0f.hashCode()
    return 31 * result + shape.hashCode()
  }

  /**
   * Color, brush and alpha are copied on every call. The owner is invalidated only when the shape
   * differs by equals. TreatmentButton.refresh runs every time.
   */
  fun update(node: Shape3) {
    node.color = color
    node.brush = brush
    node.alpha = 1.0f
    if (node.shape != shape) {
      node.shape = shape
      NodeBufferOps.ownerOf(node).invalidate()
    }
    TreatmentButton.refresh(node)
  }

  override fun update(ow: ModifierNode2) {
    update(ow as Shape3)
  }
}
