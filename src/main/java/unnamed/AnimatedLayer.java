/*
 * Draws the node's own content, then paints a color over it. The slot holder resolves the color
 * from two transition mappers and, when the state's a() check holds, the state's stored color
 * boxed as the starting value. While b() holds, the chosen color is written back into the state's
 * e field, so the next draw can start from it.
 */
package unnamed;

public final class AnimatedLayer extends ModifierNode2 implements MeasurableDrawable {
    public SlotHolder measureNode;
    public ColorStateHolder styleSource;
    public ScaleConfig animator;
    public f2e state;

    public final void draw(DelegatingDrawScope delegatingDrawScope) {
        ((NodeDrawScope) delegatingDrawScope).drawContent();
        SlotHolder slotHolder = this.measureNode;
        TransitionStateMapper stateMapper = new TransitionStateMapper(this, (byte) 0);
        f2e animatable = this.state;
        // Boxing lets the long color pass through resolve as an object; unbox turns the resolved
        // value back into a long.
        Object packed = animatable.a() ? PackedColor.box(animatable.e) : null;
        TransitionStateMapper stateMapper2 = new TransitionStateMapper(this, (byte) 1);
        SlotValue slot_read = slotHolder.resolve(stateMapper, packed, null, stateMapper2);
        f2e animatable2 = this.state;
        long resolvedColor = PackedColor.unbox(slot_read.getValue());
        AnimationSet animation = animatable2.c_3;
        // While animating, an active override color takes precedence over the resolved one.
        long colorValue = animatable2.b() && ((Boolean) ((MutableValue) animation.overriding).getValue()).booleanValue()
                ? PackedColor.unbox(((MutableValue) animation.overrideColor).getValue())
                : resolvedColor;
        if (animatable2.b()) {
            animatable2.e = colorValue;
        }
        // A color with alpha exactly zero paints nothing, so the method stops after drawing the
        // content and writing back the state.
        if (PackedColor.getAlpha(colorValue) == 0.0f) {
            return;
        }
        TransitionData transitionData = this.styleSource.transitionData;
        TransitionData transitionData2 = this.animator.transitionData;
        DrawSurface.drawPointsDefaults(delegatingDrawScope, colorValue, 0L, 0L, 0.0f, null, null, 126);
    }
}
