/*
 * Packs the callbacks of the local-adjustment composables into one class. The byte kind picks the
 * behaviour, and the same instance can serve as a Function0 or a Function2. As a Function2 it
 * restarts one of LocalAdjustContent's composables with captured arguments (kinds 1, 2, 4, 6 and
 * 23), draws composable content (kind 3 for the tab row, kind 22 for the popup's text box), or
 * handles a (tab index, label) selection (kind 5). As a Function0 it selects a captured tab (kind
 * 1) or clears the popup holder's value (kind 12). Every constructor ends in the six-argument one,
 * and all fields are final.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The adjust tool's local-adjustment content callbacks (LocalAdjustContent's), with
 * the kinds of the merged lambda classes: 1 DslActionLambda's, 2-5
 * ColorAdjustmentLambda's, 12 SwitchThunk's, 22/23 ComposeLambda5's, 6 valueContent's restart;
 * as a Function0, 1 ContinuationTask2's (a tab's click).
 */
public final class LocalAdjustContentLambda implements Function0, Function2 {
    /**
     * Chooses the branch in both invoke methods. The same value can mean different things per
     * arity: kind 1 restarts mainContent as a Function2 but selects a tab as a Function0.
     */
    public final byte kind;
    /**
     * Controller read by kinds 1 to 5. It is null for the kinds built from a bare target object.
     */
    public final LocalAdjustController state;
    /**
     * Holds the kind's own object: the Tab for a kind 1 click, the TextPopupHolder for kinds 6, 12
     * and 23, and the TextResource for kind 22.
     */
    public final Object target;
    /**
     * Only the kind 1 restart reads modifier and index, which hold mainContent's resolved modifier
     * and selectedTabIndex.
     */
    public final Modifier modifier;
    public final int index;
    /**
     * Only kind 6 reads this, as the TextResource passed back into valueContent's restart.
     */
    public final Object second;

    public LocalAdjustContentLambda(LocalAdjustController localAdjustController, byte kind) {
        this(null, localAdjustController, null, 0, kind);
    }

    public LocalAdjustContentLambda(LocalAdjustController localAdjustController, int i, byte kind) {
        this(null, localAdjustController, null, 0, kind);
    }

    public LocalAdjustContentLambda(LocalAdjustController localAdjustController, Object target, byte kind) {
        this(null, localAdjustController, target, 0, kind);
    }

    public LocalAdjustContentLambda(Object target, byte kind) {
        this(null, null, target, 0, kind);
    }

    public LocalAdjustContentLambda(Object target, int i, byte kind) {
        this(null, null, target, 0, kind);
    }

    public LocalAdjustContentLambda(Object target, Object second, int i, byte kind) {
        this(null, null, target, 0, kind, second);
    }

    public LocalAdjustContentLambda(Modifier modifier, LocalAdjustController callback, int index, int flags, byte kind) {
        this(modifier, callback, null, index, kind);
    }

    private LocalAdjustContentLambda(Modifier modifier, LocalAdjustController state, Object target, int index, byte kind) {
        this(modifier, state, target, index, kind, null);
    }

