/*
 * Animates the drag offset from its current value to the anchor position of the target state,
 * feeding each frame into the drag scope.
 */
package unnamed

suspend fun Arrangement2.ProgressAnimator2(
    dragScope: AnchorDragScope,
    anims: MapDraggableAnchors,
    targetState: Any?,
    targetAlpha: Float,
) {
    val targetProgress = anims.positionOf(targetState) //动画的target进度
    // A NaN position from positionOf means no animation runs.
    if (!targetProgress.isNaN()) {
        //开启动画
        var progress = if (offset.floatValue.isNaN()) 0f else offset.floatValue
        val animationSpec = (layer.value as PanelState).anchorOffset
        animate(progress, targetProgress, targetAlpha, animationSpec) { value, velocity ->
            dragScope.dragTo(value, velocity)
            progress = value
        }
    }
}
