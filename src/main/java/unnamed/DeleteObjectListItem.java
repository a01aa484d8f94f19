/*
 * Renders one entry of a list as a Compose content lambda and picks what to draw from the integer
 * index it receives. Index 0 shows a placeholder, 1 the delete button wired to the controller and
 * content lambda, 2 a single retry panel, and 3 a row of tool panels built from the captured tool
 * list. The constructor captures every input, and invoke only reads those fields, so each
 * recomposition draws from the same values. Any other index emits an empty group.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class DeleteObjectListItem implements ActionHandler2 {
    public final EffectListController $controller;
    /**
     * Click action of the single panel drawn for index 2.
     */
    public final Function0 $onClick;
    /**
     * Handed to the slot lambda of each tool panel drawn for index 3.
     */
    public final Function0 $onRetry;
    /**
     * Turns on the hint flag only for tool panels whose kind is 3.
     */
    public final boolean $showHint;
    public final Function2 $deleteContent;
    public final List<ToolItem> $tools;
    public final ItemCallback $type;
    /**
     * When false, tool panels of kind 2 get their enabled flag cleared; other kinds stay enabled.
     */
    public final boolean $usage;
    /**
     * Kind of the tool drawn as selected; a panel is selected only when its kind equals this.
     */
    public final int $value;

    /**
     * Argument order differs from field order: the second argument becomes $deleteContent, the
     * third $onClick and the last $onRetry.
     */
    public DeleteObjectListItem(EffectListController effectListController, Function2 binaryInvoker, Function0 factory2, List<ToolItem> list, int i, boolean z, boolean z2, ItemCallback itemCallback, Function0 factory22) {
        this.$controller = effectListController;
        this.$deleteContent = binaryInvoker;
        this.$onClick = factory2;
        this.$tools = list;
        this.$value = i;
        this.$usage = z;
        this.$showHint = z2;
        this.$type = itemCallback;
        this.$onRetry = factory22;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The second argument is the index that selects the branch below; the first argument is
        // never read.
        int i = (Integer) o1;
        ComposerImpl composerImpl = (ComposerImpl) o2;
        int changed = (Integer) o3;
        int i2;
        // If the caller has not already reported whether the index changed (both bits of 48
        // clear), compare it with the previous composition and set 32 when it changed or 16 when
        // it did not.
        if ((changed & 48) == 0) {
            i2 = changed | (composerImpl.changed(i) ? 32 : 16);
        } else {
            i2 = changed;
        }
        // shouldExecute gets false only when bits 128 and 16 are set and bit 1 is clear; in that
        // case skipToGroupEnd keeps the earlier output instead of running the body.
        if (composerImpl.shouldExecute((i2 & 145) != 144, i2 & 1)) {
            Modifier EMPTY = Modifier.Companion;
            // Marker for an empty remember slot, used below to detect first composition.
            Object appInitializer3 = Composer.Companion.getEmpty();
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            // Unknown indices still open and close a group, so every call leaves
                            // one group in the slot table.
                            composerImpl.startReplaceableGroup(1419833395);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceableGroup(1417046836);
                            // Row container: full width and fixed height 64; its children are
                            // placed from the start edge and aligned to the top.
                            Modifier rowModifier = SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EMPTY, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), 64.0f);
                            MeasurePolicy a = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 6);
                            int compositionHash = Long.hashCode(composerImpl.compositionKey);
                            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            // A layout node is created only while inserting; on recomposition the
                            // existing node is reused and its properties are set again.
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
                            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositionHash));
                            ComposeSlot.reconcile(composerImpl);
                            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
                            List<ToolItem> list = this.$tools;
                            int i3 = this.$value;
                            boolean z = this.$usage;
                            boolean z2 = this.$showHint;
                            ItemCallback itemCallback = this.$type;
                            Function0 factory2 = this.$onRetry;
                            // A single tool fills the row height with symmetric padding of 18;
                            // with several tools each gets a fixed width of 96 and fills the
                            // height, so they sit side by side.
                            if (list.size() == 1) {
                                composerImpl.startReplaceableGroup(-1303755334);
                                ToolItem toolItem = (ToolItem) list.get(0);
                                Modifier fillMaxHeight$default = SizeKt.fillMaxHeight(PaddingModifiers.paddingSymmetric(EMPTY, 18.0f, 0.0f, 2), 1.0f);
                                int i4 = toolItem.kind;
                                // Flags: selected when kind equals $value, enabled unless kind is
                                // 2 and $usage is false, hinted when kind is 3 and $showHint is
                                // true. With $value 3, $usage false and $showHint true, a kind 2
                                // tool is unselected and disabled, and a kind 3 tool is selected,
                                // enabled and hinted.
                                boolean z3 = i4 == i3;
                                boolean z4 = i4 != 2 || z;
                                boolean z5 = i4 == 3 && z2;
                                ComposableBlock composableLambda = AppUtils.composableLambda(1135123220, new ComposableSwitchLambda(factory2, (byte) 2), composerImpl);
                                // The click handler is rebuilt only on first composition or when
                                // the callback or tool item differs from last time; otherwise the
                                // remembered instance is reused.
                                boolean z6 = composerImpl.changed(itemCallback) | composerImpl.changed(toolItem);
                                Object rememberedValue = composerImpl.rememberedValue();
                                if (z6 || rememberedValue == appInitializer3) {
                                    rememberedValue = new ValueInvoker(itemCallback, toolItem, (byte) 1);
                                    composerImpl.updateRememberedValue(rememberedValue);
                                }
                                CloneToolUi.PrimaryToolPanel(fillMaxHeight$default, toolItem, z3, z4, z5, composableLambda, (Function0) rememberedValue, composerImpl, 196614, 0);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceableGroup(-1302614441);
                                // Items carry no key, so remembered handlers are matched by
                                // position in the loop; if another item lands in a position, the
                                // changed check rebuilds its handler.
                                for (ToolItem toolItem2 : list) {
                                    Modifier fillMaxHeight$default2 = SizeModifiers.width(SizeKt.fillMaxSize(EMPTY, 1.0f), 96.0f);
                                    int i5 = toolItem2.kind;
                                    boolean z7 = i5 == i3;
                                    boolean z8 = i5 != 2 || z;
                                    boolean z9 = i5 == 3 && z2;
                                    ComposableBlock composableLambda2 = AppUtils.composableLambda(-613570926, new ComposableSwitchLambda(factory2, (byte) 3), composerImpl);
                                    boolean z10 = composerImpl.changed(itemCallback) | composerImpl.changed(toolItem2);
                                    Object rememberedValue2 = composerImpl.rememberedValue();
                                    if (z10 || rememberedValue2 == appInitializer3) {
                                        rememberedValue2 = new ValueInvoker(itemCallback, toolItem2, (byte) 2);
                                        composerImpl.updateRememberedValue(rememberedValue2);
                                    }
                                    CloneToolUi.PrimaryToolPanel(fillMaxHeight$default2, toolItem2, z7, z8, z9, composableLambda2, (Function0) rememberedValue2, composerImpl, 196614, 0);
                                }
                                composerImpl.endReplaceGroup();
                            }
                            // Closes the row node opened by startReusableNode before the branch
                            // group ends.
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceableGroup(1416303952);
                        Function0 factory22 = this.$onClick;
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        // The retry tool item depends on no input, so it is built on first
                        // composition and reused from then on.
                        if (rememberedValue3 == appInitializer3) {
                            ToolItem toolItem3 = new ToolItem(-1, R.string.text_detection_retry, R.drawable.ic_pe_text_deletion, 0, 2040);
                            composerImpl.updateRememberedValue(toolItem3);
                            rememberedValue3 = toolItem3;
                        }
                        ToolItem toolItem4 = (ToolItem) rememberedValue3;
                        // Drawn with all three flags false and no slot content; tapping it runs
                        // $onClick.
                        CloneToolUi.PrimaryToolPanel(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(EMPTY, 18.0f, 8.0f, 18.0f, 0.0f, 8), 1.0f), 64.0f), toolItem4, false, false, false, null, factory22, composerImpl, 432, 56);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceableGroup(1415863225);
                    // Full-width strip with padding values of 12, a solid background colour and
                    // rounded corners of radius 8.
                    Modifier background = BackgroundModifier2.background(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(EMPTY, 12.0f, 0.0f, 12.0f, 0.0f, 10), 1.0f), ColorKt.Color(4294506744L), CornerShapes.roundedCorners(8.0f));
                    GestureHandler.RenderDeleteButton(this.$controller, background, this.$deleteContent, composerImpl, 8, 0);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceableGroup(1419730258);
                TextEditComposables.Placeholder(composerImpl, EMPTY);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
