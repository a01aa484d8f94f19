/*
 * Lets one class stand in for many four-argument functions: Compose content lambdas for panels,
 * purchase lists, media grid cells and update notes, a font resolver, an SQLite cursor factory and
 * a pinch-zoom clamp. The Compose bodies share one shape. argValue3 carries the int change flags,
 * and bits the caller left open are filled in by asking the composer. shouldExecute then decides
 * between running and skipToGroupEnd, and callbacks are cached in composer slots through
 * rememberedValue. Most cases return Unit, while case 1 returns a Typeface, case 5 a cursor, and
 * case 8 may return null.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.zalnero.removal.R;

import java.util.List;
import java.util.Objects;
import androidx.compose.ui.text.font.TypefaceResult;
import com.telsatec.aiextension.AiExtensionViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Runs one of ten bundled function bodies, chosen by caseIndex, with captured as the receiver.
 * Each case casts captured and all four arguments to its own types, so a captured object that does
 * not match the index fails with ClassCastException. Index 10 and any other value fall to the zoom
 * body.
 */
public final class LambdaAdapter implements QuadFunction {
    /**
     * Fixed at construction, so each instance always runs the same body.
     */
    public final byte caseIndex;
    /**
     * Receiver for the chosen body; its expected type differs per case, e.g. an
     * AiExtensionViewModel for 0 and a List of NoteItem for 8.
     */
    public final Object captured;

    public LambdaAdapter(Object capturedObject, byte b) {
        this.caseIndex = b;
        this.captured = capturedObject;
    }

