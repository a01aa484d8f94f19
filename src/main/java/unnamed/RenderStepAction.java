/*
 * Holds the arguments of one composable call and replays them when invoked with a composer and an
 * Integer of changed flags, returning Unit. The kind byte set by the constructor tells invoke
 * which part to render and how to cast the untyped state, param and content fields back. Because
 * the constructors fill those fields in different orders, a field's meaning depends on kind. Most
 * kinds forward to a render function with fixed flag bits, while kinds 4 and 6 emit their content
 * inline and may skip when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.ui.Modifier;

public final class RenderStepAction implements Function2 {
    public final byte kind;
    public final Object state;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    public final Function0 content;

    /**
     * Kind 0: a before/after card with two images and two strings; the callback passed seventh
     * becomes content.
     */
    public RenderStepAction(Modifier modifier2, TextDensityState textDensityState, BitmapImage bitmapImage, BitmapImage bitmapImage2, String str, String str2, Function0 function0, int i) {
        this.kind = (byte) 0;
        this.state = modifier2;
        this.param1 = textDensityState;
        this.param2 = bitmapImage;
        this.param3 = bitmapImage2;
        this.param4 = str;
        this.param5 = str2;
        this.content = function0;
    }

    /**
     * Kind 5: function0 goes to content and the FocusController to param2, matching the casts in
     * case 5.
     */
    public RenderStepAction(ReadyState readyState, Function1 function1, Function0 function0, FocusController focusController, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.kind = (byte) 5;
        this.state = readyState;
        this.param1 = function1;
        this.content = function0;
        this.param2 = focusController;
        this.param3 = function02;
        this.param4 = function03;
        this.param5 = function04;
    }

    /**
     * Kind 4: a list entry row; the mutable state lands in param4 and the alignment in param5,
     * which case 4 reads back.
     */
    public RenderStepAction(ListEntry entry, EntryScreenModel screenModel, CounterHolder counterHolder, List list, Function0 function0, MutableValue mutableState, Alignment2 alignment2) {
        this.kind = (byte) 4;
        this.state = entry;
        this.param1 = screenModel;
        this.param2 = counterHolder;
        this.param3 = list;
        this.content = function0;
        this.param4 = mutableState;
        this.param5 = alignment2;
    }

    /**
     * The caller supplies the kind. Content takes the first Function0 and param1 to param5 take
     * the rest, the layout that case 3 and the default case read.
     */
    public RenderStepAction(Object obj, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i, byte b) {
        this.kind = b;
        this.state = obj;
        this.content = function0;
        this.param1 = function02;
        this.param2 = function03;
        this.param3 = function04;
        this.param4 = function05;
        this.param5 = function06;
    }

    /**
     * Kind 6: the upgrade panel, with the theme in state and, in content, the function returning
     * the number shown in the promo text.
     */
    public RenderStepAction(Function0 function0, UpgradeVipTheme upgradeVipTheme, Function0 function02, Function1 function1, Function0 function03, Function0 function04, Function0 function05) {
        this.kind = (byte) 6;
        this.content = function0;
        this.state = upgradeVipTheme;
        this.param1 = function02;
        this.param2 = function1;
        this.param3 = function03;
        this.param4 = function04;
        this.param5 = function05;
    }

    /**
     * The caller supplies the kind. The four objects fill state and param1 to param3, content
     * takes the first Function0, param4 the second and param5 the last lambda, the layout that
     * cases 1 and 2 read.
     */
    public RenderStepAction(Object obj, Object obj2, Object obj3, Object obj4, Function0 function0, Function0 function02, ContentLambda14 contentLambda14, int i, byte b) {
        this.kind = b;
        this.state = obj;
        this.param1 = obj2;
        this.param2 = obj3;
        this.param3 = obj4;
        this.content = function0;
        this.param4 = function02;
        this.param5 = contentLambda14;
    }

    /**
     * obj is always cast to the composer and obj2 to the Integer of flags; a null or non-Integer
     * obj2 throws, even in cases that only call getClass() on it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        boolean z = false;
        Function0 function0 = this.content;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.param5;
        Object obj4 = this.param4;
        Object obj5 = this.param3;
        Object obj6 = this.param2;
        Object obj7 = this.param1;
        Object obj8 = this.state;
        switch (b) {
            case 0:
                Modifier modifier2 = (Modifier) obj8;
                TextDensityState textDensityState = (TextDensityState) obj7;
                BitmapImage bitmapImage = (BitmapImage) obj6;
                BitmapImage bitmapImage2 = (BitmapImage) obj5;
                String str = (String) obj4;
                String str2 = (String) obj3;
                ComposeHost composer = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                // The flags passed on are fixed per kind (1 here, 7 in case 2, 9 in case 5 and the
                // default) and do not depend on obj2.
                BeforeAfterCard.render(modifier2, textDensityState, bitmapImage, bitmapImage2, str, str2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                Modifier modifier22 = (Modifier) obj8;
                HsvColor hsvColor = (HsvColor) obj7;
                ColorPaletteState paletteState = (ColorPaletteState) obj6;
                PanelTheme panelTheme = (PanelTheme) obj5;
                Function0 function02 = (Function0) obj4;
                Function1 function1 = (Function1) obj3;
                ComposeHost composer2 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                ColorPickerPanel.render(modifier22, hsvColor, paletteState, panelTheme, function0, function02, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                DialogParams dialogParams = (DialogParams) obj8;
                InteractionTracker interactionSource = (InteractionTracker) obj7;
                FocusRequesterHolder focusRequesterHolder = (FocusRequesterHolder) obj6;
                MutableValue mutableState = (MutableValue) obj5;
                Function0 function03 = (Function0) obj4;
                Function0 function04 = (Function0) obj3;
                ComposeHost composer3 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                TextFieldLayout.render(dialogParams, interactionSource, focusRequesterHolder, mutableState, function0, function03, function04, composer3, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 3:
                Modifier modifier23 = (Modifier) obj8;
                Function0 function05 = (Function0) obj7;
                Function0 function06 = (Function0) obj6;
                Function0 function07 = (Function0) obj5;
                Function0 function08 = (Function0) obj4;
                Function0 function09 = (Function0) obj3;
                ComposeHost composer4 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                ActionListPanel.render(modifier23, function0, function05, function06, function07, function08, function09, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                ListEntry entry = (ListEntry) obj8;
                EntryScreenModel screenModel = (EntryScreenModel) obj7;
                CounterHolder counterHolder = (CounterHolder) obj6;
                List list = (List) obj5;
                ObservableValue mutableState2 = (MutableValue) obj4;
                Alignment2 alignment = (Alignment2) obj3;
                ComposeHost composer5 = (ComposeHost) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits equal 2, the caller reports nothing changed, so z2 is
                // false and shouldRender may let the composer skip. For example, flags 2 give z2
                // false and flags 1 give z2 true.
                boolean z2 = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer5;
                if (composerImpl.shouldRender(i, z2)) {
                    // The highlight state is read from the screen model's current settings on each
                    // pass.
                    boolean h = screenModel.settings.current().isHighlighted();
                    Modifier modifier24 = Modifier.Companion;
                    ItemCards.ItemContent(entry, h, ColorUtils2.withLayer(SizeModifiers.fillMaxWidth(modifier24, 1.0f), 0), composerImpl, 384);
                    // The details are aligned to the given alignment unless the state holds 1;
                    // they use layer 1, while the item content uses layer 0.
                    Modifier k = ColorUtils2.withLayer(((Number) mutableState2.getValue()).intValue() != 1 ? PaddingModifiers.alignTo(modifier24, alignment) : modifier24, 1);
                    int intValue2 = ((Number) mutableState2.getValue()).intValue();
                    // Using | rather than || makes all three changed() calls run on every pass.
                    // The click lambda is rebuilt only when one of them reports a change or
                    // nothing is cached yet; otherwise the cached one is reused.
                    boolean f = composerImpl.changed(counterHolder) | composerImpl.changedReference(list) | composerImpl.changed(function0);
                    Object remembered = composerImpl.cachedValue();
                    if (f || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DispatchLambda(list, function0, counterHolder, (byte) 15);
                        composerImpl.updateCachedValue(remembered);
                    }
                    ItemCards.ItemDetails(k, entry, intValue2, (Function0) remembered, composerImpl, 0);
                } else {
                    // Skipping keeps what the group emitted before instead of running its content
                    // again.
                    composerImpl.skipGroup();
                }
                return unit;
            case 5:
                ReadyState readyState = (ReadyState) obj8;
                Function1 function12 = (Function1) obj7;
                FocusController focusController = (FocusController) obj6;
                Function0 function010 = (Function0) obj5;
                Function0 function011 = (Function0) obj4;
                Function0 function012 = (Function0) obj3;
                ComposeHost composer6 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                ReadyStateScreen.render(readyState, function12, function0, focusController, function010, function011, function012, composer6, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 6:
                UpgradeVipTheme upgradeVipTheme = (UpgradeVipTheme) obj8;
                Function0 function013 = (Function0) obj7;
                Function1 function13 = (Function1) obj6;
                Function0 function014 = (Function0) obj5;
                Function0 function015 = (Function0) obj4;
                Function0 function016 = (Function0) obj3;
                ComposeHost composer7 = (ComposeHost) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Same skip check as case 4.
                boolean z3 = (intValue3 & 3) != 2;
                int i2 = intValue3 & 1;
                ComposeHostImpl composerImpl2 = (ComposeHostImpl) composer7;
                if (composerImpl2.shouldRender(i2, z3)) {
                    AlignmentSpec alignmentSpec = AlignmentCompanion.horizontalAlignment;
                    SearchResult remember = ColorSchemeProvider.remember(ArrangementSpecs.betweenSpec, alignmentSpec, composerImpl2, 48);
                    int hashCode = Long.hashCode(composerImpl2.compoundKey);
                    LocalValueMap localMap = composerImpl2.currentLocals();
                    Modifier.Companion modifier25 = Modifier.Companion;
                    Modifier withRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl2, modifier25);
                    CompositionLocals.companion.getClass();
                    // The node must be started, created or reused, and given its measure policy,
                    // locals, key and modifier before any child is emitted. endNode at the end
                    // closes it, so the children land inside in emission order.
                    composerImpl2.startNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl2.reuseNode();
                    }
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposeSlot.set(composerImpl2, AppHelper.compositeKeySetter, Integer.valueOf(hashCode));
                    ComposeSlot.reconcile(composerImpl2);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), withRememberedModifier);
                    // content supplies the number for the promo string, e.g. a result of 3 is
                    // formatted as "3". It must return a Number, or the cast throws.
                    String stringWithArgs = StringResources_androidKt.stringResource(R.string.subscribe_cheat, new Object[]{String.valueOf(((Number) function0.invoke()).intValue())}, composerImpl2, 0);
                    // Children follow in this order: promo text, subscribe button, tip text,
                    // feature list and description, each styled from its part of the theme.
                    PromoTextTheme promoTextTheme = upgradeVipTheme.promoText;
                    long j = promoTextTheme.color;
                    long j2 = promoTextTheme.fontSize;
                    TextComposables.text(stringWithArgs, PaddingModifiers.padding(modifier25, 0.0f, 0.0f, 0.0f, promoTextTheme.marginBottom, 7), j, null, j2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262120);
                    ApiExceptionMapper.showSubscribeButton(PaddingModifiers.padding(modifier25, 0.0f, 0.0f, 0.0f, upgradeVipTheme.payButton.marginBottom, 7), upgradeVipTheme, function013, function13, composerImpl2, 0);
                    String string2 = StringResources_androidKt.stringResource(R.string.subscribe_tip, composerImpl2, 0);
                    SubscribeTipTheme subscribeTipTheme = upgradeVipTheme.subscribeTip;
                    TextComposables.text(string2, null, subscribeTipTheme.color, null, subscribeTipTheme.fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262122);
                    ApiExceptionMapper.showFeatureList(null, upgradeVipTheme, function014, function015, function016, composerImpl2, 0);
                    String string22 = StringResources_androidKt.stringResource(R.string.purchase_sub_point_tag, composerImpl2, 0);
                    SubscribeDescriptionTheme descriptionTheme = upgradeVipTheme.subscribeDescription;
                    long j3 = descriptionTheme.fontSize;
                    long j4 = descriptionTheme.color;
                    TextComposables.text(string22, PaddingModifiers.paddingSymmetric(modifier25, 10.0f, 0.0f, 2), j4, null, j3, null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 48, 0, 261096);
                    composerImpl2.endNode(true);
                } else {
                    composerImpl2.skipGroup();
                }
                return unit;
            // Any kind other than 0 to 6 renders focus traversal, with the app services taken from
            // state.
            default:
                AppServices appServices = (AppServices) obj8;
                Function0 function017 = (Function0) obj7;
                Function0 function018 = (Function0) obj6;
                Function0 function019 = (Function0) obj5;
                Function0 function020 = (Function0) obj4;
                Function0 function021 = (Function0) obj3;
                ComposeHost composer8 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                FocusTraversal.render(appServices, function0, function017, function018, function019, function020, function021, composer8, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
