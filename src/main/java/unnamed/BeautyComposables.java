/*
 * Compose UI pieces and helpers for a beauty-camera adjustment panel, the upgrade banner carousel,
 * a guide page, a delete-object sheet, plus a static class-loader lookup. Each composable follows
 * the same cycle: open a restart group, merge the caller's change flags with the composer's own
 * checks into a dirty mask, either emit layout nodes or skip to the group end, then register a
 * lambda that recomposes it with the same arguments. BeautyControls remembers the face-beauty
 * data, a modified-key map and three slider states, and passes them to effects and list content,
 * which call applyBeautyValue to push one item's intensity into those sliders and the update
 * callback. VipBanner reads resource arrays once and hands the items to either a pager or a list
 * variant. resolveClassLoader keeps its result in two static fields behind a synchronized method.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlinx.coroutines.DelayKt;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Every member is static; the class is used only as a holder for composable functions and the
 * class-loader cache.
 */
public abstract class BeautyComposables {

    /**
     * Class loader from resolveClassLoader. It stays null until a lookup yields a non-null loader,
     * so every later call returns it without touching threads again. It is read and written only
     * inside the synchronized method.
     */
    public static ClassLoader cachedClassLoader;

    /**
     * Thread whose context class loader is read by resolveClassLoader. It is set during the first
     * lookup and may remain null when the main thread has no group or when enumeration fails.
     */
    public static Thread loaderThread;

    /**
     * Built once when the class loads, with a fixed group key and no tracking, so every reader
     * shares the same lambda instance.
     */
    public static final ComposableLambda cachedComposableLambda = ComposableLambdaKt.composableLambdaInstance(127448943, false, new ComposeContentLambda2((byte) 2));

