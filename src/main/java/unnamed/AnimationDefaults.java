/*
 * Compose animation helpers: animateDp and animateFloat resolve defaulted arguments from a bit
 * mask, choose a spec, and pass everything to animateValueInternal. animateValueInternal keeps all
 * its state in the composer's remembered slots: a nullable override state, the animation object,
 * updated states for spec and listener, a channel, and two effect lambdas keyed on those objects.
 * It returns the override value when one is set, otherwise the animation's current value. Each
 * rememberedValue call reads the next slot, so the order of these calls must be the same on every
 * composition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AnimationDefaults {
   /**
    * Spring-type spec built with every argument left at its default (mask 7); animateFloat
    * compares against this exact instance to tell that the caller passed no spec.
    */
   public static final fme defaultSpec;

   /**
    * Spec that animateDp uses when bit 2 of defaults is set; it passes wh4(0.4F) as the third
    * argument, while mask 3 leaves the first two at their defaults.
    */
   public static final fme floatSpec;

   /**
    * Bit 2 of defaults replaces animationSpec with floatSpec and bit 4 replaces label with
    * "DpAnimation"; targetValue is wrapped in wh4 before the shared path.
    */
   public static final qpe animateDp(float targetValue, ew5 animationSpec, String label, Composer composer, int changed, int defaults) {
      ew5 spec;
      if ((defaults & 2) != 0) {
         spec = floatSpec;
      } else {
         spec = animationSpec;
      }

      String resolvedLabel;
      if ((defaults & 4) != 0) {
         resolvedLabel = "DpAnimation";
      } else {
         resolvedLabel = label;
      }

      // The change bits are moved to the slots animateValueInternal expects: changed << 3 & 896
      // moves the spec's bits 4-6 to bits 7-9 (third argument), and changed << 6 & 57344 moves the
      // label's bits 7-9 to bits 13-15 (fifth argument); defaults 8 makes threshold null.
      return animateValueInternal(new wh4(targetValue), sdl.c, spec, (Float)null, resolvedLabel, null, composer, changed << 3 & 896 | changed << 6 & 57344, 8);
   }

   /**
    * Bits 2, 8 and 16 of defaults reset the spec, label and finishedListener; when the spec is
    * left at defaultSpec, a spring with threshold 0.01F is remembered and used in its place.
    */
   public static final qpe animateFloat(float targetValue, l50 animationSpec, String label, Function1 finishedListener, Composer composer, int changed, int defaults) {
      fme fallback = defaultSpec;
      l50 requestedSpec = animationSpec;
      if ((defaults & 2) != 0) {
         requestedSpec = fallback;
      }

      String resolvedLabel = label;
      if ((defaults & 8) != 0) {
         resolvedLabel = "FloatAnimation";
      }

      Function1 listener;
      if ((defaults & 16) != 0) {
         listener = null;
      } else {
         listener = finishedListener;
      }

      l50 spec;
      // Reference comparison: only the defaultSpec instance itself takes the remembered branch,
      // not a different spec with equal values.
      if (requestedSpec == fallback) {
         ComposerImpl impl = (ComposerImpl)composer;
         // Both branches open and close a replace group, each with its own key, so switching
         // between a default and an explicit spec keeps the slot layout consistent.
         impl.startReplaceGroup(1144115775);
         // changed(0.01F) compares the constant with the value stored last time, so after the
         // first composition it is false and the remembered spec is reused; the e03.a check covers
         // the first composition, when the slot is empty.
         boolean thresholdChanged = impl.changed(0.01F);
         Object remembered = impl.rememberedValue();
         if (thresholdChanged || remembered == e03.a) {
            remembered = usl.j(0.0F, 0.0F, 0.01F, 3);
            impl.updateRememberedValue(remembered);
         }

         spec = (fme)remembered;
         impl.endReplaceGroup();
      } else {
         ComposerImpl impl = (ComposerImpl)composer;
         impl.startReplaceGroup(1144225701);
         impl.endReplaceGroup();
         spec = requestedSpec;
      }

      // changed << 3 & 57344 forwards only bits 10-12 of changed into the fifth argument slot, and
      // every other slot passes as zero; defaults 0 keeps threshold as given, here null.
      return animateValueInternal(targetValue, sdl.a, spec, (Float)null, resolvedLabel, listener, composer, changed << 3 & 57344, 0);
   }

   /**
    * Bit 8 of defaults forces threshold to null. Any slot that still holds the e03.a sentinel is
    * filled on first composition and read back unchanged afterwards.
    */
   public static final qpe animateValueInternal(Object targetValue, j64 valueType, l50 animationSpec, Float threshold, String label, Function1 finishedListener, Composer composer, int changed, int defaults) {
      if ((defaults & 8) != 0) {
         threshold = null;
      }

      ComposerImpl impl = (ComposerImpl)composer;
      Object remembered = impl.rememberedValue();
      zek empty = e03.a;
      if (remembered == empty) {
         // Starts as null, and the return at the end falls back to the animation's own value while
         // it stays null.
         remembered = SnapshotStateKt.mutableStateOf((Object)null, SnapshotStateKt.structuralEqualityPolicy());
         impl.updateRememberedValue(remembered);
      }

      MutableState overrideState = (MutableState)remembered;
      Object rememberedAnimation = impl.rememberedValue();
      if (rememberedAnimation == empty) {
         // Built once with the first target and threshold; later targets do not rebuild it and
         // reach only the effect lambdas built below.
         rememberedAnimation = new m20(valueType, targetValue, threshold);
         impl.updateRememberedValue(rememberedAnimation);
      }

      m20 animatedState = (m20)rememberedAnimation;
      // rememberUpdatedState keeps one State object whose value is replaced each composition, so
      // the newest listener is visible without the State itself changing.
      State listenerState = SnapshotStateKt.rememberUpdatedState(finishedListener, impl, 0);
      // A threshold applies only to spring specs: when it differs from the spring's field c, a
      // copy with the same a and b and the new threshold is used; the copy is not remembered, so
      // it is built again on each composition.
      if (threshold != null && animationSpec instanceof fme) {
         fme spring = (fme)animationSpec;
         if (!dt7.e(spring.c, threshold)) {
            float ratio = spring.a;
            float stiffness = spring.b;
            animationSpec = new fme(ratio, stiffness, threshold);
         }
      }

      State specState = SnapshotStateKt.rememberUpdatedState(animationSpec, impl, 0);
      Object rememberedChannel = impl.rememberedValue();
      if (rememberedChannel == empty) {
         // Created once; the send lambda and the launch lambda both receive this same instance.
         rememberedChannel = uyj.a(-1, null, null, 6);
         impl.updateRememberedValue(rememberedChannel);
      }

      wd2 channel = (wd2)rememberedChannel;
      // The bitwise | makes both changedInstance calls run, so each records its value in its slot
      // on every composition; || would skip the second call and shift the slots.
      boolean targetChanged = impl.changedInstance(channel) | impl.changedInstance(targetValue);
      Object sendEffect = impl.rememberedValue();
      if (targetChanged || sendEffect == empty) {
         sendEffect = new z8(channel, targetValue, (byte)17);
         impl.updateRememberedValue(sendEffect);
      }

      // The lambda passed here is rebuilt whenever the channel or target instance changes, so a
      // new target always produces a new lambda.
      y2k.k((Function0)sendEffect, impl);
      // Any change to the channel, the animation, or either State object rebuilds the launch
      // lambda; a new spec or listener value alone does not, because the State objects stay the
      // same.
      boolean inputsChanged = impl.changedInstance(channel) | impl.changedInstance(animatedState) | impl.changed(specState) | impl.changed(listenerState);
      Object launchEffect = impl.rememberedValue();
      if (inputsChanged || launchEffect == empty) {
         y20 effect = new y20(channel, animatedState, specState, listenerState, null, (byte)0);
         impl.updateRememberedValue(effect);
         launchEffect = effect;
      }

      // The channel is passed as the key alongside the launch lambda.
      y2k.e(impl, (Function2)launchEffect, channel);
      qpe value = (qpe)overrideState.getValue();
      // A non-null override takes precedence; otherwise the animation's field c_3 is returned.
      return value == null ? animatedState.c_3 : value;
   }

   static {
      // Mask 7 leaves all three arguments at their defaults, and null is passed in the third
      // position.
      defaultSpec = usl.j(0.0F, 0.0F, (Object)null, 7);
      epc springDefaults = ysg.a;
      floatSpec = usl.j(0.0F, 0.0F, new wh4(0.4F), 3);
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(1.0F);
   }
}
