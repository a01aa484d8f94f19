/*
 * Packs many small two-argument callbacks into one Function2 class: a byte kind picks the body
 * that invoke runs, and three captured objects hold that body's inputs. Most kinds re-run a
 * composable: p1 is the Composer and p2 the changed-flags Integer, and the captured objects become
 * the call's arguments. Some kinds emit Compose layout nodes inline through ComposerImpl and
 * always keep the same start, set, commit and end order. Kind 4 builds a proxy view, kind 17
 * launches a coroutine, kind 19 measures a flow of slots into rows, and kind 20 hands two integers
 * to DrawStateHelper. The constructor used must store each object in the slot that its case casts
 * back, or invoke fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.render.view.ProxyView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import com.ralbenex.database.search.bing.ImageItem;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Instances are immutable once built, so a single instance can be invoked any number of times and
 * each call reads the same three captured objects.
 */
public final class ListUpdateLambda implements Function2 {
    // Selects which captured body invoke runs.
    public final byte kind;
    /**
     * Slot meaning depends on kind, and the typed constructors do not fill the slots in parameter
     * order, so check the matching case before moving a value.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The helper argument is not stored; case 20 calls the static DrawStateHelper.update, so only
     * the target, the state array and the value array are captured.
     */
    public ListUpdateLambda(DrawStateHelper helper, DrawTarget target, DrawState[] states, float[] values) {
        kind = 20;
        this.first = target;
        this.second = states;
        this.third = values;
    }

    /**
     * Here onSelect goes to second and onDismiss to third, against the parameter order, because
     * case 15 casts second to Function1 and third to Function0.
     */
    public ListUpdateLambda(HairColorSelection selection, Function0 onDismiss, Function1 onSelect, int flags) {
        kind = 15;
        this.first = selection;
        this.third = onDismiss;
        this.second = onSelect;
    }

    /**
     * onClose is stored in first and onSelect in second to match the casts in case 1; the flags
     * argument is not kept.
     */
    public ListUpdateLambda(Function1 onSelect, Function0 onClose, Function1 onPick, int flags) {
        kind = 1;
        this.second = onSelect;
        this.first = onClose;
        this.third = onPick;
    }

    /**
     * The factory goes to first and the two view factories to second and third, which is how case
     * 4 reads them.
     */
    public ListUpdateLambda(Function1 viewFactory, Function1 overlayFactory, ProxyFactory factory) {
        kind = 4;
        this.second = viewFactory;
        this.third = overlayFactory;
        this.first = factory;
    }

    /**
     * The form argument is not captured; case 16 needs only the modifier, the marker whose content
     * it invokes, and the label data it wraps.
     */
    public ListUpdateLambda(Modifier modifier, LabelFormState form, Marker marker, LabelData data) {
        kind = 16;
        this.first = modifier;
        this.second = marker;
        this.third = data;
    }

    // The kind 18 constructor went with case 18 to BlurGuideScreens.showBlurGuideSheet.

