/*
 * Holds a layout snapshot, its items and an optional animator. load stops a running animation and
 * marks the snapshot loaded. loadItem starts an animation to the chosen item's info only when the
 * animator is idle.
 */
package unnamed

internal data class Cached(
  val size: LayoutSize,
  val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
  val outline: PathSource? = null,
  val indicatorOutline: PathSource? = null,
  val items: ListBase = IndexChecks.DEFAULT
) {
  var loader: AnimatedValueState2? = null

  var loaded = false

  /**
   * Returns 0 for an empty list and otherwise clamps to the last index, so 7 with three items
   * gives 2.
   */
  fun clampIndex(index: Int): Int {
    if (items.isEmpty())
      return 0
    return EditorUtils.coerceInInt(index, 0, items.size - 1)
  }

  suspend fun load() {
    val animator = loader ?: return
    if (!animator.isRunning()) return
    animator.stopAnimation()
    loaded = true
  }

  suspend fun loadItem(
    index: Int,
    callback: Factory2
  ) {
    // The flag is cleared before the early returns, so it stays false even when no animation
    // starts.
    loaded = false
    if (items.isEmpty()) return
    val animator = loader ?: return
    if (animator.isRunning()) return
    val id = items[clampIndex(index)] as OverlayInfo
    val configInfo = id.info
    val value = animator.currentValue()
    if (value == configInfo) return
    animator.animateToTarget(
      target = configInfo,
      animationSpec = Factory3.animationSpec(),
      onComplete = callback
    )
  }
}
