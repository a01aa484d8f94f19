package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutHelper;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeCropScreens {
    public static final BooleanPreferenceKey accessibilityClassName;
    public static final BooleanPreferenceKey testTagsAsResourceId;
    public static final BooleanPreferenceKey credentialRequest;

    static {
        BooleanPreferenceKey it = new BooleanPreferenceKey("TestTagsAsResourceId", false, new FilterAdjustFunction((byte) 1));
        testTagsAsResourceId = it;
        EffectConfig classNameConfig = new EffectConfig((byte) 23);
        accessibilityClassName = new BooleanPreferenceKey("AccessibilityClassName", true, classNameConfig);
        BooleanPreferenceKey it2 = new BooleanPreferenceKey("CredentialRequest", false, new FilterAdjustFunction((byte) 2));
        credentialRequest = it2;
    }

    public static final void CropOrientationLayout(Modifier modifier, CropController controller, int orientation, long backgroundColor, Composer composer, int changed) {
        controller.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-222684632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(controller) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(orientation) ? 256 : 128;
        }
        dirty |= 0xc00;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            backgroundColor = ArgbColors.of(3875536895L);
            SaveableStateHolder saveableStateHolder = ComposeSlotUtils.rememberCachedState(composerImpl);
            if (orientation == 1) {
                composerImpl.startReplaceGroup(1726924763);
                saveableStateHolder.SaveableStateProvider("LandscapeCrop", AppUtils.rememberComposableLambda(-162006962, new CropScreenLambda(modifier, controller, backgroundColor, (byte) 2), composerImpl), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1727183613);
                saveableStateHolder.SaveableStateProvider("PortraitCrop", AppUtils.rememberComposableLambda(1199105253, new CropScreenLambda(modifier, controller, backgroundColor, (byte) 3), composerImpl), composerImpl, 54);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OrientationLayoutLambda(modifier, controller, orientation, backgroundColor, changed));
        }
    }

    public static final void ImageCropContent(Modifier modifier, CropController controller, long backgroundColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(939175454);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(controller) ? 32 : 16) | (composerImpl.changed(backgroundColor) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composerImpl.consume(CompositionLocals2.localContext);
            Modifier columnModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            BoxShape rectangle = HashUtils.rectangleShape;
            Modifier emptyModifier = Modifier.Companion;
            Modifier innerModifier = SearchColors.inset(BackgroundModifier.background(emptyModifier, backgroundColor, rectangle));
            ColumnMeasurePolicy2 innerPolicy = ThemeDefaults2.remember(top, start, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, innerLocalMap);
            NodeUpdates.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, innerMaterialized);
            boolean canReset = controller.getCanReset();
            Modifier barModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            ComposableLambda barContent = AppUtils.rememberComposableLambda(2029438946, new ContentRenderer3(controller, (byte) 1), composerImpl);
            MatrixRectMath.actionBar(SearchColors.instance, canReset, barModifier, null, null, null, barContent, composerImpl, 1573254, 28);
            GridScrollState gridState = GridScrollStates.remember(composerImpl);
            Object scopeValue = composerImpl.rememberedValue();
            SentinelValue empty = ComposerSentinels.empty;
            if (scopeValue == empty) {
                scopeValue = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope toolsListContainer = (CoroutineScope) scopeValue;
            GridBase containerShape = new GridBase(65.0F);
            Insets2 toolsContainerPadding = new Insets2(8.0F, 8.0F, 8.0F, 8.0F);
            Modifier gridModifier = SearchColors.inset(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F));
            boolean invalid = ((dirty & 0x70) == 32) | composerImpl.changedInstance(context) | composerImpl.changedInstance(toolsListContainer);
            Object onItem = composerImpl.rememberedValue();
            if (invalid || onItem == empty) {
                onItem = new SwitchFunction3(controller, context, toolsListContainer, (byte) 22);
                composerImpl.updateRememberedValue(onItem);
            }
            ViewNameResolver.lazyGrid(containerShape, gridModifier, gridState, toolsContainerPadding, null, null, null, false, null, (Function1) onItem, composerImpl, 3072, 0, 1008);
            composerImpl.endNode();
            LayoutHelper.PageIndicatorBar(null, controller.transformState, null, composerImpl, 0, 5);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CropScreenLambda(modifier, controller, backgroundColor, changed, (byte) 0));
        }
    }

    public static final void CropContent(Modifier modifier, CropController controller, long backgroundColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1850720298);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(controller) ? 32 : 16) | (composerImpl.changed(backgroundColor) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            DensityConverter density = (DensityConverter) composerImpl.consume(ImeConstants.localDensity);
            controller.getClass();
            density.getClass();
            controller.density = density.getDensity();
            controller.fontScale = density.getFontScale();
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            Context context = (Context) composerImpl.consume(CompositionLocals2.localContext);
            AngleSliderDragState transformState = controller.transformState;
            long indicatorColor = ArgbColors.of(4294704123L);
            Modifier emptyModifier = Modifier.Companion;
            BoxShape rectangle = HashUtils.rectangleShape;
            LayoutHelper.PageIndicatorBar(BackgroundModifier.background(emptyModifier, indicatorColor, rectangle), transformState, null, composerImpl, 6, 4);
            Modifier innerModifier = PaddingModifiers.padding(BackgroundModifier.background(emptyModifier, backgroundColor, rectangle), 0.0F, 0.0F, 0.0F, 26.0F, 7);
            ColumnMeasurePolicy2 innerPolicy = ThemeDefaults2.remember(top, start, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, innerLocalMap);
            NodeUpdates.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, innerMaterialized);
            boolean canReset = controller.getCanReset();
            Modifier barModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            ComposableLambda barContent = AppUtils.rememberComposableLambda(-330867226, new ContentRenderer3(controller, (byte) 0), composerImpl);
            MatrixRectMath.actionBar(SearchColors.instance, canReset, barModifier, null, null, null, barContent, composerImpl, 1573254, 28);
            AlbumSelectionState selectionState = DefaultAlignment.rememberState(0, 0, composerImpl, 0, 3);
            Object scopeValue = composerImpl.rememberedValue();
            SentinelValue empty = ComposerSentinels.empty;
            if (scopeValue == empty) {
                scopeValue = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope toolsListContainer = (CoroutineScope) scopeValue;
            PaddingValues toolsContainerPadding = PaddingModifiers.paddingValues(2, 8.0F, 0.0F);
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 68.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            boolean controllerChanged = (dirty & 0x70) == 32;
            boolean invalid = composerImpl.changedInstance(context) | controllerChanged | composerImpl.changedInstance(toolsListContainer) | composerImpl.changed(selectionState);
            Object onItem = composerImpl.rememberedValue();
            if (invalid || onItem == empty) {
                onItem = new DispatchLambda9(controller, context, toolsListContainer, selectionState);
                composerImpl.updateRememberedValue(onItem);
            }
            RowLists.lazyRow(rowModifier, selectionState, toolsContainerPadding, null, centerVertically, null, false, null, (Function1) onItem, composerImpl, 196998, 472);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CropScreenLambda(modifier, controller, backgroundColor, changed, (byte) 1));
        }
    }

    public static final void LifecycleObserverHost(Boolean enabled, Object key, LifecycleHolder owner, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                owner = (LifecycleHolder) composerImpl.consume(DefaultSettings2.DEFAULT);
            }
            int defaultsDirty = dirty & ~0x380;
            composerImpl.endDefaults();
            boolean invalid = composerImpl.changed(enabled) | composerImpl.changed(key) | composerImpl.changed(owner);
            Object state = composerImpl.rememberedValue();
            if (invalid || state == ComposerSentinels.empty) {
                state = new LifecycleEventState(owner.getLifecycle());
                composerImpl.updateRememberedValue(state);
            }
            ObserveLifecycle(owner, (LifecycleEventState) state, onEvent, composerImpl, defaultsDirty >> 3 & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        LifecycleHolder lifecycleHolder = owner;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda6((byte) 9, changed, enabled, key, lifecycleHolder, onEvent));
        }
    }

    public static final void ObserveLifecycle(LifecycleHolder owner, LifecycleEventState state, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(owner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean invalid = composerImpl.changedInstance(state) | ((dirty & 0x380) == 256) | composerImpl.changedInstance(owner);
            Object observer = composerImpl.rememberedValue();
            if (invalid || observer == ComposerSentinels.empty) {
                observer = new SwitchLambda2(owner, state, onEvent, (byte) 16);
                composerImpl.updateRememberedValue(observer);
            }
            RuntimeUtils.rememberPair(owner, state, (Function1) observer, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ObserveLifecycleLambda(owner, state, onEvent, changed, (byte) 1));
        }
    }

    public static final void ItemList(Modifier modifier, CropController controller, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1149108421);
        int dirty = changed | 6 | (composerImpl.changed(controller) ? 32 : 16);
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(CompositionLocals2.localContext);
            usedModifier = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(usedModifier, 1.0F), 68.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.rowSpacing, centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(2040900211);
            List actions = controller.actions;
            int size = ((Collection) actions).size();
            for (int index = 0; index < size; index++) {
                CropTool tool = (CropTool) actions.get(index);
                boolean selected = tool.kind == 6 ? controller.getUserInputBlocked() : tool == (CropTool) controller.selectedTool.getValue();
                Modifier itemModifier = SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 0.0F, 65.0F, 1);
                String title = tool.getTitle(context);
                int icon = tool.icon;
                boolean invalid = ((dirty & 0x70) == 32) | composerImpl.changedInstance(tool);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == ComposerSentinels.empty) {
                    onClick = new TaskDispatcher2(controller, tool, (byte) 24);
                    composerImpl.updateRememberedValue(onClick);
                }
                ListItem(icon, 0, composerImpl, (Function0) onClick, itemModifier, title, selected);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemListLambda(usedModifier, controller, changed, (byte) 23));
        }
    }

    public static final void ListItem(int icon, int changed, Composer composer, Function0 onClick, Modifier modifier, String title, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1032948641);
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changed(title) ? 256 : 128);
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(selected) ? 2048 : 1024) : dirty) | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            boolean selectedChanged = (dirty2 & 0x1c00) == 2048;
            Object colorsObj = composerImpl.rememberedValue();
            if (selectedChanged || colorsObj == ComposerSentinels.empty) {
                int variant = ColorTokens2.variant;
                long color = selected ? ColorTokens2.selectedColor : ColorTokens2.unselectedColor;
                colorsObj = ColorTokens2.colors(4, PackedColor.Transparent, color);
                composerImpl.updateRememberedValue(colorsObj);
            }
            ItemColors itemColors = (ItemColors) colorsObj;
            Modifier itemModifier = SizeModifiers.height(modifier, 60.0F);
            PaddingValues contentPadding = PaddingModifiers.paddingValues(3, 0.0F, 0.0F);
            ComposableLambda content = AppUtils.rememberComposableLambda(-1812348495, new ListItemContent((byte) 0, icon, title, selected), composerImpl);
            CardButtons.button(onClick, itemModifier, false, HashUtils.rectangleShape, itemColors, null, null, contentPadding, content, composerImpl, dirty2 >> 12 & 0xe | 0x30c00c00, 356);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ListItemLambda(icon, changed, onClick, modifier, title, selected));
        }
    }

    public static final FlowStream produceFlow(Function2 builder) {
        FlowProducer producer = new FlowProducer(builder, null, (byte) 7);
        return Factory3.buffer(new FlowOperator(producer, (byte) 6), -2);
    }

    public static long[] concatLongArrays(long[]... arrays) {
        long total = 0;
        int length = arrays.length;
        for (int index = 0; index < length; index++) {
            long arrayLength = arrays[index].length;
            total += arrayLength;
        }
        int size = (int) total;
        Preconditions4.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == ((long) size));
        long[] result = new long[size];
        int index = 0;
        int position = 0;
        while (index < arrays.length) {
            long[] source = arrays[index];
            int currentLength = source.length;
            System.arraycopy(source, 0, result, position, currentLength);
            position += currentLength;
            index++;
        }
        return result;
    }
}
