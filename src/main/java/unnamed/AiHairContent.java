/*
 * Builds the Compose content for an AiHairActivity, and the kind byte picks one of two roles. Kind
 * 0 is the outer layer: it wraps a new kind-1 instance in a composable lambda and hands that
 * lambda to LocalProviders.a with an empty provider array. Any other kind renders the screen. It
 * remembers callbacks bound to the activity's onBackPressed, next and save, two AiHairCallback
 * instances, a SeedProvider and a SlotContent, then passes them with the activity's view model to
 * ComposeLayouts.showLoadingAnimation. Each activity-bound callback is rebuilt only when the
 * activity instance changes or its slot is still empty, so recompositions reuse the same objects.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import com.telsatec.aihair.AiHairActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AiHairContent
    implements Function2 {
  /**
   * Selects the branch in invoke: 0 wraps, and every other value draws the screen.
   */
  public final byte kind;
  public final AiHairActivity activity;

  public AiHairContent(AiHairActivity activity, byte kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int i = AiHairActivity.MODE_NONE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low two bits of the changed flags equal 2, the composer reports the arguments
        // as unchanged and may skip, so the whole group is jumped over.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          composerImpl.skipToGroupEnd();
          break;
        } else {
          // Kind 1 makes the wrapped instance take the default branch, so the same class supplies
          // both layers.
          AiHairContent content = new AiHairContent(this.activity, (byte) 1);
          LocalProviders.a(new ProvidedValue[0], ComposableLambda2.p(-527614046, content, composerImpl), composerImpl, 48);
          break;
        }
      }
      default: {
        Composer composer2 = (Composer) obj;
        int intValue2 = (Integer) obj2;
        int i2 = AiHairActivity.MODE_NONE;
        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
        if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
          AiHairActivity aiHairActivity = this.activity;
          HairGenerator generateVM = aiHairActivity.getViewModel();
          boolean changed = composerImpl2.changedInstance(aiHairActivity);
          // Each rememberedValue/updateRememberedValue pair consumes the next slot in order, so
          // adding, removing or reordering any of these blocks shifts every later slot.
          // AppInitializer3.a is the empty marker that rememberedValue is compared against.
          Object rememberedValue = composerImpl2.rememberedValue();
          ApplicationScope empty = AppInitializer3.a;
          if (changed || rememberedValue == empty) {
            ReceiverLambda k = new ReceiverLambda(0, aiHairActivity, AiHairActivity.class, "onBackPressed", "onBackPressed()V", 0, (byte) 8);
            composerImpl2.updateRememberedValue(k);
            rememberedValue = k;
          }
          // The remembered slot may hold a value stored on an earlier composition, so it is cast
          // back to the function type rather than using k directly.
          Function0 factory2 = (Function0) ((FunctionBase) rememberedValue);
          boolean changed2 = composerImpl2.changedInstance(aiHairActivity);
          Object lambda = composerImpl2.rememberedValue();
          if (changed2 || lambda == empty) {
            lambda = new ReceiverLambda(0, aiHairActivity, AiHairActivity.class, "next", "next()V", 0, (byte) 9);
            composerImpl2.updateRememberedValue(lambda);
          }
          Function0 factory22 = (Function0) ((FunctionBase) lambda);
          boolean changed3 = composerImpl2.changedInstance(aiHairActivity);
          Object rememberedValue2 = composerImpl2.rememberedValue();
          if (changed3 || rememberedValue2 == empty) {
            ReceiverLambda k2 = new ReceiverLambda(0, aiHairActivity, AiHairActivity.class, "save", "save()V", 0, (byte) 10);
            composerImpl2.updateRememberedValue(k2);
            rememberedValue2 = k2;
          }
          Function0 factory23 = (Function0) ((FunctionBase) rememberedValue2);
          boolean changed4 = composerImpl2.changedInstance(aiHairActivity);
          Object rememberedValue3 = composerImpl2.rememberedValue();
          if (changed4 || rememberedValue3 == empty) {
            // Two AiHairCallback instances, with kinds 2 and 3, are kept in separate slots and
            // passed as the two Function1 arguments.
            AiHairCallback cbStyle = new AiHairCallback(aiHairActivity, (byte) 2);
            composerImpl2.updateRememberedValue(cbStyle);
            rememberedValue3 = cbStyle;
          }
          Function1 function1 = (Function1) rememberedValue3;
          boolean changed5 = composerImpl2.changedInstance(aiHairActivity);
          Object rememberedValue4 = composerImpl2.rememberedValue();
          if (changed5 || rememberedValue4 == empty) {
            AiHairCallback secondCallback = new AiHairCallback(aiHairActivity, (byte) 3);
            composerImpl2.updateRememberedValue(secondCallback);
            rememberedValue4 = secondCallback;
          }
          Function1 function12 = (Function1) rememberedValue4;
          int i5 = 22;
          // This slot has no changedInstance key, so the SeedProvider is created once for this
          // position and kept across recompositions even if the activity changes.
          Object rememberedValue5 = composerImpl2.rememberedValue();
          if (rememberedValue5 == empty) {
            SeedProvider rotateSeed = new SeedProvider((byte) i5);
            composerImpl2.updateRememberedValue(rotateSeed);
            rememberedValue5 = rotateSeed;
          }
          Function0 factory24 = (Function0) rememberedValue5;
          Object rememberedValue6 = composerImpl2.rememberedValue();
          if (rememberedValue6 == empty) {
            SlotContent slot = new SlotContent(2, null);
            composerImpl2.updateRememberedValue(slot);
            rememberedValue6 = slot;
          }
          // The remembered objects are passed in the order showLoadingAnimation declares its
          // parameters, with composerImpl2 and a packed changed-flag word last.
          ComposeLayouts.showLoadingAnimation(null, generateVM, factory2, factory22, factory23, function1, function12, factory24, (Function2) rememberedValue6, composerImpl2, 12582976);
          break;
        } else {
          composerImpl2.skipToGroupEnd();
          break;
        }
      }
    }
    return Unit.INSTANCE;
  }
}
