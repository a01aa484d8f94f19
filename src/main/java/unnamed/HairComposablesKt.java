/*
 * Builds the hairstyle screen's Compose tree and converts stored descriptor records into typed
 * value objects. stylePanel draws a two-label tab row and then either calls genderSelector or
 * hands off to BeautyPanel, depending on the view model's stylesTabSelected state. genderSelector
 * lays out the gender avatars, hairExpandIcon, the filter icon and a lazy row fed from the view
 * model's paging items; hairItemCard draws one card with its selection, paid and cache-state
 * overlays. HairstyleState is the state they share: its colours, tab and gender states are read
 * during composition, and the click lambdas remembered here are built around it. The non-UI half
 * is recursive: buildMessage resolves a descriptor's name and converts each argument with
 * readFieldValue, which calls buildMessage again for nested descriptors and itself for array
 * elements.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.android.billingclient.api.BillingResult;
import com.ralbenex.database.bean.HairBean;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Compose UI for the hairstyle screen: hair cards, gender and filter controls, the style and color
 * tabs (the whiten brush's colour pickers stand in WhitenColorPanel). The file also has helpers that read typed values from a
 * StringPool-backed descriptor and one that checks billing results. Every composable follows the
 * same pattern. It opens a restart group, keeps per-argument change bits in flags, skips the body
 * when nothing changed, and installs a restart block that calls it again.
 */
public abstract class HairComposablesKt {

    /**
     * Shared composable lambda built once when the class loads; the integer is its fixed group
     * key, and the same instance is handed to every caller that reads this field.
     */
    public static final ComposableLambda slotContentLambda = new ComposableLambda(1716209051, new ComposeSlotLambda((byte) 5), false);

    /**
     * Second shared composable lambda, also built once at class load with its own fixed group key.
     */
    public static final ComposableLambda keyContentLambda = new ComposableLambda(2026007880, new LambdaKey((byte) 4), false);

    // filterIcon stands in HairSectionParts.filterIcon.

