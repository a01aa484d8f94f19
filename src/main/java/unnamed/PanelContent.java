/*
 * Renders one cell of a lazily built list or grid for a given item index, drawing the item from
 * the shared list and emitting its layout nodes through the Compose composer. The byte variant
 * fixed at construction picks one of five renderers: photo cards, effect-list entries, tool
 * buttons, mosaic options, or stickers (any variant other than 0 to 3). The holder, callback and
 * scope fields are typed as Object and cast inside each branch, so the constructor caller must
 * pass the types that its chosen branch expects. Each branch first works out which parameters
 * changed, then either re-emits its content or skips to the end of its group. Click and select
 * handlers are cached in the composer's remembered slots and rebuilt only when their inputs
 * change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.ralbenex.database.bean.StickersBean;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.painter.Painter;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One instance serves one list, and k is called once per visible index. The same instance can be
 * invoked again on recomposition with a fresh changed mask.
 */
public final class PanelContent implements bg6 {
    /**
     * Selects the branch in k. Values 0 to 3 have their own cases, and every other value falls to
     * the sticker branch.
     */
    public final byte variant;
    /**
     * Per-variant owner object: GroupedItemsState for variant 0, EffectListController for 1,
     * LocalAdjustController for 2, MosaicViewModel for 3, and SuspendHandler for the sticker
     * branch.
     */
    public final Object holder;
    /**
     * Source of the item at each index. The branches read it with get(index) and no bounds check,
     * so the index must lie inside the list. Variant 0 also casts it to ArrayList.
     */
    public final List items;
    /**
     * Per-variant callback: a PageNavigator, a Function2, an AlbumSelectionState (variants 2 and
     * 3), or a Function1 for stickers.
     */
    public final Object callback;
    /**
     * Per-variant context: a CoroutineScope in every variant except 1, which stores an Android
     * Context here.
     */
    public final Object scope;

