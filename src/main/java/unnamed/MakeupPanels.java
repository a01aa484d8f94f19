/*
 * Draws makeup UI with Jetpack Compose by calling the Composer runtime directly. Each function
 * opens a restart group and merges the caller's change flags with its own changed checks into a
 * dirty mask. It then either runs its body or skips to the group end when the mask shows nothing
 * changed. Objects that must keep their identity across passes live in remembered slots, which are
 * read strictly in call order, so adding, removing or reordering a remember step shifts every
 * later slot. Closing the group registers a lambda that re-invokes the function with its original
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.LayoutNode;
import com.telsatec.search.document.MaterialItem;
import androidx.paging.LoadState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composable panels for the makeup screens (the timing helpers for debug logs are in StepTiming).
 */
public abstract class MakeupPanels {
    /**
     * Shows a FontSelector at full width with a callback built on first composition. The body runs
     * unless the low two bits of i equal 2, which means the modifier was reported unchanged and
     * bit 0, the force flag, is clear.
     */
    public static final void drawIcon(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2055212397);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // A slot still holding Composer's Empty marker means this is the first composition, so
            // the callback is created once and reused afterwards, keeping its identity stable.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ComposeSlotLambdaEx((byte) 7);
                composerImpl.updateRememberedValue(remembered);
            }
            FontComposables.FontSelector((Function1) remembered, SizeModifiers.fillMaxWidth(modifier, 1.0F), null, composerImpl, 6, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise the scope receives a lambda that calls drawIcon again with the same modifier
        // and flags.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ModifierLambda(modifier, i, (byte) 1));
        }
    }

    /**
     * Shows the eye-curve material list for the controller, with the material whose id matches the
     * controller's selection marked. When the list is not shown, it shows a loading/error view
     * with a retry action instead.
     */
    public static final void EyeCurveMaterialPanel(Modifier modifier, EyeCurveMakeupController controller, int i, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1298509864);
        // Bits 4-6 carry the controller's change state (32 changed, 16 unchanged) and bits 7-9
        // carry i's (256 or 128). With both unchanged and the caller passing 2 in the low bits,
        // dirty & 0x93 is 16 + 128 + 2 = 146, and the body may be skipped.
        int dirty = i2 | (composerImpl.changedInstance(controller) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Collecting the materials flow as state subscribes this scope, so each emission
            // recomposes the panel; the value is read below as a LoadState.
            AnimatedFloat loadState = CoroutineFlowsKt.collectAsState(controller.materialController.materialsState, composerImpl, 0, 1);
            // Equals 32 when the caller already knows controller changed. The identity check
            // still runs, so its slot is read on every pass.
            int controllerBits = dirty & 0x70;
            boolean effectChanged = controllerBits == 32 | composerImpl.changedInstance(controller);
            Object effect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || effect == empty) {
                effect = new ScopeUpdateLambda(controller, null, (byte) 1);
                composerImpl.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            // Shifting by 3 moves i's flags from bits 7-9 to bits 4-6, the second-parameter slot,
            // which is where i sits in the MakeupMaterialPanel2 call.
            int shifted = dirty >> 3;
            // The effect block is rebuilt whenever the controller instance changes, so the block
            // handed over here always refers to the current controller.
            ComposeRuntimeHelper.launchedEffect(composerImpl, effectBlock, controller);
            boolean itemsChanged = composerImpl.changed(((LoadState) loadState.getValue()).items);
            Object materials = composerImpl.rememberedValue();
            // The wrapped list is rebuilt only when the items object itself changes; every other
            // pass reuses the same EyeCurveMaterial instances.
            if (itemsChanged || materials == empty) {
                Iterable remotes = (Iterable) ((LoadState) loadState.getValue()).items;
                // collectionSizeOrDefault sizes the list from the items when they form a
                // collection and falls back to 10 otherwise.
                ArrayList converted = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(remotes, 10));
                materials = converted;
                for (MakeupRemoteMaterial remote : (Iterable<MakeupRemoteMaterial>) remotes) {
                    converted.add(new EyeCurveMaterial(remote));
                }
                composerImpl.updateRememberedValue(materials);
            }
            List<EyeCurveMaterial> list = (List) materials;
            ItemHandler eventHelper = controller.itemHandler;
            Context context = (Context) composerImpl.consume(CompositionLocals2.localContext);
            boolean handlerChanged = composerImpl.changed(eventHelper);
            Object factory = composerImpl.rememberedValue();
            // The node factory wraps the controller's item handler and is replaced only when that
            // handler changes.
            if (handlerChanged || factory == empty) {
                factory = new StateNodeFactory(eventHelper);
                composerImpl.updateRememberedValue(factory);
            }
            StateNodeFactory nodeFactory = (StateNodeFactory) factory;
            // The list is shown once loaded or as soon as it has items; otherwise the load/error view
            boolean showList = ((LoadState) loadState.getValue()).loaded
                    || !((Collection) ((LoadState) loadState.getValue()).items).isEmpty();
            // The Column node is emitted by hand. startReusableNode comes first, then createNode
            // on first insertion or useNode on reuse. Then the measure policy, composition locals,
            // key hash and modifier are written into the node. endNode below closes it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The two branches use replace groups with different keys, so their remembered slots
            // never mix when the view switches between the list and the load state.
            if (showList) {
                composerImpl.startReplaceGroup(-1534787659);
                int size = ((Collection) list).size();
                int index = 0;
                Object selected;
                // Linear search for the first material whose remote id equals the controller's
                // selected id. If the selection is null or no id matches, the index reaches size
                // and selected becomes null. For ids 4, 7, 9 and a selection of 7, it stops at
                // index 1.
                while (true) {
                    if (index >= size) {
                        selected = null;
                        break;
                    }
                    Object candidate;
                    selected = candidate = list.get(index);
                    long id = ((EyeCurveMaterial) candidate).remote.getId();
                    Long selectedId = controller.selectedId();
                    if (selectedId != null && id == selectedId.longValue()) {
                        break;
                    }
                    index++;
                }
                EyeCurveMaterial selectedMaterial = (EyeCurveMaterial) selected;
                boolean selectChanged = controllerBits == 32 | composerImpl.changedInstance(controller);
                Object onSelect = composerImpl.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    // The select callback is bound to the controller and remembered, so its
                    // identity changes only with the controller and the panel can skip when
                    // nothing else changed.
                    ActionCoroutine selectAction = new ActionCoroutine(1, controller, EyeCurveMakeupController.class, "select",
                            "select(Lcom/ralbenex/bodybeautify/controller/makeup/eyecurve/EyeCurveMaterial;)V", 0,
                            (byte) 24);
                    composerImpl.updateRememberedValue(selectAction);
                    onSelect = selectAction;
                }
                KPropertyAccessor selectFunction = (KPropertyAccessor) onSelect;
                // shifted & 0x70 passes i's change flags in the second-parameter slot, together
                // with a constant flag value.
                MaterialPanels.MakeupMaterialPanel2(null, i,
                        new AnimatedValue2(context, eventHelper, loadState, controller, nodeFactory, (byte) 12),
                        selectedMaterial, list,
                        ComposableLambda2.composableLambda(-456069412,
                                new ComposeLambda10(eventHelper, controller, loadState, (byte) 1), composerImpl),
                        (Function1) selectFunction, composerImpl, shifted & 0x70 | 0x30000, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1535128597);
                boolean loading = ((LoadState) loadState.getValue()).loading;
                Throwable error = ((LoadState) loadState.getValue()).error;
                long timestamp = ((LoadState) loadState.getValue()).timestamp;
                boolean retryChanged = controllerBits == 32 | composerImpl.changedInstance(controller);
                Object onRetry = composerImpl.rememberedValue();
                if (retryChanged || onRetry == empty) {
                    ViewActionFunction retryAction = new ViewActionFunction(0, controller, EyeCurveMakeupController.class,
                            "retryList", "retryList()V", 0, (byte) 15);
                    composerImpl.updateRememberedValue(retryAction);
                    onRetry = retryAction;
                }
                // dirty >> 6 & 0xe moves i's flags from bits 7-9 to bits 1-3, the first-parameter
                // slot, because i is the first argument here; for example, 256 becomes 4.
                MaterialPanels.ErrorWithTimestamp(i, loading, error, timestamp, (Function0) (KPropertyAccessor) onRetry,
                        composerImpl, dirty >> 6 & 0xe);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the original i2, so a recomposition starts again from the
        // caller's flags rather than from dirty.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeHelpers2(modifier, controller, i, i2, (byte) 21));
        }
    }

    /**
     * Draws one material tile: a rounded, clickable box holding the material image, a corner badge
     * when the item is VIP, and either a spinner or a download badge depending on the item's
     * download state.
     */
    public static final void MaterialCell(Modifier modifier, MaterialImageLoader imageLoader, MaterialDownloader downloader,
            MaterialItem item, Function0 onClick, Composer composer, int changed) {
        Alignment center = Alignment.Companion.getCenter();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1448122244);
        // Each checked argument has its own pair of flag values, with the first value meaning
        // changed: imageLoader 32/16, downloader 256/128, item 2048/1024 and onClick 131072/65536.
        int dirty = changed | (composerImpl.changed(imageLoader) ? 32 : 16) | (composerImpl.changed(downloader) ? 256 : 128)
                | (composerImpl.changed(item) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        // The body is skipped only when the masked bits equal 74898, that is, when every checked
        // argument reported unchanged together with the bits the caller supplies.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // The same 10-unit rounded shape is used for the background and the clip, and
            // clickable is applied after the clip, so the press indication stays inside the
            // rounded corners.
            RoundedShape shape = CornerShapes.rounded(10.0F);
            Modifier cellModifier = ClickableModifiers.clickable(
                    ClipModifiers.clip(BackgroundModifiers.background(modifier, Colors.fromArgb(4292927712L), shape), shape),
                    false, null, null, null, onClick, 15);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cellModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // This constructor, and the setters fetched below, are reused for the nested badge
            // box, so they are read once here.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Integer hashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, hashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            Modifier emptyModifier = Modifier.Companion;
            Modifier imageModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            // itemBits moves item's flags from bits 10-12 to bits 1-3, because item is the first
            // argument of asyncImage and collectDownloadState. In the same way, dirty << 3 & 0x380
            // moves imageLoader's flags from bits 4-6 to bits 7-9, its third-parameter slot.
            int itemBits = dirty >> 9 & 0xe;
            AsyncImages.asyncImage(item, "Material", imageLoader, imageModifier, null, null, null, 0.0F, null, 0, false,
                    composerImpl, 0xc30 | itemBits | dirty << 3 & 0x380, 0, 4080);
            boolean vip = item.isVip();
            BoxScope boxScope = BoxScope.INSTANCE;
            if (vip) {
                composerImpl.startReplaceGroup(-1276540397);
                ImageComposables.image(PainterResources.painterResource(2131231998, composerImpl, 0), "top",
                        SizeModifiers.size(PaddingModifiers.padding(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd()),
                                0.0F, 4.0F, 4.0F, 0.0F, 9), 12.0F),
                        null, null, 0.0F, null, composerImpl, PainterBase.$stable | 0x30, 120);
                composerImpl.endReplaceGroup();
            } else {
                // Even the empty branch opens a replace group with its own key, so toggling VIP
                // replaces the group rather than misaligning the slots that follow.
                composerImpl.startReplaceGroup(-1276135816);
                composerImpl.endReplaceGroup();
            }
            // 2 = downloading, 1 = downloaded, anything else = not yet downloaded
            AnimatedFloat downloadState = DownloadStates.collectDownloadState(item, downloader, StateContexts.DEFAULT,
                    composerImpl, itemBits | dirty >> 3 & 0x70 | 0xc00, 0);
            // The spinner is a centred square 30% of the cell width, drawn over the image.
            if (((Number) downloadState.getValue()).intValue() == 2) {
                composerImpl.startReplaceGroup(-1275888963);
                ProgressIndicators.circularProgress(
                        boxScope.align(AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 0.3F), 1.0F), center),
                        0L, 0.0F, 0.0F, 1, 8, composerImpl, 196608, 14);
                composerImpl.endReplaceGroup();
            } else if (((Number) downloadState.getValue()).intValue() != 1) {
                // A 12-unit box at the bottom-start corner gets a translucent black gradient, from
                // 5% to 35% alpha, with the download icon centred on it.
                composerImpl.startReplaceGroup(-1275540151);
                Modifier badgeModifier = SizeModifiers.size(
                        PaddingModifiers.padding(boxScope.align(emptyModifier, Alignment.Companion.getBottomStart()), 3.0F, 0.0F, 0.0F,
                                3.0F, 6),
                        12.0F);
                Object[] colors = new ColorValue[2];
                long startColor = Colors.rgba(0.0F, 0.0F, 0.0F, 0.05F, 16);
                colors[0] = PackedColor.box(startColor);
                long endColor = Colors.rgba(0.0F, 0.0F, 0.0F, 0.35F, 16);
                colors[1] = PackedColor.box(endColor);
                List colorList = CollectionUtils2.listOf(colors);
                Modifier badgeBackground = BackgroundModifiers.backgroundBrush(badgeModifier,
                        new LinearGradient(colorList, null, 0L, 9187343241974906880L), CornerShapes.DEFAULT_SHAPE, 4);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int badgeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap badgeLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeBackground);
                // This nested box is emitted the same way as the outer box, but with its own key
                // hash and modifier. It must be closed by its own endNode before the replace group
                // ends.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, setMeasurePolicy, badgePolicy);
                ComposeSlot.set(composerImpl, setLocalMap, badgeLocalMap);
                InlineHelpers.updateKeyHash(badgeKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSlot.set(composerImpl, setModifier, badgeMaterialized);
                ImageComposables.image(PainterResources.painterResource(R.drawable.ic_bb_download, composerImpl, 0), "bottom",
                        PaddingModifiers.padding(boxScope.align(emptyModifier, center), 1.0F), null, null, 0.0F, null,
                        composerImpl, PainterBase.$stable | 0x30, 120);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1274624008);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box opened before the image, after all its children have been
            // emitted.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda3(modifier, imageLoader, downloader, item, onClick, changed, (byte) 12));
        }
    }

    /**
     * Hosts the makeup screen. It builds a remembered scope state, a page index and derived values
     * from them, starts a loading coroutine keyed on the selected index, and provides the derived
     * load state to the content lambda.
     */
    public static final void MakeupScreen(Modifier modifier, MakeupViewModel viewModel, ScopeHolder scope, ResourceHolder factory, Function1 function2, Composer composer, int parameterBaseIndex) {
        Modifier finalBlock;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2073205857);
        // OR-ing 6 fixes the modifier's flag bits, and the body never reads the modifier, so for
        // that slot only bit 0 from the caller still matters.
        int i = parameterBaseIndex | 6;
        // A parameter is checked only when the caller left its two low bits at zero. Its third bit
        // (0x40 for viewModel) selects changedInstance, an identity check, instead of changed, an
        // equality check.
        if ((parameterBaseIndex & 0x30) == 0) {
            i |= ((parameterBaseIndex & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((parameterBaseIndex & 0x180) == 0) {
            i |= ((parameterBaseIndex & 0x200) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 256 : 128;
        }
        if ((parameterBaseIndex & 0xc00) == 0) {
            i |= ((parameterBaseIndex & 0x1000) == 0 ? composerImpl.changed(factory) : composerImpl.changedInstance(factory)) ? 2048 : 1024;
        }
        if ((parameterBaseIndex & 0x6000) == 0) {
            i |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        }

        // 9362 is 8192 + 1024 + 128 + 16 + 2: all four checked parameters unchanged and the fixed
        // modifier bits with force clear. This is the only case in which skipping is allowed.
        if (composerImpl.shouldExecute((i & 0x2493) != 9362, i & 1)) {
            // (i >> 6) & 0x7e moves scope's flags from bits 7-9 to bits 1-3 and factory's from
            // bits 10-12 to bits 4-6, matching their positions as first and second arguments.
            CoroutineScopeHolder myThemeScope = MaterialStateHelper.rememberState(scope, factory, composerImpl, (i >> 6) & 0x7e);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The index, and the derived state built from it, have no keys, so they are
                // created on first composition and kept for as long as this call stays in the
                // composition.
                remembered = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(remembered);
            }
            final MutableIntState index = (MutableIntState) remembered;
            Object rememberedError = composerImpl.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SnapshotStateFactory.derivedStateOf(new ScopeFunction(index, (byte) 2));
                composerImpl.updateRememberedValue(rememberedError);
            }
            final AnimatedFloat hasLoadError = (AnimatedFloat) rememberedError;
            boolean scopeChanged = composerImpl.changedInstance(myThemeScope);
            Object disposeEffect = composerImpl.rememberedValue();
            if (scopeChanged || disposeEffect == empty) {
                disposeEffect = new MultiplexFunction(myThemeScope, index, (byte) 19);
                composerImpl.updateRememberedValue(disposeEffect);
            }
            // The dispose callback is rebuilt when the scope-state instance changes, so it always
            // captures the current scope together with the shared index.
            ComposeRuntimeHelper.disposableEffect(factory, myThemeScope, (Function1) disposeEffect, composerImpl);
            boolean scopeValueChanged = composerImpl.changed(myThemeScope);
            Object rememberedIndex = composerImpl.rememberedValue();
            if (scopeValueChanged || rememberedIndex == empty) {
                // visibleIndex is re-derived when the scope state changes by equality, not only by
                // identity.
                rememberedIndex = SnapshotStateFactory.derivedStateOf(new LazyValue(myThemeScope, (byte) 6));
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            AnimatedFloat visibleIndex = (AnimatedFloat) rememberedIndex;
            // Reading selectedIndex here subscribes the screen to it. The value is then passed as
            // the first key of the loading effect, along with the scope state and factory.
            Integer valueOf = viewModel.selectedIndex.getIntValue();
            boolean h2 = composerImpl.changedInstance(myThemeScope);
            // For viewModel and scope, the instance check runs only when their stability bit is
            // set and the caller has not already reported them changed (32 or 256). The
            // scope-state and factory checks always run, and any true check creates a new load
            // coroutine.
            boolean keysChanged = ((i & 0x70) == 32 || (i & 0x40) != 0 && composerImpl.changedInstance(viewModel)) | h2
                    | composerImpl.changedInstance(factory)
                    | ((i & 0x380) == 256 || (i & 0x200) != 0 && composerImpl.changedInstance(scope));
            Object loadEffect = composerImpl.rememberedValue();

            if (keysChanged || loadEffect == empty) {
                BitmapLoadCoroutine loadCoroutine = new BitmapLoadCoroutine(myThemeScope, viewModel, factory, scope, null);
                composerImpl.updateRememberedValue(loadCoroutine);
                loadEffect = loadCoroutine;
            }
            ComposeRuntimeHelper.launchedEffectWithKeys(valueOf, myThemeScope, factory, (Function2) loadEffect, composerImpl);
            // The current value of the derived load state is provided under ItemHolder.LOCAL to
            // the content lambda. That lambda captures the visible index, scope state, factory,
            // view model and callback.
            ComponentHelper.provide(ItemHolder.LOCAL.provides((ProvidedState) hasLoadError.getValue()),
                    ComposableLambda2.composableLambda(419979169,
                            new ComposeLambda3(visibleIndex, myThemeScope, factory, viewModel, function2), composerImpl),
                    composerImpl, 56);
            // After a full run, the restart lambda receives the empty Modifier instead of the
            // argument; on a skip it keeps the caller's modifier.
            finalBlock = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            finalBlock = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeRestartLambda(finalBlock, viewModel, scope, factory, function2, parameterBaseIndex, (byte) 10));
        }
    }

}
