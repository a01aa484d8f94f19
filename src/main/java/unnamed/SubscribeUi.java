/*
 * Builds the subscription screens in Jetpack Compose and adds stream-sharing and Play services
 * error helpers. showSubscribeScreen picks an UpgradeVipTheme from the screen type and window
 * width, remembers one callback per view-model action, and passes them to showSubscribeContent,
 * which hands three remembered content lambdas to SubscribeScaffold. The other composables draw
 * the link row, pay button, card, panel and plan list from a theme and callbacks. Each composable
 * opens a restart group, folds parameter comparisons into change bits, skips or runs its body,
 * reads remembered slots in a fixed order and registers a restart lambda. shareIn launches sharing
 * with settings from configureSharing.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingConfig;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;

import com.ralbenex.account.subscribe.UpgradeVip;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.zalnero.removal.R;

import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import com.ralbenex.album.ui.TopBarContent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds only static functions and declares no fields, so all state lives in the composer's slot
 * table and in the objects passed in.
 */
public abstract class SubscribeUi {

    /**
     * Draws a full-width row with the three remembered link labels spread evenly, one text button
     * each, coloured from theme.linkText. Each button's click is a LinkClickAction built from the
     * label id and all three callbacks.
     */
    public static final void showFeatureList(Modifier modifier, UpgradeVipTheme theme, Function0 onRestore, Function0 onFreeTrial,
            Function0 onSkip, Composer $composer, int $changed) {
        ComposerSession composer = (ComposerSession) $composer;
        composer.startRestartGroup(2108619518);
        // Each parameter's comparison is ORed in as one of two values: theme adds 32 when
        // composer.changed reports a change and 16 when not, and the three callbacks add 256/128,
        // 2048/1024 and 16384/8192. The constant 6 sets bits 1 and 2 in the modifier slot, so the
        // modifier is not compared here.
        int dirty = $changed | 6 | (composer.changed(theme) ? 32 : 16) | (composer.changedInstance(onRestore) ? 256 : 128)
                | (composer.changedInstance(onFreeTrial) ? 2048 : 1024) | (composer.changedInstance(onSkip) ? 16384 : 8192);
        Modifier usedModifier;
        // Masking with 0x2493 keeps bit 0 and the lower bit of each of the five slots. With every
        // argument unchanged that is 2 + 16 + 128 + 1024 + 8192 = 9362 and the body may be
        // skipped; if theme changed, 32 replaces 16, the masked value is 9346 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The label list is built only while the slot still holds the empty marker, so later
            // recompositions reuse the same list object.
            Object labels = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labels == empty) {
                labels = CollectionUtils2.listOf(new Integer[]{R.string.subscribe_text_7, R.string.subscribe_text_6,
                        R.string.purchase_label_privacy_policy});
                composer.updateRememberedValue(labels);
            }
            List list = (List) labels;
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(defaultModifier, 1.0F);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composer, 6);
            // The compound key hash, the current composition locals and the materialized modifier
            // are gathered before the node is opened, because the setters below write them onto
            // that node.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            // Opens the layout node: while inserting a fresh node is created, otherwise the
            // existing one is reused, and the setters then refresh its measure policy, locals, key
            // hash and modifier. The matching composer.end(true) must be reached on this path.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // A replace group wraps the loop so the remembered click actions for all labels form
            // one block, closed by composer.end(false) before the node.
            composer.startReplaceGroup(-1882822091);
            // Each iteration consumes its own remembered slot in list order, so the action for the
            // label at index i lives in the i-th slot of this group; changedInt(labelRes) notices
            // when a different label lands at that index.
            int size = ((Collection) list).size();
            // one text button per link label
            for (int index = 0; index < size; index++) {
                int labelRes = ((Number) list.get(index)).intValue();
                // A new LinkClickAction is needed when the label changed or any captured callback
                // changed: the tests match the onRestore slot (0x380 == 256), the onSkip slot
                // (0xe000 == 16384) and the onFreeTrial slot (0x1c00 == 2048) reporting a change.
                // Otherwise a filled slot's cached action is reused.
                boolean changed = composer.changedInt(labelRes) | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384
                        | (dirty & 0x1c00) == 2048;
                Object remembered = composer.rememberedValue();
                Object onClick;
                if (!changed && remembered != empty) {
                    onClick = remembered;
                } else {
                    onClick = new LinkClickAction((byte) 1, labelRes, onRestore, onSkip, onFreeTrial);
                    composer.updateRememberedValue(onClick);
                }
                Function0 clickAction = (Function0) onClick;
                FixedPadding contentPadding = WindowCallbacks.contentPadding;
                // The link colour feeds two entries of textButtonColors: the plain value and a
                // copy made by PackedColor.copyColor with 0.4F.
                long linkColor = theme.linkText.color;
                // TextContentLambda, remembered under a fixed key, draws the label text using
                // labelRes and the theme.
                ComposeContentFactory.textButton(clickAction, null, false, null,
                        WindowCallbacks.textButtonColors(0L, linkColor, PackedColor.copyColor(linkColor, 0.4F, 0.0F, 0.0F, 0.0F, 14), composer, 5),
                        null, ComposableLambdaImpl2.remember(-1213564613, new TextContentLambda(labelRes, theme, (byte) 14), composer),
                        composer, 805306368, 494);
            }
            // Closes the replace group first and then the row node opened by startReusableNode;
            // the closing order mirrors the opening order.
            composer.end(false);
            composer.end(true);
            usedModifier = defaultModifier;
        } else {
            // When nothing changed the whole group is skipped and the caller's modifier is kept
            // for the restart lambda.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns a scope only when one is needed; the lambda then receives the
        // arguments together with the caller's $changed rather than the computed dirty bits.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(usedModifier, theme, onRestore, onFreeTrial, onSkip, $changed, (byte) 18));
        }
    }

    /**
     * Draws the pay button: a clickable, centred column whose label and optional offer description
     * come from the product that ProMonthly returns. While that product is null the button shows
     * the loading string and does not react to clicks.
     */
    public static final void showSubscribeButton(Modifier modifier, UpgradeVipTheme theme, Function0 ProMonthly, Function1 function1,
            Composer $composer, int $changed) {
        ComposerSession composer = (ComposerSession) $composer;
        composer.startRestartGroup(347561359);
        // Here the modifier is compared too (4 changed, 2 unchanged), so the 0x493 mask covers
        // four slots; all unchanged gives 2 + 16 + 128 + 1024 = 1170, which allows a skip.
        int dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(theme) ? 32 : 16)
                | (composer.changedInstance(ProMonthly) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // ProMonthly is invoked during composition, so the product is re-read every time this
            // body runs; a null result is the loading case handled below.
            ProductDetails3 product = (ProductDetails3) ProMonthly.invoke();
            // The modifier chain applies in order: the controller background on the caller's
            // modifier, 80% of the width, the theme height, the theme brush in a pill shape, a
            // clip to that pill, and finally the click handler.
            Modifier modifierD = SizeModifiers.fillMaxWidth(
                    BackgroundModifier2.background(modifier, ComposeUtils4.colorResource(composer, R.color.controller_bg_color), ColorPair.shape),
                    0.8F);
            PayButtonTheme payButton = theme.payButton;
            Modifier modifierE = SizeModifiers.height(modifierD, payButton.height);
            BrushSpec background = payButton.background;
            ShapeHolder shape = DpValue.pill;
            Modifier modifierD2 = ClipModifiers.clip(BackgroundModifier2.backgroundBrush(modifierE, background, shape, 4), shape);
            boolean enable = product != null;
            // PayClickAction captures both the product and function1, so it is rebuilt when the
            // function1 slot reports a change (0x1c00 == 2048) or a different product instance
            // arrives, for example when the product goes from null to loaded.
            boolean value = (dirty & 0x1c00) == 2048 | composer.changedInstance(product);
            Object it = composer.rememberedValue();
            if (value || it == Composer.Companion.getEmpty()) {
                it = new PayClickAction(product, function1);
                composer.updateRememberedValue(it);
            }
            // enable is false while product is null, so clicks are ignored until a product exists.
            Modifier clickableModifier = ClickableOptions.clickable(modifierD2, enable, null, null, null, (Function0) it, 14);
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), center, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The label switches between the loading string and the subscribe string on the same
            // null test that turns the click off.
            String strD = PhotoTaskContinuation.stringResource(composer,
                    product == null ? R.string.sub_loading_please : R.string.vip_fun_subscribe_now);
            long textSize = payButton.textSize;
            TextComposables.text(strD, null, payButton.textColor, null, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262122);
            ProductDetails2 offerDetails;
            String desc;
            // The description is used only when both the product and its offer details exist; a
            // null at either step hides it.
            if (product != null && (offerDetails = product.getOfferDetails()) != null) {
                desc = offerDetails.description;
            } else {
                desc = null;
            }
            // The two branches use different replace-group keys, so switching between showing and
            // hiding the description replaces the group instead of reusing slots laid out for the
            // other branch.
            if (desc == null) {
                composer.startReplaceGroup(-37591163);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-37591162);
                // A 5.0F spacer separates the description from the main label; both texts use
                // payButton.textColor, with subTextSize for the description.
                TextEditComposables.spacer(composer, SizeModifiers.height(Modifier.Companion, 5.0F));
                long textSize2 = payButton.subTextSize;
                TextComposables.text(desc, null, payButton.textColor, null, textSize2, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262122);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ButtonRestartLambda(modifier, theme, ProMonthly, function1, $changed, (byte) 3));
        }
    }

    /**
     * Renders content inside a full-width button with 8.0F rounded corners, the background colour
     * and the primary text colour; clicks go straight to onClick.
     */
    public static final void showCard(CardContent content, Function0 onClick, Composer $composer, int $changed) {
        ComposerSession composer = (ComposerSession) $composer;
        composer.startRestartGroup(593502193);
        // Only two slots: content adds 4 or 2 and onClick adds 32 or 16, so the 0x13 mask equals
        // 18 exactly when both are unchanged and bit 0 is clear.
        int dirty = (composer.changedInstance(content) ? 4 : 2) | $changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FixedPadding contentPadding = WindowCallbacks.contentPadding;
            ButtonColorSet colors = WindowCallbacks.buttonColors(ColorValue.background, ColorPalette.textPrimary, 0L, 0L, composer, 12);
            ShapeHolder shape = DpValue.rounded(8.0F);
            // The flags shift onClick's bits down three places into the button's first slot: a
            // changed onClick (32) becomes 32 >> 3 = 4, is masked with 0xe and is ORed with the
            // fixed 0x30000030.
            ComposeContentFactory.button(onClick, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), false, shape, colors, null,
                    null, null, ComposableLambdaImpl2.remember(1821077473, new CardBodyLambda(content, (byte) 14), composer), composer,
                    dirty >> 3 & 0xe | 0x30000030, 484);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CardRestartLambda(content, onClick, $changed, (byte) 20));
        }
    }

    /**
     * Shows a full-size column with a top app bar whose navigation icon wraps onBack, above a
     * weighted lazy column filled by SubscriptionItemsContent from the list state. When the
     * defaults path runs, the state is a remembered SubscriptionListState built from the current
     * Context.
     */
    public static final void showSubscriptionPanel(Modifier modifier, SubscriptionListState listState, Function0 onBack,
            Function1 onItemClick, Composer $composer, int $changed) {
        ComposerSession composer = (ComposerSession) $composer;
        composer.startRestartGroup(1995590873);
        // 0x16 sets bits 1, 2 and 4, filling the modifier and listState slots with fixed values,
        // so only onBack (256/128) and onItemClick (2048/1024) decide whether the masked value
        // differs from 1170.
        int dirty = $changed | 0x16 | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 2048 : 1024);
        SubscriptionListState usedState;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            int dirtyWithDefaults;
            // Bit 0 of $changed together with valid defaults lets the caller's arguments stand:
            // skipToGroupEnd jumps over the defaults group and the given listState and modifier
            // are used.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedState = listState;
                // Clears the listState slot (bits 4 to 6); afterwards only the onItemClick bits
                // are read from dirtyWithDefaults.
                dirtyWithDefaults = dirty & ~0x70;
                usedModifier = modifier;
            } else {
                // default state is remembered per composition and bound to the current context
                Context context = (Context) composer.consume(CompositionLocals2.localContext);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SubscriptionListState(context);
                    composer.updateRememberedValue(remembered);
                }
                usedState = (SubscriptionListState) remembered;
                // observe is called on every composition that takes this branch, not only when the
                // state is first created.
                usedState.observe(composer, 0);
                dirtyWithDefaults = dirty & ~0x70;
                usedModifier = defaultModifier;
            }
            composer.endDefaults();
            // The panel fills the full size of usedModifier and paints a fixed ARGB colour behind
            // everything.
            Modifier panelModifier = BackgroundModifier2.background(SizeKt.fillMaxSize(usedModifier, 1.0F),
                    ColorConversions.fromArgb(4294638331L), ColorPair.shape);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier barModifier = SizeModifiers.fillMaxWidth(defaultModifier, 1.0F);
            long barContainer = ColorValue.barContainer;
            long titleColor = ColorPalette.textPrimary;
            long barContent = ColorValue.barContent;
            // Bar colours start from the local colour scheme and are replaced with barContainer,
            // barContent and textPrimary in the order passed to withColors.
            TopBarColors barColors = TopBarDefaults.forScheme((ColorScheme2) composer.consume(ColorSchemeLocals.localColorScheme))
                    .withColors(barContainer, barContent, barContent, titleColor, barContent, barContent);
            ComposableLambda navigationIcon = ComposableLambdaImpl2.remember(-1809427786, new BackIconContent(onBack, (byte) 10), composer);
            // Launchers.titleContent supplies the title and the remembered BackIconContent the
            // navigation icon.
            TopBars.topAppBar(Launchers.titleContent, barModifier, navigationIcon, null, 44.0F, null, barColors, composer, 25014, 168);
            // weight(1.0F, true) gives the list all the height left below the bar.
            Modifier listModifier = ColumnScopeModifiers.weight(1.0F, true, SizeModifiers.fillMaxWidth(defaultModifier, 1.0F));
            FixedPadding listPadding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Items get 12.0F spacing between them, with 16.0F padding on all four sides of the
            // list content, and are centred horizontally.
            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignLambda((byte) 12));
            // The items builder captures usedState and onItemClick, so it is rebuilt when the
            // state instance changes or the onItemClick slot reports a change (0x1c00 == 2048).
            boolean changed = composer.changedInstance(usedState) | (dirtyWithDefaults & 0x1c00) == 2048;
            Object items = composer.rememberedValue();
            if (changed || items == empty) {
                items = new SubscriptionItemsContent(usedState, onItemClick, (byte) 2);
                composer.updateRememberedValue(items);
            }
            LazyLists.lazyColumn(listModifier, null, listPadding, spacing, horizontalAlignment, null, false, null, (Function1) items,
                    composer, 221568, 458);
            // Closes the column node that holds both the bar and the list.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier and state are kept, so a restart passes them back
            // unchanged.
            usedModifier = modifier;
            usedState = listState;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PanelRestartLambda(usedModifier, usedState, onBack, onItemClick, $changed, (byte) 17));
        }
    }

    /**
     * Lists the plan products in a lazy list laid out from theme.planList. The list content reads
     * a MutableState from StateProducers.produceState, driven by an EffectTask over viewModel and
     * given viewModel.products as its key argument.
     */
    public static final void showPlanItems(Modifier modifier, UpgradeVipTheme theme, SubscriptionViewModel viewModel,
            Function0 onSubscribe, Function1 onProductSelected, Composer $composer, int $changed) {
        ComposerSession composer = (ComposerSession) $composer;
        composer.startRestartGroup(1226617213);
        int dirty = $changed | 6 | (composer.changed(theme) ? 32 : 16) | (composer.changed(viewModel) ? 256 : 128)
                | (composer.changedInstance(onSubscribe) ? 2048 : 1024) | (composer.changedInstance(onProductSelected) ? 16384 : 8192);
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            List products = viewModel.products;
            // viewModel's slot is bits 7 to 9; 256 there means composer.changed(viewModel)
            // returned true, and only then, or on first composition, is a new producer made.
            int viewModelChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object producer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged != 0 || producer == empty) {
                producer = new EffectTask(viewModel, null, (byte) 6);
                composer.updateRememberedValue(producer);
            }
            MutableState planState = StateProducers.produceState(composer, (Function2) producer, products);
            LazyListState2 listState = LazyListStates.remember(0, 0, composer, 0, 3);
            PlanListTheme planTheme = theme.planList;
            float bottomPadding = planTheme.bottomPadding;
            Modifier.Companion defaultModifier = Modifier.Companion;
            // Only the bottom edge is padded, by planList.bottomPadding.
            Modifier listModifier = PaddingModifiers.padding(defaultModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            float itemSpacing = planTheme.itemSpacing;
            SpacedArrangement spacing = new SpacedArrangement(itemSpacing, true, new AlignLambda((byte) 12));
            Padding contentPadding = planTheme.contentPadding;
            // PlanItemsContent captures planState, theme and both callbacks; it is rebuilt when
            // theme (0x70 == 32), onSubscribe (0x1c00 == 2048) or onProductSelected (0xe000 ==
            // 16384) reports a change, or when composer.changed reports a different planState.
            boolean changed = (dirty & 0x70) == 32 | composer.changed(planState) | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384;
            Object items = composer.rememberedValue();
            if (changed || items == empty) {
                PlanItemsContent itemsContent = new PlanItemsContent(planState, theme, onSubscribe, onProductSelected, (byte) 17);
                composer.updateRememberedValue(itemsContent);
                items = itemsContent;
            }
            LazyLists.lazyListWithState(listModifier, listState, contentPadding, spacing, null, null, false, null, (Function1) items,
                    composer, 0, 488);
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(usedModifier, theme, viewModel, onSubscribe, onProductSelected, $changed, (byte) 19));
        }
    }

    /**
     * Lays out the subscription content through SubscribeScaffold with a top bar, a plan area and
     * a bottom area, each a remembered lambda that captures the callbacks it uses. It keeps no
     * remembered values of its own; it only decides whether to run and forwards type's change
     * bits.
     */
    public static final void showSubscribeContent(int type, UpgradeVipTheme theme, Function0 onSkip, Function0 onRestore,
            Function0 onPrimaryAction, Function1 onBuy, Function0 onSecondaryAction, SubscriptionViewModel viewModel,
            Function0 selectedProduct, Function1 onProductSelected, Function0 onFreeTrial, Composer $composer, int $changed) {
        ComposerSession composer = (ComposerSession) $composer;
        composer.startRestartGroup(141325779);
        int dirty;
        // Each slot is compared only when the caller left it at zero; bits the caller already set
        // are passed through untouched. type is a primitive, so it uses changedInt.
        if (($changed & 6) == 0) {
            dirty = (composer.changedInt(type) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Bit 0x40 in the caller's theme slot switches the test from changed to
            // changedInstance; viewModel follows the same pattern with 0x1000000.
            dirty |= (($changed & 0x40) == 0 ? composer.changed(theme) : composer.changedInstance(theme)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSkip) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRestore) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPrimaryAction) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedInstance(onBuy) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= ((0x1000000 & $changed) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            dirty |= composer.changedInstance(selectedProduct) ? 67108864 : 33554432;
        }
        // Ten parameters use thirty bits of one int, so onFreeTrial is tracked in dirty2 with its
        // own 4 or 2 and is always compared.
        int dirty1 = (0x30000000 & $changed) == 0 ? dirty | (composer.changedInstance(onProductSelected) ? 536870912 : 268435456) : dirty;
        int dirty2 = !composer.changedInstance(onFreeTrial) ? 2 : 4;
        // The body runs if any of the first ten slots is not in its unchanged state, or if
        // onFreeTrial changed: dirty2 of 4 gives 4 & 3 = 0, which differs from 2, while dirty2 of
        // 2 gives 2 and forces nothing.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2)) {
            composer.startDefaults();
            // No parameter has a default, so nothing is computed inside this defaults group on
            // either path.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // type's bits 1 to 3 move into bits 4 to 6, the layout's second slot: a changed type
            // (4) becomes 32 after << 3 and & 0x70, then the fixed 0x6d86 is ORed in. Each content
            // lambda is remembered under its own fixed key.
            SubscribeScaffold.layout(
                    BackgroundModifier2.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorValue.background,
                            ColorPair.shape),
                    type, ComposableLambdaImpl2.remember(-1604068455, new TopBarContent(type, theme, onFreeTrial), composer),
                    ComposableLambdaImpl2.remember(-309649608,
                            new PlanContent(theme, viewModel, selectedProduct, onProductSelected, type, onFreeTrial), composer),
                    ComposableLambdaImpl2.remember(984769239,
                            new BottomContent(onSecondaryAction, theme, selectedProduct, onBuy, onSkip, onRestore, onPrimaryAction), composer),
                    composer, dirty1 << 3 & 0x70 | 0x6d86);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentRestartLambda(type, theme, onSkip, onRestore, onPrimaryAction, onBuy, onSecondaryAction,
                    viewModel, selectedProduct, onProductSelected, onFreeTrial, $changed));
        }
    }

    /**
     * Launches two effects, keyed on viewModel and upgradeVip, builds and remembers a theme from
     * type and window width, remembers one callback per view-model action, and passes them all to
     * showSubscribeContent.
     */
    public static final void showSubscribeScreen(UpgradeVip upgradeVip, int type, SubscriptionViewModel viewModel, Function0 onSkip,
            Function0 onRestore, Function0 onFreeTrial, Composer $composer, int $changed) {
        ComposerSession composer = (ComposerSession) $composer;
        composer.startRestartGroup(-697815954);
        int dirty;
        // For upgradeVip, bit 8 in the caller's slot chooses changedInstance over changed, as
        // 0x200 does for viewModel below.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(upgradeVip) : composer.changedInstance(upgradeVip)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInt(type) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= (($changed & 0x200) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSkip) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRestore) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedInstance(onFreeTrial) ? 131072 : 65536;
        }
        // The 0x12493 mask covers bit 0 and six slots; all unchanged gives 2 + 16 + 128 + 1024 +
        // 8192 + 65536 = 74898.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // rememberUpdatedState keeps one state object whose value follows the latest
            // onFreeTrial, so the effect tasks read the current callback through it rather than
            // capturing each new lambda.
            MutableState freeTrialState = SnapshotStateKt.rememberUpdatedState(onFreeTrial, composer, 0);
            Context context = (Context) composer.consume(CompositionLocals2.localContext);
            Activity activity = (Activity) composer.consume(ActivityLocals.localActivity);
            // viewModelBits is (dirty & 0x380) ^ 0x180 and feeds the viewModel test repeated
            // below. A slot of 256 makes (dirty & 0x180) == 256 true; a slot of 128 gives 128 ^
            // 0x180 = 256, not above 256, and 128 & 0x180 = 128, so it counts as unchanged. Only
            // when bit 0x200 is set does the value exceed 256 and let changedInstance decide.
            int viewModelBits = dirty & 0x380 ^ 0x180;
            boolean changed = (viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256)
                    | composer.changedInstance(context) | composer.changed(freeTrialState);
            Object loadTask = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || loadTask == empty) {
                // The load task captures viewModel, the context and the freeTrial state; it is
                // rebuilt when the viewModel test passes, the context instance changes or the
                // state object changes, and launchedEffect runs it with viewModel as key.
                loadTask = new EffectTask(viewModel, context, freeTrialState, null, (byte) 7);
                composer.updateRememberedValue(loadTask);
            }
            SideEffects.launchedEffect(composer, (Function2) loadTask, viewModel);
            // upgradeVip counts as changed when its slot reads 4, or when bit 8 is set and
            // changedInstance reports a new object; the vip task also captures viewModel and the
            // freeTrial state, and its effect is keyed on upgradeVip.
            boolean changed1 = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(upgradeVip))
                    | (viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256) | composer.changed(freeTrialState);
            Object vipTask = composer.rememberedValue();
            if (changed1 || vipTask == empty) {
                vipTask = new EffectTask(upgradeVip, viewModel, freeTrialState, null, (byte) 8);
                composer.updateRememberedValue(vipTask);
            }
            SideEffects.launchedEffect(composer, (Function2) vipTask, upgradeVip);
            // shifted moves every slot down three bits, so typeBits holds type's slot in bits 1 to
            // 3: a changed type (32) becomes 4 and an unchanged one (16) becomes 2.
            int shifted = dirty >> 3;
            int typeBits = shifted & 0xe;
            int width = WindowSizes.widthBreakpoint(composer);
            // With typeBits 4, (4 & 6) == 4 marks a change; with 2, 2 ^ 6 = 4 is not above 4 and 2
            // & 6 = 2, so no change. On the next line typeBits & 0x70 is always 0, and 0 ^ 0x30 =
            // 48 is above 32, so changedInt(width) is always called.
            int typeChanged = (typeBits & 0xe ^ 6) > 4 && composer.changedInt(type) || (typeBits & 6) == 4 ? 1 : 0;
            int themeChanged = ((typeBits & 0x70 ^ 0x30) > 32 && composer.changedInt(width) || (typeBits & 0x30) == 32 ? 1 : 0) | typeChanged;
            Object themeValue = composer.rememberedValue();
            // The theme is rebuilt only when type or the width breakpoint changed, or on first
            // composition; otherwise the cached UpgradeVipTheme is reused and none of the objects
            // below are allocated.
            if (themeChanged != 0 || themeValue == empty) {
                // widths 600 and 840 select the large layout
                if (type == 1) {
                    // For type 1 at any width other than the two listed values, only a spacing
                    // object and a banner with 10.0F padding on every side are passed.
                    if (width != 600 && width != 840) {
                        FixedPadding bannerPadding = new FixedPadding(10.0F, 10.0F, 10.0F, 10.0F);
                        BannerTheme2 banner = new BannerTheme2(10.0F, bannerPadding, 0.0F, 255);
                        LayoutSpacing spacing = new LayoutSpacing(0.0F, 10.0F, 0.0F, 1009);
                        themeValue = new UpgradeVipTheme(spacing, banner, 8188);
                    } else {
                        // The large type 1 theme sets each section explicitly: a 25 sp title, plan
                        // cards with a 16.0F rounded shape and a 4.0F gradient border, 22 sp
                        // price, name and badge text, and pay button text at 16 sp and 10 sp.
                        LayoutSpacing spacing = new LayoutSpacing(0.0F, 30.0F, 0.0F, 768);
                        FixedPadding bannerPadding = new FixedPadding(18.0F, 18.0F, 18.0F, 18.0F);
                        BannerTheme2 banner = new BannerTheme2(20.0F, bannerPadding, 0.0F, 255);
                        long titleSize = TextUnitKt.getSp(25);
                        SubscribeTitleTheme title = new SubscribeTitleTheme(titleSize, 52, 54.0F);
                        PaddingValues planPadding = PaddingModifiers.paddingValues(2, 30.0F, 0.0F);
                        ShapeHolder planShape = DpValue.rounded(16.0F);
                        // The three fixed ARGB colours form the gradient of the plan border; the
                        // large theme for other types repeats the same list.
                        Object[] colors = new ColorValue[3];
                        long color1 = ColorConversions.fromArgb(4282659071L);
                        colors[0] = PackedColor.box(color1);
                        long color2 = ColorConversions.fromArgb(4283293439L);
                        colors[1] = PackedColor.box(color2);
                        long color3 = ColorConversions.fromArgb(4282297599L);
                        colors[2] = PackedColor.box(color3);
                        List gradientColors = CollectionUtils2.listOf(colors);
                        GradientBrush gradient = new GradientBrush(gradientColors, null, 0L, 9187343241974906880L);
                        BorderSpec border = new BorderSpec(4.0F, gradient);
                        PlanListTheme planList = new PlanListTheme(54.0F, planPadding, 187.0F, 252.0F, 18.0F, planShape, border, 192);
                        long priceSize = TextUnitKt.getSp(22);
                        PlanPriceTheme price = new PlanPriceTheme(30.0F, 12.0F, priceSize);
                        long nameSize = TextUnitKt.getSp(22);
                        PlanNameTheme name = new PlanNameTheme(nameSize, 12.0F);
                        long badgeSize = TextUnitKt.getSp(22);
                        PlanBadgeTheme badge = new PlanBadgeTheme(4.0F, 8.0F, 42, badgeSize);
                        long tagSize = TextUnitKt.getSp(18);
                        ShapeHolder tagShape = DpValue.roundedCorners(16.0F, 0.0F, 16.0F, 0.0F, 10);
                        PlanTagTheme tag = new PlanTagTheme(20.0F, 8.0F, tagSize, tagShape, 20);
                        long featureSize = TextUnitKt.getSp(14);
                        FeatureTextTheme feature = new FeatureTextTheme(featureSize, 2, 18.0F);
                        long buttonTextSize = TextUnitKt.getSp(16);
                        long buttonSubTextSize = TextUnitKt.getSp(10);
                        PayButtonTheme payButton = new PayButtonTheme(buttonTextSize, buttonSubTextSize, 54.0F, 18.0F, 26);
                        long subtitleSize = TextUnitKt.getSp(14);
                        SubtitleTheme subtitle = new SubtitleTheme(subtitleSize, 2);
                        long linkSize = TextUnitKt.getSp(11);
                        LinkTextTheme link = new LinkTextTheme(linkSize, 2);
                        long hintSize = TextUnitKt.getSp(10);
                        HintTextTheme hint = new HintTextTheme(hintSize, 2);
                        themeValue = new UpgradeVipTheme(spacing, banner, title, planList, price, name, badge, tag, feature, payButton,
                                subtitle, link, hint);
                    }
                } else {
                    // Other types get a theme with null spacing and banner at the smaller widths,
                    // and at 600 or 840 a theme with larger text (40 sp title, 24 sp pay button),
                    // a 12.0F plan shape and a 3.0F border.
                    UpgradeVipTheme otherTheme;
                    if (width != 600 && width != 840) {
                        otherTheme = new UpgradeVipTheme(null, null, 8191);
                    } else {
                        LayoutSpacing spacing = new LayoutSpacing(30.0F, 0.0F, 30.0F, 772);
                        PaddingValues bannerPadding = PaddingModifiers.paddingValues(2, 100.0F, 0.0F);
                        BannerTheme2 banner = new BannerTheme2(20.0F, bannerPadding, 20.0F, 255);
                        long titleSize = TextUnitKt.getSp(40);
                        SubscribeTitleTheme title = new SubscribeTitleTheme(titleSize, 53, 20.0F);
                        PaddingValues planPadding = PaddingModifiers.paddingValues(2, 36.0F, 0.0F);
                        ShapeHolder planShape = DpValue.rounded(12.0F);
                        Object[] colors = new ColorValue[3];
                        long color1 = ColorConversions.fromArgb(4282659071L);
                        colors[0] = PackedColor.box(color1);
                        long color2 = ColorConversions.fromArgb(4283293439L);
                        colors[1] = PackedColor.box(color2);
                        long color3 = ColorConversions.fromArgb(4282297599L);
                        colors[2] = PackedColor.box(color3);
                        List gradientColors = CollectionUtils2.listOf(colors);
                        GradientBrush gradient = new GradientBrush(gradientColors, null, 0L, 9187343241974906880L);
                        BorderSpec border = new BorderSpec(3.0F, gradient);
                        PlanListTheme planList = new PlanListTheme(40.0F, planPadding, 150.0F, 200.0F, 15.0F, planShape, border, 192);
                        long priceSize = TextUnitKt.getSp(20);
                        PlanPriceTheme price = new PlanPriceTheme(30.0F, 12.0F, priceSize);
                        long nameSize = TextUnitKt.getSp(20);
                        PlanNameTheme name = new PlanNameTheme(nameSize, 12.0F);
                        long badgeSize = TextUnitKt.getSp(18);
                        PlanBadgeTheme badge = new PlanBadgeTheme(3.0F, 6.0F, 42, badgeSize);
                        long tagSize = TextUnitKt.getSp(16);
                        ShapeHolder tagShape = DpValue.roundedCorners(12.0F, 0.0F, 12.0F, 0.0F, 10);
                        PlanTagTheme tag = new PlanTagTheme(12.0F, 6.0F, tagSize, tagShape, 20);
                        long featureSize = TextUnitKt.getSp(18);
                        FeatureTextTheme feature = new FeatureTextTheme(featureSize, 2, 20.0F);
                        long buttonTextSize = TextUnitKt.getSp(24);
                        long buttonSubTextSize = TextUnitKt.getSp(16);
                        PayButtonTheme payButton = new PayButtonTheme(buttonTextSize, buttonSubTextSize, 75.0F, 20.0F, 26);
                        long subtitleSize = TextUnitKt.getSp(18);
                        SubtitleTheme subtitle = new SubtitleTheme(subtitleSize, 2);
                        long linkSize = TextUnitKt.getSp(16);
                        LinkTextTheme link = new LinkTextTheme(linkSize, 2);
                        long hintSize = TextUnitKt.getSp(12);
                        HintTextTheme hint = new HintTextTheme(hintSize, 2);
                        otherTheme = new UpgradeVipTheme(spacing, banner, title, planList, price, name, badge, tag, feature, payButton,
                                subtitle, link, hint);
                    }
                    themeValue = otherTheme;
                }
                // Whichever branch ran stores its result, so this slot always holds an
                // UpgradeVipTheme afterwards.
                composer.updateRememberedValue(themeValue);
            }
            UpgradeVipTheme theme = (UpgradeVipTheme) themeValue;
            // The callbacks below are each remembered in their own slot in this fixed order and
            // rebuilt only when the viewModel test passes or the slot is empty; reordering the
            // blocks would make each read another's cached object on the next recomposition.
            int primaryChanged = viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256 ? 1 : 0;
            Object primaryValue = composer.rememberedValue();
            if (primaryChanged != 0 || primaryValue == empty) {
                primaryValue = new ViewModelAction(viewModel, (byte) 0);
                composer.updateRememberedValue(primaryValue);
            }
            Function0 onPrimaryAction = (Function0) primaryValue;
            // PurchaseAction captures the current Activity, so a different activity instance also
            // forces a new one.
            boolean buyChanged = composer.changedInstance(activity)
                    | (viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256);
            Object buyValue = composer.rememberedValue();
            if (buyChanged || buyValue == empty) {
                buyValue = new PurchaseAction(activity, viewModel, (byte) 13);
                composer.updateRememberedValue(buyValue);
            }
            Function1 onBuy = (Function1) buyValue;
            int secondaryChanged = viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256 ? 1 : 0;
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged != 0 || secondaryValue == empty) {
                secondaryValue = new ViewModelAction(viewModel, (byte) 1);
                composer.updateRememberedValue(secondaryValue);
            }
            Function0 onSecondaryAction = (Function0) secondaryValue;
            int selectedChanged = viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256 ? 1 : 0;
            Object selectedValue = composer.rememberedValue();
            if (selectedChanged != 0 || selectedValue == empty) {
                selectedValue = new ViewModelAction(viewModel, (byte) 2);
                composer.updateRememberedValue(selectedValue);
            }
            Function0 selectedProduct = (Function0) selectedValue;
            int selectChanged = viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256 ? 1 : 0;
            Object selectValue = composer.rememberedValue();
            if (selectChanged != 0 || selectValue == empty) {
                selectValue = new ProductSelectAction(viewModel, (byte) 27);
                composer.updateRememberedValue(selectValue);
            }
            Function1 onProductSelected = (Function1) selectValue;
            // onFreeTrial's slot is bits 16 to 18; 131072 there means it changed, and then a new
            // CallbackWrapper around the new callback is remembered.
            int freeTrialChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object freeTrialValue = composer.rememberedValue();
            if (freeTrialChanged != 0 || freeTrialValue == empty) {
                freeTrialValue = new CallbackWrapper(onFreeTrial, (byte) 24);
                composer.updateRememberedValue(freeTrialValue);
            }
            // The flags forward known bits: shifted & 0x1f8e moves the type, onSkip and onRestore
            // slots into theirs in showSubscribeContent, and dirty << 15 & 0x1c00000 moves
            // viewModel from bits 7 to 9 up to bits 22 to 24. A changed viewModel (256) becomes
            // 0x800000, so that slot arrives filled and is not compared again; 0x1000000 makes
            // showSubscribeContent use changedInstance for viewModel.
            showSubscribeContent(type, theme, onSkip, onRestore, onPrimaryAction, onBuy, onSecondaryAction, viewModel, selectedProduct,
                    onProductSelected, (Function0) freeTrialValue, composer, shifted & 0x1f8e | 0x1000000 | 0x1c00000 & dirty << 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenRestartLambda(upgradeVip, type, viewModel, onSkip, onRestore, onFreeTrial, $changed, (byte) 1));
        }
    }

    /**
     * Wraps the mutable shared stream in the read-only type with no job attached.
     */
    public static final ReadOnlySharedStream asReadOnlySharedStream(MutableSharedStream stream) {
        return new ReadOnlySharedStream(stream, null);
    }

    /**
     * Wraps the mutable state stream in the read-only type with no job attached.
     */
    public static final ReadOnlyStateStream asReadOnlyStateStream(MutableStateStream stream) {
        return new ReadOnlyStateStream(stream, null);
    }

    /**
     * Works out the extra buffer, overflow strategy, context and source a shared stream should
     * use. By default the extra buffer tops replay up to ChannelDefaults.defaultCapacity: replay 1
     * gives defaultCapacity - 1 extra, and any replay at or above the default gives 0.
     */
    public static final SharingConfig configureSharing(DataStream upstream, int replay) {
        ChannelFactory.COMPANION.getClass();
        int defaultCapacity = ChannelDefaults.defaultCapacity;
        int extraBuffer = (replay >= defaultCapacity ? replay : defaultCapacity) - replay;
        boolean isChannelStream = upstream instanceof ChannelStream;
        OverflowStrategy suspend = OverflowStrategy.SUSPEND;
        // When the upstream is a channel stream whose operators can be dropped, its source is
        // shared directly and its capacity, overflow and context carry over; if
        // dropChannelOperators returns null, the upstream is used as is with SUSPEND and an empty
        // context.
        if (isChannelStream) {
            ChannelStream channelStream = (ChannelStream) upstream;
            OverflowStrategy overflow = channelStream.onBufferOverflow;
            DataStream source = channelStream.dropChannelOperators();
            if (source != null) {
                // explicit capacities win; special values fall back to the overflow rules
                int capacity = channelStream.capacity;
                if (capacity != -3 && capacity != -2 && capacity != 0) {
                    extraBuffer = capacity;
                } else if (overflow == suspend) {
                    if (capacity == 0) {
                        extraBuffer = 0;
                    }
                } else if (replay == 0) {
                    extraBuffer = 1;
                } else {
                    extraBuffer = 0;
                }
                StreamContext context = channelStream.context;
                return new SharingConfig(extraBuffer, overflow, context, source);
            }
        }
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        return new SharingConfig(extraBuffer, suspend, emptyContext, upstream);
    }

    /**
     * Picks the exception type from the status: ResolvableApiException, itself an ApiException,
     * when the status carries a resolution, otherwise a plain ApiException, so callers can catch
     * ApiException in both cases.
     */
    public static ApiException fromStatus(Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    /**
     * Turns upstream into a shared stream: configureSharing supplies extra buffer, overflow and
     * context, the shared stream is created with the caller's replay, and a job launched in scope
     * runs SharingLauncher with started, the source and the shared stream. The returned wrapper
     * keeps that job.
     */
    public static final ReadOnlySharedStream shareIn(DataStream upstream, StreamScope scope, SharingStart started, int replay) {
        SharingConfig config = configureSharing(upstream, replay);
        SharedStreamImpl shared = SharedStreams.create(replay, config.extraBufferCapacity, (OverflowStrategy) config.onBufferOverflow);
        StreamContext context = (StreamContext) config.context;
        DataStream source = (DataStream) config.upstream;
        // Only a started value equal to SharingStarts.eagerly launches with StartMode.DEFAULT;
        // every other start launches UNDISPATCHED.
        LaunchedJob job = Launchers.launch(scope, context, started.equals(SharingStarts.eagerly) ? StartMode.DEFAULT : StartMode.UNDISPATCHED,
                new SharingLauncher(started, source, shared, SharedStreams.noValue, null, (byte) 11));
        return new ReadOnlySharedStream(shared, job);
    }
}
