/*
 * Compose screens and UTF-8 byte routines share one holder here: a filter panel, a toolbar area, a
 * font grid with selectable cards and placeholders, plus UTF-8 encoding, decoding and validation
 * over byte arrays and ByteBuffers, a Bundle deep copy and a MotionEvent offset helper. Each
 * composable opens a restart group, turns the caller's change-flag word into per-parameter flags,
 * runs its body only when some input changed or a recomposition is forced, and registers a lambda
 * that re-invokes it with the same arguments. The validators return 0 for complete valid input, -1
 * for malformed input, or a nonzero state when a multi-byte sequence is cut off at the end.
 * Passing that state back into the next call resumes the check.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;

import com.ralbenex.database.bean.FontBean;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zalnero.removal.R;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.compose.LazyPagingItems;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Abstract holder whose static members are composables and byte helpers; the instance methods form
 * a UTF-8 codec that delegates to the static buffer routines, and the Utf8.processor field read
 * below is typed as this class.
 */
public abstract class ComposeUtf8Helpers {
    /**
     * Shared callback built once at class load and reused by whoever reads this field; the byte
     * tag only selects which behaviour CallbackLambda runs.
     */
    public static Function1 defaultCallback = new CallbackLambda((byte) 8);

    /**
     * Emits the themed content for viewState and i, skipping when neither changed, and
     * re-registers itself so the runtime can recompose just this call.
     */
    public static final void ShowSlot(PageNavigator viewState, int i, Composer composer, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1553644841);
        // A zero in a parameter's flag bits means the caller did not know whether it changed, so
        // the composer compares it; 4 marks it changed and 2 marks it unchanged. Mask 6 covers
        // viewState and mask 48 covers i.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(viewState) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(i) ? 32 : 16;
        }
        // Mask 19 is both parameters' "unchanged" bits plus the force bit 1; when the word equals
        // 18, both inputs were unchanged and nothing forces a rerun, so the body is skipped.
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            ThemeWrapper.apply(AppUtils.composableLambda(1838693719, new ContentLambda19(viewState, i, (byte) 2), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read inside the group can trigger recomposition, so no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchingLambda2(viewState, i, i2, (byte) 3));
        }
    }

    /**
     * Builds the filter screen as a full-size column: a page-choice row, a separator, a row with a
     * tintable filter icon and the current page's item row, another separator, an animated pager
     * section and the filter page body. Every remembered slot is read in a fixed order on each
     * pass, so adding or removing a remember call anywhere shifts all later slots.
     */
    public static final void filterPanel(PageNavigator viewState, Composer composer, int i) {
        Function2 recordRef2 = ComposeUiNode.Companion.getSetModifier();
        Function2 recordRef3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 recordRef4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 recordRef5 = ComposeUiNode.Companion.getSetMeasurePolicy();
        ActionQueue filterStyle = viewState.filterStyle;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(288841179);
        int i2 = i | (composerImpl.changed(viewState) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // i3 equals 4 only when viewState was reported changed, and it is the key used below
            // to rebuild lambdas that capture viewState.
            int i3 = i2 & 14;
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker obj = AppInitializer3.empty;
            // The effect body is rebuilt when viewState changes or on first composition, so it
            // never keeps a stale viewState.
            if (i3 == 4 || rememberedValue == obj) {
                rememberedValue = new SuspendTaskContinuation(viewState, null, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on viewState, so the runtime restarts it when a different
            // navigator is passed.
            RuntimeUtils.launchEffect(composerImpl, (Function2) rememberedValue, viewState);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            List filterPageList = viewState.filterPageList;
            Modifier background = BackgroundModifier.background(fillMaxSize, filterStyle.backgroundColor, HashUtils.rectangleShape);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            IntrinsicMeasurePolicy2 columnMeasurePolicy = ThemeDefaults2.remember(Alignment.betweenSpec, start, composerImpl, 48);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeUtils7.materialize(composerImpl, background);
            // During first insertion a new layout node is created from the constructor; on later
            // passes the existing node is reused and only its properties are re-applied by the
            // setters below.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Each set call pushes one value into the node through a ComposeUiNode setter: measure
            // policy, composition locals, key hash, then the materialized modifier.
            ComposeSlot.set(composerImpl, recordRef5, columnMeasurePolicy);
            ComposeSlot.set(composerImpl, recordRef4, currentCompositionLocalMap);
            ComposeSlot.set(composerImpl, recordRef3, Integer.valueOf(currentCompositeKeyHash));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, recordRef2, materialize);
            Modifier choiceModifier = SizeModifiers.height(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(Modifier.Companion, 0.0f, 20.0f, 1), 0.8f), 0.0f, 300.0f, 1), 32.0f);
            Resources resources = (Resources) composerImpl.consume(CompositionLocals2.LOCAL_RESOURCES);
            // Page titles are resolved through Resources only when the page list itself changes;
            // otherwise the cached list of strings is reused across passes.
            boolean pagesChanged = composerImpl.changed(filterPageList);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (pagesChanged || rememberedValue2 == obj) {
                Iterable pages = (Iterable) filterPageList;
                // Capacity comes from the iterable's size when CollectionUtils2 can determine it,
                // otherwise 10.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(pages, 10));
                // Each page is treated as an EffectHolder whose id is a string resource, so a page
                // whose id has no resource fails inside getString.
                for (EffectHolder it : (Iterable<EffectHolder>) pages) {
                    arrayList.add(resources.getString(it.getId()));
                }
                composerImpl.updateRememberedValue(arrayList);
                rememberedValue2 = arrayList;
            }
            List titles = (List) rememberedValue2;
            // indexOf yields -1 when the current page is not in the list, and that value is passed
            // on unchanged as the selected index.
            int indexOf = filterPageList.indexOf(viewState.getCurrentPage());
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The selection callback captures viewState, so it is rebuilt under the same key as
            // the launched effect.
            if (i3 == 4 || rememberedValue3 == obj) {
                rememberedValue3 = new PanelLambda(viewState, (byte) 6);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The choice row is 80% wide, capped at 300, 32 high, with vertical padding of 20.
            ChoiceRow.render(choiceModifier, titles, null, indexOf, (Function2) rememberedValue3, composerImpl, 6, 4);
            SurfaceUtils.drawColoredBox(null, 0.0f, ColorUtils2.fromArgb(603979776), composerImpl, 384, 3);
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 40.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowMeasurePolicy = ColumnComposables.column(Alignment.centerSpec, centerVertically, composerImpl, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposeUtils7.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, recordRef5, rowMeasurePolicy);
            ComposeSlot.set(composerImpl, recordRef4, currentCompositionLocalMap2);
            ComposeSlot.set(composerImpl, recordRef3, Integer.valueOf(currentCompositeKeyHash2));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, recordRef2, materialize2);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // This derived state is created once and never re-keyed on viewState, so it keeps
            // reading the viewState captured on the first composition.
            if (rememberedValue4 == obj) {
                rememberedValue4 = TypeAdaptersKt2.derivedStateOf(new StateLambda(viewState, (byte) 5));
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            AnimatedValue2 tintState = (AnimatedValue2) rememberedValue4;
            Painter painterResource = IconResources.painterResource(R.drawable.ic_filter_empty_black, composerImpl, 0);
            Modifier iconModifier = SizeModifiers.size(PaddingModifiers.paddingSymmetric(Modifier.Companion, 10.0f, 0.0f, 2), 40.0f);
            Object rememberedValue5 = composerImpl.rememberedValue();
            // The icon's click handler captures viewState and is rebuilt when viewState is
            // reported changed.
            if (i3 == 4 || rememberedValue5 == obj) {
                rememberedValue5 = new StateLambda(viewState, (byte) 6);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Modifier clickableIcon = PaddingModifiers.padding(PurchaseComponentsKt.applySemanticsModifier(iconModifier, false, null, null, null, (Function0) rememberedValue5, 15), 10.0f);
            TintFilter tintFilter;
            // The icon is tinted with the style's iconTint only while the derived state is true;
            // otherwise no color filter is applied.
            if ((Boolean) tintState.getValue()) {
                long iconTint = filterStyle.iconTint;
                ColorFilter filter;
                // BlendModeColorFilter is only available from API 29
                if (Build.VERSION.SDK_INT >= 29) {
                    // On API 29 and above a BlendModeColorFilter is created; below that the same
                    // blend mode index 5 is mapped to a PorterDuff mode, so both paths tint with
                    // the same color and mode number.
                    BlendFilters.checkSupported();
                    filter = BlendFilters.createColorFilter(ColorUtils2.toArgb(iconTint), BlendModes.toBlendMode(5));
                } else {
                    int argb = ColorUtils2.toArgb(iconTint);
                    PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                // The filter object is kept together with the packed color and blend index it was
                // built from.
                tintFilter = new TintFilter(iconTint, 5, filter);
            } else {
                tintFilter = null;
            }
            ImageComposables.image(painterResource, null, clickableIcon, null, null, 0.0f, tintFilter, composerImpl, Painter.$stable | 48, 56);
            long fromArgb = ColorUtils2.fromArgb(603979776);
            SurfaceUtils.drawTintedBox(SizeModifiers.height(Modifier.Companion, 24.0f), 0.0f, fromArgb, composerImpl, 390, 2);
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            EffectHolder currentPage = viewState.getCurrentPage();
            // Shifting left by 3 moves viewState's flag bits from the first parameter slot (mask
            // 14) into the second (mask 112), because the callees take viewState as their second
            // argument.
            int i7 = (i2 << 3) & 112;
            LayoutHelpers.drawItemRow(layoutWeightElement, viewState, currentPage, null, composerImpl, i7 | 512);
            // Closes the icon row node; the next separator and pager belong to the outer column
            // again.
            composerImpl.endNode();
            SurfaceUtils.drawColoredBox(null, 0.0f, ColorUtils2.fromArgb(603979776), composerImpl, 384, 3);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == obj) {
                rememberedValue6 = TypeAdaptersKt2.derivedStateOf(new StateLambda(viewState, (byte) 7));
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // Visibility of the pager section comes from a second derived state that is also
            // created only once.
            boolean visible = (Boolean) ((AnimatedValue2) rememberedValue6).getValue();
            ComposableLambda pagerContent = AppUtils.composableLambda(-110167767, new PagerContent(viewState, (byte) 1), composerImpl);
            // The pager content lambda is only composed while the visibility flag is true, with
            // the library animating it in and out.
            MatrixRectMath.animatedVisibility(SearchColors.INSTANCE, visible, null, null, null, null, pagerContent, composerImpl, 1572870, 30);
            FilterPageContent.render(SearchColors.scopedModifier(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f)), viewState, composerImpl, i7);
            // Closes the outer column opened at the first createNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries viewState and the original flag word i, so a restart
            // re-evaluates the flags from scratch.
            endRestartGroup.updateScope(new PanelLambda(viewState, i, (byte) 2));
        }
    }

    /**
     * Stacks a full-width themed box holding three layers: a bottom-start box with the filter
     * items, an AI toggle block filling the remaining size, and the item list. The two padded
     * children are both padded by 92, so they stop short of the same edge.
     */
    public static final void toolbarRow(PageNavigator viewState, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-190995499);
        int i2 = (composerImpl.changed(viewState) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // The outer box uses top-start alignment without propagating minimum constraints, and
            // its measure policy may come from a cache.
            Modifier wrap = ThemeWrapper.wrap(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f));
            MeasurePolicy prepare = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeUtils7.materialize(composerImpl, wrap);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, prepare);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialize);
            Modifier paddingAll = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 92.0f, 7);
            MeasurePolicy prepare2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomStart(), false);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposeUtils7.materialize(composerImpl, paddingAll);
            composerImpl.startReusableNode();
            // The inner box reuses the constructor fetched for the outer one; only the measure
            // policy and modifier differ.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, prepare2);
            ComposeSlot.set(composerImpl, setLocalMap, currentCompositionLocalMap2);
            // Sets the key hash through MiscUtils3 instead of the separate set and reconcile calls
            // used for the outer box.
            MiscUtils3.applyPair(currentCompositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, materialize2);
            int i3 = i2 & 14;
            // The filter items are passed viewState's own flag bits (i3) because viewState is
            // their first parameter too.
            FilterPanelHelper.renderFilterItems(viewState, composerImpl, i3);
            composerImpl.endNode();
            // The coroutine scope is remembered once and tied to this composition, so the toggle
            // callback can launch work that outlives a single pass.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker obj2 = AppInitializer3.empty;
            if (rememberedValue == obj2) {
                rememberedValue = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            Modifier paddingAll2 = PaddingModifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 92.0f, 7);
            // The toggle callback is rebuilt if viewState was reported changed or a different
            // scope instance is remembered.
            boolean changed = i3 == 4 | composerImpl.changedInstance(scope);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == obj2) {
                rememberedValue2 = new TaggedInvokeLambda(viewState, scope, (byte) 21);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // viewState is the second argument of AiToggleBlock, so its flags are shifted into the
            // second slot.
            AiScreensKt.AiToggleBlock(paddingAll2, viewState, (Function1) rememberedValue2, composerImpl, (i2 << 3) & 112);
            LayoutHelpers.drawItemList(viewState, composerImpl, i3);
            // Closes the outer box; drawItemList was emitted inside it after the toggle block.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PanelLambda(viewState, i, (byte) 5));
        }
    }

    /**
     * Renders a selectable card with empty content; the int flag word comes first in this
     * signature, unlike the other composables here.
     */
    public static final void switchItem(int i, Composer composer, Function0 factory2, Modifier modifier2, boolean z) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1914825702);
        // Only z (mask 48) and factory2 (mask 384) are compared; modifier2 is never compared, so a
        // change in it alone does not rerun the body.
        int i2 = (composerImpl.changed(z) ? 32 : 16) | i | (composerImpl.changedInstance(factory2) ? 256 : 128);
        // Mask 147 is the force bit plus the "unchanged" bits of z and factory2; equality with 146
        // means both are unchanged and nothing forces a rerun.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // 3078 sets nonzero flags in the modifier (6) and content (3072) slots, so
            // selectableItem skips comparing those two, while the z and factory2 flags pass
            // through in their own slots.
            selectableItem(modifier2, z, factory2, DefaultSlots.emptyContent, composerImpl, (i2 & 112) | 3078 | (i2 & 896));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchAction5(modifier2, z, factory2, i, (byte) 0));
        }
    }

    /**
     * Shows a selectable card for one font whose inner content reads a placeholder flag kept in
     * remembered mutable state seeded from the font.
     */
    public static final void fontItem(Modifier modifier2, boolean z, FontBean fontBean, Function0 factory2, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(591613359);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 is the extra bit of fontBean's slot: when clear, fontBean is compared by
            // equality, when set by instance.
            i2 |= ((i & 512) == 0 ? composerImpl.changed(fontBean) : composerImpl.changedInstance(fontBean)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(factory2) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // z2 is true when fontBean was reported changed, or when its instance bit is set and
            // the instance differs; in either case the placeholder state is rebuilt.
            boolean z2 = (i2 & 896) == 256 || (i2 & 512) != 0 && composerImpl.changed(fontBean);
            Object rememberedValue = composerImpl.rememberedValue();
            if (z2 || rememberedValue == AppInitializer3.empty) {
                // The mutable state starts from the font's current placeholder flag and uses
                // structural equality, so writing an equal value triggers no recomposition.
                rememberedValue = SnapshotStateKt.mutableStateOf(fontBean.getPlaceholderVisible(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The flag word keeps modifier and z in place, marks the content slot so
            // selectableItem skips comparing the lambda, and shifts factory2's bits right by 3,
            // from slot 4 (mask 3072) to slot 3 (mask 384), to match selectableItem's parameter
            // order.
            selectableItem(modifier2, z, factory2, AppUtils.composableLambda(-1449743076, new SwitchingFunction2(mutableState, fontBean, (byte) 18), composerImpl), composerImpl,
                    (i2 & 14) | 3072 | (i2 & 112) | ((i2 >> 3) & 896));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchLambda(modifier2, z, fontBean, factory2, i, (byte) 5));
        }
    }

    /**
     * Shows the font grid for a watermark controller: it picks a paging source, derives a loading
     * flag from it, attaches a disposable effect while that flag is true, and hands everything to
     * fontCard with a selection callback that captures the controller and a coroutine scope.
     */
    public static final void fontList(WatermarkStyleController controller, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1789364666);
        int i2 = (composerImpl.changedInstance(controller) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            int i3 = i2 & 14;
            LazyPagingItems rememberCachedPagingItems2;
            // The two replaceable groups keep the slots of each branch apart, so switching between
            // a provided layoutState and the flow-backed paging items does not mix their
            // remembered values.
            if (controller.layoutState != null) {
                composerImpl.startReplaceableGroup(145255389);
                composerImpl.endReplaceGroup();
                rememberCachedPagingItems2 = controller.layoutState;
            } else {
                composerImpl.startReplaceableGroup(145304493);
                // The flow is read from the current value of alignmentFlow; the paging helper
                // remembers its collected items in this group.
                rememberCachedPagingItems2 = PagingHelper.rememberCachedPagingItems2((Flow) controller.alignmentFlow.getValue(), null, composerImpl, 1);
                composerImpl.endReplaceGroup();
            }
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker obj = AppInitializer3.empty;
            if (rememberedValue == obj) {
                // The derived flag is created once for the first paging items object; it is not
                // re-keyed if the source switches later.
                rememberedValue = TypeAdaptersKt2.derivedStateOf(new ConditionCheck(rememberCachedPagingItems2, (byte) 2));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            AnimatedValue2 animatedValue2 = (AnimatedValue2) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue2;
            // The disposable effect is added only while the derived flag is true, and its callback
            // is rebuilt when the paging items instance changes.
            if ((Boolean) animatedValue2.getValue()) {
                composerImpl.startReplaceableGroup(2123937585);
                boolean changed = composerImpl.changedInstance(rememberCachedPagingItems2);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed || rememberedValue3 == obj) {
                    rememberedValue3 = new NetworkGuardedAction(rememberCachedPagingItems2, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                RuntimeUtils.disposableEffect(rememberCachedPagingItems2, (Function1) rememberedValue3, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2124759240);
                composerImpl.endReplaceGroup();
            }
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            FontBean fontBean = (FontBean) controller.fontState.getValue();
            ColorState colorState = (ColorState) controller.colorState.getValue();
            boolean loading = (Boolean) animatedValue2.getValue();
            // The selection callback is rebuilt when the controller or the remembered scope
            // changes.
            boolean controllerChanged = i3 == 4 | composerImpl.changedInstance(controller);
            boolean changed2 = composerImpl.changedInstance(scope) | controllerChanged;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == obj) {
                rememberedValue4 = new ImageFixLambda(controller, scope, (byte) 6);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function1 onFontSelected = (Function1) rememberedValue4;
            int stable = FontBean.$stable;
            // 6 makes fontCard skip comparing the modifier, FontBean.$stable is shifted into
            // fontBean's slot, and (stable | 8) << 12 always sets 32768, the bit that makes
            // fontCard compare pagingItems by instance. colorState, z and the callback get zero
            // flags, so fontCard compares them itself.
            fontCard(fillMaxSize, fontBean, colorState, loading, rememberCachedPagingItems2, onFontSelected, composerImpl, stable << 3 | 6 | (stable | 8) << 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchInvoker(controller, i, (byte) 2));
        }
    }

    /**
     * Lays out the fonts in a lazy vertical grid with 18 of padding on every side and 10 of
     * spacing in both directions. The item-building lambda captures the loading flag, paging
     * items, selected font and callback.
     */
    public static final void fontCard(Modifier modifier2, FontBean fontBean, ColorState colorState, boolean z, LazyPagingItems pagingItems, Function1 function1, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-478720139);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // As in fontItem, the extra bits 64 and 32768 switch fontBean and pagingItems from
            // equality to instance comparison.
            i2 |= ((i & 64) == 0 ? composerImpl.changed(fontBean) : composerImpl.changedInstance(fontBean)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(colorState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= ((i & 32768) == 0 ? composerImpl.changed(pagingItems) : composerImpl.changedInstance(pagingItems)) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 131072 : 65536;
        }
        // Mask 74899 gathers the force bit and each of the six parameters' "unchanged" bits; the
        // body is skipped only when all six are unchanged and nothing forces a rerun.
        if (composerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            // The cell spec and arrangement objects are created fresh on every pass that runs the
            // body rather than remembered.
            AtLeastCountGridCells cells = new AtLeastCountGridCells();
            Insets2 contentPadding = new Insets2(18.0f, 18.0f, 18.0f, 18.0f);
            SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(10.0f, true, new WindowCallbacks((byte) 12));
            SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(10.0f, true, new WindowCallbacks((byte) 12));
            // The item lambda is rebuilt when fontBean, function1, z or pagingItems changed;
            // colorState and the modifier are not part of this key because they go straight to the
            // grid.
            boolean z2 = ((i2 & 112) == 32 || (i2 & 64) != 0 && composerImpl.changedInstance(fontBean))
                    | (458752 & i2) == 131072 | (i2 & 7168) == 2048
                    | ((57344 & i2) == 16384 || (i2 & 32768) != 0 && composerImpl.changedInstance(pagingItems));
            Object rememberedValue = composerImpl.rememberedValue();
            if (z2 || rememberedValue == AppInitializer3.empty) {
                SettingsLambda settingsLambda = new SettingsLambda(z, pagingItems, fontBean, function1, (byte) 3);
                composerImpl.updateRememberedValue(settingsLambda);
                rememberedValue = settingsLambda;
            }
            // The modifier's flags are shifted from slot 1 to slot 2 because the grid takes the
            // modifier second, and colorState's flags stay in slot 3 where the grid expects them.
            LazyGrids.verticalGrid(cells, modifier2, colorState, contentPadding, horizontalArrangement, verticalArrangement, null, false, null, (Function1) rememberedValue, composerImpl, ((i2 << 3) & 112) | 1772544 | (i2 & 896), 0, 912);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChipLambda(modifier2, fontBean, colorState, z, pagingItems, function1, i));
        }
    }

    /**
     * Draws a clickable surface-like card with rounded corners and a fixed background. It provides
     * the matching content color and the current absolute elevation to the wrapped content, and
     * factory2 is passed on as the click action.
     */
    public static final void selectableItem(Modifier modifier2, boolean z, Function0 factory2, ComposableLambda composableLambdaImpl, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-870937728);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(factory2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(composableLambdaImpl) ? 2048 : 1024;
        }
        // Same four-parameter skip rule as fontItem: mask 1171 holds the force bit and the four
        // "unchanged" bits.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            long fromLong = ColorUtils2.fromLong(4293388522L);
            ShapeHolder roundedCornerShape = ShapeKt.roundedCornerShape(6.0f);
            // only the selected item gets a border
            BorderSpec border = z ? Borders.stroke(ColorUtils2.fromLong(4282217471L), 1.5f) : null;
            ComposableLambda composableLambda = AppUtils.composableLambda(1807940118, new ComposeLambdaWrapper(composableLambdaImpl, (byte) 13), composerImpl);
            CompositionSlot localAbsoluteElevation = ElevatedSurfaces.localAbsoluteElevation;
            // The content color is derived from the card background, so text and icons inside
            // follow whatever contentColorFor picks for it.
            long b = ColorTokens.contentColorFor(fromLong, composerImpl);
            composerImpl.startReplaceableGroup(1528143336);
            Object rememberedValue = composerImpl.rememberedValue();
            // Within its own replaceable group, the interaction source is taken from the
            // remembered slot if present, otherwise created.
            StringBuilderUtil mutableInteractionSource = (StringBuilderUtil) (rememberedValue == AppInitializer3.empty ? InteractionSources.create(composerImpl) : rememberedValue);
            composerImpl.endReplaceGroup();
            ProvidedValue[] values = new ProvidedValue[2];
            CompositionSlot localAbsoluteElevation2 = ElevatedSurfaces.localAbsoluteElevation;
            // The elevation added is 0, so the provided absolute elevation equals the one already
            // in scope.
            float f = ((Dimension) composerImpl.consume(localAbsoluteElevation2)).value + 0.0f;
            values[0] = DefaultPalette.DEFAULT_PALETTE.provides(PackedColor.box(b));
            values[1] = localAbsoluteElevation2.provides(new Dimension(f));
            // The two provided values apply only inside the lambda, which receives shape, colors,
            // border, selection state, interaction source, click action and content.
            ComposeHelpers.provide(values, AppUtils.composableLambda(1508735219, new ImageFixSection(modifier2, roundedCornerShape, fromLong, f, border, z, mutableInteractionSource, factory2, composableLambda), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchLambda(modifier2, z, factory2, composableLambdaImpl, i));
        }
    }

    /**
     * Applies a visible placeholder to the given modifier using a gray base, a 6-radius rounded
     * shape and a white highlight driven by the shared animation spec.
     */
    public static final void placeholderBox(Modifier modifier2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-167150364);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            long j = PackedColor.Gray;
            ShapeHolder shape = ShapeKt.roundedCornerShape(6.0f);
            long highlightColor = PackedColor.White;
            ColorHolder animationSpec = (ColorHolder) PlaceholderDefaults.animationSpec.getValue();
            // The placeholder flag is passed as true, so this box always shows the placeholder
            // rather than toggling it.
            AgreementComposables.applyHighlight(composerImpl, PlaceholderModifiers.placeholder(modifier2, true, j, shape, new ShadowElevation(highlightColor, animationSpec, 0.6f)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierLambda(modifier2, i, (byte) 4));
        }
    }

    /**
     * Decodes i4 bytes of buffer starting at absolute index i into a String without moving the
     * buffer's position, using the UTF-8 rules by lead-byte range.
     */
    public static String decodeUtf8Buffer(ByteBuffer buffer, int i, int i4) throws InvalidProtocolBufferException {
        int i2;
        // OR-ing the values is negative if any one is negative. For limit 10, index 8, size 5, the
        // remainder is 10 - 8 - 5 = -3, so the range is rejected; null is returned only if
        // failFormat itself returns.
        if ((i | i4 | (buffer.limit() - i) - i4) < 0) {
            Preconditions.failFormat("buffer limit=%d, index=%d, limit=%d", new Object[]{Integer.valueOf(buffer.limit()), Integer.valueOf(i), Integer.valueOf(i4)});
            return null;
        }
        int i3 = i + i4;
        // i4 chars are always enough: one-to-three-byte sequences give one char each, and a
        // four-byte sequence gives two chars from four bytes.
        char[] cArr = new char[i4];
        int i7 = 0;
        // Fast path copying leading ASCII bytes directly; it stops at the first byte with the high
        // bit set, which is negative as a Java byte.
        while (i < i3) {
            byte b = buffer.get(i);
            if (b < 0) {
                break;
            }
            i++;
            cArr[i7] = (char) b;
            i7++;
        }
        int i8 = i;
        int i9 = i7;
        // General loop: i8 is the read index, i9 the write index into cArr, and i2 is where the
        // next sequence starts.
        while (i8 < i3) {
            int i10 = i8 + 1;
            byte b2 = buffer.get(i8);
            if (b2 >= 0) {
                int i11 = i9 + 1;
                cArr[i9] = (char) b2;
                // After one ASCII byte, the following ASCII run is copied in a tight inner loop
                // before returning to lead-byte dispatch.
                while (i10 < i3) {
                    b2 = buffer.get(i10);
                    if (b2 < 0) {
                        break;
                    }
                    i10++;
                    cArr[i11] = (char) b2;
                    i11++;
                }
                i2 = i10;
                i9 = i11;
            } else if (b2 < -32) {
                // A two-byte lead as the last byte in range has no continuation, so the input is
                // rejected as invalid UTF-8.
                if (i10 >= i3) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                i2 = i10 + 1;
                LayoutHelpers.decodeTwoByteUtf8(b2, buffer.get(i10), cArr, i9);
                i9++;
            } else if (b2 < -16) {
                // Three-byte form needs two more bytes, so i10 must be at most i3 - 2.
                if (i10 >= i3 - 1) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                int i12 = i10 + 1;
                int i13 = i10 + 2;
                LayoutHelpers.decodeThreeByteUtf8(b2, buffer.get(i10), buffer.get(i12), cArr, i9);
                i2 = i13;
                i9++;
            } else {
                // Four-byte form needs three more bytes; the decoded supplementary code point
                // fills two chars, hence i9 advances by 2.
                if (i10 >= i3 - 2) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                byte b3 = buffer.get(i10);
                int i14 = i10 + 1;
                byte b4 = buffer.get(i14);
                int i15 = i10 + 2;
                LayoutHelpers.decodeFourByteUtf8(b2, b3, b4, buffer.get(i15), cArr, i9);
                i9 += 2;
                i2 = i15 + 1;
            }
            i8 = i2;
        }
        // Only the first i9 chars are used, since multi-byte input makes the text shorter than the
        // byte count.
        return new String(cArr, 0, i9);
    }

    /**
     * Deep-copies a Bundle by writing it to a Parcel, marshalling to bytes and reading it back, so
     * the copy shares no mutable containers with the source.
     */
    public static Bundle copyBundle(Bundle bundle) {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeBundle(bundle);
            byte[] bArrMarshall = parcelObtain.marshall();
            int length = bArrMarshall.length;
            // Unmarshalling the same bytes back into the parcel and rewinding to 0 is what lets
            // readBundle start from the beginning.
            parcelObtain.unmarshall(bArrMarshall, 0, length);
            parcelObtain.setDataPosition(0);
            // Parcelable values inside the bundle are resolved with this class's class loader.
            return parcelObtain.readBundle(ComposeUtf8Helpers.class.getClassLoader());
        } finally {
            // The parcel goes back to the pool even when writing or reading throws.
            parcelObtain.recycle();
        }
    }

    /**
     * Writes str as UTF-8 at the buffer's position using absolute puts, then advances the position
     * past the written bytes; a supplementary character is written as one four-byte sequence.
     */
    public static void encodeUtf8Into(String str, ByteBuffer byteBuffer) {
        int length = str.length();
        int position = byteBuffer.position();
        int i = 0;
        try {
            // ASCII fast path: chars below 128 map to one byte each at position + i.
            while (i < length) {
                char cCharAt = str.charAt(i);
                if (cCharAt >= 128) {
                    break;
                }
                byteBuffer.put(position + i, (byte) cCharAt);
                i++;
            }
            // An all-ASCII string ends here with the position moved by exactly length bytes.
            if (i == length) {
                byteBuffer.position(position + i);
                return;
            }
            position += i;
            // Both i and position advance once per loop step; the multi-byte branches
            // post-increment position for each extra byte they write.
            for (; i < length; i++, position++) {
                char cCharAt2 = str.charAt(i);
                if (cCharAt2 < 128) {
                    byteBuffer.put(position, (byte) cCharAt2);
                } else if (cCharAt2 < 2048) {
                    // For a char below 2048, the top five bits follow the 110 prefix and the low
                    // six bits (mask '?' is 63) follow 10. For example U+00E9 (233): 233 >>> 6 =
                    // 3, 3 | 192 = 0xC3, and 233 & 63 = 41, 41 | 128 = 0xA9.
                    byteBuffer.put(position++, (byte) ((cCharAt2 >>> 6) | 192));
                    byteBuffer.put(position, (byte) ((cCharAt2 & '?') | 128));
                } else if (cCharAt2 < 55296 || 57343 < cCharAt2) {
                    byteBuffer.put(position++, (byte) ((cCharAt2 >>> 12) | 224));
                    byteBuffer.put(position++, (byte) (((cCharAt2 >>> 6) & 63) | 128));
                    byteBuffer.put(position, (byte) ((cCharAt2 & '?') | 128));
                } else {
                    // A surrogate must be a high surrogate followed by a low one; a trailing lone
                    // surrogate or a mismatched pair is rejected with the offending index.
                    int i2 = i + 1;
                    if (i2 == length) {
                        throw new UnpairedSurrogateException2(i, length);
                    }
                    char cCharAt3 = str.charAt(i2);
                    i = i2;
                    if (!Character.isSurrogatePair(cCharAt2, cCharAt3)) {
                        throw new UnpairedSurrogateException2(i, length);
                    }
                    // The pair is combined into one code point and written as four bytes. For
                    // example U+1F600 gives F0 9F 98 80.
                    int codePoint = Character.toCodePoint(cCharAt2, cCharAt3);
                    byteBuffer.put(position++, (byte) ((codePoint >>> 18) | 240));
                    byteBuffer.put(position++, (byte) (((codePoint >>> 12) & 63) | 128));
                    byteBuffer.put(position++, (byte) (((codePoint >>> 6) & 63) | 128));
                    byteBuffer.put(position, (byte) ((codePoint & 63) | 128));
                }
            }
            byteBuffer.position(position);
        } catch (IndexOutOfBoundsException e) {
            int position1 = byteBuffer.position();
            Preconditions.failAt(str.charAt(i), Math.max(i, position - byteBuffer.position() + 1) + position1);
        }
    }

    /**
     * Validates UTF-8 bytes in [i4, i5) of a ByteBuffer using absolute gets. i carries state from
     * an earlier chunk: 0 for a fresh start, otherwise a partial sequence. It returns 0 if
     * everything is complete and valid, -1 if malformed, or a new state if the input ends inside a
     * sequence.
     */
    public static int validateUtf8Buffer(ByteBuffer byteBuffer, int i, int i4, int i5) {
        int i2;
        if (i != 0) {
            // With an empty range the incoming state is returned unchanged, since no byte could
            // complete it.
            if (i4 >= i5) {
                return i;
            }
            // The state's low byte is the lead byte of the unfinished sequence.
            byte b = (byte) i;
            if (b < -32) {
                // 0xC0 and 0xC1 (bytes below -62) only produce overlong encodings; continuation
                // bytes are 0x80 to 0xBF, which is -128 to -65 signed, so anything above -65 is
                // rejected.
                if (b < -62) {
                    return -1;
                }
                i2 = i4 + 1;
                if (byteBuffer.get(i4) > -65) {
                    return -1;
                }
            } else if (b < -16) {
                // The next byte of the state holds the complement of the second byte, with 0
                // meaning it has not been seen yet. For the state -61 (lead 0xC3 alone), i >> 8 is
                // -1 and -1 ^ -1 is 0.
                byte b2 = (byte) ((i >> 8) ^ (-1));
                if (b2 == 0) {
                    int i7 = i4 + 1;
                    byte b3 = byteBuffer.get(i4);
                    if (i7 >= i5) {
                        return Utf8.malformedTwo(b, b3);
                    }
                    i4 = i7;
                    b2 = b3;
                }
                // After 0xE0 the second byte must be at least 0xA0, which rejects overlong forms.
                if (b2 > -65 || (b == -32 && b2 < -96)) {
                    return -1;
                }
                // After 0xED the second byte must be below 0xA0, which rejects encoded surrogates.
                if (b == -19 && b2 >= -96) {
                    return -1;
                }
                i2 = i4 + 1;
                if (byteBuffer.get(i4) > -65) {
                    return -1;
                }
            } else {
                byte b4 = (byte) ((i >> 8) ^ (-1));
                int i8 = 0;
                if (b4 == 0) {
                    int i9 = i4 + 1;
                    byte b5 = byteBuffer.get(i4);
                    if (i9 >= i5) {
                        return Utf8.malformedTwo(b, b5);
                    }
                    b4 = b5;
                    i4 = i9;
                } else {
                    // For four-byte states the third byte is stored directly, without complement,
                    // in the next byte of the state.
                    i8 = (byte) (i >> 16);
                }
                if (i8 == 0) {
                    i8 = byteBuffer.get(i4);
                    i4++;
                    if (i4 >= i5) {
                        return Utf8.malformedThree(b, b4, i8);
                    }
                }
                // One shift checks the four-byte range. For lead 0xF0 (-16) and second byte 0x90
                // (-112): -16 << 28 is 0 in int and -112 + 112 = 0, so the result is 0 and valid.
                // With second byte 0x80 the sum is -16 and >> 30 gives -1, an overlong form. For
                // lead 0xF4 (-12), 0x90 yields 1, above U+10FFFF.
                if (b4 > -65 || (((b4 + 112) + (b << 28)) >> 30) != 0 || i8 > -65) {
                    return -1;
                }
                i2 = i4 + 1;
                if (byteBuffer.get(i4) > -65) {
                    return -1;
                }
            }
            i4 = i2;
        }
        ComposeUtf8Helpers processor = Utf8.processor;
        // Stopping eight bytes short of i5 keeps every getLong within range.
        int limit = i5 - 7;
        int i6;
        // skip eight ASCII bytes at a time
        for (i6 = i4; i6 < limit && (byteBuffer.getLong(i6) & 0x8080808080808080L) == 0L; i6 += 8) {
        }
        // Byte-by-byte pass from the first word that held a non-ASCII byte; the return values
        // follow the same contract as the resume path above.
        while (i6 < i5) {
            int i10 = i6 + 1;
            byte b6 = byteBuffer.get(i6);
            if (b6 < 0) {
                if (b6 < -32) {
                    if (i10 >= i5) {
                        // A two-byte lead as the final byte is returned as the state itself. For
                        // example a trailing 0xC3 returns -61, which is negative but never -1.
                        return b6;
                    }
                    if (b6 >= -62 && byteBuffer.get(i10) <= -65) {
                        i6 += 2;
                        continue;
                    }
                    return -1;
                }
                if (b6 < -16) {
                    if (i10 >= i5 - 1) {
                        // A three- or four-byte sequence cut short at the end is handed to
                        // Utf8.malformedFromBuffer with the remaining byte count, which builds the
                        // resumable state.
                        return Utf8.malformedFromBuffer(byteBuffer, b6, i10, i5 - i10);
                    }
                    byte b7 = byteBuffer.get(i10);
                    if (b7 <= -65 && (b6 != -32 || b7 >= -96) && (b6 != -19 || b7 < -96)
                            && byteBuffer.get(i6 + 2) <= -65) {
                        i6 += 3;
                        continue;
                    }
                    return -1;
                }
                if (i10 >= i5 - 2) {
                    return Utf8.malformedFromBuffer(byteBuffer, b6, i10, i5 - i10);
                }
                int i11 = i6 + 2;
                int b8 = byteBuffer.get(i10);
                if (b8 > -65) {
                    return -1;
                }
                b8 += 112;
                // Same range check as the resume path: b8 already has 112 added, and the lead is
                // shifted into the top bits.
                if ((b8 + (b6 << 28)) >> 30 != 0) {
                    return -1;
                }
                int i12 = i6 + 3;
                if (byteBuffer.get(i11) > -65) {
                    return -1;
                }
                i6 += 4;
                if (byteBuffer.get(i12) > -65) {
                    return -1;
                }
            } else {
                i6 = i10;
            }
        }
        // Reaching the end with no open sequence means the whole range is valid.
        return 0;
    }

    /**
     * Calls function1 with the current MotionEvent shifted by minus the offset packed in j (x in
     * the high 32 bits, y in the low 32 bits, each as float bits). Optionally the action is
     * swapped to cancel for the call. The event is restored afterwards, so the caller sees it
     * unchanged.
     */
    public static final void dispatchPointerEvent(TouchEventSnapshot touchEventSnapshot, long j, Function1 function1, boolean z) {
        MotionEvent motionEventCurrentEvent = touchEventSnapshot.currentEvent();
        if (motionEventCurrentEvent != null) {
            int action = motionEventCurrentEvent.getAction();
            // When z is true the receiver sees ACTION_CANCEL (3) in place of the real action,
            // which is saved beforehand.
            if (z) {
                motionEventCurrentEvent.setAction(3);
            }
            // For example j = 0x41200000_40A00000 unpacks to x = 10.0 and y = 5.0, so the event is
            // moved by (-10, -5) for the call.
            int xBits = (int) (j >> 32);
            float val0 = -Float.intBitsToFloat(xBits);
            int yBits = (int) (j & 0xFFFFFFFFL);
            motionEventCurrentEvent.offsetLocation(val0, -Float.intBitsToFloat(yBits));
            function1.invoke(motionEventCurrentEvent);
            // The inverse offset and the saved action are applied afterwards, so the shared event
            // object leaves this method as it came in.
            motionEventCurrentEvent.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            motionEventCurrentEvent.setAction(action);
            return;
        }
        // Without a current event nothing is dispatched; only a warning is logged.
        LogUtils.warn("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Byte-array twin of decodeUtf8Buffer: the same bounds test, char sizing, ASCII fast path and
     * lead-byte dispatch, reading bArr directly.
     */
    public String decodeUtf8Array(int i, int i4, byte[] bArr) throws InvalidProtocolBufferException {
        int i2;
        // Any negative index or size, or a range past the array's end, makes the OR negative and
        // the range is rejected.
        if ((i | i4 | (bArr.length - i) - i4) < 0) {
            Preconditions.failFormat("buffer length=%d, index=%d, size=%d", new Object[]{Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i4)});
            return null;
        }
        int i3 = i + i4;
        char[] cArr = new char[i4];
        int i7 = 0;
        while (i < i3) {
            byte b = bArr[i];
            if (b < 0) {
                break;
            }
            i++;
            cArr[i7] = (char) b;
            i7++;
        }
        int i8 = i;
        int i9 = i7;
        while (i8 < i3) {
            int i10 = i8 + 1;
            byte b2 = bArr[i8];
            if (b2 >= 0) {
                int i11 = i9 + 1;
                cArr[i9] = (char) b2;
                while (i10 < i3) {
                    b2 = bArr[i10];
                    if (b2 < 0) {
                        break;
                    }
                    i10++;
                    cArr[i11] = (char) b2;
                    i11++;
                }
                i2 = i10;
                i9 = i11;
            } else if (b2 < -32) {
                if (i10 >= i3) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                i2 = i10 + 1;
                LayoutHelpers.decodeTwoByteUtf8(b2, bArr[i10], cArr, i9);
                i9++;
            } else if (b2 < -16) {
                if (i10 >= i3 - 1) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                int i12 = i10 + 1;
                int i13 = i10 + 2;
                LayoutHelpers.decodeThreeByteUtf8(b2, bArr[i10], bArr[i12], cArr, i9);
                i2 = i13;
                i9++;
            } else {
                if (i10 >= i3 - 2) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                byte b3 = bArr[i10];
                int i14 = i10 + 1;
                byte b4 = bArr[i14];
                int i15 = i10 + 2;
                LayoutHelpers.decodeFourByteUtf8(b2, b3, b4, bArr[i15], cArr, i9);
                i9 += 2;
                i2 = i15 + 1;
            }
            i8 = i2;
        }
        return new String(cArr, 0, i9);
    }

    /**
     * Delegates to the static buffer decoder, so absolute indices are used and the buffer position
     * is left alone.
     */
    public String decodeUtf8(ByteBuffer byteBuffer, int i, int i2) throws InvalidProtocolBufferException {
        return decodeUtf8Buffer(byteBuffer, i, i2);
    }

    /**
     * Encodes str as UTF-8 into bArr starting at i with room for i2 bytes, and returns the index
     * just past the last byte written. Unlike encodeUtf8Into, each branch checks the remaining
     * space before writing.
     */
    public int encodeUtf8Array(String str, byte[] bArr, int i, int i2) {
        char cCharAt;
        int i3;
        int i4;
        int length = str.length();
        int i5 = i2 + i;
        int i7 = 0;
        // The ASCII fast path also stops when the array range is full, leaving the rest to the
        // checked loop.
        while (i7 < length && (i4 = i7 + i) < i5 && (cCharAt = str.charAt(i7)) < 128) {
            bArr[i4] = (byte) cCharAt;
            i7++;
        }
        // All chars were ASCII and fit, so the end index is simply i + length.
        if (i7 == length) {
            return i + length;
        }
        int i8 = i + i7;
        while (i7 < length) {
            char cCharAt2 = str.charAt(i7);
            if (cCharAt2 < 128 && i8 < i5) {
                bArr[i8] = (byte) cCharAt2;
                i8++;
            } else if (cCharAt2 < 2048 && i8 <= i5 - 2) {
                int i9 = i8 + 1;
                // Casting to byte keeps only the low eight bits, so OR with 960 here and with 480
                // below leaves the same lead-byte prefixes as 192 and 224 in encodeUtf8Into.
                bArr[i8] = (byte) ((cCharAt2 >>> 6) | 960);
                i8 += 2;
                bArr[i9] = (byte) ((cCharAt2 & '?') | 128);
            } else if ((cCharAt2 < 55296 || 57343 < cCharAt2) && i8 <= i5 - 3) {
                bArr[i8] = (byte) ((cCharAt2 >>> '\f') | 480);
                int i10 = i8 + 2;
                bArr[i8 + 1] = (byte) (((cCharAt2 >>> 6) & 63) | 128);
                i8 += 3;
                bArr[i10] = (byte) ((cCharAt2 & '?') | 128);
            } else if (i8 <= i5 - 4) {
                i3 = i7 + 1;
                if (i3 == str.length()) {
                    throw new UnpairedSurrogateException2(i7 - 1, length);
                }
                char cCharAt3 = str.charAt(i3);
                if (!Character.isSurrogatePair(cCharAt2, cCharAt3)) {
                    throw new UnpairedSurrogateException2(i7, length);
                }
                int codePoint = Character.toCodePoint(cCharAt2, cCharAt3);
                bArr[i8] = (byte) ((codePoint >>> 18) | 240);
                bArr[i8 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                int i11 = i8 + 3;
                bArr[i8 + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                i8 += 4;
                bArr[i11] = (byte) ((codePoint & 63) | 128);
                i7 = i3;
            } else {
                // Out of room: a lone or mismatched surrogate is still reported as a surrogate
                // error before the space failure.
                if ('\ud800' <= cCharAt2 && cCharAt2 <= '\udfff') {
                    i3 = i7 + 1;
                    if (i3 == str.length() || !Character.isSurrogatePair(cCharAt2, str.charAt(i3))) {
                        throw new UnpairedSurrogateException2(i7, length);
                    }
                }
                // 0 is returned only if failOutOfSpace returns normally.
                Preconditions.failOutOfSpace(cCharAt2, i8);
                return 0;
            }
            i7++;
        }
        return i8;
    }

    /**
     * Delegates to the static encoder, which advances the buffer position by the bytes written.
     */
    public void encodeUtf8(String str, ByteBuffer byteBuffer) {
        encodeUtf8Into(str, byteBuffer);
    }

    /**
     * Starts from state 0, so a range ending inside a multi-byte sequence counts as invalid here
     * along with malformed input.
     */
    public boolean isValidUtf8Array(int i, int i1, byte[] bArr) {
        return validateUtf8Array(0, i, i1, bArr) == 0;
    }

    /**
     * Byte-array version of validateUtf8Buffer with the same state encoding and return values, but
     * it skips ASCII one byte at a time instead of eight.
     */
    public int validateUtf8Array(int i, int i4, int i5, byte[] bArr) {
        int i2;
        if (i != 0) {
            if (i4 >= i5) {
                return i;
            }
            byte b = (byte) i;
            if (b < -32) {
                if (b < -62) {
                    return -1;
                }
                i2 = i4 + 1;
                if (bArr[i4] > -65) {
                    return -1;
                }
            } else if (b < -16) {
                byte b2 = (byte) ((i >> 8) ^ (-1));
                if (b2 == 0) {
                    int i7 = i4 + 1;
                    b2 = bArr[i4];
                    if (i7 >= i5) {
                        return Utf8.malformedTwo(b, b2);
                    }
                    i4 = i7;
                }
                // The three rejections are: a non-continuation second byte, an overlong form after
                // 0xE0, and a surrogate after 0xED.
                if (b2 > -65 || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96)) {
                    return -1;
                }
                i2 = i4 + 1;
                if (bArr[i4] > -65) {
                    return -1;
                }
            } else {
                byte b3 = (byte) ((i >> 8) ^ (-1));
                byte b4 = 0;
                if (b3 == 0) {
                    int i8 = i4 + 1;
                    b3 = bArr[i4];
                    if (i8 >= i5) {
                        return Utf8.malformedTwo(b, b3);
                    }
                    i4 = i8;
                } else {
                    b4 = (byte) (i >> 16);
                }
                if (b4 == 0) {
                    int i9 = i4 + 1;
                    byte b5 = bArr[i4];
                    if (i9 >= i5) {
                        return Utf8.malformedThree(b, b3, b5);
                    }
                    b4 = b5;
                    i4 = i9;
                }
                // The same range shift as the buffer version, plus a continuation check on the
                // third byte.
                if (b3 > -65 || (((b3 + 112) + (b << 28)) >> 30) != 0 || b4 > -65) {
                    return -1;
                }
                i2 = i4 + 1;
                if (bArr[i4] > -65) {
                    return -1;
                }
            }
            i4 = i2;
        }
        // Leading ASCII run; reaching i5 here means the rest is pure ASCII and valid.
        while (i4 < i5 && bArr[i4] >= 0) {
            i4++;
        }
        if (i4 < i5) {
            int i10 = i4;
            while (i10 < i5) {
                int i11 = i10 + 1;
                byte b6 = bArr[i10];
                if (b6 < 0) {
                    if (b6 < -32) {
                        if (i11 >= i5) {
                            // A trailing two-byte lead becomes the returned state, as in the
                            // buffer version.
                            return b6;
                        }
                        if (b6 >= -62) {
                            i10 += 2;
                            // i10 has already moved past both bytes; a bad continuation falls
                            // through to return -1.
                            if (bArr[i11] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (b6 < -16) {
                        if (i11 >= i5 - 1) {
                            return Utf8.malformedFrom(i11, i5, bArr);
                        }
                        int i12 = i10 + 2;
                        byte b7 = bArr[i11];
                        if (b7 > -65 || ((b6 == -32 && b7 < -96) || ((b6 == -19 && b7 >= -96) || bArr[i12] > -65))) {
                            return -1;
                        }
                        i10 += 3;
                    } else {
                        if (i11 >= i5 - 2) {
                            return Utf8.malformedFrom(i11, i5, bArr);
                        }
                        int i13 = i10 + 2;
                        byte b8 = bArr[i11];
                        if (b8 > -65 || (((b8 + 112) + (b6 << 28)) >> 30) != 0 || bArr[i13] > -65) {
                            return -1;
                        }
                        int i14 = i10 + 3;
                        i10 += 4;
                        if (bArr[i14] > -65) {
                            return -1;
                        }
                    }
                } else {
                    i10 = i11;
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Picks a path by buffer kind. Heap buffers are validated on their backing array, and indices
     * are shifted by arrayOffset because the array can start before the buffer's index 0.
     */
    public int validateUtf8(ByteBuffer byteBuffer, int i, int i4, int i5) {
        if (byteBuffer.hasArray()) {
            int arrayOffset = byteBuffer.arrayOffset();
            // For example with arrayOffset 4, the buffer range [2, 10) maps to array indices [6,
            // 14).
            return validateUtf8Array(i, i4 + arrayOffset, arrayOffset + i5, byteBuffer.array());
        }
        if (byteBuffer.isDirect()) {
            return validateUtf8Direct(byteBuffer, i, i4, i5);
        }
        return validateUtf8Buffer(byteBuffer, i, i4, i5);
    }

    /**
     * Direct buffers use the same absolute-get routine as other non-array buffers, including its
     * eight-byte ASCII skip.
     */
    public int validateUtf8Direct(ByteBuffer byteBuffer, int i, int i4, int i5) {
        return validateUtf8Buffer(byteBuffer, i, i4, i5);
    }
}
