package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;
import android.text.TextUtils;

import com.ralbenex.album.GalleryActivity;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.input.pointer.HistoricalChange;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class GalleryComposeUtils {

    public static final ComposeFactory FACTORY = new ComposeFactory(new FactoryProvider2((byte) 15));

    public static final void SearchContent(Modifier modifier, int mode, SearchScaffoldState scaffoldState,
            ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1450781983);
        // Parameter slot i takes the three bits starting at bit 3i+1. For slot 1, 16 means
        // unchanged and 32 changed; the constant 6 fills slot 0 so modifier is never compared.
        int dirty = changed | 6 | (composerImpl.changed(mode) ? 32 : 16) | (composerImpl.changed(scaffoldState) ? 256 : 128);
        // The body runs when bit 0 forces it or when any checked slot is not marked unchanged;
        // 0x492 is the pattern where every slot reads unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (mode == 1) {
                composerImpl.startReplaceGroup(-9595194);
                content.invoke(Boolean.TRUE, composerImpl, Integer.valueOf(54));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-9557994);
                SearchScaffolds.SearchScaffold(scaffoldState,
                        ComposeLambdaWrapper.rememberComposableLambda(649934594, new FocusedActionLambda(content, (byte) 3), composerImpl),
                        composerImpl, dirty >> 3 & 0x70 | 0x186);
                composerImpl.endReplaceGroup();
            }
            // The restart block below re-invokes with the empty modifier once the body has run.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier usedModifier = modifier;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls this composable again with the same arguments and the original
            // changed flags.
            endRestartGroup.updateScope(new BlockRegion((byte) 9, mode, changed, usedModifier, scaffoldState, content));
        }
    }

    public static final void BackgroundEditor(MutableState pageState,
            BackgroundController editController,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-519563134);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pageState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is always the empty one, but its slot is still filled so the dirty layout
        // matches the other parameters.
        int modifierBits = changed & 0x30;
        Modifier.Companion modifier = Modifier.Companion;
        if (modifierBits == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(editController) ? 256 : 128) : dirty;
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            Bitmap bitmap = editController.getBitmapHolder().getBitmap();
            // A square bitmap counts as landscape, because equal sides pass the >= test.
            boolean landscape = bitmap.getWidth() >= bitmap.getHeight();
            int controllerBits = dirty2 & 0x380;
            // A caller flag of 256 forces a rebuild; otherwise the controller is compared by
            // instance.
            int controllerChanged = controllerBits != 256 && !composerImpl.changedInstance(editController) ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (controllerChanged != 0 || remembered == empty) {
                remembered = new ActionFunction(editController, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 loaderFactory = (Function1) remembered;
            if ((2 & 1) != 0) {
                landscape = true;
            }
            if ((1 & 4) != 0) {
                Object rememberedFactory = composerImpl.rememberedValue();
                if (rememberedFactory == empty) {
                    rememberedFactory = new SwitchFunction5((byte) 7);
                    composerImpl.updateRememberedValue(rememberedFactory);
                }
                loaderFactory = (Function1) rememberedFactory;
            }
            Context context = (Context) composerImpl.consume(CompositionLocals2.LocalContext);
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ComposeRuntimeHelper.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope rememberCoroutineScope = (CoroutineScope) rememberedScope;
            boolean inspectionMode = (Boolean) composerImpl.consume(InspectionLocals.LocalInspectionMode);
            Object rememberedState = composerImpl.rememberedValue();
            // The editor state is built only on the first composition. Later changes to landscape,
            // context or the loader factory do not rebuild it, since this key has no change check.
            if (rememberedState == empty) {
                BackgroundLoader loader;
                // In inspection mode a loader with a default decoder is used. Otherwise the
                // factory result is used, and a null result falls back to a loader on the
                // remembered scope.
                if (inspectionMode) {
                    loader = new BackgroundLoader(context, rememberCoroutineScope, new DefaultDecoder((byte) 0));
                } else {
                    loader = (BackgroundLoader) loaderFactory.invoke(context);
                    if (loader == null) {
                        loader = new BackgroundLoader(context, rememberCoroutineScope);
                    }
                }
                rememberedState = new BackgroundEditorState(context, landscape, loader);
                composerImpl.updateRememberedValue(rememberedState);
            }
            BackgroundEditorState backgroundEditorState = (BackgroundEditorState) rememberedState;
            Object rememberedScope2 = composerImpl.rememberedValue();
            if (rememberedScope2 == empty) {
                rememberedScope2 = ComposeRuntimeHelper.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope2);
            }
            CoroutineScope scope2 = (CoroutineScope) rememberedScope2;
            // The effect is rebuilt when the editor state, the second scope or the controller
            // changes; 256 in the controller slot means the caller already reported it changed.
            boolean effectChanged = composerImpl.changedInstance(backgroundEditorState) | composerImpl.changedInstance(scope2)
                    | (controllerBits == 256 || composerImpl.changedInstance(editController));
            Object projectState = composerImpl.rememberedValue();
            if (effectChanged || projectState == empty) {
                projectState = new SwitchFunction3(backgroundEditorState, scope2, editController, (byte) 7);
                composerImpl.updateRememberedValue(projectState);
            }
            Function1 effect = (Function1) projectState;
            ComposeRuntimeHelper.rememberSingle(editController, effect, composerImpl);
            SearchScaffoldState loaderState = backgroundEditorState.loader;
            Boolean hasItems = !((List) ((ValueHolder) loaderState.itemSource.snapshot().asState()).getValue()).isEmpty();
            boolean loaderChanged = composerImpl.changed(loaderState);
            Object loadedKey = composerImpl.rememberedValue();
            if (loaderChanged || loadedKey == empty) {
                loadedKey = new RetouchSuspendTask(loaderState, null, (byte) 24);
                composerImpl.updateRememberedValue(loadedKey);
            }
            // The bottom padding is 200 while the produced flag is true and 340 otherwise;
            // hasItems is passed as the value it starts from.
            InsetsPadding keyboardPadding = ((Boolean) Decoder2.rememberValue(composerImpl, (Function2) loadedKey, hasItems).getValue()).booleanValue()
                    ? new InsetsPadding(200.0F)
                    : new InsetsPadding(340.0F);
            // (dirty2 & 0xe) == 4 means the caller reported pageState as changed, which rebuilds
            // the derived percent state.
            int pageChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
            Object pager = composerImpl.rememberedValue();
            if (pageChanged != 0 || pager == empty) {
                // derivedStateOf recomputes only when the states read inside it change, not on
                // every recomposition.
                pager = Snapshots.derivedStateOf(new PagerStateUpdateTask(pageState, backgroundEditorState, (byte) 26));
                composerImpl.updateRememberedValue(pager);
            }
            AnimatedFloat percentState = (AnimatedFloat) pager;
            SaveableStateHolder stableHolder = ComposeSlotUtils.rememberCachedState(composerImpl);
            boolean visible;
            // The container is hidden only when the loader is visible, the panel is shown and the
            // page is not 1. For example, page 0 hides it and page 1 shows it; if either flag is
            // false it always shows.
            if ((Boolean) backgroundEditorState.loader.visible.getValue() && (Boolean) backgroundEditorState.panelShown.getValue()) {
                int page = ((Number) pageState.getValue()).intValue();
                visible = true;
                if (page != 1) {
                    visible = false;
                }
            } else {
                visible = true;
            }
            ModalContainers.ModalContainer(visible, modifier, Dimension.fromDefault(null, 3), Dimension.fromSpacing(null, 3), null,
                    ComposeLambdaWrapper.rememberComposableLambda(-1540387158,
                            new BackgroundContentLambda(stableHolder, percentState, backgroundEditorState, pageState, keyboardPadding, (byte) 1),
                            composerImpl),
                    composerImpl, dirty2 & 0x70 | 0x30d80, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BackgroundUpdate(pageState, editController, changed));
        }
    }

    public static final void BackgroundPane(BackgroundEditorState state, int orientation, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1788940614);
        int dirty = (composerImpl.changedInstance(state) ? 32 : 16) | changed | (composerImpl.changed(orientation) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Only orientation 1 counts as landscape; any other value uses the stacked layout.
            boolean landscape = orientation == 1;
            SaveableStateHolder listState = ComposeSlotUtils.rememberCachedState(composerImpl);
            // Landscape puts the items row above a full-height scaffold; otherwise
            // BackgroundLayout puts the scaffold first and the items row at the bottom.
            if (landscape) {
                composerImpl.startReplaceGroup(-1919024654);
                BackgroundPage(FloatRange.fillMaxHeight(Modifier.Companion, 1.0F), state, listState, composerImpl, dirty & 0x70 | 0x40);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1918850527);
                BackgroundLayout(state, listState, composerImpl, dirty & 0x70 | 0x46);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BackgroundPaneUpdate(state, orientation, changed));
        }
    }

    public static final void BackgroundScaffold(Modifier modifier,
            BackgroundEditorState state,
            Selectable2 listState,
            boolean landscape,
            Modifier primaryModifier,
            Modifier secondaryModifier,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(183246787);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 tells that the caller treats state as stable, so it is compared by
            // instance; otherwise equality is used.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(listState) : composerImpl.changedInstance(listState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(landscape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(primaryModifier) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composerImpl.changed(secondaryModifier) ? 131072 : 65536) : dirty;
        // 74898 (0x12492) is the pattern where all six parameter slots read unchanged and bit 0 is
        // clear; only then is the body skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            ForegroundSelector.selectForegroundSelected(state.selectedOption.getIntValue(), modifier, null, null, null, null,
                    ComposeLambdaWrapper.rememberComposableLambda(-1403531719,
                            new ScaffoldContentLambda(listState, landscape, state, primaryModifier, secondaryModifier), composerImpl),
                    composerImpl, dirty2 << 3 & 0x70 | 0x180000, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScaffoldUpdate(modifier, state, listState, landscape, primaryModifier, secondaryModifier, changed, (byte) 1));
        }
    }

    public static final void BackgroundOption(Modifier modifier,
            boolean enabled,
            boolean selected,
            OptionColors colors,
            int icon,
            int selectedIcon,
            Alignment2 contentPadding,
            String text,
            Function0 onClick,
            Composer composer,
            int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(88869353);
        int dirty = changed | 0x30 | (composerImpl.changed(selected) ? 256 : 128) | 0x400 | (composerImpl.changed(icon) ? 16384 : 8192);
        int selectedIconBits;
        // Bit 0x20 of defaults means selectedIcon was not supplied; its slot is then treated as
        // unchanged, because the value is replaced by icon further down.
        if ((defaults & 0x20) == 0 && composerImpl.changed(selectedIcon)) {
            selectedIconBits = 131072;
        } else {
            selectedIconBits = 65536;
        }
        int dirty2 = dirty | selectedIconBits | 0x180000 | (composerImpl.changed(text) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onClick) ? 67108864 : 33554432);
        OptionColors usedColors;
        Alignment2 usedPadding;
        if (composerImpl.shouldExecute((0x2492493 & dirty2) != 38347922, dirty2 & 1)) {
            composerImpl.startDefaults();
            int dirty3;
            // Bit 0 of changed set with valid defaults means the caller already resolved the
            // defaults, so the values passed in are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The colors slot (0x1c00) is cleared because colors may now hold a computed
                // value; 0x71c00 also clears the selectedIcon slot when that was defaulted.
                dirty3 = dirty2 & ~0x1c00;
                if ((defaults & 0x20) != 0) {
                    dirty3 = dirty2 & ~0x71c00;
                }
                usedColors = colors;
                usedPadding = contentPadding;
            } else {
                usedColors = OptionButtonDefaults.colors(4, Palette.NEUTRAL,
                        selected ? OptionButtonDefaults.SELECTED_CONTAINER : OptionButtonDefaults.UNSELECTED_CONTAINER);
                dirty3 = dirty2 & ~0x1c00;
                if ((defaults & 0x20) != 0) {
                    dirty3 = dirty2 & ~0x71c00;
                    // Without an explicit selected icon the regular icon is used
                    selectedIcon = icon;
                }
                usedPadding = PaddingModifiers.paddingValues(3, 0.0F, 0.0F);
                enabled = true;
            }
            composerImpl.endDefaults();
            ComposableLambda label = ComposeLambdaWrapper.rememberComposableLambda(1313963481,
                    new OptionLabelLambda(icon, selectedIcon, text, selected), composerImpl);
            OptionButtons.OptionButton(onClick, modifier, enabled, Shapes2.DEFAULT, usedColors, null, null, usedPadding, label, composerImpl,
                    dirty3 >> 24 & 0xe | 0x30c00db0, 352);
        } else {
            composerImpl.skipToGroupEnd();
            usedColors = colors;
            usedPadding = contentPadding;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BackgroundOptionBlock(modifier, enabled, selected, usedColors, icon, selectedIcon, usedPadding, text,
                    onClick, changed, defaults));
        }
    }

    public static final void BackgroundPage(Modifier modifier,
            BackgroundEditorState state,
            Selectable2 listState,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-339895933);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0
                ? dirty | (((changed & 0x200) == 0 ? composerImpl.changed(listState) : composerImpl.changedInstance(listState)) ? 256 : 128)
                : dirty;
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materializeModifier(composerImpl, modifier);
            // The node is created on first insertion and reused afterwards; the setters that
            // follow must run after createNode or useNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Updaters.syncCompositeKeyHash(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            int stateBits = dirty2 & 0x70;
            // 0x40 marks state as stable, so BackgroundItems compares it by instance.
            BackgroundItems(null, state, composerImpl, 0x40 | stateBits);
            Dividers.HorizontalDivider(null, 0.0F, ColorUtils2.colorFromInt(436207616), composerImpl, 384, 3);
            Modifier scaffoldModifier = FloatRange.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            Modifier.Companion base = Modifier.Companion;
            BackgroundScaffold(scaffoldModifier, state, listState, true, FloatRange.fillMaxHeight(base, 1.0F),
                    FloatRange.fillMaxHeight(base, 1.0F), composerImpl, dirty2 & 0x380 | (0x36c40 | stateBits));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BlockRegion(modifier, state, listState, changed, (byte) 8));
        }
    }

    public static final void BackgroundItems(Modifier modifier, BackgroundEditorState editorState, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1965357111);
        int dirty = changed | 6;
        int dirty2 = (changed & 0x30) == 0
                ? dirty | (((changed & 0x40) == 0 ? composerImpl.changed(editorState) : composerImpl.changedInstance(editorState)) ? 32 : 16)
                : dirty;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            Activity activity = (Activity) composerImpl.consume(CompositionLocals4.LocalActivity);
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = FloatRange.height(PaddingModifiers.padding(
                    Backgrounds.background(FloatRange.fillMaxWidth(base, 1.0F), ColorUtils2.colorFromLong(3875536895L), Shapes2.DEFAULT),
                    0.0F, 0.0F, 0.0F, 22.0F, 7), 68.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composerImpl, setKeyHash, keyHashValue);
            Updaters.syncCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composerImpl, setModifier, materialized);
            int stateBits = dirty2 & 0x70;
            int stateChanged = stateBits != 32 && ((dirty2 & 0x40) == 0 || !composerImpl.changedInstance(editorState)) ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged != 0 || remembered == empty) {
                remembered = new BackgroundItemsAction(editorState, (byte) 0);
                composerImpl.updateRememberedValue(remembered);
            }
            IconButtons.IconButton((Function0) remembered, PaddingModifiers.paddingSymmetric(base, 12.0F, 0.0F, 2).then(new PlainModifierElement()),
                    false, IconButtonDefaults2.colors(0L, ColorUtils2.colorFromLong(4282336597L), 0L, composerImpl, 13),
                    null, IconContents.DEFAULT, composerImpl, 1572864, 52);
            long dividerColor = ColorUtils2.colorFromInt(437196586);
            Dividers.VerticalDivider(FloatRange.height(base, 34.0F).then(new PlainModifierElement()), 0.0F, dividerColor, composerImpl, 384, 2);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE.
            WeightModifier weighted = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            MeasurePolicy itemsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), centerVertically, composerImpl, 6);
            int itemsKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap itemsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier itemsMaterialized = ComposedModifiers.materializeModifier(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, itemsPolicy);
            Updaters.set(composerImpl, setLocals, itemsLocalMap);
            LayoutHelpers.setCompositeKeyHash(itemsKeyHash, composerImpl, setKeyHash, composerImpl);
            Updaters.set(composerImpl, setModifier, itemsMaterialized);
            composerImpl.startReplaceGroup(-335769163);
            // Every option gets its own remembered click action, rebuilt when the state, the
            // activity or that item changes.
            for (BackgroundOptionItem item : (List<BackgroundOptionItem>) editorState.options) {
                Modifier itemModifier = PaddingModifiers.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                // An option is shown selected when its id equals the state's selected option
                // value.
                boolean selected = editorState.selectedOption.getIntValue() == item.id;
                int icon = item.icon;
                int selectedIcon = item.selectedIcon;
                String label = Resources2.stringResource(composerImpl, item.label);
                boolean clickChanged = (stateBits == 32 || (dirty2 & 0x40) != 0 && composerImpl.changedInstance(editorState))
                        | composerImpl.changedInstance(activity) | composerImpl.changedInstance(item);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new OptionClickAction(editorState, activity, item, (byte) 5);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                // Defaults mask 74 sets bits 1, 3 and 6, so enabled, colors and contentPadding
                // take their defaults; the false passed for enabled is replaced by true. Bit 5
                // (0x20) is clear, so each item's own selectedIcon is kept.
                BackgroundOption(itemModifier, false, selected, null, icon, selectedIcon, null, label, (Function0) rememberedClick, composerImpl, 6, 74);
            }
            // Closes the option replace group and both row nodes opened above.
            ComposeGroups.endAll(composerImpl, false, true, true);
            usedModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HotSearchScopeUpdate(usedModifier, editorState, changed, (byte) 9));
        }
    }

    public static final void BackgroundLayout(BackgroundEditorState state, Selectable2 selectable, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(684479367);
        Modifier.Companion base = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(base) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(selectable) : composerImpl.changedInstance(selectable)) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Updaters.syncCompositeKeyHash(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier scaffoldModifier = FloatRange.fillMaxWidth(base, 1.0F);
            Modifier primaryModifier = FloatRange.fillMaxWidth(base, 1.0F);
            Modifier secondaryModifier = FloatRange.height(FloatRange.fillMaxWidth(base, 1.0F), 200.0F);
            int stateBits = dirty & 0x70;
            BackgroundScaffold(scaffoldModifier, state, selectable, false, primaryModifier, secondaryModifier, composerImpl,
                    0x36c46 | stateBits | dirty & 0x380);
            Dividers.HorizontalDivider(null, 0.0F, ColorUtils2.colorFromInt(436207616), composerImpl, 384, 3);
            BackgroundItems(null, state, composerImpl, 0x40 | stateBits);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HotSearchScopeUpdate(state, selectable, changed));
        }
    }

    /**
     * Feeds a pointer change and its history into the velocity tracker, resetting it on
     * press and after a pause longer than 40 ms before release.
     */
    public static final void trackPointerChange(PointerVelocityTracker tracker, PointerChange change) {
        VelocityTracker2D velocityTracker = (VelocityTracker2D) tracker.velocityTracker;
        AxisVelocityTracker yAxisTracker = (AxisVelocityTracker) velocityTracker.yAxisTracker;
        AxisVelocityTracker xAxisTracker = (AxisVelocityTracker) velocityTracker.xAxisTracker;
        boolean down = PointerChanges.changedToDown(change);
        long uptime = change.uptimeMillis;
        // A new press clears both axes and the last time, so samples from an earlier gesture never
        // mix into this one.
        if (down) {
            ArrayUtils.fill(null, xAxisTracker.samples);
            xAxisTracker.index = 0;
            ArrayUtils.fill(null, yAxisTracker.samples);
            yAxisTracker.index = 0;
            velocityTracker.lastTime = 0L;
        }
        // Releases add no position; only moves (historical samples first, then the current one)
        // feed the tracker, in time order.
        if (!PointerChanges.changedToUp(change)) {
            List historical = change.getHistorical();
            int size = historical.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange historicalChange = (HistoricalChange) historical.get(i);
                velocityTracker.addPosition(historicalChange.uptimeMillis, Offsets.add(historicalChange.position, 0L));
            }
            velocityTracker.addPosition(uptime, Offsets.add(change.position, 0L));
        }
        // On release, if more than 40 ms passed since the last sample, the history is cleared so a
        // pointer that paused before lifting reports no fling. For example, a last move at 1000
        // and release at 1050 clears it; a release at 1030 keeps it.
        if (PointerChanges.changedToUp(change) && uptime - velocityTracker.lastTime > 40L) {
            ArrayUtils.fill(null, xAxisTracker.samples);
            xAxisTracker.index = 0;
            ArrayUtils.fill(null, yAxisTracker.samples);
            yAxisTracker.index = 0;
            velocityTracker.lastTime = 0L;
        }
        // Updated on every change, so the 40 ms test always measures against the previous event.
        velocityTracker.lastTime = uptime;
    }

    /**
     * Iterates over values.length, so other must be at least as long as values.
     */
    public static final float dot(float[] values, float[] other) {
        int length = values.length;
        float dot = 0.0F;
        for (int i = 0; i < length; i++) {
            dot += values[i] * other[i];
        }
        return dot;
    }

    /**
     * For example, ("scale", true) gives "land_scale" and ("scale", false) gives "port_scale".
     */
    public static final String orientationKey(String key, boolean isLandscape) {
        return (isLandscape ? "land_" : "port_").concat(key);
    }

    /**
     * Tries three sources in turn: /proc cmdline, the running process list, then reflection.
     * Returns an empty string if all of them fail.
     */
    public static String getProcessName() {
        String str = "";
        String readLine;
        try {
            final File file = new File("/proc/" + Process.myPid() + "/cmdline");
            final BufferedReader fileReader = new BufferedReader(new FileReader(file));
            // cmdline holds arguments separated by NUL characters. trim removes the trailing NULs,
            // because String.trim strips every char up to U+0020. A null line throws and is caught
            // as an empty result.
            readLine = fileReader.readLine().trim();
            fileReader.close();
        } catch (Exception e) {
            e.printStackTrace();
            readLine = "";
        }
        if (!TextUtils.isEmpty(readLine)) {
            return readLine;
        }
        String processName = "";
        try {
            ActivityManager activityManager = (ActivityManager) AppContextHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                    final int myPid = Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                        // Only the entry whose pid equals this process and that has a non-null
                        // name is taken; the first match wins.
                        if (info.pid == myPid && info.processName != null) {
                            processName = info.processName;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e3) {
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // Any failure in the reflective lookup is caught and leaves the empty string as the
        // result.
        try {
            final Application application = AppContextHolder.getApplication();
            final Field loadedApkField = application.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            final Object loadedApk = loadedApkField.get(application);
            final Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            final Object activityThread = activityThreadField.get(loadedApk);
            str = (String) activityThread.getClass().getDeclaredMethod("getProcessName", new Class[0]).invoke(activityThread, new Object[0]);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return str;
    }

    /**
     * The decision is made once and stored in GalleryActivity.jumpSubscriptionState; later calls
     * return the stored answer without reading storage again.
     */
    public static boolean isJumpSubscription() {
        LogUtils.debug("isJumpSubscription", GalleryActivity.jumpSubscriptionState);
        int state = GalleryActivity.jumpSubscriptionState;
        // 0 means not decided yet; 1 jumps to the subscription page, -1 does not
        if (state == 0) {
            // VIP users never jump.
            if (!VipManager.INSTANCE.getVipInfo().isVip()) {
                BeanStorage storage = BeanStorage.instance;
                if ((Boolean) BeanStorage.galleryJumpSubscription.getValue(storage, BeanStorage.delegatedProperties[54])) {
                    LogUtils.debug("isJumpSubscription", "true");
                    MMKV mmkv = BeanStorage.mmkv;
                    Boolean matched = null;
                    String codesJson = mmkv.getString("GALLERY_JUMP_SUBSCRIPTION_COUNTRY_CODES", null);
                    List countryCodes;
                    // A missing, empty or unparsable code list leaves countryCodes null, which
                    // later yields -1.
                    if (codesJson != null && codesJson.length() != 0) {
                        try {
                            ConcurrentHashMap cache = JsonUtil.cache;
                            ParameterizedTypeToken typeToken = ParameterizedTypeToken.of(List.class, String.class);
                            countryCodes = (List) JsonUtil.getGson().fromJson(codesJson, typeToken);
                        } catch (Exception exception) {
                            countryCodes = null;
                        }
                    } else {
                        countryCodes = null;
                    }
                    LogUtils.debug("isJumpSubscription", countryCodes);
                    // The network country is preferred; the locale country is used only when the
                    // network value is null or empty.
                    String country = AdConfigHelper.getNetworkCountryIso2(AppContextHolder.getApplication());
                    if (country == null || country.length() == 0) {
                        country = Locale.getDefault().getCountry();
                    }
                    if (countryCodes != null) {
                        int size = countryCodes.size();
                        boolean found = false;
                        for (int i = 0; i < size; i++) {
                            // Country codes match ignoring case. An empty list sets matched to
                            // false, so the result is -1 either way.
                            if (StringsKt.equals((String) countryCodes.get(i), country, true)) {
                                found = true;
                                break;
                            }
                        }
                        matched = found;
                    }
                    if (FeatureFlags2.isDebugMode()) {
                        Object[] values = new Object[4];
                        Application application = AppContextHolder.getApplication();
                        values[0] = AdConfigHelper.getNetworkCountryIso2(application);
                        values[1] = Locale.getDefault().getCountry();
                        values[2] = matched;
                        values[3] = countryCodes;
                        LogUtils.error(values);
                    }
                    // Only an explicit match jumps; both false and null (no list) resolve to -1.
                    if (Boolean.TRUE.equals(matched)) {
                        state = 1;
                    } else {
                        state = -1;
                    }
                } else {
                    LogUtils.debug("isJumpSubscription", "false");
                    state = -1;
                }
            } else {
                state = -1;
            }
            GalleryActivity.jumpSubscriptionState = state;
        }
        return state == 1;
    }

    /**
     * Least-squares polynomial fit of degree at most 2 using a QR decomposition
     * (Gram-Schmidt); the coefficients are written to {@code coefficients}.
     */
    public static final void solvePolynomialFit(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // A sample count of zero is reported as an illegal argument.
        if (sampleCount == 0) {
            FailuresKt.failIllegalArgument("At least one point must be provided");
        }
        // The degree is capped at sampleCount - 1. For example, 2 samples fit a line (degree 1), 1
        // sample a constant, 3 or more a quadratic.
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int n = degree + 1;
        float[][] powers = new float[n][];
        for (int i = 0; i < n; i++) {
            powers[i] = new float[sampleCount];
        }
        // powers[i][h] holds x[h] to the power i, so column 0 is all ones.
        for (int h = 0; h < sampleCount; h++) {
            powers[0][h] = 1.0F;
            for (int i = 1; i < n; i++) {
                float value = powers[i - 1][h] * x[h];
                powers[i][h] = value;
            }
        }
        float[][] q = new float[n][];
        for (int i = 0; i < n; i++) {
            q[i] = new float[sampleCount];
        }
        float[][] r = new float[n][];
        for (int i = 0; i < n; i++) {
            r[i] = new float[n];
        }
        for (int j = 0; j < n; j++) {
            float[] qj = q[j];
            ArrayUtils.copyInto(powers[j], 0, qj, 0, sampleCount);
            // Gram-Schmidt: subtract the projection on every earlier orthonormal column before
            // normalizing.
            for (int i = 0; i < j; i++) {
                float[] qi = q[i];
                float projection = dot(qj, qi);
                for (int h = 0; h < sampleCount; h++) {
                    qj[h] -= qi[h] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qj, qj));
            // The norm is clamped to 1e-6 so dependent columns, such as all x equal, do not divide
            // by zero.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int h = 0; h < sampleCount; h++) {
                qj[h] *= inverseNorm;
            }
            float[] rj = r[j];
            for (int i = 0; i < n; i++) {
                // Row j of r holds dot(q_j, column i) for i >= j, giving the upper triangular
                // factor of powers = q r.
                rj[i] = i < j ? 0.0F : dot(qj, powers[i]);
            }
        }
        // Back substitution on the upper triangular matrix r
        for (int j = degree; -1 < j; j--) {
            // x and y need at least sampleCount entries, and coefficients at least degree + 1;
            // coefficients[i] is the factor of x to the power i.
            float value = dot(q[j], y);
            float[] rj = r[j];
            int next = j + 1;
            if (next <= degree) {
                int i = degree;
                while (true) {
                    // Subtracts the terms of the already solved higher coefficients, walking from
                    // degree down to j + 1.
                    value -= rj[i] * coefficients[i];
                    if (i == next) {
                        break;
                    }
                    i--;
                }
            }
            coefficients[j] = value / rj[j];
        }
    }
}
