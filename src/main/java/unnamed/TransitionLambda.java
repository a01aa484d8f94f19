/*
 * Chooses the animation spec for one transition segment: mode 0 reads fade specs and any other
 * mode reads scale specs. A segment from PreEnter to Visible uses enterTransition's data, and one
 * from Visible to PostExit uses exitTransition's data. Any other segment, or a missing entry or
 * spec, falls back to Dimension.defaultSpec, so the result is never taken from a null spec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationSpec;

public final class TransitionLambda extends LambdaBase implements Function1 {
    public final byte mode;
    public final EnterTransitionConfig enterTransition;
    public final ScaleConfig exitTransition;

    public TransitionLambda(EnterTransitionConfig enterTransition, ScaleConfig scaleConfig, byte mode) {
        super(1);
        this.mode = mode;
        this.enterTransition = enterTransition;
        this.exitTransition = scaleConfig;
    }

    @Override
    public Object invoke(Object obj) {
        TransitionSegment segment;
        switch (mode) {
            case 0: {
                segment = (TransitionSegment) obj;
                boolean entering = segment.isTransitioning(TransitionState.PreEnter, TransitionState.Visible);
                ScaleConfig scaleConfig = exitTransition;
                TransitionState transitionState = TransitionState.PostExit;
                // The entering check is made first, so enterTransition is read only when the
                // segment goes from PreEnter to Visible.
                if (entering) {
                    FadeData fade = enterTransition.data.fade;
                    // Either the fade entry or its animationSpec may be null, and either case
                    // yields Dimension.defaultSpec.
                    AnimationSpec animationSpec = fade == null ? null : fade.animationSpec;
                    return animationSpec == null ? Dimension.defaultSpec : animationSpec;
                } else if (segment.isTransitioning(TransitionState.Visible, transitionState)) {
                    FadeData fade2 = scaleConfig.data.fade;
                    AnimationSpec animationSpec2 = fade2 == null ? null : fade2.animationSpec;
                    return animationSpec2 == null ? Dimension.defaultSpec : animationSpec2;
                } else {
                    return Dimension.defaultSpec;
                }
            }
            default: {
                // Same choice as mode 0, but it reads data.scale and returns one variable at the
                // end instead of returning from each branch.
                segment = (TransitionSegment) obj;
                boolean entering = segment.isTransitioning(TransitionState.PreEnter, TransitionState.Visible);
                ScaleConfig scaleConfig = exitTransition;
                TransitionState transitionState = TransitionState.PostExit;
                AnimationSpec animationSpec;
                if (entering) {
                    ScaleData scale = enterTransition.data.scale;
                    animationSpec = scale == null ? null : scale.animationSpec;
                    // A scale entry with a null spec still falls back, so a partly set config
                    // cannot return null.
                    if (animationSpec == null) {
                        animationSpec = Dimension.defaultSpec;
                    }
                } else {
                    if (segment.isTransitioning(TransitionState.Visible, transitionState)) {
                        ScaleData scale = scaleConfig.data.scale;
                        animationSpec = scale == null ? null : scale.animationSpec;
                        if (animationSpec == null) {
                            animationSpec = Dimension.defaultSpec;
                        }
                    } else {
                        // Any segment that is neither entering nor exiting gets the default spec
                        // without either config being read.
                        animationSpec = Dimension.defaultSpec;
                    }
                }
                return animationSpec;
            }
        }
    }
}
