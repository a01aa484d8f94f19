/*
 * Builds two Compose dialog bodies and holds unrelated layout and URL helpers. showConfirmDialog
 * lays out a rounded white column with a title, a message, a divider and a row of confirm and
 * cancel buttons; showTipDialog lays out a column with a tip title, the message and one full-width
 * button. Both fold each argument's change state into a dirty mask, skip the body when nothing
 * changed, and register a restart lambda holding the same arguments when the group ends. The
 * remaining methods compute node bounds, fit width constraints, build a painter modifier and
 * dispatch omid-native URLs.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.net.Uri;
import android.text.TextUtils;

import com.zalnero.removal.R;

import java.util.HashMap;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeDialogs {
   /**
    * onConfirm, onCancel and message must be non-null; the getClass calls throw a
    * NullPointerException straight away otherwise.
    */
   public static final void showConfirmDialog(Function0 onConfirm, Function0 onCancel, String title, String message, String cancelText, String confirmText, Composer $composer, int $changed) {
      onConfirm.getClass();
      onCancel.getClass();
      message.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(102343856);
      // Each argument owns three bits where the low one means unchanged and the next means
      // changed: onConfirm 2/4, onCancel 16/32, message 1024/2048, cancelText 8192/16384,
      // confirmText 65536/131072. The title slot is always written as unchanged (0x80), so a
      // different title does not by itself make the body run.
      int $dirty = $changed | (composer.changedInstance(onConfirm) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16) | 0x80
            | (composer.changed(message) ? 2048 : 1024)
            | (composer.changed(cancelText) ? 16384 : 8192) | (composer.changed(confirmText) ? 131072 : 65536);
      String resolvedTitle;
      // The mask keeps the force bit and each slot's low bit; the body is skipped only when the
      // result equals 74898, that is force clear and every slot unchanged. Example: if only
      // message changed, its slot holds 2048 instead of 1024, the masked value becomes 73874, and
      // the body runs.
      if (composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
         composer.startDefaults();
         int dirtyDefaults;
         // The default title is only resolved when the caller did not pass one in.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            // The caller's bit 0 is set and defaults are still valid, so the defaults group is
            // skipped and the passed title is kept.
            composer.skipToGroupEnd();
            dirtyDefaults = $dirty & ~0x380;
            resolvedTitle = title;
         } else {
            // Otherwise the title argument is ignored and the permission_title string resource is
            // used; both branches clear the title slot's bits from the mask.
            resolvedTitle = StringResources_androidKt.stringResource(R.string.permission_title, composer, 0);
            dirtyDefaults = $dirty & ~0x380;
         }

         composer.endDefaults();
         Modifier.Companion modifier = Modifier.Companion;
         Modifier background = BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), PackedColor.White, ShapeKt.roundedCorner(8.0F));
         Alignment horizontalAlignment = Alignment.Companion.getTopStart();
         MeasurePolicy columnPolicy = ThemeDefaults2.remember(Arrangement.INSTANCE.getSpaceBetween(), horizontalAlignment, composer, 48);
         int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
         ComposeUiNode.Companion.getClass();
         // A layout node is created when inserting and reused otherwise; the updaters below then
         // push the measure policy, composition locals, key hash and modifier into it in this
         // order, and it stays open until its endNode.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Untracked setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
         ComposeSlot.set(composer, setMeasurePolicy, columnPolicy);
         Untracked setLocalMap = NodeUpdaters.SetCompositionLocalMap;
         ComposeSlot.set(composer, setLocalMap, localMap);
         Integer hashKey = compositeKeyHash;
         Untracked setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         ComposeSlot.set(composer, setKeyHash, hashKey);
         ComposeSlot.reconcile(composer);
         Untracked setModifier = NodeUpdaters.SetModifier;
         ComposeSlot.set(composer, setModifier, materialized);
         long primary = ColorTokens2.Primary;
         // The title uses the primary color with its alpha set to 1; the message below keeps the
         // primary color as it is.
         long titleColor = PackedColor.copyColor(primary, 1.0F, 0.0F, 0.0F, 0.0F, 14);
         FontFamily fontFamily = FontFamily.Default;
         long titleSize = ComposeUtils8.packInt(16);
         TextComposables.text(resolvedTitle, PaddingModifiers.padding(modifier, 40.0F, 20.0F, 40.0F, 0.0F, 8), titleColor, null, titleSize, fontFamily, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null,
               null, composer, 1597440, 0, 261032);
         long messageSize = ComposeUtils8.packInt(14);
         TextComposables.text(message, PaddingModifiers.paddingSymmetric(modifier, 40.0F, 25.0F), primary, null, messageSize, null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composer,
               0xe & dirtyDefaults >> 9 | 0x6030, 0, 261096);
         long dividerColor = ColorTokens2.BackgroundEmpty;
         DividerKt.drawColoredBox(null, 0.0F, dividerColor, composer, 0, 3);
         // The button row is a second layout node nested inside the column, built with the same
         // create-or-reuse steps.
         Modifier rowModifier = ModifierCombinators.fillRemaining(SizeModifiers.fillMaxWidth(modifier, 1.0F));
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 0);
         int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeSlot.set(composer, setMeasurePolicy, rowPolicy);
         ComposeSlot.set(composer, setLocalMap, rowLocalMap);
         MiscUtils3.applyPair(rowKeyHash, composer, setKeyHash, composer);
         ComposeSlot.set(composer, setModifier, rowMaterialized);
         if (!(1.0F > 0.0)) {
            Preconditions5.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // Each button gets the same weight of 1, capped at Float.MAX_VALUE.
         LayoutModifierElement confirmWeight = new LayoutModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         LambdaContent confirmLabel = AppUtils.composableLambda(1126356167, new DialogButtonText(confirmText, (byte) 0), composer);
         // dirtyDefaults & 0xe hands onConfirm's own slot bits to the button's click slot, so the
         // button sees a change only when onConfirm changed.
         Buttons.OutlinedButton(onConfirm, confirmWeight, false, null, null, null, confirmLabel, composer, dirtyDefaults & 0xe | 0x30000000, 508);
         DividerKt.drawTintedBox(null, 0.0F, dividerColor, composer, 0, 3);
         // onCancel's slot reads 32 only when it changed; then, or when nothing is remembered yet,
         // a new DeferredAction3 wrapping onCancel is stored, otherwise the remembered one is
         // reused so the cancel button keeps receiving the same click instance.
         int cancelChanged = (dirtyDefaults & 0x70) == 32 ? 1 : 0;
         Object remembered = composer.rememberedValue();
         if (cancelChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = new DeferredAction3(onCancel, (byte) 22);
            composer.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0) remembered;
         if (!(1.0F > 0.0)) {
            Preconditions5.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         Buttons.OutlinedButton(onClick, new LayoutModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null, null,
               AppUtils.composableLambda(214893886, new DialogButtonText(cancelText, (byte) 1), composer), composer, 805306368, 508);
         // The first endNode closes the button row and the second closes the column, matching the
         // two startReusableNode calls in reverse order.
         composer.endNode();
         composer.endNode();
      } else {
         // Nothing changed, so the whole group is skipped and the title argument is passed on as
         // given.
         composer.skipToGroupEnd();
         resolvedTitle = title;
      }

      // When a scope is returned, it gets a lambda holding the same arguments, with the resolved
      // title, so this call can rerun on its own; the caller's $changed is passed, not $dirty.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeDialogs2(onConfirm, onCancel, resolvedTitle, message, cancelText, confirmText, $changed, (byte) 0));
      }

   }

   public static final void showTipDialog(String message, Function0 onConfirm, Composer $composer, int $changed) {
      onConfirm.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(1070802345);
      // Only two slots here: message at 2/4 and onConfirm at 16/32.
      int $dirty = $changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
      // Mask 0x13 keeps the force bit and both low bits; the body is skipped only when the result
      // is 18. Example: onConfirm changed gives 32 in place of 16, so the masked value is 2 and
      // the body runs.
      if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         Modifier.Companion modifier = Modifier.Companion;
         Modifier background = BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), PackedColor.White, ShapeKt.roundedCorner(8.0F));
         Alignment horizontalAlignment = Alignment.Companion.getTopStart();
         MeasurePolicy columnPolicy = ThemeDefaults2.remember(Arrangement.INSTANCE.getSpaceBetween(), horizontalAlignment, composer, 48);
         int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposeSlot.set(composer, NodeUpdaters.SetMeasurePolicy, columnPolicy);
         ComposeSlot.set(composer, NodeUpdaters.SetCompositionLocalMap, localMap);
         Integer hashKey = compositeKeyHash;
         ComposeSlot.set(composer, NodeUpdaters.SetCompositeKeyHash, hashKey);
         ComposeSlot.reconcile(composer);
         ComposeSlot.set(composer, NodeUpdaters.SetModifier, materialized);
         // Unlike the confirm dialog, the title here is not an argument; it is always the
         // dialog_tip string resource.
         String tipTitle = StringResources_androidKt.stringResource(R.string.dialog_tip, composer, 0);
         int tipStyle = ColorTokens2.TipStyle;
         long primary = ColorTokens2.Primary;
         TextComposables.text(tipTitle, PaddingModifiers.padding(modifier, 20.0F, 14.0F, 20.0F, 0.0F, 8), primary, null, ComposeUtils8.packInt(16), FontFamily.Default, 0L, null, 0L, 0, false, 0, 0,
               null, null, composer, 1597440, 0, 262056);
         TextComposables.text(message, PaddingModifiers.padding(modifier, 30.0F, 30.0F, 30.0F, 0.0F, 8), primary, null, ComposeUtils8.packInt(14), null, 0L, new TextOverflowValue(3), 0L, 0, false, 0,
               0, null, null, composer, $dirty & 0xe | 0x6000, 0, 261096);
         long dividerColor = ColorTokens2.BackgroundEmpty;
         DividerKt.drawColoredBox(PaddingModifiers.padding(modifier, 0.0F, 36.0F, 0.0F, 0.0F, 13), 0.0F, dividerColor, composer, 6, 2);
         Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         long buttonContent = ColorTokens2.ButtonContent;
         ButtonPalette buttonColors = ColorTokens2.buttonColors(4, PackedColor.Transparent, buttonContent);
         // The full-width button uses colors built from Transparent and ButtonContent; ($dirty >>
         // 3) & 0xe moves onConfirm's bits 4 to 6 down to 1 to 3, so a changed onConfirm (32)
         // arrives as 4.
         Buttons.Button(onConfirm, buttonModifier, false, DialogShapes.BottomButton, buttonColors, null, null, null, TipDialogContent.ConfirmLabel, composer, $dirty >> 3 & 0xe | 0x30000c30, 484);
         // Only one node is open in this dialog, so a single endNode closes the column.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeDialogs3(message, onConfirm, $changed, (byte) 0));
      }

   }

   /**
    * A detached node gets BodyBounds.Empty without its coordinator being looked up. With
    * useFinalPass the coordinator's own body bounds are returned; otherwise BoundsSource supplies
    * the bounds for that coordinator, with includeMotionFrameOfReference passed through.
    */
   public static final BodyBounds bodyBoundsOf(ModifierNode2 $this$bodyBoundsOf, boolean useFinalPass, boolean includeMotionFrameOfReference) {
      if (!$this$bodyBoundsOf.getNode().isAttached()) {
         return BodyBounds.Empty;
      }

      if (!useFinalPass) {
         LayoutCoordinator coordinator = NodeCoordinators.requireCoordinator($this$bodyBoundsOf, 8);
         return BoundsSource.getBounds(coordinator).boundsFor(coordinator, includeMotionFrameOfReference);
      }

      return NodeCoordinators.requireCoordinator($this$bodyBoundsOf, 8).getBodyBounds();
   }

   /**
    * Only the width is fitted; the result is built from 0, the chosen width, 0 and the incoming
    * max height. The max width stays Integer.MAX_VALUE unless the incoming width is bounded and
    * either minConstraints is set or condition is 2, 4 or 5. When min width equals that max it is
    * used directly; otherwise the rounded value is clamped into [minWidth, maxWidth]. Example:
    * bounded min 50 and max 50 with minConstraints true gives 50 whatever the value.
    */
   public static final long fitConstraints(long $this$fitConstraints, boolean minConstraints, int condition, float value) {
      int maxWidth;
      if (!minConstraints && condition != 2 && condition != 4 && condition != 5 || !Constraints.hasBoundedWidth($this$fitConstraints)) {
         maxWidth = Integer.MAX_VALUE;
      } else {
         maxWidth = Constraints.maxWidth($this$fitConstraints);
      }

      return ConstraintsBuilder.fixed(0, Constraints.minWidth($this$fitConstraints) != maxWidth
            ? EditorUtils.coerceInInt(CloneToolUi.roundUpToInt(value), Constraints.minWidth($this$fitConstraints), maxWidth)
            : maxWidth, 0, Constraints.maxHeight($this$fitConstraints));
   }

   /**
    * Each mask bit marks a defaulted argument: 4 gives centre alignment, 0x10 alpha 1 and 0x20 no
    * color filter; painter and contentScale are always taken as given, and the painter modifier is
    * appended after the incoming chain.
    */
   public static Modifier paintModifier$default(Modifier modifier, Painter painter, LongTransform alignment, LongBinaryOp contentScale, float alpha, ColorFilter colorFilter, int mask) {
      LongTransform resolvedAlignment = (mask & 4) != 0 ? Alignment.Companion.getCenter() : alignment;
      float resolvedAlpha = (mask & 0x10) != 0 ? 1.0F : alpha;
      ColorFilter resolvedColorFilter = (mask & 0x20) != 0 ? null : colorFilter;
      return modifier.then(new PainterModifier(painter, resolvedAlignment, contentScale, resolvedAlpha, resolvedColorFilter));
   }

   /**
    * Returns false when the URL is null, lacks the omid-native prefix, cannot be parsed or has a
    * different parsed scheme; every other URL counts as handled and returns true, unless logging a
    * failure itself throws.
    */
   public static boolean handleOmidUrl(String url) {
      if (url != null && url.startsWith("omid-native")) {
         Uri uri;
         Exception failure;
         handled: {
            String method;
            try {
               uri = Uri.parse(url);
               if (!"omid-native".equals(uri.getScheme())) {
                  return false;
               }

               try {
                  method = uri.getQueryParameter("method");
                  // A missing or empty method is treated as handled with no further action.
                  if (TextUtils.isEmpty(method)) {
                     uri.toString();
                     return true;
                  }
               } catch (Exception e) {
                  failure = e;
                  break handled;
               }
            } catch (Exception e) {
               return false;
            }

            // Only the attest method does any work; any other method is accepted and ignored.
            if (!method.equals("attest")) {
               return true;
            }

            try {
               // Every query parameter is copied into the map with the first value for its name;
               // the map and its mechanism entry then go to attestWith with the application
               // context.
               HashMap map = new HashMap<>();
               for (String name : uri.getQueryParameterNames()) {
                  map.put(name, uri.getQueryParameter(name));
               }

               try {
                  String mechanism = (String) map.get("mechanism");
                  WidgetHelpers.attestWith(AppHolder.INSTANCE.application.getApplicationContext(), mechanism, new DelegateHolder3(map));
                  return true;
               } catch (Exception e) {
                  // A failed attestation is logged, but the URL still counts as handled.
                  SdkLogger.logError("Error processing attestation request in OmidNativeUrlHandler", e);
                  return true;
               }
            } catch (Exception e) {
               failure = e;
            }
         }

         // Failures while reading the method or the parameter names land here, with the exception
         // kept in failure for the log entry.
         try {
            String uriString = uri.toString();
            // Presizes the builder: 44 is the length of the fixed text around the URL, 43 prefix
            // characters plus the closing bracket.
            int capacity = String.valueOf(uriString).length() + 44;
            SdkLogger.logError(new StringBuilder(capacity).append("OmidNativeUrlHandler failed to handle url [").append(uriString).append("]")
                  .toString(), failure);
            return true;
         } catch (Exception e) {
         }

         return false;
      }

      return false;
   }
}
