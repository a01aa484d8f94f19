/*
 * Builds a full-screen loading page with Jetpack Compose, and also converts between coroutine
 * contexts and executors. LoadingPage emits a root column with a back-button row, an animated
 * image, and a title and subtitle produced from cacheState. The root column also holds a scrolling
 * area that shows either LoadingIndicator or the LoadingTips pager, and a queue button. The exit
 * dialog (ExitConfirmDialog) and a message dialog are drawn on top while their remembered flags
 * are true. Most composables here follow one protocol: open a restart group, fold the caller's
 * change flags into dirty bits, skip when everything reports same, and register a restart lambda
 * that carries the original arguments. GradientTextList and TipCard are standalone pieces for a
 * pager of texts and a single tip card.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.telsatec.aicore.api.load.BannerData;
import com.telsatec.aicore.api.load.BannerLoader;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Holds only static functions; being abstract it cannot be instantiated, and nothing here keeps
 * state outside the composition slots.
 */
public abstract class LoadingComposables {

    /**
     * changed packs three bits per parameter, three bits apart, starting at bit 1: a same bit
     * worth 2, a different bit worth 4 and an instability bit worth 8, shifted per slot, with bit
     * 0 as the force flag. Both flag bits set (value 3 in the pair) means static. Bit 0 of
     * defaults means the caller omitted modifier.
     */
    public static final void LoadingPage(
            Modifier modifier,
            int type,
            CacheStateRef cacheState,
            boolean showIndicator,
            boolean queued,
            Function0 onCancel,
            Function0 onDismiss,
            Composer parentComposer,
            int changed,
            int defaults) {
        // getClass() serves as a null check, so a null cacheState, onCancel or onDismiss throws
        // NullPointerException before any group is opened.
        cacheState.getClass();
        onCancel.getClass();
        onDismiss.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        // The integer is this function's group key; startRestartGroup must be paired with the
        // endRestartGroup below on both the run and the skip path.
        composer.startRestartGroup(-1378608477);
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted modifier is marked 6 (static), so it is never compared. Otherwise a slot the
        // caller left undecided is compared now and gets 4 if it changed or 2 if it is equal.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for each later slot, three bits higher: type uses 16/32, cacheState 128/256,
        // showIndicator 1024/2048, queued 8192/16384, onCancel 65536/131072 and onDismiss
        // 524288/1048576.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(type) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // 0x200 is cacheState's instability bit; when it is set, the comparison is by instance
            // instead of by equals.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(cacheState) : composer.changedInstance(cacheState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showIndicator) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(queued) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        Modifier actualModifier;
        // 599186 is the sum of the seven same bits (2+16+128+1024+8192+65536+524288), and 0x92493
        // adds bit 0. The body is therefore skipped only when every parameter reports same and
        // nothing forces a run. Example: if queued changed, dirty gets 16384 with the 8192 bit
        // clear, the masked value differs and the page recomposes.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            // The empty modifier is substituted only when defaults bit 0 is set; a modifier passed
            // by the caller is used as is.
            if (defaultModifier != 0) {
                actualModifier = emptyModifier;
            } else {
                actualModifier = modifier;
            }
            // Each rememberedValue call reads the next slot in order, so the sequence of remember
            // calls below must stay the same on every composition. The empty marker means the slot
            // is being filled for the first time.
            Object rememberedDialog = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedDialog == emptyMarker) {
                // The exit-dialog flag starts false and survives recompositions.
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState showExitDialog = (MutableState) rememberedDialog;
            // Wrapping onDismiss in updated state lets lambdas that are remembered only once still
            // reach the latest callback from the caller.
            MutableState currentOnDismiss = SnapshotStateKt.rememberUpdatedState(onDismiss, composer, 0);
            Object rememberedExit = composer.rememberedValue();
            if (rememberedExit == emptyMarker) {
                // Built once and kept. It captures the dialog flag and the onDismiss state object,
                // not the callback itself.
                rememberedExit = new ToggleAfterCountdown(showExitDialog, currentOnDismiss, (byte) 0);
                composer.updateRememberedValue(rememberedExit);
            }
            Function0 onExitRequest = (Function0) rememberedExit;
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == emptyMarker) {
                // The back-press lambda is remembered once around onExitRequest and registered
                // with backHandler. The on-screen back button below gets its own instance with tag
                // 1, so both routes go through onExitRequest.
                rememberedBack = new DeferredAction3(onExitRequest, (byte) 0);
                composer.updateRememberedValue(rememberedBack);
            }
            BackgroundModifier.backHandler(54, 0, composer, (Function0) rememberedBack, true);
            // Exit confirmation dialog
            if ((Boolean) showExitDialog.getValue()) {
                // The shown and hidden branches use distinct replace-group keys, which keeps the
                // dialog's remembered slots apart from the empty branch. The else branch opens an
                // empty group so the slot layout stays balanced.
                composer.startReplaceGroup(-1647083324);
                Object rememberedHide = composer.rememberedValue();
                if (rememberedHide == emptyMarker) {
                    rememberedHide = new ToggleCallback(showExitDialog, (byte) 0);
                    composer.updateRememberedValue(rememberedHide);
                }
                Function0 onHideDialog = (Function0) rememberedHide;
                boolean dismissChanged = composer.changed(currentOnDismiss);
                Object rememberedConfirm = composer.rememberedValue();
                // The confirm lambda is rebuilt only when the currentOnDismiss state object
                // compares as changed; otherwise the stored instance is reused.
                if (dismissChanged || rememberedConfirm == emptyMarker) {
                    rememberedConfirm = new ToggleAfterCountdown(showExitDialog, currentOnDismiss, (byte) 1);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                // Flag 6 marks onHideDialog's slot as static, so ExitConfirmDialog never compares
                // that remembered lambda.
                ExitConfirmDialog(onHideDialog, (Function0) rememberedConfirm, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1646934369);
                composer.endReplaceGroup();
            }
            // The root column fills the whole screen, after the caller's modifier, over the page
            // background colour.
            Modifier pageModifier = BackgroundModifier.background(SizeKt.fillMaxSize(actualModifier, 1.0F), ColorPalette.pageBackground, RectShapes.RECTANGLE);
            Object rememberedClick = composer.rememberedValue();
            if (rememberedClick == emptyMarker) {
                rememberedClick = new DismissAction((byte) 0);
                composer.updateRememberedValue(rememberedClick);
            }
            // The whole page surface is clickable, with the DismissAction remembered once above as
            // its handler.
            Modifier clickableModifier = PurchaseComponentsKt.clickable(pageModifier, false, null, null, null, (Function0) rememberedClick, 15);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // A layout node is emitted by hand. First compute the measure policy, the compound key
            // hash, the composition locals and the materialized modifier. Then start a reusable
            // node, create it on first insertion or reuse the existing one, and write those four
            // values into it.
            MeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int pageKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap pageLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier pageMaterialized = ComposedModifier.materialize(composer, clickableModifier);
            UiNodeHolder.COMPANION.getClass();
            // The root node stays open until the last endNode of the body. The top bar, content
            // column, scroll column and queue box opened later are its descendants, and each
            // startReusableNode must be matched by exactly one endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The four property setters are fetched once here and reused for every node emitted
            // below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer, setMeasurePolicy, pagePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer, setLocalMap, pageLocalMap);
            Integer pageKeyHashValue = pageKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer, setKeyHash, pageKeyHashValue);
            ComposeSlot.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer, setModifier, pageMaterialized);
            // Top bar with the back button
            Modifier topBarModifier = PaddingModifiers.paddingSymmetric(emptyModifier, 0.0F, 7.0F, 1);
            // The top bar row lays out its children from the start edge and centres them
            // vertically.
            MeasurePolicy topBarPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int topBarKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap topBarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifier.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setMeasurePolicy, topBarPolicy);
            ComposeSlot.set(composer, setLocalMap, topBarLocalMap);
            MiscUtils3.setCompositeKeyHash(topBarKeyHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, topBarMaterialized);
            Painter backIcon = PaintFactory.painterResource(R.drawable.icon_black_back, composer, 0);
            Modifier backPadding = PaddingModifiers.padding(emptyModifier, 15.0F, 0.0F, 0.0F, 0.0F, 14);
            Object rememberedBackClick = composer.rememberedValue();
            if (rememberedBackClick == emptyMarker) {
                // A second DeferredAction3 over onExitRequest, tag 1, handles the on-screen back
                // icon. Like the back handler, it is remembered once.
                rememberedBackClick = new DeferredAction3(onExitRequest, (byte) 1);
                composer.updateRememberedValue(rememberedBackClick);
            }
            IconImage.image(backIcon, null,
                    PaddingModifiers.padding(SizeModifiers.size(CircleHelpers.clipBackground(PurchaseComponentsKt.clickable(backPadding, false, null, null, null, (Function0) rememberedBackClick, 15), ColorPalette.iconBackground, DpValue.circle), 30.0F), 5.0F),
                    null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
            // Closes the top bar row; the image and the texts that follow are children of the root
            // column.
            composer.endNode();
            Integer loadingGif = R.drawable.ai_loading;
            Modifier gifPadding = PaddingModifiers.padding(emptyModifier, 0.0F, 26.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The loading animation is drawn at size 100 and centred horizontally by the alignment
            // element.
            EffectIds.animatedImage(loadingGif, null, SizeModifiers.size(gifPadding.then(new AlignmentElement(centerHorizontally)), 100.0F), null, null, 0.0F, null, composer, 48, 0, 2040);
            // queuedState always holds the latest queued argument. initialQueued is seeded with
            // queued on first composition and is never rewritten by this function. Both are handed
            // to the effect below.
            MutableState queuedState = SnapshotStateKt.rememberUpdatedState(queued, composer, 0);
            Object rememberedInitial = composer.rememberedValue();
            if (rememberedInitial == emptyMarker) {
                rememberedInitial = SnapshotStateKt.mutableStateOf(queued, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedInitial);
            }
            MutableState initialQueued = (MutableState) rememberedInitial;
            Object rememberedVip = composer.rememberedValue();
            if (rememberedVip == emptyMarker) {
                rememberedVip = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedVip);
            }
            MutableState showVipDialog = (MutableState) rememberedVip;
            // The effect is keyed on the current queued value, so flipping queued cancels the
            // running effect and starts it again.
            Object effectKey = queuedState.getValue();
            // The effect lambda is rebuilt when the queuedState object compares as changed, or
            // when cacheState's slot was flagged different (0x380 slice equal to 256). It is also
            // rebuilt when cacheState is flagged unstable and differs by instance.
            boolean effectChanged = composer.changed(queuedState) | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(cacheState));
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == emptyMarker) {
                rememberedEffect = new RetouchCoroutine(queuedState, cacheState, initialQueued, showVipDialog, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeHelpers4.launchedEffect(composer, (Function2) rememberedEffect, effectKey);
            // The message dialog is shown while its flag is true. The effect gets this flag, and
            // the dismiss lambda is remembered once over it.
            if ((Boolean) showVipDialog.getValue()) {
                composer.startReplaceGroup(1617344516);
                String vipMessage = StringResources_androidKt.stringResource(R.string.ai_core_vip, composer, 0);
                Object rememberedVipDismiss = composer.rememberedValue();
                if (rememberedVipDismiss == emptyMarker) {
                    rememberedVipDismiss = new ToggleCallback(showVipDialog, (byte) 1);
                    composer.updateRememberedValue(rememberedVipDismiss);
                }
                LifecycleScopeProvider.messageDialog(vipMessage, (Function0) rememberedVipDismiss, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1617576117);
                composer.endReplaceGroup();
            }
            // Shifting by 6 moves cacheState's three flag bits down to the slot-0 position, so the
            // 0xe and 6 masks below apply to it.
            int cacheDirty = dirty >> 6;
            ObjectPair2 initialTexts = new ObjectPair2("", "");
            // The texts producer is rebuilt in three cases: cacheState was flagged different
            // ((bits & 6) == 4); its flags are unset or carry the instability bit and an instance
            // comparison finds a change; or queuedState compares as changed.
            boolean textsChanged = ((cacheDirty & 0xe ^ 6) > 4 && composer.changedInstance(cacheState) || (cacheDirty & 6) == 4) | composer.changed(queuedState);
            Object rememberedTexts = composer.rememberedValue();
            if (textsChanged || rememberedTexts == emptyMarker) {
                rememberedTexts = new CoroutineTask2(cacheState, queuedState, null, (byte) 3);
                composer.updateRememberedValue(rememberedTexts);
            }
            // produceState starts from a pair of empty strings, so the title and subtitle render
            // blank until the producer publishes a pair.
            AnimatedValue2 textsState = GraphicsUtilsKt.produceState(composer, (Function2) rememberedTexts, initialTexts);
            String title = (String) ((ObjectPair2) textsState.getValue()).first;
            CompositionSlot localTypography = TypographyDefaults.localTypography;
            // Both texts read labelLarge from the typography composition local.
            TextStyle2 titleStyle = ((Typography) composer.consume(localTypography)).labelLarge;
            TextComposables.text(title, PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingValues(emptyModifier, 0.0F, 20.0F, 0.0F, 0.0F, 13).then(new AlignmentElement(centerHorizontally)), 10.0F, 0.0F, 2), 0L, null, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131068);
            String subtitle = (String) ((ObjectPair2) textsState.getValue()).second;
            TextStyle2 subtitleStyle = ((Typography) composer.consume(localTypography)).labelLarge;
            TextComposables.text(subtitle, PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingValues(emptyModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13).then(new AlignmentElement(centerHorizontally)), 10.0F, 0.0F, 2), 0L, null,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131068);
            // The scroll position is remembered across recompositions.
            ScrollState2 scrollState = ScrollModifiers.rememberScrollState(composer);
            // The content column spans the full width after the texts. It holds the scroll column
            // and, when not queued, the queue button.
            Modifier contentModifier = InsetModifiers.systemBarsPadding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F));
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifier.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setMeasurePolicy, contentPolicy);
            ComposeSlot.set(composer, setLocalMap, contentLocalMap);
            MiscUtils3.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, contentMaterialized);
            // The scrolling column reapplies fillMaxWidth and systemBarsPadding on its own
            // modifier and adds a padding of 40 before verticalScroll.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(PaddingModifiers.padding(InsetModifiers.systemBarsPadding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F)), 0.0F, 40.0F, 0.0F, 0.0F, 13), scrollState, false, 14);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifier.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setMeasurePolicy, scrollPolicy);
            ComposeSlot.set(composer, setLocalMap, scrollLocalMap);
            MiscUtils3.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, scrollMaterialized);
            // showIndicator picks the loading indicator; otherwise the tips pager is shown. Each
            // branch has its own replace group, so switching discards the other branch's
            // remembered state.
            if (showIndicator) {
                composer.startReplaceGroup(894127154);
                LoadingIndicator(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 38.0F, 0.0F, 2), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(894333986);
                // dirty & 0x70 forwards type's flag bits unchanged, because type sits in slot 1 in
                // both functions. height is slot 0, and LoadingTips marks it static itself.
                LoadingTips(0.0F, type, composer, dirty & 0x70);
                composer.endReplaceGroup();
            }
            // Closes the scroll column; the queue button is its sibling inside the content column.
            composer.endNode();
            // Queue button, shown until the task is queued
            if (!queued) {
                composer.startReplaceGroup(-709309302);
                Modifier queueModifier = SizeModifiers.size(PaddingModifiers.padding(new AlignmentElement(centerHorizontally), 0.0F, 10.0F, 0.0F, 60.0F, 5), 200.0F, 44.0F);
                // Two packed colours, boxed because listOf takes objects, form the linear gradient
                // drawn behind the 200 by 44 button with rounded corners of 8.
                Object[] gradientColors = new PackedColor[2];
                long startColor = ColorKt.Color(4294956356L);
                gradientColors[0] = PackedColor.box(startColor);
                long endColor = ColorKt.Color(4294950656L);
                gradientColors[1] = PackedColor.box(endColor);
                Modifier queueButton = PurchaseComponentsKt.clickable(BackgroundModifier.backgroundBrush(queueModifier, Shadows.linearGradient(14, 0.0F, CollectionUtils.listOf(gradientColors)), DpValue.roundedCorner(8.0F), 4), false, null, null, null, onCancel,
                        15);
                // A box layout; the label inside is placed with centerInBox through
                // BoxScopeInstance.align.
                MeasurePolicy queuePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);
                int queueKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap queueLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier queueMaterialized = ComposedModifier.materialize(composer, queueButton);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, setMeasurePolicy, queuePolicy);
                ComposeSlot.set(composer, setLocalMap, queueLocalMap);
                MiscUtils3.setCompositeKeyHash(queueKeyHash, composer, setKeyHash, composer);
                ComposeSlot.set(composer, setModifier, queueMaterialized);
                String queueText = StringResources_androidKt.stringResource(R.string.ai_core_first_queuing, composer, 0);
                long textColor = ColorKt.Color(4287312384L);
                long textSize = TextUnitKt.getSp(14);
                BoxBias textAlignment = Alignments.centerInBox;
                // The label is drawn at 14 sp in a fixed colour, with padding of 10 and heightIn
                // applied to its modifier.
                SearchFunctionLayout.text(queueText, SizeModifiers.heightIn(PaddingModifiers.paddingSymmetric(BoxScopeInstance.INSTANCE.align(emptyModifier, textAlignment), 10.0F, 0.0F, 2), 0.0F, 44.0F, 1), textColor, textSize, null, 0L, 3, 0L, 0,
                        false, 0, null, 0L, new AllRange(), composer, 3456, 1572864, 65008);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-708201269);
                composer.endReplaceGroup();
            }
            // Closes the content column and then the root column, matching the two remaining
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // On the skip path the runtime keeps the previous output. The raw modifier argument
            // goes to the restart lambda, and because defaults is passed along as well, a
            // defaulted modifier is substituted again on the next run.
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // endRestartGroup returns null when the group needs no restart scope. Otherwise the lambda
        // keeps the original arguments, changed and defaults, so the runtime can recompose this
        // function on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingPageRestart(actualModifier, type, cacheState, showIndicator, queued, onCancel, onDismiss, changed, defaults));
        }
    }

    /**
     * With a single parameter, changed & 3 covers the force bit and modifier's same bit. The body
     * is skipped only when they read exactly 2. LoadingPage passes 6, giving 2, so on
     * recomposition the runtime may skip this call.
     */
    public static final void LoadingIndicator(Modifier modifier, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1363416759);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // The Function1 is remembered once with tag 0 and passed to loadingAnimation
                // together with modifier and flags 54.
                remembered = new RemoteConfigContinuation((byte) 0);
                composer.updateRememberedValue(remembered);
            }
            FontComposables.loadingAnimation((Function1) remembered, modifier, null, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DisplayUpdater2(modifier, changed, (byte) 0));
        }
    }

    /**
     * Only onConfirm (slot 1, bits 16/32) is compared here; onDismissRequest's bits come from the
     * caller untouched. The mask 0x13 checks the force bit and both same bits, so the body is
     * skipped only on 18. Example: LoadingPage passes 6 and an unchanged onConfirm adds 16, giving
     * 22 & 0x13 = 18, which skips.
     */
    public static final void ExitConfirmDialog(Function0 onDismissRequest, Function0 onConfirm, Composer parentComposer, int changed) {
        onDismissRequest.getClass();
        onConfirm.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1496165668);
        int dirty = (composer.changedInstance(onConfirm) ? 32 : 16) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // onDismissRequest goes straight to dialog and, together with onConfirm, into the
            // content lambda. A ModalActionDialogContent with tag 0 draws the content, while the
            // restart below uses another instance with tag 1 plus changed.
            Offsets.dialog(onDismissRequest, null, AppUtils.composableLambda(-87016389, new ModalActionDialogContent(onDismissRequest, onConfirm, (byte) 0), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModalActionDialogContent(onDismissRequest, onConfirm, changed, (byte) 1));
        }
    }

    // MuscleUi and SliderToolbar (the muscle panel, MuscleCard.muscleCard in its caller) are in MuscleCard.java

    public static final void GradientTextList(List list, int selectedIndex, long textSize, long selectedTextSize, long textColor, long selectedTextColor, Function1 onSelect, ComposableLambda content, Modifier modifier, float spacing,
            Composer parentComposer, int changed, int changed1) {
        // Draws a pager of text items whose size and colour depend on whether an item is the
        // selected index. Unlike the other composables here it never checks for skipping, so the
        // body runs whenever the group is entered. Both sp sizes are converted to pixels with the
        // current density and held in remembered state keyed only on the sp value.
        onSelect.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1033180287);
        DensityConverter density = (DensityConverter) composer.consume(CompositionLocals.LOCAL_DENSITY);
        LongKey textSizeKey = new LongKey(textSize);
        // Each startReplaceableGroup and endReplaceGroup pair wraps one keyed remember, which
        // keeps the two conversions in separate slots.
        composer.startReplaceableGroup(1157296644);
        boolean textSizeChanged = composer.changed(textSizeKey);
        Object rememberedTextSize = composer.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (textSizeChanged || rememberedTextSize == emptyMarker) {
            rememberedTextSize = SnapshotStateKt.mutableStateOf(density.spToPx(textSize), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedTextSize);
        }
        composer.endReplaceGroup();
        MutableState textSizePx = (MutableState) rememberedTextSize;
        LongKey selectedTextSizeKey = new LongKey(selectedTextSize);
        // Shifting changed down by 12 lines up the later parameters' bits with the slots they take
        // in the pager's combined flags below.
        int shiftedChanged = changed >> 12;
        composer.startReplaceableGroup(1157296644);
        boolean selectedTextSizeChanged = composer.changed(selectedTextSizeKey);
        Object rememberedSelectedTextSize = composer.rememberedValue();
        if (selectedTextSizeChanged || rememberedSelectedTextSize == emptyMarker) {
            rememberedSelectedTextSize = SnapshotStateKt.mutableStateOf(density.spToPx(selectedTextSize), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedSelectedTextSize);
        }
        composer.endReplaceGroup();
        MutableState selectedTextSizePx = (MutableState) rememberedSelectedTextSize;
        // The page count is list.size(), and each page is drawn by a GradientTextItem built from
        // the index, callback, sizes, colours, list, density and both pixel states. The flag word
        // merges bits from changed and changed1, and 0xc00c00 marks slots 3 and 7 as static.
        LazyListLayout.pager(list.size(), selectedIndex, AppUtils.composableLambdaInstance(composer, 555002526, new GradientTextItem(selectedIndex, onSelect, changed, selectedTextSize, textSize, textColor, selectedTextColor, list, density, selectedTextSizePx, textSizePx)), content, modifier, spacing,
                true, composer,
                changed & 0x70 | 0xc00c00 | changed & 0x380 | shiftedChanged & 0xe000 | shiftedChanged & 0x70000 | changed1 << 18 & 0x380000
                | changed1 << 21 & 0xe000000);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new GradientTextListRestart(list, selectedIndex, textSize, selectedTextSize, textColor, selectedTextColor, onSelect, content, modifier, spacing, changed, changed1));
    }

    /**
     * Draws a card with rounded corners of 10 and the card background colour; its content lambda
     * draws tipItem with painter. tipItem uses 2/4 with instability bit 8 and painter uses 16/32
     * with instability bit 0x40. The 0x13 mask skips only when both report same and bit 0 is
     * clear.
     */
    public static final void TipCard(TipItem tipItem, Painter painter, Composer parentComposer, int changed) {
        tipItem.getClass();
        painter.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-2135298462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(tipItem) : composer.changedInstance(tipItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CardComposables.card(null, DpValue.roundedCorner(10.0F), UiHelpers.cardColors(PackedColor.CARD_BACKGROUND, composer), null, null, AppUtils.composableLambda(-266031148, new TipItemContent(tipItem, painter, (byte) 0), composer),
                    composer, 196608, 25);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TipCardRestart(tipItem, painter, changed, (byte) 0));
        }
    }

    /**
     * Shows a horizontal pager of tip cards for type. height is slot 0 and is forced static by
     * OR-ing 6, so only type is compared. Tips come from a string array paired with banner images
     * and merged by BannerLoader; the list can then be replaced by values the producer coroutine
     * publishes. A pressed flag, an auto-scroll effect and a pointer handler all share the pager
     * state.
     */
    public static final void LoadingTips(float height, int type, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(2120669397);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(type) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Shifting by 3 moves type's flag bits to the slot-0 position for the producer check
            // below.
            int typeDirty = dirty >> 3;
            Context context = (Context) composer.consume(CompositionLocals2.LOCAL_CONTEXT);
            Resources resources = (Resources) composer.consume(CompositionLocals2.LOCAL_RESOURCES);
            Object rememberedTips = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedTips == emptyMarker) {
                // The string array is read once and kept in this slot, with no key that would
                // reload it.
                rememberedTips = resources.getStringArray(R.array.ai_core_loading_tip_array);
                composer.updateRememberedValue(rememberedTips);
            }
            String[] tips = (String[]) rememberedTips;
            // Null check on the array before it is iterated.
            tips.getClass();
            Object rememberedItems = composer.rememberedValue();
            if (rememberedItems == emptyMarker) {
                // Pair each tip with the banner image at the same position, if any
                List banners = BannerLoader.bannerList();
                int length = tips.length;
                ArrayList items = new ArrayList<>(length);
                for (int index = 0; index < length; index++) {
                    String tip = tips[index];
                    tip.getClass();
                    BannerData.Data data;
                    String small;
                    if (banners != null && (data = (BannerData.Data) CollectionsKt.getOrNull(banners, index)) != null) {
                        small = data.getSmall();
                    } else {
                        small = null;
                    }
                    items.add(new TipItem(tip, small));
                }
                // mergeTips receives type, context and the paired list. Its result is remembered
                // once with no key, so a later type change does not rebuild this initial list; the
                // producer below is keyed on type.
                rememberedItems = BannerLoader.mergeTips(type, context, items);
                composer.updateRememberedValue(rememberedItems);
            }
            List initialItems = (List) rememberedItems;
            Object rememberedLazy = composer.rememberedValue();
            if (rememberedLazy == emptyMarker) {
                // The Lazy is created once around a DefaultValueFactory2; nothing here forces it,
                // and it is handed to the producer.
                DefaultValueFactory2 defaultValueFactory2 = new DefaultValueFactory2((byte) 6);
                LazyValue lazyValue = new LazyValue(defaultValueFactory2, null);
                composer.updateRememberedValue(lazyValue);
                rememberedLazy = lazyValue;
            }
            Lazy lazy = (Lazy) rememberedLazy;
            boolean lazyChanged = composer.changedInstance(lazy) | composer.changedInstance(tips);
            // The producer is rebuilt when type was flagged different, when type's flags are open
            // and it compares as changed, or when the lazy value, the tips array or the context
            // differ by instance.
            boolean producerChanged = ((typeDirty & 0xe ^ 6) > 4 && composer.changed(type) || (typeDirty & 6) == 4) | lazyChanged | composer.changedInstance(context);
            Object rememberedProducer = composer.rememberedValue();
            if (producerChanged || rememberedProducer == emptyMarker) {
                CoroutineContext2 producer = new CoroutineContext2(lazy, tips, type, context, null);
                composer.updateRememberedValue(producer);
                rememberedProducer = producer;
            }
            // produceState begins with initialItems. The size of the current list sets the page
            // count passed to rememberPagerState, so the pager follows any list the producer
            // publishes.
            AnimatedValue2 tipsState = GraphicsUtilsKt.produceState(composer, (Function2) rememberedProducer, initialItems);
            AnimatedFloat pagerState = ComposeSqlUtils.rememberPagerState(((List) tipsState.getValue()).size(), composer, 6, 2);
            boolean pagerChanged = composer.changed(pagerState);
            Object rememberedPressed = composer.rememberedValue();
            // pressed is recreated as false whenever pagerState compares as changed.
            if (pagerChanged || rememberedPressed == emptyMarker) {
                rememberedPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            Boolean pressedValue = (Boolean) pressed.getValue();
            // The current pressed value is null-checked before it becomes an effect key.
            pressedValue.getClass();
            boolean autoScrollChanged = composer.changed(pressed) | composer.changed(pagerState);
            Object rememberedAutoScroll = composer.rememberedValue();
            if (autoScrollChanged || rememberedAutoScroll == emptyMarker) {
                rememberedAutoScroll = new StateMachineCoroutine(pagerState, pressed, null, (byte) 0);
                composer.updateRememberedValue(rememberedAutoScroll);
            }
            // The auto-scroll effect is keyed on pagerState and the pressed value, so every change
            // of pressed cancels the running effect and restarts it.
            ComposeHelpers4.launchedEffectTwoKeys(pagerState, pressedValue, (Function2) rememberedAutoScroll, composer);
            Painter placeholder = PaintFactory.painterResource(R.drawable.ic_ai_core_placeholder, composer, 0);
            Modifier pagerModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean pressedChanged = composer.changed(pressed);
            Object rememberedPointer = composer.rememberedValue();
            // The pointer handler is rebuilt over pressed when that state object changes. The
            // pointerInput modifier itself is keyed on pagerState.
            if (pressedChanged || rememberedPointer == emptyMarker) {
                rememberedPointer = new PointerInputHandler2(pressed, (byte) 0);
                composer.updateRememberedValue(rememberedPointer);
            }
            Modifier pointerModifier = PointerModifiers.pointerInput(pagerModifier, pagerState, (PointerInputEventHandler) rememberedPointer);
            ContentPadding contentPadding = new ContentPadding(18.0F, 10.0F, 18.0F, 10.0F);
            // height is reassigned to 276, the page size given to the pager, so after a run the
            // restart lambda receives 276 instead of the original argument.
            height = 276.0F;
            // Pages are laid out with content padding of 18 and 10 and spacing of 20, and each one
            // is drawn by TipsContent from the placeholder painter and tipsState.
            PagerComposables.horizontalPager(pagerState, pointerModifier, contentPadding, new DpDimension(276.0F), 20.0F, null, null, false, null, null, null,
                    AppUtils.composableLambda(-803720780, new TipsContent(placeholder, tipsState, (byte) 0), composer), composer, 196992, 16336);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingTipsState(height, type, changed));
        }
    }

    /**
     * A context that is a CloseableExecutorBase with a non-null executor yields that executor
     * directly. Any other context, or one whose getExecutor() returns null, is wrapped in a new
     * ExecutorWrapper.
     */
    public static final Executor asExecutor(CoroutineContext coroutineContext) {
        Executor executor;
        CloseableExecutorBase executorContext = coroutineContext instanceof CloseableExecutorBase ? (CloseableExecutorBase) coroutineContext : null;
        if (executorContext == null || (executor = executorContext.getExecutor()) == null) {
            return new ExecutorWrapper(coroutineContext);
        }
        return executor;
    }

    /**
     * This is the reverse of asExecutor: an ExecutorWrapper whose stored context is non-null
     * returns that context instead of wrapping again. Any other executor gets a new
     * ExecutorDispatcher.
     */
    public static final CoroutineContext asDispatcher(Executor executor) {
        CoroutineContext coroutineContext;
        ExecutorWrapper wrapper = executor instanceof ExecutorWrapper ? (ExecutorWrapper) executor : null;
        if (wrapper == null || (coroutineContext = wrapper.context) == null) {
            return new ExecutorDispatcher(executor);
        }
        return coroutineContext;
    }
}