    public ListUpdateLambda(Object obj, Object obj2, Object obj3, byte kind) {
        // The caller supplies the kind directly, so the three objects must already have the types
        // that kind's case casts them to.
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same as the four-argument generic constructor; the extra int is accepted but not stored.
     */
    public ListUpdateLambda(Object obj, Object obj2, Object obj3, int flags, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Returns Unit for every kind except 4, which returns the built ProxyMainView, and 19, which
     * returns the layout result from listCollector.layout.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        // These shared values are read once up front: Arrangement.Center and the node factory
        // serve the cases that emit layout nodes, and empty is the Composer sentinel that means a
        // remembered slot has no value yet.
        VerticalArrangement center = Arrangement.Center;
        NodeFactory nodeFactory = ConstantBreadcrumb.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ImageItem item = (ImageItem) first;
                Function1 onClick = (Function1) second;
                Function1 onLongClick = (Function1) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Restart pattern: p2 is only null-checked, and updateChangedFlags(1) sets bit 0
                // of the changed mask, which marks a forced call, so AlbumItem runs again with the
                // captured item and click handlers instead of skipping.
                AlbumComposables.AlbumItem(item, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Function1 onSelect = (Function1) second;
                Function0 onClose = (Function0) first;
                Function1 onPick = (Function1) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same restart pattern as case 0, with the arguments taken from the kind 1 slot
                // layout.
                AlbumComposables.AlbumSelectionPanel(onSelect, onClose, onPick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                DialogHandle dialogHandle = (DialogHandle) first;
                BrushRequest request = (BrushRequest) second;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // A method on the captured dialog handle is re-invoked, so the handle itself keeps
                // the call's receiver across recompositions.
                dialogHandle.GuideContent(request, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                PageState pageState = (PageState) second;
                ComposableContent content = (ComposableContent) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The value passed through updateChangedFlags differs per callee here and in the
                // other restart cases and is kept exactly as given.
                ComposeBinder.render(modifier, pageState, content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 4: {
                Function1 viewFactory = (Function1) second;
                Function1 overlayFactory = (Function1) third;
                ProxyFactory factory = (ProxyFactory) first;
                ScopeHolder scopeHolder = (ScopeHolder) p1;
                ProxyView proxyView = (ProxyView) p2;
                scopeHolder.getClass();
                proxyView.getClass();
                // Both parameters are null-checked before use; each view factory is called with
                // the same proxy view, and the proxy is created from the scope holder, that view,
                // and the two produced views in that order.
                return (ProxyMainView) factory.createProxy(scopeHolder, proxyView, (View) viewFactory.invoke(proxyView), (View) overlayFactory.invoke(proxyView));
            }
            case 5: {
                Modifier modifier = (Modifier) first;
                MutableState state = (MutableState) second;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The low two bits of the changed mask equal to 2 mean the parameters are
                // unchanged; shouldExecute runs the body when they changed or bit 0 forces it,
                // otherwise skipToGroupEnd keeps the earlier output. For example changed = 2 gives
                // dirty false and force 0, so the body may be skipped.
                boolean dirty = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, changed & 1)) {
                    // The StateLambda over the captured state is created only on first
                    // composition, when the slot still holds the empty sentinel, and the same
                    // instance is reused afterwards so the modifier chain stays stable.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateLambda(state, (byte) 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier withNodeModifier = DragGestures.withNodeModifier(modifier, (Function1) remembered);
                    // A box measure policy with the shared box alignment; the boolean argument
                    // goes to the cache lookup inside BoxKt.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.boxAlignment, true);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier withRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, withNodeModifier);
                    UiNodeHolder.companion.getClass();
                    // Node emission order: start a reusable node, create it when inserting or
                    // reuse the existing one, set the measure policy, the composition locals and
                    // the key hash, commit, then set the modifier; the content is composed after
                    // the node is configured.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Integer keyHashValue = keyHash;
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    Updater.commit(composerImpl);
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withRememberedModifier);
                    // The content lambda composes inside the box node opened above.
                    StringUtil.invokeContent(0, content, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Modifier modifier = (Modifier) first;
                List list = (List) second;
                ItemClickHandler clickHandler = (ItemClickHandler) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeRenderers.renderList(modifier, list, clickHandler, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 7: {
                BeautyCameraXView beautyCameraXView = (BeautyCameraXView) first;
                PenSettingsState penSettingsState = (PenSettingsState) second;
                EditorHost editorHost = (EditorHost) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs under the same changed-mask rule as case 5.
                if (composerImpl.shouldExecute(dirty, changed & 1)) {
                    Object remembered = composerImpl.rememberedValue();
                    // A fixed callback, created once and kept in the remembered slot, so
                    // BeautyCameraXPanel receives the same instance on each recomposition.
                    if (remembered == empty) {
                        remembered = new CallbackLambda((byte) 25);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    int defaultValue = BeautyCameraXView.DEFAULT_VALUE;
                    BeautyCameraComposables.BeautyCameraXPanel(beautyCameraXView, penSettingsState, editorHost, callback, composerImpl, 3080);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                BeautyCameraXView beautyCameraXView = (BeautyCameraXView) first;
                MultiStateHolder stateHolder = (MultiStateHolder) second;
                QuadFloatFunction function = (QuadFloatFunction) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BeautyComposables.BeautyControls(beautyCameraXView, stateHolder, function, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return unit;
            }
            case 9: {
                BestDiscountsContent bestDiscountsContent = (BestDiscountsContent) first;
                Function0 onPay = (Function0) second;
                MutableState state = (MutableState) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, changed & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Full-width modifier with padding 24 on the sides and 36 on top; the trailing
                    // mask value is kept as given.
                    Modifier paddedModifier = PaddingModifiers.paddingWithMask$default(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 24.0F, 36.0F, 24.0F, 0.0F, 8);
                    // Gradient stops: three white entries followed by one transparent entry, so
                    // the card background ends in transparency at the far end of the gradient.
                    Object[] gradientColors = new ColorValue[4];
                    long white = PackedColor.White;
                    gradientColors[0] = PackedColor.box(white);
                    gradientColors[1] = PackedColor.box(white);
                    gradientColors[2] = PackedColor.box(white);
                    long transparent = PackedColor.Transparent;
                    gradientColors[3] = PackedColor.box(transparent);
                    // The gradient background is drawn with 10dp rounded corners and horizontal
                    // padding of 12 is added around it; this modifier is the one the first column
                    // node receives.
                    Modifier paddingHorizontal = PaddingModifiers.paddingSymmetric(BackgroundModifier2.backgroundBrush(paddedModifier, BrushFactory.linearGradient(14, 0.0F, CollectionUtils2.listOfArray(gradientColors)), DpValue.roundedCorners(10.0F), 4), 12.0F, 0.0F, 2);
                    // Centered vertical arrangement with the shared column alignment, remembered
                    // as the first column's measure policy.
                    SearchResult remember = ColorSchemeProvider.remember(center, AlignmentCompanion.columnAlignment, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier withRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddingHorizontal);
                    UiNodeHolder.companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four setter functions are kept in locals here because the two later
                    // nodes reuse them.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composerImpl, setMeasurePolicy, remember);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap);
                    Integer keyHashValue = keyHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(composerImpl, setCompositeKeyHash, keyHashValue);
                    Updater.commit(composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composerImpl, setModifier, withRememberedModifier);
                    // The first column shows three texts in order: the title, the discounted price
                    // below it, and the original price with TextDecorationHolder.None and 36
                    // bottom padding that closes the card.
                    StyledText content = bestDiscountsContent.content;
                    List agreements = bestDiscountsContent.agreements;
                    long contentColor = ColorKt.Color(4281490103L);
                    long contentSize = TextUnitKt.getSp(18);
                    FontWeights titleWeight = FontWeights.titleWeight;
                    TextComposable.Text(content, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithMask$default(modifierCompanion, 0.0F, 30.0F, 0.0F, 0.0F, 13), 1.0F), contentColor, contentSize, titleWeight, 0L, null, new TextStyleHolder2(3),
                            0L, 0, false, 0, 0, null, null, null, composerImpl, 1597872, 0, 523176);
                    StyledText discountsPrice = bestDiscountsContent.discountsPrice;
                    long priceColor = ColorKt.Color(4294930432L);
                    long priceSize = TextUnitKt.getSp(18);
                    FontWeights priceWeight = FontWeights.priceWeight;
                    TextComposable.Text(discountsPrice, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithMask$default(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), priceColor, priceSize, priceWeight, 0L, null, new TextStyleHolder2(3),
                            0L, 0, false, 0, 0, null, null, null, composerImpl, 1597872, 0, 523176);
                    StyledText originalPrice = bestDiscountsContent.originalPrice;
                    long originalColor = ColorKt.Color(4281490103L);
                    long originalSize = TextUnitKt.getSp(12);
                    Modifier originalModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithMask$default(modifierCompanion, 0.0F, 6.0F, 0.0F, 36.0F, 5), 1.0F);
                    TextStyleHolder2 originalStyle = new TextStyleHolder2(3);
                    TextComposable.Text(originalPrice, originalModifier, originalColor, originalSize, null, 0L, TextDecorationHolder.None, originalStyle, 0L, 0, false, 0, 0, null, null, null, composerImpl,
                            805331376, 0, 522728);
                    // Closes the first column; the following node is a sibling column holding the
                    // button, the agreement row and the description.
                    composerImpl.endNode();
                    Modifier buttonBackground = BackgroundModifier2.backgroundShape(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), white, new ShapeLambda((byte) 3));
                    SearchResult remember2 = ColorSchemeProvider.remember(center, AlignmentCompanion.plainColumnAlignment, composerImpl, 0);
                    int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier withRememberedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, buttonBackground);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, remember2);
                    Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap2);
                    StringUtil.setKeyHash(keyHash2, composerImpl, setCompositeKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, withRememberedModifier2);
                    Modifier buttonModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithMask$default(modifierCompanion, 16.0F, 30.0F, 16.0F, 0.0F, 8), 1.0F);
                    StyledText payButtonText = bestDiscountsContent.payButtonText;
                    // The pay callback is rebuilt only when the content or onPay changes, or on
                    // first composition; state is captured when the callback is built and is not
                    // part of that check.
                    boolean inputsChanged = composerImpl.changed(bestDiscountsContent) | composerImpl.changed(onPay);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new SwitchRunnable3(bestDiscountsContent, onPay, state, (byte) 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    UpdateNotesKt.UpdateButton(buttonModifier, payButtonText, (Function0) remembered, composerImpl, 0);
                    composerImpl.startReplaceGroup(891009784);
                    composerImpl.endReplaceGroup();
                    Modifier agreementsModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    // The agreements sit in a full-width node whose measure policy comes from the
                    // row arrangement and row alignment.
                    ColumnMeasurePolicy rememberWithOrientation = TransformCompositionState.rememberWithOrientation(Arrangement.rowArrangement, AlignmentCompanion.rowAlignment, composerImpl, 6);
                    int keyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier withRememberedModifier3 = ComposedModifierKt.materializeModifier(composerImpl, agreementsModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, rememberWithOrientation);
                    Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap3);
                    StringUtil.setKeyHash(keyHash3, composerImpl, setCompositeKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, withRememberedModifier3);
                    // The replace group wraps the loop so the agreement count can change between
                    // compositions without disturbing the groups after it.
                    composerImpl.startReplaceGroup(-1988172627);
                    int size = ((Collection) agreements).size();
                    // Index loop over the list; each entry draws one Agreement with its own
                    // onClick, transparent checked and unchecked box colors, and its label
                    // composed by EntryContent from that entry.
                    for (int index = 0; index < size; index++) {
                        ListEntry entry = (ListEntry) agreements.get(index);
                        Function0 onClick = entry.onClick;
                        ColorDefaults colorDefaults = ColorPair.defaults;
                        long checkedColor = ColorKt.Color(2148472618L);
                        long uncheckedColor = ColorKt.Color(2131695402);
                        long transparentColor;
                        AlbumKt.Agreement(onClick, null, false, null, ColorPair.colors(transparentColor = PackedColor.Transparent, checkedColor, transparentColor, uncheckedColor, composerImpl, 0), null,
                                ComposableLambda.composableLambda(2109526205, new EntryContent(entry, (byte) 0), composerImpl), composerImpl, 805306368, 494);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    StyledText payDescribe = bestDiscountsContent.payDescribe;
                    long describeSize = TextUnitKt.getSp(10);
                    long describeColor = ColorKt.Color(2148472618L);
                    // Top padding is 12 only when there are no agreements; for example an empty
                    // list gives 16, 12, 16, 12, while one agreement gives 16, 0, 16, 12, because
                    // the agreement row then supplies the spacing.
                    TextComposable.Text(payDescribe, SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifierCompanion, 16.0F, agreements.isEmpty() ? 12.0F : 0.0F, 16.0F, 12.0F, 0), 1.0F), describeColor, describeSize, null,
                            0L, null, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 24960, 0, 523240);
                    // Closes the button column opened after the first column.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                BestDiscountsContent bestDiscountsContent = (BestDiscountsContent) first;
                Function0 onPay = (Function0) second;
                Function0 onClose = (Function0) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PuzzleScreens.showDiscountBanner(bestDiscountsContent, onPay, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                String title = (String) first;
                Function0 onBack = (Function0) second;
                Function0 onAction = (Function0) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TitleComposables.showTitle(title, onBack, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                BitmapListHolder bitmapListHolder = (BitmapListHolder) first;
                Function1 onRegionClick = (Function1) second;
                State colorState = (MutableState) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, changed & 1)) {
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The color state's value is read inside the body, so changing it recomposes
                    // this block; the value is unboxed to a packed color before it reaches the
                    // drawing call.
                    DensityUtils2.drawStyledText(PackedColor.unbox(colorState.getValue()), fillMaxSize, 6.0F, 3.0F, PackedColor.White, bitmapListHolder, onRegionClick, composerImpl, 28080);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ErrorData errorData = (ErrorData) first;
                ExceptionHandler exceptionHandler = (ExceptionHandler) second;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ImeConstants.show(errorData, exceptionHandler, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                Modifier modifier = (Modifier) first;
                StateMachine stateMachine = (StateMachine) second;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeRuntimeHelper.content(modifier, stateMachine, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 15: {
                HairColorSelection selection = (HairColorSelection) first;
                Function0 onDismiss = (Function0) third;
                Function1 onSelect = (Function1) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                HairComposables.renderHairDialog(selection, onDismiss, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 16: {
                Modifier modifier = (Modifier) first;
                Marker marker = (Marker) second;
                LabelData labelData = (LabelData) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = (changed & 3) != 2;
                // Same skip rule as case 5, with the force bit held in its own local.
                int executeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, executeFlag)) {
                    // Node setup follows the case 5 order, but the layout uses the plain column
                    // alignment and the caller's modifier as it is.
                    SearchResult remember = ColorSchemeProvider.remember(center, AlignmentCompanion.plainColumnAlignment, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier withRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    UiNodeHolder.companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids re-setting it on every recomposition.
                    if (composerImpl.getInserting() || !ValueChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdater.apply(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                    }
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withRememberedModifier);
                    composerImpl.startReplaceGroup(1299062041);
                    composerImpl.endReplaceGroup();
                    ((androidx.compose.runtime.internal.ComposableLambda) marker.content).invoke(new ProviderHolder(labelData), composerImpl, Integer.valueOf(0));
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                EraseEffectPresenter eraseEffectPresenter = (EraseEffectPresenter) first;
                PhotoEraseModeFragment photoEraseModeFragment = (PhotoEraseModeFragment) second;
                RouteContentProcessor routeContentProcessor = (RouteContentProcessor) third;
                ((Integer) p1).getClass();
                // Here p1 is an Integer that is only null-checked, and p2 is the refresh callback
                // that gets wrapped in the RefreshAction.
                Function1 onRefresh = (Function1) p2;
                onRefresh.getClass();
                RefreshAction refreshAction = new RefreshAction(onRefresh, photoEraseModeFragment, eraseEffectPresenter, routeContentProcessor, (byte) 26);
                eraseEffectPresenter.getClass();
                DispatcherHandle dispatcher = DispatchersHolder.main;
                // The main dispatcher holder is made ready before the launch so the coroutine can
                // be dispatched.
                DispatchersHolder.ensureReady();
                // The work runs in the lifecycle scope of the presenter's context, so it follows
                // that lifecycle; the completion handler runs once the job ends, whether it
                // finished, failed or was cancelled.
                CoroutineLauncher.launch$default(CoroutineHelper.lifecycleScopeOf(eraseEffectPresenter.context), null, null, new ErrorStateFlow(refreshAction, eraseEffectPresenter, null, (byte) 25), 3)
                        .invokeOnCompletion(new ProxyDefaultMediaRender2((byte) 26));
                return unit;
            }
            // case 18 (the face filter list's item click) is BlurGuideScreens.showBlurGuideSheet
            case 19: {
                FlingStrategy flingStrategy = (FlingStrategy) first;
                FlowState flowState = (FlowState) second;
                HorizontalArrangement horizontalArrangement = (HorizontalArrangement) third;
                ListCollector listCollector = (ListCollector) p1;
                Constraints constraints = (Constraints) p2;
                listCollector.getClass();
                // looseConstraints is derived from the incoming packed constraints and is used for
                // the wide slots; columnConstraints below narrows it to one column's width.
                long looseConstraints = Constraints.copy(0, 0, 0, 0, 10, constraints.packed);
                long packed = constraints.packed;
                // Start from how many 400dp columns fit in the max width; spacing is the
                // strategy's item spacing converted to pixels.
                int columns = Constraints.maxWidth(packed) / listCollector.dpToRoundedPx(400.0F);
                int spacing = listCollector.dpToRoundedPx(flingStrategy.itemSpacing());
                int columnWidth;
                // Lower the column count until every column is at least 400dp wide.
                fitColumns: {
                    if (columns > 1) {
                        do {
                            // Example at 1px per dp with spacing 16: a max width of 1000 gives 2
                            // columns and (1000 - 16) / 2 = 492, which is kept; a max width of 810
                            // gives (810 - 16) / 2 = 397, so the count drops to 1 and the column
                            // takes the full 810.
                            int gaps = (columns - 1) * spacing;
                            columnWidth = (Constraints.maxWidth(packed) - gaps) / columns;
                            if (columnWidth >= listCollector.dpToRoundedPx(400.0F)) {
                                break fitColumns;
                            }
                        } while (--columns > 1);
                        columnWidth = Constraints.maxWidth(packed);
                        columns = 1;
                    } else {
                        columnWidth = Constraints.maxWidth(packed);
                    }
                }
                long columnConstraints = Constraints.copy(0, columnWidth, 0, 0, 13, looseConstraints);
                // Publishes whether the layout has more than one column, which decides below how
                // slot 2 is measured.
                flowState.multiLine.setValue(columns > 1);
                int maxWidth = Constraints.maxWidth(packed);
                FlowRowBuilder builder = new FlowRowBuilder(listCollector, maxWidth, flingStrategy, horizontalArrangement);
                SparseSlots slots = flowState.slots;
                int slot = 0;
                int measuredCount = 0;
                ArrayList overflow;
                while (true) {
                    overflow = builder.overflow;
                    // Slots are indexed 0 to 7, so no more than eight are visited.
                    if (slot >= 8) {
                        break;
                    }
                    Object slotValue = slots.get(slot);
                    if (slotValue != null) {
                        Function2 slotContent = (Function2) slotValue;
                        long slotConstraints;
                        // Slots 6 and 7 always get the loose constraints, and slot 2 gets them
                        // only when there are several columns; every other slot is limited to one
                        // column's width.
                        if (slot != 7 && slot != 6 && (slot != 2 || columns <= 1)) {
                            slotConstraints = columnConstraints;
                        } else {
                            slotConstraints = looseConstraints;
                        }
                        // Only the first measurable that each slot's subcomposition returns is
                        // measured; a slot that produces none is counted but adds nothing.
                        Measurable measurable = (Measurable) CollectionsKt.firstOrNull(listCollector.subcompose(slot, slotContent));
                        Placeable placeable;
                        if (measurable != null) {
                            placeable = measurable.measure(slotConstraints);
                        } else {
                            placeable = null;
                        }
                        int itemWidth;
                        // Placeables with positive width and height flow into rows, zero-sized
                        // ones go to overflow, and a null placeable is dropped.
                        if (placeable != null && (itemWidth = placeable.width) > 0 && placeable.height > 0) {
                            int minItemWidth = builder.minItemWidth;
                            int rowWidthWithItem;
                            // Widths below the builder's minimum item width are raised to it, both
                            // for the row total and for the overflow test.
                            if (itemWidth < minItemWidth) {
                                rowWidthWithItem = minItemWidth;
                            } else {
                                rowWidthWithItem = itemWidth;
                            }
                            boolean rowEmpty = builder.currentRow.isEmpty();
                            int gap = builder.spacing;
                            int leadingGap = !rowEmpty ? gap : 0;
                            int projectedWidth = builder.rowWidth + leadingGap;
                            if (itemWidth < minItemWidth) {
                                itemWidth = minItemWidth;
                            }
                            // Wrap before adding: if the row already has items and the width plus
                            // gap plus this item exceeds maxWidth, the row is finished first. For
                            // example, with maxWidth 600, gap 10 and rowWidth 450, a 200-wide item
                            // gives 460 + 200 = 660, so it starts a new row.
                            if (!builder.currentRow.isEmpty() && projectedWidth + itemWidth > maxWidth) {
                                builder.finishRow();
                            }
                            // When the current row still has items after that check, the new width
                            // is the old width plus the gap plus the item; otherwise it is the
                            // item's width alone.
                            if (!builder.currentRow.isEmpty()) {
                                rowWidthWithItem += builder.rowWidth + gap;
                            }
                            builder.rowWidth = rowWidthWithItem;
                            builder.rowHeight = Math.max(builder.rowHeight, placeable.height);
                            builder.currentRow.add(placeable);
                            int rowWidth = builder.rowWidth;
                            // Wrap after adding: the row closes when it is full or when the space
                            // left after one more gap is below the minimum item width. For
                            // example, 600 - 200 - 10 = 390, which is at least a minimum of 100,
                            // so the row stays open.
                            if (rowWidth >= maxWidth || maxWidth - rowWidth - gap < minItemWidth) {
                                builder.finishRow();
                            }
                        } else if (placeable != null) {
                            overflow.add(placeable);
                        }
                        // Every non-null slot is counted whether or not it produced a placeable,
                        // and the loop stops once that count reaches the number of stored slots,
                        // so later indices are not read.
                        measuredCount++;
                        if (measuredCount >= slots.size) {
                            break;
                        }
                    }
                    slot++;
                }
                // Flushes the last, partly filled row so its items are included in the totals.
                builder.finishRow();
                int totalWidth = builder.totalWidth;
                int totalHeight = builder.totalHeight;
                int rowCount = builder.rowCount;
                HorizontalArrangement rowArrangement = builder.arrangement;
                ArrayList rows = builder.rows;
                FlingStrategy rowStrategy = builder.strategy;
                FlowLayoutResult result = new FlowLayoutResult(totalWidth, totalHeight, rowCount, rowStrategy, rowArrangement, rows, overflow);
                // The content size is clamped into the incoming constraints, and the placement
                // lambda places the rows within those clamped bounds.
                int layoutWidth = ConstraintsKt.constrainWidth(totalWidth, packed);
                int layoutHeight = ConstraintsKt.constrainHeight(totalHeight, packed);
                PlacementLambda placement = new PlacementLambda(layoutWidth, result, listCollector, layoutHeight, (byte) 0);
                return listCollector.layout(layoutWidth, layoutHeight, EmptyMaps.EMPTY, placement);
            }
            case 20: {
                DrawTarget drawTarget = (DrawTarget) first;
                DrawState[] drawStates = (DrawState[]) second;
                float[] values = (float[]) third;
                // p1 and p2 are unboxed as Integers and passed with the captured target, state
                // array and value array.
                DrawStateHelper.update((Integer) p1, (Integer) p2, drawTarget, drawStates, values);
                return unit;
            }
            case 21: {
                FacialRemodelingViewModel facialRemodelingViewModel = (FacialRemodelingViewModel) first;
                CoroutineScope scope = (CoroutineScope) second;
                FacialRemodelingStyle facialRemodelingStyle = (FacialRemodelingStyle) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = (changed & 3) != 2;
                int executeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, executeFlag)) {
                    // The single-use action is rebuilt when the scope, the remembered provider or
                    // the view model instance changes, and it is registered through rememberSingle
                    // for that view model.
                    ActionProvider remember = DefaultAlignment.remember(0, 0, composerImpl, 0, 3);
                    boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changed(remember) | composerImpl.changedInstance(facialRemodelingViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedValue == empty) {
                        rememberedValue = new IconButtonAction(facialRemodelingViewModel, scope, remember, (byte) 8);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    EffectHelper.rememberSingle(facialRemodelingViewModel, (Function1) rememberedValue, composerImpl);
                    Modifier contentModifier = facialRemodelingStyle.contentModifier;
                    // Category items come from the view model's state holder, so reading it here
                    // recomposes this block when the list changes.
                    List categoryItems = (List) facialRemodelingViewModel.categoryItemsState.getValue();
                    EffectStyle effectStyle = facialRemodelingStyle.effectStyle;
                    int selectedPosition = facialRemodelingViewModel.selectedItem().position;
                    boolean viewModelChanged = composerImpl.changedInstance(facialRemodelingViewModel);
                    Object selectListener = composerImpl.rememberedValue();
                    // Both the select and the reset listeners are function references bound to the
                    // view model and are recreated only when the view model instance changes,
                    // which keeps them stable for ChipGroup.
                    if (viewModelChanged || selectListener == empty) {
                        selectListener = new DispatchFunction3(1, facialRemodelingViewModel, FacialRemodelingViewModel.class, "onEffectSelected",
                                "onEffectSelected(Lcom/ralbenex/bodybeautify/controller/facialremodeling/components/FacialRemodelingEffectItemImpl;)V",
                                0, (byte) 29);
                        composerImpl.updateRememberedValue(selectListener);
                    }
                    FunctionRef onEffectSelected = (FunctionRef) selectListener;
                    boolean viewModelChangedAgain = composerImpl.changedInstance(facialRemodelingViewModel);
                    Object resetListener = composerImpl.rememberedValue();
                    if (viewModelChangedAgain || resetListener == empty) {
                        resetListener = new ViewActionFunction(0, facialRemodelingViewModel, FacialRemodelingViewModel.class, "clickResetEffect", "clickResetEffect()V", 0, (byte) 19);
                        composerImpl.updateRememberedValue(resetListener);
                    }
                    ChipGroup.renderChips(contentModifier, remember, categoryItems, effectStyle, selectedPosition, (Function0) (FunctionRef) resetListener, (Function1) onEffectSelected, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                BeautyCameraXView beautyCameraXView = (BeautyCameraXView) first;
                PipelineHolder pipelineHolder = (PipelineHolder) second;
                ComposableContent content = (ComposableContent) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Restart pattern as in case 0, with the captured view, pipeline holder and
                // content.
                BeautyScreens.show(beautyCameraXView, pipelineHolder, content, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return unit;
            }
            case 23: {
                Modifier modifier = (Modifier) first;
                FunctionItem2 functionItem = (FunctionItem2) second;
                Function0 onClick = (Function0) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Restart pattern with the captured modifier, item and click handler.
                StyledTextRenderer.SearchResultItem(modifier, functionItem, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            }
            case 24: {
                ComposeNode composeNode = (ComposeNode) first;
                MediaType mediaType = (MediaType) second;
                ClickState clickState = (ClickState) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Restart pattern with the captured node, media type and click state.
                ColorMatrix2.render(composeNode, mediaType, clickState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 25: {
                DialogHandle dialogHandle = (DialogHandle) first;
                Unit guideUnit = (Unit) second;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same receiver-method restart as case 2, this time for the resolution guide.
                dialogHandle.showResolutionGuide(guideUnit, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 26: {
                EditTarget editTarget = (EditTarget) first;
                HairImageView hairImageView = (HairImageView) second;
                ComposableContent content = (ComposableContent) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Restart pattern with the captured edit target, image view and content.
                PuzzleScreens.showSelectableItem(editTarget, hairImageView, content, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return unit;
            }
            // cases 27 and 28 (the restarts of showPanel and showSidePanel) are in HairCollectors
            // the default kind (29, HairComposables2.StyleSettingsSection's restart) is there too
            default:
                // Any kind with no case here does nothing and returns Unit.
                return unit;
        }
    }
}
