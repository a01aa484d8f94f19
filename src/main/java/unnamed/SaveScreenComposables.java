/*
 * Compose UI pieces for a save screen, plus a few standalone helpers. SaveButton draws a padded,
 * shadowed, full-width box holding the save title. SaveFunctionList lays out a remembered
 * two-entry row of function items with thin dividers between them. SaveContent wraps
 * ExportSheetContent in ThemeWrapper. Each composable follows the same restart-group pattern: it
 * computes dirty bits from its arguments, skips the body when nothing changed and force is clear,
 * and hands the returned scope a lambda for later restarts. The other methods check index ranges,
 * name a resource id and build an ItemSequence.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;

import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class SaveScreenComposables {
    /**
     * Range is checked before order: a negative start or an end past size goes to failWithSize
     * with all three values, and start > end is reported through LogUtils.fail only when both
     * bounds are in range. Example: (2, 5, 4) fails the size check, (3, 1, 4) fails the order
     * check, and (1, 1, 4) returns.
     */
    public static void checkStartIndex(int startIndex, int endIndex, int size) {
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return;
            }
            LogUtils.fail(HashCombiner.concat(startIndex, endIndex, "startIndex: ", " > endIndex: "));
            return;
        }
        Assertions.failWithSize(CircleSolver.format(startIndex, "startIndex: ", endIndex, ", endIndex: ", ", size: "), size);
    }

    /**
     * The same checks as checkStartIndex, using from/to names and treating length as the size.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int length) {
        if (fromIndex >= 0 && toIndex <= length) {
            if (fromIndex <= toIndex) {
                return;
            }
            LogUtils.fail(HashCombiner.concat(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        Assertions.failWithSize(CircleSolver.format(fromIndex, "fromIndex: ", toIndex, ", toIndex: ", ", size: "), length);
    }

    public static final void SaveButton(Function1 function1, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-571036785);
        // function1 adds 4 when it changed since the last composition and 2 when it did not; the
        // caller's changedFlags are ORed in.
        int dirty = (composerImpl.changedInstance(function1) ? 4 : 2) | changedFlags;
        // The body runs unless the parameter is marked unchanged (low bits 2); dirty & 1 passes on
        // the force bit.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 26.0f, 20.0f, 26.0f, 0.0f, 8);
            Modifier widthModifier = SizeModifiers.fillMaxWidth(paddedModifier, 1.0f);
            Modifier sizeModifier = SizeModifiers.height(widthModifier, 44.0f);
            // A changed function1 forces a new SettingToggleTask; otherwise the remembered task is
            // reused, so the action stays the same object across recompositions.
            Object object = (dirty & 14) == 4 ? 1 : null;
            Object remembered = composerImpl.rememberedValue();
            if (object != null || remembered == Composer.Companion.getEmpty()) {
                remembered = new SettingToggleTask(function1, (byte) 12);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier styled = ShadowModifiers.shadow(getPublicApiContextModifier.applySemanticsModifier(sizeModifier, false, null, null, null, (Function0) remembered, 15), 12.0f, 7.0f, ColorKt.Color(858092799), ColorUtils2.fromLong(4282217471L), ShapeKt.circleShape, 64);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxAlignment, false);
            // The key hash, the current locals and the materialized modifier are read before the
            // node opens, then written into the node below.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, styled);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // The first composition creates the node; later compositions reuse the existing one.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKeyHash = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = StringResources_androidKt.stringResource(R.string.save_title, composerImpl, 0);
            long fontSize = ComposeUtils8.packInt(15);
            TextComposables.text(title, null, PackedColor.base, null, fontSize, FontFamily.titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, it receives a DispatchFunction22 in mode 1 built from
        // function1 and the original changedFlags; SaveFunctionList uses mode 0.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction22(function1, changedFlags, (byte) 1));
        }
    }

    public static final void SaveContent(int i, final int changedFlags, Composer composer, Function1 function1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1876198159);
        // i contributes 4 or 2 in the low bits and function1 contributes 32 or 16 in the next
        // bits, so each parameter has its own changed/unchanged bits.
        int dirty = (composerImpl.changed(i) ? 4 : 2) | changedFlags | (composerImpl.changedInstance(function1) ? 32 : 16);
        // Mask 19 is 16 + 2 + 1. Example: both parameters unchanged gives 2 | 16 = 18, and the
        // body is skipped. A changed i clears bit 2, and the force bit makes 19, so either one
        // runs the body.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ThemeWrapper.wrap(AppUtils.composableLambda(-1713604465, new ExportSheetContent(i, function1), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ExportSheetContent in mode 2, built with changedFlags, serves as the restart lambda.
            scope.updateScope(new ExportSheetContent(i, function1, changedFlags, (byte) 2));
        }
    }

    public static final void SaveFunctionList(Function1 function1, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1394186650);
        int dirty = changedFlags | (composerImpl.changedInstance(function1) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The item list is built on first composition and read back from the slot table after
            // that.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Two entries with ids 0 and 1, each with a color, an icon and a label; their
                // order in this array is their order on screen.
                remembered = CollectionUtils.listOfArray(new SaveFunctionItem[]{new SaveFunctionItem(ColorUtils2.fromLong(4282217471L), 0, R.mipmap.save, R.string.save_function_save), new SaveFunctionItem(ColorUtils2.fromLong(4279179050L), 1, R.mipmap.share_more, R.string.save_function_more)});
                composerImpl.updateRememberedValue(remembered);
            }
            List list = (List) remembered;
            Modifier padded = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(Modifier.Companion, 26.0f, 0.0f, 2), 0.0f, 14.0f, 0.0f, 0.0f, 13);
            Modifier sized = IntrinsicModifiers.intrinsicHeight(IntrinsicModifiers.wrapContent(padded), IntrinsicSize.Min);
            Modifier shadowed = ShadowModifiers.shadow(sized, 6.0f, 4.0f, ColorKt.Color(1086766268), PackedColor.base, ShapeKt.roundedPercent(50), 64);
            Modifier rowModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(shadowed, 26.0f, 0.0f, 2), 0.0f, 14.0f, 0.0f, 5.0f, 5);
            VerticalBias verticalAlignment = Alignment3.rowAlignment;
            // Items are spaced 20 apart by the arrangement.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedAlignedArrangement(20.0f, true, new WindowCallbacks((byte) 12)), verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKeyHash = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // A replace group around the loop lets the number of children change between
            // compositions.
            composerImpl.startReplaceGroup(-223591400);
            int index = 0;
            for (Object obj : list) {
                int next = index + 1;
                // index can be negative only after it wraps past Integer.MAX_VALUE; that case ends
                // in throwIndexOverflow.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                SaveFunctionItem item = (SaveFunctionItem) obj;
                // Each item gets its own remembered ItemClickHandler slot: a changed function1
                // replaces the handler, and otherwise it is reused.
                boolean changed = (dirty & 14) == 4;
                Object onClick = composerImpl.rememberedValue();
                if (changed || onClick == empty) {
                    onClick = new ItemClickHandler(function1, (byte) 9);
                    composerImpl.updateRememberedValue(onClick);
                }
                SaveFunctionItems.item(null, item, (Function1) onClick, composerImpl, 0);
                // A divider follows every item except the last. With two items, only index 0 gets
                // one. Both branches open a replace group with different keys, so the slot table
                // stays aligned when the divider appears or disappears.
                if (index != list.size() - 1) {
                    composerImpl.startReplaceGroup(-328685548);
                    TextEditComposables.Placeholder(composerImpl, BackgroundModifier.background(SizeModifiers.width(PaddingModifiers.padding(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 17.0f, 7), 1.0f), ColorUtils2.fromLong(4290624957L), HashUtils.defaultShape));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-328417429);
                    composerImpl.endReplaceGroup();
                }
                index = next;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction22(function1, changedFlags, (byte) 0));
        }
    }

    /**
     * Example: id 5 returns "5" without a lookup, while id 20000000 is looked up and falls back to
     * "20000000" if no such resource exists.
     */
    public static String resourceNameOf(ContextHolder holder, int id) {
        // ids without a package byte have no resource name
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            Context context = holder.context;
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(id);
        }
    }

    /**
     * Builds the ItemSequence through ContextUtils.generate from a DispatchLambda4 in mode 18 and
     * the given sortable.
     */
    public static ItemSequence toFlow(Sortable sortable) {
        return ContextUtils.generate(new DispatchLambda4((byte) 18), sortable);
    }
}