    /**
     * All fields are assigned here. The other constructors pass null or 0 for the ones they do not
     * take.
     */
    private LocalAdjustContentLambda(Modifier modifier, LocalAdjustController state, Object target, int index, byte kind, Object second) {
        this.second = second;
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            // Expects the controller in state and a Tab in target, as built by kind 3's click
            // handler.
            case 1:
                ((LocalAdjustController) this.state).selectTab((Tab) this.target);
                return Unit.INSTANCE;
            // Setting the holder's value to null makes stateContent take its empty branch on the
            // next composition, so valueContent and its popup leave the composition.
            case 12:
                ((MutableState) ((TextPopupHolder) obj2).valueState).setValue(null);
                return unit;
            default:
                return unit;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LocalAdjustController localAdjustController = this.state;
        switch (kind) {
            // Restarts mainContent with the captured modifier and tab index. The incoming changed
            // int is only null-checked, and the flags are built from 1. With that low bit set,
            // shouldExecute runs the body, and mainContent keeps the captured modifier while
            // defaults stay valid.
            case 1: {
                int index = this.index;
                Modifier modifier = this.modifier;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int firstBit = RecomposeScopeImplKt.updateChangedFlags(1);
				LocalAdjustContent.mainContent(index, firstBit, composer, localAdjustController, modifier);
				return unit;
            }
            case 2:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                LocalAdjustContent.resourceList(localAdjustController, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Kind 3 draws the tab row. A tab is disabled when it needs the sub-tool and the
            // sub-tool is off, and disabled tabs are drawn at alpha 0.5.
            case 3:
                Composer composer3 = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                // Low bits equal to 2 mean nothing was reported changed, so the body is skipped
                // unless the force bit is set.
                boolean paramsChanged = (changed & 3) != 2;
                int forceRecompose = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(paramsChanged, forceRecompose)) {
                    // The tab list and the selected index are read again on each pass. An empty
                    // tab list emits no row nodes.
                    List list = localAdjustController.getTabs();
                    int size = ((Collection) list).size();
                    for (int index = 0; index < size; index++) {
                        Tab tabItem = (Tab) list.get(index);
                        // For example, with selected index 2 only the third tab is selected. A tab
                        // with tagId 0 stays enabled, at alpha 1.0, even while isRenderEnabled is
                        // false.
                        boolean selected = index == localAdjustController.getSelectedTabState().getIntValue();
                        boolean enabled = tabItem.getTagId() == 0 || localAdjustController.isRenderEnabled();
                        Modifier emptyModifier = Modifier.Companion;
                        Modifier alpha = AlphaKt.alpha(SizeModifiers.e(PaddingModifiers.padding(emptyModifier, 0.0f, 0.0f, 0.0f, 24.0f, 7), 44.0f), enabled ? 1.0f : 0.5f);
                        // The bitwise or evaluates both changed calls, so each one records its
                        // slot on every pass. The slot layout therefore stays the same whichever
                        // one reports a change.
                        boolean needsNewClick = composerImpl.changed(localAdjustController) | composerImpl.changedInstance(tabItem);
                        Object onClick = composerImpl.rememberedValue();
                        // The click handler is cached in the composer slot. It is rebuilt only
                        // when the controller or tab changed or the slot is still empty.
                        if (needsNewClick || onClick == Composer.Companion.getEmpty()) {
                            onClick = new LocalAdjustContentLambda(localAdjustController, tabItem, (byte) 1);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        Modifier tabModifier = SizeModifiers.fillMaxWidth(SelectableModifiers.tab(alpha, selected, enabled, (Function0) onClick), 1.0f);
                        Alignment.Vertical alignmentSpec = Alignment.Companion.getCenterVertically();
                        // Each tab is a Row node with start arrangement and vertically centred
                        // children.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentSpec, composerImpl, 54);
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier remember = ComposedModifierKt.materializeModifier(composerImpl, tabModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                        ComposeSlot.reconcile(composerImpl);
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), remember);
                        // The press effect applies only to unselected tabs that need the sub-tool while the
                        // sub-tool is enabled.
                        Modifier textModifier = (selected || tabItem.getTagId() == 0 || !localAdjustController.isRenderEnabled()) ? emptyModifier : PressEffects.pressScale(emptyModifier, 0.2f, 14);
                        String title = StringResources_androidKt.stringResource(tabItem.getLabelId(), composerImpl, 0);
                        // Selected tabs use the active colour at weight 600, others the inactive
                        // colour at weight 500, both at 12 sp.
                        TextComposables.text(title, textModifier, selected ? ColorTokens2.active : ColorTokens2.inactive, null, TextUnitKt.getSp(12), selected ? FontWeight.Companion.getW600() : FontWeight.Companion.getW500(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262056);
                        // Closes the node opened for this tab, once per iteration.
                        composerImpl.endNode();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) p0;
                ((Integer) p1).getClass();
                LocalAdjustContent.loadingIndicator(localAdjustController, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Kind 5: (tab index, label). The index must lie within tabs. Tabs needing a disabled
            // sub-tool ignore the click.
            case 5:
                // A null label throws from getClass before any tab is looked up.
                int intValue7 = (Integer) p0;
                ((String) p1).getClass();
                Tab clickedTab = (Tab) localAdjustController.getTabs().get(intValue7);
                // A click on a tab with tagId 0 selects it whatever the render flag says. A tab
                // with a nonzero tagId is selected only while isRenderEnabled is true.
                if (clickedTab.getTagId() == 0 || localAdjustController.isRenderEnabled()) {
                    localAdjustController.selectTab(clickedTab);
                }
                return unit;
            // Kind 6 (the tree's ComposeContentLambda7 kind 6 is another screen's): the
            // popup's restart.
            case 6:
                // Casts target and second back to the holder and resource captured when
                // valueContent registered its restart, then re-runs it with flags built from 1.
                LocalAdjustContent.valueContent((TextPopupHolder) this.target, (TextResource) this.second, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // Kinds 22 and 23, and any kind not matched above, go to popupContent.
                return popupContent(p0, p1);
        }
    }

    /**
     * Second half of the Function2 dispatch. Any kind it does not list returns null rather than
     * Unit.
     */
    private Object popupContent(Object obj, Object obj2) {
        switch (this.kind) {
            case 22:
                TextResource textResource = (TextResource) this.target;
                Composer composer8 = (Composer) obj;
                int iIntValue11 = (Integer) obj2;
                // A reported change or the force bit lets the body run; otherwise the whole box is
                // skipped.
                boolean z = (iIntValue11 & 3) != 2 ? true : false;
                int i8 = iIntValue11 & 1;
                ComposerImpl composerKt5 = (ComposerImpl) composer8;
                if (composerKt5.shouldExecute(z, i8)) {
                    // Builds a rounded box with an 8 dp corner and 20 dp by 16 dp of padding,
                    // holding centered white text.
                    Modifier modifier2PaddingHV = PaddingModifiers.paddingSymmetric(BackgroundModifier.background(Modifier.Companion, ColorUtils2.fromArgb(3003121664L), ShapeKt.rounded(8.0f)), 20.0f, 16.0f);
                    // The box centres its child, and the false argument keeps it from passing its
                    // min constraints down.
                    MeasurePolicy intrinsicMeasurePolicy2BoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int iHashCode2 = Long.hashCode(composerKt5.getCompoundKeyHash());
                    CompositionLocalMap locals2 = composerKt5.getCurrentCompositionLocalMap();
                    Modifier modifier2ReuseContentNode3 = ComposedModifierKt.materializeModifier(composerKt5, modifier2PaddingHV);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composerKt5.startReusableNode();
                    if (composerKt5.getInserting()) {
                        composerKt5.createNode(nodeFactory2);
                    } else {
                        composerKt5.useNode();
                    }
                    ComposeSlot.set(composerKt5, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy2BoxMeasurePolicy2);
                    ComposeSlot.set(composerKt5, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
                    ComposeSlot.set(composerKt5, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode2));
                    ComposeSlot.reconcile(composerKt5);
                    ComposeSlot.set(composerKt5, ComposeUiNode.Companion.getSetModifier(), modifier2ReuseContentNode3);
                    // This path still opens and closes a replaceable group before throwing, so the
                    // composer's group structure stays balanced.
                    if (!(textResource instanceof TextResource)) {
                        composerKt5.startReplaceableGroup(1834337822);
                        composerKt5.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    // The string lookup sits in its own keyed group, whose key differs from the
                    // throwing branch's key.
                    composerKt5.startReplaceableGroup(1834339171);
                    String string3 = StringResources_androidKt.stringResource(textResource.resId, composerKt5, 0);
                    composerKt5.endReplaceGroup();
                    // The text is white at 14 sp, inside the box padded by the modifier built
                    // above.
                    TextComposables.text(string3, null, ColorUtils2.White, null, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerKt5, 24960, 0, 262122);
                    // Closes the box node after its text child is emitted.
                    composerKt5.endNode();
                } else {
                    composerKt5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // Restarts stateContent with the captured holder. It re-reads the value state and
                // either opens the popup or leaves an empty group.
                TextPopupHolder bufferQueue = (TextPopupHolder) this.target;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                LocalAdjustContent.stateContent(bufferQueue, composer23, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
