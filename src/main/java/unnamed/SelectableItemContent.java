/*
 * Composes one selectable label cell for the BeautyGroup at a given index, as a four-argument
 * Compose item lambda. Both variants emit a Box layout node with a remembered click action and a
 * text label whose color depends on whether the index matches the selection counter. Variant 0
 * uses a 30-high cell with symmetric padding; any other variant uses a fixed 74 by 30 cell whose
 * label fills the width. The click action is a LiquifyAction that captures the shared state,
 * scope, providers and counter plus a variant byte.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class SelectableItemContent implements ItemContentLambda {
    /**
     * Selects the branch in invoke, 0 for the padded cell and anything else for the fixed-size
     * cell; it also decides the byte passed to LiquifyAction.
     */
    public final byte variant;
    public final ArrayList groupList;
    /**
     * Indexed by the item index; an index outside the list makes get throw.
     */
    public final List groups;
    public final CoroutineScope scope;
    public final ActionProvider provider;
    public final ActionProvider secondProvider;
    public final CounterHolder counter;
    /**
     * Holds the selection; its second field is read as a CounterHolder whose int value is the
     * selected index.
     */
    public final OverlayRenderer selection;

    public SelectableItemContent(List list, OverlayRenderer overlayRenderer, ArrayList arrayList, CoroutineScope coroutineScope, ActionProvider actionProvider, ActionProvider actionProvider2, CounterHolder counterHolder, byte b) {
        this.variant = b;
        this.groups = list;
        this.selection = overlayRenderer;
        this.groupList = arrayList;
        this.scope = coroutineScope;
        this.provider = actionProvider;
        this.secondProvider = actionProvider2;
        this.counter = counterHolder;
    }

    /**
     * Arguments arrive untyped as item scope, index, composer and the caller's change bits; both
     * branches return Unit.
     */
    @Override // unnamed.ItemContentLambda
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                ComposeScope item = (ComposeScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Compose change-tracking bits for the item scope and index
                int dirty = changed;
                // Mask 6 covers the item's bits and mask 48 the index's bits. When the caller left
                // them unknown, the composer is asked, and 4 or 32 records a change while 2 or 16
                // records none.
                if ((changed & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(item) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body is skipped only when dirty & 147 is exactly 146; dirty & 1 is passed
                // along as well. A skipped call keeps the previous content through skipToGroupEnd.
                if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    BeautyGroup beautyGroup = (BeautyGroup) this.groups.get(index);
                    // Each branch uses its own fixed group keys, so the slot table lines up with
                    // the same code on every recomposition.
                    composerImpl.startReplaceGroup(328262205);
                    OverlayRenderer overlayRenderer = this.selection;
                    // A cell is selected when its index equals the counter's current int value.
                    boolean selected = index == ((CounterHolder) overlayRenderer.second).getIntValue();
                    Modifier modifier = PaddingModifiers.paddingSymmetric(SizeModifiers.height(Modifier.Companion, 30.0f), 5.0f, 0.0f, 2);
                    // index counts as changed when its bits are uncertain and the composer reports
                    // a change, or when they are already exactly 32. Example: bits 16 give 16 ^ 48
                    // = 32, which is not above 32, so the composer is not asked.
                    boolean changedState = composerImpl.changed(overlayRenderer) | ((((dirty & 112) ^ 48) > 32 && composerImpl.changed(index)) || (dirty & 48) == 32);
                    ArrayList list = this.groupList;
                    boolean invalid = changedState | composerImpl.changedInstance(list) | composerImpl.changedInstance(this.scope) | composerImpl.changed(this.provider) | composerImpl.changed(this.secondProvider);
                    Object onClick = composerImpl.rememberedValue();
                    // The action is rebuilt when any captured value changed or the slot is still
                    // empty on first composition, then stored so later passes reuse it.
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new LiquifyAction(overlayRenderer, index, list, this.scope, this.provider, this.secondProvider, this.counter, (byte) 0);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Modifier clickable = ClickableOptions.applySemanticsModifier(modifier, false, null, null, null, (ClickCallback) onClick, 15);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
                    // Creates the layout node while inserting for the first time and otherwise
                    // reuses the existing one, then writes the measure policy, locals, key hash
                    // and modifier into it.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNodeFactory.CREATE);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String label = StringResources_androidKt.stringResource(beautyGroup.name, composerImpl, 0);
                    long color;
                    // Each color branch opens its own replace group, so switching selection swaps
                    // groups rather than shifting slots; selected uses the main_select_color
                    // resource, unselected plain white.
                    if (selected) {
                        composerImpl.startReplaceGroup(-1511695397);
                        color = ColorResources.colorResource(composerImpl, R.color.main_select_color);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1511693768);
                        composerImpl.endReplaceGroup();
                        color = PackedColor.White;
                    }
                    // Draws the group's name with the chosen color and a size from
                    // ColorAlpha.packInt(12).
                    TextLabel.render(label, null, color, null, ColorAlpha.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flow as variant 0 with a different modifier, group keys and label arguments,
            // and byte 1 for the click action.
            default: {
                ComposeScope item = (ComposeScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(item) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    BeautyGroup beautyGroup = (BeautyGroup) this.groups.get(index);
                    composerImpl.startReplaceGroup(768982831);
                    OverlayRenderer overlayRenderer = this.selection;
                    boolean selected = index == ((CounterHolder) overlayRenderer.second).getIntValue();
                    // Padding comes first in the chain, so the fixed width and height apply inside
                    // it.
                    Modifier modifier = SizeModifiers.height(SizeModifiers.width(PaddingModifiers.paddingSymmetric(Modifier.Companion, 4.0f, 8.0f), 74.0f), 30.0f);
                    boolean changedState = composerImpl.changed(overlayRenderer) | ((((dirty & 112) ^ 48) > 32 && composerImpl.changed(index)) || (dirty & 48) == 32);
                    ArrayList list = this.groupList;
                    boolean invalid = changedState | composerImpl.changedInstance(list) | composerImpl.changedInstance(this.scope) | composerImpl.changed(this.provider) | composerImpl.changed(this.secondProvider);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new LiquifyAction(overlayRenderer, index, list, this.scope, this.provider, this.secondProvider, this.counter, (byte) 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Modifier clickable = ClickableOptions.applySemanticsModifier(modifier, false, null, null, null, (ClickCallback) onClick, 15);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNodeFactory.CREATE);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String label = StringResources_androidKt.stringResource(beautyGroup.name, composerImpl, 0);
                    long color;
                    if (selected) {
                        composerImpl.startReplaceGroup(-1389705602);
                        color = ColorResources.colorResource(composerImpl, R.color.main_select_color);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1389703973);
                        composerImpl.endReplaceGroup();
                        color = PackedColor.White;
                    }
                    long fontSize = ColorAlpha.packInt(12);
                    // The label fills the cell width and takes TextStyleHolder2(3); the last three
                    // arguments are mask values that differ from variant 0.
                    TextLabel.render(label, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), color, null, fontSize, null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24624, 0, 261096);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
