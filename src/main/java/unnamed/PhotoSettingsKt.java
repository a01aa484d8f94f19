/*
 * Writes Compose UI directly against ComposerImpl. RadiusSettings builds a column with a top row
 * or a bottom box pair, depending on photoSizeState, and between them a padded panel with the
 * radius and photo-size sliders. PoissonMixedSection and EffectGoIcon are the leaf pieces it
 * calls. All three follow the same sequence: open a group, derive per-parameter change bits,
 * either emit nodes or skip to the group end, then register a restart lambda holding the same
 * arguments. The remaining static helpers build or copy AnimationScope values, range-check a byte
 * and add debouncing to a Flow.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zalnero.removal.R;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.constraintlayout.compose.HorizontalAlign;
import androidx.constraintlayout.compose.VerticalAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Compose UI for the photo settings panel, plus helpers that build or copy an AnimationScope and a
 * debounce operator for Flow.
 */
public abstract class PhotoSettingsKt
{
    /**
     * Bit 2 of flags means the velocity argument is ignored, so createState(2, 1f, 5f) gives value
     * 1f with velocity 0. The value is boxed as a Float, the velocity is wrapped in an
     * AnimationVector1D, and ComposerContext.DEFAULT is used as the converter.
     */
    public static AnimationScope createState(int flags, float initialValue, float initialVelocity) {
        if ((flags & 2) != 0) {
            initialVelocity = 0.0f;
        }
        
        Object value = Float.valueOf(initialValue);
        FloatTransform transform = new AnimationVector1D(initialVelocity);
        FactoryPair converter = ComposerContext.DEFAULT;

        // Both timestamps start at Long.MIN_VALUE and isRunning starts false. copy and
        // copyWithValue below carry these fields forward or reset them.
        AnimationScope animationState = new AnimationScope(converter, value, transform, Long.MIN_VALUE, Long.MIN_VALUE, false);
        return animationState;
    }

    /**
     * The velocity is not used as given. It is mapped through the converter's secondary function,
     * and the result must be a FloatTransform or the cast throws.
     */
    public static AnimationScope createStateWith(FactoryPair converter, Object initialValue, Object initialVelocityVector) {
        AnimationScope animationState = new AnimationScope(converter, initialValue, (FloatTransform) converter.getSecondary().invoke(initialVelocityVector), Long.MIN_VALUE, Long.MIN_VALUE, false);
        return animationState;
    }

    /**
     * The i parameter carries caller-supplied change bits. Bits 1 to 3 (mask 0xe) describe
     * isSelected and bits 4 to 6 (mask 0x70) describe onSelect. Within each slot, 4 or 32 means
     * changed and 2 or 16 means unchanged.
     */
    public static final void PoissonMixedSection(boolean isSelected, Function1 onSelect, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1355918061);

        // The composer is asked only when the caller left the isSelected slot empty. For example,
        // i = 0 with a different isSelected than last time gives 4, and the same value gives 2.
        int changedFlags = (i & 6) == 0 ? (composerImpl.changed(isSelected) ? 4 : 2) | i : i;

        if ((i & 0x30) == 0)
            changedFlags |= composerImpl.changedInstance(onSelect) ? 32 : 16;

