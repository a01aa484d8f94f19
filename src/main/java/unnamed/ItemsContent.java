/*
 * Renders one row of a lazy list for several screens, with the kind byte choosing which one.
 * invoke receives the item scope, the row index, the composer and change flags, then reads
 * items[index] and draws it. Each constructor stores its arguments into the shared slots (state,
 * extra, callback, action) in its own order. Each branch casts those slots back to the types its
 * constructor stored, so a slot's meaning depends on kind. Every branch follows one pattern:
 * resolve the change flags, skip when allowed, open a replace group, remember a click action that
 * is rebuilt only when its inputs or the index change, then draw the row.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class ItemsContent implements ActionHandler2 {
    /**
     * Chooses the branch of invoke. The typed constructors fix it at 7, 0 and 3, and the generic
     * one takes it from the caller.
     */
    public final byte kind;
    /**
     * The slots are untyped and reused across kinds. For example, callback holds a Function1 for
     * kind 0 but a CoroutineScope for kind 2.
     */
    public final Object action;
    public final Object callback;
    public final Object extra;
    /**
     * Read with get(index) on every composed row, so the index passed to invoke must lie within
     * its bounds.
     */
    public final List items;
    public final Object state;

    /**
     * Kind 7 layout: state holds the ActionProvider, and action holds the second Function1, which
     * is passed to each icon's content.
     */
    public ItemsContent(List list, Function1 function1, ActionProvider actionProvider, CoroutineScope coroutineScope, Function1 function12) {
        this.kind = (byte) 7;
        this.items = list;
        this.callback = function1;
        this.state = actionProvider;
        this.extra = coroutineScope;
        this.action = function12;
    }

    /**
     * Kind 0 layout: extra holds the LazyReorderState given to drawSelectionItem, and state holds
     * a second list handed to each row's content lambda.
     */
    public ItemsContent(List list, LazyReorderState lazyReorderState, List list2, Function1 function1, Function1 function12) {
        this.kind = (byte) 0;
        this.items = list;
        this.extra = lazyReorderState;
        this.state = list2;
        this.callback = function1;
        this.action = function12;
    }

    /**
     * Kind 3 layout: state is the StyleParameterState whose selected group decides the highlight,
     * and extra is the CoroutineScope captured by the click action.
     */
    public ItemsContent(ArrayList arrayList, StyleParameterState styleParameterState, Function1 function1, CoroutineScope coroutineScope, ActionProvider actionProvider) {
        this.kind = (byte) 3;
        this.items = arrayList;
        this.state = styleParameterState;
        this.callback = function1;
        this.extra = coroutineScope;
        this.action = actionProvider;
    }

    /**
     * Generic layout for kinds 2, 4, 6 and the default branch. The caller must pass objects of the
     * types that branch casts to, or the cast in invoke throws ClassCastException.
     */
    public ItemsContent(List list, Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.items = list;
        this.state = obj;
        this.extra = obj2;
        this.callback = obj3;
        this.action = obj4;
    }

    /**
     * Takes the item scope, row index, composer and the caller's change flags, and returns Unit on
     * every path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Sentinel that rememberedValue returns when nothing has been stored yet in the current
        // slot, as on a row's first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // set to 0 when the item index did not change since the last composition
        int i2 = 2;
        Object obj6 = this.callback;
        Object obj7 = this.state;
        byte b = this.kind;
        Object obj8 = this.extra;
        Object obj9 = this.items;
        Object obj10 = this.action;
        // kind selects which list item content this lambda renders
        switch (b) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Flag bits 1–3 describe the scope and bits 4–6 the index. When the caller left a
                // slot unknown (0), the composer is asked to fill it: 4 or 32 mean changed, 2 or
                // 16 mean unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(composeScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                // Under mask 147, the value 146 means the scope and index both read unchanged.
                // Only then is shouldExecute told that nothing changed, and it may skip the row
                // unless bit 0 forces execution.
                if (!((ComposerImpl) composer).shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Each kind casts its row to a different element type, so items must hold that
                    // type for the kind in use.
                    PhotoFixTipState photoFixTipState = (PhotoFixTipState) ((List) obj9).get(intValue);
                    ((ComposerImpl) composer).startReplaceGroup(77079530);
                    LazyReorderState lazyReorderState = (LazyReorderState) obj8;
                    // The flags keep the scope bits (mask 14) for the first argument. The index
                    // bits 4–6 are shifted left by 9 into bits 13–15, the slot of the fifth
                    // argument, which is the same index. The content lambda captures the row, the
                    // state list, the index and both functions.
                    CacheStateIcons.drawSelectionItem(composeScope, lazyReorderState, photoFixTipState.index, null, intValue, false, AppUtils.composableLambda(764681536, new ComposableLambda4(photoFixTipState, (List) obj7, intValue, (Function1) obj6, (Function1) obj10), composer), composer, (intValue2 & 14) | 1572928 | (((intValue2 & 126) << 9) & 57344));
                    ((ComposerImpl) composer).endReplaceGroup();
                }
                return unit;
            // case 1 (a crop ratio cell) stands in CropScreens.ratioCell.
            case 2:
                ComposeScope composeScope3 = (ComposeScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((ComposerImpl) composer3).changed(composeScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= ((ComposerImpl) composer3).changed(intValue5) ? 32 : 16;
                }
                if (!((ComposerImpl) composer3).shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Kind 2 treats the row as a pair. first is compared with the selected index
                    // and passed to the click action, and second is handed to ContentToggle.
                    ItemRange itemRange = (ItemRange) ((List) obj9).get(intValue5);
                    ((ComposerImpl) composer3).startReplaceGroup(773837324);
                    int i4 = itemRange.first;
                    int i5 = itemRange.second;
                    boolean value = ((MakeupStateImpl) obj8).selectedIndex.getIntValue() == i4;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    // Any changed capture (state holder, first, scope or provider) forces a new
                    // click action. The bitwise | evaluates every changed call, so each one
                    // records its current value in the composer.
                    boolean h = composerImpl2.changedInstance((MakeupStateImpl) obj8) | composerImpl2.changed(i4) | composerImpl2.changedInstance((CoroutineScope) obj6) | composerImpl2.changed((ActionProvider) obj10);
                    // When bits 4–6 hold 16, 32 or 48, the XOR result is at most 32 and
                    // changed(index) is not called again. i2 then stays 2 only when those bits
                    // read 32, the changed state.
                    if ((((intValue6 & 112) ^ 48) <= 32 || !composerImpl2.changed(intValue5)) && (intValue6 & 48) != 32) {
                        i2 = 0;
                    }
                    Object M2 = composerImpl2.rememberedValue();
                    // A new DeferredAction2 is stored whenever a capture changed, the index
                    // changed or the slot is still empty. Otherwise the earlier instance is
                    // reused, so ContentToggle receives the same lambda.
                    if (h || i2 != 0 || M2 == emptyMarker) {
                        M2 = new DeferredAction2((MakeupStateImpl) obj8, i4, (CoroutineScope) obj6, (ActionProvider) obj10, intValue5);
                        composerImpl2.updateRememberedValue(M2);
                    }
                    ((ContentToggle) obj7).renderContent(i5, 6, composer3, (Function0) M2, value);
                    composerImpl2.endReplaceGroup();
                }
                return unit;
            case 3:
                ComposeScope composeScope4 = (ComposeScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= ((ComposerImpl) composer4).changed(composeScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= ((ComposerImpl) composer4).changed(intValue7) ? 32 : 16;
                }
                if (!((ComposerImpl) composer4).shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // Kind 3 reads its rows from an ArrayList of groups. A row counts as selected
                    // when it equals the group held in state.
                    GroupedParameterState groupedParameterState = (GroupedParameterState) ((ArrayList) obj9).get(intValue7);
                    ((ComposerImpl) composer4).startReplaceGroup(1237450548);
                    boolean e = Intrinsics.areEqual(((StyleParameterState) obj7).selectedGroupState.getValue(), groupedParameterState);
                    Modifier companion = Modifier.Companion;
                    // Only the selected row gets the shadow, and the others keep the bare
                    // companion modifier.
                    Modifier pw = e ? ShadowModifiers.shadow(companion, 4.0f, 2.0f, ColorKt.Color(640889651), ColorKt.Color(4294638331L), ShapeKt.defaultShape, 66) : companion;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                    boolean h2 = composerImpl3.changed((Function1) obj6) | composerImpl3.changedInstance(groupedParameterState) | composerImpl3.changedInstance((CoroutineScope) obj8) | composerImpl3.changed((ActionProvider) obj10);
                    if ((((intValue8 & 112) ^ 48) <= 32 || !composerImpl3.changed(intValue7)) && (intValue8 & 48) != 32) {
                        i2 = 0;
                    }
                    Object M3 = composerImpl3.rememberedValue();
                    if (h2 || i2 != 0 || M3 == emptyMarker) {
                        // The same class is built in kinds 4 and 7 with trailing bytes 11 and 15,
                        // while 10 belongs to this branch.
                        FlowActionLambda flowActionLambda = new FlowActionLambda((Function1) obj6, groupedParameterState, (CoroutineScope) obj8, (ActionProvider) obj10, intValue7, (byte) 10);
                        composerImpl3.updateRememberedValue(flowActionLambda);
                        M3 = flowActionLambda;
                    }
                    Modifier a = PurchaseComponentsKt.applyInteractionDefaults(28, (Function0) M3, companion, null, null, null, false);
                    // The chain is interaction defaults, full width, the selection shadow, a
                    // default minimum size of 56 and symmetric padding of 12.
                    Modifier padded = PaddingModifiers.paddingSymmetric(SizeModifiers.defaultMinSize(SizeModifiers.fillWidth(a, 1.0f).then(pw), 56.0f, 0.0f, 2), 12.0f, 0.0f, 2);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.defaultAlignment, false);
                    int i6 = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap l = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier pw2 = ComposedModifierKt.materializeModifier(composer4, padded);
                    ComposeUiNode.Companion.getClass();
                    // The box node is emitted inline. The existing node is reused on recomposition
                    // and created only while inserting. The measure policy, locals, key hash and
                    // modifier are then pushed into it before endNode closes it, so the start and
                    // end calls must stay paired around these updates.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl3.useNode();
                    }
                    AppHelper.fastForEach(composer4, NodeUpdaters.rxTwentyOne, measurePolicy);
                    AppHelper.fastForEach(composer4, NodeUpdaters.rxTwenty, l);
                    Integer keyHash = i6;
                    AppHelper.fastForEach(composer4, NodeUpdaters.rxTwentyFour, keyHash);
                    AppHelper.commitUpdates(composer4);
                    AppHelper.fastForEach(composer4, NodeUpdaters.rxEighteen, pw2);
                    // Selected text uses the accent color and the others the inactive color, both
                    // at 12 sp.
                    long j = e ? ColorTokens2.accentColor : ColorTokens2.inactiveColor;
                    TextComposables.text(StringResources_androidKt.stringResource(groupedParameterState.nameRes, composer4, 0), null, j, null, ComposeUtils8.toSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 24576, 0, 262122);
                    composerImpl3.endNode();
                    composerImpl3.endReplaceGroup();
                }
                return unit;
            case 4:
                ComposeScope composeScope5 = (ComposeScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= ((ComposerImpl) composer5).changed(composeScope5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= ((ComposerImpl) composer5).changed(intValue9) ? 32 : 16;
                }
                if (!((ComposerImpl) composer5).shouldExecute((intValue10 & 147) != 146, intValue10 & 1)) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Kind 4 rows are style parameters. Selection compares the style of the view
                    // model's selected item with this row's style, so every row sharing that style
                    // shows as selected.
                    StyleParameterState styleParameterState = (StyleParameterState) ((List) obj9).get(intValue9);
                    ((ComposerImpl) composer5).startReplaceGroup(654067792);
                    // Cells fill the width and keep a fixed aspect ratio, so their height follows
                    // the column width.
                    Modifier f2 = Objects2.aspectRatio(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.7297297f);
                    boolean z = ((BeautifyStyleViewModel) obj7).getSelectedItem().sourceStyleParameter.getStyle() == styleParameterState.sourceStyleParameter.getStyle();
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    boolean f3 = composerImpl5.changed((BeautifyStyleViewModel) obj7) | composerImpl5.changed(styleParameterState) | composerImpl5.changedInstance((CoroutineScope) obj6) | composerImpl5.changed((ActionProvider) obj10);
                    if ((((intValue10 & 112) ^ 48) <= 32 || !composerImpl5.changed(intValue9)) && (intValue10 & 48) != 32) {
                        i2 = 0;
                    }
                    Object M4 = composerImpl5.rememberedValue();
                    if (f3 || i2 != 0 || M4 == emptyMarker) {
                        M4 = new FlowActionLambda((BeautifyStyleViewModel) obj7, styleParameterState, (CoroutineScope) obj6, (ActionProvider) obj10, intValue9, (byte) 11);
                        composerImpl5.updateRememberedValue(M4);
                    }
                    OneKeyBeautifyKt.StyleItem(54, composer5, (Function0) M4, f2, (ShapeHolder) obj8, styleParameterState, z);
                    ComposerImpl composerImpl6 = (ComposerImpl) composer5;
                    composerImpl6.endReplaceGroup();
                }
                return unit;
            case 6:
                ComposeScope composeScope7 = (ComposeScope) obj;
                int intValue13 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int intValue14 = ((Number) obj4).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= ((ComposerImpl) composer7).changed(composeScope7) ? 4 : 2;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= !((ComposerImpl) composer7).changed(intValue13) ? 16 : 32;
                }
                if (!((ComposerImpl) composer7).shouldExecute((intValue14 & 147) != 146, intValue14 & 1)) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // Kind 6 renders search results: row 0 gets 20 of top padding and every later
                    // row 10.
                    MaterialSearchResult materialSearchResult = (MaterialSearchResult) ((List) obj9).get(intValue13);
                    ((ComposerImpl) composer7).startReplaceGroup(1672415427);
                    float f4 = intValue13 == 0 ? 20 : 10;
                    Modifier topPadding = PaddingModifiers.padding(Modifier.Companion, 0.0f, f4, 0.0f, 0.0f, 13);
                    MaterialViewModel materialViewModel = ((IntStateHolder2) obj7).viewModel;
                    SearchResultData searchResultData = (SearchResultData) obj8;
                    FunctionViewModel functionViewModel = materialSearchResult.materialRepository;
                    ComposerImpl composerImpl9 = (ComposerImpl) composer7;
                    // Neither remembered action captures the index, so this kind has no index
                    // test. The first action is rebuilt when the activity, state holder or result
                    // changes, and the second when the activity, throttler or state holder
                    // changes.
                    boolean h4 = composerImpl9.changedInstance((BaseActivity) obj6) | composerImpl9.changedInstance((IntStateHolder2) obj7) | composerImpl9.changedInstance(materialSearchResult);
                    Object M6 = composerImpl9.rememberedValue();
                    if (h4 || M6 == emptyMarker) {
                        M6 = new TaggedAction((BaseActivity) obj6, (IntStateHolder2) obj7, materialSearchResult, (byte) 8);
                        composerImpl9.updateRememberedValue(M6);
                    }
                    Function0 factory2 = (Function0) M6;
                    boolean h5 = composerImpl9.changedInstance((BaseActivity) obj6) | composerImpl9.changedInstance((Throttler) obj10) | composerImpl9.changedInstance((IntStateHolder2) obj7);
                    // rememberedValue reads slots in call order, so the two remember blocks must
                    // keep this sequence or each would receive the other's cached object.
                    Object M7 = composerImpl9.rememberedValue();
                    if (h5 || M7 == emptyMarker) {
                        M7 = new ListenerRemover((BaseActivity) obj6, (Throttler) obj10, (IntStateHolder2) obj7, (byte) 7);
                        composerImpl9.updateRememberedValue(M7);
                    }
                    MaterialSearchList.resultItem(topPadding, materialViewModel, searchResultData, functionViewModel, factory2, (Function1) M7, composer7, 576, 0);
                    ComposerImpl composerImpl10 = (ComposerImpl) composer7;
                    composerImpl10.endReplaceGroup();
                }
                return unit;
            case 7:
                ComposeScope composeScope8 = (ComposeScope) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int intValue16 = ((Number) obj4).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= ((ComposerImpl) composer8).changed(composeScope8) ? 4 : 2;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= ((ComposerImpl) composer8).changed(intValue15) ? 32 : 16;
                }
                if (!((ComposerImpl) composer8).shouldExecute((intValue16 & 147) != 146, intValue16 & 1)) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    // Kind 7 rows are icon buttons of size 36 whose content lambda gets the row
                    // and the Function1 from the action slot.
                    TypedItem5 typedItem5 = (TypedItem5) ((List) obj9).get(intValue15);
                    ((ComposerImpl) composer8).startReplaceGroup(546717378);
                    ComposerImpl composerImpl11 = (ComposerImpl) composer8;
                    boolean f5 = composerImpl11.changed((Function1) obj6) | composerImpl11.changedInstance(typedItem5) | composerImpl11.changedInstance((CoroutineScope) obj8) | composerImpl11.changed((ActionProvider) obj7);
                    if ((((intValue16 & 112) ^ 48) <= 32 || !composerImpl11.changed(intValue15)) && (intValue16 & 48) != 32) {
                        i2 = 0;
                    }
                    Object M8 = composerImpl11.rememberedValue();
                    if (f5 || i2 != 0 || M8 == emptyMarker) {
                        M8 = new FlowActionLambda((Function1) obj6, typedItem5, (CoroutineScope) obj8, (ActionProvider) obj7, intValue15, (byte) 15);
                        composerImpl11.updateRememberedValue(M8);
                    }
                    IconButton.render((Function0) M8, SizeModifiers.fixedSize(Modifier.Companion, 36.0f), false, null, null, AppUtils.composableLambda(-1665801197, new TapAction(typedItem5, (Function1) obj10, (byte) 6), composer8), composer8, 1572912, 60);
                    ((ComposerImpl) composer8).endReplaceGroup();
                }
                return unit;
            default:
                // Any kind without its own case lands here. This branch treats rows as NoteItem
                // and the callback and action slots as ColorSource.
                ComposeScope composeScope9 = (ComposeScope) obj;
                int intValue17 = ((Number) obj2).intValue();
                Composer composer9 = (Composer) obj3;
                int intValue18 = ((Number) obj4).intValue();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= ((ComposerImpl) composer9).changed(composeScope9) ? 4 : 2;
                }
                if ((intValue18 & 48) == 0) {
                    intValue18 |= ((ComposerImpl) composer9).changed(intValue17) ? 32 : 16;
                }
                if (!((ComposerImpl) composer9).shouldExecute((intValue18 & 147) != 146, intValue18 & 1)) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                } else {
                    NoteItem noteItem = (NoteItem) ((List) obj9).get(intValue17);
                    ((ComposerImpl) composer9).startReplaceGroup(1044691200);
                    // A row is selected when the index held in state equals this row's index.
                    // Selection swaps the colors to white content on the accent background.
                    boolean z2 = ((Number) ((WebState) obj7).selectedIndex.getValue()).intValue() == intValue17;
                    long background = z2 ? ColorTokens2.accentColor : PackedColor.White;
                    long foreground = z2 ? PackedColor.White : ColorKt.Color(2148472618L);
                    ShapeHolder shapeHolder = ShapeKt.defaultShape;
                    ComposerImpl composerImpl12 = (ComposerImpl) composer9;
                    // The click action depends on the scope, the state and the index test below,
                    // and is rebuilt when any of them changes.
                    boolean h6 = composerImpl12.changedInstance((CoroutineScope) obj8) | composerImpl12.changed((WebState) obj7);
                    if ((((intValue18 & 112) ^ 48) <= 32 || !composerImpl12.changed(intValue17)) && (intValue18 & 48) != 32) {
                        i2 = 0;
                    }
                    Object M9 = composerImpl12.rememberedValue();
                    if (h6 || i2 != 0 || M9 == emptyMarker) {
                        M9 = new ItemAction((CoroutineScope) obj8, (WebState) obj7, intValue17, (byte) 2);
                        composerImpl12.updateRememberedValue(M9);
                    }
                    ElevatedSurfaces.drawSurfaceInteractive((Function0) M9, null, false, shapeHolder, background, foreground, 0.0f, 0.0f, null, null, AppUtils.composableLambda(-2070387782, new MakeupSectionContent(noteItem, z2, (ColorSource) obj6, (ColorSource) obj10), composer9), composer9, 0, 966);
                    ((ComposerImpl) composer9).endReplaceGroup();
                }
                return unit;
        }
    }
}
