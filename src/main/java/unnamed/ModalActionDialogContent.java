/*
 * Draws one of several dialog bodies with Jetpack Compose, chosen by the variant byte, each wired
 * to the same two callbacks. Variants 0 and 5 build their layout node by node in place. Each node
 * is opened with startReusableNode, created on first composition or reused later, given a measure
 * policy, composition locals, key hash and modifier, then filled and closed. The other variants
 * pass both callbacks to a separate dialog composable, so changes to those screens belong there,
 * not in this switch.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class ModalActionDialogContent implements Function2 {
	/**
	 * Picks the branch in invoke. Any value other than 0 through 8, negative bytes included, falls
	 * to the default photo dialog.
	 */
	public final byte variant;
	/**
	 * Every delegate receives this first. In variant 0 it is the first button's click; in variant
	 * 5 both the cancel button and the close icon call it.
	 */
	public final Function0 primaryAction;
	/**
	 * Every delegate receives this second. It drives the confirm button in variant 0 and the retry
	 * button in variant 5.
	 */
	public final Function0 secondaryAction;

	public ModalActionDialogContent(Function0 function0, Function0 function02, byte b) {
		this.variant = b;
		this.primaryAction = function0;
		this.secondaryAction = function02;
	}

	public ModalActionDialogContent(Function0 function0, Function0 function02, int i, byte b) {
		this.variant = b;
		this.primaryAction = function0;
		this.secondaryAction = function02;
	}

	/**
	 * Compose calls this with the Composer and the changed-flags integer. Only variants 0, 5 and 6
	 * read that integer; the rest pass a fixed mask built by updateChangedFlags.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Function0 function = this.primaryAction;
		Function0 function0 = this.secondaryAction;
		Unit unit = Unit.INSTANCE;
		byte b = this.variant;
		// The center arrangement lays out the 44-high button strips; the spaceBetween arrangement
		// lays out the white card containers.
		Arrangement.HorizontalOrVertical arrangementSpec = Arrangement.INSTANCE.getCenter();
		Arrangement.HorizontalOrVertical spacingArrangement = Arrangement.INSTANCE.getSpaceBetween();
		// Node factory handed to createNode whenever a new layout node must be inserted.
		SharedConfig sharedConfig = NodeFactories.sharedConfig;
		switch (b) {
			case 0: {
				Composer composer = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				// The low two bits of the changed flags feed shouldExecute together with bit 0.
				// shouldExecute decides whether the body runs or the branch skips to its group
				// end.
				boolean changed = (intValue & 3) != 2;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(changed, intValue & 1)) {
					long j = PackedColor.White;
					Modifier.Companion modifier = Modifier.Companion;
					// The card is a fixed 284 wide, with a white background and corners rounded at
					// 8.
					Modifier modifier2p = SizeModifiers.width(BackgroundModifier2.background(modifier, j, DpValue.roundedCorners(8.0f)), 284.0f);
					// The remembered value becomes the card's measure policy, spacing children
					// with spaceBetween and centring them horizontally.
					SearchResult searchResultRemember = ColorSchemeProvider.remember(spacingArrangement, Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
					// The key hash, current locals and materialized modifier are read before
					// startReusableNode and written into the node after it is created or reused.
					int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
					CompositionLocalMap compositionLocalMapL = composerImpl.getCurrentCompositionLocalMap();
					Modifier modifier2F = ComposedModifierKt.materializeModifier(composerImpl, modifier2p);
					composerImpl.startReusableNode();
					// getInserting is true on first composition, so a new node is created. On
					// later passes the node already at this slot is reused.
					if (composerImpl.getInserting()) {
						composerImpl.createNode(sharedConfig);
					} else {
						composerImpl.useNode();
					}
					// These ComposeUiNode setters are looked up once here and reused for every
					// nested node in this branch.
					Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
					ComposeSlot.set(composerImpl, measurePolicySetter, searchResultRemember);
					Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					ComposeSlot.set(composerImpl, localMapSetter, compositionLocalMapL);
					Integer num = hashCode;
					Function2 composeContentBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
					ComposeSlot.set(composerImpl, composeContentBlock, num);
					ComposeSlot.reconcile(composerImpl);
					Function2 composeContentBlock2 = ComposeUiNode.Companion.getSetModifier();
					ComposeSlot.set(composerImpl, composeContentBlock2, modifier2F);
					// Title and body text are read through stringResource on each pass, so they
					// follow the current configuration. Both are padded 20.
					TextComposables.text(StringResources_androidKt.stringResource(R.string.ai_core_cancle_queuing_title, composerImpl, 0), PaddingModifiers.padding(modifier, 20.0f), ColorUtils2.fromLong(4279179050L), null, ColorAlpha.packInt(16), FontWeights.medium, 0, null, 0, 0, false, 0, 0, null, null, composerImpl, 1597872, 0, 262056);
					TextComposables.text(StringResources_androidKt.stringResource(R.string.ai_core_cancle_queuing_content, composerImpl, 0), PaddingModifiers.padding(modifier, 20.0f), ColorUtils2.fromLong(3423541034L), null, ColorAlpha.packInt(14), null, 0, new TextStyleHolder2(3), 0, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 261096);
					// A full-width box 1 high with a background serves as the divider above the
					// buttons.
					Modifier modifier2B = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 1.0f);
					TextEditComposables.Placeholder(composerImpl, BackgroundModifier2.background(modifier2B, ColorKt.Color(1501330556), ColorPair.rectangle));
					// Button strip: full width, 44 high, children placed with the center
					// arrangement and centerVertically.
					Modifier modifier2E = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 44.0f);
					MeasurePolicy measurePolicy = ColumnMeasurePolicy.create(arrangementSpec, Alignment.Companion.getCenterVertically(), composerImpl, 0);
					int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
					CompositionLocalMap compositionLocalMapL2 = composerImpl.getCurrentCompositionLocalMap();
					Modifier modifier2F2 = ComposedModifierKt.materializeModifier(composerImpl, modifier2E);
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(sharedConfig);
					} else {
						composerImpl.useNode();
					}
					ComposeSlot.set(composerImpl, measurePolicySetter, measurePolicy);
					ComposeSlot.set(composerImpl, localMapSetter, compositionLocalMapL2);
					// Nested nodes set the key hash through StringUtil.applyPair with the key-hash
					// setter, not the set-then-reconcile pair used for the card node.
					StringUtil.applyPair(hashCode2, composerImpl, composeContentBlock, composerImpl);
					ComposeSlot.set(composerImpl, composeContentBlock2, modifier2F2);
					if (1.0f <= 0.0d) {
						PreconditionUtils.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					// Both buttons use the same WeightModifier(1.0f, true) with fillMaxSize. Keep
					// the two identical when changing one so the strip stays symmetric.
					Modifier modifierC = SizeKt.fillMaxSize(new WeightModifier(1.0f, true), 1.0f);
					Function0 function02 = this.primaryAction;
					// The whole weighted cell is clickable, not just its label, and fires
					// primaryAction.
					Modifier modifier2Modifier6 = PurchaseComponentsKt.clickable(modifierC, false, null, null, null, function02, 15);
					// Each button cell is a box that centres its single text child.
					MeasurePolicy placementPolicyC = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
					int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
					CompositionLocalMap compositionLocalMapL3 = composerImpl.getCurrentCompositionLocalMap();
					Modifier modifier2F3 = ComposedModifierKt.materializeModifier(composerImpl, modifier2Modifier6);
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(sharedConfig);
					} else {
						composerImpl.useNode();
					}
					ComposeSlot.set(composerImpl, measurePolicySetter, placementPolicyC);
					ComposeSlot.set(composerImpl, localMapSetter, compositionLocalMapL3);
					StringUtil.applyPair(hashCode3, composerImpl, composeContentBlock, composerImpl);
					ComposeSlot.set(composerImpl, composeContentBlock2, modifier2F3);
					TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, composerImpl, 0), PaddingModifiers.padding(modifier, 10.0f), ColorUtils2.fromLong(3423541034L), null, ColorAlpha.packInt(15), null, 0, new TextStyleHolder2(3), 0, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 261096);
					// This endNode closes the cancel cell so the vertical divider that follows is
					// emitted as its sibling inside the strip.
					composerImpl.endNode();
					// A box 1 wide and full height divides the two buttons. It uses the same
					// colour value as the horizontal divider.
					TextEditComposables.Placeholder(composerImpl, BackgroundModifier2.background(SizeModifiers.width(SizeKt.fillMaxHeight(modifier, 1.0f), 1.0f), ColorKt.Color(1501330556), ColorPair.rectangle));
					if (1.0f <= 0.0d) {
						PreconditionUtils.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					// The second cell mirrors the first but fires secondaryAction.
					Modifier modifierMl = PurchaseComponentsKt.clickable(SizeKt.fillMaxSize(new WeightModifier(1.0f, true), 1.0f), false, null, null, null, this.secondaryAction, 15);
					MeasurePolicy placementPolicyC2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
					int hashCode4 = Long.hashCode(composerImpl.getCompoundKeyHash());
					CompositionLocalMap compositionLocalMapL4 = composerImpl.getCurrentCompositionLocalMap();
					Modifier modifier2F4 = ComposedModifierKt.materializeModifier(composerImpl, modifierMl);
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(sharedConfig);
					} else {
						composerImpl.useNode();
					}
					ComposeSlot.set(composerImpl, measurePolicySetter, placementPolicyC2);
					ComposeSlot.set(composerImpl, localMapSetter, compositionLocalMapL4);
					StringUtil.applyPair(hashCode4, composerImpl, composeContentBlock, composerImpl);
					ComposeSlot.set(composerImpl, composeContentBlock2, modifier2F4);
					// The confirm label uses BrandColors.primary, while cancel uses a muted colour
					// value.
					TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_confirm, composerImpl, 0), PaddingModifiers.padding(modifier, 10.0f), BrandColors.primary, null, ColorAlpha.packInt(15), null, 0, new TextStyleHolder2(3), 0, 0, false, 0, 0, null, null, composerImpl, 24624, 0, 261096);
					Format2.configure(composerImpl, true, true, true);
				} else {
					// Skipping keeps the nodes emitted on an earlier pass as they are.
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			case 1:
				// Delegates get a fixed mask rather than the incoming flags: 7 here, and 1 in
				// cases 2 to 4, 7, 8 and default.
				LoadingComposables.show(function, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
				return unit;
			case 2:
				ExitDialogs.show(function, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			case 3:
				RequestDialogs.show(function, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			case 4:
				SaveDialogs.show(function, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			case 5: {
				Composer composer8 = (Composer) obj;
				int intValue2 = ((Integer) obj2).intValue();
				boolean changed2 = (intValue2 & 3) != 2;
				int i2 = intValue2 & 1;
				ComposerImpl composerImpl2 = (ComposerImpl) composer8;
				if (composerImpl2.shouldExecute(changed2, i2)) {
					// Variant 5 wraps everything in an outer box aligned top-center, which lets
					// the close icon be placed at that box's top-end corner.
					MeasurePolicy placementPolicyC3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
					int hashCode5 = Long.hashCode(composerImpl2.getCompoundKeyHash());
					CompositionLocalMap compositionLocalMapL5 = composerImpl2.getCurrentCompositionLocalMap();
					Modifier.Companion modifier = Modifier.Companion;
					// The outer box gets only the bare Modifier, with no size or background of its
					// own.
					Modifier modifier2F5 = ComposedModifierKt.materializeModifier(composerImpl2, modifier);
					composerImpl2.startReusableNode();
					if (composerImpl2.getInserting()) {
						composerImpl2.createNode(sharedConfig);
					} else {
						composerImpl2.useNode();
					}
					Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
					ComposeSlot.set(composerImpl2, measurePolicySetter, placementPolicyC3);
					Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					ComposeSlot.set(composerImpl2, localMapSetter, compositionLocalMapL5);
					Integer num = hashCode5;
					Function2 composeContentBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
					ComposeSlot.set(composerImpl2, composeContentBlock, num);
					ComposeSlot.reconcile(composerImpl2);
					Function2 composeContentBlock2 = ComposeUiNode.Companion.getSetModifier();
					ComposeSlot.set(composerImpl2, composeContentBlock2, modifier2F5);
					// Unlike variant 0, the card fills the available width instead of using a
					// fixed 284.
					Modifier modifier2B2 = SizeModifiers.fillMaxWidth(BackgroundModifier2.background(modifier, PackedColor.White, DpValue.roundedCorners(8.0f)), 1.0f);
					SearchResult searchResultRemember2 = ColorSchemeProvider.remember(spacingArrangement, Alignment.Companion.getCenterHorizontally(), composerImpl2, 48);
					int hashCode6 = Long.hashCode(composerImpl2.getCompoundKeyHash());
					CompositionLocalMap compositionLocalMapL6 = composerImpl2.getCurrentCompositionLocalMap();
					Modifier modifier2F6 = ComposedModifierKt.materializeModifier(composerImpl2, modifier2B2);
					composerImpl2.startReusableNode();
					if (composerImpl2.getInserting()) {
						composerImpl2.createNode(sharedConfig);
					} else {
						composerImpl2.useNode();
					}
					ComposeSlot.set(composerImpl2, measurePolicySetter, searchResultRemember2);
					ComposeSlot.set(composerImpl2, localMapSetter, compositionLocalMapL6);
					StringUtil.applyPair(hashCode6, composerImpl2, composeContentBlock, composerImpl2);
					ComposeSlot.set(composerImpl2, composeContentBlock2, modifier2F6);
					// The title is padded by 18.0f in a single position, with the other padding
					// values zero.
					Modifier titlePadding = PaddingModifiers.padding(modifier, 0.0f, 18.0f, 0.0f, 0.0f, 13);
					long textColor = ColorPalette.textColor;
					TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_tip, composerImpl2, 0), titlePadding, textColor, null, ColorAlpha.packInt(16), FontWeights.bold, 0, null, 0, 0, false, 0, 0, null, null, composerImpl2, 1597488, 0, 262056);
					// The message text for the failed model download is padded 20 on every side.
					TextComposables.text(StringResources_androidKt.stringResource(R.string.reshape_model_download_failed, composerImpl2, 0), PaddingModifiers.padding(modifier, 20.0f), ColorUtils2.fromLong(2567903018L), null, ColorAlpha.packInt(14), null, 0, new TextStyleHolder2(3), 0, 0, false, 0, 0, null, null, composerImpl2, 25008, 0, 261096);
					// Here the divider comes from SurfaceUtils.drawDivider, not the hand-built box
					// used in variant 0.
					SurfaceUtils.drawDivider(null, 0.0f, ColorUtils2.fromLong(4293388263L), composerImpl2, 384, 3);
					Modifier modifier2E2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 44.0f);
					MeasurePolicy measurePolicy2 = ColumnMeasurePolicy.create(arrangementSpec, Alignment.Companion.getCenterVertically(), composerImpl2, 0);
					int hashCode7 = Long.hashCode(composerImpl2.getCompoundKeyHash());
					CompositionLocalMap compositionLocalMapL7 = composerImpl2.getCurrentCompositionLocalMap();
					Modifier modifier2F7 = ComposedModifierKt.materializeModifier(composerImpl2, modifier2E2);
					composerImpl2.startReusableNode();
					if (composerImpl2.getInserting()) {
						composerImpl2.createNode(sharedConfig);
					} else {
						composerImpl2.useNode();
					}
					ComposeSlot.set(composerImpl2, measurePolicySetter, measurePolicy2);
					ComposeSlot.set(composerImpl2, localMapSetter, compositionLocalMapL7);
					StringUtil.applyPair(hashCode7, composerImpl2, composeContentBlock, composerImpl2);
					ComposeSlot.set(composerImpl2, composeContentBlock2, modifier2F7);
					if (1.0f <= 0.0d) {
						PreconditionUtils.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					// Buttons here are 44 high with weight 1.0f and use clickableWithMask instead
					// of the plain clickable of variant 0.
					Modifier modifierE = SizeModifiers.height(new WeightModifier(1.0f, true), 44.0f);
					Function0 function02 = this.primaryAction;
					Modifier modifierJ = PurchaseComponentsKt.clickableWithMask(28, function02, modifierE, null, null, null, false);
					MeasurePolicy placementPolicyC4 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
					int hashCode8 = Long.hashCode(composerImpl2.getCompoundKeyHash());
					CompositionLocalMap compositionLocalMapL8 = composerImpl2.getCurrentCompositionLocalMap();
					Modifier modifier2F8 = ComposedModifierKt.materializeModifier(composerImpl2, modifierJ);
					composerImpl2.startReusableNode();
					if (composerImpl2.getInserting()) {
						composerImpl2.createNode(sharedConfig);
					} else {
						composerImpl2.useNode();
					}
					ComposeSlot.set(composerImpl2, measurePolicySetter, placementPolicyC4);
					ComposeSlot.set(composerImpl2, localMapSetter, compositionLocalMapL8);
					StringUtil.applyPair(hashCode8, composerImpl2, composeContentBlock, composerImpl2);
					ComposeSlot.set(composerImpl2, composeContentBlock2, modifier2F8);
					// The cancel label has no padding and uses ColorPalette.textColor, the title's
					// colour.
					TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, composerImpl2, 0), null, textColor, null, ColorAlpha.packInt(15), null, 0, null, 0, 0, false, 0, 0, null, null, composerImpl2, 24576, 0, 262122);
					// Closes the cancel cell so the retry cell becomes its sibling. Unlike variant
					// 0, no vertical divider sits between them.
					composerImpl2.endNode();
					if (1.0f <= 0.0d) {
						PreconditionUtils.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					Modifier modifierJ2 = PurchaseComponentsKt.clickableWithMask(28, this.secondaryAction, SizeModifiers.height(new WeightModifier(1.0f, true), 44.0f), null, null, null, false);
					MeasurePolicy placementPolicyC5 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
					int hashCode9 = Long.hashCode(composerImpl2.getCompoundKeyHash());
					CompositionLocalMap compositionLocalMapL9 = composerImpl2.getCurrentCompositionLocalMap();
					Modifier modifier2F9 = ComposedModifierKt.materializeModifier(composerImpl2, modifierJ2);
					composerImpl2.startReusableNode();
					if (composerImpl2.getInserting()) {
						composerImpl2.createNode(sharedConfig);
					} else {
						composerImpl2.useNode();
					}
					ComposeSlot.set(composerImpl2, measurePolicySetter, placementPolicyC5);
					ComposeSlot.set(composerImpl2, localMapSetter, compositionLocalMapL9);
					StringUtil.applyPair(hashCode9, composerImpl2, composeContentBlock, composerImpl2);
					ComposeSlot.set(composerImpl2, composeContentBlock2, modifier2F9);
					// The retry label is drawn in ColorPalette.accentColor with medium weight.
					TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_ie_ai_retry, composerImpl2, 0), null, ColorPalette.accentColor, null, ColorAlpha.packInt(15), FontWeights.medium, 0, null, 0, 0, false, 0, 0, null, null, composerImpl2, 1597440, 0, 262058);
					// These three endNode calls close, in order, the retry cell, the button strip
					// and the white card.
					composerImpl2.endNode();
					composerImpl2.endNode();
					composerImpl2.endNode();
					// The close icon goes inside the outer box after the card, aligned top-end,
					// padded 8 and sized 24. Its click fires primaryAction, the same callback as
					// cancel.
					ComposeViewUtils.showImage(Integer.valueOf(R.drawable.icon_unlock_close), null, SizeModifiers.size(PaddingModifiers.padding(PurchaseComponentsKt.clickableWithMask(28, function02, BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getTopEnd()), null, null, null, false), 8.0f), 24.0f), null, null, 0.0f, null, composerImpl2, 48, 0, 2040);
					// Closes the outer top-center box opened at the start of this branch.
					composerImpl2.endNode();
				} else {
					composerImpl2.skipToGroupEnd();
				}
				return unit;
			}
			case 6: {
				Composer composer15 = (Composer) obj;
				int intValue3 = ((Integer) obj2).intValue();
				boolean changed3 = (intValue3 & 3) != 2;
				int i3 = intValue3 & 1;
				ComposerImpl composerImpl3 = (ComposerImpl) composer15;
				if (composerImpl3.shouldExecute(changed3, i3)) {
					// Variant 6 checks for skipping itself and passes 0 as the mask. Variant 7
					// calls the same DialogHelper.show directly with updateChangedFlags(1).
					DialogHelper.show(function, function0, composerImpl3, 0);
				} else {
					composerImpl3.skipToGroupEnd();
				}
				return unit;
			}
			case 7:
				DialogHelper.show(function, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			case 8:
				TipDialogs.show(function, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			default:
				// Any variant not matched above shows PhotoComposables.
				PhotoComposables.show(function, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
		}
	}
}
