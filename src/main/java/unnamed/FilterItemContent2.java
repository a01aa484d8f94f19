/*
 * Composes one cell of a lazy list of beauty filter items. From the list scope, item index,
 * composer and change flags, it reads the item at that index and emits a clickable box 64 wide and
 * at least 64 tall. The box holds an optional VIP badge, a centered column with a tinted icon, a
 * label and a marker dot, and, for items that ask for it, a short divider at its right edge.
 * Selection comes from the int state inside selectionState, and the dot comes from selectionMap
 * under the bean's key. The click handler is remembered and rebuilt only when its compared inputs
 * change.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class FilterItemContent2 implements ActionHandler2 {

    /**
     * Items indexed by the index argument; every element is cast to BeautyItem2.
     */
    public final ArrayList items;
    /**
     * Its value is a MutableIntState holding the selected index, which is compared with each
     * cell's index.
     */
    public final MultiStateHolder selectionState;
    /**
     * Maps a bean key to a Boolean; only Boolean.TRUE lights the marker dot, so a missing key or
     * false leaves it transparent.
     */
    public final SnapshotStateMap selectionMap;
    public final ItemClickCallback onItemClick;
    public final BeautyConfig filterEnabled;
    public final BeautyCameraXView cameraView;
    public final CoroutineScope coroutineScope;
    public final AlbumSelectionState minValue;
    public final AlbumSelectionState maxValue;
    public final MutableState smallTextStyle;
    public final MutableState mediumTextStyle;
    public final MutableState largeTextStyle;
    public final MutableIntState selectedIndex;
    /**
     * Used only for its size, to tell whether this cell is the last one when deciding on the
     * divider.
     */
    public final ArrayList allItems;

    /**
     * Stores the captured values; all of them except items and allItems are handed to the
     * FilterItemClickHandler built during composition.
     */
    public FilterItemContent2(
            ArrayList items,
            MultiStateHolder selectionState,
            SnapshotStateMap selectionMap,
            ItemClickCallback onItemClick,
            BeautyConfig filterEnabled,
            BeautyCameraXView cameraView,
            CoroutineScope coroutineScope,
            AlbumSelectionState minValue,
            AlbumSelectionState maxValue,
            MutableState smallTextStyle,
            MutableState mediumTextStyle,
            MutableState largeTextStyle,
            MutableIntState selectedIndex,
            ArrayList allItems) {
        this.items = items;
        this.selectionState = selectionState;
        this.selectionMap = selectionMap;
        this.onItemClick = onItemClick;
        this.filterEnabled = filterEnabled;
        this.cameraView = cameraView;
        this.coroutineScope = coroutineScope;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.smallTextStyle = smallTextStyle;
        this.mediumTextStyle = mediumTextStyle;
        this.largeTextStyle = largeTextStyle;
        this.selectedIndex = selectedIndex;
        this.allItems = allItems;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Modifier imageModifier;
        Painter painter;
        ComposeScope composeScope = (ComposeScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Bits 1–2 describe the scope argument. When the caller left them unknown, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(composeScope) ? 4 : 2;
        }
        // Bits 4–5 do the same for index: 32 if changed, 16 if same.
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skipped when the composer reports nothing to recompose
        if (composerImpl.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            BeautyItem2 beautyItem = (BeautyItem2) this.items.get(index);
            composerImpl.startReplaceGroup(-1914595560);
            MultiStateHolder multiStateHolder = this.selectionState;
            // The cell is selected when its index equals the int held in the selection state's
            // value.
            boolean isSelected = index == ((MutableIntState) multiStateHolder.value).getIntValue();
            FaceBeautyBean faceBeautyBean = beautyItem.bean;
            String key = faceBeautyBean.key;
            SnapshotStateMap beautyValueMap = this.selectionMap;
            boolean isMarked = Intrinsics.areEqual(beautyValueMap.get(key), Boolean.TRUE);
            // Horizontal padding 8 and vertical padding 4, then a width of 64 and a minimum height
            // of 64.
            Modifier itemModifier = SizeModifiers.heightIn(SizeModifiers.width(PaddingModifiers.paddingSymmetric(Modifier.Companion, 8.0f, 4.0f), 64.0f), 64.0f, 0.0f, 2);
            boolean holderChanged = composerImpl.changed(multiStateHolder);
            // If the caller marked index as changed (bits equal 32), that counts directly. If the
            // bits were unknown, the composer compares the index; if they said "same", index adds
            // nothing. The other captured inputs are then compared one by one and ORed in.
            boolean inputsChanged = ((changedFlags & 112 ^ 48) > 32 && composerImpl.changed(index) || (changedFlags & 48) == 32) | holderChanged | composerImpl.changedInstance(beautyItem) | composerImpl.changedInstance(this.filterEnabled) | composerImpl.changed(beautyValueMap) | composerImpl.changedInstance(this.cameraView) | composerImpl.changed(this.onItemClick) | composerImpl.changedInstance(this.coroutineScope) | composerImpl.changed(this.minValue) | composerImpl.changed(this.maxValue);
            Object onClick = composerImpl.rememberedValue();
            // Empty means first composition, so a handler is always built then; later it is reused
            // unless an input changed.
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new FilterItemClickHandler(multiStateHolder, index, beautyItem, this.coroutineScope, this.filterEnabled, beautyValueMap, this.cameraView, this.onItemClick, this.smallTextStyle, this.mediumTextStyle, this.largeTextStyle, this.minValue, this.maxValue, this.selectedIndex);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = PurchaseComponentsKt.applySemanticsModifier(itemModifier, false, null, null, null, (Function0) onClick, 15);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            // The box node is created when the composer is inserting and reused otherwise. It then
            // receives its measure policy, composition locals, key hash and modifier, and the next
            // nodes become its children until endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(SharedConfig.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = Integer.valueOf(keyHash);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            boolean needVip = faceBeautyBean.needVip;
            ScaleMode scaleMode = ScaleModes.fit;
            BoxScopeInstance boxAlignmentModifier = BoxScopeInstance.INSTANCE;
            // VIP beans get a 10-size badge pinned to the box's top end. The empty group in the
            // other branch keeps the group structure alike across both branches.
            if (needVip) {
                composerImpl.startReplaceGroup(1982905813);
                painter = PaintFactory.painterResource(R.drawable.icon_tag_vip, composerImpl, 0);
                imageModifier = boxAlignmentModifier.align(SizeModifiers.size(Modifier.Companion, 10.0f), Alignment.Companion.getTopEnd());
                ImageComposables.image(painter, null, imageModifier, null, scaleMode, 0.0f, null, composerImpl, Painter.$stable | 24624, 104);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1983371898);
                composerImpl.endReplaceGroup();
            }
            // A nested column fills the box width and centers its children horizontally; its node
            // is set up the same way as the box.
            Modifier columnModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            Alignment.Horizontal alignmentSpec = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy2 columnPolicy = ThemeDefaults2.remember(Arrangement.INSTANCE.getStart(), alignmentSpec, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(SharedConfig.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocalMap);
            MiscUtils3.applyPair(columnKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnNodeModifier);
            // The icon is closeRes at size 24; its tint follows the selection state.
            painter = PaintFactory.painterResource(faceBeautyBean.closeRes, composerImpl, 0);
            imageModifier = SizeModifiers.size(Modifier.Companion, 24.0f);
            long iconColor;
            // Selected cells use the main_select_color resource, and others use a fixed packed
            // color.
            if (isSelected) {
                composerImpl.startReplaceGroup(1594565798);
                iconColor = ColorResources.colorResource(composerImpl, R.color.main_select_color);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1594567325);
                composerImpl.endReplaceGroup();
                iconColor = ColorKt.Color(3439329279L);
            }
            ColorFilter colorFilter;
            // API 29 and later build the tint filter from a BlendMode; older versions use a
            // PorterDuffColorFilter. Both take the same ARGB color and mode index 5.
            if (Build.VERSION.SDK_INT >= 29) {
                ColorFilterFactory.ensureAvailable();
                colorFilter = ColorFilterFactory.blendModeFilter(ColorUtils2.toArgb(iconColor), BlendModes.toBlendMode(5));
            } else {
                int argb = ColorUtils2.toArgb(iconColor);
                PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                colorFilter = new PorterDuffColorFilter(argb, mode);
            }
            ImageComposables.image(painter, null, imageModifier, null, scaleMode, 0.0f, new ActionHandler(iconColor, 5, colorFilter), composerImpl, Painter.$stable | 25008, 40);
            // A 4-tall gap between icon and label.
            TextEditComposables.Placeholder(composerImpl, SizeModifiers.height(Modifier.Companion, 4.0f));
            // The label text comes from desRes and takes the same selected or unselected color as
            // the icon.
            String label = StringResources_androidKt.stringResource(faceBeautyBean.desRes, composerImpl, 0);
            long textColor;
            if (isSelected) {
                composerImpl.startReplaceGroup(1594579814);
                textColor = ColorResources.colorResource(composerImpl, R.color.main_select_color);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1594581333);
                composerImpl.endReplaceGroup();
                textColor = ColorKt.Color(3439329279L);
            }
            // Font size 10 and line height 12, packed as text units.
            long fontSize = ComposeUtils8.packInt(10);
            long lineHeight = ComposeUtils8.packInt(12);
            TextOverflowValue textOverflow = new TextOverflowValue(3);
            TextComposables.text(label, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), textColor, null, fontSize, null, 0L, textOverflow, lineHeight, 0, false, 0, 0, null, null, composerImpl, 24624, 48, 259048);
            // A 4-size square with 2 of top padding, clipped with a 2 corner radius so it appears
            // round.
            Modifier dotModifier = ClipModifiers.clip(SizeModifiers.size(PaddingModifiers.padding(Modifier.Companion, 0.0f, 2.0f, 0.0f, 0.0f, 13), 4.0f), ShapeKt.rounded(2.0f));
            long dotColor;
            // The dot is always laid out; unmarked items get color 0, which has zero alpha, so the
            // space stays without a visible dot.
            if (isMarked) {
                composerImpl.startReplaceGroup(1594604102);
                dotColor = ColorResources.colorResource(composerImpl, R.color.main_select_color);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1594605637);
                composerImpl.endReplaceGroup();
                dotColor = ColorKt.Color(0);
            }
            BoxKt.Box(BackgroundModifier.background(dotModifier, dotColor, HashUtils.defaultShape), composerImpl, 0);
            // Closes the column; what follows is placed directly in the box.
            composerImpl.endNode();
            // Divider after every item that asks for one, except the last
            if (beautyItem.showDivider && index != this.allItems.size() - 1) {
                composerImpl.startReplaceGroup(1985582694);
                SurfaceUtils.drawColoredBox(LayoutUtils.withOffsetDefaults(boxAlignmentModifier.align(SizeModifiers.width(SizeModifiers.height(Modifier.Companion, 2.0f), 24.0f), Alignment.Companion.getCenterEnd()), 0.0f, 4.0f, 1), 0.0f, ColorKt.Color(4291480782L), composerImpl, 384, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1986124698);
                composerImpl.endReplaceGroup();
            }
            // Closes the box node, then the group opened by the item.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            // Nothing changed, so the composer keeps what this cell emitted before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
