/*
 * A Compose lambda with two bodies, picked by the tag that each constructor sets. Tag 0 builds one
 * layout node that holds a page header and a content renderer. Depending on the boolean argument,
 * that node fills the screen or is a full-width strip 108 tall with a background. Tag 1 hands its
 * captured list, sliders, property and functions to ComposeHelpersKt.renderSelection. The nine
 * fields are shared slots that hold different types per tag, so invoke casts them back according
 * to the tag. Both bodies read the change flags in the third argument and skip the group when
 * nothing needs redrawing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class ComposeLambda11 implements ComposableLambda {
    /**
     * The first constructor sets 1 and the second sets 0. The switch in invoke runs the tag-0 body
     * for 0 and the default body for any other value.
     */
    public final byte tag;
    public final AlbumSelectionState scope;
    public final Object state;
    public final Object items;
    public final Object modifier;
    public final FunctionType onChange;
    public final Object content;
    public final FunctionType onDismiss;
    public final Object onConfirm;

    /**
     * The slots hold: state the list, items and modifier the two sliders, onChange the property,
     * content the factory, onDismiss and onConfirm the two functions. These match the casts in
     * invoke's default arm.
     */
    public ComposeLambda11(AlbumSelectionState scope, List list, SnappingSlider slider, SnappingSlider slider2, BooleanPropertyReference property, Function0 factory, Function1 onDismiss, Function1 onConfirm) {
        this.tag = 1;
        this.scope = scope;
        this.state = list;
        this.items = slider;
        this.modifier = slider2;
        this.onChange = property;
        this.content = factory;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    /**
     * The slots hold: state the panel state, items the item scope, modifier the selection index,
     * onChange the change function, content the grid state, onDismiss the content lambda and
     * onConfirm the options. Field names do not describe what they hold.
     */
    public ComposeLambda11(PanelState panelState, ItemScope itemScope, AlbumSelectionState scope, SelectionIndex selectionIndex, BinaryFunction onChange, GridState gridState, ComposableLambda content, OptionsState options) {
        this.tag = 0;
        this.state = panelState;
        this.items = itemScope;
        this.scope = scope;
        this.modifier = selectionIndex;
        this.onChange = onChange;
        this.content = gridState;
        this.onDismiss = content;
        this.onConfirm = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.tag;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.onConfirm;
        FunctionType obj5 = this.onDismiss;
        Object obj6 = this.content;
        FunctionType obj7 = this.onChange;
        Object obj8 = this.items;
        Object obj9 = this.state;
        Object obj10 = this.modifier;
        switch (b) {
            case 0: {
                PanelState panelState = (PanelState) obj9;
                ItemScope itemScope = (ItemScope) obj8;
                SelectionIndex selectionIndex = (SelectionIndex) obj10;
                BinaryFunction onChange = (BinaryFunction) obj7;
                GridState gridState = (GridState) obj6;
                ComposableLambda content = (ComposableLambda) obj5;
                OptionsState options = (OptionsState) obj4;
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                ComposeHost f = (ComposeHost) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // When bits 2 and 4 are both clear, the boolean's change state is not yet known,
                // so it is computed here: 4 if the composer reports the value changed, 2
                // otherwise.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposeHostImpl) f).hasChanged(zBooleanValue) ? 4 : 2;
                }
                // The group counts as unchanged only when the masked flags equal 18. For example,
                // flags 18 give changed false, while flags 20 give 20 & 19 = 16, so changed is
                // true.
                boolean changed = (iIntValue & 19) != 18;
                ComposeHostImpl composer = (ComposeHostImpl) f;
                // When shouldRender refuses, skipGroup keeps the previously emitted output instead
                // of rebuilding the node.
                if (composer.shouldRender(iIntValue & 1, changed)) {
                    BaseModifier emptyModifier = BaseModifier.INSTANCE;
                    Modifier sizeModifier;
                    // True gives a full-size modifier. False gives a full-width modifier fixed at
                    // height 108, with the panel palette's background and the default shape.
                    if (zBooleanValue) {
                        sizeModifier = SizeKt.fillMaxSize(emptyModifier, 1.0f);
                    } else {
                        sizeModifier = Backgrounds.withBackground(SizeModifiers.fixedHeight(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 108.0f), panelState.palette.background, DefaultShapes.DEFAULT);
                    }
                    // Full width is applied first, and the size modifier chosen above is chained
                    // after it.
                    Modifier fullModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f).then(sizeModifier);
                    LayoutPolicy policy = ColumnPolicies.create(Arrangements.vertical, Alignments.horizontal, composer, 0);
                    int hash = Long.hashCode(composer.groupHash);
                    LocalMap locals = composer.localValues();
                    Modifier resolved = ModifierResolver.resolve(composer, fullModifier);
                    UiNodes.DEFAULTS.getClass();
                    // A new UI node is inserted while the composer is inserting; otherwise the
                    // existing node is reused. Either way, the measure policy, composition locals,
                    // key hash and modifier are then set in this order, and closeNode ends the
                    // node.
                    composer.beginNode();
                    if (composer.isInserting) {
                        composer.insertNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer hashValue = hash;
                    NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    NodeUpdates.updateHash(composer);
                    NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
                    // An index past the end leaves the item null. Any exception from the scope,
                    // for example from a negative index, is swallowed with the same result, so
                    // PageHeader may receive a null page item.
                    int index = selectionIndex.selectedIndex();
                    itemScope.getClass();
                    Object item = null;
                    try {
                        if (index < itemScope.size()) {
                            item = itemScope.itemAt(index);
                        }
                    } catch (Exception e) {
                        // A failed lookup leaves the item empty
                    }
                    PageItem pageItem = (PageItem) item;
                    PageHeader.show(null, itemScope, this.scope, pageItem, onChange, composer, 4160);
                    // Only the boolean's change bits (iIntValue & 14) are passed on, combined with
                    // the constant flags 0x208200.
                    ContentRendererKt.renderContent(zBooleanValue, new WeightModifier(1.0f, true), itemScope, selectionIndex, gridState, content, options, composer, (iIntValue & 14) | 0x208200);
                    composer.closeNode(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                List list = (List) obj9;
                SnappingSlider slider = (SnappingSlider) obj8;
                SnappingSlider slider2 = (SnappingSlider) obj10;
                BooleanPropertyReference property = (BooleanPropertyReference) obj7;
                Function0 factory = (Function0) obj6;
                Function1 onDismiss = (Function1) obj5;
                Function1 onConfirm = (Function1) obj4;
                LazyValue2 lasVar = (LazyValue2) obj;
                ComposeHost f2 = (ComposeHost) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // A null first argument fails here before any rendering happens.
                lasVar.getClass();
                // This body uses mask 17 against 16, which follows the same skip rule as the tag-0
                // body with a different bit layout.
                boolean changed = (iIntValue2 & 17) != 16;
                ComposeHostImpl composer2 = (ComposeHostImpl) f2;
                if (composer2.shouldRender(iIntValue2 & 1, changed)) {
                    ComposeHelpersKt.renderSelection(this.scope, list, slider, slider2, property, factory, onDismiss, onConfirm, composer2, 6);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            }
        }
    }
}
