/*
 * Compose UI for a puzzle editor's bottom bar and its parts. PuzzleBottomBar lays out a white
 * column holding a 72 dp row with AddPhotoButton, a vertical divider and a menu list filled by a
 * remembered MenuListContent; when isPuzzleTemplate is true, a colored box follows the row.
 * MenuItem draws one entry as a tinted icon and label, with a color chosen from the selection and,
 * for the ratio entry, the current layout. Each composable follows the same pattern: it folds
 * argument changes into a dirty bit mask, skips the body when nothing changed, emits layout nodes,
 * and registers a restart block that repeats the call with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralbenex.puzzle.shape.PuzzleLayoutBean;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class PuzzleComposablesKt {

    public static final DefaultConfig defaultConfig = new DefaultConfig((byte) 0);

    public static final Theme defaultTheme = new Theme((byte) 3);

    /**
     * Each reference parameter is null-checked with getClass(), which throws NullPointerException
     * on null; i carries the caller's change flags.
     */
    public static final void PuzzleBottomBar(final Modifier modifier, final int selectedIndex, final ListEntry viewModel, final boolean isPuzzleTemplate, final List options, final MenuEntry templateState, final Function1 uiTextMapper, final Function0 onPhotoSelect, Composer composer, final int i) {
        modifier.getClass();
        viewModel.getClass();
        options.getClass();
        templateState.getClass();
        uiTextMapper.getClass();
        onPhotoSelect.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1461257297);
        // Each of the eight parameters owns a 3-bit slot, ORed in as its 'changed' or 'unchanged'
        // value. modifier uses 4/2 and selectedIndex 32/16, and each later slot is eight times the
        // one before, up to onPhotoSelect at 8388608/4194304.
        final int dirty = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(selectedIndex) ? 32 : 16) | (composerImpl.changedInstance(viewModel) ? 256 : 128) | (composerImpl.changed(isPuzzleTemplate) ? 2048 : 1024) | (composerImpl.changed(options) ? 16384 : 8192) | (composerImpl.changedInstance(templateState) ? 131072 : 65536) | (composerImpl.changedInstance(uiTextMapper) ? 1048576 : 524288) | (composerImpl.changedInstance(onPhotoSelect) ? 8388608 : 4194304);
        // 4793490 is the sum of all eight 'unchanged' values (2 + 16 + 128 + ... + 4194304), and
        // adding bit 0 gives 4793491. The first argument is therefore false only when every
        // parameter reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            // The caller's modifier gets a white rectangular background and becomes the outer
            // column's modifier.
            final Modifier rootModifier = BackgroundModifier.background(modifier, PackedColor.White, RectangleShapes.RECTANGLE);
            final ColumnMeasurePolicy2 columnPolicy = ThemeDefaults2.remember(Alignment.top, Alignment.Companion.getStart(), composerImpl, 0);
            final int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialized = UUIDGenerator.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            // Node emission follows a fixed order: startReusableNode; then createNode on first
            // insertion or useNode to reuse the existing node; then measure policy, composition
            // locals, key hash and modifier; and finally endNode.
            composerImpl.startReusableNode();
            final boolean inserting = composerImpl.getInserting();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
            final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            final Integer keyHash = hashCode;
            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHash);
            ComposeSlot.reconcile(composerImpl);
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            final Modifier empty = Modifier.Companion;
            // The inner row fills the width at a fixed 72 dp height and centers its children
            // vertically.
            final Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 72.0f);
            final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment.start, centerVertically, composerImpl, 48);
            final int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialized2 = UUIDGenerator.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, localMap2);
            ComposeHelpers.setCompositeKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, materialized2);
            // For the AddPhotoButton call that follows, dirty bits 22 and 23 hold onPhotoSelect's
            // state, and >> 12 moves them to 1024 and 2048, AddPhotoButton's onClick slot. A
            // changed onPhotoSelect (8388608), for example, arrives as 2048. The 0x6 fills the
            // modifier slot, so AddPhotoButton skips its own modifier check, while the enabled and
            // disabledTint slots stay 0 and are checked there.
            final Modifier buttonModifier = PaddingModifiers.paddingSymmetric(empty, 18.0f, 0.0f, 2);
            // Adding photos stays enabled while fewer than 9 photos are in use
            AddPhotoButton(dirty >> 12 & 0x1C00 | 0x6, viewModel.colors.tint, composerImpl, onPhotoSelect, buttonModifier, ((Number) viewModel.photoCount.getValue()).intValue() < 9);
            final long dividerColor = ColorKt.Color(437196586);
            // The divider is 32 dp tall and drawn in a fixed color.
            SurfaceUtils.verticalDivider(SizeModifiers.height(empty, 32.0f), 0.0f, dividerColor, composerImpl, 390, 2);
            final AlbumSelectionState albumSelectionState = DefaultAlignment.rememberListState(0, 0, composerImpl, 0, 3);
            // The scope is created only when the slot still holds Composer's empty marker, i.e. on
            // the first composition, so MenuListContent receives the same scope across
            // recompositions.
            Object scopeValue = composerImpl.rememberedValue();
            final Object emptyValue = Composer.Companion.getEmpty();
            if (scopeValue == emptyValue) {
                scopeValue = RuntimeUtils.createCompositionScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            final CoroutineScope coroutineScope4 = (CoroutineScope) scopeValue;
            final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            final SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(16.0f, true, new AlignmentLambda((byte) 12));
            final PaddingValues contentPadding = PaddingModifiers.paddingValues(4.0f, 0.0f, 4.0f, 0.0f, 10);
            final boolean optionsChanged = (0xE000 & dirty) == 0x4000;
            // The content lambda is rebuilt when selectedIndex, viewModel, options, templateState
            // or uiTextMapper has its 'changed' value in dirty (0x20, 0x100, 0x4000, 0x20000,
            // 0x100000). It is also rebuilt when viewModel or templateState fail changedInstance,
            // or when the scope or list state change. Otherwise the remembered lambda is reused.
            final boolean changed = (0x380000 & dirty) == 0x100000 | (((0x70000 & dirty) == 0x20000 | composerImpl.changedInstance(templateState)) | optionsChanged | (0x70 & dirty) == 0x20 | ((0x380 & dirty) == 0x100 | composerImpl.changedInstance(viewModel))) | composerImpl.changedInstance(coroutineScope4) | composerImpl.changed(albumSelectionState);
            Object content = composerImpl.rememberedValue();
            if (changed || content == emptyValue) {
                content = new MenuListContent(options, templateState, selectedIndex, viewModel, uiTextMapper, coroutineScope4, albumSelectionState);
                composerImpl.updateRememberedValue(content);
            }
            // A weight of 1 with fill set to true gives the list the row width left after the
            // button and the divider. Items use a 16 dp spaced arrangement and 4 dp content
            // padding at both horizontal ends.
            ComposeUtils4.renderPanelOutlined(layoutWeightElement, albumSelectionState, contentPadding, spacedAlignedArrangement, centerVertically, null, false, null, (Function1) content, composerImpl, 221568, 456);
            // This call closes the row, so the optional box below is emitted into the outer
            // column.
            composerImpl.endNode();
            // The two branches use different replace-group keys, so toggling isPuzzleTemplate
            // replaces the group instead of reusing the other branch's slots; the false branch is
            // an empty group.
            if (isPuzzleTemplate) {
                composerImpl.startReplaceGroup(1263781247);
                SurfaceUtils.drawColoredBox(null, 1.0f, ColorKt.Color(603979776), composerImpl, 432, 1);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(1263850749);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // When the scope is non-null, PuzzleBottomBarRestart is registered with every argument and
        // the caller's original i, not dirty.
        ScopeUpdateScope throwIfSessionExpired = composerImpl.endRestartGroup();
        if (throwIfSessionExpired != null) {
            throwIfSessionExpired.updateScope(new PuzzleBottomBarRestart(modifier, selectedIndex, viewModel, isPuzzleTemplate, options, templateState, uiTextMapper, onPhotoSelect, i));
        }
    }
    
    /**
     * Draws one menu entry as a box, whose modifier carries the click lambda, around a centered
     * column of a 32 dp tinted icon and an 11 sp label, plus an optional badge. modifier gets no
     * changed() check, so its 'unchanged' bit 2 can come only from changedFlags; 74898 is 2 + 16 +
     * 128 + 1024 + 8192 + 65536.
     */
    public static final void MenuItem(final Modifier modifier, final MenuEntry entry, final ListEntry viewModel, final MenuEntry entryInfo, final boolean selected, final Function1 function1, final Composer composer, final int changedFlags) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-37986476);
        final int dirty = changedFlags | (composerImpl.changedInstance(entry) ? 32 : 16) | (composerImpl.changedInstance(viewModel) ? 256 : 128) | (composerImpl.changedInstance(entryInfo) ? 2048 : 1024) | (composerImpl.changed(selected) ? 16384 : 8192) | (composerImpl.changedInstance(function1) ? 131072 : 65536);
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 0x1)) {
            final long color;
            // The ratio entry takes a third color whenever there is no current layout or the
            // layout does not show a ratio, whatever selected is. Every other case uses the
            // selected or unselected color.
            if (entryInfo.titleRes == R.string.ratio) {
                final PuzzleLayoutBean layout = (PuzzleLayoutBean) viewModel.currentLayoutState.getValue();
                if (layout != null && layout.getShowRatio()) {
                    color = ColorUtils2.fromLong(selected ? 4282217471L : 3423541034L);
                }
                else {
                    color = ColorUtils2.fromLong(2148472618L);
                }
            }
            else {
                color = ColorUtils2.fromLong(selected ? 4282217471L : 3423541034L);
            }
            // The color is part of the click lambda's key, so the lambda is rebuilt when the tint
            // changes as well as when entry (0x20) or function1 (0x20000) report changed.
            final boolean colorChanged = composerImpl.changedLong(color);
            final boolean changed = (0x70000 & dirty) == 0x20000 | (((dirty & 0x70) == 0x20 | composerImpl.changedInstance(entry)) | colorChanged);
            Object onItemClick = composerImpl.rememberedValue();
            if (changed || onItemClick == Composer.Companion.getEmpty()) {
                onItemClick = new MenuItemClick(color, entry, function1);
                composerImpl.updateRememberedValue(onItemClick);
            }
            // onItemClick is attached to the caller's modifier through applySemanticsModifier, and
            // the result becomes the box's modifier.
            final Modifier applySemanticsModifier = PurchaseComponentsKt.applySemanticsModifier(modifier, false, null, null, null, (Function0) onItemClick, 15);
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialized = UUIDGenerator.materializeModifier(composerImpl, applySemanticsModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            final boolean inserting = composerImpl.getInserting();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, boxPolicy);
            final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            final Integer keyHash = hashCode;
            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHash);
            ComposeSlot.reconcile(composerImpl);
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            final Modifier empty = Modifier.Companion;
            // The inner column fills the box width and centers the icon and label horizontally.
            final Modifier columnModifier = SizeModifiers.fillMaxWidth(empty, 1.0f);
            final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            final ColumnMeasurePolicy2 columnPolicy = ThemeDefaults2.remember(Alignment.top, centerHorizontally, composerImpl, 48);
            final int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialized2 = UUIDGenerator.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, localMap2);
            ComposeHelpers.setCompositeKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, materialized2);
            final Painter icon = PaintFactory.painterResource(entry.iconRes, composerImpl, 0);
            final Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(empty, 0.0f, 10.0f, 0.0f, 0.0f, 13), 32.0f);
            ColorFilter colorFilter;
            // Builds the platform filter for the tint. API 29 and later build it through
            // ColorFilterFactory with a blend mode, and older versions use PorterDuffColorFilter;
            // both take the chosen color and the same mode index 5.
            if (Build.VERSION.SDK_INT >= 29) {
                ColorFilterFactory.prepare();
                colorFilter = ColorFilterFactory.create(ColorUtils2.toArgb(color), BlendModeHelper.toBlendMode(5));
            }
            else {
                colorFilter = new PorterDuffColorFilter(ColorUtils2.toArgb(color), BlendModeHelper.toPorterDuffMode(5));
            }
            // ActionHandler bundles the color, the mode and the platform filter, and the Image
            // receives it as its tint.
            CacheStateIcons.Image(icon, null, iconModifier, null, null, 0.0f, new ActionHandler(color, 5, colorFilter), composerImpl, Painter.$stable | 0x1B0, 56);
            StyledTextRenderer.SearchSuggestionRowText(StringResources_androidKt.stringResource(entry.titleRes, composerImpl, 0), null, color, ComposeUtils8.sp(11), null, 0L, 3, 0L, 0, false, 2, null, 0L, new AllRange(), composerImpl, 3072, 1575936, 56818);
            // Closing the column first puts the badge inside the Box as a sibling, where
            // align(topEnd) applies.
            composerImpl.endNode();
            // Reading showBadge during composition means a change to it recomposes this item.
            if ((boolean) entry.showBadge.getValue()) {
                composerImpl.startReplaceGroup(2048434815);
                final Alignment topEnd = Alignment.Companion.getTopEnd();
                // The badge is a 4 dp red circle, aligned top-end and shifted by (-6, 6) dp.
                TextEditComposables.Box(composerImpl, BackgroundModifier.background(SizeModifiers.size(LayoutUtils.offset(BoxScopeInstance.INSTANCE.align(empty, topEnd), -6.0f, 6.0f), 4.0f), PackedColor.Red, CircleShapes.CIRCLE));
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(2048689480);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope throwIfSessionExpired = composerImpl.endRestartGroup();
        if (throwIfSessionExpired != null) {
            throwIfSessionExpired.updateScope(new MenuItemRestart(modifier, entry, viewModel, entryInfo, selected, function1, changedFlags));
        }
    }
    
    /**
     * Emits LogoImage for logoItem.logoRes, or an empty group when logoItem is null. factory2 gets
     * no changed() check here and relies on changedFlags for its slot.
     */
    public static final void LogoContent(final LogoItem logoItem, final Function0 factory2, final Function0 factory3, final Composer composer, final int changedFlags) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-15020868);
        final int dirty = (composerImpl.changed(logoItem) ? 4 : 2) | changedFlags | (composerImpl.changedInstance(factory3) ? 256 : 128);
        // 0x92 is 2 + 16 + 128, the 'unchanged' values of the three slots.
        if (composerImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            if (logoItem == null) {
                composerImpl.startReplaceGroup(-809940892);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-809940891);
                // dirty & 0x3F0 passes the factory2 and factory3 slots (bits 4 to 9) to LogoImage,
                // whose second and third parameters they match.
                SliderKt.LogoImage(logoItem.logoRes, factory2, factory3, composerImpl, dirty & 0x3F0);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope throwIfSessionExpired = composerImpl.endRestartGroup();
        if (throwIfSessionExpired != null) {
            throwIfSessionExpired.updateScope(new SwitchLambda5(logoItem, factory2, factory3, changedFlags, (byte) 24));
        }
    }
    
    /**
     * Draws the 32 dp add-photo icon, wired to onClick and enabled, and tinted with disabledTint
     * only while disabled. Each slot is checked with changed() only when the caller left it 0, so
     * a caller that already knows a state, as PuzzleBottomBar does for modifier and onClick,
     * spares the check.
     */
    public static final void AddPhotoButton(final int changedFlags, final long disabledTint, final Composer composer, final Function0 onClick, final Modifier modifier, final boolean enabled) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1382364208);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedLong(disabledTint) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x492 is 2 + 16 + 128 + 1024, every slot's 'unchanged' value.
        if (composerImpl.shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
            // Only enabled (0x20) or disabledTint (0x100) in its 'changed' state forces a new
            // filter, because the filter depends on nothing else.
            final boolean changed = ((dirty & 0x70) == 0x20) | ((dirty & 0x380) == 0x100);
            Object filterValue = composerImpl.rememberedValue();
            if (changed || filterValue == Composer.Companion.getEmpty()) {
                // No tint while enabled or when the tint color is unspecified
                if (enabled || disabledTint == 16L) {
                    filterValue = null;
                }
                else {
                    ColorFilter colorFilter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterFactory.prepare();
                        colorFilter = ColorFilterFactory.create(ColorUtils2.toArgb(disabledTint), BlendModeHelper.toBlendMode(5));
                    }
                    else {
                        colorFilter = new PorterDuffColorFilter(ColorUtils2.toArgb(disabledTint), BlendModeHelper.toPorterDuffMode(5));
                    }
                    // Built the same way as MenuItem's icon filter, and remembered so the platform
                    // ColorFilter is not recreated on every recomposition.
                    filterValue = new ActionHandler(disabledTint, 5, colorFilter);
                }
                composerImpl.updateRememberedValue(filterValue);
            }
            // enabled and onClick both go to the semantics modifier, and the remembered filter,
            // which may be null, is the tint.
            CacheStateIcons.Image(PaintFactory.painterResource(R.drawable.ic_puzzle_add_photo, composerImpl, 0), null, PurchaseComponentsKt.applySemanticsModifier(SizeModifiers.size(modifier, 32.0f), enabled, null, null, null, onClick, 14), null, null, 0.0f, (TintFilter) filterValue, composerImpl, Painter.$stable | 0x30, 56);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope throwIfSessionExpired = composerImpl.endRestartGroup();
        if (throwIfSessionExpired != null) {
            throwIfSessionExpired.updateScope(new AddPhotoButtonRestart(disabledTint, enabled, modifier, onClick, changedFlags));
        }
    }
    
    /**
     * Returns a remembered InteractionState built from factory2, flag, the current layout
     * direction and the ImageCardConfig read from ImageCardKeys.LOCAL. It is rebuilt when the
     * layout direction ordinal or the config change, or when the caller's flags or changed()
     * report a new factory2 or flag.
     */
    public static final InteractionState rememberInteractionState(final boolean flag, final Function0 factory2, final Composer composer, final int changedFlags) {
        final CompositionLocalKey configKey = ImageCardKeys.LOCAL;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        final ImageCardConfig config = (ImageCardConfig) composerImpl.consume(configKey);
        final LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(ImeConstants.layoutDirection);
        final boolean changed = ((changedFlags & 0x380 ^ 0x180) > 256 && composerImpl.changed(factory2) || (changedFlags & 0x180) == 256)
                | ((changedFlags & 0xE ^ 6) > 4 && composerImpl.changed(false) || (changedFlags & 6) == 4) | composerImpl.changed(layoutDirection.ordinal()) | composerImpl.changed(config)
                | ((changedFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(flag) || (changedFlags & 0x30) == 32);
        Object state = composerImpl.rememberedValue();
        if (changed || state == Composer.Companion.getEmpty()) {
            state = new InteractionState(factory2, layoutDirection, flag, config);
            composerImpl.updateRememberedValue(state);
        }
        return (InteractionState) state;
    }
    
    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isNullOrEmpty(final String s) {
        return s == null || s.isEmpty();
    }
}
