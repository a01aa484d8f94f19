/*
 * Draws a camera toolbar with Compose and also holds two unrelated helpers. drawCameraControls
 * opens one container node and fills it in order: a flash switcher, a self-timer switcher and an
 * aspect-ratio switcher, each drawn by drawModeSwitcher, with 18-wide placeholders between them,
 * and then one more tappable icon. Both composables follow the same protocol. They fold
 * per-parameter changed bits into a flag word, skip the body when the composer allows it, emit
 * nodes through matched start and end calls, and register a restart lambda that carries the same
 * arguments. parseContentType and flattenSpans share no state with the drawing code or with each
 * other.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.Rational;

import com.zalnero.removal.R;

import java.nio.charset.Charset;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.tokens.ShapeTokens;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class CameraControls implements ControlBase {
    public static final int NONE = 0;

    /**
     * Draws one switcher in a centred column. While its option list is shown, the column holds a
     * box with a drawn background and one clickable, tinted icon per option. The current icon
     * always follows in white; it calls onClick and is scaled to half size unless expanded. Bit 4
     * of defaults means isExpanded was not supplied, and the body then treats it as true.
     */
    public static final void drawModeSwitcher(
            final int icon,
            final boolean isActive,
            boolean isExpanded,
            final Function0 onClick,
            final List<ChoiceItemImpl> options,
            final Function1 onOptionSelected,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(1448621208);
        // Each parameter owns a pair of bits: the higher bit means changed and the lower means
        // unchanged. For example, icon uses 4 or 2 and isActive uses 32 or 16. With changed at 0
        // and nothing changed, the word is 2|16|128|1024|8192|65536 = 74898.
        int composeFlags = changed | ((composer3.changed(icon)) ? 4 : 2) | ((composer3.changed(isActive)) ? 32 : 16);
        int expandedDefault = defaults & 4;
        int composeOr;
        if (expandedDefault != 0) {
            // A defaulted isExpanded sets both of its bits, 128 and 256, so it counts as unchanged
            // for the skip check without comparing the argument.
            composeOr = composeFlags | 0x180;
        } else {
            composeOr = composeFlags | ((composer3.changed(isExpanded)) ? 256 : 128);
        }
        int composeOr2 = composeOr | ((composer3.changedValue(onClick)) ? 2048 : 1024);
        int composeOr3 = composeOr2 | ((composer3.changed(options)) ? 16384 : 8192);
        int composeOr4 = composeOr3 | ((composer3.changedValue(onOptionSelected)) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and every parameter's lower bit. The result equals 74898
        // only when all six parameters report unchanged and bit 0 is clear, and only then is false
        // passed, which lets the composer skip the body.
        if (composer3.shouldExecute((composeOr4 & 0x12493) != 74898, composeOr4 & 1)) {
            if (expandedDefault != 0) {
                // The defaulted argument is replaced before any use, and the restart lambda at the
                // end receives this replaced value too.
                isExpanded = true;
            }
            Object marker = composer3.rememberedValue();
            final Object nobody = Composer.Companion.getEmpty();
            // The interaction state for the main icon is created on first composition and read
            // back from the same slot afterwards.
            DataSourceProvider state = (DataSourceProvider) (marker == nobody ? StringBuilderUtil.rememberStateHolder(composer3) : marker);
            // Both animations run toward 1 only while the switcher is both active and expanded,
            // and back toward 0 otherwise, each through a tween of 300.
            float targetValue = (isActive && isExpanded) ? 1.0f : 0.0f;
            final AnimatedValue2 animate = AnimationDefaults.animateFloat(targetValue, Factory3.tween(300, 0, null, 6), "alpha", null, composer3, 3120, 20);
            final AnimatedValue2 animate2 = AnimationDefaults.animateFloat((isActive && isExpanded) ? 1.0f : 0.0f, Factory3.tween(300, 0, null, 6), "scaleX", null, composer3, 3120, 20);
            final Modifier fillMaxSize = Modifier.Companion;
            // The switcher column is 43 wide and centred, and its children are centred
            // horizontally.
            final Modifier align = SizeModifiers.align(SizeModifiers.width(fillMaxSize, 43.0f), Alignment.Companion.getCenter(), 2);
            final ColumnMeasurePolicy column = ColumnComposables.column(Alignment.centerSpec, Alignment.Companion.getCenterHorizontally(), composer3, 0);
            final int hashCode = Long.hashCode(composer3.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(composer3, align);
            // A new layout node is created on first insertion and the existing one is reused on
            // recomposition. The measure policy, composition locals, key hash and modifier are
            // then written in that order. The matching endNode is the last call of the body, after
            // the main icon.
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer3.useNode();
            }
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposeKeys.setCompositeKeyHash(hashCode, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialize);
            final ShapeState2 shape = ShapeTokens.shape;
            // The option list stays composed while it is open or still fading out.
            if (isActive && isExpanded || ((Number) animate.getValue()).floatValue() > 0.0f) {
                // The two branches use different group keys, so switching between showing and
                // hiding the list replaces this part of the slot table instead of misreading it.
                composer3.startReplaceableGroup(34132294);
                final Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(fillMaxSize, 1.0f);
                // The non-short-circuit | makes both changed calls run every time, because each
                // one reads and updates its own slot in the composer. The draw lambda is rebuilt
                // when either animation object changes.
                final boolean changedAll = composer3.changed(animate) | composer3.changed(animate2);
                Object lambda = composer3.rememberedValue();
                if (changedAll || lambda == nobody) {
                    lambda = new StrokeDrawAction(animate, animate2, (byte) 2);
                    composer3.updateRememberedValue(lambda);
                }
                final Modifier drawBehind = JsonErrorKt.drawBehind(fillMaxWidth, (Function1) lambda);
                final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                final int hashCode2 = Long.hashCode(composer3.getCompoundKeyHash());
                final CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                final Modifier materialize2 = ComposedModifierKt.materializeModifier(composer3, drawBehind);
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer3.useNode();
                }
                ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);
                ComposeKeys.setCompositeKeyHash(hashCode2, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
                ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialize2);
                // The corner value 21.5 is half of the 43 column width set on the switcher column.
                BoxKt.Box(BackgroundModifier.background(BoxAlignmentModifier.Companion.center(), ColorUtils2.color(2164260863L), ShapeKt.roundedCorner(21.5f)), composer3, 0);
                final Modifier padding = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(fillMaxSize, 1.0f), 0.0f, 0.0f, 2);
                final WindowCallbacks columnScope = new WindowCallbacks((byte) 12);
                final ColumnMeasurePolicy column2 = ColumnComposables.column(new SpacedAlignedArrangement(0.0f, true, columnScope), Alignment3.StartEdge, composer3, 54);
                final int hashCode3 = Long.hashCode(composer3.getCompoundKeyHash());
                final CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                final Modifier materialize3 = ComposedModifierKt.materializeModifier(composer3, padding);
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer3.useNode();
                }
                ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), column2);
                ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap3);
                ComposeKeys.setCompositeKeyHash(hashCode3, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
                ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialize3);
                // This group holds the per-option nodes. Each option reads its remembered slots in
                // list order, so the slots follow the options' positions in the list.
                composer3.startReplaceableGroup(1732301623);
                for (final ChoiceItemImpl choiceItemImpl : options) {
                    // Only the option whose icon equals the current icon gets the highlight tint;
                    // all others are drawn black.
                    final boolean b2 = choiceItemImpl.iconRes == icon;
                    final Modifier weight = Objects2.weight(SizeModifiers.fillMaxWidth(fillMaxSize, 1.0f), 1.0f);
                    Object marker3 = composer3.rememberedValue();
                    if (marker3 == nobody) {
                        marker3 = StringBuilderUtil.rememberStateHolder(composer3);
                    }
                    final DataSourceProvider optionState = (DataSourceProvider) marker3;
                    // This is true when the onOptionSelected pair, under mask 0x70000, holds
                    // exactly its changed bit 131072. A changed option object also rebuilds the
                    // click lambda built from onOptionSelected and this option.
                    final boolean optionChanged = (composeOr4 & 0x70000) == 131072 | composer3.changedValue(choiceItemImpl);
                    Object onSelect = composer3.rememberedValue();
                    if (optionChanged || onSelect == nobody) {
                        onSelect = new StyleProvider2(onOptionSelected, choiceItemImpl, (byte) 15);
                        composer3.updateRememberedValue(onSelect);
                    }
                    // Each option is a weight-1 clickable box. Its click runs the remembered
                    // lambda, and its state comes from its own remembered holder.
                    final Modifier applyInteractionDefaults = PurchaseComponentsKt.applyInteractionDefaults(28, (Function0) onSelect, weight, optionState, null, null, false);
                    final MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterVertically(), false);
                    final int hashCode4 = Long.hashCode(composer3.getCompoundKeyHash());
                    final CompositionLocalMap currentCompositionLocalMap4 = composer3.getCurrentCompositionLocalMap();
                    final Modifier materialize4 = ComposedModifierKt.materializeModifier(composer3, applyInteractionDefaults);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap4);
                    ComposeKeys.setCompositeKeyHash(hashCode4, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialize4);
                    // Option icons are 40 in size, the same as the main icon.
                    final Painter painterFor = PaintFactory.painterFor(choiceItemImpl.iconRes, composer3, 0);
                    final Modifier size = SizeModifiers.size(fillMaxSize, 40.0f);
                    long n;
                    if (b2) {
                        n = ColorUtils2.color(4282217471L);
                    } else {
                        n = PackedColor.Black;
                    }
                    ColorFilter filter;
                    // API 29 and later take the blend-mode filter path, and earlier versions get a
                    // PorterDuffColorFilter. Both use colour n and mode 5.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterFactory.init();
                        filter = ColorFilterFactory.createFilter(ColorUtils2.toArgb(n), BlendModeHelper.blendMode(5));
                    } else {
                        filter = new PorterDuffColorFilter(ColorUtils2.toArgb(n), BlendModeHelper.porterDuffMode(5));
                    }
                    CacheStateIcons.drawTaggedBox(painterFor, null, size, null, shape, 0.0f, new ActionHandler(n, 5, filter), composer3, Painter.$stable | 0x61b0, 40);
                    // Closes the option box opened inside this loop iteration.
                    composer3.endNode();
                }
                // Nodes close in reverse of their opening order: the loop group, the option
                // column, the background box, then the shown-list group.
                composer3.endReplaceGroup();
                composer3.endNode();
                composer3.endNode();
                composer3.endReplaceGroup();
            }
            else {
                // An empty group under its own key keeps the slot layout of the hidden branch
                // distinct from the shown one.
                composer3.startReplaceableGroup(36600142);
                composer3.endReplaceGroup();
            }
            // The main icon box takes weight 1 of the switcher column, like each option box.
            final Modifier weight2 = Objects2.weight(SizeModifiers.fillMaxWidth(fillMaxSize, 1.0f), 1.0f);
            final MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterVertically(), false);
            final int hashCode5 = Long.hashCode(composer3.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalMap5 = composer3.getCurrentCompositionLocalMap();
            final Modifier materialize5 = ComposedModifierKt.materializeModifier(composer3, weight2);
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer3.useNode();
            }
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3);
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap5);
            ComposeKeys.setCompositeKeyHash(hashCode5, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialize5);
            // Forwards only the icon's own flag bits, mask 0xe, to the painter call.
            final Painter painterFor2 = PaintFactory.painterFor(icon, composer3, composeOr4 & 0xe);
            // The scale factor is 1.0 when expanded and 0.5 otherwise. onClick and the state
            // remembered at the start of the body drive the click handling.
            final Modifier applyInteractionDefaults2 = PurchaseComponentsKt.applyInteractionDefaults(24, onClick, TutorialScreenKt.scaled(SizeModifiers.size(fillMaxSize, 40.0f), (isExpanded) ? 1.0f : 0.5f), state, null, null, isExpanded);
            final long white = PackedColor.White;
            ColorFilter filter2;
            if (Build.VERSION.SDK_INT >= 29) {
                ColorFilterFactory.init();
                filter2 = ColorFilterFactory.createFilter(ColorUtils2.toArgb(white), BlendModeHelper.blendMode(5));
            } else {
                filter2 = new PorterDuffColorFilter(ColorUtils2.toArgb(white), BlendModeHelper.porterDuffMode(5));
            }
            CacheStateIcons.drawTaggedBox(painterFor2, null, applyInteractionDefaults2, null, shape, 0.0f, new ActionHandler(white, 5, filter2), composer3, Painter.$stable | 0x186030, 40);
            // Closes the main icon box, then the outer switcher column.
            composer3.endNode();
            composer3.endNode();
        }
        else {
            // Nothing changed and skipping was allowed, so the nodes emitted earlier stay as they
            // are.
            composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // On restart, the scope calls back with the same arguments and flags, with isExpanded as
        // set after any defaulting.
        endRestartGroup.updateScope(new ModeSwitcherUpdate(icon, isActive, isExpanded, onClick, options, onOptionSelected, changed, defaults));
    }
    
    /**
     * Draws the full toolbar. margin becomes 86 when bit 2 of defaults is set. aspectRatioControl
     * is dereferenced before the restart group opens, so it must be non-null.
     */
    public static final void drawCameraControls(final Modifier modifier, float margin, final FlashOptions flashOptions, final DelayControlState delayControl, final AspectRatioState aspectRatioControl, final ShutterControls shutterControls, Composer composer2, final int changed, final int defaults) {
        final Rational ratio = aspectRatioControl.ratio;
        final ComposerImpl composer3 = (ComposerImpl) composer2;
        composer3.startRestartGroup(1738968219);
        int recomposeScope = changed | ((composer3.changed(modifier)) ? 4 : 2);
        final int marginDefault = defaults & 2;
        if (marginDefault != 0) {
            recomposeScope |= 0x30;
        }
        else if ((changed & 0x30) == 0) {
            recomposeScope |= composer3.changedFloat(margin) ? 32 : 16;
        }
        final int flashOptionsComposeOr = recomposeScope | ((composer3.changed(flashOptions)) ? 256 : 128);
        final int delayControlComposeOr = flashOptionsComposeOr | ((composer3.changed(delayControl)) ? 2048 : 1024);
        final int aspectRatioControlComposeOr = delayControlComposeOr | ((composer3.changedValue(aspectRatioControl)) ? 16384 : 8192);
        final int shutterControlsComposeOr = aspectRatioControlComposeOr | ((composer3.changed(shutterControls)) ? 131072 : 65536);
        // Uses the same skip rule as drawModeSwitcher: 74898 means every parameter pair shows only
        // its unchanged bit and bit 0 is clear.
        if (composer3.shouldExecute((0x12493 & shutterControlsComposeOr) != 74898, shutterControlsComposeOr & 1)) {
            if (marginDefault != 0) {
                margin = 86.0f;
            }
            final Modifier paddingEach = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, margin, 15.0f, 0.0f, 9);
            final Alignment centerAlignment = Alignment.Companion.getCenter();
            final ColumnMeasurePolicy2 remember = ThemeDefaults2.remember(Alignment.betweenSpec, centerAlignment, composer3, 54);
            final int hashCode = Long.hashCode(composer3.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(composer3, paddingEach);
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer3.useNode();
            }
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            final Integer access = hashCode;
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), access);
            ComposeSlot.reconcile(composer3);
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialize);
            final int a = flashOptions.mode;
            // Flash mode 0 shows the auto icon and mode 1 the on icon. Any other value, for
            // example 2, shows the off icon.
            final int flashA = a != 0 ? a != 1 ? R.drawable.ic_flash_off : R.drawable.ic_flash_on : R.drawable.ic_flash_auto;
            final boolean active = flashOptions.active;
            final boolean expanded = flashOptions.expanded;
            final Function0 onClick = flashOptions.onClick;
            // Option values match the mode numbers used for the icon: auto is 0, off is 2 and on
            // is 1. The list order is auto, off, on.
            final ChoiceItemImpl choiceItemImpl = new ChoiceItemImpl(R.drawable.ic_flash_auto, 0);
            final ChoiceItemImpl choiceItemImpl2 = new ChoiceItemImpl(R.drawable.ic_flash_off, 2);
            final ChoiceItemImpl choiceItemImpl3 = new ChoiceItemImpl(R.drawable.ic_flash_on, 1);
            final List flashChoices = CollectionUtils.listOfArray(choiceItemImpl, choiceItemImpl2, choiceItemImpl3);
            // This is true only when the flashOptions pair, under mask 0x380, is exactly its
            // changed bit 256. The remembered selection callback is rebuilt then, or on first
            // composition.
            final boolean flashChanged = (shutterControlsComposeOr & 0x380) == 256;
            Object marker = composer3.rememberedValue();
            final Object nobody = Composer.Companion.getEmpty();
            if (flashChanged || marker == nobody) {
                marker = new SwitchFunction4(flashOptions, (byte) 1);
                composer3.updateRememberedValue(marker);
            }
            // Passes defaults 0, so flashOptions.expanded is used exactly as given.
            drawModeSwitcher(flashA, active, expanded, onClick, flashChoices, (Function1) marker, composer3, 0, 0);
            final Modifier emptyModifier = Modifier.Companion;
            // A fixed 18-wide gap separates each pair of neighbouring controls.
            TextEditComposables.Placeholder(composer3, SizeModifiers.width(emptyModifier, 18.0f));
            final int n3 = delayControl.delaySeconds;
            final int delayOff;
            // Only 3 and 10 get their own icons. A delay of 0, or any other value such as 5, shows
            // the off icon.
            if (n3 != 0) {
                if (n3 == 3) {
                    delayOff = R.drawable.ic_delay_3s;
                }
                else if (n3 == 10) {
                    delayOff = R.drawable.ic_delay_10s;
                }
                else {
                    delayOff = R.drawable.ic_delay_off;
                }
            }
            else {
                delayOff = R.drawable.ic_delay_off;
            }
            // The delay switcher's shown state comes from showOptions. Its option list is fixed as
            // off (0), 3 and 10, in that order.
            final boolean showOptions = delayControl.showOptions;
            final Function0 onClick2 = delayControl.onClick;
            final ChoiceItemImpl choiceItemImpl4 = new ChoiceItemImpl(R.drawable.ic_delay_off, 0);
            final ChoiceItemImpl choiceItemImpl5 = new ChoiceItemImpl(R.drawable.ic_delay_3s, 3);
            final ChoiceItemImpl choiceItemImpl6 = new ChoiceItemImpl(R.drawable.ic_delay_10s, 10);
            final List delayChoices = CollectionUtils.listOfArray(choiceItemImpl4, choiceItemImpl5, choiceItemImpl6);
            // Applies the same rebuild rule to delayControl, using its pair under mask 0x1c00 and
            // changed bit 2048.
            final boolean delayChanged = (shutterControlsComposeOr & 0x1c00) == 2048;
            Object marker2 = composer3.rememberedValue();
            if (delayChanged || marker2 == nobody) {
                marker2 = new SwitchFunction4(delayControl, (byte) 2);
                composer3.updateRememberedValue(marker2);
            }
            // defaults 4 marks isExpanded as defaulted, so drawModeSwitcher replaces the false
            // passed here with true. The aspect-ratio switcher below does the same.
            drawModeSwitcher(delayOff, showOptions, false, onClick2, delayChoices, (Function1) marker2, composer3, 0, 4);
            TextEditComposables.Placeholder(composer3, SizeModifiers.width(emptyModifier, 18.0f));
            final int numerator = ratio.getNumerator();
            final int aspectRatioAll;
            // Numerator and denominator are compared separately, so only exact 3:4, 1:1 and 9:16
            // pick their own icons. For instance, 16:9 falls through to the all icon.
            if (numerator == 3 && ratio.getDenominator() == 4) {
                aspectRatioAll = R.drawable.ic_aspect_ratio_3_4;
            }
            else if (numerator == 1 && ratio.getDenominator() == 1) {
                aspectRatioAll = R.drawable.ic_aspect_ratio_1_1;
            }
            else if (numerator == 9 && ratio.getDenominator() == 16) {
                aspectRatioAll = R.drawable.ic_aspect_ratio_9_16;
            }
            else {
                aspectRatioAll = R.drawable.ic_aspect_ratio_all;
            }
            final boolean active2 = aspectRatioControl.active;
            final Function0 onClick3 = aspectRatioControl.onClick;
            final ChoiceItemImpl choiceItemImpl7 = new ChoiceItemImpl(R.drawable.ic_aspect_ratio_all, new Rational(0, 0));
            final ChoiceItemImpl choiceItemImpl8 = new ChoiceItemImpl(R.drawable.ic_aspect_ratio_1_1, new Rational(1, 1));
            final ChoiceItemImpl choiceItemImpl9 = new ChoiceItemImpl(R.drawable.ic_aspect_ratio_3_4, new Rational(3, 4));
            final ChoiceItemImpl choiceItemImpl10 = new ChoiceItemImpl(R.drawable.ic_aspect_ratio_9_16, new Rational(9, 16));
            final List ratioChoices = CollectionUtils.listOfArray(choiceItemImpl7, choiceItemImpl8, choiceItemImpl9, choiceItemImpl10);
            // Unlike the other two switchers, this rebuild test asks the composer directly instead
            // of reading flag bits.
            final boolean changedValue = composer3.changedValue(aspectRatioControl);
            Object marker3 = composer3.rememberedValue();
            if (changedValue || marker3 == nobody) {
                marker3 = new SwitchFunction4(aspectRatioControl, (byte) 3);
                composer3.updateRememberedValue(marker3);
            }
            drawModeSwitcher(aspectRatioAll, active2, false, onClick3, ratioChoices, (Function1) marker3, composer3, 0, 4);
            TextEditComposables.Placeholder(composer3, SizeModifiers.width(emptyModifier, 18.0f));
            final Object marker4 = composer3.rememberedValue();
            final DataSourceProvider interactionState = (DataSourceProvider) (marker4 == nobody ? StringBuilderUtil.rememberStateHolder(composer3) : marker4);
            // The last control is a 43-size clickable box holding a 34-size icon, and a tap calls
            // shutterControls.onClick.
            final Modifier applyInteractionDefaults = PurchaseComponentsKt.applyInteractionDefaults(28, shutterControls.onClick, SizeModifiers.size(emptyModifier, 43.0f), interactionState, null, null, false);
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterVertically(), false);
            final int hashCode2 = Long.hashCode(composer3.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
            final Modifier materialize2 = ComposedModifierKt.materializeModifier(composer3, applyInteractionDefaults);
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer3.useNode();
            }
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);
            ComposeKeys.setCompositeKeyHash(hashCode2, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
            ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialize2);
            final Painter painterFor = PaintFactory.painterFor(R.drawable.ic_jiugongge, composer3, 0);
            final Modifier size = SizeModifiers.size(emptyModifier, 34.0f);
            long white;
            // When highlighted, the icon gets the same tint the switcher uses for the current
            // option; otherwise it is white.
            if (shutterControls.highlighted) {
                white = ColorUtils2.color(4282217471L);
            }
            else {
                white = PackedColor.White;
            }
            final long n5 = white;
            ColorFilter filter;
            if (Build.VERSION.SDK_INT >= 29) {
                ColorFilterFactory.init();
                filter = ColorFilterFactory.createFilter(ColorUtils2.toArgb(n5), BlendModeHelper.blendMode(5));
            }
            else {
                filter = new PorterDuffColorFilter(ColorUtils2.toArgb(n5), BlendModeHelper.porterDuffMode(5));
            }
            final ActionHandler actionHandler = new ActionHandler(n5, 5, filter);
            // Painter.$stable combined with 0x61b0 is the same flag word the option icons use.
            final int iconFlags = Painter.$stable | 0x61b0;
            CacheStateIcons.drawTaggedBox(painterFor, null, size, null, ShapeTokens.shape, 0.0f, actionHandler, composer3, iconFlags, 40);
            // Closes the final icon box, then the toolbar container.
            composer3.endNode();
            composer3.endNode();
        }
        else {
            composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda gets margin after defaulting, together with the original changed and
        // defaults.
        endRestartGroup.updateScope(new CameraControlsUpdate(modifier, margin, flashOptions, delayControl, aspectRatioControl, shutterControls, changed, defaults));
    }
    
    /**
     * Returns the charset and the media type as a pair. A null type yields UTF-8 and null, and a
     * type that names a charset keeps both. A type without a charset is reparsed with ";
     * charset=utf-8" appended, so text/plain becomes text/plain; charset=utf-8, and UTF-8 is
     * returned. If that reparse throws IllegalArgumentException, the type part becomes null.
     */
    public static final ObjectPair2 parseContentType(MediaType2 mediaType) {
        Charset charset = Charsets.UTF_8;
        if (mediaType != null) {
            final Charset parsedCharset = MediaType2.charset(mediaType);
            if (parsedCharset == null) {
                final String string = mediaType + "; charset=utf-8";
                try {
                    mediaType = HairEditComposables.parseSubtype(string);
                }
                catch (IllegalArgumentException ex) {
                    mediaType = null;
                }
            }
            else {
                charset = parsedCharset;
            }
        }
        return new ObjectPair2(charset, mediaType);
    }
    
    /**
     * Merges scopes. EMPTY entries are dropped, and CompositeScope entries are replaced by their
     * children, one level deep and without filtering those children. The result is EMPTY when
     * nothing survives, the single survivor itself for one, and otherwise a new CompositeScope
     * named s. For example, EMPTY, A and a composite of B and C give a composite of A, B and C.
     */
    public static Scope flattenSpans(final String s, final Iterable<Scope> iterable) {
        final ScopeList list = new ScopeList();
        for (final Scope scope : iterable) {
            if (scope != EmptyScope.EMPTY) {
                if (scope instanceof CompositeScope) {
                    ListUtil.addAll(list, ((CompositeScope) scope).children);
                }
                else {
                    list.add(scope);
                }
            }
        }
        final int n = list.count;
        final Scope result = (n == 0) ? EmptyScope.EMPTY : ((n != 1) ? new CompositeScope(s, (Scope[]) list.toArray(new Scope[0])) : ((Scope) list.get(0)));
        return result;
    }
}