    /**
     * The arguments arrive as list, holder, scope, callback and variant, which is not the order
     * the fields are declared in. Callers must follow this parameter order, or the casts in k will
     * fail with ClassCastException.
     */
    public PanelContent(List list, Object holder, Object scope, Object callback, byte variant) {
        this.variant = variant;
        this.items = list;
        this.holder = holder;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Arguments are the item scope, the boxed int index, the Composer and the boxed int changed
     * mask. Each branch checks bits 6 (scope) and 48 (index) of the mask. If a bit pair is zero it
     * asks the composer, setting 4 or 2 for the scope and 32 or 16 for the index. Bits 128 and 1
     * are passed through from the caller. Every branch returns Unit.
     */
    @Override
    public final Object k(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel compared against rememberedValue(). A slot holding it has never been filled, so
        // the handler must be created even when no input reports a change.
        zek emptyValue = e03.a;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        // Only the mosaic branch reads this flag. It starts true and is cleared there when the
        // index is known to be unchanged.
        boolean indexChanged = true;
        Object holderValue = this.holder;
        Object callbackValue = this.callback;
        Object scopeValue = this.scope;
        // Each case casts the Object fields to its own types. A variant paired with fields of the
        // wrong types throws ClassCastException on the first cast it reaches.
        switch (variant) {
            // Photo card inside a single box node; the first card is flagged through isFirst.
            case 0:
                PageNavigator pageNavigator = (PageNavigator) callbackValue;
                sh8 cardScope = (sh8) itemScope;
                int cardIndex = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int cardChanged = ((Number) changedArg).intValue();
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                // mark whether the item scope and the index changed since the last composition
                int cardFlags = (cardChanged & 6) == 0 ? cardChanged | (((ComposerImpl) composer).changed(cardScope) ? 4 : 2) : cardChanged;
                // If the caller already filled bits 48 (say changed = 16), the composer is not
                // asked again and the caller's answer stands.
                if ((cardChanged & 48) == 0) {
                    cardFlags |= ((ComposerImpl) composer).changed(cardIndex) ? 32 : 16;
                }
                // Mask 147 covers bits 128, 16, 2 and 1. For example, flags = 128 | 16 | 2 = 146
                // yields false, meaning both inputs are unchanged and skipping is allowed. flags =
                // 128 | 32 | 2 = 162 gives 162 & 147 = 130, so the card runs.
                boolean cardVisible = (cardFlags & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the card that was
                // composed earlier. Bit 1 of the flags can force execution anyway.
                if (composerImpl.shouldExecute(cardVisible, cardFlags & 1)) {
                    // Reads through an ArrayList cast, so this variant needs items to be an
                    // ArrayList, not just any List.
                    AbstractCollectionState cardItem = (AbstractCollectionState) ((ArrayList) list).get(cardIndex);
                    // The replace-group key identifies this card's slot range. Each start needs
                    // the matching endReplaceGroup below, or the composer's group stack becomes
                    // unbalanced.
                    composerImpl.startReplaceGroup(1269317066);
                    Modifier cardModifier = x9e.e(x9e.d(modifier, 1.0f), 76.0f);
                    zk9 cardBoxPolicy = hr1.c(w47.f, false);
                    // The composite key hash, composition locals and materialized modifier are all
                    // captured before the node is opened, then written into it after createNode or
                    // useNode.
                    int cardKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    mob cardLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = u3l.f(composerImpl, cardModifier);
                    sz2.R.getClass();
                    // A fresh node is created only while inserting. On recomposition the existing
                    // node is reused and only the setters below update it. The order matters:
                    // start, create or use, apply the setters, then endNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter keys unl.i, unl.h, unl.l and unl.f receive the measure policy,
                    // the locals, the key hash and the modifier. The effect branch names the same
                    // keys setPolicy, setLocals, setKeyHash and setModifier.
                    dtl.i(composerImpl, unl.i, cardBoxPolicy);
                    dtl.i(composerImpl, unl.h, cardLocals);
                    Integer cardKeyHashBoxed = cardKeyHash;
                    dtl.i(composerImpl, unl.l, cardKeyHashBoxed);
                    dtl.h(composerImpl);
                    dtl.i(composerImpl, unl.f, cardMaterialized);
                    // True only for index 0. For example, index 0 gives isFirst = true, and index
                    // 3 gives false.
                    boolean isFirst = cardIndex == 0;
                    // Layout state shared by every card in the list, read from the holder on each
                    // composition rather than cached.
                    CollectionAdder measureState = ((GroupedItemsState) holderValue).getMeasureState();
                    CoroutineScope cardCoroutineScope = (CoroutineScope) scopeValue;
                    // Non-short-circuit OR, so all three changed checks run every time. This keeps
                    // the composer's slot reads in a fixed order.
                    boolean cardDirty = composerImpl.changed(pageNavigator) | composerImpl.changedInstance(cardItem) | composerImpl.changedInstance(coroutineScope);
                    Object cardAction = composerImpl.rememberedValue();
                    // Rebuilds the ActionInvoker3 only when the navigator, item or scope changed,
                    // or when the slot is still empty. Otherwise the same handler instance is
                    // passed on, which lets the card skip as well.
                    if (cardDirty || cardAction == emptyValue) {
                        cardAction = new ActionInvoker3(pageNavigator, cardItem, coroutineScope, (byte) 1);
                        composerImpl.updateRememberedValue(cardAction);
                    }
                    // The last argument is a changed mask forwarded to the card renderer; it is
                    // passed as given.
                    AudioFrameUtil.renderPhotoCard(false, isFirst, measureState, cardCoroutineScope, cardItem, pageNavigator, (Function1) cardAction, composerImpl, 33286);
                    // Closes the box node opened above. It must come before endReplaceGroup
                    // because the node lives inside that group.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Effect-list cell. There are four shapes: a plain DeleteObjectViewModel, a
            // DelegatingParserState that wraps one, a DelegatingParserState that wraps anything
            // else, and any other ParserState. The last two build a custom row with an icon and a
            // label.
            case 1:
                rx2 setModifier = unl.f;
                rx2 setKeyHash = unl.l;
                rx2 setLocals = unl.h;
                rx2 setPolicy = unl.i;
                hh1 badgeAlignment = w47.d;
                gh1 columnAlignment = w47.k;
                fh1 rowAlignment = w47.o;
                // Unlike variant 0, the items here are read through the List interface, and the
                // scope type is wi8.
                wi8 listScope = (wi8) itemScope;
                int position = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Function2 binaryInvoker = (Function2) callbackValue;
                Context context = (Context) scopeValue;
                hh1 boxAlignment = w47.b;
                EffectListController effectListController = (EffectListController) holderValue;
                // Same flag derivation as variant 0: 4 or 2 for a changed or unchanged scope, 32
                // or 16 for a changed or unchanged position, applied only where the caller left
                // those bits at zero.
                int flags = (changed2 & 6) == 0 ? changed2 | (((ComposerImpl) composer2).changed(listScope) ? 4 : 2) : changed2;
                if ((changed2 & 48) == 0) {
                    flags |= ((ComposerImpl) composer2).changed(position) ? 32 : 16;
                }
                boolean visible = (flags & 147) != 146;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(visible, forceFlag)) {
                    // The same position value also goes into the click handlers, so they act on
                    // this exact list slot.
                    ParserState item = (ParserState) list.get(position);
                    // Outer group wrapping every branch below. It is closed by the endReplaceGroup
                    // just before the else that skips.
                    composerImpl2.startReplaceGroup(-97590175);
                    // Checked before the delegating test, so an item that is a
                    // DeleteObjectViewModel never reaches the delegating branch.
                    if (item instanceof DeleteObjectViewModel) {
                        composerImpl2.startReplaceGroup(-97588843);
                        // Reads the controller's selected position from its state holder. Reading
                        // it here ties this cell's recomposition to that state.
                        int selected = effectListController.selectedPosition.getIntValue();
                        DeleteObjectViewModel objectItem = (DeleteObjectViewModel) item;
                        boolean controllerChanged = composerImpl2.changedInstance(effectListController);
                        Object selectAction = composerImpl2.rememberedValue();
                        // The select handler depends only on the controller, so it is rebuilt only
                        // when the controller instance changes or the slot is still empty. Variant
                        // byte 0 marks the plain case; the wrapped case uses byte 1.
                        if (controllerChanged || selectAction == emptyValue) {
                            selectAction = new ItemSelectCallback(effectListController, (byte) 0);
                            composerImpl2.updateRememberedValue(selectAction);
                        }
                        Function0 onSelect = (Function0) selectAction;
                        boolean inputsChanged = composerImpl2.changedInstance(effectListController) | composerImpl2.changedInstance(item) | composerImpl2.changedInstance(context);
                        // Decides whether the position input changed. If bits 16 to 64 hold 32, it
                        // counts as changed without asking. If they hold 16, it is unchanged. If
                        // they hold 0 or 64, XOR with 48 exceeds 32 and the composer is asked via
                        // changed(position). For example, 16 ^ 48 = 32, which is not above 32, so
                        // a known-unchanged position is never re-queried.
                        boolean positionChanged = ((flags & 112) ^ 48) > 32 && composerImpl2.changed(position) || (flags & 48) == 32;
                        // Non-short-circuit OR keeps every changed query running in the same order
                        // on each pass, which the composer's slot table relies on.
                        boolean clickDirty = composerImpl2.changed(binaryInvoker) | (inputsChanged | positionChanged);
                        Object clickAction = composerImpl2.rememberedValue();
                        if (clickDirty || clickAction == emptyValue) {
                            // Captures the controller, the item, the Context, the position and the
                            // Function2 callback. Any of them changing forces a new
                            // ItemClickCallback so that a click never uses stale values.
                            clickAction = new ItemClickCallback((EffectListController) holderValue, objectItem, (Context) scopeValue, position, (Function2) callbackValue, (byte) 0);
                            composerImpl2.updateRememberedValue(clickAction);
                        }
                        // Passing null as the first argument marks a standalone item. The wrapped
                        // branch passes the delegating wrapper in that slot.
                        GestureHandler.RenderItem(null, selected, objectItem, onSelect, (Function1) clickAction, composerImpl2, 518);
                        composerImpl2.endReplaceGroup();
                    } else {
                        // Items that are neither DeleteObjectViewModel nor DelegatingParserState
                        // take the final else branch.
                        boolean isDelegating = item instanceof DelegatingParserState;
                        u77 dividerShape = e6l.a;
                        IntrinsicSize minSize = IntrinsicSize.Min;
                        Modifier.Companion baseModifier = Modifier.Companion;
                        muj columnArrangement = bd0.g;
                        wc0 rowArrangement = bd0.c;
                        rr1 boxScope = rr1.a;
                        // Badge resource, id and badge size are read from the wrapper itself, not
                        // from its delegate. The delegate is consulted only through hasBadge and
                        // textColor.
                        if (isDelegating) {
                            int badgeRes = item.badgeRes;
                            int itemId = item.id;
                            long badgeSize = item.badgeSize;
                            composerImpl2.startReplaceGroup(-97076134);
                            DelegatingParserState delegating = (DelegatingParserState) item;
                            ParserState delegate = delegating.delegate;
                            // A wrapped DeleteObjectViewModel is drawn by the same RenderItem as a
                            // plain one. It gets its own group key, and the wrapper is passed so
                            // RenderItem can tell the two apart.
                            if (delegate instanceof DeleteObjectViewModel) {
                                composerImpl2.startReplaceGroup(-96997518);
                                int selected = effectListController.selectedPosition.getIntValue();
                                DeleteObjectViewModel objectItem = (DeleteObjectViewModel) delegate;
                                boolean controllerChanged = composerImpl2.changedInstance(effectListController);
                                Object selectAction = composerImpl2.rememberedValue();
                                if (controllerChanged || selectAction == emptyValue) {
                                    selectAction = new ItemSelectCallback(effectListController, (byte) 1);
                                    composerImpl2.updateRememberedValue(selectAction);
                                }
                                Function0 onSelect = (Function0) selectAction;
                                boolean inputsChanged = composerImpl2.changedInstance(effectListController) | composerImpl2.changedInstance(item) | composerImpl2.changedInstance(context);
                                boolean positionChanged = ((flags & 112) ^ 48) > 32 && composerImpl2.changed(position) || (flags & 48) == 32;
                                boolean clickDirty = composerImpl2.changed(binaryInvoker) | (inputsChanged | positionChanged);
                                Object clickAction = composerImpl2.rememberedValue();
                                if (clickDirty || clickAction == emptyValue) {
                                    clickAction = new ItemClickCallback((EffectListController) holderValue, delegating, (Context) scopeValue, position, (Function2) callbackValue, (byte) 1);
                                    composerImpl2.updateRememberedValue(clickAction);
                                }
                                // Differs from the plain call in the wrapper argument and in the
                                // mask passed as 520 instead of 518.
                                GestureHandler.RenderItem(delegating, selected, objectItem, onSelect, (Function1) clickAction, composerImpl2, 520);
                                composerImpl2.endReplaceGroup();
                            } else {
                                // Custom cell for a wrapper around a non-object delegate. The
                                // layout is a row containing a clickable column, then an icon
                                // area, then a text label.
                                composerImpl2.startReplaceGroup(-96513546);
                                int selected = effectListController.selectedPosition.getIntValue();
                                byte triggerKey = delegating.triggerKey;
                                int extraFlags = delegating.extraFlags;
                                // The highlight is true only if triggerKey is not -1, extraFlags
                                // is not zero, and the item reports itself selected. For example,
                                // triggerKey -1 gives false whatever the selection.
                                // rememberUpdatedState keeps one State object across passes and
                                // updates its value, so the click action below always sees the
                                // current answer.
                                State highlighted = SnapshotStateKt.rememberUpdatedState((triggerKey == -1 || extraFlags == 0 || !item.isSelected(selected)) ? false : true, composerImpl2, 0);
                                // Modifier chain for the cell, built from 60 and 65 with a Min
                                // intrinsic size, then 8, 5, 8, 3 as the last four arguments.
                                Modifier cellModifier = f4l.k(ysk.e(x9e.r(x9e.e(baseModifier, 60.0f), 65.0f, 0.0f, 2), minSize), 8.0f, 5.0f, 8.0f, 3.0f);
                                ws2 rowPolicy = us2.a(rowArrangement, rowAlignment, composerImpl2, 48);
                                int rowKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                                mob rowLocals = composerImpl2.getCurrentCompositionLocalMap();
                                Modifier rowModifier = u3l.f(composerImpl2, cellModifier);
                                sz2.R.getClass();
                                // Opens the row node. It is closed by the second-to-last endNode
                                // in this branch, after the label has been emitted inside it.
                                composerImpl2.startReusableNode();
                                if (composerImpl2.getInserting()) {
                                    composerImpl2.createNode(nodeFactory);
                                } else {
                                    composerImpl2.useNode();
                                }
                                dtl.i(composerImpl2, setPolicy, rowPolicy);
                                dtl.i(composerImpl2, setLocals, rowLocals);
                                // The key hash is stored through a helper instead of the boxed
                                // Integer setter used in the other variants. It targets the same
                                // setKeyHash key.
                                zx4.v(rowKeyHash, composerImpl2, setKeyHash, composerImpl2);
                                dtl.i(composerImpl2, setModifier, rowModifier);
                                // The click action takes the live highlighted State rather than a
                                // snapshot of its value, so a click reads the highlight as of that
                                // moment. The clickable modifier then becomes the column node's
                                // modifier.
                                Modifier clickableModifier = oad.l(baseModifier, false, null, null, null, new DelegateItemClickAction(delegating, selected, triggerKey, highlighted, (EffectListController) holderValue, delegating, (Context) scopeValue, position, (Function2) callbackValue), 15);
                                mdd columnPolicy = ldd.a(columnArrangement, columnAlignment, composerImpl2, 6);
                                int columnKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                                mob columnLocals = composerImpl2.getCurrentCompositionLocalMap();
                                Modifier columnModifier = u3l.f(composerImpl2, clickableModifier);
                                composerImpl2.startReusableNode();
                                if (composerImpl2.getInserting()) {
                                    composerImpl2.createNode(nodeFactory);
                                } else {
                                    composerImpl2.useNode();
                                }
                                dtl.i(composerImpl2, setPolicy, columnPolicy);
                                dtl.i(composerImpl2, setLocals, columnLocals);
                                zx4.v(columnKeyHash, composerImpl2, setKeyHash, composerImpl2);
                                dtl.i(composerImpl2, setModifier, columnModifier);
                                // Picks between two layouts inside separate replace groups.
                                // Without the highlight, there is a single 30-unit icon box. With
                                // it, there is an image box, a divider and a count box side by
                                // side.
                                if (!((Boolean) highlighted.getValue()).booleanValue()) {
                                    composerImpl2.startReplaceGroup(-1474858220);
                                    Modifier iconBoxModifier = x9e.k(baseModifier, 30.0f);
                                    zk9 iconBoxPolicy = hr1.c(boxAlignment, false);
                                    int iconKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                                    mob iconLocals = composerImpl2.getCurrentCompositionLocalMap();
                                    Modifier iconModifier = u3l.f(composerImpl2, iconBoxModifier);
                                    composerImpl2.startReusableNode();
                                    if (composerImpl2.getInserting()) {
                                        composerImpl2.createNode(nodeFactory);
                                    } else {
                                        composerImpl2.useNode();
                                    }
                                    dtl.i(composerImpl2, setPolicy, iconBoxPolicy);
                                    dtl.i(composerImpl2, setLocals, iconLocals);
                                    zx4.v(iconKeyHash, composerImpl2, setKeyHash, composerImpl2);
                                    dtl.i(composerImpl2, setModifier, iconModifier);
                                    // True when the wrapper's id matches the selected position.
                                    // The count branch compares triggerKey instead.
                                    GestureHandler.RenderSelectionState(item, itemId == selected, composerImpl2, 8);
                                    // Badge visibility is decided by the delegate, while the badge
                                    // drawable and size come from the wrapper. The empty else
                                    // group keeps the group structure the same whether or not a
                                    // badge is drawn.
                                    if (delegate.hasBadge()) {
                                        composerImpl2.startReplaceGroup(1474919983);
                                        // The badge is aligned by badgeAlignment and shifted by
                                        // plus half of ai4.c(badgeSize) and minus half of
                                        // ai4.b(badgeSize). The highlighted layout uses
                                        // boxAlignment and minus half on both.
                                        lsi.c(yrl.d(badgeRes, composerImpl2, 0), null, q3l.d(x9e.l(boxScope.a(baseModifier, badgeAlignment), badgeSize), ai4.c(badgeSize) / 2.0f, (-ai4.b(badgeSize)) / 2.0f), null, null, 0.0f, null, composerImpl2, Painter.$stable | 48, 120);
                                        composerImpl2.endReplaceGroup();
                                    } else {
                                        composerImpl2.startReplaceGroup(1475489856);
                                        composerImpl2.endReplaceGroup();
                                    }
                                    // Closes the icon box. It must be closed before the group
                                    // ends, because the box was opened inside it.
                                    composerImpl2.endNode();
                                    composerImpl2.endReplaceGroup();
                                } else {
                                    // Highlighted layout. Each of its two boxes is opened and
                                    // closed separately, with the divider emitted between them.
                                    composerImpl2.startReplaceGroup(-1473924624);
                                    Modifier iconBoxModifier = x9e.k(baseModifier, 30.0f);
                                    zk9 iconBoxPolicy = hr1.c(boxAlignment, false);
                                    int iconKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                                    mob iconLocals = composerImpl2.getCurrentCompositionLocalMap();
                                    Modifier iconModifier = u3l.f(composerImpl2, iconBoxModifier);
                                    composerImpl2.startReusableNode();
                                    if (composerImpl2.getInserting()) {
                                        composerImpl2.createNode(nodeFactory);
                                    } else {
                                        composerImpl2.useNode();
                                    }
                                    dtl.i(composerImpl2, setPolicy, iconBoxPolicy);
                                    dtl.i(composerImpl2, setLocals, iconLocals);
                                    zx4.v(iconKeyHash, composerImpl2, setKeyHash, composerImpl2);
                                    dtl.i(composerImpl2, setModifier, iconModifier);
                                    // The colour filter depends on whether this item's id equals
                                    // the selected position, so selecting the item recolours the
                                    // image.
                                    ComposeUtils8.showContentPanel(item.imageRes, null, x9e.c(baseModifier, 1.0f), null, null, 0.0f, item.colorFilter(itemId == selected), composerImpl2, 432, 0, 1784);
                                    if (delegate.hasBadge()) {
                                        composerImpl2.startReplaceGroup(-827081513);
                                        lsi.c(yrl.d(badgeRes, composerImpl2, 0), null, q3l.d(x9e.l(boxScope.a(baseModifier, boxAlignment), badgeSize), (-ai4.c(badgeSize)) / 2.0f, (-ai4.b(badgeSize)) / 2.0f), null, null, 0.0f, null, composerImpl2, Painter.$stable | 48, 120);
                                        composerImpl2.endReplaceGroup();
                                    } else {
                                        composerImpl2.startReplaceGroup(-826510679);
                                        composerImpl2.endReplaceGroup();
                                    }
                                    composerImpl2.endNode();
                                    // The divider is placed between the image box and the count
                                    // box, using its modifier chain, a fixed colour and
                                    // dividerShape.
                                    qel.g(composerImpl2, v19.c(x9e.e(vhi.h(x9e.p(f4l.j(baseModifier, 5.0f, 0.0f, 2), 1.0f), -1.0f), 30.0f), ytk.d(4282217471L), dividerShape));
                                    Modifier countBoxModifier = x9e.k(baseModifier, 30.0f);
                                    zk9 countBoxPolicy = hr1.c(boxAlignment, false);
                                    int countKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                                    mob countLocals = composerImpl2.getCurrentCompositionLocalMap();
                                    Modifier countModifier = u3l.f(composerImpl2, countBoxModifier);
                                    composerImpl2.startReusableNode();
                                    if (composerImpl2.getInserting()) {
                                        composerImpl2.createNode(nodeFactory);
                                    } else {
                                        composerImpl2.useNode();
                                    }
                                    dtl.i(composerImpl2, setPolicy, countBoxPolicy);
                                    dtl.i(composerImpl2, setLocals, countLocals);
                                    zx4.v(countKeyHash, composerImpl2, setKeyHash, composerImpl2);
                                    dtl.i(composerImpl2, setModifier, countModifier);
                                    // The count indicator gets the wrapper's extraFlags and is
                                    // active when triggerKey equals the selected position. The
                                    // byte is widened to int for the comparison, so triggerKey -1
                                    // matches a selected position of -1.
                                    GestureHandler.RenderCountIndicator(item, extraFlags, triggerKey == selected, composerImpl2, 8);
                                    composerImpl2.endNode();
                                    composerImpl2.endReplaceGroup();
                                }
                                // Closes the column node. The label below is emitted in the row,
                                // beside the column.
                                composerImpl2.endNode();
                                String label = item.name;
                                // The text colour comes from the delegate and depends on the
                                // wrapper's selection state, not on the delegate's.
                                long labelColor = delegate.textColor(item.isSelected(selected));
                                long labelSize = sml.i(10);
                                // The label is sized via sml.i(10). The constant arguments are
                                // passed as given.
                                ct7.b(label, x9e.d(f4l.l(baseModifier, 0.0f, 8, 0.0f, 0.0f, 13), 1.0f), labelColor, labelSize, null, 0L, 3, 0L, 0, false, 1, null, 0L, lp0.a, composerImpl2, 3120, 3072, 56816);
                                // Closes the row node opened for this cell. After it, the two
                                // replace groups end in reverse order of opening.
                                composerImpl2.endNode();
                                composerImpl2.endReplaceGroup();
                            }
                            composerImpl2.endReplaceGroup();
                        } else {
                            // Fallback for any other ParserState. It builds the same row, column
                            // and label layout, but every value is read from the item itself.
                            composerImpl2.startReplaceGroup(-96001116);
                            int selected = effectListController.selectedPosition.getIntValue();
                            // The highlight is a remembered state fixed at false, so the icon-box
                            // layout is the one taken below. The count indicator is called with a
                            // constant 0 and a test of whether the selected position equals -1.
                            State highlighted = SnapshotStateKt.rememberUpdatedState(Boolean.FALSE, composerImpl2, 0);
                            Modifier cellModifier = f4l.k(ysk.e(x9e.r(x9e.e(baseModifier, 60.0f), 65.0f, 0.0f, 2), minSize), 8.0f, 5.0f, 8.0f, 3.0f);
                            ws2 rowPolicy = us2.a(rowArrangement, rowAlignment, composerImpl2, 48);
                            int rowKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                            mob rowLocals = composerImpl2.getCurrentCompositionLocalMap();
                            Modifier rowModifier = u3l.f(composerImpl2, cellModifier);
                            sz2.R.getClass();
                            composerImpl2.startReusableNode();
                            if (composerImpl2.getInserting()) {
                                composerImpl2.createNode(nodeFactory);
                            } else {
                                composerImpl2.useNode();
                            }
                            dtl.i(composerImpl2, setPolicy, rowPolicy);
                            dtl.i(composerImpl2, setLocals, rowLocals);
                            zx4.v(rowKeyHash, composerImpl2, setKeyHash, composerImpl2);
                            dtl.i(composerImpl2, setModifier, rowModifier);
                            // Unlike the delegating path, ItemClickAction takes no trigger key. It
                            // receives the item twice, together with the selected position, the
                            // highlight state, the controller, the Context, the position and the
                            // callback.
                            Modifier clickableModifier = oad.l(baseModifier, false, null, null, null, new ItemClickAction(item, selected, highlighted, (EffectListController) holderValue, item, (Context) scopeValue, position, (Function2) callbackValue), 15);
                            mdd columnPolicy = ldd.a(columnArrangement, columnAlignment, composerImpl2, 6);
                            int columnKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                            mob columnLocals = composerImpl2.getCurrentCompositionLocalMap();
                            Modifier columnModifier = u3l.f(composerImpl2, clickableModifier);
                            composerImpl2.startReusableNode();
                            if (composerImpl2.getInserting()) {
                                composerImpl2.createNode(nodeFactory);
                            } else {
                                composerImpl2.useNode();
                            }
                            dtl.i(composerImpl2, setPolicy, columnPolicy);
                            dtl.i(composerImpl2, setLocals, columnLocals);
                            zx4.v(columnKeyHash, composerImpl2, setKeyHash, composerImpl2);
                            dtl.i(composerImpl2, setModifier, columnModifier);
                            if (!((Boolean) highlighted.getValue()).booleanValue()) {
                                composerImpl2.startReplaceGroup(-1474858220);
                                Modifier iconBoxModifier = x9e.k(baseModifier, 30.0f);
                                zk9 iconBoxPolicy = hr1.c(boxAlignment, false);
                                int iconKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                                mob iconLocals = composerImpl2.getCurrentCompositionLocalMap();
                                Modifier iconModifier = u3l.f(composerImpl2, iconBoxModifier);
                                composerImpl2.startReusableNode();
                                if (composerImpl2.getInserting()) {
                                    composerImpl2.createNode(nodeFactory);
                                } else {
                                    composerImpl2.useNode();
                                }
                                dtl.i(composerImpl2, setPolicy, iconBoxPolicy);
                                dtl.i(composerImpl2, setLocals, iconLocals);
                                zx4.v(iconKeyHash, composerImpl2, setKeyHash, composerImpl2);
                                dtl.i(composerImpl2, setModifier, iconModifier);
                                int itemId = item.id;
                                long badgeSize = item.badgeSize;
                                // Selection here compares the item's own id with the controller's
                                // selected position.
                                GestureHandler.RenderSelectionState(item, itemId == selected, composerImpl2, 8);
                                // Here the item decides both whether the badge is shown and which
                                // drawable is used.
                                if (item.hasBadge()) {
                                    composerImpl2.startReplaceGroup(1474919983);
                                    lsi.c(yrl.d(item.badgeRes, composerImpl2, 0), null, q3l.d(x9e.l(boxScope.a(baseModifier, badgeAlignment), badgeSize), ai4.c(badgeSize) / 2.0f, (-ai4.b(badgeSize)) / 2.0f), null, null, 0.0f, null, composerImpl2, Painter.$stable | 48, 120);
                                    composerImpl2.endReplaceGroup();
                                } else {
                                    composerImpl2.startReplaceGroup(1475489856);
                                    composerImpl2.endReplaceGroup();
                                }
                                composerImpl2.endNode();
                                composerImpl2.endReplaceGroup();
                            } else {
                                composerImpl2.startReplaceGroup(-1473924624);
                                Modifier iconBoxModifier = x9e.k(baseModifier, 30.0f);
                                zk9 iconBoxPolicy = hr1.c(boxAlignment, false);
                                int iconKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                                mob iconLocals = composerImpl2.getCurrentCompositionLocalMap();
                                Modifier iconModifier = u3l.f(composerImpl2, iconBoxModifier);
                                composerImpl2.startReusableNode();
                                if (composerImpl2.getInserting()) {
                                    composerImpl2.createNode(nodeFactory);
                                } else {
                                    composerImpl2.useNode();
                                }
                                dtl.i(composerImpl2, setPolicy, iconBoxPolicy);
                                dtl.i(composerImpl2, setLocals, iconLocals);
                                zx4.v(iconKeyHash, composerImpl2, setKeyHash, composerImpl2);
                                dtl.i(composerImpl2, setModifier, iconModifier);
                                int imageRes = item.imageRes;
                                long badgeSize = item.badgeSize;
                                ComposeUtils8.showContentPanel(imageRes, null, x9e.c(baseModifier, 1.0f), null, null, 0.0f, item.colorFilter(item.id == selected), composerImpl2, 432, 0, 1784);
                                if (item.hasBadge()) {
                                    composerImpl2.startReplaceGroup(-827081513);
                                    lsi.c(yrl.d(item.badgeRes, composerImpl2, 0), null, q3l.d(x9e.l(boxScope.a(baseModifier, boxAlignment), badgeSize), (-ai4.c(badgeSize)) / 2.0f, (-ai4.b(badgeSize)) / 2.0f), null, null, 0.0f, null, composerImpl2, Painter.$stable | 48, 120);
                                    composerImpl2.endReplaceGroup();
                                } else {
                                    composerImpl2.startReplaceGroup(-826510679);
                                    composerImpl2.endReplaceGroup();
                                }
                                composerImpl2.endNode();
                                qel.g(composerImpl2, v19.c(x9e.e(vhi.h(x9e.p(f4l.j(baseModifier, 5.0f, 0.0f, 2), 1.0f), -1.0f), 30.0f), ytk.d(4282217471L), dividerShape));
                                Modifier countBoxModifier = x9e.k(baseModifier, 30.0f);
                                zk9 countBoxPolicy = hr1.c(boxAlignment, false);
                                int countKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                                mob countLocals = composerImpl2.getCurrentCompositionLocalMap();
                                Modifier countModifier = u3l.f(composerImpl2, countBoxModifier);
                                composerImpl2.startReusableNode();
                                if (composerImpl2.getInserting()) {
                                    composerImpl2.createNode(nodeFactory);
                                } else {
                                    composerImpl2.useNode();
                                }
                                dtl.i(composerImpl2, setPolicy, countBoxPolicy);
                                dtl.i(composerImpl2, setLocals, countLocals);
                                zx4.v(countKeyHash, composerImpl2, setKeyHash, composerImpl2);
                                dtl.i(composerImpl2, setModifier, countModifier);
                                GestureHandler.RenderCountIndicator(item, 0, -1 == selected, composerImpl2, 8);
                                composerImpl2.endNode();
                                composerImpl2.endReplaceGroup();
                            }
                            composerImpl2.endNode();
                            String label = item.name;
                            // The label colour depends on the item's own isSelected check against
                            // the controller's selected position.
                            long labelColor = item.textColor(item.isSelected(selected));
                            long labelSize = sml.i(10);
                            ct7.b(label, x9e.d(f4l.l(baseModifier, 0.0f, 8, 0.0f, 0.0f, 13), 1.0f), labelColor, labelSize, null, 0L, 3, 0L, 0, false, 1, null, 0L, lp0.a, composerImpl2, 3120, 3072, 56816);
                            // Closes the row node. The endReplaceGroup after it closes this
                            // branch's group, and the shared outer group is closed after all
                            // branches.
                            composerImpl2.endNode();
                            composerImpl2.endReplaceGroup();
                        }
                    }
                    composerImpl2.endReplaceGroup();
                } else {
                    // Reached only when shouldExecute declined. The previously emitted cell for
                    // this position stays unchanged.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            // Tool button cell. The holder is a LocalAdjustController, and the callback is an
            // AlbumSelectionState that is passed into the tool's action.
            case 2:
                wi8 toolScope = (wi8) itemScope;
                int toolIndex = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int toolChanged = ((Number) changedArg).intValue();
                LocalAdjustController cutoutController = (LocalAdjustController) holderValue;
                int toolFlags = (toolChanged & 6) == 0 ? toolChanged | (((ComposerImpl) composer3).changed(toolScope) ? 4 : 2) : toolChanged;
                if ((toolChanged & 48) == 0) {
                    toolFlags |= ((ComposerImpl) composer3).changed(toolIndex) ? 32 : 16;
                }
                boolean toolVisible = (toolFlags & 147) != 146;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(toolVisible, toolFlags & 1)) {
                    // The tool's tag drives both the enabled check and the selected check below.
                    ToolData toolData = (ToolData) list.get(toolIndex);
                    composerImpl3.startReplaceGroup(-1860847875);
                    // The button's modifier is built with 68 as the size argument.
                    Modifier toolModifier = x9e.e(xs2.b(modifier), 68.0f);
                    // Whether the tool is enabled is decided by the controller from the tag alone.
                    boolean toolEnabled = cutoutController.isToolEnabled(toolData.tag);
                    // Selected when the controller's current mode equals this tool's tag. Reading
                    // the mode state here makes the button recompose when the mode changes.
                    boolean toolSelected = cutoutController.currentMode.getIntValue() == toolData.tag;
                    boolean toolInputsChanged = composerImpl3.changed(cutoutController) | composerImpl3.changedInstance(toolData) | composerImpl3.changedInstance((CoroutineScope) scopeValue) | composerImpl3.changed((AlbumSelectionState) callbackValue);
                    // Same decision table as the effect branch: 32 means changed, 16 means
                    // unchanged, and 0 or 64 means ask the composer.
                    boolean toolIndexChanged = ((toolFlags & 112) ^ 48) > 32 && composerImpl3.changed(toolIndex) || (toolFlags & 48) == 32;
                    Object toolAction = composerImpl3.rememberedValue();
                    // The FlowActionLambda is rebuilt when the controller, tool data, scope,
                    // selection state or index changes, or when the slot is empty. Its last
                    // argument, 7, selects the tool behaviour.
                    if ((toolInputsChanged | toolIndexChanged) || toolAction == emptyValue) {
                        toolAction = new FlowActionLambda(cutoutController, toolData, (CoroutineScope) scopeValue, (AlbumSelectionState) callbackValue, toolIndex, (byte) 7);
                        composerImpl3.updateRememberedValue(toolAction);
                    }
                    // The remembered action is handed to the button as a Function0, so a click
                    // runs it with the values it captured at its last rebuild.
                    Interpolation.ToolButton(toolModifier, toolData, toolEnabled, toolSelected, (Function0) toolAction, composerImpl3, 0);
                    composerImpl3.endReplaceGroup();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            // Mosaic option cell. Its shape matches the tool branch, but the holder is a
            // MosaicViewModel and the action is built with variant 9.
            case 3:
                wi8 optionScope = (wi8) itemScope;
                int optionIndex = ((Number) indexArg).intValue();
                Composer composer4 = (Composer) composerArg;
                int optionChanged = ((Number) changedArg).intValue();
                MosaicViewModel mosaicViewModel = (MosaicViewModel) holderValue;
                int optionFlags = (optionChanged & 6) == 0 ? optionChanged | (((ComposerImpl) composer4).changed(optionScope) ? 4 : 2) : optionChanged;
                if ((optionChanged & 48) == 0) {
                    optionFlags |= ((ComposerImpl) composer4).changed(optionIndex) ? 32 : 16;
                }
                boolean optionVisible = (optionFlags & 147) != 146;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(optionVisible, optionFlags & 1)) {
                    AnimatedValue3 option = (AnimatedValue3) list.get(optionIndex);
                    composerImpl4.startReplaceGroup(-1071169196);
                    // Selected when dt7.e holds for the view model's current selection and this
                    // option. The result is recomputed on each pass.
                    boolean optionSelected = dt7.e(mosaicViewModel.getSelected(), option);
                    boolean optionInputsChanged = composerImpl4.changedInstance(mosaicViewModel) | composerImpl4.changedInstance(option) | composerImpl4.changedInstance((CoroutineScope) scopeValue) | composerImpl4.changed((AlbumSelectionState) callbackValue);
                    // Inverse of the other branches' check. indexChanged keeps its initial true
                    // unless the bits rule out a change. For example, bits 16 give 16 ^ 48 = 32,
                    // which is not above 32, and 16 is not 32, so the flag becomes false. Bits 32
                    // keep it true without asking the composer.
                    if (((optionFlags & 112) ^ 48) <= 32 || !composerImpl4.changed(optionIndex)) {
                        if ((optionFlags & 48) != 32) {
                            indexChanged = false;
                        }
                    }
                    // Non-short-circuit OR, so every input's changed query has already run before
                    // the remembered slot is read.
                    boolean optionDirty = optionInputsChanged | indexChanged;
                    Object optionAction = composerImpl4.rememberedValue();
                    if (optionDirty || optionAction == emptyValue) {
                        // Takes the holder and scope fields directly rather than the cast locals.
                        // They refer to the same objects.
                        optionAction = new FlowActionLambda((MosaicViewModel) holderValue, option, (CoroutineScope) scopeValue, (AlbumSelectionState) callbackValue, optionIndex, (byte) 9);
                        composerImpl4.updateRememberedValue(optionAction);
                    }
                    // The plain Modifier companion is passed, so no size is imposed here.
                    MosaicEditorUtils.MosaicOption(Modifier.Companion, option, optionSelected, (Function0) optionAction, composerImpl4, 70);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            // case 4 (a reshape body cell of the row) is ComposableLambdaBranch.bodyRowCell.
            default:
                sh8 stickerScope = (sh8) itemScope;
                int stickerIndex = ((Number) indexArg).intValue();
                Composer composer6 = (Composer) composerArg;
                int stickerChanged = ((Number) changedArg).intValue();
                // Same bit derivation as the other branches, written as two separate ifs.
                // Caller-supplied bits 6 and 48 are kept when already set.
                int stickerFlags = stickerChanged;
                if ((stickerChanged & 6) == 0) {
                    stickerFlags |= ((ComposerImpl) composer6).changed(stickerScope) ? 4 : 2;
                }
                if ((stickerChanged & 48) == 0) {
                    stickerFlags |= ((ComposerImpl) composer6).changed(stickerIndex) ? 32 : 16;
                }
                boolean stickerVisible = (stickerFlags & 147) != 146;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(stickerVisible, stickerFlags & 1)) {
                    // Items must be StickersBean instances. Any other element type throws
                    // ClassCastException here.
                    StickersBean stickersBean = (StickersBean) list.get(stickerIndex);
                    composerImpl6.startReplaceGroup(1868195865);
                    // A single box wraps the sticker. Its modifier is the bare Modifier companion,
                    // materialized through the composer.
                    zk9 stickerBoxPolicy = hr1.c(w47.f, false);
                    int stickerKeyHash = Long.hashCode(composerImpl6.getCompositeKeyHashCode());
                    mob stickerLocals = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier stickerModifier = u3l.f(composerImpl6, modifier);
                    sz2.R.getClass();
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(nodeFactory);
                    } else {
                        composerImpl6.useNode();
                    }
                    dtl.i(composerImpl6, unl.i, stickerBoxPolicy);
                    dtl.i(composerImpl6, unl.h, stickerLocals);
                    Integer stickerKeyHashBoxed = stickerKeyHash;
                    dtl.i(composerImpl6, unl.l, stickerKeyHashBoxed);
                    dtl.h(composerImpl6);
                    dtl.i(composerImpl6, unl.f, stickerModifier);
                    // The holder, bean, scope and Function1 callback go straight to StickerItem,
                    // and the first three arguments are passed as fixed null and false values. The
                    // final mask combines the bean's stability value, shifted by 12, with constant
                    // bits.
                    SceneHelpers.StickerItem(null, false, false, (SuspendHandler) holderValue, stickersBean, (CoroutineScope) scopeValue, (Function1) callbackValue, 0, composerImpl6, StickersBean.$stable << 12 | 0xc001b0);
                    composerImpl6.endNode();
                    composerImpl6.endReplaceGroup();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                // Every path through k, including a skip, returns Unit.
                return unit;
        }
    }
}
