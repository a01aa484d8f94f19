/*
 * A one-argument function whose behaviour depends on caseId. Case 0 maps a TransitionSegment to a
 * FadeSpec, and any other id maps a TransitionState to a ColorValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionStateMapper extends LambdaImpl implements Function1 {
   public final byte caseId;
   public final AnimatedLayer transitionData;

   public TransitionStateMapper(AnimatedLayer animatedLayer, byte caseId) {
      // super(1) records the function's arity of one.
      super(1);
      this.caseId = caseId;
      this.transitionData = animatedLayer;
   }

   @Override
   public final Object invoke(Object obj) {
      switch(this.caseId)
      {
         case 0:
            {
               TransitionSegment transition = (TransitionSegment)obj;
               TransitionState preEnter = TransitionState.PreEnter;
               TransitionState visible = TransitionState.Visible;
               FadeSpec spec;
               // Each of the three branches, whether the transition is pre-enter to visible,
               // visible to post-exit or anything else, yields Dimension.defaultSpec.
               if (transition.matches(preEnter, visible)) {
                  TransitionData data = this.transitionData.styleSource.fade;
                  spec = Dimension.defaultSpec;
               } else if (transition.matches(visible, TransitionState.PostExit)) {
                  TransitionData data = this.transitionData.animator.fade;
                  spec = Dimension.defaultSpec;
               } else {
                  spec = Dimension.defaultSpec;
               }

               return spec;
            }
         default:
            {
               long alpha;
               // Ordinals 0 and 1 give a transparent colour and ordinal 2 gives the layer state's
               // colour, so that colour appears only at ordinal 2.
               switch (((TransitionState)obj).ordinal()) {
                  case 0:
                     {
                        TransitionData data = this.transitionData.styleSource.fade;
                        alpha = ColorValue.Transparent;
                        break;
                     }

                  case 1:
                     {
                        TransitionData data = this.transitionData.styleSource.fade;
                        TransitionData data1 = this.transitionData.animator.fade;
                        alpha = ColorValue.Transparent;
                        break;
                     }

                  case 2:
                     {
                        TransitionData data = this.transitionData.animator.fade;
                        alpha = this.transitionData.state.color;
                        break;
                     }

                  default:
                     Errors.throwNoWhenBranchMatched();
                     return null;
               }

               // The chosen long colour is wrapped in a new ColorValue on each call.
               return new ColorValue(alpha);
            }
      }
   }
}