        // 0x13 keeps bit 0 and the "unchanged" bit of each slot. 18 is 2 | 16, meaning both
        // parameters are reported unchanged and bit 0 is clear, and only that case lets the
        // composer skip the body.
        if (composerImpl.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1))
        {
            Object onSelectAdapterL;

            // A slot reading exactly 4 or 32 means that parameter changed, so the cached click
            // handler must be rebuilt with the new value or callback.
            int lSelect = (changedFlags & 0xe) == 4 ? 1 : 0;
            int lOnSelect = (changedFlags & 0x70) == 32 ? 1 : 0;

            // rememberedValue returns the next stored slot in call order. The number and order of
            // remember reads must therefore stay the same on every composition.
            onSelectAdapterL = composerImpl.rememberedValue();

            // recreate the click handler when the selection or the callback changed
            if (((lSelect | lOnSelect) != 0) || onSelectAdapterL == Composer.Companion.getEmpty()) {
                onSelectAdapterL = new NegatedBooleanInvoker(onSelect,isSelected,(byte)2);
                composerImpl.updateRememberedValue(onSelectAdapterL);
            }

            Function0 onClick = (Function0) onSelectAdapterL;
            Modifier modifierCompanion = Modifier.Companion;

            // The click action is attached through applySemanticsModifier. The section then fills
            // the available height and is fixed to width 60.
            Modifier colorMixedMod = SizeModifiers.width(SizeKt.fillMaxHeight(PurchaseComponentsKt.applySemanticsModifier(modifierCompanion,
                                                            false,null,null,null,onClick,15),1.0f),60.0f);

            Alignment.Horizontal companion = Alignment.Companion.getCenterHorizontally();

            // Column policy that centres children both vertically and horizontally.
            ColumnLayoutPolicy measurePolicy = ThemeDefaults2.remember(Arrangement.INSTANCE.getCenter(),companion,composerImpl,54);

            // The compound key hash is a long, folded to an int before it is stored on the layout
            // node.
            int iConstant = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currCompoLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier colorMixedModLocal = ComposedModifierKt.materializeModifier(composerImpl,colorMixedMod);

            ComposeUiNode.Companion.getClass();
            // On first composition a new layout node is created from the constructor. Later
            // compositions reuse the existing node, and the setters below update it in place. This
            // node stays open until the matching endNode after the label.
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composerImpl.useNode();
            }

            // Setter order is measure policy, composition locals, key hash, a reconcile step, and
            // only then the materialized modifier.
            ComposeSlot.set(composerImpl,ComposeUiNode.Companion.getSetMeasurePolicy(),measurePolicy);
            ComposeSlot.set(composerImpl,ComposeUiNode.Companion.getSetResolvedCompositionLocals(),currCompoLocalMap);
            ComposeSlot.set(composerImpl,ComposeUiNode.Companion.getSetCompositeKeyHash(),Integer.valueOf(iConstant));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl,ComposeUiNode.Companion.getSetModifier(),colorMixedModLocal);

            //Colored circle image icon
            Painter photoPainter = PaintFactory.painterResource(R.drawable.icon_poisson_mixed, composerImpl, 0);

            Modifier imageIconMod = SizeModifiers.size(modifierCompanion,24f);

            // the icon is tinted only while the section is selected
            TintColorFilter tintFilter;
            if (isSelected) {
                long tintColor = ColorTokens2.primary;
                ColorFilter filter;
                // From API 29 the tint is built with BlendFilters. Older devices get a
                // PorterDuffColorFilter. Both paths derive their mode from the same code 5, so
                // they describe the same blend.
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendFilters.prepare();
                    filter = BlendFilters.create(ColorUtils2.toArgb(tintColor), BlendModes.toBlendMode(5));
                } else {
                    int argb = ColorUtils2.toArgb(tintColor);
                    PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                // Keeps the colour, the mode code and the platform filter together so the image
                // call can apply them. When the section is not selected the filter is null and the
                // icon draws untinted.
                tintFilter = new TintColorFilter(tintColor, 5, filter);
            } else {
                tintFilter = null;
            }

            // Draws the mixed-mode icon at size 24 inside the column, using the tint chosen above.
            CacheStateIcons.drawTaggedBox(photoPainter, null, imageIconMod, null, null, 0.0f, tintFilter, composerImpl,
                    Painter.$stable | 0x1b0, 56);

            //Label IMAGE ICON
            String strPoissonMixedLabel = StringResources_androidKt.stringResource(R.string.label_poisson_mixed, composerImpl, 0);
            // The label uses the same primary colour as the tint while selected and the secondary
            // colour otherwise. Its font size comes from ColorAlpha.spUnits(11).
            long longLabel = isSelected ? ColorTokens2.primary : ColorTokens2.secondary;
            long longFontSize2 = ColorAlpha.spUnits(11);

            Modifier pppLabelModifier = PaddingModifiers.padding(modifierCompanion,0.0f,6.0f,0.0f,0.0f,13);

            TextComposables.text(strPoissonMixedLabel, pppLabelModifier, longLabel, null, longFontSize2,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 24624, 0, 262120);

            // Closes the column node opened before the icon and label.
            composerImpl.endNode();
        }
        else
        {
            // Nothing relevant changed, so the output from the previous composition is kept as is.
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope is given a MiscUtils9 holding isSelected, onSelect and the original i,
        // so a later recomposition can call this section again with the same inputs.
        ScopeUpdateScope recentScope = composerImpl.endRestartGroup();

        if (recentScope != null)
        {
            MiscUtils9 updaterInstance = new MiscUtils9(isSelected,onSelect,i);
            recentScope.updateScope(updaterInstance);
        }
    }

    /**
     * photoSizeState 1 selects a full-size layout: the sliders come first, followed by a box
     * holding the mixed section and a weighted box with the go icon. Any other value selects a
     * full-width layout: a 68-high row with the mixed section and the go icon sits above the
     * sliders.
     */
    public static final void RadiusSettings(
            final SliderState state,
            final int photoSizeState,
            final boolean isMixedPoisson,
            final Function1 onPoissonMixedChanged,
            final Function1 onRadiusSelected,
            final Function1 onPhotoSizeSelected,
            final Function0 onDecreaseSelected,
            final Function0 onIncreaseSelected,
            final Function0 onPreviewSelected,
            Composer cmp,
            int nameHashCode3
    ) {
        // getClass on each required argument throws NullPointerException early, before any group
        // is opened.
        state.getClass();
        onPoissonMixedChanged.getClass();
        onRadiusSelected.getClass();
        onPhotoSizeSelected.getClass();
        onDecreaseSelected.getClass();
        onIncreaseSelected.getClass();
        onPreviewSelected.getClass();

        ComposerImpl composerImpl = (ComposerImpl) cmp;
        composerImpl.startReplaceGroup(583871970);

        // Unlike the leaf composables, every parameter is compared here and its result is ORed
        // into the caller bits. Each parameter gets a 3-bit slot from bit 1 upward, running from
        // state (4 or 2) to onPreviewSelected (67108864 or 33554432).
        int changed = nameHashCode3
                | (composerImpl.changed(state) ? 4 : 2)
                | (composerImpl.changed(photoSizeState) ? 32 : 16)
                | (composerImpl.changed(isMixedPoisson) ? 256 : 128)
                | (composerImpl.changedInstance(onPoissonMixedChanged) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRadiusSelected) ? 16384 : 8192)
                | (composerImpl.changedInstance(onPhotoSizeSelected) ? 131072 : 65536)
                | (composerImpl.changedInstance(onDecreaseSelected) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onIncreaseSelected) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onPreviewSelected) ? 67108864 : 33554432);

        // 0x2492493 keeps bit 0 plus the "unchanged" bit of all nine slots. 38347922 is 0x2492492,
        // the sum 2 + 16 + 128 + … + 33554432, so the body is skipped only when every parameter
        // reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((changed & 0x2492493) != 38347922, changed & 1))
        {
            Modifier modifierCompanion = Modifier.Companion;

            // The root column fills the whole size for photoSizeState 1 and only the width
            // otherwise. InsetModifiers then wraps the result.
            Modifier correctModifier = InsetModifiers.withInsets(photoSizeState == 1
                    ? SizeKt.fillMaxSize(modifierCompanion, 1.0f)
                    : SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f));

            Alignment.Horizontal startAlign = Alignment.Companion.getStart();
            ColumnLayoutPolicy rootPolicy = ThemeDefaults2.remember(Arrangement.INSTANCE.getTop(), startAlign, composerImpl, 0);
            int rootKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composerImpl, correctModifier);

            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();

            boolean inserting = composerImpl.getInserting();
            // The node constructor and the four setters are fetched once here and reused for every
            // child node created below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting)
            {
                composerImpl.createNode(nodeFactory);
            }
            else
            {
                composerImpl.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setPolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocals, rootLocals);
            Integer rootKey = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, rootKey);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, rootModifier);

            // One shape is shared by every background in this panel.
            ShapeSpec imgShape = HashUtils.defaultShape;

            // Row variant: a 68-high, full-width strip that spaces its two children evenly and
            // centres them vertically.
            if (photoSizeState != 1) {
                // Each layout variant opens a group with its own key, so switching photoSizeState
                // replaces that content instead of reusing the other variant's slots.
                composerImpl.startReplaceableGroup(678209830);

                Modifier rowModifier = BackgroundModifier.background(
                        SizeModifiers.fillMaxWidth(SizeModifiers.height(modifierCompanion, 68.0f), 1.0f),
                        ColorUtils2.color(2583691263L), imgShape);

                Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), rowAlign, composerImpl, 54);
                int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);

                composerImpl.startReusableNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ComposeSlot.set(composerImpl, setPolicy, rowPolicy);
                ComposeSlot.set(composerImpl, setLocals, rowLocals);
                MiscUtils3.setCompositeHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSlot.set(composerImpl, setModifier, rowMaterialized);

                // Shifting right by 6 moves the isMixedPoisson slot (bits 7 to 9) to bits 1 to 3
                // and the onPoissonMixedChanged slot (bits 10 to 12) to bits 4 to 6. These are the
                // slots PoissonMixedSection reads. 0x7e drops bit 0 and everything above bit 6.
                PoissonMixedSection(isMixedPoisson, onPoissonMixedChanged, composerImpl, changed >> 6 & 0x7e);
                // Shifting right by 21 moves onPreviewSelected's bits 25 and 26 (33554432 and
                // 67108864) to 16 and 32, the uiEvent slot of EffectGoIcon. The added 6 fills the
                // modifier slot so EffectGoIcon does not compare the modifier itself.
                EffectGoIcon(SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, 18.0f, 0.0f, 2), 46.0f),
                        onPreviewSelected, composerImpl, changed >> 21 & 0x70 | 6);

                composerImpl.endNode();
                composerImpl.endNode(false);
            }
            else
            {
                composerImpl.startReplaceableGroup(678870378);
                composerImpl.endNode(false);
            }

            // The slider panel uses the controller background colour with padding 18 at the start,
            // 5 at the top, 18 at the end and 15 at the bottom.
            Modifier bottomLeftMain2 = PaddingModifiers.padding(
                    BackgroundModifier.background(modifierCompanion,
                            IconResources.painterColor(composerImpl, R.color.controller_bg_color),
                            imgShape),
                    18.0f, 5.0f, 18.0f, 15.0f, 0);

            // The panel column places 8 of spacing between the two slider rows.
            ColumnLayoutPolicy panelPolicy = ThemeDefaults2.remember(new SpacedAlignedArrangement(8.0f, true, new Errors((byte) 12)),
                    startAlign, composerImpl, 6);
            int panelKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap panelLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier panelModifier = ComposedModifierKt.materializeModifier(composerImpl, bottomLeftMain2);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, setPolicy, panelPolicy);
            ComposeSlot.set(composerImpl, setLocals, panelLocals);
            MiscUtils3.setCompositeHash(panelKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, panelModifier);

            // radius slider
            Modifier radiusModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            String strRadiusLabel = StringResources_androidKt.stringResource(R.string.label_radius, composerImpl, 0);
            SnappingSlider radiusSlider = state.radiusSlider;

            // onRadiusSelected lives in bits 13 to 15 (mask 0xe000). A value of 16384 means it
            // changed, so its wrapper is rebuilt. An empty slot on first composition also forces
            // creation.
            int radiusCallbackChanged = (changed & 0xe000) == 16384 ? 1 : 0;
            Object radiusCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (radiusCallbackChanged != 0 || radiusCallback == empty)
            {
                radiusCallback = new SliderValueCallback(onRadiusSelected, (byte) 5);
                composerImpl.updateRememberedValue(radiusCallback);
            }
            Function3 onRadiusChange = (Function3) radiusCallback;

            // onDecreaseSelected's slot is bits 19 to 21 (mask 0x380000) and onIncreaseSelected's
            // is bits 22 to 24 (mask 0x1c00000). Both masks are computed once and reused for the
            // photo-size slider below.
            int decreaseBits = changed & 0x380000;
            int decreaseChanged = decreaseBits == 1048576 ? 1 : 0;
            // Each callback wrapper occupies its own remembered slot, read in a fixed order:
            // radius change, radius decrease, radius increase, then the same three for photo size.
            Object retro2 = composerImpl.rememberedValue();
            if (decreaseChanged != 0 || retro2 == empty)
            {
                retro2 = new SwitchedCallback(onDecreaseSelected, (byte) 12);
                composerImpl.updateRememberedValue(retro2);
            }
            Function1 onRadiusDecrease = (Function1) retro2;

            int increaseBits = changed & 0x1c00000;
            int increaseChanged = increaseBits == 8388608 ? 1 : 0;
            Object retro3 = composerImpl.rememberedValue();
            if (increaseChanged != 0 || retro3 == empty)
            {
                retro3 = new SwitchedCallback(onIncreaseSelected, (byte) 13);
                composerImpl.updateRememberedValue(retro3);
            }

            // Renders the radius label above its SnappingSlider, passing the value-change callback
            // and the decrease and increase callbacks.
            SliderHeaderRow.renderHeaderRow(radiusModifier, strRadiusLabel, null, null, radiusSlider,
                    0L, null, onRadiusChange, onRadiusDecrease, (Function1) retro3, composerImpl, 6, 108);

            // photo size slider
            Modifier photoSizeModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            String strPhotoLabel = StringResources_androidKt.stringResource(R.string.label_photo_size, composerImpl, 0);
            SnappingSlider photoSizeSlider = state.photoSizeSlider;

            // onPhotoSizeSelected's slot is bits 16 to 18 (mask 0x70000), where 131072 means
            // changed.
            int photoSizeCallbackChanged = (changed & 0x70000) == 131072 ? 1 : 0;
            Object retro = composerImpl.rememberedValue();
            if (photoSizeCallbackChanged != 0 || retro == empty)
            {
                retro = new SliderValueCallback(onPhotoSizeSelected, (byte) 6);
                composerImpl.updateRememberedValue(retro);
            }
            Function3 componentsRenderer2 = (Function3) retro;

            int photoDecreaseChanged = decreaseBits == 1048576 ? 1 : 0;
            Object retro4 = composerImpl.rememberedValue();
            if (photoDecreaseChanged != 0 || retro4 == empty)
            {
                // Both sliders call the same onDecreaseSelected and onIncreaseSelected. Each
                // slider still gets separately remembered wrappers that carry different mode
                // bytes.
                retro4 = new SwitchedCallback(onDecreaseSelected, (byte) 14);
                composerImpl.updateRememberedValue(retro4);
            }
            Function1 forwardF = (Function1) retro4;

            int photoIncreaseChanged = increaseBits == 8388608 ? 1 : 0;
            Object retro5 = composerImpl.rememberedValue();
            if (photoIncreaseChanged != 0 || retro5 == empty)
            {
                retro5 = new SwitchedCallback(onIncreaseSelected, (byte) 15);
                composerImpl.updateRememberedValue(retro5);
            }

            SliderHeaderRow.renderHeaderRow(photoSizeModifier,
                    strPhotoLabel,
                    null,
                    null,
                    photoSizeSlider,
                    0L, null, componentsRenderer2, forwardF, (Function1) retro5, composerImpl, 6, 108);

            // Closes the slider panel column.
            composerImpl.endNode();

            // Full-size variant: a 64-high, full-width box with the mixed section centred in it,
            // followed by a box that takes the remaining weight and places the go icon at bottom
            // centre, 72 above the bottom edge.
            if (photoSizeState == 1){
                composerImpl.startReplaceableGroup(680336306);

                Modifier photoIconOrig = BackgroundModifier.background(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 64.0f),
                        ColorUtils2.color(4294704123L),
                        imgShape);

                MeasurePolicy mixedBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int mixedBoxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap componetFirstPlace = composerImpl.getCurrentCompositionLocalMap();
                Modifier mixedBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, photoIconOrig);

                composerImpl.startReusableNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ComposeSlot.set(composerImpl, setPolicy, mixedBoxPolicy);
                ComposeSlot.set(composerImpl, setLocals, componetFirstPlace);
                MiscUtils3.setCompositeHash(mixedBoxKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSlot.set(composerImpl, setModifier, mixedBoxModifier);

                PoissonMixedSection(isMixedPoisson, onPoissonMixedChanged, composerImpl, changed >> 6 & 0x7e);

                composerImpl.endNode();

                // The modifier chain starts from LayoutWeight(1f, true), so this box takes all
                // space the column has left once the other children are measured.
                Modifier photoPlaceholder3 = PaddingModifiers.padding(
                        SizeModifiers.fillMaxWidth(
                                BackgroundModifier.background(
                                        new LayoutWeight(1.0f, true),
                                        IconResources.painterColor(composerImpl, R.color.controller_bg_color),
                                        imgShape),
                                1.0f),
                        0.0f, 0.0f, 0.0f, 72.0f, 7);

                MeasurePolicy previewBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
                int previewBoxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap componetFirstPlace2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier previewBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, photoPlaceholder3);

                composerImpl.startReusableNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ComposeSlot.set(composerImpl, setPolicy, previewBoxPolicy);
                ComposeSlot.set(composerImpl, setLocals, componetFirstPlace2);
                MiscUtils3.setCompositeHash(previewBoxKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSlot.set(composerImpl, setModifier, previewBoxModifier);

                // A 54-size go icon, with its change bits derived exactly as in the row variant.
                EffectGoIcon(SizeModifiers.size(modifierCompanion, 54.0f), onPreviewSelected, composerImpl, changed >> 21 & 0x70 | 6);

                composerImpl.endNode();
                composerImpl.endNode(false);
            }
            else
            {
                composerImpl.startReplaceableGroup(681189674);
                composerImpl.endNode(false);
            }

            // Closes the root column opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope receives a SwitchFunction3 holding every argument, including the
        // original bits, so recomposition can call RadiusSettings again.
        ScopeUpdateScope resurs = composerImpl.endRestartGroup();

        if (resurs != null)
        {
            SwitchFunction3 p = new SwitchFunction3(state
                    ,photoSizeState
                    ,isMixedPoisson
                    ,onPoissonMixedChanged
                    ,onRadiusSelected
                    ,onPhotoSizeSelected
                    ,onDecreaseSelected
                    ,onIncreaseSelected
                    ,onPreviewSelected
                    ,nameHashCode3
            );
            resurs.updateScope(p);
        }
    }

    /**
     * j >> 8 == 0 holds only for 0 to 255, and a negative j shifts to -1. So 256 and -1 both pass
     * false to the check. Values in range are narrowed to a signed byte, so 200 becomes -56.
     */
    public static byte toByteChecked(long j) {
        Preconditions2.checkArgumentWithLong(j, "out of range: %s", j >> 8 == 0);
        return (byte) j;
    }

    /**
     * Bit 1 of firstChar reuses the source's value instead of y. Bit 2 reuses its velocity instead
     * of animValueXMoving. For example, firstChar 3 yields the same value and velocity in a fresh
     * vector. Start time, finish time and the running flag are always copied. The source value
     * must be a Number and the vector an AnimationVector1D.
     */
    public static AnimationScope copy(AnimationScope copyTwo, float y, float animValueXMoving, int firstChar) {
        if (((firstChar & 1) != 0)) {
            y = ((Number) copyTwo.value.getValue()).floatValue();
        }

        if (((firstChar & 2) != 0)) {
            animValueXMoving = ((AnimationVector1D) copyTwo.vectorValue).value;
        }
        long startTimeNanos = copyTwo.startTimeNanos;
        long finishedTimeNanos = copyTwo.finishedTimeNanos;
        boolean isRunning = copyTwo.isRunning;
        return new AnimationScope(copyTwo.converter, Float.valueOf(y), new AnimationVector1D(animValueXMoving), startTimeNanos, finishedTimeNanos, isRunning);
    }

    /**
     * Bit 1 keeps the source value, otherwise scrola is used. The velocity vector is duplicated
     * through copyVector. The finish time survives only when bit 8 is set and is otherwise reset
     * to Long.MIN_VALUE. Start time and the running flag are always copied.
     */
    public static AnimationScope copyWithValue(AnimationScope copyTwo, Object scrola, int firstChar) {
        Object value = (firstChar & 1) != 0 ? copyTwo.value.getValue() : scrola;

        FloatTransform copy = FactoryPair2.copyVector(copyTwo.vectorValue);
        long j = copyTwo.startTimeNanos;
        long finishedTimeNanos = (firstChar & 8) != 0 ? copyTwo.finishedTimeNanos : Long.MIN_VALUE;
        boolean first = copyTwo.isRunning;
        return new AnimationScope(copyTwo.converter, value, copy, j, finishedTimeNanos, first);
    }

    /**
     * The timeout is converted to milliseconds. Zero returns the original flow unchanged. A
     * positive value wraps it as FlowOperator(DebounceBody(FixedTimeout(millis), flow)). A
     * negative value is reported through LogUtils.illegalArgument, and null is returned if that
     * call comes back.
     */
    public static final Flow debounce(Flow flow, long what) {
        long millis = DelayKt.toMillis(what);
        if (millis >= 0) {
            if (millis == 0) {
                return flow;
            } else {
                FixedTimeout gwFoFlow = new FixedTimeout(millis, (byte) 3);
                DebounceBody z16ForInsert = new DebounceBody(gwFoFlow, flow, null, (byte) 0);
                FlowOperator flowForScrola = new FlowOperator(z16ForInsert, (byte) 2);
                return flowForScrola;
            }
        } else {
            LogUtils.illegalArgument("Debounce timeout should not be negative");
            return null;
        }
    }

    /**
     * Clickable go icon. Bits 1 to 3 of the last argument describe the modifier and bits 4 to 6
     * describe uiEvent, using the same changed and unchanged codes as PoissonMixedSection.
     */
    public static final void EffectGoIcon(Modifier gMA,Function0 uiEvent, Composer cmp, int currentBruthShucks) {

        ComposerImpl zr2 = (ComposerImpl) cmp;
        zr2.startReplaceGroup(1937208876);

        int changed;
        if ((currentBruthShucks & 6) == 0) {
            changed = (zr2.changed(gMA) ? 4 : 2) | currentBruthShucks;
        } else {
            changed = currentBruthShucks;
        }
        if ((currentBruthShucks & 0x30) == 0) {
            changed |= zr2.changedInstance(uiEvent) ? 32 : 16;
        }

        // As in the mixed section, the body may be skipped only when both slots report unchanged
        // (2 | 16 = 18) and bit 0 is clear.
        if (zr2.shouldExecute((changed & 0x13) != 18, changed & 1))
        {
            // Adds click semantics for uiEvent to the caller's modifier, passes it through
            // ModifierHelpers.scale with 0.05, and draws icon_effect_go with no tint.
            CacheStateIcons.drawTaggedBox(PaintFactory.painterResource(R.drawable.icon_effect_go, zr2, 0), null,
                    ModifierHelpers.scale(PurchaseComponentsKt.applySemanticsModifier(gMA,false,null,null,null,uiEvent,15), 0.05f, 14),
                    null, null, 0.0f, null, zr2, Painter.$stable | 0x30, 120);
        }
        else
        {
                zr2.skipToGroupEnd();
        }

        ScopeUpdateScope zrRefresh = zr2.endRestartGroup();

        if (zrRefresh != null)
        {
            // ClickableRestartBlock holds the modifier, callback and original bits so this icon
            // can be recomposed by itself.
            ClickableRestartBlock ggg2 = new ClickableRestartBlock(gMA,uiEvent,currentBruthShucks, (byte) 3);
            zrRefresh.updateScope(ggg2);
        }
    }
}
