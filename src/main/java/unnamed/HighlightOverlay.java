/*
 * Modifier node that draws a translucent black overlay driven by three public flags. draw runs the
 * scope's action first. It then paints black at 0.3 when selected, at 0.1 when hovered or focused,
 * and nothing otherwise. onAttach launches a coroutine in the node's scope, built with this node
 * and kind 7.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

public final class HighlightOverlay extends ModifierNode2
        implements MeasurableDrawable
{
    public final w5a interactionSource;
    public boolean hovered;
    public boolean focused;
    public boolean selected;

    public HighlightOverlay(w5a interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public void draw(ActionCallback cacheDrawScope) {

        DelegatingDrawScope drawScope = (DelegatingDrawScope) cacheDrawScope;

        DrawSurface delegate = drawScope.delegate;

        drawScope.onAction();

        // Selected takes precedence: with selected and hovered both set, only the 0.3 overlay is
        // drawn.
        if(selected){
            DrawSurface.drawPointsDefaults(
                    cacheDrawScope, PackedColor.copyColor(PackedColor.black, 0.3F, 0f, 0f, 0f, 14), 0L, delegate.getCenter(), 0f, null, null, 122);

        } else if (hovered || focused) {
            DrawSurface.drawPointsDefaults(
                    cacheDrawScope, PackedColor.copyColor(PackedColor.black, 0.1F, 0f, 0f, 0f, 14), 0L, delegate.getCenter(), 0f, null, null, 122);
        }
    }

    @Override
    public void onAttach() {
        // Default start and an empty extra context mean the coroutine runs with the node scope's
        // own context.
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskSuspendLambda(this, null, (byte) 7));
    }
}
