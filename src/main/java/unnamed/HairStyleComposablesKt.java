package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.ralbenex.database.bean.HairBean;
import com.zalnero.removal.R;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class HairStyleComposablesKt {
    /**
     * The four content lambdas are built once at class load; each key number is fixed and the last
     * argument marks them as not tracked for changes.
     */
    public static final Lambda3 FirstComposable = new Lambda3(-29923876, new ComposableContentLambda((byte) 20), false);
    public static final Lambda3 SecondComposable = new Lambda3(1570268115, new ComposableContentLambda((byte) 21), false);
    public static final Lambda3 ThirdComposable = new Lambda3(1794076443, new ComposableContentLambda((byte) 22), false);
    public static final Lambda3 FourthComposable = new Lambda3(-647092661, new ComposableContentLambda((byte) 23), false);

    /**
     * Shows the style list with slide animations while visible is true; the list content is built
     * by StyleCarouselContent from the other arguments.
     */
    public static final void StyleCarousel(Modifier modifier, StyleList items, SexButtonColors colors, boolean visible, Function2 getStyleText, Function0 initialState, Function1 onStyleSelectedCallback, boolean highlighted, Function1 onItemShortClick, Function0 onLongPress, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2074885782);
        // Each parameter takes three bits, starting at bit 1: the higher value is set when the
        // argument changed and the lower when it did not. For example, items uses 32 or 16.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changed(colors) ? 256 : 128) | (composerImpl.changed(visible) ? 2048 : 1024)
                | (composerImpl.changedInstance(getStyleText) ? 16384 : 8192) | (composerImpl.changedInstance(initialState) ? 131072 : 65536) | (composerImpl.changedInstance(onStyleSelectedCallback) ? 1048576 : 524288)
                | (composerImpl.changed(highlighted) ? 8388608 : 4194304) | (composerImpl.changedInstance(onItemShortClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onLongPress) ? 536870912 : 268435456);
        // Skips the body only when every parameter reports unchanged and bit 0 does not force
        // recomposition.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // Offset lambdas for the enter and exit transitions are remembered once.
            Object enterOffset = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (enterOffset == empty) {
                enterOffset = new SlideOffsetLambda((byte) 24);
                composerImpl.updateRememberedValue(enterOffset);
            }
            EnterAnimation enter = Transitions.enterFromOffset((Function1) enterOffset);
            Object exitOffset = composerImpl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SlideOffsetLambda((byte) 25);
                composerImpl.updateRememberedValue(exitOffset);
            }
            VisibilityAnimations.animatedVisibility(visible, modifier, enter, Transitions.exitToOffset((Function1) exitOffset), null, Dimension.composableLambda(-1245894466, new StyleCarouselContent(onLongPress, colors, highlighted, onItemShortClick, items, getStyleText, initialState, onStyleSelectedCallback), composerImpl),
                    composerImpl, dirty >> 9 & 0xe | 0x30d80 | dirty << 3 & 0x70, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // On recomposition the same arguments and the caller's original flags are replayed,
            // not the computed dirty value.
            eventDispatcher3EndRestartGroup.updateScope(new StyleCarouselUpdate(modifier, items, colors, visible, getStyleText, initialState, onStyleSelectedCallback, highlighted, onItemShortClick, onLongPress, changed));
        }
    }

    /**
     * A full-size white card with rounded corners; a border appears only when selected.
     */
    public static final void HairStyleItem(HairBean item, boolean selected, Function1 onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-552469359);
        int dirty;
        // Bits 1 and 2 set means the caller already knows whether item changed. Otherwise bit 3
        // chooses identity comparison (changedInstance) over equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier cardModifier = Objects2.fillHeightFraction(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F);
            boolean notSelected = !selected;
            long containerColor = PackedColor.White;
            RoundedCornerShape shape = ShapeKt.roundedShape(8.0F);
            BorderStroke border = selected ? ColorAlphaHelper.createStroke(ColorUtils2.colorOf(4282217471L), 2.5F) : null;
            // The click lambda is rebuilt when onSelect changed (0x380 slot equals 256) or item
            // changed. Otherwise the remembered one keeps its old item and callback.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(item)) ? 0 : 1);
            Object onClickValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (invalid != 0 || onClickValue == empty) {
                onClickValue = new ImageFixLambda(item, onSelect, (byte) 10);
                composerImpl.updateRememberedValue(onClickValue);
            }
            Function1 onClick = (Function1) onClickValue;
            Lambda3 content = Dimension.composableLambda(1770783911, new HairBeanLambda(item, (byte) 15), composerImpl);
            CompositionSlot elevationLocal = ElevatedSurfaces.LocalElevation;
            long contentColor = ContentColors.contentColorFor(containerColor, composerImpl);
            composerImpl.startReplaceGroup(643421417);
            Object interactionValue = composerImpl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty ? InteractionSources.newInteractionSource(composerImpl) : interactionValue);
            composerImpl.endReplaceGroup();
            ProvidedValue[] providedValues = new ProvidedValue[2];
            CompositionSlot elevationSlot = ElevatedSurfaces.LocalElevation;
            // Adds 0 to the inherited elevation, so the card sits at the same level as its
            // surroundings and passes that value on to its children.
            float elevation = ((DimensionValue) composerImpl.consume(elevationSlot)).value + 0.0F;
            providedValues[0] = DefaultPalette.DEFAULT_PALETTE.provides(PackedColor.box(contentColor));
            providedValues[1] = elevationSlot.provides(new DimensionValue(elevation));
            // Content color and elevation are provided around the card so text and icons inside
            // pick them up.
            ComposeHelpers.provideValues(providedValues, Dimension.composableLambda(-1839065134, new ElevatedCardContent(cardModifier, shape, containerColor, elevation, border, selected, interactionSource, notSelected, onClick, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new HairStyleItemUpdate(item, selected, onSelect, changed));
        }
    }

    /**
     * A three-column grid with 20 padding on all sides and 18 spacing both ways.
     */
    public static final void HairStyleCard(Modifier modifier, StyleList itemList, Function2 getStyleText, Function0 initialState, Function1 onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-16391331);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(itemList) ? 32 : 16) | (composerImpl.changedInstance(getStyleText) ? 256 : 128) | (composerImpl.changedInstance(initialState) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelect) ? 16384 : 8192);
        boolean selectChanged = true;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Both providers are called on every composition that runs the body, not only when
            // their inputs change.
            ScrollState2 scrollState = (ScrollState2) initialState.invoke();
            // dirty >> 6 & 0xe passes getStyleText's own change bits (slot 2, 0x380) to it as slot
            // 0.
            HairBean hairBean = (HairBean) getStyleText.invoke(composerImpl, dirty >> 6 & 0xe);
            FixedColumns columns = new FixedColumns(3);
            Insets2 contentPadding = new Insets2(20.0F, 20.0F, 20.0F, 20.0F);
            SpacedArrangement horizontalSpacing = new SpacedArrangement(18.0F, true, new AlignmentLambda((byte) 12));
            SpacedArrangement verticalSpacing = new SpacedArrangement(18.0F, true, new AlignmentLambda((byte) 12));
            // The click lambda captures the scroll state and the current bean, so it must be
            // rebuilt when either object or onSelect changes.
            boolean invalid = composerImpl.changedInstance(scrollState) | composerImpl.changedInstance(hairBean) | ((0xe000 & dirty) != 16384 ? false : selectChanged);
            Object onItemClickValue = composerImpl.rememberedValue();
            if (invalid || onItemClickValue == ComposerSentinels.EMPTY) {
                onItemClickValue = new SwitchLambda2(scrollState, hairBean, onSelect, (byte) 10);
                composerImpl.updateRememberedValue(onItemClickValue);
            }
            Function1 onItemClick = (Function1) onItemClickValue;
            int shifted = dirty << 3;
            // shifted & 0x70 and shifted & 0x380 move modifier and itemList one slot up, to match
            // their places in showStyleList.
            ViewNameResolver.showStyleList(columns, modifier, itemList, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, onItemClick, composerImpl, shifted & 0x70 | 0x1b0c00 | shifted & 0x380, 0, 912);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new ComposeLambda3(modifier, itemList, getStyleText, initialState, onSelect, changed, (byte) 8));
        }
    }

    public static final void StylesTitleBar(Modifier modifier, Function0 onBackClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1229785044);
        // The modifier slot is forced to 6 (static), so changes to it never trigger recomposition.
        int dirty = changed | 6 | (composerImpl.changedInstance(onBackClick) ? 32 : 16);
        Modifier modifier3;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            // The bar is always full width and 44 tall; the modifier argument is not applied here.
            Modifier barModifier = SizeModifiers.setHeight(SizeModifiers.fillMaxWidth(companion, 1.0F), 44.0F);
            MeasurePolicy measurePolicyBox = BoxFactory.box(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierComposed = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // A layout node is created on first insertion and reused afterwards. The setters that
            // follow must run in this order, before the children are emitted.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyBox);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierComposed);
            String title = StringResources_androidKt.stringResource(R.string.styles, composerImpl, 0);
            long titleColor = ColorUtils2.colorOf(3423541034L);
            long fontSize = TextUnitKt.sp(18);
            FontWeight weightMedium = FontWeight.MEDIUM;
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TextComposables.text(title, boxScope.align(companion, center), titleColor, null, fontSize, weightMedium, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            CacheStateIcons.drawTaggedBox(IconResources.painterResource(R.drawable.ic_black_cross, composerImpl, 0), null,
                    PaddingModifiers.padding(PurchaseComponentsKt.applySemanticsModifier(SizeModifiers.setMinHeight(ShadowModifiers.shadow(PaddingModifiers.paddingSides(boxScope.align(companion, Alignment.Companion.getCenterEnd()), 0.0F, 0.0F, 15.0F, 0.0F, 11), 6.0F, 6.0F,
                    ColorUtils2.argbColor(251658240), ColorUtils2.colorOf(3019898879L), ShapeKt.CircleShape, 64), 30.0F), false, null, null, null, onBackClick, 15), 5.0F),
                    null, null, 0.0F, null, composerImpl, CropState.$stable | 0x30, 120);
            // Closes the node opened by startReusableNode; the title and close icon above are its
            // children.
            composerImpl.endNode();
            modifier3 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new TitleBarUpdate(modifier3, onBackClick, changed, (byte) 3));
        }
    }

    public static final void PlaceholderImage(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1021378017);
        // Takes no parameters, so the body runs only when the caller's flags are nonzero.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier modifierBackground = BackgroundModifier.background(CoroutineUtils.applyBorder(Objects2.fillHeightFraction(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), 4.0F, ShapeKt.roundedShape(8.0F), false, 28), PackedColor.White, HashUtils.DefaultBrush);
            CacheStateIcons.drawTaggedBox(IconResources.painterResource(R.drawable.placeholder, composerImpl, 0), null, modifierBackground, null, null, 0.0F, null, composerImpl, CropState.$stable | 0x30, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcherEndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcherEndRestartGroup != null) {
            eventDispatcherEndRestartGroup.updateScope(new SetterLambda(changed, (byte) 21));
        }
    }

    public static final void SelectableBadge(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, SelectableColors colors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(408580840);
        // 0xd80 and 0x30000 mark the modifier, enabled and following slots as fixed without
        // comparing them.
        int dirty = changed | (composerImpl.changed(selected) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0xd80 | (composerImpl.changed(colors) ? 16384 : 8192) | 0x30000;
        boolean currentEnabled = true;
        Modifier currentModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier cursorModifier = Modifier.Companion;
            // Caller-supplied defaults are kept only when bit 0 says so and the defaults are still
            // valid. Otherwise the modifier falls back to the empty one and enabled to true.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
                currentEnabled = enabled;
            } else {
                currentModifier = cursorModifier;
            }
            composerImpl.endDefaults();
            // The elevation springs between 0 and 6 as selected flips.
            AnimatedValue2 elevation = AnimationDefaults.animateDp(selected ? 6.0F : 0.0F, AnimationSpecs.spring(AnimationSpeed.FastSpatial, composerImpl), null, composerImpl, 0, 12);
            AnimatedValue2 color = colors.animateColor(currentEnabled, selected, composerImpl);
            Modifier clickModifier;
            // Without onClick the badge is not selectable and gets no hand cursor.
            if (onClick != null) {
                clickModifier = ClickableModifiers.selectable(cursorModifier, selected, null, TextStyles.createStyle(ShapePaths.largeSize / 2.0F, 4), currentEnabled, new ModifierShape(3), onClick);
            } else {
                clickModifier = cursorModifier;
            }
            if (onClick != null) {
                ClickCursor handCursor = ClickCursors.HAND;
                cursorModifier = ClickCursorModifier.INSTANCE;
            }
            Modifier badgeModifier = SizeModifiers.setSize(PaddingModifiers.padding(SizeModifiers.alignContent(currentModifier.then(cursorModifier).then(clickModifier), Alignment.Companion.getCenter(), 2), 2.0F), ShapePaths.iconSize);
            // The draw action holds the animated color and elevation, so it is rebuilt when either
            // object changes.
            boolean invalid = composerImpl.changed(color) | composerImpl.changed(elevation);
            Object drawAction = composerImpl.rememberedValue();
            if (invalid || drawAction == ComposerSentinels.EMPTY) {
                drawAction = new StrokeDrawAction(color, elevation, (byte) 0);
                composerImpl.updateRememberedValue(drawAction);
            }
            ComposeHelpers2.drawPanel(badgeModifier, (Function1) drawAction, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // The skip path passes the original arguments on, so the restart sees the same inputs.
            currentModifier = modifier;
            currentEnabled = enabled;
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new SelectableBadgeUpdate((byte) 3, changed, onClick, currentModifier, colors, selected, currentEnabled));
        }
    }

    /**
     * The woman avatar is selected exactly when isMale is false.
     */
    public static final void GenderSelector(Modifier modifier, SexButtonColors colors, boolean isMale, Function1 onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(995512452);
        int dirty = changed | (composerImpl.changed(colors) ? 32 : 16) | (composerImpl.changed(isMale) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceEvenly, verticalAlignment, composerImpl, 54);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierComposed = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierComposed);
            // onSelect's slot equals 2048 only when it changed. In that case both remembered click
            // handlers are rebuilt, because each captures onSelect.
            int onSelectFlags = dirty & 0x1c00;
            int womanInvalid = onSelectFlags == 2048 ? 1 : 0;
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (womanInvalid != 0 || objRememberedValue == empty) {
                objRememberedValue = new SettingToggleTask(onSelect, (byte) 22);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 onWomanClick = (Function0) objRememberedValue;
            Modifier companion = Modifier.Companion;
            Modifier womanModifier = PurchaseComponentsKt.applySemanticsModifier(companion, false, null, null, null, onWomanClick, 15);
            int womanIcon = !isMale ? R.drawable.ic_woman_selected : R.drawable.ic_woman_unselected;
            long womanStartColor = colors.womanSelectStartColor;
            long womanEndColor = colors.womanSelectEndColor;
            long shadowColor = colors.shadowColor;
            long white = PackedColor.White;
            GenderAvatars.genderAvatarImage(womanModifier, womanIcon, womanStartColor, womanEndColor, shadowColor, white, !isMale, composerImpl, 196608);
            int manInvalid = onSelectFlags == 2048 ? 1 : 0;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (manInvalid != 0 || objRememberedValue2 == empty) {
                objRememberedValue2 = new SettingToggleTask(onSelect, (byte) 23);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            GenderAvatars.genderAvatarImage(PurchaseComponentsKt.applySemanticsModifier(companion, false, null, null, null, (Function0) objRememberedValue2, 15),
                    isMale ? R.drawable.ic_man_selected : R.drawable.ic_man_unselected, colors.manSelectStartColor, colors.manSelectEndColor, colors.shadowColor, white, isMale, composerImpl,
                    0x30000 | dirty << 12 & 0x380000);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new ComposeContentLambda4(modifier, colors, isMale, onSelect, changed, (byte) 7));
        }
    }

    // Packs the first value into the high 32 bits and the second into the low 32 bits.
    public static final long packInts(int high, int low) {
        // Masking low stops a negative value from filling the high half through sign extension.
        // For example, packInts(1, -1) gives 0x00000001FFFFFFFF.
        return low & 0xffffffffL | (long) high << 32;
    }

    // Rejects non-finite strengths and values outside 0..max.
    public static final void checkEffectStrength(float strength, float max) {
        // The abs test fails for NaN and both infinities, and NaN also fails both range checks.
        // With max 1.0, 1.5 or -0.1 throws while 0.0 and 1.0 pass.
        if (!(Math.abs(strength) <= Float.MAX_VALUE) || !(0.0F <= strength) || !(strength <= max)) {
            String message = "Effect strength outside 0.." + max;
            throw new IllegalArgumentException(message.toString());
        }
    }

    // Accepts only a valid texture id with both sides in 1..4500.
    public static final void validateTexture(TextureSpec texture) {
        // A texture id of 0 or below fails whatever the size. 4501 is exclusive, so 4500 is the
        // largest side accepted and 0 the smallest rejected.
        if (texture.textureId > 0) {
            int width = texture.width;
            if (1 <= width && width < 4501) {
                int height = texture.height;
                if (1 <= height && height < 4501) {
                    return;
                }
            }
        }
        Failures.fail("Invalid RGBA8 2D texture or dimensions (maximum 4500)");
    }
}
