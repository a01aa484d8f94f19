/*
 * Supplies the multi-select album screen's settings and Compose UI: a selection limit read from an
 * Intent, a bottom bar over the media panel, an animated selection panel, and a panel of chosen
 * items with a horizontal list. Each composable method opens a restart group under a fixed key and
 * decides from the caller's change bits whether its body runs. On exit it registers a lambda that
 * calls it again with the same arguments. Derived states, callbacks and a coroutine scope are
 * cached in composer slots through rememberedValue. Layout nodes are emitted by paired start and
 * end calls, with property setters between them.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Intent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class AlbumActionProvider implements ActionProvider {
    public AlbumSelectionState state;
    public AtomicInteger selectedCount;
    public MutableState viewModel;

    @Override
    public final boolean allowMultiSelect() {
        return true;
    }

    /**
     * Copies only the maximum selection count from the intent, falling back to 9 when the
     * KEY_MAX_SELECT extra is absent; a null intent leaves options unchanged.
     */
    @Override
    public final void readIntent(Intent intent, AlbumSelectionOptions options) {
        if (intent == null) {
            return;
        }
        options.maxSelectCount = intent.getIntExtra("KEY_MAX_SELECT", 9);
    }

    @Override
    public final boolean isSingleMode() {
        return false;
    }

    @Override
    public final int getNextLabelRes() {
        return R.string.album_next;
    }

    @Override
    public final boolean showBottomBar() {
        return true;
    }

    /**
     * Draws a full-size box holding the media panel and, while the derived visibility state is
     * true, a round chevron button that carries a count badge when anything is selected. changed
     * packs bit 0 as a force flag and then three bits per argument: scope 0x0e, options 0x70,
     * selectedMedia 0x380, onPreviewClick 0x1c00, this 0xe000. Within a slot, 4 means different
     * and 2 means same. For options and selectedMedia, the slot's top bit switches the comparison
     * from equals to identity.
     */
    @Override
    public final void bottomBar(ScopeUpdate2 scope, AlbumSelectionOptions options, ScrollState2 selectedMedia, Function1 onPreviewClick, Composer composer, int changed) {
        ImageUtil policy = ImageUtil.equalityPolicy;
        ComposerImpl commitRestart = (ComposerImpl) composer;
        commitRestart.startRestartGroup(-641288360);
        int dirty;
        // Only a slot whose two low bits are clear (uncertain) is checked against the composer; a
        // same or different state supplied by the caller is kept as given.
        if ((changed & 6) == 0) {
            dirty = (commitRestart.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? commitRestart.changed(options) : commitRestart.changedInstance(options)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? commitRestart.changed(selectedMedia) : commitRestart.changedInstance(selectedMedia)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= commitRestart.changedInstance(onPreviewClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= commitRestart.changedInstance(this) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of every slot; the result equals 0x2492 only when all
        // five arguments are marked same (2, 16, 128, 1024, 8192) and force is clear. Example:
        // scope different puts 4 instead of 2 in its slot, giving 0x2490, so the body runs.
        if (commitRestart.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // 1 when selectedMedia's slot says different (256), or when its stable bit 0x200 is
            // set and changed reports a new value; otherwise 0.
            int mediaChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !commitRestart.changed(selectedMedia)) ? 0 : 1;
            Object expandedValue = commitRestart.rememberedValue();
            Object variantHolder = Composer.Companion.getEmpty();
            // The expanded state is built on first composition and rebuilt around the new
            // selectedMedia whenever it changed, so it reads from the current object.
            if (mediaChanged != 0 || expandedValue == variantHolder) {
                ConditionCheck check = new ConditionCheck(selectedMedia, (byte) 7);
                SnapshotStateConfig config = SnapshotStateFactory.defaultConfig;
                expandedValue = new DerivedBooleanState(check, policy);
                commitRestart.updateRememberedValue(expandedValue);
            }
            AnimatedValue2 expandedState = (AnimatedValue2) expandedValue;
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            BiasAlignment contentAlignment = Alignment3.contentAlignment;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            // Key hash, composition locals and the modifier resolved against this composer are
            // gathered before the node is opened, and the setters that follow write them into it.
            int keyHash = Long.hashCode(commitRestart.getCompoundKeyHash());
            CompositionLocalMap localMap = commitRestart.getCurrentCompositionLocalMap();
            Modifier boxModifier = CompositeModifier2.combined(commitRestart, fillModifier);
            CompositionLocals.companion.getClass();
            commitRestart.startReusableNode();
            boolean inserting = commitRestart.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Inserting is true on first composition at this position, so a fresh layout node is
            // made with the factory; otherwise the node already in this slot is reused and the
            // setters below rewrite its properties.
            if (inserting) {
                commitRestart.createNode(factory);
            } else {
                commitRestart.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(commitRestart, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(commitRestart, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(commitRestart, setHash, keyHashValue);
            ComposeSlot.reconcile(commitRestart);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(commitRestart, setModifier, boxModifier);

            // The coroutine scope is made on first composition and kept for the life of this slot,
            // so every recomposition hands the same scope to the content lambda.
            Object scopeValue = commitRestart.rememberedValue();
            if (scopeValue == variantHolder) {
                scopeValue = ComposeRuntimeHelper.rememberScope(commitRestart);
                commitRestart.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean expanded = (Boolean) expandedState.getValue();
            // mediaPanel receives the expanded flag read from the derived state; its content
            // lambda captures the bar's arguments together with the remembered coroutine scope.
            MediaComposablesKt.mediaPanel(SizeKt.fillMaxSize(emptyModifier, 1.0F), expanded, ComposableLambda2.lambda(-65876920,
                    new ContentLambda13(scope, this, options, selectedMedia, onPreviewClick, coroutineScope, (byte) 5), commitRestart), commitRestart, 390);

            Object countValue = commitRestart.rememberedValue();
            // Created only on first composition and never rebuilt, so it keeps reading through the
            // options and provider it first captured, even if later calls pass others.
            if (countValue == variantHolder) {
                ForwardingLambda countLambda = new ForwardingLambda(this, options, (byte) 1);
                SnapshotStateConfig countConfig = SnapshotStateFactory.defaultConfig;
                DerivedBooleanState countState = new DerivedBooleanState(countLambda, policy);
                commitRestart.updateRememberedValue(countState);
                countValue = countState;
            }
            AnimatedValue2 countState = (AnimatedValue2) countValue;
            Object visibleValue = commitRestart.rememberedValue();
            // Visibility combines options with the count state; like the count state, it is
            // created once and not rebuilt when arguments change.
            if (visibleValue == variantHolder) {
                visibleValue = SnapshotStateFactory.derived(new ColorStateHolder(options, countState, (byte) 8));
                commitRestart.updateRememberedValue(visibleValue);
            }
            if ((Boolean) ((AnimatedValue2) visibleValue).getValue()) {
                // Each branch opens a replace group with its own key, and the hidden branch opens
                // an empty one, so switching between showing and hiding the button replaces the
                // group's slots instead of misreading the other branch's.
                commitRestart.startReplaceGroup(-167321953);
                BiasAlignment buttonAlignment = Alignment3.buttonAlignment;
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The button modifier is aligned within the outer box, padded, sized to 42 and
                // given a circular shadow before the click handler is added.
                Modifier buttonSize = SizeModifiers.size(PaddingModifiers.padding(boxScope.align(emptyModifier, buttonAlignment), 0.0F, 0.0F, 13.5F, 54.0F, 3), 42.0F);
                long shadowColor = ColorUtils2.fromArgb(1968674046);
                long defaultColor = ColorValue.defaultColor;
                CornerShape circle = ShapeKt.circle;
                Modifier shadowModifier = ShadowModifiers.shadow(buttonSize, 10.0F, 6.0F, shadowColor, defaultColor, circle, 64);
                boolean thisChanged = commitRestart.changedInstance(this);
                Object toggleValue = commitRestart.rememberedValue();
                // The click callback is rebuilt whenever this provider instance changes, so it
                // does not call into a provider from an earlier composition.
                if (thisChanged || toggleValue == variantHolder) {
                    toggleValue = new ToggleAction(this, (byte) 1);
                    commitRestart.updateRememberedValue(toggleValue);
                }
                Modifier clickModifier = PurchaseComponentsKt.clickable(shadowModifier, false, null, null, null, (Function0) toggleValue, 15);
                MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int buttonKeyHash = Long.hashCode(commitRestart.getCompoundKeyHash());
                CompositionLocalMap buttonLocalMap = commitRestart.getCurrentCompositionLocalMap();
                Modifier buttonModifier = CompositeModifier2.combined(commitRestart, clickModifier);
                commitRestart.startReusableNode();
                if (commitRestart.getInserting()) {
                    commitRestart.createNode(factory);
                } else {
                    commitRestart.useNode();
                }
                ComposeSlot.set(commitRestart, setPolicy, buttonPolicy);
                ComposeSlot.set(commitRestart, setLocals, buttonLocalMap);
                StringUtil.updateKeyHash(buttonKeyHash, commitRestart, setHash, commitRestart);
                ComposeSlot.set(commitRestart, setModifier, buttonModifier);
                Painter chevronUp = IconResources.painterResource(R.drawable.ic_chevron_up, commitRestart, 0);
                Modifier iconModifier = PaddingModifiers.padding(SizeKt.fillMaxSize(emptyModifier, 1.0F), 9.0F);
                int iconFlags = Painter.$stable | 0x61b0;
                IconImage.image(chevronUp, null, iconModifier, null, ContentScales.fit, 0.0F, null, commitRestart, iconFlags, 104);
                // The selection size is read straight from options on each run, and zero leaves
                // the badge out. Example: three selected items draw the text "3".
                int size = options.getSelected().size();
                if (size != 0) {
                    commitRestart.startReplaceGroup(171038707);
                    // The badge is an 18-sized circle, offset by 4 and -4 from its alignment and
                    // filled with a fixed colour; its own box policy places the count, drawn as
                    // bold 10 sp text.
                    Modifier badgeModifier = ViewState.background(SizeModifiers.size(DragGestures.offset(boxScope.align(emptyModifier, Alignment3.badgeAlignment), 4.0F, -4.0F), 18.0F),
                            ColorUtils2.fromLong(4282217471L), circle);
                    MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.badgeContentAlignment, false);
                    int badgeKeyHash = Long.hashCode(commitRestart.getCompoundKeyHash());
                    CompositionLocalMap badgeLocalMap = commitRestart.getCurrentCompositionLocalMap();
                    Modifier badgeNodeModifier = CompositeModifier2.combined(commitRestart, badgeModifier);
                    commitRestart.startReusableNode();
                    if (commitRestart.getInserting()) {
                        commitRestart.createNode(factory);
                    } else {
                        commitRestart.useNode();
                    }
                    ComposeSlot.set(commitRestart, setPolicy, badgePolicy);
                    ComposeSlot.set(commitRestart, setLocals, badgeLocalMap);
                    StringUtil.updateKeyHash(badgeKeyHash, commitRestart, setHash, commitRestart);
                    ComposeSlot.set(commitRestart, setModifier, badgeNodeModifier);
                    TextComposables.text(String.valueOf(size), null, defaultColor, null, ColorSchemeProvider.sp(10), FontFamily.bold, 0L, null, 0L, 0, false, 0, 0, null,
                            null, commitRestart, 1597824, 0, 262058);
                    // Closes the badge node; the button box and the outer box are closed further
                    // down, each endNode pairing with one startReusableNode on the same branch.
                    commitRestart.endNode();
                    commitRestart.endReplaceGroup();
                } else {
                    commitRestart.startReplaceGroup(171761379);
                    commitRestart.endReplaceGroup();
                }
                commitRestart.endNode();
                commitRestart.endReplaceGroup();
            } else {
                commitRestart.startReplaceGroup(-165748796);
                commitRestart.endReplaceGroup();
            }
            commitRestart.endNode();
        } else {
            // With no argument changed and no force bit, the whole group, nodes included, is
            // skipped and its earlier output is kept.
            commitRestart.skipToGroupEnd();
        }
        // When the composer returns a scope, the registered lambda re-runs bottomBar with the
        // original changed bits, not the computed dirty mask.
        ScopeUpdateScope scopeUpdate = commitRestart.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(this, scope, options, selectedMedia, onPreviewClick, changed, (byte) 11));
        }
    }

    /**
     * Emits no UI, but the restart group still takes its place in the composition. The registered
     * lambda keeps isMinimized and changed so that a recomposition calls this method again with
     * them.
     */
    @Override
    public final void topBarExtra(boolean isMinimized, Composer composer, int changed) {
        ComposerImpl commitRestart = (ComposerImpl) composer;
        commitRestart.startRestartGroup(-721518300);
        int skipFlag = changed & 1;
        if (!commitRestart.shouldExecute(skipFlag != 0, skipFlag)) {
            commitRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = commitRestart.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScopedContent((byte) 1, changed, this, isMinimized));
        }
    }

    /**
     * Shows the selection content at full width inside an animated visibility block, driven by a
     * derived state over this provider and options. mediaType plays no part in the change check
     * and is only handed to the restart lambda.
     */
    @Override
    public final void selectionPanel(MediaType mediaType, AlbumSelectionOptions options, Composer composer, int changed) {
        ComposerImpl commitRestart = (ComposerImpl) composer;
        commitRestart.startRestartGroup(-434694373);
        int dirty;
        // Slots read here: options in 0x70 with stable bit 0x40, and this in 0x380; the mediaType
        // slot 0x0e is never read.
        if ((changed & 0x30) == 0) {
            dirty = (((changed & 0x40) == 0 ? commitRestart.changed(options) : commitRestart.changedInstance(options)) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= commitRestart.changedInstance(this) ? 256 : 128;
        }
        // 0x91 takes bit 0 plus the low bits of the options and this slots; 0x90 means both are
        // same with no force, and then the body may be skipped.
        if (commitRestart.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            Object visibleValue = commitRestart.rememberedValue();
            Object variantHolder = Composer.Companion.getEmpty();
            // Created once and not rebuilt when options or this change.
            if (visibleValue == variantHolder) {
                ImageUtil policy = ImageUtil.equalityPolicy;
                ForwardingLambda visibleLambda = new ForwardingLambda(this, options, (byte) 0);
                SnapshotStateConfig config = SnapshotStateFactory.defaultConfig;
                DerivedBooleanState visibleState = new DerivedBooleanState(visibleLambda, policy);
                commitRestart.updateRememberedValue(visibleState);
                visibleValue = visibleState;
            }
            boolean visible = (Boolean) ((AnimatedValue2) visibleValue).getValue();

            Modifier widthModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);

            Object enterValue = commitRestart.rememberedValue();
            // The enter and exit transition lambdas are created once, so the same instances are
            // passed to animatedVisibility on every run.
            if (enterValue == variantHolder) {
                enterValue = new FloatClamper((byte) 5);
                commitRestart.updateRememberedValue(enterValue);
            }
            VisibilityTransition enter = QuantizedDimension.enterTransition((Function1) enterValue);

            Object exitValue = commitRestart.rememberedValue();
            if (exitValue == variantHolder) {
                exitValue = new FloatClamper((byte) 6);
                commitRestart.updateRememberedValue(exitValue);
            }
            MatrixMath.animatedVisibility(visible, widthModifier, enter, QuantizedDimension.exitTransition((Function1) exitValue), null, ComposableLambda2.lambda(-1558880781,
                    new BeautifyComposeLambda(this, options, (byte) 11), commitRestart), commitRestart, 200112, 16);
        } else {
            commitRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = commitRestart.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeWrapperLambda(this, mediaType, options, changed, (byte) 14));
        }
    }

    /**
     * Draws the panel of chosen items: a shadowed column with rounded corners that consumes
     * pointer input. It holds a title and a row with the selected list and a chevron icon whose
     * click invokes a ToggleAction. It also registers a side-effect callback built from this
     * provider and mediaType.
     */
    public final void selectedPanel(MutableState mediaType, AlbumSelectionOptions viewModel, Composer composer, int changed) {
        ComposerImpl commitRestart = (ComposerImpl) composer;
        commitRestart.startRestartGroup(-1908594221);
        // All three arguments are compared afresh whatever the caller's bits say, and the results
        // are ORed onto changed: mediaType in 0x0e, viewModel in 0x70 by identity, and this in
        // 0x380.
        int dirty = changed | (commitRestart.changed(mediaType) ? 4 : 2) | (commitRestart.changedInstance(viewModel) ? 32 : 16)
                | (commitRestart.changedInstance(this) ? 256 : 128);
        // Skipped only when all three slots report same (0x92 under mask 0x93) and the force bit
        // is clear.
        if (commitRestart.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The non-short-circuit | makes changedInstance(this) run on every pass, which keeps
            // the composer's slot reads in the same order whether or not mediaType differs. The
            // side-effect callback is rebuilt when either one changed.
            boolean stateChanged = commitRestart.changedInstance(this) | (dirty & 0xe) == 4;
            Object effectValue = commitRestart.rememberedValue();
            Object variantHolder = Composer.Companion.getEmpty();
            if (stateChanged || effectValue == variantHolder) {
                effectValue = new ColorStateHolder(this, mediaType, (byte) 7);
                commitRestart.updateRememberedValue(effectValue);
            }
            ComposeRuntimeHelper.sideEffect((Function0) effectValue, commitRestart);
            Modifier emptyModifier = Modifier.Companion;
            Modifier shadowModifier = ShadowModifiers.shadow(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 10.0F, -4.0F, ColorUtils2.fromArgb(335544320), ColorValue.defaultColor,
                    ShapeKt.rounded(12.0F, 12.0F, 0.0F, 0.0F, 12), 64);

            Object handlerValue = commitRestart.rememberedValue();
            // Remembered once and installed with Unit.INSTANCE as key, a value that never changes,
            // so the same handler stays in place across recompositions.
            if (handlerValue == variantHolder) {
                handlerValue = PointerHandlers.consumeAll;
                commitRestart.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            Modifier pointerModifier = PointerInputModifiers.pointerInput(shadowModifier, Unit.INSTANCE, handler);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.columnArrangement, Alignment3.columnAlignment, commitRestart, 0);
            int keyHash = Long.hashCode(commitRestart.getCompoundKeyHash());
            CompositionLocalMap localMap = commitRestart.getCurrentCompositionLocalMap();
            Modifier columnModifier = CompositeModifier2.combined(commitRestart, pointerModifier);
            CompositionLocals.companion.getClass();
            commitRestart.startReusableNode();
            boolean inserting = commitRestart.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                commitRestart.createNode(factory);
            } else {
                commitRestart.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(commitRestart, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(commitRestart, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(commitRestart, setHash, keyHashValue);
            ComposeSlot.reconcile(commitRestart);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(commitRestart, setModifier, columnModifier);

            Object titleValue = commitRestart.rememberedValue();
            // The title text comes from a derived String over viewModel; created once, it is not
            // rebuilt when a different viewModel is passed.
            if (titleValue == variantHolder) {
                ImageUtil policy = ImageUtil.equalityPolicy;
                SelectionHandler selectionHandler = new SelectionHandler(viewModel, (byte) 4);
                SnapshotStateConfig config = SnapshotStateFactory.defaultConfig;
                DerivedBooleanState titleState = new DerivedBooleanState(selectionHandler, policy);
                commitRestart.updateRememberedValue(titleState);
                titleValue = titleState;
            }
            String title = (String) ((AnimatedValue2) titleValue).getValue();
            long fontSize = ColorSchemeProvider.sp(12);
            long textColor = ColorUtils2.fromLong(2148472618L);
            FontFamily fontFamily = FontFamily.bold;
            TextComposables.text(title, PaddingModifiers.padding(emptyModifier, 16.0F, 8.0F, 0.0F, 0.0F, 12), textColor, null, fontSize, fontFamily, 0L,
                    null, 0L, 0, false, 0, 0, null, null, commitRestart, 1597872, 0, 262056);

            Modifier rowPadding = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 10.0F, 0.0F, 24.0F, 5);

            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.rowArrangement, Alignment3.rowAlignment, commitRestart, 0);

            int rowKeyHash = Long.hashCode(commitRestart.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = commitRestart.getCurrentCompositionLocalMap();
            Modifier rowModifier = CompositeModifier2.combined(commitRestart, rowPadding);
            commitRestart.startReusableNode();
            if (commitRestart.getInserting()) {
                commitRestart.createNode(factory);
            } else {
                commitRestart.useNode();
            }
            ComposeSlot.set(commitRestart, setPolicy, rowPolicy);
            ComposeSlot.set(commitRestart, setLocals, rowLocalMap);
            StringUtil.updateKeyHash(rowKeyHash, commitRestart, setHash, commitRestart);
            ComposeSlot.set(commitRestart, setModifier, rowModifier);

            Modifier listModifier = StringUtil.weight(1.0F, true, PaddingModifiers.padding(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14));

            // Re-packs this panel's dirty bits for selectedList. Shifting left by 3 moves
            // mediaType's slot (0x0e) into selectionReward's (0x70), viewModel's (0x70) into
            // 0x380, and this (0x380) into 0x1c00. 0x200 sets viewModel's stable bit, so
            // selectedList re-checks it by identity before reusing its item factory. The modifier
            // slot stays zero, so selectedList checks it itself. Example: mediaType different, 4,
            // becomes 32, which selectedList reads as different.
            int shifted = dirty << 3;
            selectedList(listModifier, mediaType, viewModel, commitRestart, shifted & 0x70 | 0x200 | shifted & 0x380 | shifted & 0x1c00);

            Painter chevronDown = IconResources.painterResource(R.drawable.ic_chevron_down, commitRestart, 0);
            Modifier iconPadding = PaddingModifiers.paddingSymmetric(new DefaultElement(), 13.0F, 0.0F, 2);

            boolean thisChanged = commitRestart.changedInstance(this);
            // Rebuilt when the provider instance changes, as with the bottom bar's button.
            Object toggleValue = commitRestart.rememberedValue();
            if (thisChanged || toggleValue == variantHolder) {
                toggleValue = new ToggleAction(this, (byte) 0);
                commitRestart.updateRememberedValue(toggleValue);
            }
            IconImage.image(chevronDown, null, SizeModifiers.size(PaddingModifiers.padding(PurchaseComponentsKt.clickable(iconPadding, false, null, null, null, (Function0) toggleValue, 15), 7.0F), 26.0F),
                    null, null, 0.0F, null, commitRestart, Painter.$stable | 0x30, 120);

            // Closes the row, then the column, the reverse of the order they were started.
            commitRestart.endNode();
            commitRestart.endNode();
        } else {
            commitRestart.skipToGroupEnd();
        }
        // The restart lambda keeps the original changed bits; since this method compares all three
        // arguments anyway, a recomposition rechecks them in full.
        ScopeUpdateScope scopeUpdate = commitRestart.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PanelRestartLambda(this, mediaType, viewModel, changed, (byte) 11));
        }
    }

    /**
     * Shows viewModel's items in a lazy row, passing modifier and selectionReward straight through
     * and building item content with an ElementFactory around viewModel. Slots: modifier 0x0e,
     * selectionReward 0x70, and viewModel 0x380 with stable bit 0x200.
     */
    public final void selectedList(Modifier modifier, MutableState selectionReward, AlbumSelectionOptions viewModel, Composer composer, int changed) {
        ComposerImpl commitRestart = (ComposerImpl) composer;
        commitRestart.startRestartGroup(1671970161);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (commitRestart.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= commitRestart.changed(selectionReward) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? commitRestart.changed(viewModel) : commitRestart.changedInstance(viewModel)) ? 256 : 128;
        }
        int one = 1;
        // Mask 0x93 against 0x92: skipped only when all three arguments are same and force is
        // clear.
        if (commitRestart.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // When the force bit is set and defaults are still valid, the defaults group is
            // skipped; it computes no default values, so the group is empty either way.
            commitRestart.startDefaults();
            if ((changed & 1) != 0 && !commitRestart.getDefaultsInvalid()) {
                commitRestart.skipToGroupEnd();
            }
            commitRestart.endDefaults();
            // Built anew on every run rather than remembered.
            ZeroCornerConfig arrangement = new ZeroCornerConfig(10.0F, true, new Dimension((byte) 12));
            // 1 when viewModel's slot says different (256), or, with stable bit 0x200, when an
            // identity check reports a change; the item-content factory is then rebuilt so it
            // captures the current viewModel.
            int optionsChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !commitRestart.changedInstance(viewModel)) ? 0 : one;
            Object contentValue = commitRestart.rememberedValue();
            if (optionsChanged != 0 || contentValue == Composer.Companion.getEmpty()) {
                contentValue = new ElementFactory(viewModel, (byte) 0);
                commitRestart.updateRememberedValue(contentValue);
            }
            // Only the modifier and selectionReward change bits are forwarded, in the same slot
            // positions they held here.
            ComposeUtils4.lazyRow(modifier, selectionReward, null, arrangement, null, null, false, null, (Function1) contentValue,
                    commitRestart, dirty & 0xe | 0x6000 | dirty & 0x70, 492);
        } else {
            commitRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = commitRestart.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeDimension2(this, modifier, selectionReward, viewModel, changed));
        }
    }
}