    // caseIndex selects which of the bundled lambda bodies runs.
    @Override
    public final Object apply(Object argValue0, Object argValue1, Object argValue2, Object argValue3) {
        byte switchCase = this.caseIndex;
        // Factory handed to createNode when cases 7 and 8 insert new layout nodes.
        NodeFactory nodeFactory = LayoutNodes.nodeConstructor;
        Modifier modifier = Modifier.Companion;
        // Sentinel returned by rememberedValue for a slot never written, which forces the
        // remembered callback to be created on first composition.
        Object empty = Composer.Companion.getEmpty();
        // In the flags, 32 marks the second argument as changed and 16 as unchanged; either is
        // OR-ed in only when both bits of mask 48 are clear.
        int changedBit = 32;
        boolean enabled = true;
        boolean disabled = false;
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (switchCase) {
            case 0: {
                AiExtensionViewModel viewModel = (AiExtensionViewModel) obj;
                ScopeHolder scope = (ScopeHolder) argValue0;
                boolean booleanValue = ((Boolean) argValue1).booleanValue();
                Composer composer = (Composer) argValue2;
                int intValue = ((Number) argValue3).intValue();
                // getClass serves as a null check: a null scope throws NullPointerException before
                // any composition work.
                scope.getClass();
                if ((intValue & 48) == 0) {
                    // The caller left the boolean's state open, so the composer compares it with
                    // the value from the last composition; e.g. flags 0 with an unchanged value
                    // become 16.
                    intValue |= !((ComposerImpl) composer).changed(booleanValue) ? 16 : changedBit;
                }
                // Mask 145 keeps bits 1, 16 and 128; the body becomes skippable only when 16 and
                // 128 are set and bit 1 is clear, e.g. 144 gives false while 160 or 145 give true.
                boolean shouldRun = (intValue & 145) != 144;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute weighs shouldRun together with bit 1; when it declines,
                // skipToGroupEnd keeps the group's previous output in place.
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    if (booleanValue) {
                        // Each branch opens a replace group with its own key, so toggling the
                        // boolean replaces the loading panel with the extension panel instead of
                        // reusing its slots.
                        composerImpl.startReplaceGroup(265284372);
                        ObservableState pendingSize = viewModel.pendingSize;
                        // showVipOption is true only when FeatureFlags2 reports enabled and isVip
                        // is false.
                        boolean showVipOption = FeatureFlags2.isEnabled() && !viewModel.isVip();
                        boolean isVip = viewModel.isVip();
                        // A new onBecomeVIP reference is built only when the view model instance
                        // differs from last time or the slot is still empty; otherwise the cached
                        // one is reused, keeping the argument stable across recompositions.
                        boolean changed = composerImpl.changedInstance(viewModel);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == empty) {
                            NoArgFunctionRef onBecomeVipRef = new NoArgFunctionRef(0, viewModel, AiExtensionViewModel.class, "onBecomeVIP", "onBecomeVIP()V", 0, (byte) 5);
                            composerImpl.updateRememberedValue(onBecomeVipRef);
                            remembered = onBecomeVipRef;
                        }
                        Function0 onBecomeVip = (Function0) (FunctionMarker) remembered;
                        // Each rememberedValue call reads the next slot in sequence, so the two
                        // remember blocks must keep this order in every composition.
                        boolean changed2 = composerImpl.changedInstance(viewModel);
                        Object remembered2 = composerImpl.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            NoArgFunctionRef onCancelLoadRef = new NoArgFunctionRef(0, viewModel, AiExtensionViewModel.class, "onCancelLoad", "onCancelLoad()V", 0, (byte) 6);
                            composerImpl.updateRememberedValue(onCancelLoadRef);
                            remembered2 = onCancelLoadRef;
                        }
                        LoadingComposables.loadingPanel(null, 2, pendingSize, showVipOption, isVip, onBecomeVip, (Function0) (FunctionMarker) remembered2, composerImpl, 48, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(265663998);
                        AiExtensionComposables.extensionPanel(null, viewModel, composerImpl, 64);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Font resolution: the state's loader resolves the request with the weight and the
                // raw int values of style and synthesis.
                FontResolverState state = (FontResolverState) obj;
                FontRequestLoader2 request = (FontRequestLoader2) argValue0;
                TypefaceWeight weight = (TypefaceWeight) argValue1;
                TypefaceStyle style = (TypefaceStyle) argValue2;
                TypefaceSynthesis synthesis = (TypefaceSynthesis) argValue3;
                ComposeModifier2 loader = state.loader;
                int styleValue = style.value;
                int synthesisValue = synthesis.value;
                TypefaceResult result = ((FontRequestLoader) loader).resolve(request, weight, styleValue, synthesisValue);
                if (!(result instanceof TypefaceResult)) {
                    // The new Holder takes the previous state.cache as its second argument and
                    // becomes the new cache head; its value is returned as the Typeface.
                    Holder holder = new Holder(result, state.cache);
                    state.cache = holder;
                    Object cached = holder.value;
                    cached.getClass();
                    return (Typeface) cached;
                }
                // Otherwise the result's own value is returned; a null value throws at getClass
                // and anything not a Typeface throws ClassCastException.
                Object typeface = result.value;
                typeface.getClass();
                return (Typeface) typeface;
            }
            case 2: {
                // Same flag handling as case 0 with a CloneState receiver; the boolean picks
                // between the enabled and disabled edit panel, each in its own replace group.
                CloneState dl = (CloneState) obj;
                ScopeHolder t = (ScopeHolder) argValue0;
                boolean booleanValue = ((Boolean) argValue1).booleanValue();
                Composer composer = (Composer) argValue2;
                int intValue = ((Number) argValue3).intValue();
                t.getClass();
                if ((intValue & 48) == 0) {
                    intValue |= !((ComposerImpl) composer).changed(booleanValue) ? 16 : changedBit;
                }
                boolean shouldRun = (intValue & 145) != 144;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    if (booleanValue) {
                        composerImpl.startReplaceGroup(-2117700624);
                        EditPanels.enabledPanel(dl, composerImpl, 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-2117628456);
                        EditPanels.disabledPanel(dl, composerImpl, 8);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ProductListHolder md = (ProductListHolder) obj;
                ((Number) argValue0).intValue();
                Padding padding = (Padding) argValue1;
                Composer composer = (Composer) argValue2;
                int intValue2 = ((Number) argValue3).intValue();
                padding.getClass();
                if ((intValue2 & 48) == 0) {
                    // Here the second argument is a Padding, compared with changedValue; 32 or 16
                    // is OR-ed in as in case 0.
                    intValue2 |= !((ComposerImpl) composer).changedValue(padding) ? 16 : changedBit;
                }
                boolean shouldRun = (intValue2 & 145) == 144 ? false : enabled;
                int forceFlag = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // selectedIndex and goods are read from the receiver as a
                    // DiscountStrategyImpl, so a ProductListHolder of another type fails with
                    // ClassCastException.
                    int selectedIndex = ((DiscountStrategyImpl) md).selectedIndex;
                    boolean changed = composerImpl.changedInstance(md);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        // The three callbacks onPay, obtainDiscountGoods and clickTermAgreement
                        // are each cached in consecutive slots and rebuilt only when the receiver
                        // instance changes; the order of these blocks fixes which slot holds which
                        // reference.
                        remembered = new FunctionRefAdapter(1, md, ProductListHolder.class, "onPay", "onPay(Lcom/ralbenex/account/subscribe/discount/DiscountGoods;)V", 0, (byte) 18);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    FunctionMarker onPay = (FunctionMarker) remembered;
                    boolean changed2 = composerImpl.changedInstance(md);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new FunctionRefAdapter(1, md, ProductListHolder.class, "obtainDiscountGoods", "obtainDiscountGoods(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 19);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    FunctionMarker obtainGoods = (FunctionMarker) remembered2;
                    List goods = ((DiscountStrategyImpl) md).goods;
                    boolean changed3 = composerImpl.changedInstance(md);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        FunctionRefAdapter clickTerms = new FunctionRefAdapter(1, md, ProductListHolder.class, "clickTermAgreement", "clickTermAgreement(I)V", 0, (byte) 20);
                        composerImpl.updateRememberedValue(clickTerms);
                        remembered3 = clickTerms;
                    }
                    // The callbacks go in as clickTermAgreement, obtainDiscountGoods, onPay; mask
                    // 112 (16 plus 32 plus 64) forwards only the Padding's bits, e.g. flags 176
                    // become 48.
                    DiscountGoodsSection.goodsSection(null, padding, selectedIndex, goods, (Function1) (FunctionMarker) remembered3, (Function1) obtainGoods, (Function1) onPay, composerImpl, (intValue2 & 112));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // The receiver is the click callback; the int index and the Padding come from the
                // arguments.
                Function0 onClick = (Function0) obj;
                int intValue3 = ((Number) argValue0).intValue();
                Padding padding = (Padding) argValue1;
                Composer composer = (Composer) argValue2;
                int intValue4 = ((Number) argValue3).intValue();
                padding.getClass();
                if ((intValue4 & 6) == 0) {
                    // The first argument uses mask 6: 4 means changed and 2 unchanged, found by
                    // comparing the int with the last composition.
                    intValue4 |= (!((ComposerImpl) composer).changed(intValue3) ? 2 : 4);
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= !((ComposerImpl) composer).changedValue(padding) ? 16 : changedBit;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128; only 146, with both arguments unchanged,
                // bit 128 set and bit 1 clear, makes the body skippable.
                boolean shouldRun = (intValue4 & 147) != 146;
                int forceFlag = intValue4 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Mask 126 covers bits 2 through 64 and so passes on the state of both
                    // arguments, e.g. flags 147 become 18.
                    EraserPanelComposables.eraserItem(intValue3, padding, onClick, composerImpl, (intValue4 & 126));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Matches SQLiteDatabase.CursorFactory.newCursor: the receiver is told about the
                // query before a plain SQLiteCursor is built over the driver, edit table and
                // query.
                QueryListener listener = (QueryListener) obj;
                SQLiteDatabase database = (SQLiteDatabase) argValue0;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) argValue1;
                String editTable = (String) argValue2;
                SQLiteQuery query = (SQLiteQuery) argValue3;
                // requireNonNull throws for a null query, so the listener never receives a wrapper
                // around null and no cursor is created.
                listener.onQuery(new SqliteProgramWrapper(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, editTable, query);
            }
            case 7: {
                // One cell of a media grid: the int argument indexes mediaFiles, and a tap on the
                // cell runs a callback built from the file's tag and the receiver.
                AlbumSelectionOptions sk = (AlbumSelectionOptions) obj;
                ComposeScope scope = (ComposeScope) argValue0;
                int intValue7 = ((Number) argValue1).intValue();
                Composer composer = (Composer) argValue2;
                int intValue8 = ((Number) argValue3).intValue();
                scope.getClass();
                if ((intValue8 & 6) == 0) {
                    // Bits for the scope argument: 4 when changedValue reports a change, 2
                    // otherwise; the index uses 32 or 16 as in the other cases.
                    intValue8 |= (!((ComposerImpl) composer).changedValue(scope) ? 2 : 4);
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= !((ComposerImpl) composer).changed(intValue7) ? 16 : changedBit;
                }
                boolean shouldRun = (intValue8 & 147) != 146;
                int forceFlag = intValue8 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // An index outside mediaFiles throws from get, so callers must pass positions
                    // within the list size.
                    MediaFile file = (MediaFile) sk.mediaFiles().get(intValue7);
                    Object tag = file.getTag();
                    // Modifier chain applied inside out: size limits, a quarter of the parent's
                    // width, aspect ratio 1.0 for a square, clipping to a rounded shape of 2, then
                    // item animation from the scope.
                    Modifier itemModifier = ComposeScope.animateItem(scope, ClipModifiers.clip(Objects2.aspectRatio(SizeModifiers.sizeIn(scope.fillParentWidth(SizeModifiers.sizeIn(modifier, 100.0f, 1), 0.25f), 100.0f, 1), 1.0f), ShapeKt.rounded(2.0f)));
                    // The single-bar OR makes both changedInstance calls run every time, keeping
                    // the composer's slot reads aligned; the click callback is rebuilt when either
                    // the tag or the receiver changes.
                    boolean changed = composerImpl.changedInstance(tag) | composerImpl.changedInstance(sk);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new BackgroundModifier2(tag, sk, (byte) 6);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier clickModifier = PurchaseComponentsKt.clickable(itemModifier, false, null, null, null, (Function0) remembered, 15);
                    // Box with top-start alignment holding the image, a background overlay and a
                    // corner icon; in a Box, later children draw over earlier ones.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
                    NodeCompanion.INSTANCE.getClass();
                    // Reuses the existing layout node on recomposition and creates one only while
                    // inserting; everything emitted until endNode becomes this node's content.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals, compound key hash and modifier are
                    // written to the node in this order, with ComposeSlot.reconcile called before
                    // the modifier is set.
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeSlot.set(composerImpl, ColumnLayoutKeys.compositeKey, valueOf);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The file's source fills the cell, with its display name passed alongside.
                    ViewBindingFragment2.image(file.getSource(), file.getDisplayName(), SizeKt.fillMaxSize(modifier, 1.0f), null, ContentScales.fill, 0.0f, null, composerImpl, 1573248, 0, 1976);
                    TextComposables.box(composerImpl, BackgroundModifier.background(SizeKt.fillMaxSize(modifier, 1.0f), ColorUtils2.fromLong(2147483648L), ColorPair.INSTANCE));
                    FloatClampHolder icon = AdProvider.getIcon();
                    Modifier iconModifier = SizeModifiers.size(modifier, 24.0f);
                    Alignment iconAlignment = Alignment.Companion.getBottomEnd();
                    // A 24-unit icon tinted with the primary color is aligned to the box's bottom
                    // end.
                    ImagePainterKt.paint(icon, null, BoxScopeInstance.INSTANCE.align(iconModifier, iconAlignment), PackedColor.primary, composerImpl, 3120, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // One update-note entry: a column holding the note's image, then a title row with
                // a type icon, then a note text.
                List list = (List) obj;
                NoteHolder holder = (NoteHolder) argValue0;
                int intValue9 = ((Number) argValue1).intValue();
                Composer composer = (Composer) argValue2;
                int intValue10 = ((Number) argValue3).intValue();
                holder.getClass();
                if ((intValue10 & 48) == 0) {
                    intValue10 |= !((ComposerImpl) composer).changed(intValue9) ? 16 : changedBit;
                }
                boolean shouldRun = (intValue10 & 145) != 144;
                int forceFlag = intValue10 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The int argument indexes the captured list and must be within its size.
                    NoteItem note = (NoteItem) list.get(intValue9);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier baseModifier = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                    NodeCompanion.INSTANCE.getClass();
                    // The column node is opened here; the row below nests inside it, and the two
                    // endNode calls close the row first and then the column.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(composerImpl, policyKey, columnPolicy);
                    Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(composerImpl, localMapKey, localMap2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    NodeSetter compositeKey = ColumnLayoutKeys.compositeKey;
                    ComposeSlot.set(composerImpl, compositeKey, valueOf2);
                    ComposeSlot.reconcile(composerImpl);
                    Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(composerImpl, modifierKey, columnModifier);
                    Integer image = note.image;
                    Modifier imageModifier = LayoutHelpers.weight(1.0f, false, SizeModifiers.fillMaxWidth(baseModifier, 1.0f));
                    Object remembered = composerImpl.rememberedValue();
                    // Remembered without any key check, so the draw lambda is created on first
                    // composition and reused afterward.
                    if (remembered == empty) {
                        remembered = new DrawLambda((byte) 16);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ViewBindingFragment2.image(image, null, ClipModifiers.clip(DrawModifiers.drawWithContent(imageModifier, (ModifierFunction) remembered), ShapeKt.rounded(16.0f)), null, ContentScales.fill, 0.0f, null, composerImpl, 1572912, 6, 952);
                    Modifier rowModifier = PaddingModifiers.padding(baseModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 0);
                    int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, policyKey, rowPolicy);
                    ComposeSlot.set(composerImpl, localMapKey, localMap3);
                    // The row's compound key goes through a helper instead of the direct set and
                    // reconcile used for the column.
                    LayoutHelpers.setCompositeKey(hashCode3, composerImpl, compositeKey, composerImpl);
                    ComposeSlot.set(composerImpl, modifierKey, rowMaterialized);
                    String s = StringResources_androidKt.stringResource(R.string.beautify_function_title_makeup, composerImpl, 0);
                    long titleSize = ColorAlpha.textSize(16);
                    TypefaceWeight titleWeight = TypefaceWeight.medium;
                    TextComposables.text(s, null, ColorPalette.titleColor, null, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
                    Modifier iconModifier = SizeModifiers.height(PaddingModifiers.padding(baseModifier, 2.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f);
                    // Type 0 selects the new-feature icon and 1 the improvement icon; any other
                    // type reports an error with the type appended and returns null, with no icon
                    // emitted.
                    int type = note.getType();
                    int iconRes;
                    if (type != 0) {
                        if (type != 1) {
                            LogUtils.reportError(MiscUtils.appendInt(type, "Invalid update note type: "));
                            return null;
                        }
                        iconRes = R.drawable.update_notes_icon_improvement;
                    } else {
                        iconRes = R.drawable.update_notes_icon_new_feature;
                    }
                    ViewBindingFragment2.image(iconRes, null, iconModifier, null, null, 0.0f, null, composerImpl, 432, 0, 2040);
                    composerImpl.endNode();
                    Modifier noteModifier = SizeModifiers.height(PaddingModifiers.padding(baseModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), 30.0f);
                    String s2 = StringResources_androidKt.stringResource(R.string.update_notes_makeup, composerImpl, 0);
                    long noteSize = ColorAlpha.textSize(12);
                    TypefaceWeight noteWeight = TypefaceWeight.normal;
                    TextComposables.text(s2, noteModifier, ColorUtils2.fromLong(2567903018L), null, noteSize, noteWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597872, 0, 262056);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UpgradeVipTheme theme = (UpgradeVipTheme) obj;
                ComposeScope scope = (ComposeScope) argValue0;
                ((Number) argValue1).intValue();
                Composer composer = (Composer) argValue2;
                int intValue11 = ((Number) argValue3).intValue();
                scope.getClass();
                // Only bits 1 and 128 are tested: 128 alone in those bits makes the body
                // skippable, e.g. 128 gives false and 129 gives true.
                boolean shouldRun = (intValue11 & 129) != 128 ? true : disabled;
                int forceFlag = intValue11 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ContextItemTheme layout = theme.layout;
                    // Box size and shape come from the theme's layout, styled with the secondary
                    // color and a style built from the primary color, the lazily loaded spec and
                    // 0.6f.
                    Modifier sizeModifier = SizeModifiers.size(modifier, layout.width, layout.height);
                    LayerSnapshot shape = theme.layout.shape;
                    long color = PackedColor.primary;
                    StyleSpec value = (StyleSpec) StyleDefaults.lazySpec.getValue();
                    value.getClass();
                    LongBinaryOp style = new LongBinaryOp(color, value, 0.6f);
                    TextComposables.box(composerImpl, AgreementComposables.styled(sizeModifier, true, PackedColor.secondary, shape, style));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Pinch zoom on the view passed last: the first three arguments are the scale
                // factor and two further values handed to zoomTo after it.
                RemoveTool tool = (RemoveTool) obj;
                float floatValue = ((Number) argValue0).floatValue();
                float floatValue2 = ((Number) argValue1).floatValue();
                float floatValue3 = ((Number) argValue2).floatValue();
                ZoomTarget view = (WatermarkView) argValue3;
                view.getClass();
                float currentScale = tool.host.getState().canvas.getScale();
                float minFactor = tool.minFactor;
                // Zoom limits follow the canvas: with current scale 2, baseScale 1, minFactor 0.5
                // and maxFactor 4, the ratio is 2, so the view may range from 1 to 8.
                float ratio = currentScale / tool.baseScale;
                float minZoom = minFactor * ratio;
                float maxZoom = ratio * tool.maxFactor;
                float realZoom = view.getScale();
                // The factor is tested against the zoom it would produce; e.g. a view at 3 pinched
                // by 3 would reach 9, which is over 8, so the factor becomes 8 / 3 and the view
                // lands exactly on 8.
                float newZoom = realZoom * floatValue;
                // Clamp the gesture factor so the resulting zoom stays within bounds.
                if (newZoom < minZoom) {
                    floatValue = minZoom / realZoom;
                } else if (newZoom > maxZoom) {
                    floatValue = maxZoom / realZoom;
                }
                // The clamped factor is given for both axes.
                view.zoomTo(floatValue, floatValue, floatValue2, floatValue3);
                return unit;
            }
        }
    }
}
