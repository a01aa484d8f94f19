/*
 * Composable pieces for a quick-features area: sectionSwitch picks toolbarSection when mode is 0
 * and quickFeaturesHeader for any other mode. Both lay out one node whose child receives two
 * remembered kjc callbacks built from showToast. Each composable follows the restart-group
 * pattern: work out dirty bits from changed, skip when nothing changed, and register a lambda that
 * reruns it with the same arguments. rememberVisibility keeps a MutableState seeded from state.a,
 * and readLittleEndian assembles an integer from bytes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class UiComponents {
   /**
    * Two dx2 instances built at class load, each with its own int constant, its content object and
    * false.
    */
   public static final dx2 lightScheme;
   public static final dx2 darkScheme;

   static {
      jx2 lightContent = new jx2();
      lightScheme = new dx2(-1571120048, lightContent, false);
      w6 darkContent = new w6((byte)18);
      darkScheme = new dx2(-1455401925, darkContent, false);
   }

   // featureCard and featureRow (the hair colour palette over a stack) stand in HairPaletteParts.

   public static final void quickFeaturesHeader(Modifier.Companion modifier, QuickFeaturesTagFragment showToast, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(221422027);
      int modifierDirty;
      if ((changed & 6) == 0) {
         modifierDirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         modifierDirty = changed;
      }

      int dirty;
      if ((changed & 48) == 0) {
         dirty = modifierDirty | (((changed & 64) == 0 ? impl.changed(showToast) : impl.changedInstance(showToast)) ? 32 : 16);
      } else {
         dirty = modifierDirty;
      }

      int notChanged = 0;
      // (dirty & 19) != 18 runs the body unless both arguments are known to be unchanged and the
      // force bit 0 is clear: dirty 18 (2 | 16) skips, while dirty 20 (modifier changed) gives 16
      // and runs.
      if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Modifier boxModifier = v19.c(m1i.d(x9e.e(f4l.j(f4l.l(x9e.d(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 20.0F, 0.0F, 2), 108.0F), showToast.b, 2, impl, 448), xo2.e, acd.b(10.0F));
         gh1 alignment = w47.l;
         mdd measurePolicy = ldd.a(bd0.a, alignment, impl, 48);
         int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         mob localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = u3l.f(impl, boxModifier);
         sz2.R.getClass();
         impl.startReusableNode();
         // While inserting, a new node is created; on recomposition the existing node is reused
         // and only the setters below update it, and all of this must stay between
         // startReusableNode and endNode.
         if (impl.getInserting()) {
            impl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            impl.useNode();
         }

         dtl.i(impl, unl.i, measurePolicy);
         dtl.i(impl, unl.h, localMap);
         Integer keyHash = compositeKeyHash;
         dtl.i(impl, unl.l, keyHash);
         dtl.h(impl);
         dtl.i(impl, unl.f, materialized);
         String title = pgl.d(impl, R.string.label_quick_features);
         long textColor = fsb.c;
         long fontSize = sml.i(20);
         b96 fontWeight = b96.f;
         Modifier.Companion baseModifier = Modifier.Companion;
         Modifier titleModifier = x9e.p(f4l.l(baseModifier, 20.0F, 0.0F, 0.0F, 0.0F, 14), 80.0F);
         long minSize = sml.i(10);
         long maxSize = sml.i(20);
         long step = sml.h(0.25D);
         wef.a(title, titleModifier, textColor, new mp0(minSize, maxSize, step), fontSize, fontWeight, 0L, null, 0L, 0, false, 2, 0, null, null, impl, 1597488, 24576, 245664);
         int toastDirty = dirty & 112;
         // The kjc callback is rebuilt only when showToast changed: its dirty bits are 32, or bit
         // 64 is set and changedInstance reports a new instance.
         int firstChanged = toastDirty != 32 && ((dirty & 64) == 0 || !impl.changedInstance(showToast)) ? 0 : 1;
         Object firstCallback = impl.rememberedValue();
         zek empty = e03.a;
         if (firstChanged != 0 || firstCallback == empty) {
            firstCallback = new kjc(showToast, (byte)2);
            impl.updateRememberedValue(firstCallback);
         }

         Function1 firstListener = (Function1)firstCallback;
         Modifier listModifier = zx4.e(1.0F, true, x9e.b(baseModifier, 1.0F));
         // Same test as for the first callback; the two callbacks sit in separate slots, so each
         // needs its own check.
         int secondChanged = toastDirty == 32 || (dirty & 64) != 0 && impl.changedInstance(showToast) ? 1 : notChanged;
         Object secondCallback = impl.rememberedValue();
         if (secondChanged != 0 || secondCallback == empty) {
            secondCallback = new kjc(showToast, (byte)3);
            impl.updateRememberedValue(secondCallback);
         }

         ed2.b(firstListener, listModifier, null, (Function1)secondCallback, null, impl, 0, 20);
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      // endRestartGroup returns null when no state was read in this scope; otherwise the ak7
      // lambda lets Compose rerun this function with the same arguments and changed.
      ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ak7(modifier, showToast, changed, (byte)17));
      }

   }

   /**
    * Same structure as quickFeaturesHeader, but with a different measure policy and no title; its
    * kjc callbacks use kinds 0 and 1 instead of 2 and 3.
    */
   public static final void toolbarSection(Modifier variable, QuickFeaturesTagFragment showToast, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-299722937);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(variable) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((changed & 64) == 0 ? impl.changed(showToast) : impl.changedInstance(showToast)) ? 32 : 16;
      }

      int notChanged = 0;
      if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // dirty & 14 forwards the modifier's own change bits, since the modifier is passed on
         // unchanged, and 448 adds fixed bits for the later arguments.
         Modifier boxModifier = m1i.d(variable, showToast.b, 2, impl, dirty & 14 | 448);
         zk9 measurePolicy = hr1.c(w47.b, false);
         int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         mob localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = u3l.f(impl, boxModifier);
         sz2.R.getClass();
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            impl.useNode();
         }

         dtl.i(impl, unl.i, measurePolicy);
         dtl.i(impl, unl.h, localMap);
         Integer keyHash = compositeKeyHash;
         dtl.i(impl, unl.l, keyHash);
         dtl.h(impl);
         dtl.i(impl, unl.f, materialized);
         int toastDirty = dirty & 112;
         int firstChanged = toastDirty != 32 && ((dirty & 64) == 0 || !impl.changedInstance(showToast)) ? 0 : 1;
         Object firstCallback = impl.rememberedValue();
         zek empty = e03.a;
         if (firstChanged != 0 || firstCallback == empty) {
            firstCallback = new kjc(showToast, (byte)0);
            impl.updateRememberedValue(firstCallback);
         }

         Function1 firstListener = (Function1)firstCallback;
         int secondChanged = toastDirty == 32 || (dirty & 64) != 0 && impl.changedInstance(showToast) ? 1 : notChanged;
         Object secondCallback = impl.rememberedValue();
         if (secondChanged != 0 || secondCallback == empty) {
            secondCallback = new kjc(showToast, (byte)1);
            impl.updateRememberedValue(secondCallback);
         }

         // The mask is 22 here and 20 in quickFeaturesHeader because this call also passes null
         // for the second argument, leaving it at its default.
         ed2.b(firstListener, null, null, (Function1)secondCallback, null, impl, 0, 22);
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ak7(variable, showToast, changed, (byte)16));
      }

   }

   /**
    * Adds a third group of dirty bits for showToast (mask 384, with values 256 for changed and 128
    * for unchanged) after mode at mask 48; (dirty & 147) != 146 is the three-argument form of the
    * skip test.
    */
   public static final void sectionSwitch(Modifier.Companion modifier, int mode, QuickFeaturesTagFragment showToast, Composer composer, int changed) {
      showToast.getClass();
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(570039919);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= impl.changed(mode) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= ((changed & 512) == 0 ? impl.changed(showToast) : impl.changedInstance(showToast)) ? 256 : 128;
      }

      if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // showToast.k runs on every executed composition, before either branch; dirty >> 6 & 14
         // moves showToast's change bits into the first slot.
         showToast.k(impl, dirty >> 6 & 14 | 8);
         // Each branch uses its own replace group key, so changing mode swaps the composed content
         // instead of mixing the two layouts' slots.
         if (mode == 0) {
            impl.startReplaceGroup(-241262092);
            // dirty >> 3 & 112 moves showToast's bits from the third slot to the second, matching
            // toolbarSection's parameters; the modifier is wrapped by x9e.d first, so its bits are
            // not forwarded.
            toolbarSection(x9e.d(modifier, 1.0F), showToast, impl, dirty >> 3 & 112 | 64);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-241131117);
            quickFeaturesHeader(modifier, showToast, impl, dirty >> 3 & 112 | (64 | dirty & 14));
            impl.endReplaceGroup();
         }
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new jk(modifier, mode, showToast, changed, (byte)27));
      }

   }

   /**
    * The MutableState is recreated from state.a whenever state changes, and a vff effect keyed on
    * state receives both the state and the MutableState.
    */
   public static final MutableState rememberVisibility(nrg state, Composer composer) {
      state.getClass();
      ComposerImpl impl = (ComposerImpl)composer;
      boolean stateChanged = impl.changed(state);
      Object remembered = impl.rememberedValue();
      zek empty = e03.a;
      if (stateChanged || remembered == empty) {
         remembered = SnapshotStateKt.mutableStateOf(state.a, SnapshotStateKt.structuralEqualityPolicy());
         impl.updateRememberedValue(remembered);
      }

      MutableState visibility = (MutableState)remembered;
      // The bitwise | makes both checks run, so both slots are recorded on every composition.
      boolean invalid = impl.changed(visibility) | impl.changedInstance(state);
      Object effect = impl.rememberedValue();
      if (invalid || effect == empty) {
         effect = new vff(state, visibility, (byte)16);
         impl.updateRememberedValue(effect);
      }

      y2k.a(state, (Function1)effect, impl);
      return visibility;
   }

   // Reads four bytes starting at offset as an unsigned little-endian value.
   public static final long readLittleEndian(int offset, byte[] bytes) {
      Iterator iterator = zx4.t(0, 3, 1);
      long value = 0L;
      while (((bq7)iterator).c) {
         int index = ((up7)iterator).nextInt();
         // Byte i lands at bits 8 * i, and the 0xffL mask stops sign extension: bytes 0x01 0x02
         // 0x00 0x80 give 0x80000201, not a negative value. Reading past the end of the array
         // throws ArrayIndexOutOfBoundsException.
         value |= (bytes[offset + index] & 0xffL) << index * 8;
      }

      return value;
   }
}
