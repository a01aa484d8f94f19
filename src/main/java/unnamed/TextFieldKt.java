/*
 * Compose UI code for a text field's decoration and for two clickable feature cards, written
 * directly against the Composer API with restart groups, dirty-bit masks and remembered slots.
 * TextFieldDecorationBox turns focus and emptiness into an input state. From one transition it
 * derives label progress, placeholder alpha, affix alpha and label colors, then hands content
 * lambdas, a measure policy and a shared label-size state to tql.b. ErrorSupportingText and
 * HelperSupportingText each build a card as a tree of layout nodes from an OverflowMode item,
 * keeping a remembered badge flag that their click handler receives and that decides whether the
 * badge image is drawn. Every function ends its restart group and, when a scope comes back, gives
 * it a lambda holding the same arguments and the caller's original changed words.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Abstract and holding only static members, so callers reach everything through the class name.
 */
public abstract class TextFieldKt {
   public static final ByteTag placeholderTokens = new ByteTag((byte) 19);

   /**
    * Decorates innerTextField with an animated label, an optional placeholder and an optional
    * icon. The changed and changed1 words carry the caller's per-parameter state in three-bit
    * slots starting at bit 1, and bit 0 of changed forces the body to run. The container lambda is
    * packed with the shared labelSize state, position and contentPadding into one content lambda.
    */
   public static final void TextFieldDecorationBox(CharSequence value, Function2 innerTextField, ybf position, Function3 label, Function2 placeholder, Function2 icon, boolean enabled, w5a interactionSource, wbb contentPadding, vaf colors, dx2 container, Composer composer, int changed, int changed1) {
      // The cast to ComposerImpl gives access to its group and node methods; any other Composer
      // implementation would throw ClassCastException here.
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(546805032);
      // Track which parameters changed since the previous composition
      int dirty;
      // Each parameter owns three bits. If the caller left its pair at 0, the composer is asked
      // and either 0b10 (different) or 0b01 (same) is shifted into place. For example, value's
      // slot is bits 4-6, so a changed instance adds 32 and an unchanged one adds 16.
      if ((changed & 6) == 0) {
         dirty = (impl.changed(1) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(value) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(innerTextField) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changed(position) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= impl.changedInstance(label) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= impl.changedInstance(placeholder) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         // The checks against null, 1 and false have constant arguments, but they still set a bit
         // pair, so every later parameter keeps its slot position.
         dirty |= impl.changedInstance(null) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= impl.changedInstance(icon) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= impl.changedInstance(null) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= impl.changedInstance(null) ? 536870912 : 268435456;
      }
      // changed1 holds the second group of slots with the same three-bit layout, starting again at
      // bit 1.
      int dirty1 = (changed1 & 6) == 0 ? (impl.changedInstance(null) ? 4 : 2) | changed1 : changed1;
      if ((changed1 & 0x30) == 0) {
         dirty1 |= impl.changed(false) ? 32 : 16;
      }
      if ((changed1 & 0x180) == 0) {
         dirty1 |= impl.changed(enabled) ? 256 : 128;
      }
      if ((changed1 & 0xc00) == 0) {
         dirty1 |= impl.changed(false) ? 2048 : 1024;
      }
      if ((changed1 & 0x6000) == 0) {
         dirty1 |= impl.changed(interactionSource) ? 16384 : 8192;
      }
      if ((changed1 & 0x30000) == 0) {
         dirty1 |= impl.changed(contentPadding) ? 131072 : 65536;
      }
      if ((changed1 & 0x180000) == 0) {
         dirty1 |= impl.changed(colors) ? 1048576 : 524288;
      }
      if ((changed1 & 0xc00000) == 0) {
         dirty1 |= impl.changedInstance(container) ? 8388608 : 4194304;
      }
      // The body is skipped only when the low bit of every slot is set, as it is for 'same' (the
      // masked words must equal 306783378 and 4793490), and bit 0 of dirty is clear. A single
      // 'different' slot breaks the equality and runs the body.
      if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
         // dirty1 >> 12 & 0xe moves interactionSource's slot bits (13-15 of dirty1) down to bits
         // 1-3, the first slot of the otl.b call.
         boolean focused = (Boolean) otl.b(interactionSource, impl, dirty1 >> 12 & 0xe).getValue();
         dn7 notEmptyPhase = dn7.UnfocusedNotEmpty;
         dn7 emptyPhase = dn7.UnfocusedEmpty;
         dn7 focusedPhase = dn7.Focused;
         dn7 inputState;
         // Focus wins over emptiness, so a focused empty field is Focused. UnfocusedEmpty applies
         // only when the CharSequence length is 0 and there is no focus.
         if (focused) {
            inputState = focusedPhase;
         } else if (value.length() == 0) {
            inputState = emptyPhase;
         } else {
            inputState = notEmptyPhase;
         }
         long labelColor;
         // Disabled takes priority over focus, so a focused but disabled field still gets
         // colors.z.
         if (!enabled) {
            labelColor = colors.z;
         } else if (focused) {
            labelColor = colors.x;
         } else {
            labelColor = colors.y;
         }
         // bodyLarge and bodySmall come from the l4g held by composition local o4g.a and are the
         // two styles handed to the label content.
         l4g typography = (l4g) impl.consume(o4g.a);
         xgf bodyLarge = typography.j;
         xgf bodySmall = typography.l;
         long largeColor = bodyLarge.d();
         long unspecified = xo2.l;
         // Override the text style color when exactly one of the two styles leaves it unspecified
         boolean overrideColor;
         // overrideColor is true only when e5g.a(…, unspecified) holds for exactly one of the two
         // styles. For example, bodyLarge at xo2.l with bodySmall set to another color gives true;
         // if both match, or neither does, it stays false.
         if (e5g.a(largeColor, unspecified) && !e5g.a(bodySmall.d(), unspecified) || !e5g.a(bodyLarge.d(), unspecified) && e5g.a(bodySmall.d(), unspecified)) {
            overrideColor = true;
         } else {
            overrideColor = false;
         }
         long smallLabelColor = bodySmall.d();
         // A style color is replaced by labelColor only when overrideColor holds and the raw value
         // equals 16L; otherwise the style keeps its own color.
         if (overrideColor && smallLabelColor == 16L) {
            smallLabelColor = labelColor;
         }
         long largeLabelColor = bodyLarge.d();
         if (overrideColor && largeLabelColor == 16L) {
            largeLabelColor = labelColor;
         }
         boolean hasLabel;
         if (label != null) {
            hasLabel = true;
         } else {
            hasLabel = false;
         }
         // A single transition keyed on inputState feeds every animated value below. Its current
         // and target phases are read separately so that each value gets its own start and end.
         zuf transition = yik.t(inputState, "TextFieldInputState", impl, 48, 0);
         qpe targetState = transition.d;
         pjh currentState = transition.a;
         fme spatialSpec = jkl.f(a0a.FastSpatial, impl);
         dn7 currentPhase = (dn7) currentState.C();
         impl.startReplaceGroup(-1436405362);
         int ordinal = currentPhase.ordinal();
         float targetAffixAlpha = 0.0F;
         float currentLabelProgress;
         // Label progress by ordinal: 0 and 2 give 1, while ordinal 1 gives 0 when a label exists
         // and 1 otherwise. Any other ordinal calls fz.p() and returns.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  fz.p();
                  return;
               }
               currentLabelProgress = 1.0F;
            } else if (hasLabel) {
               currentLabelProgress = 0.0F;
            } else {
               currentLabelProgress = 1.0F;
            }
         } else {
            currentLabelProgress = 1.0F;
         }
         impl.endReplaceGroup();
         Float initialLabelProgress = currentLabelProgress;
         dn7 targetPhase = (dn7) targetState.getValue();
         impl.startReplaceGroup(-1436405362);
         int targetOrdinal = targetPhase.ordinal();
         float nextLabelProgress;
         // This repeats the table above for the target phase, so both ends follow one rule.
         // Editing only one copy would make the start and end values disagree for the same phase.
         if (targetOrdinal != 0) {
            if (targetOrdinal != 1) {
               if (targetOrdinal != 2) {
                  fz.p();
                  return;
               }
               nextLabelProgress = 1.0F;
            } else if (hasLabel) {
               nextLabelProgress = 0.0F;
            } else {
               nextLabelProgress = 1.0F;
            }
         } else {
            nextLabelProgress = 1.0F;
         }
         impl.endReplaceGroup();
         Float targetLabelProgress = nextLabelProgress;
         transition.f();
         impl.startReplaceGroup(-709912974);
         impl.endReplaceGroup();
         j64 floatConverter = sdl.a;
         // labelProgress is built from the transition, the two values just derived, spatialSpec
         // and the float converter. It is shared by the label content, the progress provider and
         // the measure policy.
         luf labelProgress = yik.d(transition, initialLabelProgress, targetLabelProgress, spatialSpec, floatConverter, impl, 196608);
         a0a fastEffects = a0a.FastEffects;
         fme fastEffectsSpec = jkl.f(fastEffects, impl);
         fme slowEffectsSpec = jkl.f(a0a.SlowEffects, impl);
         dn7 placeholderCurrentPhase = (dn7) currentState.C();
         impl.startReplaceGroup(-1093194547);
         int placeholderOrdinal = placeholderCurrentPhase.ordinal();
         float currentPlaceholderAlpha;
         // Placeholder alpha by ordinal: 0 gives 1, 2 gives 0, and 1 gives 1 only without a label,
         // so with a label ordinal 1 yields 0.
         if (placeholderOrdinal != 0) {
            if (placeholderOrdinal != 1) {
               if (placeholderOrdinal != 2) {
                  fz.p();
                  return;
               }
               currentPlaceholderAlpha = 0.0F;
            } else if (!hasLabel) {
               currentPlaceholderAlpha = 1.0F;
            } else {
               currentPlaceholderAlpha = 0.0F;
            }
         } else {
            currentPlaceholderAlpha = 1.0F;
         }
         impl.endReplaceGroup();
         Float initialPlaceholderAlpha = currentPlaceholderAlpha;
         dn7 placeholderTargetPhase = (dn7) targetState.getValue();
         impl.startReplaceGroup(-1093194547);
         int placeholderTargetOrdinal = placeholderTargetPhase.ordinal();
         float nextPlaceholderAlpha;
         // This is the same placeholder table applied to the target phase; keep it in step with
         // the one above.
         if (placeholderTargetOrdinal != 0) {
            if (placeholderTargetOrdinal != 1) {
               if (placeholderTargetOrdinal != 2) {
                  fz.p();
                  return;
               }
               nextPlaceholderAlpha = 0.0F;
            } else if (!hasLabel) {
               nextPlaceholderAlpha = 1.0F;
            } else {
               nextPlaceholderAlpha = 0.0F;
            }
         } else {
            nextPlaceholderAlpha = 1.0F;
         }
         impl.endReplaceGroup();
         Float targetPlaceholderAlpha = nextPlaceholderAlpha;
         juf segment = transition.f();
         impl.startReplaceGroup(-984009111);
         // fastEffectsSpec is chosen when segment.e(focusedPhase, emptyPhase) is true, or when
         // segment.e(emptyPhase, focusedPhase) and segment.e(notEmptyPhase, emptyPhase) are both
         // false. In every other case slowEffectsSpec is used.
         fme placeholderSpec = segment.e(focusedPhase, emptyPhase) || !segment.e(emptyPhase, focusedPhase) && !segment.e(notEmptyPhase, emptyPhase) ? fastEffectsSpec : slowEffectsSpec;
         impl.endReplaceGroup();
         luf placeholderAlpha = yik.d(transition, initialPlaceholderAlpha, targetPlaceholderAlpha, placeholderSpec, floatConverter, impl, 196608);
         dn7 affixCurrentPhase = (dn7) currentState.C();
         impl.startReplaceGroup(-1258455321);
         int affixOrdinal = affixCurrentPhase.ordinal();
         float currentAffixAlpha;
         // Affix alpha follows the label-progress table: ordinals 0 and 2 give 1, and ordinal 1
         // gives 0 only when a label exists.
         if (affixOrdinal != 0) {
            if (affixOrdinal != 1) {
               if (affixOrdinal != 2) {
                  fz.p();
                  return;
               }
               currentAffixAlpha = 1.0F;
            } else if (hasLabel) {
               currentAffixAlpha = 0.0F;
            } else {
               currentAffixAlpha = 1.0F;
            }
         } else {
            currentAffixAlpha = 1.0F;
         }
         impl.endReplaceGroup();
         Float initialAffixAlpha = currentAffixAlpha;
         dn7 affixTargetPhase = (dn7) targetState.getValue();
         impl.startReplaceGroup(-1258455321);
         int affixTargetOrdinal = affixTargetPhase.ordinal();
         // targetAffixAlpha was set to 0 at its declaration, so ordinal 1 with a label needs no
         // branch of its own.
         if (affixTargetOrdinal != 0) {
            if (affixTargetOrdinal != 1) {
               if (affixTargetOrdinal != 2) {
                  fz.p();
                  return;
               }
               targetAffixAlpha = 1.0F;
            } else if (!hasLabel) {
               targetAffixAlpha = 1.0F;
            }
         } else {
            targetAffixAlpha = 1.0F;
         }
         impl.endReplaceGroup();
         Float finalAffixAlpha = targetAffixAlpha;
         transition.f();
         impl.startReplaceGroup(2126293195);
         impl.endReplaceGroup();
         // Unlike the placeholder, affix alpha is always built with fastEffectsSpec, whatever the
         // phase change.
         luf affixAlpha = yik.d(transition, initialAffixAlpha, finalAffixAlpha, fastEffectsSpec, floatConverter, impl, 196608);
         fme colorSpec = jkl.f(fastEffects, impl);
         dn7 colorTargetPhase = (dn7) targetState.getValue();
         impl.startReplaceGroup(-12973394);
         // switchMap turns the phase ordinal into a case number. Case 1 takes the small style's
         // color, and any other case takes the large style's color.
         int[] switchMap = ubf.$SwitchMap$unnamed$vdf;
         long converterColor;
         switch (switchMap[colorTargetPhase.ordinal()]) {
            case 1:
               converterColor = smallLabelColor;
               break;
            default:
               converterColor = largeLabelColor;
               break;
         }
         impl.endReplaceGroup();
         // The converter depends on the color space that xo2.e returns for the target color. It is
         // rebuilt only when impl.changed reports a new space or the slot still holds e03.a on
         // first composition; otherwise the remembered one is reused.
         fs2 colorSpace = xo2.e(converterColor);
         boolean colorSpaceChanged = impl.changed(colorSpace);
         Object remembered = impl.rememberedValue();
         zek empty = e03.a;
         if (colorSpaceChanged || remembered == empty) {
            g30 converterOwner = g30.s;
            k30 converterFactory = new k30(colorSpace, (byte) 2);
            j64 converter = new j64(converterOwner, converterFactory);
            impl.updateRememberedValue(converter);
            remembered = converter;
         }
         j64 textColorConverter = (j64) remembered;
         dn7 colorCurrentPhase = (dn7) currentState.C();
         impl.startReplaceGroup(-12973394);
         long initialTextColorValue;
         // The start color uses the same switch on the current phase, so start and end come from
         // one table.
         switch (switchMap[colorCurrentPhase.ordinal()]) {
            case 1:
               initialTextColorValue = smallLabelColor;
               break;
            default:
               initialTextColorValue = largeLabelColor;
               break;
         }
         impl.endReplaceGroup();
         xo2 initialTextColor = new xo2(initialTextColorValue);
         dn7 textColorTargetPhase = (dn7) targetState.getValue();
         impl.startReplaceGroup(-12973394);
         // smallLabelColor is reused as the target. Case 1 keeps it, and any other case overwrites
         // it with largeLabelColor, so from here on it may no longer hold the small style's color.
         switch (switchMap[textColorTargetPhase.ordinal()]) {
            case 1:
               break;
            default:
               smallLabelColor = largeLabelColor;
               break;
         }
         impl.endReplaceGroup();
         xo2 targetTextColor = new xo2(smallLabelColor);
         transition.f();
         impl.startReplaceGroup(1954111929);
         impl.endReplaceGroup();
         luf labelTextColor = yik.d(transition, initialTextColor, targetTextColor, colorSpec, textColorConverter, impl, 196608);
         targetState.getValue();
         impl.startReplaceGroup(-464752477);
         impl.endReplaceGroup();
         // The label content color gets its own converter, keyed on labelColor's color space and
         // cached the same way as the one above.
         fs2 labelColorSpace = xo2.e(labelColor);
         boolean labelColorSpaceChanged = impl.changed(labelColorSpace);
         Object rememberedLabelConverter = impl.rememberedValue();
         if (labelColorSpaceChanged || rememberedLabelConverter == empty) {
            g30 converterOwner = g30.s;
            k30 converterFactory = new k30(labelColorSpace, (byte) 2);
            j64 converter = new j64(converterOwner, converterFactory);
            impl.updateRememberedValue(converter);
            rememberedLabelConverter = converter;
         }
         j64 labelColorConverter = (j64) rememberedLabelConverter;
         transition.a.C();
         impl.startReplaceGroup(-464752477);
         impl.endReplaceGroup();
         // Both ends are labelColor, so the phase alone makes no difference between start and end
         // here.
         xo2 initialLabelColor = new xo2(labelColor);
         targetState.getValue();
         impl.startReplaceGroup(-464752477);
         impl.endReplaceGroup();
         xo2 targetLabelColor = new xo2(labelColor);
         transition.f();
         impl.startReplaceGroup(1190923886);
         impl.endReplaceGroup();
         luf labelContentColor = yik.d(transition, initialLabelColor, targetLabelColor, colorSpec, labelColorConverter, impl, 196608);
         // labelState is created on the first composition only and kept in its slot afterwards; it
         // is passed into the label content.
         Object rememberedLabelState = impl.rememberedValue();
         if (rememberedLabelState == empty) {
            rememberedLabelState = new tbf();
            impl.updateRememberedValue(rememberedLabelState);
         }
         tbf labelState = (tbf) rememberedLabelState;
         dx2 labelContent;
         xgf placeholderStyle;
         // Without a label there is no label content. placeholderStyle is bodyLarge in both
         // branches, because the else branch assigns it inside the qv9 arguments.
         if (label == null) {
            impl.startReplaceGroup(-1891724857);
            impl.endReplaceGroup();
            labelContent = null;
            placeholderStyle = bodyLarge;
         } else {
            impl.startReplaceGroup(-1891724856);
            labelContent = g2g.p(-1076580032, new qv9(placeholderStyle = bodyLarge, bodySmall, labelProgress, labelContentColor, overrideColor, labelTextColor, label, labelState), impl);
            impl.endReplaceGroup();
         }
         // The placeholder color uses the same priority as labelColor: disabled first, then
         // focused, then unfocused.
         long placeholderColor = !enabled ? colors.D : focused ? colors.B : colors.C;
         Object rememberedShowPlaceholder = impl.rememberedValue();
         // showPlaceholder is built from placeholderAlpha only when the slot is empty. Later
         // compositions reuse the first instance.
         if (rememberedShowPlaceholder == empty) {
            rememberedShowPlaceholder = hie.c(new oi(placeholderAlpha, (byte) 22));
            impl.updateRememberedValue(rememberedShowPlaceholder);
         }
         qpe showPlaceholder = (qpe) rememberedShowPlaceholder;
         dx2 placeholderContent;
         // A placeholder is composed only when one was supplied, value is empty and
         // showPlaceholder reads true. Any non-empty value leaves placeholderContent null.
         if (placeholder != null && value.length() == 0 && (Boolean) showPlaceholder.getValue()) {
            impl.startReplaceGroup(-1890614312);
            placeholderContent = g2g.p(1405547205, new rbf(placeholderAlpha, placeholderColor, placeholderStyle, placeholder), impl);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-1890217110);
            impl.endReplaceGroup();
            placeholderContent = null;
         }
         Object rememberedShowAffix = impl.rememberedValue();
         if (rememberedShowAffix == empty) {
            rememberedShowAffix = hie.c(new oi(affixAlpha, (byte) 23));
            impl.updateRememberedValue(rememberedShowAffix);
         }
         impl.startReplaceGroup(-1889500886);
         impl.endReplaceGroup();
         impl.startReplaceGroup(-1888924534);
         impl.endReplaceGroup();
         impl.startReplaceGroup(-1888749663);
         impl.endReplaceGroup();
         // The icon color has the same disabled, focused, unfocused priority. When icon is null,
         // iconContent stays null.
         long iconColor = !enabled ? colors.v : focused ? colors.t : colors.u;
         dx2 iconContent;
         if (icon == null) {
            impl.startReplaceGroup(-1888469888);
            impl.endReplaceGroup();
            iconContent = null;
         } else {
            impl.startReplaceGroup(-1888469887);
            iconContent = g2g.p(1334518521, new sbf(iconColor, icon), impl);
            impl.endReplaceGroup();
         }
         impl.startReplaceGroup(-1888176380);
         impl.endReplaceGroup();
         impl.startReplaceGroup(-1886778186);
         // labelSize starts as p9e(0L) and survives recomposition. The container content and the
         // measure policy both receive this one state object.
         Object rememberedLabelSize = impl.rememberedValue();
         if (rememberedLabelSize == empty) {
            rememberedLabelSize = SnapshotStateKt.mutableStateOf(new p9e(0L), SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(rememberedLabelSize);
         }
         MutableState labelSize = (MutableState) rememberedLabelSize;
         dx2 containerContent = g2g.p(528115858, new nb3(labelSize, position, contentPadding, container, (byte) 1), impl);
         // The progress provider wraps a getter bound to labelProgress's getValue, rather than a
         // float read at this point.
         hg progressGetter = new hg(labelProgress, qpe.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 8);
         vbf progressProvider = new vbf(progressGetter);
         // The measure policy is rebuilt when position's slot (bits 10-12) reads different, i.e.
         // (dirty & 0x1c00) == 2048, or when labelProgress changed. The non-short-circuit | makes
         // impl.changed run every time.
         boolean measureInvalid = (dirty & 0x1c00) == 2048 | impl.changed(labelProgress);
         Object measurePolicy = impl.rememberedValue();
         if (measureInvalid || measurePolicy == empty) {
            measurePolicy = new gnd(position, labelProgress, labelSize, (byte) 23);
            impl.updateRememberedValue(measurePolicy);
         }
         // The flags repack this function's bits into tql.b's slots. dirty >> 3 & 0x70 moves
         // innerTextField's bits 7-9 to 4-6, dirty << 18 & 0x70000000 moves position's bits 10-12
         // to 28-30, and dirty1 << 21 & 0xe000000 moves dirty1 bits 4-6 to 25-27. In the second
         // word, dirty1 >> 3 & 0xe000 moves contentPadding's bits 16-18 to 13-15.
         tql.b(innerTextField, placeholderContent, labelContent, null, iconContent, null, null, position, progressProvider, (Function1) measurePolicy, containerContent, null, contentPadding, impl,
               dirty >> 3 & 0x70 | 6 | dirty1 << 21 & 0xe000000 | dirty << 18 & 0x70000000, 0xe000 & dirty1 >> 3 | 0x180);
         impl.endReplaceGroup();
      } else {
         impl.skipToGroupEnd();
      }
      // A non-null scope receives a zic holding every argument plus the original changed and
      // changed1 words, not the computed dirty words.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new zic(value, innerTextField, position, label, placeholder, icon, enabled, interactionSource, contentPadding, colors, container, changed, changed1));
      }
   }

   /**
    * A restartable wrapper that passes color, textStyle and content to s6h.a. color and textStyle
    * are always checked with the composer, but content is checked only when the caller left its
    * slot at 0.
    */
   public static final void DecorationLabel(long color, xgf textStyle, Function2 content, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(396611577);
      int dirty = (impl.changed(color) ? 4 : 2) | changed | (impl.changed(textStyle) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(content) ? 256 : 128;
      }
      // Mask 0x93 covers bit 0 and the low slot bits 1, 4 and 7. A value of 146 means all three
      // slots read same and there is no force, so the body is skipped.
      if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // dirty & 0x3fe drops bit 0 and forwards the three slots (bits 1-9) unchanged to s6h.a.
         s6h.a(color, textStyle, content, impl, dirty & 0x3fe);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new qbf(color, textStyle, content, changed));
      }
   }

   /**
    * Wraps color as an xo2, passes it through a83.a.a, and gives the result together with content
    * to a4l.a.
    */
   public static final void TextFieldIcon(long color, Function2 content, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(590397809);
      int dirty = (impl.changed(color) ? 4 : 2) | changed | (impl.changedInstance(content) ? 32 : 16);
      // Mask 0x13 covers bit 0 and the low bits of the two slots, so 18 means both read same with
      // no force.
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         a4l.a(a83.a.a(new xo2(color)), content, impl, dirty & 0x70 | 8);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new iw(color, content, changed));
      }
   }

   /**
    * Draws a clickable card for item. An image fills a box given corner shape acd.b(8.0F), a
    * gradient band at the box bottom holds a row with item.icon and the title from item.titleRes,
    * and item.badge is drawn when the badge flag is true. The modifier argument reaches only the
    * outermost node.
    */
   public static final void ErrorSupportingText(Modifier modifier, OverflowMode item, Function0 onClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-432226375);
      // Only the item and onClick slots are checked here; modifier's slot bits come straight from
      // changed.
      int dirty = changed | (impl.changedInstance(item) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
      if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         int itemBits = dirty & 0x70;
         // itemBits == 32 means item's slot already reads "different", and the impl.f call
         // still runs.
         boolean itemChanged = itemBits == 32 | impl.changed(item);
         Object remembered = impl.rememberedValue();
         zek empty = e03.a;
         // The mutable state is rebuilt from item.badgeVisible whenever item differs. Any value
         // written into it therefore lasts only while the same item is passed.
         if (itemChanged || remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(item.badgeVisible, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(remembered);
         }
         MutableState badgeState = (MutableState) remembered;
         boolean badgeStateChanged = impl.changed(badgeState);
         // The handler is rebuilt when onClick's slot reads different ((dirty & 0x380) == 256),
         // when item changed, or when a new badgeState was created. The non-short-circuit |
         // evaluates every check.
         boolean clickInvalid = (dirty & 0x380) == 256 | ((itemBits == 32 | impl.changedInstance(item)) | badgeStateChanged);
         Object clickHandler = impl.rememberedValue();
         if (clickInvalid || clickHandler == empty) {
            clickHandler = new ErrorClickHandler(item, onClick, badgeState, (byte) 1);
            impl.updateRememberedValue(clickHandler);
         }
         // Only the outer node gets the caller's modifier and the click handler; every inner node
         // starts from Modifier.Companion.
         Modifier clickableModifier = oad.l(modifier, false, null, null, null, (Function0) clickHandler, 15);
         hh1 topStart = w47.b;
         zk9 outerPolicy = hr1.c(topStart, false);
         int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         mob localMap = impl.getCurrentCompositionLocalMap();
         Modifier outerModifier = u3l.f(impl, clickableModifier);
         // Each layout node follows one order: start a reusable node, create it while inserting or
         // reuse the existing one, set the measure policy, local map, key hash and modifier, and
         // later close it with endNode. In this function the five startReusableNode calls are
         // matched by five endNode calls.
         impl.startReusableNode();
         boolean inserting = impl.S;
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         rx2 setMeasurePolicy = unl.i;
         dtl.i(impl, setMeasurePolicy, outerPolicy);
         rx2 setLocalMap = unl.h;
         dtl.i(impl, setLocalMap, localMap);
         Integer keyHash = hashCode;
         rx2 setKeyHash = unl.l;
         dtl.i(impl, setKeyHash, keyHash);
         dtl.h(impl);
         rx2 setModifier = unl.f;
         dtl.i(impl, setModifier, outerModifier);
         // Card box: wbk.d applies the shape from acd.b(8.0F) to a fresh Modifier.Companion, and
         // everything nested below shares that box.
         zbd cornerShape = acd.b(8.0F);
         Modifier.Companion baseModifier = Modifier.Companion;
         Modifier clippedModifier = wbk.d(baseModifier, cornerShape);
         zk9 cardPolicy = hr1.c(topStart, false);
         int cardHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         mob cardLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier cardModifier = u3l.f(impl, clippedModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         dtl.i(impl, setMeasurePolicy, cardPolicy);
         dtl.i(impl, setLocalMap, cardLocalMap);
         zx4.v(cardHashCode, impl, setKeyHash, impl);
         dtl.i(impl, setModifier, cardModifier);
         mg7 image = sd.h(item.image, 1, impl, 48);
         Modifier imageModifier = x9e.d(baseModifier, 1.0F);
         nw5 imageScale = x83.a;
         qpe badgeVisible = badgeState;
         v9l.a(image, null, imageModifier, null, imageScale, 0.0F, null, impl, 1573296, 0, 1976);
         // The gradient band gets width factor 1.0 through x9e.d and ratio 4.4615383 through
         // dt7.f, and is aligned with w47.i inside the box scope.
         Modifier gradientSize = dt7.f(x9e.d(baseModifier, 1.0F), 4.4615383F);
         hh1 bottomAlignment = w47.i;
         rr1 boxScope = rr1.a;
         Modifier gradientAligned = boxScope.a(gradientSize, bottomAlignment);
         // This is a two-stop color list, from xo2.k to the color that ytk.d returns for
         // 3003121664L, passed to mul.L with 14 and 0.0F.
         xo2[] gradientColors = new xo2[2];
         long transparent = xo2.k;
         gradientColors[0] = new xo2(transparent);
         long shade = ytk.d(3003121664L);
         gradientColors[1] = new xo2(shade);
         Modifier gradientModifier = v19.b(gradientAligned, mul.L(14, 0.0F, so2.o(gradientColors)), null, 6);
         hh1 center = w47.f;
         zk9 gradientPolicy = hr1.c(center, false);
         int gradientHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         mob gradientLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier gradientNodeModifier = u3l.f(impl, gradientModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         dtl.i(impl, setMeasurePolicy, gradientPolicy);
         dtl.i(impl, setLocalMap, gradientLocalMap);
         zx4.v(gradientHashCode, impl, setKeyHash, impl);
         dtl.i(impl, setModifier, gradientNodeModifier);
         // This row sits inside the gradient box and holds the icon cell followed by the title.
         Modifier rowModifier = x9e.d(baseModifier, 1.0F);
         gh1 verticalAlignment = w47.l;
         mdd rowPolicy = ldd.a(bd0.a, verticalAlignment, impl, 48);
         int rowHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         mob rowLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier rowNodeModifier = u3l.f(impl, rowModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         dtl.i(impl, setMeasurePolicy, rowPolicy);
         dtl.i(impl, setLocalMap, rowLocalMap);
         zx4.v(rowHashCode, impl, setKeyHash, impl);
         dtl.i(impl, setModifier, rowNodeModifier);
         // These are the weight guards: a weight must be above zero and is capped at
         // Float.MAX_VALUE. The values 44 and 130 pass both and are used as written.
         float iconWeight = 44.0F;
         if (!(44.0F > 0.0)) {
            vl7.a("invalid weight; must be greater than zero");
         }
         yg8 iconCell = new yg8(44.0F > Float.MAX_VALUE ? Float.MAX_VALUE : iconWeight, true);
         zk9 iconPolicy = hr1.c(center, false);
         int iconHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         mob iconLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier iconNodeModifier = u3l.f(impl, iconCell);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         dtl.i(impl, setMeasurePolicy, iconPolicy);
         dtl.i(impl, setLocalMap, iconLocalMap);
         zx4.v(iconHashCode, impl, setKeyHash, impl);
         dtl.i(impl, setModifier, iconNodeModifier);
         // Draws item.icon with x9e.k(baseModifier, 24.0F) inside a box using the w47.f alignment.
         v9l.a(item.icon, null, x9e.k(baseModifier, 24.0F), null, null, 0.0F, null, impl, 432, 0, 2040);
         impl.endNode();
         // The title string is resolved from item.titleRes. mp0 receives minimum sml.i(8), maximum
         // sml.i(14) and step sml.h(0.25), and the fontSize and lineHeight are both sml.i(14).
         String title = pgl.d(impl, item.titleRes);
         long white = xo2.e;
         long fontSize = sml.i(14);
         b96 fontWeight = b96.e;
         if (!(130.0F > 0.0)) {
            vl7.a("invalid weight; must be greater than zero");
         }
         yg8 titleCell = new yg8(130.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 130.0F, true);
         long lineHeight = sml.i(14);
         long minSize = sml.i(8);
         long maxSize = sml.i(14);
         long sizeStep = sml.h(0.25);
         wef.a(title, titleCell, white, new mp0(minSize, maxSize, sizeStep), fontSize, fontWeight, 0L, null, lineHeight, 0, false, 0, 0, null, null, impl, 1597824, 48,
               260000);
         // These close the row, the gradient box and the card box, in that order. The badge below
         // is therefore a child of the outer clickable box, outside the box given the corner
         // shape.
         impl.endNode();
         impl.endNode();
         impl.endNode();
         // The badge is drawn only while badgeState reads true. It is aligned with w47.d, sized 16
         // through x9e.e, and shifted by 0 and -8 through q3l.e.
         if ((Boolean) badgeVisible.getValue()) {
            impl.startReplaceGroup(-1124033308);
            v9l.a(item.badge, null, q3l.e(x9e.e(boxScope.a(baseModifier, w47.d), 16.0F), 0.0F, -8.0F, 1), null, null, 0.0F, null, impl, 48,
                  0, 2040);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-1123745969);
            impl.endReplaceGroup();
         }
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // Tag 1 is passed here; HelperSupportingText passes 0 to the same restart class.
         scope.updateScope(new FeatureCardRestartLambda(modifier, item, onClick, changed, (byte) 1));
      }
   }

   /**
    * Shows MoreFeaturesChip with index, the label_more_features string and content composed from
    * source.
    */
   public static final void MoreFeaturesButton(Modifier.Companion modifier, int index, SubjectSource source, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(1054489663);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(index) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // When the caller set bit 0x200, source is compared by instance with changedInstance;
         // otherwise it is compared by value with changed.
         dirty |= ((changed & 0x200) == 0 ? impl.changed(source) : impl.changedInstance(source)) ? 256 : 128;
      }
      if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // The flags forward modifier's bits (dirty & 0xe) and index's bits (dirty & 0x70), with
         // 0x30000 added as a fixed value.
         MoreFeaturesChip.show(modifier, index, R.string.label_more_features, 0, null, g2g.p(-978277867, new BodyTaskCallback(source, (byte) 5), impl), impl,
               dirty & 0xe | 0x30000 | dirty & 0x70, 24);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MergedRestartLambda(modifier, index, source, changed, (byte) 23));
      }
   }

   /**
    * Uses the same badge state and click-handler rules as ErrorSupportingText, but with handler
    * tag 0 and a column layout. An image box with corner shape acd.b(4.0F) carries a gradient band
    * of height 26 at its bottom, and the title sits below it.
    */
   public static final void HelperSupportingText(Modifier modifier, OverflowMode item, Function0 onClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-459203651);
      int dirty = changed | (impl.changedInstance(item) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
      if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         int itemBits = dirty & 0x70;
         boolean itemChanged = itemBits == 32 | impl.changed(item);
         Object remembered = impl.rememberedValue();
         zek empty = e03.a;
         if (itemChanged || remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(item.badgeVisible, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(remembered);
         }
         MutableState badgeState = (MutableState) remembered;
         boolean badgeStateChanged = impl.changed(badgeState);
         boolean clickInvalid = (dirty & 0x380) == 256 | ((itemBits == 32 | impl.changedInstance(item)) | badgeStateChanged);
         Object clickHandler = impl.rememberedValue();
         if (clickInvalid || clickHandler == empty) {
            clickHandler = new ErrorClickHandler(item, onClick, badgeState, (byte) 0);
            impl.updateRememberedValue(clickHandler);
         }
         Modifier clickableModifier = oad.l(modifier, false, null, null, null, (Function0) clickHandler, 15);
         hh1 topStart = w47.b;
         zk9 outerPolicy = hr1.c(topStart, false);
         int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         mob localMap = impl.getCurrentCompositionLocalMap();
         Modifier outerModifier = u3l.f(impl, clickableModifier);
         impl.startReusableNode();
         boolean inserting = impl.S;
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         rx2 setMeasurePolicy = unl.i;
         dtl.i(impl, setMeasurePolicy, outerPolicy);
         rx2 setLocalMap = unl.h;
         dtl.i(impl, setLocalMap, localMap);
         Integer keyHash = hashCode;
         rx2 setKeyHash = unl.l;
         dtl.i(impl, setKeyHash, keyHash);
         dtl.h(impl);
         rx2 setModifier = unl.f;
         dtl.i(impl, setModifier, outerModifier);
         fh1 horizontalAlignment = w47.o;
         // The column policy comes from bd0.c and horizontal alignment w47.o; the column's own
         // modifier is just Modifier.Companion.
         ws2 columnPolicy = us2.a(bd0.c, horizontalAlignment, impl, 48);
         int columnHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         mob columnLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier.Companion baseModifier = Modifier.Companion;
         Modifier columnModifier = u3l.f(impl, baseModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         dtl.i(impl, setMeasurePolicy, columnPolicy);
         dtl.i(impl, setLocalMap, columnLocalMap);
         zx4.v(columnHashCode, impl, setKeyHash, impl);
         dtl.i(impl, setModifier, columnModifier);
         Modifier clippedModifier = wbk.d(baseModifier, acd.b(4.0F));
         zk9 imagePolicy = hr1.c(topStart, false);
         int imageHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         mob imageLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier imageBoxModifier = u3l.f(impl, clippedModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         dtl.i(impl, setMeasurePolicy, imagePolicy);
         dtl.i(impl, setLocalMap, imageLocalMap);
         zx4.v(imageHashCode, impl, setKeyHash, impl);
         dtl.i(impl, setModifier, imageBoxModifier);
         // The image is loaded with argument 0 (the other card passes 1), given ratio 0.82417583
         // through dt7.f, and drawn with x83.d.
         mg7 image = sd.h(item.image, 0, impl, 48);
         Modifier imageModifier = dt7.f(x9e.d(baseModifier, 1.0F), 0.82417583F);
         w1a imageScale = x83.d;
         qpe badgeVisible = badgeState;
         v9l.a(image, null, imageModifier, null, imageScale, 0.0F, null, impl, 1573296, 0, 1976);
         Modifier gradientWidth = x9e.d(baseModifier, 1.0F);
         hh1 bottomAlignment = w47.i;
         rr1 boxScope = rr1.a;
         Modifier gradientModifier = x9e.e(boxScope.a(gradientWidth, bottomAlignment), 26.0F);
         xo2[] gradientColors = new xo2[2];
         long transparent = xo2.k;
         gradientColors[0] = new xo2(transparent);
         long shade = ytk.d(3003121664L);
         gradientColors[1] = new xo2(shade);
         // The gradient is emitted through qel.g without a startReusableNode here, so the next
         // endNode closes the image box.
         qel.g(impl, v19.b(gradientModifier, mul.L(14, 0.0F, so2.o(gradientColors)), null, 6));
         impl.endNode();
         // Title color comes from ytk.d(3423541034L). mp0 receives minimum sml.i(6), maximum
         // sml.i(12) and step sml.h(0.25), x8f(3) and 2 are passed to wef.a, and the height 32
         // follows a top value of 6 given to f4l.l.
         String title = pgl.d(impl, item.titleRes);
         long titleColor = ytk.d(3423541034L);
         long fontSize = sml.i(12);
         Modifier titleModifier = x9e.e(f4l.l(baseModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), 32.0F);
         long minSize = sml.i(6);
         long maxSize = sml.i(12);
         long sizeStep = sml.h(0.25);
         wef.a(title, titleModifier, titleColor, new mp0(minSize, maxSize, sizeStep), fontSize, null, 0L, new x8f(3), 0L, 0, false, 2, 0, null, null, impl, 25008,
               24576, 244704);
         impl.endNode();
         // The badge is drawn only while the flag reads true, sized 12 and shifted by 0 and -6, as
         // a child of the outer clickable box.
         if ((Boolean) badgeVisible.getValue()) {
            impl.startReplaceGroup(-833833996);
            v9l.a(item.badge, null, q3l.e(x9e.e(boxScope.a(baseModifier, w47.d), 12.0F), 0.0F, -6.0F, 1), null, null, 0.0F, null, impl, 48,
                  0, 2040);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-833546657);
            impl.endReplaceGroup();
         }
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FeatureCardRestartLambda(modifier, item, onClick, changed, (byte) 0));
      }
   }

   /**
    * Any non-null position maps to w47.n. A null position fails the instanceof test and goes to
    * m45.k with the "Unknown position: " prefix; if that call returns, null is returned.
    */
   public static final fh1 toAlignment(ybf position) {
      if (position instanceof ybf) {
         return w47.n;
      }
      m45.k(position, "Unknown position: ");
      return null;
   }
}
