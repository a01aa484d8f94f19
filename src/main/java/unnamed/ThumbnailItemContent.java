package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zalnero.removal.R;

import java.io.File;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ThumbnailItemContent implements Job {
    public final byte variant;
    public final List items;
    public final ColorEditorState state;
    public final BitmapListHolder clickHandler;
    public final CoroutineScope scope;
    public final AnimatedFloat selection;

    public ThumbnailItemContent(List items, ColorEditorState state, BitmapListHolder clickHandler, CoroutineScope scope, AnimatedFloat selection, byte variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
        this.clickHandler = clickHandler;
        this.scope = scope;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (variant) {
            case 0:
                return listItemContent((ListItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            default:
                return gridItemContent((GridItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        }
    }

    private Unit listItemContent(ListItemScope itemScope, int index, Composer composer, int changed) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        // Change bitmask: bits 1-2 track the item scope, bits 4-5 track the index
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        boolean shouldRun = (dirty & 0x93) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldCompose(dirty & 1, shouldRun)) {
            AbstractMatcher item = (AbstractMatcher) this.items.get(index);
            composerImpl.startReplaceGroup(-2058269812);
            boolean itemChanged = composerImpl.changed(item);
            Object selectedValue = composerImpl.rememberedValue();
            if (itemChanged || selectedValue == empty) {
                selectedValue = SnapshotStateFactory.derived(new SelectionCheck(item, this.selection, (byte) 0));
                composerImpl.updateRememberedValue(selectedValue);
            }
            AnimatedFloat isSelected = (AnimatedFloat) selectedValue;
            boolean enabled = !(Boolean) isSelected.getValue();
            ColorEditorState state = this.state;
            boolean stateChanged = composerImpl.changedInstance(state) | composerImpl.changedInstance(item);
            BitmapListHolder clickHandler = this.clickHandler;
            boolean handlerChanged = stateChanged | composerImpl.changedInstance(clickHandler);
            CoroutineScope scope = this.scope;
            boolean invalid = handlerChanged | composerImpl.changedInstance(scope);
            Object clickValue = composerImpl.rememberedValue();
            if (invalid || clickValue == empty) {
                clickValue = new ColorOptionClickAction(state, item, clickHandler, scope, (byte) 1);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clickModifier = PurchaseComponentsKt.clickable(modifierCompanion, enabled, null, null, null, onClick, 14);
            Modifier boxModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), 1.0F);
            MeasurePolicy placementPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            CompositionLocals.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), placementPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (item instanceof NoneColorOption) {
                composerImpl.startReplaceGroup(1828961383);
                Painter painter = IconResources.painter(R.drawable.ic_bb_none_color, composerImpl, 0);
                Modifier iconModifier = SizeModifiers.size(modifierCompanion, 30.0F).then(clickModifier);
                TintColorFilter tint;
                if ((Boolean) isSelected.getValue()) {
                    long color = state.tintColor;
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendColorFilters.verify();
                        filter = BlendColorFilters.create(ColorUtils2.toArgb(color), BlendModeMapper.toBlendMode(5));
                    } else {
                        int argb = ColorUtils2.toArgb(color);
                        PorterDuff.Mode mode = BlendModeMapper.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    tint = new TintColorFilter(color, 5, filter);
                } else {
                    tint = null;
                }
                PrimaryTabRowKt.image(painter, null, iconModifier, null, null, 0.0F, tint, composerImpl, Painter.$stable | 0x30, 56);
                composerImpl.endReplaceGroup();
            } else if (item instanceof CustomColorOption) {
                composerImpl.startReplaceGroup(1829484942);
                PrimaryTabRowKt.image(IconResources.painter(((Boolean) isSelected.getValue()).booleanValue()
                        ? R.drawable.ic_bb_custom_color_select : R.drawable.ic_bb_custom_color_unselect, composerImpl,
                        0), null, SizeModifiers.size(modifierCompanion, 40.0F).then(clickModifier), null, null, 0.0F, null, composerImpl, Painter.$stable | 0x30,
                        120);
                composerImpl.endReplaceGroup();
            } else {
                if (!(item instanceof ImageColorOption)) {
                    composerImpl.startReplaceGroup(890283190);
                    composerImpl.endReplaceGroup();
                    Errors.unreachable();
                    return null;
                }
                composerImpl.startReplaceGroup(1830016282);
                ImageColorOption option = (ImageColorOption) item;
                File previewFile = (File) option.preview((Bitmap) state.source.bitmap.getValue(), composerImpl).getValue();
                String label = (String) option.label.getValue();
                Modifier previewModifier = SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0F, 0.0F, 2), 30.0F);
                long optionColor = option.color;
                CornerShape shape = DpValue.ROUNDED;
                ComposeViewUtils.drawLabeledContent(previewFile, label, BackgroundModifier2.background(previewModifier, optionColor, shape).then(clickModifier), null, ContentScales.CROP, 0.0F, null, composerImpl, 1572864, 0,
                        1976);
                if ((Boolean) isSelected.getValue()) {
                    composerImpl.startReplaceGroup(1830769985);
                    ThemeFlowHolder checkIcon = IconSet.check();
                    long white = PackedColor.White;
                    LabeledBoxKt.icon(checkIcon, null,
                            PaddingModifiers.padding(BackgroundModifier2.background(SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0F, 0.0F, 2), 30.0F), ColorUtils2.fromArgb(335544320), shape), 5.0F),
                            white, composerImpl, 3120, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1831292614);
                    composerImpl.endReplaceGroup();
                }
                if (option.vip) {
                    composerImpl.startReplaceGroup(1831351359);
                    PrimaryTabRowKt.image(IconResources.painter(R.drawable.ai_vip, composerImpl, 0), null,
                            SizeModifiers.size(LayoutUtils.withOffset(boxScope.align(modifierCompanion, Alignment.Companion.getTopEnd()), 1.0F, -1.0F), 13.0F), null, null, 0.0F, null, composerImpl,
                            Painter.$stable | 0x30, 120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1831819366);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit gridItemContent(GridItemScope itemScope, int index, Composer composer, int changed) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        // Change bitmask: bits 1-2 track the item scope, bits 4-5 track the index
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        boolean shouldRun = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldCompose(forceFlag, shouldRun)) {
            AbstractMatcher item = (AbstractMatcher) this.items.get(index);
            composerImpl.startReplaceGroup(-219446931);
            boolean itemChanged = composerImpl.changed(item);
            Object selectedValue = composerImpl.rememberedValue();
            if (itemChanged || selectedValue == empty) {
                selectedValue = SnapshotStateFactory.derived(new SelectionCheck(item, this.selection, (byte) 1));
                composerImpl.updateRememberedValue(selectedValue);
            }
            AnimatedFloat isSelected = (AnimatedFloat) selectedValue;
            boolean enabled = !(Boolean) isSelected.getValue();
            ColorEditorState state = this.state;
            boolean handlerChanged = composerImpl.changedInstance(state) | composerImpl.changedInstance(item) | composerImpl.changedInstance(this.clickHandler);
            boolean scopeChanged = composerImpl.changedInstance(this.scope) | handlerChanged;
            boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32) | scopeChanged;
            Object clickValue = composerImpl.rememberedValue();
            if (invalid || clickValue == empty) {
                BitmapListHolder clickHandler = this.clickHandler;
                CoroutineScope scope = this.scope;
                ColorEditorState currentState = this.state;
                clickValue = new IndexedColorOptionClickAction(currentState, item, clickHandler, scope, index);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clickModifier = PurchaseComponentsKt.clickable(modifierCompanion, enabled, null, null, null, onClick, 14);
            Modifier boxModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), 1.0F);
            MeasurePolicy placementPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            CompositionLocals.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), placementPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (item instanceof NoneColorOption) {
                composerImpl.startReplaceGroup(-2084673564);
                Painter painter = IconResources.painter(R.drawable.ic_bb_none_color, composerImpl, 0);
                Modifier iconModifier = SizeModifiers.size(modifierCompanion, 30.0F).then(clickModifier);
                TintColorFilter tint;
                if ((Boolean) isSelected.getValue()) {
                    long color = state.tintColor;
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendColorFilters.verify();
                        filter = BlendColorFilters.create(ColorUtils2.toArgb(color), BlendModeMapper.toBlendMode(5));
                    } else {
                        int argb = ColorUtils2.toArgb(color);
                        PorterDuff.Mode mode = BlendModeMapper.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    tint = new TintColorFilter(color, 5, filter);
                } else {
                    tint = null;
                }
                PrimaryTabRowKt.image(painter, null, iconModifier, null, null, 0.0F, tint, composerImpl, Painter.$stable | 0x30, 56);
                composerImpl.endReplaceGroup();
            } else if (item instanceof CustomColorOption) {
                composerImpl.startReplaceGroup(-2084150005);
                PrimaryTabRowKt.image(IconResources.painter(((Boolean) isSelected.getValue()).booleanValue()
                        ? R.drawable.ic_bb_custom_color_select : R.drawable.ic_bb_custom_color_unselect, composerImpl,
                        0), null, SizeModifiers.size(modifierCompanion, 40.0F).then(clickModifier), null, null, 0.0F, null, composerImpl, Painter.$stable | 0x30,
                        120);
                composerImpl.endReplaceGroup();
            } else {
                if (!(item instanceof ImageColorOption)) {
                    composerImpl.startReplaceGroup(348394838);
                    composerImpl.endReplaceGroup();
                    Errors.unreachable();
                    return null;
                }
                composerImpl.startReplaceGroup(-2083620742);
                ImageColorOption option = (ImageColorOption) item;
                File previewFile = (File) option.preview((Bitmap) state.source.bitmap.getValue(), composerImpl).getValue();
                String label = (String) option.label.getValue();
                Modifier previewModifier = SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0F, 0.0F, 2), 30.0F);
                long optionColor = option.color;
                CornerShape shape = DpValue.ROUNDED;
                ComposeViewUtils.drawLabeledContent(previewFile, label, BackgroundModifier2.background(previewModifier, optionColor, shape).then(clickModifier), null, ContentScales.CROP, 0.0F, null, composerImpl, 1572864, 0,
                        1976);
                if ((Boolean) isSelected.getValue()) {
                    composerImpl.startReplaceGroup(-2082864962);
                    ThemeFlowHolder checkIcon = IconSet.check();
                    long white = PackedColor.White;
                    LabeledBoxKt.icon(checkIcon, null,
                            PaddingModifiers.padding(BackgroundModifier2.background(SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, 5.0F, 0.0F, 2), 30.0F), ColorUtils2.fromArgb(335544320), shape), 5.0F),
                            white, composerImpl, 3120, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2082342333);
                    composerImpl.endReplaceGroup();
                }
                if (option.vip) {
                    composerImpl.startReplaceGroup(-2082285665);
                    PrimaryTabRowKt.image(IconResources.painter(R.drawable.ai_vip, composerImpl, 0), null, SizeModifiers.size(boxScope.align(modifierCompanion, Alignment.Companion.getTopEnd()), 13.0F), null, null,
                            0.0F, null, composerImpl, Painter.$stable | 0x30, 120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2081882045);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
