/*
 * Builds one of three Compose layouts for the clone tool, picked by the mode byte given at
 * construction and driven by the shared CloneState2. Each branch first asks shouldExecute whether
 * to run and otherwise calls skipCurrentGroup. When it runs, it emits a layout node in a fixed
 * order: it computes a measure policy, the composition locals map, a key hash and a materialized
 * modifier, starts a group, creates the node only while inserting, writes those values through
 * ComposeSlot, emits the children and calls endNode. Click handlers are kept in remembered slots
 * and rebuilt only when the state changed or the slot is still empty.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;
import android.widget.Toast;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * The same class serves every layout, so the caller chooses the content through the mode byte. Any
 * value other than 0 or 1 falls into the default branch.
 */
public final class CloneMirrorContent implements ComposableLambda {
    /**
     * Chooses the branch of invoke. It is fixed at construction and read once per call.
     */
    public final byte mode;
    /**
     * The state shared by every child emitted below. Each remembered click handler is keyed to it
     * through impl.changed(state).
     */
    public final CloneState2 state;

    public CloneMirrorContent(CloneState2 state1, byte mode1) {
        mode = mode1;
        this.state = state1;
    }

    /**
     * Arguments arrive untyped as a DataSource4, a Composer and an Integer of change flags. Each
     * cast throws ClassCastException if other types are passed. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object dataSource, Object composer1, Object changedFlags) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Read once and shared by every createNode call, including the nested box in the default
        // branch.
        SharedConfig nodeFactory = CompositionLocal.nodeFactory;
        // Compared by identity with rememberedValue() to detect a slot that has never been
        // written.
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (mode) {
            case 0:
                DataSource4 source = (DataSource4) dataSource;
                Composer composer = (Composer) composer1;
                int intValue = ((Integer) changedFlags).intValue();
                // Calling getClass on a null source throws NullPointerException, so a missing
                // source fails here before anything is emitted.
                source.getClass();
                // Masks the flags with 17 and compares the result with 16. Flags of 16 give false,
                // while 0 or 17 give true. This result and the lowest bit go to shouldExecute,
                // which decides between emitting and skipping.
                boolean shouldRun = (intValue & 17) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, intValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // Each call wraps the one inside it, so the chain is applied innermost first:
                    // a top padding of 18, fillFraction 1, width 74, paddingXY, a fixed packed
                    // color with an 8-unit DpValue through BackgroundModifier2.paddingFrom, and
                    // finally paddingSymmetric. Reordering the calls changes the measured size and
                    // the area the color covers.
                    Modifier modifier = PaddingModifiers.paddingSymmetric(BackgroundModifier2.paddingFrom(PaddingModifiers.paddingXY(SizeModifiers.width(SizeModifiers.fillFraction(PaddingModifiers.padding(companion, 0.0f, 18.0f, 0.0f, 0.0f, 13), 1.0f), 74.0f), 18.0f, 0.0f, 2), ColorUtils2.color(4294506744L), DpValue.toDp(8.0f)), 0.0f, 4.0f, 1);
                    ConfigSource verticalAlignment = AlignmentCompanion.verticalAlignment;
                    // Measure policy for this node, built from fillSpec and the vertical
                    // alignment. It is written to the node at the first ComposeSlot.set below.
                    MeasurePolicy measurePolicy = ColumnMeasurePolicy.measure(LayoutDirection.fillSpec, verticalAlignment, impl, 6);
                    int hashCode = Long.hashCode(impl.key);
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the group starts,
                    // and the result is what gets stored on the node.
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(impl, modifier);
                    CompositionLocals.instance.getClass();
                    // The group must be open before createNode or skipToGroupEnd. Setting values
                    // outside it would write them to the wrong slots.
                    impl.startRestartGroup();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    // The node values are written in a fixed order, with ComposeSlot.reconcile
                    // placed between the key hash and the modifier. The other two branches keep
                    // this same order.
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeSlot.reconcile(impl);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier1);
                    Modifier firstItemModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    CloneState2 state = this.state;
                    // Two mode items share the state and differ only by their index, 0 and then 1.
                    // The order of these calls sets their order inside the node.
                    PhotoEffectUi.cloneModeItem(firstItemModifier, state, 0, impl);
                    CloneModeResources modeResources = state.modeResources;
                    PhotoEffectUi.cloneModeItem(SizeModifiers.fillMaxWidth(companion, 1.0f), state, 1, impl);
                    Modifier mirrorModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    modeResources.getClass();
                    // The mirror button's color follows state.isSelected(). The tint is the boxed
                    // active color only while the state is selected and null otherwise.
                    long mirrorColor = modeResources.getColor(state.isSelected());
                    Object mirrorTint = state.isSelected() ? PackedColor.box(modeResources.colorActive) : null;
                    // Standard remember pattern: a new ClickAction is stored only when the state
                    // differs from the last composition or the slot is empty. Otherwise the stored
                    // instance is reused, so the button keeps the same callback object.
                    boolean mirrorChanged = impl.changed(state);
                    Object mirrorClick = impl.rememberedValue();
                    if (mirrorChanged || mirrorClick == emptyMarker) {
                        // Bound to clickMirrorImage on the state. Each call site passes its own
                        // byte tag: 24 here, 25 for cancel, and 22 and 23 in the default branch.
                        mirrorClick = new ClickAction(0, state, CloneState2.class, "clickMirrorImage", "clickMirrorImage()V", 0, (byte) 24);
                        impl.updateRememberedValue(mirrorClick);
                    }
                    // The remembered object is cast through KPropertyAccessor to Function0. A
                    // value of any other type in that slot would throw ClassCastException here.
                    PhotoEffectUi.cloneActionButton(mirrorModifier, R.drawable.ic_pe_clone_mirror_unselected, R.string.clone_mirror, mirrorColor, mirrorTint, false, (Function0) (KPropertyAccessor) mirrorClick, impl, 6, 32);
                    Modifier cancelModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    // Cancel always uses the idle color and a null tint, so unlike the mirror
                    // button it never reflects selection.
                    long cancelColor = modeResources.colorIdle;
                    boolean cancelChanged = impl.changed(state);
                    Object cancelClick = impl.rememberedValue();
                    if (cancelChanged || cancelClick == emptyMarker) {
                        cancelClick = new ClickAction(0, state, CloneState2.class, "clickCancel", "clickCancel()V", 0, (byte) 25);
                        impl.updateRememberedValue(cancelClick);
                    }
                    PhotoEffectUi.cloneActionButton(cancelModifier, R.drawable.icon_clone_cancel, R.string.dialog_cancel, cancelColor, null, false, (Function0) (KPropertyAccessor) cancelClick, impl, 6, 48);
                    // Closes the node opened by startRestartGroup above.
                    impl.endNode();
                    return unit;
                }
                // Reached when shouldExecute returns false. The whole group is skipped, so the
                // previously emitted content stays in place.
                impl.skipCurrentGroup();
                return unit;
            case 1:
                DataSource4 source2 = (DataSource4) dataSource;
                Composer composer2 = (Composer) composer1;
                int intValue2 = ((Integer) changedFlags).intValue();
                source2.getClass();
                ComposerImpl impl2 = (ComposerImpl) composer2;
                // Same flag test as in mode 0, written inline.
                if (impl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    CloneState2 state3 = this.state;
                    boolean stateChanged = impl2.changed(state3);
                    Object actionHandler = impl2.rememberedValue();
                    if (stateChanged || actionHandler == emptyMarker) {
                        // The action handler is remembered per state with byte tag 2 and passed as
                        // a Function1 into the modifier chain below.
                        actionHandler = new CloneActionHandler(state3, (byte) 2);
                        impl2.updateRememberedValue(actionHandler);
                    }
                    Modifier modifier2 = Toast.chainStageThree(Modifier.Companion, (Function1) actionHandler);
                    // Fills the width and applies the mode's background color with
                    // ColorPair.shape, then a 12-unit value in the fourth padding argument with
                    // mask 7.
                    Modifier modifier3 = PaddingModifiers.padding(BackgroundModifier2.paddingFrom(SizeModifiers.fillFraction(modifier2, 1.0f), state3.modeResources.backgroundColor, ColorPair.shape), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    // The policy returned here is stored as this node's measure policy at the
                    // first ComposeSlot.set below.
                    SearchResult columnPolicy = ColorSchemeProvider.remember(LayoutDirection.centerSpec, AlignmentCompanion.horizontalAlignment, impl2, 0);
                    int hashCode2 = Long.hashCode(impl2.key);
                    CompositionLocalMap localMap2 = impl2.getCurrentCompositionLocalMap();
                    Modifier modifier1ChainStageThree = ComposedModifierKt.materializeModifier(impl2, modifier3);
                    CompositionLocals.instance.getClass();
                    impl2.startRestartGroup();
                    if (impl2.getInserting()) {
                        impl2.createNode(nodeFactory);
                    } else {
                        impl2.skipToGroupEnd();
                    }
                    ComposeSlot.set(impl2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeSlot.set(impl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    ComposeSlot.set(impl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode2));
                    ComposeSlot.reconcile(impl2);
                    ComposeSlot.set(impl2, ComposeUiNode.Companion.getSetModifier(), modifier1ChainStageThree);
                    // The header is emitted before the body, and that call order is their order
                    // inside the node.
                    PhotoEffectUi.cloneHeader(state3, impl2, 70);
                    PhotoEffectUi.cloneBody(state3, impl2, 8);
                    impl2.endNode();
                    return unit;
                }
                impl2.skipCurrentGroup();
                return unit;
            default:
                DataSource4 source3 = (DataSource4) dataSource;
                Composer composer3 = (Composer) composer1;
                int intValue3 = ((Integer) changedFlags).intValue();
                source3.getClass();
                boolean shouldRun3 = (intValue3 & 17) != 16;
                // The lowest flag bit is passed to shouldExecute together with the masked test.
                int i = intValue3 & 1;
                ComposerImpl impl3 = (ComposerImpl) composer3;
                if (impl3.shouldExecute(shouldRun3, i)) {
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Full-width fraction narrowed to width 68.
                    Modifier modifier4 = SizeModifiers.width(SizeModifiers.fillFraction(companion2, 1.0f), 68.0f);
                    MeasurePolicy measurePolicy2 = ColumnMeasurePolicy.measure(LayoutDirection.startSpec, AlignmentCompanion.verticalAlignment, impl3, 0);
                    int hashCode3 = Long.hashCode(impl3.key);
                    CompositionLocalMap localMap3 = impl3.getCurrentCompositionLocalMap();
                    Modifier modifier1ChainStageThree2 = ComposedModifierKt.materializeModifier(impl3, modifier4);
                    CompositionLocals.instance.getClass();
                    impl3.startRestartGroup();
                    if (impl3.getInserting()) {
                        impl3.createNode(nodeFactory);
                    } else {
                        impl3.skipToGroupEnd();
                    }
                    // The four setter functions are held in locals because the nested box below
                    // reuses them for its own node.
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(impl3, measurePolicySetter, measurePolicy2);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(impl3, localMapSetter, localMap3);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlot.set(impl3, keyHashSetter, Integer.valueOf(hashCode3));
                    ComposeSlot.reconcile(impl3);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(impl3, modifierSetter, modifier1ChainStageThree2);
                    // The first item gets 12 as its first padding argument, while the second item
                    // and both buttons get 6. All of them fill the width.
                    Modifier firstItemModifier2 = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(companion2, 12.0f, 2.0f, 0.0f, 0.0f, 12), 1.0f);
                    CloneState2 state4 = this.state;
                    PhotoEffectUi.cloneModeItem(firstItemModifier2, state4, 0, impl3);
                    CloneModeResources modeResources2 = state4.modeResources;
                    PhotoEffectUi.cloneModeItem(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(companion2, 6.0f, 2.0f, 0.0f, 0.0f, 12), 1.0f), state4, 1, impl3);
                    Modifier mirrorModifier2 = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(companion2, 6.0f, 2.0f, 0.0f, 0.0f, 12), 1.0f);
                    modeResources2.getClass();
                    long mirrorColor2 = modeResources2.getColor(state4.isSelected());
                    Object mirrorTint2 = state4.isSelected() ? PackedColor.box(modeResources2.colorActive) : null;
                    boolean mirrorChanged2 = impl3.changed(state4);
                    Object mirrorClick2 = impl3.rememberedValue();
                    if (mirrorChanged2 || mirrorClick2 == emptyMarker) {
                        mirrorClick2 = new ClickAction(0, state4, CloneState2.class, "clickMirrorImage", "clickMirrorImage()V", 0, (byte) 22);
                        impl3.updateRememberedValue(mirrorClick2);
                    }
                    // The mirror and cancel buttons here match mode 0's color, tint and remember
                    // logic, but use tags 22 and 23 and padded modifiers.
                    PhotoEffectUi.cloneActionButton(mirrorModifier2, R.drawable.ic_pe_clone_mirror_unselected, R.string.clone_mirror, mirrorColor2, mirrorTint2, false, (Function0) (KPropertyAccessor) mirrorClick2, impl3, 6, 32);
                    Modifier cancelModifier2 = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(companion2, 6.0f, 2.0f, 0.0f, 0.0f, 12), 1.0f);
                    long cancelColor2 = modeResources2.colorIdle;
                    boolean cancelChanged2 = impl3.changed(state4);
                    Object cancelClick2 = impl3.rememberedValue();
                    if (cancelChanged2 || cancelClick2 == emptyMarker) {
                        cancelClick2 = new ClickAction(0, state4, CloneState2.class, "clickCancel", "clickCancel()V", 0, (byte) 23);
                        impl3.updateRememberedValue(cancelClick2);
                    }
                    PhotoEffectUi.cloneActionButton(cancelModifier2, R.drawable.icon_clone_cancel, R.string.dialog_cancel, cancelColor2, null, false, (Function0) (KPropertyAccessor) cancelClick2, impl3, 6, 48);
                    // The nested box's modifier starts from a BorderStroke instance passed to
                    // PaddingModifiers.padding with mask 9.
                    Modifier boxModifier = PaddingModifiers.padding(new BorderStroke(1.0f, true), 0.0f, 8.0f, 20.0f, 0.0f, 9);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.contentAlignment, false);
                    int hashCode4 = Long.hashCode(impl3.key);
                    CompositionLocalMap localMap4 = impl3.getCurrentCompositionLocalMap();
                    Modifier modifier1ChainStageThree3 = ComposedModifierKt.materializeModifier(impl3, boxModifier);
                    // A second group is opened inside the outer node, before it is closed. That is
                    // why two endNode calls follow at the end.
                    impl3.startRestartGroup();
                    if (impl3.getInserting()) {
                        impl3.createNode(nodeFactory);
                    } else {
                        impl3.skipToGroupEnd();
                    }
                    ComposeSlot.set(impl3, measurePolicySetter, boxPolicy);
                    ComposeSlot.set(impl3, localMapSetter, localMap4);
                    // StringUtil.applyPair takes the place of the key-hash set and reconcile pair
                    // used for the outer node.
                    StringUtil.applyPair(hashCode4, impl3, keyHashSetter, impl3);
                    ComposeSlot.set(impl3, modifierSetter, modifier1ChainStageThree3);
                    Painter goIcon = IconResources.painterResource(R.drawable.icon_effect_go, impl3, 0);
                    Modifier iconModifier = SizeModifiers.size(companion2, 46.0f);
                    boolean goChanged = impl3.changed(state4);
                    Object goClick = impl3.rememberedValue();
                    if (goChanged || goClick == emptyMarker) {
                        // The go-icon click is a CloneDismissHandler with tag 3, remembered per
                        // state like the buttons.
                        goClick = new CloneDismissHandler(state4, (byte) 3);
                        impl3.updateRememberedValue(goClick);
                    }
                    // Draws the go icon at size 46. The remembered handler is attached through
                    // applySemanticsModifier, and applyFraction with 0.05 is applied on top.
                    IconImage.draw(goIcon, null, FractionUtils.applyFraction(PurchaseComponentsKt.applySemanticsModifier(iconModifier, false, null, null, null, (Function0) goClick, 15), 0.05f, 14), null, null, 0.0f, null, impl3, Painter.$stable | 48, 120);
                    // The first endNode closes the inner box and the second closes the outer node.
                    impl3.endNode();
                    impl3.endNode();
                    return unit;
                }
                impl3.skipCurrentGroup();
                return unit;
        }
    }
}