    public static final void hairExpandIcon(Modifier modifier, long accentColor, Function0 onClick, Composer composer, int flags) {
        // These getClass calls are the null checks for the non-null parameters. A null modifier or
        // onClick throws NullPointerException here, before any group is opened, so the composer
        // never sees an unmatched start.
        modifier.getClass();
        onClick.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(129120955);
        // Change bits: accentColor uses bits 4 to 6 and onClick uses bits 7 to 9. Each slot is
        // 0b010 (32 or 256) when the composer saw a new value and 0b001 (16 or 128) when it did
        // not, and the caller's modifier bits are kept. Example: genderSelector passes 6, so with
        // both values unchanged the result is 6 | 16 | 128 = 150.
        int flags3 = flags | (composer2.changed(accentColor) ? 32 : 16) | (composer2.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bit of each of the three parameter slots. The body is
        // skipped only when all three read as same or static (0x92 = 146) and bit 0 is clear.
        // Tracing 150: 150 & 0x93 = 146, so the call skips unless recomposition is forced.
        if (composer2.shouldExecute((flags3 & 0x93) != 146, flags3 & 1)) {
            // The click handler wraps the already shadowed, rounded 8 dp box, so the whole
            // shadowed area reacts to taps. The shadow uses accentColor and the fill is white.
            Modifier modifier3 = ClickableOptions.clickable(ShadowModifiers.shadowBackground(modifier, 4.0F, 2.0F, accentColor, PackedColor.White, CornerShapes.rounded(8.0F), 64), false, null, null, null, onClick, 15);
            MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Hash of this position in the composition, written into the node below as its
            // composite key hash.
            int uniqueId = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifier.materialize(composer2, modifier3);
            UiNodes.companion.getClass();
            // A new layout node is created only while the composer is inserting, which is the
            // first composition at this position. On recomposition the existing node is reused and
            // the setters below update it in place.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            // The setters follow Compose's Layout order: measure policy, resolved composition
            // locals and key hash are set first, and the materialized modifier is set last.
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentMap);
            Integer valueOf = uniqueId;
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composer2);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The icon is a fixed 20 dp image centered by the box's center policy. Its null
            // content description leaves it without an accessibility label.
            IconImage.image(IconResources.painterResource(R.drawable.ic_hair_expand, composer2, 0), null, SizeModifiers.size(Modifier.Companion, 20.0F), null, null, 0.0F, null, composer2,
                    Painter.$stable | 0x1b0, 120);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can trigger recomposition.
        // Otherwise the scope gets a block that calls this method again with the same arguments
        // and the caller's original flags.
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope(new HairExpandIconScope(modifier, accentColor, onClick, flags, (byte) 2));
        }
    }

    /**
     * Draws one hair card and layers its overlays in this order: check mark, paid badge, then
     * spinner or download badge, so each later layer draws over the earlier ones. scope is only
     * passed on to the restart block. With a null hairBean, null is passed to the image loader and
     * every overlay is skipped.
     */
    public static final void hairItemCard(ComposeScope scope, HairBean hairBean, HairstyleState viewModel, HairBean selectedHair, Composer composer, int flags) {
        Alignment centerAlignment = Alignment.Companion.getCenter();
        // Only viewModel is null-checked here. hairBean and selectedHair may be null, and each use
        // below tests for that.
        viewModel.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-180523635);
        int flags3;
        // Change bits are computed only when the caller left the slot at 0, meaning uncertain. Bit
        // 0x40 marks hairBean's stability as unknown, so changedInstance (identity) is used
        // instead of changed (equals). Example: the caller passes 0 for this slot and a different
        // bean arrives, so the slot becomes 32.
        if ((flags & 0x30) == 0) {
            flags3 = (((flags & 0x40) == 0 ? composer2.changed(hairBean) : composer2.changedInstance(hairBean)) ? 32 : 16) | flags;
        } else {
            flags3 = flags;
        }
        // The same rule applies to viewModel (bits 7 to 9: 256 changed, 128 same, 0x200 unknown
        // stability) and to selectedHair (bits 10 to 12: 2048, 1024, 0x1000).
        if ((flags & 0x180) == 0) {
            flags3 |= ((flags & 0x200) == 0 ? composer2.changed(viewModel) : composer2.changedInstance(viewModel)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            flags3 |= ((flags & 0x1000) == 0 ? composer2.changed(selectedHair) : composer2.changedInstance(selectedHair)) ? 2048 : 1024;
        }
        // Mask 0x491 ignores the scope slot. The body skips only when hairBean, viewModel and
        // selectedHair all read as same (16 + 128 + 1024 = 1168) and bit 0 is clear.
        if (composer2.shouldExecute((flags3 & 0x491) != 1168, flags3 & 1)) {
            int hairBits = flags3 & 0x70;
            // hairChanged is 1 when hairBean's slot says different (32), or when the slot has the
            // unknown-stability bit and the composer now reports a change. keysChanged ORs in the
            // same test for selectedHair, and either one rebuilds the remembered derived state.
            int hairChanged = hairBits != 32 && ((flags3 & 0x40) == 0 || !composer2.changed(hairBean)) ? 0 : 1;
            int selectedBits = flags3 & 0x1c00;
            int keysChanged = (selectedBits != 2048 && ((flags3 & 0x1000) == 0 || !composer2.changed(selectedHair)) ? 0 : 1) | hairChanged;
            Object obj = composer2.rememberedValue();
            Object constant = Composer.Companion.getEmpty();
            // rememberedValue returns Composer's Empty marker on first composition. So the derived
            // state is built once there and afterwards rebuilt only when a key changed.
            if (keysChanged != 0 || obj == constant) {
                // The derived state is computed from hairBean and selectedHair and read below as a
                // Boolean that picks the card background. derivedStateOf notifies readers only
                // when that Boolean flips.
                obj = SnapshotStateFactory.derivedStateOf(new HairIdEqualityCheck(hairBean, selectedHair, (byte) 1));
                composer2.updateRememberedValue(obj);
            }
            StateValue selectedState = (StateValue) obj;
            // Preselect the first free hairstyle when nothing is chosen yet
            if (viewModel.defaultHair == null && hairBean != null && hairBean.getPay() == 0) {
                // defaultHair is assigned before selectHair runs. Later cards composed in the same
                // pass therefore see a non-null default and do not select themselves, and a card
                // with pay other than 0 never becomes the default.
                viewModel.defaultHair = hairBean;
                viewModel.selectHair(hairBean, true);
            }
            Modifier.Companion modifier2 = Modifier.Companion;
            // fillMaxHeight followed by aspectRatio derives the width from the height at a ratio
            // of about 0.757. For example, a 74 dp tall card becomes 74 × 0.7567568 ≈ 56 dp wide.
            Modifier aspectModifier = AspectRatioModifiers.aspectRatio(SizeKt.fillMaxHeight(modifier2, 1.0F), 0.7567568F);
            long shadowColor = viewModel.surfaceColor;
            long backgroundColor;
            // Selected cards use viewModel.selectedColor as their fill and all others are white.
            // The shadow colour is always viewModel.surfaceColor.
            if ((Boolean) selectedState.getValue()) {
                backgroundColor = viewModel.selectedColor;
            } else {
                backgroundColor = PackedColor.White;
            }
            // The rounded 8 dp shape is applied to the same modifier that later gets the click
            // handler, so the shadow, fill and tap area share one outline.
            Modifier cardModifier = ShadowModifiers.shadowBackground(aspectModifier, 4.0F, 2.0F, shadowColor, backgroundColor, CornerShapes.rounded(8.0F), 64);
            // The click lambda captures hairBean, viewModel and selectedState. It is rebuilt when
            // any of the three changes, including when the remembered selectedState object itself
            // is replaced.
            boolean hasChanges = (hairBits == 32 || (flags3 & 0x40) != 0 && composer2.changedInstance(hairBean)) | composer2.changed(selectedState)
                    | ((flags3 & 0x380) == 256 || (flags3 & 0x200) != 0 && composer2.changedInstance(viewModel));
            Object onClickObj = composer2.rememberedValue();
            if (hasChanges || onClickObj == constant) {
                onClickObj = new HairSelectionLambda(hairBean, viewModel, selectedState, (byte) 1);
                composer2.updateRememberedValue(onClickObj);
            }
            // The click handler wraps the shadowed card, so the whole rounded card is the tap
            // target.
            Modifier clickableCard = ClickableOptions.clickable(cardModifier, false, null, null, null, (Function0) onClickObj, 15);
            // TopStart is the box's default alignment: children that do not fill the box, such as
            // the paid badge, are placed at the top-left corner.
            MeasurePolicy alignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int animationSpec = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentMap = composer2.getCurrentCompositionLocalMap();
            Modifier maxWidthModifier = ComposedModifier.materialize(composer2, clickableCard);
            UiNodes.companion.getClass();
            composer2.startNode();
            boolean inserting = composer2.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer2, setMeasurePolicy, alignment);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer2, setLocalMap, currentMap);
            Integer valueOf = animationSpec;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer2, setKeyHash, valueOf);
            ComposeSlot.reconcile(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer2, setModifier, maxWidthModifier);
            // The image model is the bean's small image, or null when there is no bean. Crop
            // scaling plus the 8 dp clip keeps the picture inside the rounded card.
            AsyncImages.asyncImage(hairBean != null ? hairBean.getSmall() : null, null, ClipModifiers.clip(SizeKt.fillMaxSize(modifier2, 1.0F), CornerShapes.rounded(8.0F)), null, ContentScales.crop, 0.0F, null,
                    composer2, 1572912, 0, 1976);
            if (hairBean != null) {
                // Each branch opens its own replaceable group with a distinct key, even when the
                // branch is empty. This lets the runtime tell which branch ran last time and
                // replace its slots cleanly when the branch flips.
                composer2.startReplaceableGroup(-2121239957);
                // The bean's cache-state flow is collected into state here. Any emission
                // recomposes this card and can change the overlays below.
                MutableState cacheState = CoroutineFlowsKt.collectAsState(hairBean.getCacheState(), composer2, 0, 1);
                // The key test is the same as for the selection state, here guarding a derived
                // state that also reads the collected cache state.
                int hairChanged2 = hairBits != 32 && ((flags3 & 0x40) == 0 || !composer2.changed(hairBean)) ? 0 : 1;
                int keysChanged2 = (selectedBits != 2048 && ((flags3 & 0x1000) == 0 || !composer2.changed(selectedHair)) ? 0 : 1) | hairChanged2;
                Object checkedObj = composer2.rememberedValue();
                if (keysChanged2 != 0 || checkedObj == constant) {
                    // Derived state over hairBean, selectedHair and cacheState. When it reads
                    // true, a 40 by 12 dp check mark is centered over the whole card.
                    checkedObj = SnapshotStateFactory.derivedStateOf(new HairCacheLambda(hairBean, selectedHair, cacheState, (byte) 1));
                    composer2.updateRememberedValue(checkedObj);
                }
                StateValue cacheStateValue;
                if ((Boolean) ((StateValue) checkedObj).getValue()) {
                    composer2.startReplaceableGroup(-2120827316);
                    Modifier fillModifier = SizeKt.fillMaxSize(modifier2, 1.0F);
                    MeasurePolicy checkPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                    int checkKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap checkMap = composer2.getCurrentCompositionLocalMap();
                    Modifier checkMaterialized = ComposedModifier.materialize(composer2, fillModifier);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeSlot.set(composer2, setMeasurePolicy, checkPolicy);
                    ComposeSlot.set(composer2, setLocalMap, checkMap);
                    KeyHashHelper.applyKeyHash(checkKeyHash, composer2, setKeyHash, composer2);
                    ComposeSlot.set(composer2, setModifier, checkMaterialized);
                    Painter checkPainter = IconResources.painterResource(R.drawable.ic_filter_check, composer2, 0);
                    // The check mark is sized with explicit width and height rather than a square
                    // size.
                    Modifier checkModifier = SizeModifiers.height(SizeModifiers.width(modifier2, 40.0F), 12.0F);
                    int colorFilterResult = Painter.$stable | 0x1b0;
                    cacheStateValue = cacheState;
                    IconImage.image(checkPainter, null, checkModifier, null, null, 0.0F, null, composer2, colorFilterResult, 120);
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    cacheStateValue = cacheState;
                    composer2.startReplaceableGroup(-2120382373);
                    composer2.endReplaceGroup();
                }
                // Any non-zero pay value adds the paid badge. The badge is 14 dp, padded 3 dp from
                // the top and the end, and drawn with a circular 1 dp shadow.
                if (hairBean.getPay() != 0) {
                    composer2.startReplaceableGroup(-2120334385);
                    IconImage.image(IconResources.painterResource(R.drawable.ic_detail_props_vip, composer2, 0), null,
                            ElevationModifiers.shadow(SizeModifiers.size(PaddingModifiers.padding(modifier2, 0.0F, 3.0F, 3.0F, 0.0F, 9), 14.0F), 1.0F, CornerShapes.circle, false, 28), null,
                            null, 0.0F, null, composer2, Painter.$stable | 0x30, 120);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceableGroup(-2119953829);
                    composer2.endReplaceGroup();
                }
                // Cache-state overlay: value 2 shows a centered spinner, value 1 shows nothing,
                // and any other value shows the download badge.
                if (((Number) cacheStateValue.getValue()).intValue() == 2) {
                    composer2.startReplaceableGroup(-2119869261);
                    Modifier fillModifier = SizeKt.fillMaxSize(modifier2, 1.0F);
                    MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                    int loadingKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap loadingMap = composer2.getCurrentCompositionLocalMap();
                    Modifier loadingMaterialized = ComposedModifier.materialize(composer2, fillModifier);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeSlot.set(composer2, setMeasurePolicy, loadingPolicy);
                    ComposeSlot.set(composer2, setLocalMap, loadingMap);
                    KeyHashHelper.applyKeyHash(loadingKeyHash, composer2, setKeyHash, composer2);
                    ComposeSlot.set(composer2, setModifier, loadingMaterialized);
                    // The spinner is half the card's width and kept square by an aspect ratio of
                    // 1.
                    ProgressIndicators.circularProgress(AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifier2, 0.5F), 1.0F), 0L, 0.0F, 0.0F, 0, 0, composer2, 6, 62);
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else if (((Number) cacheStateValue.getValue()).intValue() != 1) {
                    composer2.startReplaceableGroup(-2119439787);
                    Modifier fillModifier = SizeKt.fillMaxSize(modifier2, 1.0F);
                    MeasurePolicy downloadPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false);
                    int downloadKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap downloadMap = composer2.getCurrentCompositionLocalMap();
                    Modifier downloadMaterialized = ComposedModifier.materialize(composer2, fillModifier);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeSlot.set(composer2, setMeasurePolicy, downloadPolicy);
                    ComposeSlot.set(composer2, setLocalMap, downloadMap);
                    KeyHashHelper.applyKeyHash(downloadKeyHash, composer2, setKeyHash, composer2);
                    ComposeSlot.set(composer2, setModifier, downloadMaterialized);
                    Painter downloadPainter = IconResources.painterResource(R.drawable.ic_bb_download, composer2, 0);
                    // The download icon is 12 dp, padded 3 dp on one side and 3 dp on another so
                    // it sits just inside the corner.
                    Modifier downloadModifier = SizeModifiers.size(PaddingModifiers.padding(modifier2, 3.0F, 0.0F, 0.0F, 3.0F, 6), 12.0F);
                    Object[] gradientColorArray = new ColorValue[2];
                    // The icon's circular backdrop is a black linear gradient whose alpha runs
                    // from 0.05 to 0.35.
                    long startColor = ColorUtils2.fromComponents(0.0F, 0.0F, 0.0F, 0.05F, 16);
                    gradientColorArray[0] = PackedColor.box(startColor);
                    long endColor = ColorUtils2.fromComponents(0.0F, 0.0F, 0.0F, 0.35F, 16);
                    gradientColorArray[1] = PackedColor.box(endColor);
                    List gradientColors = ListHelpers.listOf(gradientColorArray);
                    IconImage.image(downloadPainter, null, ViewModifiers.brushBackground(downloadModifier, new LinearGradientShader(gradientColors, null, 0L, 9187343241974906880L), CornerShapes.circle, 4), null, null,
                            0.0F, null, composer2, Painter.$stable | 0x30, 120);
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceableGroup(-2118436069);
                    composer2.endReplaceGroup();
                }
                // Closes the group opened for a non-null bean, after all three overlay branches
                // have run.
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(-2118426149);
                composer2.endReplaceGroup();
            }
            // Ends the card's box node. The image and overlays emitted above are its children,
            // drawn in emission order.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            // The restart block captures scope, hairBean, viewModel and selectedHair together with
            // the caller's flags.
            newRestartScope.updateScope(new HairItemCardScope((byte) 8, flags, scope, hairBean, viewModel, selectedHair));
        }
    }

    /**
     * Draws the panel under the preview: a full-width column with a two-label tab row, followed by
     * either the style controls (genderSelector) or BeautyPanel's entries, chosen by
     * viewModel.stylesTabSelected. Each label box takes half the row through a weight of 1.
     * Colours come from viewModel.colorScheme.
     */
    public static final void stylePanel(Modifier modifierContainer, HairstyleState viewModel, float horizontalPadding, Function0 onPickColorClick, Composer composer, int flags) {
        viewModel.getClass();
        HairColorScheme colorScheme = viewModel.colorScheme;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1692963312);
        // Slots 0 and 2 are forced to static (6 and 0x180) whatever the caller passed, so only
        // viewModel (32/16) and onPickColorClick (2048/1024) can trigger a run. The 0x493 test
        // against 1170 skips when both read as same and bit 0 is clear.
        int flags3 = flags | 6 | (composer2.changedInstance(viewModel) ? 32 : 16) | 0x180 | (composer2.changedInstance(onPickColorClick) ? 2048 : 1024);
        Modifier restartModifier;
        if (composer2.shouldExecute((flags3 & 0x493) != 1170, flags3 & 1)) {
            long panelBackground = colorScheme.panelBackground;
            ShapeValue rectangle = Shapes.rectangle;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The background is applied before fillMaxWidth and padding, so the panel colour also
            // covers the 8 dp top and 20 dp bottom padding.
            Modifier modifier2 = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ViewModifiers.background(emptyModifier, panelBackground, rectangle), 1.0F), 0.0F, 8.0F, 0.0F, 20.0F, 5);
            // The column stacks its children from the top and centers them horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer2, 0);
            int compositeKeyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifier.materialize(composer2, modifier2);
            UiNodes.companion.getClass();
            composer2.startNode();
            boolean inserting = composer2.getInserting();
            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer2, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer2, setLocalMap, compositionLocalMap);
            Integer valueOf = compositeKeyHash2;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer2, setKeyHash, valueOf);
            ComposeSlot.reconcile(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer2, setModifier, materializedModifier2);
            // stylesTabSelected is read for each label colour and for the branch choice below.
            // Every read subscribes this scope, so toggling the tab recomposes the whole panel.
            StateValue stylesSelected = viewModel.stylesTabSelected;
            Modifier modifier3 = PaddingModifiers.paddingSymmetric(emptyModifier, 15.0F, 0.0F, 2);
            // The tab row has 15 dp of horizontal padding; the two weighted boxes inside it share
            // the remaining width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            int animatedColor2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifier.materialize(composer2, modifier3);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(composer2, setLocalMap, compositionLocalMap2);
            KeyHashHelper.applyKeyHash(animatedColor2, composer2, setKeyHash, composer2);
            ComposeSlot.set(composer2, setModifier, materializedModifier3);
            // Inlined weight rule: a weight must be positive and is capped at Float.MAX_VALUE.
            // With the literal 1 the check passes and the weight stays 1, so the two label boxes
            // split the row evenly.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Modifier modifier4 = PaddingModifiers.padding(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0.0F, 0.0F, 0.0F, 11);
            Alignment verticalAlignment2 = Alignment.Companion.getCenter();
            MeasurePolicy selectedColor = BoxKt.maybeCachedBoxMeasurePolicy(verticalAlignment2, false);
            int brush = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap elevation = composer2.getCurrentCompositionLocalMap();
            Modifier containerModifier = ComposedModifier.materialize(composer2, modifier4);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, setMeasurePolicy, selectedColor);
            ComposeSlot.set(composer2, setLocalMap, elevation);
            KeyHashHelper.applyKeyHash(brush, composer2, setKeyHash, composer2);
            ComposeSlot.set(composer2, setModifier, containerModifier);
            // The label box centers its text within its half of the row.
            String headerText = StringResources_androidKt.stringResource(R.string.styles, composer2, 0);
            // textColor receives true for the active tab. The colour label below passes the
            // negation, so exactly one of the two labels gets the active colour.
            long textColor = colorScheme.textColor((Boolean) stylesSelected.getValue());
            long textSize = TextUnitKt.getSp(14);
            Modifier clickableModifier = SizeModifiers.wrapContentSize(emptyModifier, null, 3);
            int viewModelBits = flags3 & 0x70;
            // The Styles click lambda is rebuilt when viewModel's slot says different or
            // changedInstance reports a new instance. Otherwise the remembered action is reused.
            int changed = viewModelBits != 32 && !composer2.changedInstance(viewModel) ? 0 : 1;
            Object stylesClick = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (changed != 0 || stylesClick == emptyMarker) {
                stylesClick = new HairViewModelAction(viewModel, (byte) 12);
                composer2.updateRememberedValue(stylesClick);
            }
            // The click handler sits outside the 5 dp horizontal and 10 dp vertical padding, so
            // the tap area is the wrapped text plus that padding.
            TextComposables.text(headerText, PaddingModifiers.paddingSymmetric(ClickableOptions.clickable(clickableModifier, false, null, null, null, (Function0) stylesClick, 15), 5.0F, 10.0F), textColor, null, textSize, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262120);
            composer2.endNode();
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Second weighted box, built the same way as the first, so the colour label gets the
            // other half of the row.
            Modifier modifier5 = PaddingModifiers.padding(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy colorBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(verticalAlignment2, false);
            int layoutColor2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap strokeColor2 = composer2.getCurrentCompositionLocalMap();
            Modifier colorModifier = ComposedModifier.materialize(composer2, modifier5);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, setMeasurePolicy, colorBoxPolicy);
            ComposeSlot.set(composer2, setLocalMap, strokeColor2);
            KeyHashHelper.applyKeyHash(layoutColor2, composer2, setKeyHash, composer2);
            ComposeSlot.set(composer2, setModifier, colorModifier);
            String colorText = StringResources_androidKt.stringResource(R.string.label_color, composer2, 0);
            // The colour label uses the negated tab state, so it takes the active colour when the
            // styles tab is not selected.
            long colorTextColor = colorScheme.textColor(!(Boolean) stylesSelected.getValue());
            long colorTextSize = TextUnitKt.getSp(14);
            Modifier colorModifier2 = SizeModifiers.wrapContentSize(emptyModifier, null, 3);
            int changed2 = viewModelBits != 32 && !composer2.changedInstance(viewModel) ? 0 : 1;
            Object colorClick = composer2.rememberedValue();
            if (changed2 != 0 || colorClick == emptyMarker) {
                colorClick = new HairViewModelAction(viewModel, (byte) 6);
                composer2.updateRememberedValue(colorClick);
            }
            TextComposables.text(colorText, PaddingModifiers.paddingSymmetric(ClickableOptions.clickable(colorModifier2, false, null, null, null, (Function0) colorClick, 15), 5.0F, 10.0F), colorTextColor, null, colorTextSize, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262120);
            // Closes the colour label's box; the following endNode closes the tab row.
            composer2.endNode();
            composer2.endNode();
            if ((Boolean) stylesSelected.getValue()) {
                composer2.startReplaceableGroup(-1153971899);
                // The flags passed down are remapped. viewModel's slot moves from bits 4-6 to bits
                // 1-3 with 8 added to mark unknown stability, and onPickColorClick's slot moves
                // from bits 10-12 to bits 4-6. Example: viewModel different (32) and callback same
                // (1024) give 4 | 8 | 16 = 28.
                genderSelector(viewModel, onPickColorClick, composer2, flags3 >> 3 & 0xe | 8 | flags3 >> 6 & 0x70);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(-1153899979);
                // BeautyPanel receives only viewModel's remapped slot, also marked with 8 for
                // identity comparison.
                BeautyPanel.renderBeautyEntries(viewModel, composer2, flags3 >> 3 & 0xe | 8);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            // After a full run, the restart block gets Modifier.Companion and 20 as its modifier
            // and padding. When the body is skipped, it gets the caller's modifier and
            // horizontalPadding unchanged.
            horizontalPadding = 20.0F;
            restartModifier = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
            restartModifier = modifierContainer;
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope(new CompositeLambda(restartModifier, viewModel, horizontalPadding, onPickColorClick, flags));
        }
    }

    /**
     * Shows the pen drawable at a square size in dp and calls onClick when tapped. size uses bits
     * 1-3 (4 changed, 2 same) and onClick uses bits 4-6 (32, 16).
     */
    public static final void pickColorPenIcon(float size, Function0 onClick, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1636495324);
        // The body skips only when both slots read as same (2 + 16 = 18) under mask 0x13 and bit 0
        // is clear.
        int flags3 = (composer2.changed(size) ? 4 : 2) | flags | (composer2.changedInstance(onClick) ? 32 : 16);
        if (composer2.shouldExecute((flags3 & 0x13) != 18, flags3 & 1)) {
            // The click handler wraps the sized modifier, so the whole square is the tap target.
            AsyncImages.asyncImage(R.drawable.ic_pick_color_pen, "Pick Color Pen",
                    ClickableOptions.clickable(SizeModifiers.size(Modifier.Companion, size), false, null, null, null, onClick, 15), null, null, 0.0F, null, composer2, 48, 0, 2040);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope(new ZipInvoker(size, flags, onClick));
        }
    }

    // genderAvatarImage stands in HairSectionParts.genderAvatarImage.

    public static final void genderSelector(HairstyleState hairStyleViewModel, Function0 onPickColorClick, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-718426173);
        int flags3;
        // The caller's bits are used as given when they are set. viewModel's slot is filled in
        // only when bits 1-2 are zero, using changedInstance if bit 8 is set. stylePanel always
        // sets 8, so its calls compare the view model by identity.
        if ((flags & 6) == 0) {
            flags3 = flags | (((flags & 8) == 0 ? composer2.changed(hairStyleViewModel) : composer2.changedInstance(hairStyleViewModel)) ? 4 : 2);
        } else {
            flags3 = flags;
        }
        // onPickColorClick's slot is filled in only when the caller left bits 4-5 at zero, and it
        // is always compared by identity.
        int checkedFlag = (flags & 0x30) == 0 ? flags3 | (composer2.changedInstance(onPickColorClick) ? 32 : 16) : flags3;
        // The body skips when viewModel reads as same (2) and onPickColorClick reads as same (16),
        // total 18, with bit 0 clear. With stylePanel's example of 28, 28 & 0x13 = 16, so the body
        // runs.
        if (composer2.shouldExecute((checkedFlag & 0x13) != 18, checkedFlag & 1)) {
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifier = Modifier.Companion;
            // Full-width row with its children centered vertically. In order, the children are the
            // gender column, the expand icon, the filter icon, and the hair list taking the
            // remaining width.
            Modifier modifier2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer2, 48);
            int compositeKeyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifier.materialize(composer2, modifier2);
            UiNodes.companion.getClass();
            composer2.startNode();
            boolean inserting = composer2.getInserting();
            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer2, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer2, setLocalMap, compositionLocalMap2);
            Integer valueOf2 = compositeKeyHash2;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer2, setKeyHash, valueOf2);
            ComposeSlot.reconcile(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer2, setModifier, materializedModifier2);
            // isMale and colorScheme are read once here and shared by both avatars below.
            StateValue isMale = hairStyleViewModel.isMale;
            HairColorScheme hairColorScheme = hairStyleViewModel.colorScheme;
            Modifier modifier3 = PaddingModifiers.padding(modifier, 15.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer2, 0);
            int columnKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierContainer = ComposedModifier.materialize(composer2, modifier3);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(composer2, setLocalMap, currentMap);
            KeyHashHelper.applyKeyHash(columnKeyHash, composer2, setKeyHash, composer2);
            ComposeSlot.set(composer2, setModifier, modifierContainer);
            int viewModelBits = checkedFlag & 0xe;
            // Each remembered click lambda is keyed on viewModel. It is rebuilt when the slot says
            // different (4) or, with bit 8 set, when changedInstance reports a new instance.
            int womanChanged = viewModelBits != 4 && ((checkedFlag & 8) == 0 || !composer2.changedInstance(hairStyleViewModel)) ? 0 : 1;
            Object womanClick = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (womanChanged != 0 || womanClick == emptyMarker) {
                womanClick = new HairViewModelAction(hairStyleViewModel, (byte) 7);
                composer2.updateRememberedValue(womanClick);
            }
            Modifier modifier4 = ClickableOptions.clickable(modifier, false, null, null, null, (Function0) womanClick, 15);
            // The avatar drawables follow isMale: the woman avatar shows as selected when it is
            // false and the man avatar when it is true. The same Boolean, negated for the woman,
            // is passed as each avatar's selected flag.
            int womanDrawable = !((Boolean) isMale.getValue()).booleanValue() ? R.drawable.ic_woman_selected
                    : R.drawable.ic_woman_unselected;
            long womanGradientStart = hairColorScheme.womanGradientStart;
            long womanGradientEnd = hairColorScheme.womanGradientEnd;
            long surfaceColor = hairStyleViewModel.surfaceColor;
            long white = PackedColor.White;
            HairSectionParts.genderAvatarImage(modifier4, womanDrawable, womanGradientStart, womanGradientEnd, surfaceColor, white, !(Boolean) isMale.getValue(), composer2, 196608);
            // The 12 dp top padding separates the man avatar from the woman avatar in the column.
            Modifier modifier5 = PaddingModifiers.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            int manChanged = viewModelBits != 4 && ((checkedFlag & 8) == 0 || !composer2.changedInstance(hairStyleViewModel)) ? 0 : 1;
            Object manClick = composer2.rememberedValue();
            if (manChanged != 0 || manClick == emptyMarker) {
                manClick = new HairViewModelAction(hairStyleViewModel, (byte) 8);
                composer2.updateRememberedValue(manClick);
            }
            HairSectionParts.genderAvatarImage(ClickableOptions.clickable(modifier5, false, null, null, null, (Function0) manClick, 15),
                    ((Boolean) isMale.getValue()).booleanValue() ? R.drawable.ic_man_selected : R.drawable.ic_man_unselected,
                    hairColorScheme.manGradientStart, hairColorScheme.manGradientEnd, hairStyleViewModel.surfaceColor, white, (Boolean) isMale.getValue(), composer2, 196608);
            composer2.endNode();
            // pagingItems() is called on every run. The derived hasItems state is rebuilt only
            // when the composer reports a different PagingItems value.
            PagingItems pagingItems = hairStyleViewModel.pagingItems();
            boolean itemsChanged = composer2.changed(pagingItems);
            Object hasItemsObj = composer2.rememberedValue();
            if (itemsChanged || hasItemsObj == emptyMarker) {
                // Derived from pagingItems and read below both for the list content and to decide
                // whether items are observed.
                hasItemsObj = SnapshotStateFactory.derivedStateOf(new ConditionCheck(pagingItems, (byte) 4));
                composer2.updateRememberedValue(hasItemsObj);
            }
            StateValue hasItems = (StateValue) hasItemsObj;
            Object filterSelectedObj = composer2.rememberedValue();
            // Remembered with no key, so it is built once at this call site and kept across
            // recompositions even if a different viewModel is passed later.
            if (filterSelectedObj == emptyMarker) {
                filterSelectedObj = SnapshotStateFactory.derivedStateOf(new HairViewModelAction(hairStyleViewModel, (byte) 9));
                composer2.updateRememberedValue(filterSelectedObj);
            }
            StateValue filterSelected = (StateValue) filterSelectedObj;
            // A height of 74 dp and a ratio of 0.5405405 give a width of 74 × 0.5405405 ≈ 40 dp.
            // The filter icon below uses the same box; this one has 20 dp start padding and the
            // filter icon 10 dp.
            Modifier modifier7 = AspectRatioModifiers.aspectRatio(SizeModifiers.height(PaddingModifiers.padding(modifier, 20.0F, 0.0F, 0.0F, 0.0F, 14), 74.0F), 0.5405405F);
            long expandShadowColor = hairStyleViewModel.surfaceColor;
            int expandChanged = viewModelBits != 4 && ((checkedFlag & 8) == 0 || !composer2.changedInstance(hairStyleViewModel)) ? 0 : 1;
            Object expandClick = composer2.rememberedValue();
            if (expandChanged != 0 || expandClick == emptyMarker) {
                expandClick = new HairViewModelAction(hairStyleViewModel, (byte) 10);
                composer2.updateRememberedValue(expandClick);
            }
            // Flags 6 mark the modifier slot as static. The colour and click lambda are compared
            // inside hairExpandIcon.
            hairExpandIcon(modifier7, expandShadowColor, (Function0) expandClick, composer2, 6);
            Modifier modifier8 = AspectRatioModifiers.aspectRatio(SizeModifiers.height(PaddingModifiers.padding(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14), 74.0F), 0.5405405F);
            // The filter icon's selected look comes from the derived filterSelected state, so it
            // redraws only when that Boolean flips.
            boolean filterIsSelected = (Boolean) filterSelected.getValue();
            long highlightColor = hairStyleViewModel.highlightColor;
            long filterShadowColor = hairStyleViewModel.surfaceColor;
            int filterChanged = viewModelBits != 4 && ((checkedFlag & 8) == 0 || !composer2.changedInstance(hairStyleViewModel)) ? 0 : 1;
            Object filterClick = composer2.rememberedValue();
            if (filterChanged != 0 || filterClick == emptyMarker) {
                filterClick = new HairViewModelAction(hairStyleViewModel, (byte) 11);
                composer2.updateRememberedValue(filterClick);
            }
            HairSectionParts.filterIcon(modifier8, filterIsSelected, highlightColor, filterShadowColor, (Function0) filterClick, composer2, 6);
            // A weight of 1 lets the list take whatever row width is left after the fixed-width
            // items, at the same 74 dp height and with a 10 dp gap before it.
            Modifier modifier9 = SizeModifiers.height(PaddingModifiers.padding(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14).then(new WeightModifier(1.0F, true)), 74.0F);
            LazyListRef listRef = ((LazyStateHolder) hairStyleViewModel.listStateHolder.getValue()).rememberListState(composer2);
            // List items are spaced 10 dp apart.
            SpacedAlignedArrangement spacing = new SpacedAlignedArrangement(10.0F, true, new Errors((byte) 12));
            boolean hasItemsChanged = composer2.changed(hasItems);
            // The item content lambda captures pagingItems, hasItems and viewModel, and is rebuilt
            // when any one of them changes.
            boolean contentChanged = (viewModelBits == 4 || (checkedFlag & 8) != 0 && composer2.changedInstance(hairStyleViewModel)) | hasItemsChanged | composer2.changedInstance(pagingItems);
            Object rowContent = composer2.rememberedValue();
            if (contentChanged || rowContent == emptyMarker) {
                rowContent = new SelectionAction(pagingItems, hasItems, hairStyleViewModel, (byte) 1);
                composer2.updateRememberedValue(rowContent);
            }
            ItemCard.lazyRow(modifier9, listRef, null, spacing, null, null, false, null, (Function1) rowContent, composer2, 24576, 492);
            // Only the mediator's load states are checked. With no mediator, just an empty group
            // is opened and nothing is launched.
            LoadStates loadStates = pagingItems.loadState().mediator;
            if (loadStates == null) {
                composer2.startReplaceableGroup(373900632);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(373900633);
                // While the mediator's refresh state is not an ErrorState, a one-shot effect is
                // launched with a lambda built around onPickColorClick.
                if (!(loadStates.refresh instanceof ErrorState)) {
                    composer2.startReplaceableGroup(-1390341870);
                    // The effect lambda is rebuilt only when the callback's slot reads as
                    // different (32); there is no changedInstance fallback here.
                    int clickChanged = (checkedFlag & 0x70) == 32 ? 1 : 0;
                    Object effectAction = composer2.rememberedValue();
                    if (clickChanged != 0 || effectAction == emptyMarker) {
                        effectAction = new ClickAction(onPickColorClick, (byte) 9);
                        composer2.updateRememberedValue(effectAction);
                    }
                    // launchOnce receives the remembered lambda, so recompositions with the same
                    // callback reuse it.
                    EffectHelpers.launchOnce((Function0) effectAction, composer2);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceableGroup(-1390240004);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            }
            boolean observeItems;
            // List observation runs only when hasItems reads true and the consumed inspection-mode
            // local is false. Otherwise an empty group with its own key keeps the slot layout
            // aligned.
            if ((Boolean) hasItems.getValue()) {
                composer2.startReplaceableGroup(-1789046437);
                observeItems = !(Boolean) composer2.consume(InspectionLocals.inspectionMode);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(374136538);
                composer2.endReplaceGroup();
                observeItems = false;
            }
            if (observeItems) {
                composer2.startReplaceableGroup(374194265);
                // The observer callback is rebuilt only when changedInstance reports a new
                // pagingItems instance.
                boolean pagingChanged = composer2.changedInstance(pagingItems);
                Object itemAction = composer2.rememberedValue();
                if (pagingChanged || itemAction == emptyMarker) {
                    itemAction = new NetworkGuardedAction(pagingItems, (byte) 3);
                    composer2.updateRememberedValue(itemAction);
                }
                Function1 itemCallback = (Function1) itemAction;
                HairBean.CREATOR creator = HairBean.CREATOR;
                EffectHelpers.observeItems(pagingItems, itemCallback, composer2);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(375126435);
                composer2.endReplaceGroup();
            }
            // Closes the outer row opened at the start of the body.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope(new HairstyleScope(hairStyleViewModel, onPickColorClick, flags, (byte) 1));
        }
    }

    // selectableCard, colorOptionButton, colorPickerTabs, colorSection, colorPreviewBox, colorSelector,
    // simpleColorPicker, advancedColorPicker (the whiten brush's colour panel) stand in WhitenColorPanel.java.

    public static final String resolveString(StringPool pool, int index) {
        // A null pool throws NullPointerException before any lookup.
        pool.getClass();
        String str = pool.getStringAt(index);
        // Reads the pooled string at index and prefixes a dot when the pool flags that index. For
        // example, a stored "Foo" with the flag resolves to ".Foo", and without the flag to "Foo".
        if (pool.hasDotPrefix(index)) {
            return ".".concat(str);
        }
        return str;
    }

    /**
     * Play Billing reports success as response code 0 (BillingResponseCode.OK). Any other code,
     * such as a user cancel or an error, gives false.
     */
    public static final boolean isBillingSuccess(BillingResult result) {
        result.getClass();
        return result.getResponseCode() == 0;
    }

    /**
     * Turns a descriptor into a ValueNode whose name is the descriptor id resolved with the dot
     * rule. Each argument becomes a name-to-value entry, and arguments whose value readFieldValue
     * returns null are dropped, so the result can have fewer entries than the descriptor has
     * arguments.
     */
    public static final ValueNode buildMessage(MessageDescriptor descriptor, StringPool pool) {
        descriptor.getClass();
        pool.getClass();
        // The descriptor name goes through resolveString, so a flagged id gains a leading dot.
        String resolved = resolveString(pool, descriptor.id);
        List arguments = descriptor.arguments;
        arguments.getClass();
        Iterable iterable = (Iterable) arguments;
        ArrayList destination = new ArrayList<>();
        // Arguments are processed in list order; an empty list gives a node with an empty map.
        for (FieldEntry entry : (Iterable<FieldEntry>) iterable) {
            ArgumentValue value = entry.value;
            value.getClass();
            AbstractValue fieldValue = readFieldValue(value, pool);
            ErrorEvent event;
            if (fieldValue != null) {
                // Argument names go through getString rather than resolveString, so they never
                // gain the dot prefix.
                String name = pool.getString(entry.nameId);
                event = new ErrorEvent(name, fieldValue);
            } else {
                event = null;
            }
            if (event != null) {
                destination.add(event);
            }
        }
        // The collected name-value entries are converted to the node's map in argument order.
        Map map = CapacityCalc.toMap(destination);
        return new ValueNode(resolved, map);
    }

    /**
     * Converts one stored argument into a typed value. The case number comes from
     * ValueTypeSwitch's table indexed by the type's ordinal, and is -1 when the type is null.
     * Integer kinds are stored in the long intValue and narrowed per case; float, double, string
     * and reference kinds read their own fields.
     */
    public static final AbstractValue readFieldValue(ArgumentValue value, StringPool pool) {
        value.getClass();
        pool.getClass();
        // The unsigned path handles only cases 1 to 4. Every other case, including a null type,
        // goes to throwWithValue with the type in the message.
        boolean isUnsigned = MetadataFlags.IS_UNSIGNED.get(value.flags);
        boolean truthy = true;
        int index = -1;
        if (isUnsigned) {
            Direction type = value.getType();
            // index stays -1 when the type is null, which sends both paths to their no-type
            // handling.
            if (type != null) {
                index = ValueTypeSwitch.$SwitchMap$unnamed$Direction[type.ordinal()];
            }
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index == 4) {
                            long longValue = value.intValue;
                            return new UnsignedLongValue(longValue);
                        }
                        // Any unsigned case outside 1 to 4 reports the type through
                        // throwWithValue; the following return null only completes the method.
                        ErrorHelper.throwWithValue(value.getType(), "Cannot read value of unsigned type: ");
                        return null;
                    }
                    // The cast to int keeps the low 32 bits, so a stored 4294967295L becomes -1
                    // inside UnsignedIntValue.
                    int intValue = (int) value.intValue;
                    return new UnsignedIntValue(intValue);
                }
                short shortValue = (short) (int) value.intValue;
                return new UnsignedShortValue(shortValue);
            }
            // Unsigned values keep the stored bits, so a stored 255 becomes byte -1 inside
            // UnsignedByteValue.
            byte byteValue = (byte) (int) value.intValue;
            return new UnsignedByteValue(byteValue);
        }
        Direction type = value.getType();
        // Signed path: a null type reaches case -1 and yields null, which both buildMessage and
        // array reading drop.
        switch (type != null ? ValueTypeSwitch.$SwitchMap$unnamed$Direction[type.ordinal()] : index) {
            case -1:
                return null;
            case 1:
                {
                    // Narrowing through int keeps the low 8 bits: a stored 300 becomes 44, and 200
                    // becomes -56.
                    byte byteValue = (byte) (int) value.intValue;
                    return new ByteValue(byteValue);
                }
            case 2:
                {
                    // Narrowing keeps the low 16 bits: a stored 70000 becomes 4464.
                    short shortValue = (short) (int) value.intValue;
                    return new ShortValue(shortValue);
                }
            case 3:
                {
                    int intValue = (int) value.intValue;
                    return new IntValue(intValue);
                }
            case 4:
                {
                    // Longs are taken as stored, with no narrowing.
                    long longValue = value.intValue;
                    return new LongWrapper(longValue);
                }
            case 5:
                {
                    // A char takes the low 16 bits as one UTF-16 unit; a stored 65 gives 'A'.
                    char charValue = (char) (int) value.intValue;
                    return new CharValue(charValue);
                }
            case 6:
                {
                    // Float and double cases read their own fields and ignore intValue.
                    float floatValue = value.floatValue;
                    return new FloatValue(floatValue);
                }
            case 7:
                {
                    double doubleValue = value.doubleValue;
                    return new DoubleValue(doubleValue);
                }
            case 8:
                {
                    // Any non-zero integer is true: 0 gives false, while 1 or -1 gives true.
                    boolean boolValue = value.intValue == 0L ? false : truthy;
                    return new BoolValue(boolValue);
                }
            case 9:
                {
                    // stringValue is a pool index and is read without the dot rule.
                    String string = pool.getString(value.stringValue);
                    return new StringValue(string);
                }
            case 10:
                {
                    // The class name uses resolveString, so a flagged entry gains the dot. A
                    // dimension count of 0 gives EnumValue; any other count, such as 2, gives
                    // EnumWithIndexValue carrying that count.
                    String className = resolveString(pool, value.classId);
                    int dimensions = value.arrayDimensionCount;
                    if (dimensions == 0) {
                        return new EnumValue(className);
                    }
                    return new EnumWithIndexValue(className, dimensions);
                }
            case 11:
                {
                    String className = resolveString(pool, value.classId);
                    // The class name follows the dot rule, while the entry name is read plainly
                    // from the pool.
                    String entryName = pool.getString(value.enumValueId);
                    return new NamedStringValue(className, entryName);
                }
            case 12:
                {
                    // A nested descriptor recurses through buildMessage with the same pool. A null
                    // annotation throws NullPointerException at getClass.
                    MessageDescriptor annotation = value.annotation;
                    annotation.getClass();
                    ValueNode node = buildMessage(annotation, pool);
                    return new MessageValue(node);
                }
            case 13:
                {
                    // Each element recurses through readFieldValue and null results are skipped,
                    // so the array can be shorter than the stored list. An empty list gives an
                    // empty ArrayValue.
                    List elements = value.arrayElements;
                    elements.getClass();
                    Iterable iterable = (Iterable) elements;
                    ArrayList destination = new ArrayList<>();
                    for (ArgumentValue element : (Iterable<ArgumentValue>) iterable) {
                        element.getClass();
                        AbstractValue elementValue = readFieldValue(element, pool);
                        if (elementValue != null) {
                            destination.add(elementValue);
                        }
                    }
                    return new ArrayValue(destination);
                }
            default:
                // Case numbers outside -1 and 1 to 13 end here, in throwNoWhenBranchMatched.
                Errors.throwNoWhenBranchMatched();
                return null;
        }
    }
}
