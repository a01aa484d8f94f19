/*
 * Shows the skin-tone page's model-download dialogs in Compose, written directly against the
 * composer. showDownloadState reads the editor's detectionState and picks one of three dialogs.
 * downloadingDialog shows the percent text, a progress bar and a cancel area; pendingDialog shows
 * a spinner that cannot be dismissed; downloadFailedDialog wraps a card offering manual paint,
 * retry and close. Idle, result and closed states show nothing. Every composable opens a restart
 * group and folds per-parameter changed bits into a flags word that decides whether its body runs
 * or is skipped; it then registers a lambda that calls it again with bit 0 set.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The skin-tone page's model download and detection dialogs:
 * showDownloadState picks one from the editor's detectionState.
 */
public final class SkinToneDownloadDialogs {

    /**
     * One equal-width cell of a dialog's button row: the whole cell is clickable with factory2,
     * and it centres str in colour j at 15sp. The flags word i carries one 3-bit field per
     * argument: the row scope first, then str, j and factory2. A field the caller already filled
     * is kept. An empty field is filled from the composer's own check: 4, 32, 256 or 2048 when the
     * argument changed, and 2, 16, 128 or 1024 when it is the same.
     */
    public static final void actionButton(String str, long j, Function0 factory2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1888426076);
        // WeightModifierFactory (a copy of foundation's RowScope weight, unbuilt) -> RowScopeInstance.
        RowScopeInstance weightScope = RowScopeInstance.INSTANCE;
        int i2;
        // A caller that passes 6, as downloadFailedContent does, has already filled the scope's
        // field, so this changed check is not made.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(weightScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(factory2) ? 2048 : 1024;
        }
        // 1170 means every field reads 'same' and bit 0 is clear. If only str changed, the word is
        // 2|32|128|1024 = 1186, and 1186 & 1171 = 1154, which differs from 1170, so the body runs.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // Weight 1 with fill true makes the two cells of the 44dp row split its width evenly.
            // fillMaxHeight makes the tap target cover the full row height.
            Modifier modifier = SwatchParts.clickable(SizeKt.fillMaxHeight(weightScope.weight(Modifier.Companion, 1.0f, true), 1.0f), factory2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The statements up to endNode emit one layout node: it is created only while the
            // composer is inserting and reused otherwise. Its measure policy, composition locals,
            // key hash and modifier are written on every pass, in the same order as at every node
            // in this file.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // ((i2 >> 3) & 14) moves str's field from bits 4-6 into bits 1-3, text's first
            // argument. (i2 & 896) keeps j's field in bits 7-9, text's third argument. This lets
            // text skip on what this call already knows.
            TextComposables.text(str, null, j, null, TextUnitKt.getSp(15), FontWeight.Companion.getW500(), 0L, 3, 0L, 0, false, 0, 0, null, null, composerImpl, ((i2 >> 3) & 14) | 1597440 | (i2 & 896), 0, 261034);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope properties2Info = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing read in the body can invalidate this group.
        // Otherwise the registered lambda recomposes just this button with its original arguments.
        if (properties2Info != null) {
            // FilterAdjustFunction kind 1 (not that class's own kind 1, another lambda): this call again.
            properties2Info.updateScope((c, ignored) -> {
                // OR-ing in 1 sets the force bit, so the restarted call runs its body even though
                // its fields may still say 'same'.
                actionButton(str, j, factory2, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A thin vertical divider between the two buttons of downloadFailedContent's row. It takes no
     * arguments, so i is zero on a normal call and non-zero only on a restart, which carries the
     * force bit.
     */
    public static final void buttonDivider(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-909538811);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Dividers.VerticalDivider(null, 0.0f, ColorKt.Color(4293388263L), composerImpl, 384, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope properties2Info = composerImpl.endRestartGroup();
        if (properties2Info != null) {
            // GroupRestartCallback 10 = FilterAdjustFunction case 10.
            properties2Info.updateScope((c, ignored) -> {
                buttonDivider((Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps downloadFailedContent in a dialog whose dismiss request is factory23, the same
     * callback as the card's close icon. The properties argument is left at its default, so a back
     * press or outside tap ends in factory23 just as the icon does.
     */
    public static final void downloadFailedDialog(Function0 factory2, Function0 factory22, Function0 factory23, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1670364989);
        // All three fields come from the composer's checks; no field is taken from the caller. As
        // downloadFailedContent wires them, factory2 is retry, factory22 is manual paint and
        // factory23 is close.
        int i2 = (composerImpl.changedInstance(factory2) ? 4 : 2) | i | (composerImpl.changedInstance(factory22) ? 32 : 16) | (composerImpl.changedInstance(factory23) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The shift of 6 moves the factory23 field (bits 7-9) into the first field, matching
            // showDialog's first argument.
            // Offsets.showDialog is compose-ui's Dialog; DialogLambdas is
            // SkinToneDialogContent (the same three lambdas and kinds).
            AndroidDialog_androidKt.Dialog(factory23, null, (Function2) AppUtils.composableLambda(1268065364, new SkinToneDialogContent(factory2, factory22, factory23), composerImpl), composerImpl, ((i2 >> 6) & 14) | 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope properties2Info = composerImpl.endRestartGroup();
        if (properties2Info != null) {
            // The restart callback is a SkinToneDialogContent built with kind 2, the original
            // flags and the three callbacks. downloadFailedContent registers kind 0 of the same
            // class.
            properties2Info.updateScope(new SkinToneDialogContent((byte) 2, i, factory2, factory22, factory23));
        }
    }

    /**
     * The failure card. An outer top-start box holds a white, rounded, full-width column: title,
     * message, a divider, then a 44dp row of two buttons. Over the box's top-end corner sits a
     * close icon.
     */
    public static final void downloadFailedContent(Function0 factory2, Function0 factory22, Function0 factory23, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1729415450);
        int i2 = i | (composerImpl.changedInstance(factory2) ? 4 : 2) | (composerImpl.changedInstance(factory22) ? 32 : 16) | (composerImpl.changedInstance(factory23) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier f = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // The node constructor is fetched once and reused for the box, column and row this
            // method emits itself.
            Function0 outlinedTextDecorationBox2 = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(outlinedTextDecorationBox2);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), c);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), f);
            Modifier d = SizeModifiers.fillMaxWidth(BackgroundModifier.background(Modifier.Companion, PackedColor.White, ShapeKt.rounded(8.0f)), 1.0f);
            // Children are spaced with SpaceBetween and centred horizontally. The title's 18dp top
            // padding and the message's 20/10/20/20 padding give the card its inner spacing.
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier f2 = ComposedModifierKt.materializeModifier(composerImpl, d);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(outlinedTextDecorationBox2);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode2));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), f2);
            String title = StringResources_androidKt.stringResource(R.string.dialog_tip, composerImpl, 0);
            Modifier titlePadding = PaddingModifiers.padding(Modifier.Companion, 0.0f, 18.0f, 0.0f, 0.0f, 13);
            // ColorTokens2.primaryText: the app's slate text colour, opaque (a reading).
            long j = ColorKt.Color(4279179050L);
            // The title colour j is reused below as the manual-paint button's text colour; the
            // retry button takes ColorTokens2.active instead.
            TextComposables.text(title, titlePadding, j, null, TextUnitKt.getSp(16), FontWeight.Companion.getW500(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262056);
            String message = StringResources_androidKt.stringResource(R.string.skin_tone_model_download_failed, composerImpl, 0);
            long fontSize = TextUnitKt.getSp(14);
            long messageColor = ColorKt.Color(2567903018L);
            TextComposables.text(message, PaddingModifiers.padding(Modifier.Companion, 20.0f, 10.0f, 20.0f, 20.0f, 0), messageColor, null, fontSize, null, 0L, 3, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 261096);
            Dividers.HorizontalDivider(null, 0.0f, ColorKt.Color(4293388263L), composerImpl, 384, 3);
            Modifier d2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 44.0f);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier f3 = ComposedModifierKt.materializeModifier(composerImpl, d2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(outlinedTextDecorationBox2);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode3));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), f3);
            // 6 fills actionButton's scope field. (i2 << 6) & 7168 moves factory22's field from
            // bits 4-6 to bits 10-12, which is actionButton's factory2 field. Tapping this cell
            // calls factory22.
            actionButton(StringResources_androidKt.stringResource(R.string.skin_tone_manual_paint, composerImpl, 0), j, factory22, composerImpl, 6 | ((i2 << 6) & 7168));
            buttonDivider(composerImpl, 0);
            // For retry the shift is 9, because factory2's field sits in bits 1-3; both shifts
            // land in bits 10-12.
            actionButton(StringResources_androidKt.stringResource(R.string.dialog_ie_ai_retry, composerImpl, 0), ColorTokens2.active, factory2, composerImpl, 6 | ((i2 << 9) & 7168));
            // These two endNode calls close the row and then the column. The close icon emitted
            // next is therefore a child of the outer box and can be aligned to its top-end corner.
            // The final endNode closes the box.
            composerImpl.endNode();
            composerImpl.endNode();
            // clickable is applied before the padding, so the tap area is 8 + 24 + 8 = 40dp square
            // while the drawn icon is 24dp. Tapping it calls factory23.
            AsyncImages.image(Integer.valueOf(R.drawable.icon_unlock_close), null, SizeModifiers.size(PaddingModifiers.padding(SwatchParts.clickable(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getTopEnd()), factory23), 8.0f), 24.0f), null, null, 0.0f, null, composerImpl, 48, 0, 2040);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope properties2Info = composerImpl.endRestartGroup();
        if (properties2Info != null) {
            properties2Info.updateScope(new SkinToneDialogContent((byte) 0, i, factory2, factory22, factory23));
        }
    }

    /**
     * Shows download progress i, a percent, in a dialog that back and outside taps cannot close.
     * Only the cancel area, through factory2, reacts to the user.
     */
    public static final void downloadingDialog(int i, Function0 factory2, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1913248999);
        // i occupies the first field (2 or 4) and factory2 the second (16 or 32). When both are
        // the same the word reads 18, and the body may be skipped.
        int f = (composerImpl.changed(i) ? 4 : 2) | i2 | (composerImpl.changedInstance(factory2) ? 32 : 16);
        if (composerImpl.shouldExecute((f & 19) != 18, f & 1)) {
            // The dismiss handler (ObjectFactory5 case 16: it does nothing) is built only
            // while the slot still holds defaultConstant. After that, the stored instance is reused.
            Object M = composerImpl.rememberedValue();
            if (M == Composer.Companion.getEmpty()) {
                M = (Function0) () -> Unit.INSTANCE;
                composerImpl.updateRememberedValue(M);
            }
            // RequestParams(4): DialogProperties neither back nor an outside tap dismisses (a
            // reading: its dismiss handler does nothing); RecomposeRegion 4 the content.
            AndroidDialog_androidKt.Dialog((Function0) M, new DialogProperties(false, false, true), (Function2) AppUtils.composableLambda(-1426759838, (Function2) (c, changed) -> {
                downloadingContent(i, factory2, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composerImpl), composerImpl, 438, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope properties2Info = composerImpl.endRestartGroup();
        if (properties2Info != null) {
            properties2Info.updateScope((c, ignored) -> {
                downloadingDialog(i, factory2, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The download card: two lines formatted with the percent i, a progress bar 20dp below them, a
     * 20dp gap, then a full-width 40dp cancel area that calls factory2.
     */
    public static final void downloadingContent(int i, Function0 factory2, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-366214612);
        int f = (composerImpl.changed(i) ? 4 : 2) | i2 | (composerImpl.changedInstance(factory2) ? 256 : 128);
        if (composerImpl.shouldExecute((f & 147) != 146, f & 1)) {
            Modifier e = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(BackgroundModifier.background(Modifier.Companion, PackedColor.White, ShapeKt.rounded(8.0f)), 1.0f), 24.0f);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier f2 = ComposedModifierKt.materializeModifier(composerImpl, e);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            Function0 outlinedTextDecorationBox2 = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(outlinedTextDecorationBox2);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), f2);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.skin_tone_preparing, new Object[]{Integer.valueOf(i)}, composerImpl, 0), null, ColorKt.Color(3423541034L), null, TextUnitKt.getSp(14), null, 0L, 3, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 261098);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.skin_tone_downloading_model, new Object[]{Integer.valueOf(i)}, composerImpl, 0), null, ColorKt.Color(3423541034L), null, TextUnitKt.getSp(14), null, 0L, 3, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 261098);
            // (f & 14) == 4 means the composer saw i change. The progress lambda captures i, so it
            // must be rebuilt then; reusing the old one would freeze the bar at the earlier
            // percent.
            boolean h = (f & 14) == 4;
            Object M = composerImpl.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            if (h || M == appInitializer3) {
                // ProgressProvider 1: the bar's fraction of the percent i (a reading).
                M = (Function0) () -> i / 100.0f;
                composerImpl.updateRememberedValue(M);
            }
            // Dividing by 100.0f keeps the result a float: i = 45 gives 0.45f, where integer
            // division would give 0.
            Function0 progress = (Function0) M;
            Modifier l = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13);
            long j = ColorTokens2.active;
            long b = ColorKt.Color(855638016);
            Object M2 = composerImpl.rememberedValue();
            // The stop-indicator lambda captures nothing, so it is built on first composition and
            // reused afterwards.
            if (M2 == appInitializer3) {
                // FunctionDispatcher2Helper 16: the bar's stop indicator, none drawn (a reading).
                M2 = (Function1) drawScope -> Unit.INSTANCE;
                composerImpl.updateRememberedValue(M2);
            }
            // ArcDrawer.drawProgress: material3's LinearProgressIndicator, same arguments.
            SkinToneDialogParts.progressBar(progress, l, j, b, 0, 0.0f, (Function1) M2, composerImpl, 1575984);
            // The replace group is closed before the column's endNode, so groups and nodes stay
            // nested in the same order on every pass.
            composerImpl.startReplaceGroup(725051942);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 20.0f), composerImpl, 6);
            Modifier e2 = SwatchParts.clickable(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 40.0f), factory2);
            MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier f3 = ComposedModifierKt.materializeModifier(composerImpl, e2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(outlinedTextDecorationBox2);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), c);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode2));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), f3);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, composerImpl, 0), null, ColorKt.Color(3423541034L), null, TextUnitKt.getSp(15), null, 0L, 3, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 261098);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope properties2Info = composerImpl.endRestartGroup();
        if (properties2Info != null) {
            properties2Info.updateScope((c, ignored) -> {
                downloadingContent(i, factory2, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A spinner dialog that cannot be dismissed, shown while detection runs. It has no parameters,
     * so only a restart's force bit makes i non-zero.
     */
    public static final void pendingDialog(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1966672434);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            // ObjectFactory5 case 17: the dismiss handler, which does nothing.
            Object M = composerImpl.rememberedValue();
            if (M == Composer.Companion.getEmpty()) {
                M = (Function0) () -> Unit.INSTANCE;
                composerImpl.updateRememberedValue(M);
            }
            AndroidDialog_androidKt.Dialog((Function0) M, new DialogProperties(false, false, true), SkinToneDialogParts.pendingContent, composerImpl, 438, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope properties2Info = composerImpl.endRestartGroup();
        if (properties2Info != null) {
            // GroupRestartCallback 11 = FilterAdjustFunction case 11.
            properties2Info.updateScope((c, ignored) -> {
                pendingDialog((Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Picks the dialog from the editor's current detectionState on each composition. Only the
     * editor's identity is tracked in the flags, and a different editor rebuilds every remembered
     * callback below.
     */
    public static final void showDownloadState(SkinToneEditor skinToneEditor, Composer composer, int i) {
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(1525302629);
        int h = (composerImpl2.changedInstance(skinToneEditor) ? 4 : 2) | i;
        if (composerImpl2.shouldExecute((h & 3) != 2, h & 1)) {
            DetectionPayload detectionPayload = (DetectionPayload) skinToneEditor.detectionState.getValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            // Each branch opens its own replace group with a distinct key. Moving from downloading
            // to pending to failed therefore swaps whole slot groups, and a callback remembered in
            // one branch is never read as another's.
            if (detectionPayload instanceof DownloadProgress) {
                composerImpl2.startReplaceGroup(1231983294);
                int progress = ((DownloadProgress) detectionPayload).progress;
                // The callback is rebuilt either when the caller's field reports the editor as
                // changed or when the composer's own instance check does.
                boolean h2 = (h & 14) == 4 | composerImpl2.changedInstance(skinToneEditor);
                Object M = composerImpl2.rememberedValue();
                if (h2 || M == appInitializer3) {
                    // LambdaDispatcher6 12 (there another class's case): the editor's onModelDownloadCancel.
                    M = (Function0) () -> {
                        skinToneEditor.onModelDownloadCancel();
                        return Unit.INSTANCE;
                    };
                    composerImpl2.updateRememberedValue(M);
                }
                // Passing 0 flags makes downloadingDialog check the progress value and the
                // callback itself.
                downloadingDialog(progress, (Function0) M, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else if (Intrinsics.areEqual(detectionPayload, PendingState.INSTANCE)) {
                composerImpl2.startReplaceGroup(1231988532);
                pendingDialog(composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else if (detectionPayload instanceof DownloadFailed) {
                composerImpl2.startReplaceGroup(1231990982);
                boolean h3 = (h & 14) == 4 | composerImpl2.changedInstance(skinToneEditor);
                Object M2 = composerImpl2.rememberedValue();
                if (h3 || M2 == appInitializer3) {
                    // FunctionDispatcher kind 12 becomes factory2, which downloadFailedContent
                    // wires to retry. Kinds 13 and 14 below become manual paint and close.
                    M2 = new FunctionDispatcher(skinToneEditor, (byte) 12);
                    composerImpl2.updateRememberedValue(M2);
                }
                Function0 factory2 = (Function0) M2;
                boolean h4 = (h & 14) == 4 | composerImpl2.changedInstance(skinToneEditor);
                Object M3 = composerImpl2.rememberedValue();
                if (h4 || M3 == appInitializer3) {
                    M3 = new FunctionDispatcher(skinToneEditor, (byte) 13);
                    composerImpl2.updateRememberedValue(M3);
                }
                Function0 factory22 = (Function0) M3;
                boolean h5 = (h & 14) == 4 | composerImpl2.changedInstance(skinToneEditor);
                Object M4 = composerImpl2.rememberedValue();
                if (h5 || M4 == appInitializer3) {
                    M4 = new FunctionDispatcher(skinToneEditor, (byte) 14);
                    composerImpl2.updateRememberedValue(M4);
                }
                downloadFailedDialog(factory2, factory22, (Function0) M4, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else {
                // Idle, a detection result and the closed state show no dialog. Any other payload
                // type ends in NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(detectionPayload, DetectionIdle.INSTANCE) && !(detectionPayload instanceof DetectionResult2) && !Intrinsics.areEqual(detectionPayload, ClosedState.INSTANCE)) {
                    composerImpl2.startReplaceGroup(1231981021);
                    composerImpl2.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // The empty branch still opens and closes its own group, so the slot table keeps
                // the same shape when a dialog disappears.
                composerImpl2.startReplaceGroup(1232003273);
                composerImpl2.endReplaceGroup();
            }
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope properties2Info = composerImpl2.endRestartGroup();
        if (properties2Info != null) {
            // Recomposes with the same editor and bit 0 set, so the state is read again and the
            // dialog chosen anew.
            properties2Info.updateScope((c, ignored) -> {
                showDownloadState(skinToneEditor, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