    /**
     * Draws a 28-wide, full-height clickable strip that calls onClick. It holds an arrow icon and
     * a thin right-edge divider, and its shape, rotation and alpha follow the expanded flag
     * through a single progress state.
     */
    public static final void BackArrowIcon(boolean expanded, Function0 onClick, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(930655241);
        int dirty;
        // When bits 6 of changedFlags are zero the caller left the comparison to this function, so
        // the composer is asked: 4 marks expanded as changed, 2 as the same.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(expanded) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Same scheme for onClick in the next slot: 32 means a new instance, 16 the same instance.
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // 19 masks bit 1 plus the "same" bits 2 and 16. For example, both arguments unchanged
        // gives dirty 18, so the first argument is false and the body runs only if the composer
        // still requires it; any changed argument sets 4 or 32, making dirty & 19 differ from 18.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // rememberUpdatedState keeps one state object across recompositions and only rewrites
            // its value (1f when expanded, 0f otherwise). Lambdas remembered below read this
            // object, so they see the current value without being rebuilt.
            MutableState progress = SnapshotStateKt.rememberUpdatedState(expanded ? 1.0f : 0.0f, composerImpl, 0);
            Object rememberedShape = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel appears only on the first composition at this slot. The derived
            // shape state is therefore created once and reads progress lazily through StateLambda.
            if (rememberedShape == empty) {
                EqualityPolicy policy = EqualityPolicy.defaultPolicy;
                StateLambda calculation = new StateLambda(progress, (byte) 11);
                SnapshotThreadLocal nesting = SnapshotStateFactory.calculationNesting;
                DerivedState derivedState = (DerivedState) SnapshotStateKt.derivedStateOf(policy, calculation);
                composerImpl.updateRememberedValue(derivedState);
                rememberedShape = derivedState;
            }
            AnimatedValue2 shapeState = (AnimatedValue2) rememberedShape;
            Modifier emptyModifier = Modifier.Companion;
            // Width 28, full height, background in a fixed color drawn with the derived shape,
            // then click semantics invoking onClick. The shape is read with getValue here, so a
            // change of the derived state recomposes this function.
            Modifier buttonModifier = PurchaseComponentsKt.applySemanticsModifier(BackgroundModifier.background(SizeKt.fillMaxHeight(SizeModifiers.width(emptyModifier, 28.0f), 1.0f), ColorKt.Color(2583691263L), (ShapeHolder) shapeState.getValue()), false, null, null, null, onClick, 15);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, composition locals and materialized modifier must be captured before
            // startNode. They are written into the node after it is created or reused.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            ComposeUiNode.Companion.getClass();
            // While inserting, a new LayoutNode is created; otherwise the node from the previous
            // composition is reused. The setters must run between startNode and endNode, in this
            // order, with reconcile before the modifier.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.constructorFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            VectorIcon arrowIcon = TextFieldLayout.keyboardArrowLeft;
            // The vector is built on first use and stored in a static field, so every later call
            // and every composition reuses the same instance.
            if (arrowIcon == null) {
                // A 24 by 24 viewport with a matching default size, named
                // "Filled.KeyboardArrowLeft".
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int zero = ZeroHolder.ZERO;
                CanvasTarget canvasTarget = new CanvasTarget(PackedColor.Black);
                ArrayList pathNodes = new ArrayList(32);
                // The path commands trace a closed outline in 24-unit coordinates, mixing absolute
                // and relative line segments, and ClosePathSegment ends it.
                pathNodes.add(new MoveToSegment(15.41f, 16.59f));
                pathNodes.add(new LineToSegment(10.83f, 12.0f));
                pathNodes.add(new RelativeLineToSegment(4.58f, -4.59f));
                pathNodes.add(new LineToSegment(14.0f, 6.0f));
                pathNodes.add(new RelativeLineToSegment(-6.0f, 6.0f));
                pathNodes.add(new RelativeLineToSegment(6.0f, 6.0f));
                pathNodes.add(new RelativeLineToSegment(1.41f, -1.41f));
                pathNodes.add(ClosePathSegment.INSTANCE);
                ImageVectorBuilder.addPath(imageVectorBuilder, pathNodes, canvasTarget);
                arrowIcon = imageVectorBuilder.build();
                TextFieldLayout.keyboardArrowLeft = arrowIcon;
            }
            long tint = ColorKt.Color(1292834602);
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The icon sits centered in the box and takes 80 percent of its height.
            Modifier iconModifier = SizeKt.fillMaxHeight(boxScope.align(emptyModifier, center), 0.8f);
            // The rotation callback is rebuilt only when the progress state object itself differs.
            // Because rememberUpdatedState returns the same object, that normally happens only on
            // the first composition.
            boolean progressChanged = composerImpl.changed(progress);
            Object rememberedRotation = composerImpl.rememberedValue();
            if (progressChanged || rememberedRotation == empty) {
                rememberedRotation = new StateSetter(progress, (byte) 3);
                composerImpl.updateRememberedValue(rememberedRotation);
            }
            // The layer callback is applied at draw time, so a change in progress updates the icon
            // layer without rebuilding the modifier chain.
            ImagePainterKt.image(arrowIcon, null, LayerModifiers.layer(iconModifier, (UnaryCallback) rememberedRotation), tint, composerImpl, 3120, 0);
            // A 1-wide, full-height bar aligned center-end with 18 vertical padding, filled with a
            // fixed color in a rectangle shape. It forms the divider on the strip's right edge.
            Modifier indicatorModifier = BackgroundModifier.background(PaddingModifiers.paddingSymmetric(SizeKt.fillMaxHeight(SizeModifiers.width(boxScope.align(emptyModifier, Alignment.Companion.getCenterEnd()), 1.0f), 1.0f), 0.0f, 18.0f, 1), ColorKt.Color(437196586), HashUtils.rectangleShape);
            // A second callback over the same progress state, kept in its own slot so the icon and
            // the divider each have their own layer lambda.
            boolean progressChanged2 = composerImpl.changed(progress);
            Object rememberedAlpha = composerImpl.rememberedValue();
            if (progressChanged2 || rememberedAlpha == empty) {
                rememberedAlpha = new StateSetter(progress, (byte) 4);
                composerImpl.updateRememberedValue(rememberedAlpha);
            }
            TextEditComposables.Placeholder(composerImpl, LayerModifiers.layer(indicatorModifier, (UnaryCallback) rememberedAlpha));
            // Closes the box node opened by startNode; every node opened in this function is
            // closed before the restart group ends.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the previously emitted nodes stay as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda
        // re-invokes this function with the same arguments and original flags when a state it read
        // changes.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionFunction(expanded, onClick, changedFlags));
        }
    }

    /**
     * One banner card: the item image fills a clipped box with a fixed aspect ratio. A
     * bottom-aligned column shows the title and, when showContent is true, the content text, using
     * font sizes and colors from the theme's banner section.
     */
    public static final void BannerItem(Modifier modifier, UpgradeVipTheme upgradeVipTheme, VipBannerItem bannerItem, boolean showContent, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-663362453);
        // Only the theme and the banner item are compared here (32/16 and 256/128). Modifier and
        // showContent rely solely on whatever bits the caller placed in changedFlags.
        int dirty = changedFlags | (composerImpl.changed(upgradeVipTheme) ? 32 : 16) | (composerImpl.changed(bannerItem) ? 256 : 128);
        // 1171 covers bit 1 and the "same" bits 2, 16, 128 and 1024. The body is skipped only when
        // all four argument slots report unchanged and no forced recomposition is pending.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Height follows width through the fixed ratio, and the content is centered when the
            // constraints cannot meet it exactly.
            Modifier aspectModifier = UiHelpers.aspectRatio(modifier, 1.5025126f, Alignment.Companion.getCenter());
            ThemeFlowHolder banner = upgradeVipTheme.banner;
            // Clipping is part of the box modifier, so the image and the text column below are
            // both cut to the theme's item shape.
            Modifier clipped = ClipModifiers.clip(aspectModifier, banner.itemShape);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clipped);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory constructor = LayoutNode.constructorFactory;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setHash, Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            Modifier emptyModifier = Modifier.Companion;
            Modifier imageModifier = SizeKt.fillMaxSize(emptyModifier, 1.0f);
            // The image is emitted first and fills the box, so the text column placed after it is
            // drawn over it.
            ComposeViewUtils.drawLabeledContent(bannerItem.imageRes, null, imageModifier, null, null, 0.0f, null, composerImpl, 432, 0, 2040);
            // The column spans the full width and is aligned to the bottom center of the box.
            Modifier bottomModifier = BoxScopeInstance.INSTANCE.align(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), Alignment.Companion.getBottomCenter());
            // getClass on banner throws NullPointerException if the theme carries no banner
            // section, before any text is emitted.
            banner.getClass();
            Modifier paddedModifier = PaddingModifiers.padding(bottomModifier, 10.0f, 0.0f, 10.0f, 15.0f, 2);
            // Children of the column are spaced 5 apart and start-aligned.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedAlignedArrangement(5.0f, true, new WindowCallbacks((byte) 12)), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, columnLocals);
            // For nested nodes the composite hash is written through MiscUtils3.setCompositeHash
            // instead of the set-then-reconcile pair used for the outer box.
            MiscUtils3.setCompositeHash(columnHash, composerImpl, setHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, columnMaterialized);
            // The title is always shown and is drawn bold in the theme's title color and size.
            String title = StringResources_androidKt.stringResource(bannerItem.titleRes, composerImpl, 0);
            long titleFontSize = banner.itemTitleFontSize;
            TextComposables.text(title, null, banner.itemTitleColor, null, titleFontSize, TextWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262058);
            // Each branch opens a replace group with its own key, so toggling showContent swaps
            // the group cleanly instead of misaligning remembered slots. The empty else group
            // keeps the structure balanced.
            if (showContent) {
                composerImpl.startReplaceGroup(-954955632);
                String content = StringResources_androidKt.stringResource(bannerItem.contentRes, composerImpl, 0);
                long contentFontSize = banner.itemContentFontSize;
                TextComposables.text(content, null, banner.itemContentColor, null, contentFontSize, null, 0L, null, 0L, 0, false, 2, 0, null, null, composerImpl, 0, 24576, 245738);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-954716901);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the text column, the second closes the clipped box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries showContent and the original flags, so recomposition
            // repeats the same branch choice.
            restartScope.updateScope(new ComposeContentLambda4(modifier, upgradeVipTheme, bannerItem, showContent, changedFlags));
        }
    }

    /**
     * The beauty adjustment panel. A 74-wide category list sits on the left, then a divider, then
     * an 80-wide column holding a reset button, a separator and the item list. Remembered data,
     * effects and list content share the slider states, the modified-key map and a scroll counter,
     * and quadFloatFunction receives slider updates through applyBeautyValue.
     */
    public static final void BeautyControls(BeautyCameraXView beautyCameraXView, MultiStateHolder multiStateHolder, QuadFloatFunction quadFloatFunction, Composer composer, int changedFlags) {
        // Throws NullPointerException on a null view before any composer work starts.
        beautyCameraXView.getClass();
        // The third slot of the holder is read as the selected item index; its value decides the
        // initial position of the item list further down.
        IntValueState selectedItem = (CounterHolder) multiStateHolder.third;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1792524484);
        // Only the view (4/2) and the holder (32/16) are compared; quadFloatFunction is not part
        // of the skip decision.
        int dirty = changedFlags | (composerImpl.changedInstance(beautyCameraXView) ? 4 : 2) | (composerImpl.changed(multiStateHolder) ? 32 : 16);
        // 147 masks bit 1 and the "same" bits 2, 16 and 128. It skips only when every slot reports
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            BeautyConfig faceBeautyDataFactory = beautyCameraXView.getFaceBeautyDataFactory();
            boolean factoryChanged = composerImpl.changed(faceBeautyDataFactory);
            Object rememberedBundle = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The category, item and section lists are rebuilt only when getFaceBeautyDataFactory
            // returns a different object (as judged by changed), or on first composition.
            if (factoryChanged || rememberedBundle == empty) {
                rememberedBundle = GuideUiHelpers.buildFaceMenu(faceBeautyDataFactory);
                composerImpl.updateRememberedValue(rememberedBundle);
            }
            BeautyDataBundle beautyDataBundle = (BeautyDataBundle) rememberedBundle;
            List categories = beautyDataBundle.categories;
            ArrayList beautyItems = beautyDataBundle.beautyItems;
            ArrayList sections = beautyDataBundle.sections;
            // The map is rebuilt whenever the item list or the factory changes, so a stale map
            // never outlives its items.
            boolean itemsChanged = composerImpl.changed(beautyItems) | composerImpl.changed(faceBeautyDataFactory);
            Object rememberedMap = composerImpl.rememberedValue();
            if (itemsChanged || rememberedMap == empty) {
                SnapshotStateMap beautyValueMap = new SnapshotStateMap();
                rememberedMap = beautyValueMap;
                for (BeautyItem2 beautyItem : (ArrayList<BeautyItem2>) beautyItems) {
                    String key = beautyItem.bean.key;
                    // Each key maps to true when its current intensity differs from the range
                    // default. For example, intensity 0.4 with default 0.0 stores true, and
                    // intensity equal to the default stores false. This drives the modified
                    // markers in the item list.
                    beautyValueMap.put(key, !(faceBeautyDataFactory.getIntensity(key) == beautyItem.range.defaultValue));
                }
                composerImpl.updateRememberedValue(rememberedMap);
            }
            SnapshotStateMap modifiedMap = (SnapshotStateMap) rememberedMap;
            // The dialog is tied to the current Context and replaced when the context changes.
            Context context = (Context) composerImpl.consume(CompositionLocals2.localContext);
            boolean contextChanged = composerImpl.changed(context);
            Object rememberedDialog = composerImpl.rememberedValue();
            if (contextChanged || rememberedDialog == empty) {
                rememberedDialog = new ConfirmDialog(context);
                composerImpl.updateRememberedValue(rememberedDialog);
            }
            ConfirmDialog confirmDialog = (ConfirmDialog) rememberedDialog;
            Object rememberedScope = composerImpl.rememberedValue();
            // The coroutine scope is created once and kept for the lifetime of this slot. Click
            // handlers and list content launch work in it.
            if (rememberedScope == empty) {
                rememberedScope = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            boolean itemsInstanceChanged = composerImpl.changedInstance(beautyItems);
            // stateFlags == 32 means the holder was reported as changed. Most of the remember keys
            // below fold this in so their lambdas capture the new holder.
            int stateFlags = dirty & 112;
            boolean clampChanged = itemsInstanceChanged | stateFlags == 32 | composerImpl.changedInstance(categories);
            Object rememberedClamp = composerImpl.rememberedValue();
            if (clampChanged || rememberedClamp == empty) {
                // This coroutine block receives the item list, holder and category list.
                // rememberDerivedTriple gets the three lists as keys, so the block is restarted
                // when any of them changes.
                rememberedClamp = new ClampSelectionCoroutine(beautyItems, multiStateHolder, categories, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedClamp);
            }
            RuntimeUtils.rememberDerivedTriple(beautyItems, categories, sections, (Function2) rememberedClamp, composerImpl);
            Object rememberedMin = composerImpl.rememberedValue();
            if (rememberedMin == empty) {
                // The slider starts at 0 to 100. applyBeautyValue later replaces these bounds with
                // 0 to 100 or -50 to 50, depending on the selected item's default.
                rememberedMin = SnapshotStateKt.mutableStateOf(0.0f, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedMin);
            }
            MutableState sliderMin = (MutableState) rememberedMin;
            Object rememberedMax = composerImpl.rememberedValue();
            if (rememberedMax == empty) {
                rememberedMax = SnapshotStateKt.mutableStateOf(100.0f, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedMax);
            }
            MutableState sliderMax = (MutableState) rememberedMax;
            Object rememberedValue = composerImpl.rememberedValue();
            // Computed once from the first item on the 0 to 100 scale. For example, intensity 0.3
            // with maxValue 0.6 gives 100 * 0.5 = 50. With no items the value is 0.
            if (rememberedValue == empty) {
                BeautyItem2 firstItem = (BeautyItem2) CollectionsKt.firstOrNull(beautyItems);
                float initialValue;
                if (firstItem != null) {
                    BeautyRange beautyRange = firstItem.range;
                    double intensity = faceBeautyDataFactory.getIntensity(firstItem.bean.key);
                    beautyRange.getClass();
                    initialValue = (float) (100.0d * ((intensity - 0.0d) / (beautyRange.maxValue - 0.0d)));
                } else {
                    initialValue = 0.0f;
                }
                rememberedValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState sliderValue = (MutableState) rememberedValue;
            int initialItemIndex;
            // A negative stored index starts the list at 0. Otherwise the index is limited to 0
            // and the last index; for example, 9 with five items gives 4, and an empty list uses 0
            // as the upper bound.
            if (selectedItem.getIntValue() < 0) {
                initialItemIndex = 0;
            } else {
                int selectedIndex = selectedItem.getIntValue();
                int lastItemIndex = beautyItems.size() - 1;
                initialItemIndex = EditorUtils.coerceInInt(selectedIndex, 0, lastItemIndex < 0 ? 0 : lastItemIndex);
            }
            // This index is only the initial position: rememberListState keeps its own state
            // afterwards, so later changes to the stored index do not move the list by themselves.
            AlbumSelectionState itemListState = DefaultAlignment.rememberListState(initialItemIndex, 0, composerImpl, 0, 2);
            int selectedCategory = ((CounterHolder) multiStateHolder.fourth).getIntValue();
            int lastCategoryIndex = categories.size() - 1;
            // The category index from the fourth slot goes through the same bounds, with 0 as the
            // upper bound when there are no categories.
            AlbumSelectionState categoryListState = DefaultAlignment.rememberListState(EditorUtils.coerceInInt(selectedCategory, 0, lastCategoryIndex < 0 ? 0 : lastCategoryIndex), 0, composerImpl, 0, 2);
            Object rememberedCounter = composerImpl.rememberedValue();
            if (rememberedCounter == empty) {
                // Created once and passed to the scroll effects and both list contents, so they
                // all read and write one shared counter.
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(rememberedCounter);
            }
            CounterHolder scrollCounter = (CounterHolder) rememberedCounter;
            Object rememberedClosest = composerImpl.rememberedValue();
            if (rememberedClosest == empty) {
                // Created once over the item list state. The scroll-sync effect below reads it to
                // learn which item is closest.
                rememberedClosest = SnapshotStateFactory.derivedState(new ClosestItemFinder(itemListState, (byte) 1));
                composerImpl.updateRememberedValue(rememberedClosest);
            }
            AnimatedValue2 closestItem = (AnimatedValue2) rememberedClosest;
            // The int in the second slot is boxed and used as the effect key, so the selection
            // effect restarts each time that value changes.
            Integer selectedKey = Integer.valueOf(((CounterHolder) multiStateHolder.second).getIntValue());
            boolean selectionChanged = stateFlags == 32 | composerImpl.changedInstance(beautyItems) | composerImpl.changedInstance(faceBeautyDataFactory) | composerImpl.changed(modifiedMap);
            int viewFlags = dirty & 14;
            boolean selectionEffectChanged = (viewFlags == 4 | composerImpl.changedInstance(beautyCameraXView)) | selectionChanged;
            Object rememberedSelection = composerImpl.rememberedValue();
            if (selectionEffectChanged || rememberedSelection == empty) {
                // Given the items, the holder, the config, the map, the view, the callback and all
                // three slider states, so a new selection can write the slider bounds and value.
                BeautySelectionEffect selectionEffect = new BeautySelectionEffect(beautyItems, multiStateHolder, faceBeautyDataFactory, modifiedMap, beautyCameraXView, quadFloatFunction, sliderMin, sliderMax, sliderValue, null);
                composerImpl.updateRememberedValue(selectionEffect);
                rememberedSelection = selectionEffect;
            }
            RuntimeUtils.rememberDerivedPair(beautyItems, selectedKey, (Function2) rememberedSelection, composerImpl);
            // The fifth slot's value keys the reset effect. Bumping it reruns the effect even when
            // nothing else changed.
            Integer resetKey = Integer.valueOf(((CounterHolder) multiStateHolder.fifth).getIntValue());
            boolean resetChanged = stateFlags == 32 | composerImpl.changedInstance(beautyItems) | composerImpl.changedInstance(faceBeautyDataFactory) | composerImpl.changed(modifiedMap) | (viewFlags == 4 | composerImpl.changedInstance(beautyCameraXView));
            Object rememberedReset = composerImpl.rememberedValue();
            if (resetChanged || rememberedReset == empty) {
                // Same class as the selection effect, but constructed with the holder first and
                // the items second. The two effects stay separate instances with their own keys.
                BeautySelectionEffect resetEffect = new BeautySelectionEffect(multiStateHolder, beautyItems, faceBeautyDataFactory, modifiedMap, beautyCameraXView, quadFloatFunction, sliderMin, sliderMax, sliderValue, null);
                composerImpl.updateRememberedValue(resetEffect);
                rememberedReset = resetEffect;
            }
            RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) rememberedReset, resetKey);
            boolean scrollChanged = composerImpl.changed(itemListState) | stateFlags == 32 | composerImpl.changedInstance(beautyItems) | composerImpl.changed(categoryListState);
            Object rememberedScroll = composerImpl.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                // Keyed on the item list state. It gets the closest-item state, both list states,
                // the items and the scroll counter so it can move the category list to match the
                // item list.
                rememberedScroll = new ScrollSyncEffect(closestItem, itemListState, multiStateHolder, beautyItems, categoryListState, scrollCounter, null);
                composerImpl.updateRememberedValue(rememberedScroll);
            }
            RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) rememberedScroll, itemListState);
            boolean categoryChanged = composerImpl.changed(categoryListState) | stateFlags == 32;
            Object rememberedTabScroll = composerImpl.rememberedValue();
            if (categoryChanged || rememberedTabScroll == empty) {
                // Keyed on the category list state, so a new state object restarts the effect with
                // the current holder.
                rememberedTabScroll = new TabScrollEffect(categoryListState, multiStateHolder, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedTabScroll);
            }
            RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) rememberedTabScroll, categoryListState);
            boolean stateChanged = stateFlags == 32;
            boolean collectChanged = composerImpl.changed(categoryListState) | stateChanged | composerImpl.changed(itemListState);
            Object rememberedCollect = composerImpl.rememberedValue();
            if (collectChanged || rememberedCollect == empty) {
                CollectFlowContinuation collectFlowContinuation = new CollectFlowContinuation(categoryListState, itemListState, multiStateHolder, scrollCounter, null);
                composerImpl.updateRememberedValue(collectFlowContinuation);
                rememberedCollect = collectFlowContinuation;
            }
            // The key is the constant Unit.INSTANCE. Only the remembered block is replaced,
            // when either list state or the holder changes.
            RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) rememberedCollect, Unit.INSTANCE);
            // From here the layout is emitted: a row filled with the panel color across the full
            // height.
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillHeight = SizeKt.fillMaxHeight(emptyModifier, 1.0f);
            long panelColor = ColorKt.Color(3205437226L);
            RectShape rectangleShape = HashUtils.rectangleShape;
            Modifier panelModifier = BackgroundModifier.background(fillHeight, panelColor, rectangleShape);
            ColumnMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory constructor = LayoutNode.constructorFactory;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setHash, Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            // The first child of the row, a column 74 wide and full height, holds only the
            // category list.
            Modifier categoryColumnModifier = SizeKt.fillMaxHeight(SizeModifiers.width(emptyModifier, 74.0f), 1.0f);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
            MeasurePolicy categoryColumnPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composerImpl, 0);
            int categoryHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap categoryLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier categoryMaterialized = ComposedModifierKt.materializeModifier(composerImpl, categoryColumnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, categoryColumnPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, categoryLocals);
            MiscUtils3.setCompositeHash(categoryHash, composerImpl, setHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, categoryMaterialized);
            Modifier categoryListModifier = SizeKt.fillMaxSize(emptyModifier, 1.0f);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Only the category list gets these content padding values; the item list further down
            // passes null.
            PaddingValues categoryPadding = PaddingModifiers.paddingValues(1, 0.0f, 16.0f);
            boolean categoryContentChanged = stateFlags == 32 | composerImpl.changedInstance(categories) | composerImpl.changedInstance(sections) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(categoryListState) | composerImpl.changed(itemListState);
            Object rememberedCategoryContent = composerImpl.rememberedValue();
            if (categoryContentChanged || rememberedCategoryContent == empty) {
                // The list content lambda is rebuilt when the categories, sections, scope, either
                // list state or the holder changes, because it captures all of them.
                rememberedCategoryContent = new TabListContent(categories, multiStateHolder, sections, coroutineScope, categoryListState, itemListState, scrollCounter, (byte) 1);
                composerImpl.updateRememberedValue(rememberedCategoryContent);
            }
            UnaryCallback categoryContent = (UnaryCallback) rememberedCategoryContent;
            Arrangement.HorizontalOrVertical centered = Arrangement.INSTANCE.getCenter();
            // The category list fills its column and centers its entries both in arrangement and
            // horizontally.
            LazyRows.renderPanel(categoryListModifier, categoryListState, categoryPadding, centered, centerHorizontally, null, false, null, categoryContent, composerImpl, 221574, 456);
            // Closes the category column before the divider, so the divider and the reset column
            // become siblings in the row.
            composerImpl.endNode();
            // A 1-wide, full-height box in a fixed color serves as the divider between the two
            // columns.
            BoxKt.Box(BackgroundModifier.background(SizeKt.fillMaxHeight(SizeModifiers.width(emptyModifier, 1.0f), 1.0f), ColorKt.Color(4283387727L), rectangleShape), composerImpl, 6);
            // The second column, 80 wide and full height, stacks the reset button, a short
            // separator and the item list, centered horizontally.
            Modifier resetColumnModifier = SizeKt.fillMaxHeight(SizeModifiers.width(emptyModifier, 80.0f), 1.0f);
            MeasurePolicy resetColumnPolicy = ColumnKt.columnMeasurePolicy(columnTop, centerHorizontally, composerImpl, 48);
            int resetColumnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap resetColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier resetColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, resetColumnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, resetColumnPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, resetColumnLocals);
            MiscUtils3.setCompositeHash(resetColumnHash, composerImpl, setHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, resetColumnMaterialized);
            // The reset button is 64 by 64 with 8 padding above and below.
            Modifier resetButtonBase = SizeModifiers.height(SizeModifiers.width(PaddingModifiers.paddingSymmetric(emptyModifier, 0.0f, 8.0f, 1), 64.0f), 64.0f);
            boolean resetClickChanged = composerImpl.changedInstance(confirmDialog) | (viewFlags == 4 | composerImpl.changedInstance(beautyCameraXView)) | composerImpl.changedInstance(faceBeautyDataFactory) | stateFlags == 32 | composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changed(itemListState) | composerImpl.changed(categoryListState) | composerImpl.changedInstance(beautyItems) | composerImpl.changed(modifiedMap);
            Object rememberedResetClick = composerImpl.rememberedValue();
            if (resetClickChanged || rememberedResetClick == empty) {
                // The click handler captures everything a reset can touch: the dialog, view,
                // config, holder, scope, items, both list states, counter, map, callback and
                // slider states. That is why its key list is so long.
                rememberedResetClick = new ResetClickHandler(confirmDialog, beautyCameraXView, faceBeautyDataFactory, multiStateHolder, coroutineScope, beautyItems, itemListState, categoryListState, scrollCounter, modifiedMap, quadFloatFunction, sliderMin, sliderMax, sliderValue);
                composerImpl.updateRememberedValue(rememberedResetClick);
            }
            Modifier resetButtonModifier = PurchaseComponentsKt.applySemanticsModifier(resetButtonBase, false, null, null, null, (Function0) rememberedResetClick, 15);
            MeasurePolicy resetButtonPolicy = ColumnKt.columnMeasurePolicy(centered, centerHorizontally, composerImpl, 54);
            int resetButtonHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap resetButtonLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier resetButtonMaterialized = ComposedModifierKt.materializeModifier(composerImpl, resetButtonModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, resetButtonPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, resetButtonLocals);
            MiscUtils3.setCompositeHash(resetButtonHash, composerImpl, setHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, resetButtonMaterialized);
            Painter resetIcon = IconResources.loadPainter(R.drawable.ic_bc_reset, composerImpl, 0);
            Modifier iconSize = SizeModifiers.size(emptyModifier, 24.0f);
            long iconColor = PackedColor.Red;
            ColorFilter filter;
            // BlendModeColorFilter exists only from API 29, so older devices build a
            // PorterDuffColorFilter from the same color and mode index.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendFilters.checkApi();
                filter = BlendFilters.createBlendFilter(ColorUtils2.toArgb(iconColor), BlendModes.toBlendMode(5));
            } else {
                int argb = ColorUtils2.toArgb(iconColor);
                PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                filter = new PorterDuffColorFilter(argb, mode);
            }
            // Holds the color, the mode index and the built filter, and is passed to the icon as
            // its tint.
            ActionHandler filterHolder = new ActionHandler(iconColor, 5, filter);
            // Painter.$stable is ORed into the fixed flag bits so the icon call knows the
            // painter's stability.
            int iconFlags = Painter.$stable | 1597872;
            CacheStateIcons.icon(resetIcon, null, iconSize, null, ContentScales.fit, 0.0f, filterHolder, composerImpl, iconFlags, 40);
            // A 4-high spacer between the icon and its label.
            TextEditComposables.Placeholder(composerImpl, SizeModifiers.height(emptyModifier, 4.0f));
            // The label uses the icon color with alpha 0.8 at size 11.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.bc_reset, composerImpl, 0), null, PackedColor.copyColor(iconColor, 0.8f, 0.0f, 0.0f, 0.0f, 14), null, ComposeUtils8.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
            // Closes the reset button node; the separator and the item list that follow are
            // children of the 80-wide column.
            composerImpl.endNode();
            // A 24 by 2 bar in a fixed color with 8 vertical padding separates the reset button
            // from the items.
            SurfaceUtils.drawColoredBox(SizeModifiers.width(SizeModifiers.height(PaddingModifiers.paddingSymmetric(emptyModifier, 0.0f, 8.0f, 1), 2.0f), 24.0f), 0.0f, ColorKt.Color(4291480782L), composerImpl, 390, 2);
            // Weight 1 with fill set lets the item list take all the column height left after the
            // button and separator.
            Modifier itemListModifier = SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f);
            boolean itemContentChanged = composerImpl.changedInstance(beautyItems) | stateFlags == 32 | composerImpl.changed(modifiedMap) | composerImpl.changedInstance(faceBeautyDataFactory) | (viewFlags == 4 | composerImpl.changedInstance(beautyCameraXView))
                    | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(itemListState) | composerImpl.changed(categoryListState);
            Object rememberedItemContent = composerImpl.rememberedValue();
            if (itemContentChanged || rememberedItemContent == empty) {
                // The item list content captures every shared piece, including the slider states,
                // the map and the view, so list taps can apply values through the same path as the
                // effects.
                BeautyListContent beautyListContent = new BeautyListContent(multiStateHolder, coroutineScope, faceBeautyDataFactory, quadFloatFunction, itemListState, categoryListState, sliderMin, sliderMax, sliderValue, scrollCounter, modifiedMap, beautyCameraXView, beautyItems);
                composerImpl.updateRememberedValue(beautyListContent);
                rememberedItemContent = beautyListContent;
            }
            LazyRows.renderPanel(itemListModifier, itemListState, null, centered, centerHorizontally, null, false, null, (UnaryCallback) rememberedItemContent, composerImpl, 221184, 460);
            // The first endNode closes the 80-wide column, the second closes the root row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ListUpdateLambda(beautyCameraXView, multiStateHolder, quadFloatFunction, changedFlags, (byte) 8));
        }
    }

    /**
     * Returns half the pixels that visible entries with a negative index occupy inside the
     * viewport. The result is 0 when nothing is visible.
     */
    public static final int calculateHiddenWidth(AlbumSelectionState albumSelectionState) {
        ListLayoutInfo layoutInfo = albumSelectionState.getLayoutInfo();
        // With no visible items there is nothing to measure, so the method returns at once.
        boolean empty = layoutInfo.visibleItems.isEmpty();
        int hiddenWidth = 0;
        if (empty) {
            return 0;
        }
        int startOffset = layoutInfo.viewportStartOffset;
        // startOffset plus its negation is always 0, even on int overflow, so clipping starts at
        // the viewport origin.
        int viewportStart = startOffset + -startOffset;
        // The end limit excludes the padding after the content, so that area is not counted.
        int viewportEnd = layoutInfo.viewportEndOffset - layoutInfo.afterContentPadding;
        // Sums the visible extent of items with a negative index, then halves it
        for (ListItemInfo itemInfo : (List<ListItemInfo>) layoutInfo.visibleItems) {
            if (itemInfo.getIndex() < 0) {
                // Each item is clipped to the viewport and only a positive overlap is added. For
                // example, offset -20 and size 100 with end 300 gives max 0 and min 80, adding 80.
                int max = Math.max(itemInfo.getOffset(), viewportStart);
                int offset = itemInfo.getOffset();
                int min = Math.min(itemInfo.getSize() + offset, viewportEnd);
                if (min > max) {
                    hiddenWidth = min - max + hiddenWidth;
                }
            }
        }
        // Integer division truncates; a sum of 81 returns 40.
        return hiddenWidth / 2;
    }

    /**
     * Maps one beauty item's stored intensity onto the slider, optionally applying an automatic
     * first value, then passes the bounds, value, anchor and a change callback to
     * quadFloatFunction.update.
     */
    public static final void applyBeautyValue(BeautyConfig beautyConfig, SnapshotStateMap beautyValueMap, BeautyCameraXView beautyCameraXView, QuadFloatFunction quadFloatFunction, MutableState sliderMin, MutableState sliderMax, MutableState sliderValue, BeautyItem2 beautyItem, boolean applyDefault) {
        FaceBeautyBean bean = beautyItem.bean;
        BeautyRange beautyRange = beautyItem.range;
        // Read before the optional default, so it is reassigned below when a default is applied.
        double intensity = beautyConfig.getIntensity(bean.key);
        if (applyDefault) {
            boolean autoApply = bean.autoApply;
            String key = bean.key;
            // Only items whose bean has autoApply and whose pendingDefault is still set get an
            // automatic value. After that the flag is cleared, so each item gets it at most once.
            if (autoApply && beautyItem.pendingDefault) {
                double defaultValue = beautyRange.defaultValue;
                double maxValue = beautyRange.maxValue;
                // The automatic value comes from MiscUtils.lerp with maxValue, using factor 0.5
                // when the range default is 0 and 0.75 otherwise. The result is written back into
                // the config under the item's key.
                if (defaultValue == 0.0d) {
                    intensity = MiscUtils.lerp(maxValue, 0.0d, 0.5d, 0.0d);
                    beautyConfig.setIntensity(key, intensity);
                } else {
                    intensity = MiscUtils.lerp(maxValue, 0.0d, 0.75d, 0.0d);
                    beautyConfig.setIntensity(key, intensity);
                }
                beautyItem.pendingDefault = false;
                // Recomputes the modified flag from the config after the write, so the map matches
                // what is stored.
                beautyValueMap.put(key, !(beautyConfig.getIntensity(key) == beautyRange.defaultValue));
                // Called only after the config changed, so the camera view re-reads the new
                // intensity.
                beautyCameraXView.refreshBeautyData();
            }
        }
        double defaultValue = beautyRange.defaultValue;
        float rangeStart = 0.0f;
        float anchorValue;
        // A zero default gives a one-sided slider from 0 to 100 with no anchor (NaN) and a range
        // start of 0.
        if (defaultValue == 0.0d) {
            sliderMin.setValue(Float.valueOf(0.0f));
            sliderMax.setValue(Float.valueOf(100.0f));
            anchorValue = Float.NaN;
        } else {
            sliderMin.setValue(Float.valueOf(-50.0f));
            sliderMax.setValue(Float.valueOf(50.0f));
            rangeStart = -100.0f;
            anchorValue = 0.0f;
        }
        // Value = intensity / maxValue * (max - min) + min. For example, intensity 0.3 and
        // maxValue 0.6 on -50 to 50 give 0.5 * 100 - 50 = 0; on 0 to 100, intensity 0.15 gives 25.
        sliderValue.setValue(Float.valueOf((float) (((intensity - 0.0d) / (beautyRange.maxValue - 0.0d)) * (((Number) sliderMax.getValue()).floatValue() - ((Number) sliderMin.getValue()).floatValue()) + ((Number) sliderMin.getValue()).floatValue())));
        // The callback receives the item, config, map and slider value state, so slider drags can
        // write back through the same objects.
        quadFloatFunction.update(((Number) sliderMin.getValue()).floatValue(), ((Number) sliderMax.getValue()).floatValue(), rangeStart, ((Number) sliderValue.getValue()).floatValue(), anchorValue, new DispatchLambda9(beautyItem, beautyConfig, beautyValueMap, sliderValue, (byte) 8));
    }

    /**
     * Second guide page: a top bar with back button and title, three texts, four feature items
     * using highlight bits 32, 64, 128 and 256, and an enter button at the bottom. The modifier
     * compared for skipping is always Modifier.Companion.
     */
    public static final void GuidePageTwo(GuideHighlightState guideHighlightState, Function0 onBack, Function0 onEnter, Composer composer, int changedFlags) {
        // Throws NullPointerException on a null highlight state before the restart group opens.
        guideHighlightState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1659871714);
        Modifier emptyModifier = Modifier.Companion;
        int dirty;
        // The modifier slot is compared against the constant Modifier.Companion, so it reports
        // unchanged after the first call.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(emptyModifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // Bit 64 in changedFlags selects identity comparison (changedInstance); otherwise the
            // composer compares with changed.
            dirty |= ((changedFlags & 64) == 0 ? composerImpl.changed(guideHighlightState) : composerImpl.changedInstance(guideHighlightState)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onEnter) ? 2048 : 1024;
        }
        // 1171 checks bit 1 and the "same" bits of all four slots (2, 16, 128, 1024).
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            int stateFlags = dirty & 112;
            // The overlay is rebuilt when the state slot was reported changed or, with bit 64 set,
            // when the composer sees a change. It is not rebuilt just because the body ran.
            boolean overlayChanged = stateFlags == 32 || ((dirty & 64) != 0 && composerImpl.changed(guideHighlightState));
            Object rememberedOverlay = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (overlayChanged || rememberedOverlay == empty) {
                rememberedOverlay = new CropOverlayNode(guideHighlightState);
                composerImpl.updateRememberedValue(rememberedOverlay);
            }
            CropOverlayNode cropOverlayNode = (CropOverlayNode) rememberedOverlay;
            // Full size, then the overlay node drawn over the page content, then system-bar
            // padding for the page column.
            Modifier pageModifier = DelayKt.systemBarsPadding(QueueDrainHelper.drawOverlay(SizeKt.fillMaxSize(emptyModifier, 1.0f), cropOverlayNode));
            MeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, pageModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory constructor = LayoutNode.constructorFactory;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, pagePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setHash, Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            // The top bar is 44 high and full width, with system-bar padding of its own applied
            // inside the page's padding.
            Modifier topBarModifier = SizeModifiers.height(DelayKt.systemBarsPadding(SizeModifiers.fillWidth(emptyModifier, 1.0f)), 44.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            ColumnMeasurePolicy topBarPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int topBarHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap topBarLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composerImpl, topBarModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, topBarPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, topBarLocals);
            MiscUtils3.setCompositeHash(topBarHash, composerImpl, setHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, topBarMaterialized);
            // The tint uses a constant color, so it is built once per slot and never rebuilt.
            Object rememberedTint = composerImpl.rememberedValue();
            if (rememberedTint == empty) {
                long iconColor = PackedColor.Red;
                ColorFilter filter;
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendFilters.checkApi();
                    filter = BlendFilters.createBlendFilter(ColorUtils2.toArgb(iconColor), BlendModes.toBlendMode(5));
                } else {
                    int argb = ColorUtils2.toArgb(iconColor);
                    PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                ActionHandler filterHolder = new ActionHandler(iconColor, 5, filter);
                composerImpl.updateRememberedValue(filterHolder);
                rememberedTint = filterHolder;
            }
            TintFilter colorFilterHolder = (TintFilter) rememberedTint;
            Modifier backModifier = SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), 40.0f);
            // (dirty & 896) == 256 is true only when onBack was reported as a new instance. The
            // wrapper is then rebuilt to call the new lambda.
            boolean backChanged = (dirty & 896) == 256;
            Object rememberedBack = composerImpl.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new DeferredListAction(onBack, (byte) 6);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            Modifier backButtonModifier = PurchaseComponentsKt.applySemanticsModifier(backModifier, false, null, null, null, (Function0) rememberedBack, 15);
            // The back icon is drawn with the remembered tint, and its modifier adds 12 start
            // padding, a 40 size and the click.
            ComposeViewUtils.drawLabeledContent(R.drawable.back_icn, null, backButtonModifier, null, null, 0.0f, colorFilterHolder, composerImpl, 100663344, 0, 1784);
            String title = StringResources_androidKt.stringResource(R.string.guide_page_two_1, composerImpl, 0);
            long titleSize = ComposeUtils8.packInt(18);
            long textColor = PackedColor.Red;
            TextWeights bold = TextWeights.bold;
            // The title gets spacing from appendSpacing and 20 horizontal padding. Its overflow
            // value is 3, and it is drawn at size 18 bold.
            TextComposables.text(title, MiscUtils3.appendSpacing(1.0f, true, PaddingModifiers.paddingSymmetric(emptyModifier, 20.0f, 0.0f, 2)), textColor, null, titleSize, bold, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 261032);
            // A 40-wide spacer with 12 end padding mirrors the back button's 12 start padding and
            // 40 size, so both sides of the title take the same room.
            TextEditComposables.Placeholder(composerImpl, SizeModifiers.width(PaddingModifiers.padding(emptyModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11), 40.0f));
            // Closes the top bar row; the texts below are children of the page column.
            composerImpl.endNode();
            String intro = StringResources_androidKt.stringResource(R.string.guide_page_two_2, composerImpl, 0);
            long introSize = ComposeUtils8.packInt(13);
            Modifier introPadding = PaddingModifiers.padding(emptyModifier, 20.0f, 25.0f, 20.0f, 0.0f, 8);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            TextComposables.text(intro, StringBuilderUtil.alignHorizontally(centerHorizontally, introPadding), textColor, null, introSize, bold, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            String description = StringResources_androidKt.stringResource(R.string.guide_page_two_3, composerImpl, 0);
            long descriptionSize = ComposeUtils8.packInt(13);
            TextComposables.text(description, StringBuilderUtil.alignHorizontally(centerHorizontally, PaddingModifiers.padding(emptyModifier, 20.0f, 15.0f, 20.0f, 0.0f, 8)), textColor, null, descriptionSize, bold, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            // The first item passes 448 without bit 6, so its modifier is compared inside
            // GuideFeatureItem. The others pass 454, whose extra 6 marks their modifier as already
            // known. stateFlags forwards the parent's change bits for the highlight state.
            GuideFeatureItem(SizeModifiers.wrapContentHeight(SizeModifiers.height(PaddingModifiers.padding(emptyModifier, 45.0f, 40.0f, 45.0f, 0.0f, 8), 80.0f)), guideHighlightState, 32, R.string.guide_page_two_4, R.string.guide_page_two_5, composerImpl, 448 | stateFlags);
            Modifier secondItemModifier = SizeModifiers.wrapContentHeight(SizeModifiers.height(PaddingModifiers.padding(emptyModifier, 45.0f, 0.0f, 45.0f, 0.0f, 10), 72.0f));
            int itemFlags = 454 | stateFlags;
            GuideFeatureItem(secondItemModifier, guideHighlightState, 64, R.string.guide_page_two_6, R.string.guide_page_two_7, composerImpl, itemFlags);
            GuideFeatureItem(SizeModifiers.wrapContentHeight(SizeModifiers.height(PaddingModifiers.padding(emptyModifier, 45.0f, 0.0f, 45.0f, 0.0f, 10), 72.0f)), guideHighlightState, 128, R.string.guide_page_two_8, R.string.guide_page_two_9, composerImpl, itemFlags);
            GuideFeatureItem(SizeModifiers.wrapContentHeight(SizeModifiers.height(PaddingModifiers.padding(emptyModifier, 45.0f, 0.0f, 45.0f, 0.0f, 10), 72.0f)), guideHighlightState, 256, R.string.guide_page_two_10, R.string.guide_page_two_13, composerImpl, itemFlags);
            // The spacer takes whatever height is left, pushing the enter button toward the bottom
            // of the page.
            TextEditComposables.Placeholder(composerImpl, SearchColors.fillRemaining(emptyModifier));
            // The enter button is centered, has 32 horizontal and 100 bottom padding, is capped at
            // 320 wide and fills 80 percent of the allowed width.
            Modifier enterModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthRange(PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(new HorizontalAlignModifier(centerHorizontally), 32.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 100.0f, 7), 0.0f, 320.0f, 1), 0.8f);
            long enterTextSize = ComposeUtils8.packInt(16);
            // (dirty & 7168) == 2048 is true only when onEnter was reported as a new instance.
            boolean enterChanged = (dirty & 7168) == 2048;
            Object rememberedEnter = composerImpl.rememberedValue();
            if (enterChanged || rememberedEnter == empty) {
                rememberedEnter = new DeferredListAction(onEnter, (byte) 7);
                composerImpl.updateRememberedValue(rememberedEnter);
            }
            SettingsComposables.primaryButton(enterModifier, enterTextSize, R.string.guide_enter, (Function0) rememberedEnter, composerImpl, 48);
            // Closes the page column opened at the top of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Passes the original changedFlags so a restart recomputes the dirty mask the same
            // way.
            restartScope.updateScope(new TappableContentHolder(guideHighlightState, onBack, onEnter, changedFlags, (byte) 1));
        }
    }

    /**
     * Two stacked texts: a size 14 semi-bold title made highlightable for one bit of the highlight
     * state, and a size 13 description below it.
     */
    public static final void GuideFeatureItem(Modifier modifier, GuideHighlightState guideHighlightState, int highlightFlag, int titleRes, int descriptionRes, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2039980027);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ((changedFlags & 64) == 0 ? composerImpl.changed(guideHighlightState) : composerImpl.changedInstance(guideHighlightState)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(highlightFlag) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changed(titleRes) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changed(descriptionRes) ? 16384 : 8192;
        }
        // 9363 covers bit 1 and the "same" bits of all five slots (2, 16, 128, 1024, 8192).
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.constructorFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            long titleSize = ComposeUtils8.packInt(14);
            long textColor = PackedColor.Red;
            TextWeights semiBold = TextWeights.semiBold;
            Modifier emptyModifier = Modifier.Companion;
            // The flags given to highlightable forward this item's change bits for the state
            // (dirty & 112) and the flag (dirty & 896), plus fixed bits for the modifier slot.
            TextComposables.text(title, MemoizedModifiers.highlightable(emptyModifier, guideHighlightState, highlightFlag, composerImpl, (dirty & 896) | (70 | (dirty & 112))), textColor, null, titleSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            // The description has no highlight and uses a plain modifier.
            TextComposables.text(StringResources_androidKt.stringResource(descriptionRes, composerImpl, 0), emptyModifier, textColor, null, ComposeUtils8.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 262120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchFunction6(modifier, guideHighlightState, highlightFlag, titleRes, descriptionRes, changedFlags, (byte) 1));
        }
    }

    public static final void DeleteObjectSheet(Modifier modifier, EffectListController effectListController, boolean visible, Function0 onToggle, Function2 content, Composer composer, int changedFlags) {
        // getClass on each argument throws NullPointerException on a null before any composition
        // work.
        modifier.getClass();
        effectListController.getClass();
        onToggle.getClass();
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1241210631);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // As in GuidePageTwo, bit 64 chooses identity comparison for the controller.
            dirty |= ((changedFlags & 64) == 0 ? composerImpl.changed(effectListController) : composerImpl.changedInstance(effectListController)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(visible) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 checks bit 1 and the "same" bits of all five slots.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // A row 72 high across the full width, with children spread evenly.
            Modifier sheetModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0f), 72.0f);
            ColumnMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sheetModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.constructorFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Shifting right by 6 moves the visible bits (128/256) to 2/4 and the onToggle bits
            // (1024/2048) to 16/32. The 126 mask keeps both slots for BackArrowIcon.
            BackArrowIcon(visible, onToggle, composerImpl, (dirty >> 6) & 126);
            Modifier contentModifier = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            Object rememberedEnterOffset = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The enter and exit slide offsets each get their own remembered lambda, created once,
            // so the transitions are not rebuilt on every recomposition.
            if (rememberedEnterOffset == empty) {
                rememberedEnterOffset = new LambdaDispatcher((byte) 26);
                composerImpl.updateRememberedValue(rememberedEnterOffset);
            }
            // Entering slides in and fades in together.
            ColorStateHolder enterTransition = TransitionSpecs.slideIn((UnaryCallback) rememberedEnterOffset).plus(TransitionSpecs.fadeIn(null, null, 15));
            Object rememberedExitOffset = composerImpl.rememberedValue();
            if (rememberedExitOffset == empty) {
                rememberedExitOffset = new LambdaDispatcher((byte) 26);
                composerImpl.updateRememberedValue(rememberedExitOffset);
            }
            // Exiting slides out and fades out. (dirty >> 3) & 112 moves the visible bits
            // (128/256) into the 16/32 positions of this call's flags, and the content lambda
            // wraps the controller and the caller's content.
            MatrixRectMath.animatedVisibility(visible, contentModifier, enterTransition, TransitionSpecs.slideOut((UnaryCallback) rememberedExitOffset).plus(TransitionSpecs.fadeOut(null, null, 15)), null, AppUtils.composableLambda(-481643459, new DeleteObjectContent(effectListController, content, (byte) 2), composerImpl), composerImpl, 1600902 | ((dirty >> 3) & 112), 16);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DeleteObjectSheetRestarter(modifier, effectListController, visible, onToggle, content, changedFlags));
        }
    }

    /**
     * Carousel variant: a paged-list state sized by the item count, given with the theme and the
     * items to a composable lambda inside ConstrainedBox.content.
     */
    public static final void VipBannerPager(Modifier modifier, UpgradeVipTheme upgradeVipTheme, List list, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(848858682);
        // changedFlags is ORed after the modifier check, but all three arguments are always
        // compared here, whatever the caller passed.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags | (composerImpl.changed(upgradeVipTheme) ? 32 : 16) | (composerImpl.changed(list) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The item count is read on every recomposition, so a different list size reaches
            // rememberPagedList.
            AnimatedFloat pagerState = ComposeSqlUtils.rememberPagedList(list.size(), composerImpl, 0, 3);
            // dirty & 14 forwards only the modifier's bits, and 3072 is added as fixed flags for
            // the content lambda slot.
            ConstrainedBox.content(modifier, null, AppUtils.composableLambda(-2070195696, new ContentLambda23(upgradeVipTheme, pagerState, list, (byte) 22), composerImpl), composerImpl, (dirty & 14) | 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VipBannerRestarter(modifier, upgradeVipTheme, list, changedFlags, (byte) 1));
        }
    }

    /**
     * List variant: a horizontal pager driven by the same kind of paged-list state, using the
     * theme banner's content padding and item spacing, and rendering each page with VipBannerPage.
     */
    public static final void VipBannerList(Modifier modifier, UpgradeVipTheme upgradeVipTheme, List list, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-72372028);
        int dirty = changedFlags | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(upgradeVipTheme) ? 32 : 16) | (composerImpl.changed(list) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            AnimatedFloat pagerState = ComposeSqlUtils.rememberPagedList(list.size(), composerImpl, 0, 3);
            // The pager state is also attached to the modifier through
            // ComposeSqlUtils.appendModifier before the pager uses it.
            Modifier appendModifier = ComposeSqlUtils.appendModifier(modifier, pagerState);
            ThemeFlowHolder banner = upgradeVipTheme.banner;
            EffectIds.horizontalPager(pagerState, appendModifier, banner.contentPadding, null, banner.itemSpacing, null, null, false, null, null, null, AppUtils.composableLambda(1378769763, new VipBannerPage(list, upgradeVipTheme, (byte) 1), composerImpl), composerImpl, 0, 16344);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VipBannerRestarter(modifier, upgradeVipTheme, list, changedFlags, (byte) 0));
        }
    }

    /**
     * Builds the banner item list from three resource arrays once, then renders the pager variant
     * when style is 1 and the list variant for any other value.
     */
    public static final void VipBanner(Modifier modifier, UpgradeVipTheme upgradeVipTheme, int style, Composer composer, int changedFlags) {
        modifier.getClass();
        upgradeVipTheme.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2112661192);
        int dirty = changedFlags | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(upgradeVipTheme) ? 32 : 16) | (composerImpl.changed(style) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Resources resources = (Resources) composerImpl.consume(CompositionLocals2.localResources);
            // Remembered with no key, so the arrays are read only on the first composition; later
            // resource changes do not rebuild the list.
            Object rememberedItems = composerImpl.rememberedValue();
            if (rememberedItems == Composer.Companion.getEmpty()) {
                TypedArray obtainTypedArray = resources.obtainTypedArray(R.array.vip_banner_imgs);
                obtainTypedArray.getClass();
                TypedArray obtainTypedArray2 = resources.obtainTypedArray(R.array.vip_banner_titles);
                obtainTypedArray2.getClass();
                TypedArray obtainTypedArray3 = resources.obtainTypedArray(R.array.vip_banner_contents);
                obtainTypedArray3.getClass();
                ArrayList arrayList;
                try {
                    // Only indexes present in all three arrays are used. For example, 5 images, 4
                    // titles and 6 contents give 4 items.
                    int min = Math.min(obtainTypedArray.length(), Math.min(obtainTypedArray2.length(), obtainTypedArray3.length()));
                    arrayList = new ArrayList(min);
                    for (int index = 0; index < min; index++) {
                        // getResourceId returns 0 for an entry without a resource id, so such an
                        // item carries 0 for that field.
                        arrayList.add(new VipBannerItem(obtainTypedArray.getResourceId(index, 0), obtainTypedArray2.getResourceId(index, 0), obtainTypedArray3.getResourceId(index, 0)));
                    }
                } finally {
                    // The finally block recycles all three arrays even if reading an entry throws.
                    obtainTypedArray.recycle();
                    obtainTypedArray2.recycle();
                    obtainTypedArray3.recycle();
                }
                composerImpl.updateRememberedValue(arrayList);
                rememberedItems = arrayList;
            }
            List list = (List) rememberedItems;
            // Separate replace groups keep the pager and list subtrees apart in the slot table
            // when style changes.
            if (style == 1) {
                composerImpl.startReplaceGroup(-160948149);
                // dirty & 126 forwards the modifier and theme change bits; the list slot is
                // compared by the callee.
                VipBannerPager(modifier, upgradeVipTheme, list, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-160800372);
                VipBannerList(modifier, upgradeVipTheme, list, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda2(modifier, upgradeVipTheme, style, changedFlags, (byte) 26));
        }
    }

    /**
     * Returns the context class loader of a thread named "GmsDynamite" in a "dynamiteLoader"
     * thread group under the main thread's group, creating the group or thread when absent. The
     * static lock makes concurrent callers wait for a single lookup.
     */
    public static synchronized ClassLoader resolveClassLoader() {
        ClassLoader contextClassLoader = cachedClassLoader;
        // A cached non-null loader short-circuits everything. A null cache repeats the lookup,
        // reusing loaderThread if it was found earlier.
        if (contextClassLoader == null) {
            Thread thread = loaderThread;
            contextClassLoader = null;
            if (thread == null) {
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                // Without a main-thread group no loader thread exists, and null is cached in
                // loaderThread so the next call tries again.
                if (threadGroup == null) {
                    thread = null;
                } else {
                    // The lock on Void.class is held across the search and creation of the group
                    // and thread.
                    synchronized (Void.class) {
                        // Finds or creates the shared "GmsDynamite" thread inside the "dynamiteLoader" group
                        Thread found = null;
                        try {
                            // The array is sized from activeGroupCount and then filled by
                            // enumerate; only the groups it holds are searched by name.
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(threadGroupArr);
                            ThreadGroup loaderGroup = null;
                            for (int groupIndex = 0; groupIndex < activeGroupCount; groupIndex++) {
                                if ("dynamiteLoader".equals(threadGroupArr[groupIndex].getName())) {
                                    loaderGroup = threadGroupArr[groupIndex];
                                    break;
                                }
                            }
                            // When no group has the name, a new child group of the main thread's
                            // group is created under that name.
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int activeCount = loaderGroup.activeCount();
                            Thread[] threadArr = new Thread[activeCount];
                            loaderGroup.enumerate(threadArr);
                            for (int threadIndex = 0; threadIndex < activeCount; threadIndex++) {
                                if ("GmsDynamite".equals(threadArr[threadIndex].getName())) {
                                    found = threadArr[threadIndex];
                                    break;
                                }
                            }
                            // When no matching thread is found, a new DynamiteThread is created
                            // with a null context class loader and started before its loader is
                            // read.
                            if (found == null) {
                                found = new DynamiteThread(loaderGroup, "GmsDynamite");
                                found.setContextClassLoader(null);
                                found.start();
                            }
                        } catch (SecurityException e) {
                            String message = e.getMessage();
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + message);
                        }
                        thread = found;
                    }
                }
                // Stored even when null, so a later call either reuses the thread or repeats the
                // search.
                loaderThread = thread;
            }
            if (thread != null) {
                // The read happens while holding the thread's monitor; loaderThread is the same
                // object as thread at this point.
                synchronized (thread) {
                    try {
                        contextClassLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        String message = e.getMessage();
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + message);
                    }
                }
            }
            // Null is stored as well, which keeps the cache empty and makes the next call repeat
            // the read.
            cachedClassLoader = contextClassLoader;
        }
        return contextClassLoader;
    }
}
