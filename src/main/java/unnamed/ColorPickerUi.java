/*
 * Builds a colour-editing panel in Compose and holds a few unrelated helpers. The panel pieces are
 * a header row of tinted icon buttons, tabs that switch between grid, spectrum and slider pickers,
 * an opacity slider row, and a summary row with a preview. Each composable works the same way: it
 * opens a restart group, builds a dirty mask from its arguments' change state, and skips its body
 * when nothing changed. It then registers an update lambda so Compose can rerun it with the same
 * arguments. The trailing static methods compute `RecyclerView` scrollbar extents and offsets. The
 * instance methods perform atomic swaps and compare-and-set writes on queue fields through
 * `QueueFields` accessors.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ColorPickerUi {
	/**
	 * Draws an icon 40 units square, padded 8 inside, clickable through `onClick`, and optionally
	 * tinted. In `defaults`, bit 4 marks `modifier` as not supplied and bit 8 marks `color` as not
	 * supplied. Such an argument is replaced by `Modifier.Companion` or null when the body runs.
	 * `flags` carries the caller's change state for each argument, three bits per argument
	 * starting at bit 1.
	 */
	public static final void ColorFilterIcon(int iconRes, Function0 onClick, Modifier modifier, Object color, Composer composer, int flags, int defaults) {
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(1094030959);
		// Bit flags recording which arguments changed since the last composition.
		int dirty;
		// The composer is asked only when the caller left the two state bits zero. The answer
		// becomes 4 (changed) or 2 (unchanged).
		if((flags & 6) == 0) {
			dirty = (composerImpl.changed(iconRes) ? 4 : 2) | flags;
		}
		else {
			dirty = flags;
		}
		if((flags & 0x30) == 0) {
			dirty |= (composerImpl.changedInstance(onClick) ? 32 : 16);
		}
		int modifierDefault = defaults & 4;
		Modifier actualModifier;
		if(modifierDefault != 0) {
			// A defaulted modifier is marked 0x180, which includes the unchanged bit 128, so it
			// can never force recomposition on its own.
			dirty |= 0x180;
			actualModifier = modifier;
		}
		else if((flags & 0x180) == 0) {
			actualModifier = modifier;
			dirty |= (composerImpl.changed(modifier) ? 256 : 128);
		}
		else {
			actualModifier = modifier;
		}
		int colorDefault = defaults & 8;
		Object actualColor;
		if(colorDefault != 0) {
			dirty |= 0xC00;
			actualColor = color;
		}
		else if((flags & 0xC00) == 0) {
			actualColor = color;
			dirty |= (composerImpl.changed(color) ? 2048 : 1024);
		}
		else {
			actualColor = color;
		}
		// The body runs unless bit 0 is clear and every argument shows its unchanged bit. For
		// example, iconRes unchanged (2), onClick unchanged (16), modifier defaulted (0x180) and
		// color defaulted (0xC00) mask to 0x492 = 1170, so the call skips.
		if(composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
			if(modifierDefault != 0) {
				actualModifier = Modifier.Companion;
			}
			// Stays null when no tint is given, so the icon is drawn with its own colours.
			ActionHandler colorFilter = null;
			if(colorDefault != 0) {
				actualColor = null;
			}
			Painter painter = IconResources.painterResource(iconRes, composerImpl, dirty & 14);
			if(actualColor != null) {
				// A non-null color is expected to be a boxed `PackedColor`.
				long packed = ((PackedColor)actualColor).packedValue;
				ColorFilter filter;
				// On API 29 and later the filter is built through the blend-mode path. Older
				// versions get a `PorterDuffColorFilter` with the same mode code 5.
				if(Build.VERSION.SDK_INT >= 29) {
					BlendModeFilterCompat.prepare();
					filter = BlendModeFilterCompat.create(ColorUtils2.toArgb(packed), BlendModes.toBlendMode(5));
				}
				else {
					int argb = ColorUtils2.toArgb(packed);
					PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
					filter = new PorterDuffColorFilter(argb, mode);
				}
				colorFilter = new ActionHandler(packed, 5, filter);
			}
			Modifier sizedModifier = SizeModifiers.size(actualModifier, 40.0f);
			// A value of 32 in bits 4–6 means the callback instance differs from the previous
			// composition.
			int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
			Object remembered = composerImpl.rememberedValue();
			// The click wrapper is rebuilt only on the first composition or when onClick changed.
			// Otherwise the remembered one is reused.
			if(onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
				remembered = new DeferredAction3(onClick, (byte) 21);
				composerImpl.updateRememberedValue(remembered);
			}
			IconImage.drawTaggedBox(painter, null, PaddingModifiers.padding(PurchaseComponentsKt.applySemanticsModifier(sizedModifier, false, null, null, null, ((Function0)remembered), 15), 8.0f), null, null, 0.0f, colorFilter, composerImpl, Painter.$stable | 0x30, 56);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		// The update lambda receives the resolved `actualModifier` and `actualColor` together with
		// the original `defaults`. A rerun therefore applies the same default substitution again.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new ColorFilterIconUpdate(iconRes, onClick, actualModifier, actualColor, flags, defaults));
		}
	}

	/**
	 * Draws a labelled row containing a slider for the colour's alpha and a numeric percentage
	 * field. `onValueChanged` is handed to both the slider and the label formatter.
	 */
	public static final void OpacityRow(long color, Function1 onValueChanged, Composer composer, int flags) {
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(1404721899);
		int changedFlags;
		if((flags & 6) == 0) {
			changedFlags = flags | (composerImpl.changedLong(color) ? 4 : 2);
		}
		else {
			changedFlags = flags;
		}
		int dirty = (flags & 0x30) == 0 ? changedFlags | (composerImpl.changedInstance(onValueChanged) ? 32 : 16) : changedFlags;
		// The mask 0x13 covers the force bit plus the unchanged bits of `color` (2) and
		// `onValueChanged` (16). The body is skipped only when it equals 18.
		if(composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			String label = StringResources_androidKt.stringResource(R.string.opacity, composerImpl, 0);
			long fontSize = TextUnitKt.getSp(14);
			long labelColor = ColorUtils2.fromLong(4286480000L);
			Modifier companion = Modifier.Companion;
			TextComposables.text(label, PaddingModifiers.padding(companion, 20.0f, 0.0f, 0.0f, 0.0f, 14), labelColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 262120);
			// The row spans the full width, with 20 of padding at the start and end and 6 at the
			// top.
			Modifier rowModifier = SizeModifiers.fillFraction(PaddingModifiers.padding(companion, 20.0f, 6.0f, 20.0f, 0.0f, 8), 1.0f);
			VerticalAlignment alignment = AlignmentCompanion.StartAlignment;
			MeasurePolicy measurePolicy = ColumnMeasurePolicy.measurePolicy(Arrangement.INSTANCE.getCenter(), alignment, composerImpl, 48);
			int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeUiNode.materialize(composerImpl, rowModifier);
			composerImpl.startReusableNode();
			// A new layout node is created only while inserting. Otherwise the existing node at
			// this slot is reused and its properties are updated below.
			if(composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			}
			else {
				composerImpl.useNode();
			}
			ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
			ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Integer keyHashValue = keyHash;
			ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
			ComposeSlot.reconcile(composerImpl);
			ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
			// Shifting left by 3 moves `color`'s state from bits 1–3 to bits 4–6 and the
			// callback's state from bits 4–6 to bits 7–9. This matches their positions as the
			// slider's second and third arguments.
			SliderTrack.draw(PaddingModifiers.padding(new LayoutWeight(1.0f, true), 0.0f, 0.0f, 20.0f, 0.0f, 11), color, onValueChanged, composerImpl, dirty << 3 & 0x3F0);
			// Alpha in the range 0..1 is shown as a whole percentage. For example, alpha 0.5 gives
			// 50, within the 0–100 step-1 range below.
			int percent = MathUtil2.roundToInt(PackedColor.getAlpha(color) * 100.0f);
			IntStepRange range = new IntStepRange(0, 100, 1);
			// The formatter is rebuilt when `color` changed (state 4 in bits 1–3) or the callback
			// changed (32 in bits 4–6), because it captures both.
			int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
			Object remembered = composerImpl.rememberedValue();
			if(invalid != 0 || remembered == Composer.Companion.getEmpty()) {
				remembered = new OpacityLabelFormatter(onValueChanged, color, (byte) 0);
				composerImpl.updateRememberedValue(remembered);
			}
			SliderValueLabel.draw(null, null, percent, range, "%", ((Function1)remembered), composerImpl, 24576, 3);
			// Closes the slider row node opened above.
			composerImpl.endNode();
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new OpacityRowUpdate(color, onValueChanged, flags, (byte) 0));
		}
	}

	/**
	 * Draws a full-width surface whose content lambda holds the whole picker panel, using
	 * `containerColor` and `shape`. All callbacks, `color` and `interactionSource` are captured by
	 * that lambda rather than used here directly.
	 */
	public static final void ColorPanelCard(Modifier modifier, long color, Function0 onHeaderTap, Function1 onColorChanged, MutableInteractionSource interactionSource, boolean isEdit, long containerColor, LayerSnapshot shape, Function0 onPencilAction, Function0 onCloseAction, Function0 onHookAction, Function1 onSideAction, Composer composer, int flags) {
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(-835470201);
		int changedLow = 4;
		int dirty;
		if((flags & 6) == 0) {
			dirty = (composerImpl.changed(modifier) ? 4 : 2) | flags;
		}
		else {
			dirty = flags;
		}
		int changedHigh = 32;
		if((flags & 0x30) == 0) {
			dirty |= (composerImpl.changedLong(color) ? 32 : 16);
		}
		if((flags & 0x180) == 0) {
			dirty |= (composerImpl.changedInstance(onHeaderTap) ? 256 : 128);
		}
		if((flags & 0xC00) == 0) {
			dirty |= (composerImpl.changedInstance(onColorChanged) ? 2048 : 1024);
		}
		// Bit 0x8000 in `flags` chooses identity comparison (`changedInstance`) over `changed` for
		// `interactionSource`. The constant 0x30000 is then always OR'd into the `isEdit` slot.
		int dirtyWithSource = ((flags & 0x6000) == 0 ? dirty | (((0x8000 & flags) == 0 ? composerImpl.changed(interactionSource) : composerImpl.changedInstance(interactionSource)) ? 16384 : 8192) : dirty) | 0x30000;
		// The constant 0xC00000 is always OR'd into the `shape` slot.
		int dirtyWithContainer = ((0x180000 & flags) == 0 ? dirtyWithSource | (composerImpl.changedLong(containerColor) ? 1048576 : 524288) : dirtyWithSource) | 0xC00000;
		if((0x6000000 & flags) == 0) {
			dirtyWithContainer |= (composerImpl.changedInstance(onPencilAction) ? 67108864 : 33554432);
		}
		int dirtyAll = (flags & 0x30000000) == 0 ? dirtyWithContainer | (composerImpl.changedInstance(onCloseAction) ? 536870912 : 268435456) : dirtyWithContainer;
		// `onHookAction` and `onSideAction` do not fit in the first mask, so their states go into
		// a second mask at bits 1–3 and 4–6. The body is skipped only if that mask also shows both
		// unchanged (18).
		int dirtyExtra = (!composerImpl.changedInstance(onHookAction) ? 2 : changedLow) | (!composerImpl.changedInstance(onSideAction) ? 16 : changedHigh);
		boolean actualEdit = true;
		LayerSnapshot actualShape;
		boolean resultEdit;
		if(composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18, dirtyAll & 1)) {
			composerImpl.startDefaults();
			// On a forced restart that is not skipping, the caller's `isEdit` and `shape` are kept
			// as given.
			if((flags & 1) != 0 && !composerImpl.getSkipping()) {
				composerImpl.skipToGroupEnd();
				actualEdit = isEdit;
				actualShape = shape;
			}
			else {
				// On the normal path the default surface shape is used.
				actualShape = SurfaceShapes.defaultShape;
			}
			composerImpl.endDefaults();
			// Shifting right by 18 moves `shape`'s state from bits 22–24 to bits 4–6. Shifting
			// right by 12 moves `containerColor`'s state from bits 19–21 to bits 7–9. These match
			// the surface's second and third arguments.
			ElevatedSurfaces.drawSurface(SizeModifiers.fillFraction(modifier, 1.0f), actualShape, containerColor, 0L, 0.0f, 0.0f, null,
					ComposableLambdaKt.rememberComposableLambda(783906402, new CompositionContent(resultEdit = actualEdit, onPencilAction, onCloseAction, onHookAction, onHeaderTap, onColorChanged, color, onSideAction, interactionSource), composerImpl), composerImpl,
					dirtyAll >> 18 & 0x70 | 0xC00000 | dirtyAll >> 12 & 0x380, 120);
		}
		else {
			composerImpl.skipToGroupEnd();
			// The skipped path reports the arguments exactly as received to the restart scope.
			resultEdit = isEdit;
			actualShape = shape;
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new ColorPanelCardUpdate(modifier, color, onHeaderTap, onColorChanged, interactionSource, resultEdit, containerColor, actualShape, onPencilAction, onCloseAction, onHookAction, onSideAction, flags));
		}
	}

	/**
	 * Shows a three-way segmented picker above a box that renders the picker for the selected
	 * mode. The current mode id is read from `modeProvider` on every composition, and
	 * `onModeSelected` receives the chosen mode.
	 */
	public static final void ColorModeTabs(Modifier modifier, Function0 modeProvider, Function1 onModeSelected, long color, Function1 onColorChanged, Composer composer, int flags) {
		Integer sliderMode = 2;
		Integer gridMode = 0;
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(2119169338);
		Integer spectrumMode = 1;
		// The modifier's change bits are taken from `flags` as given; only the other four
		// arguments are checked here.
		int dirty = flags | (composerImpl.changedInstance(modeProvider) ? 32 : 16) | (composerImpl.changedInstance(onModeSelected) ? 256 : 128) | (composerImpl.changedLong(color) ? 2048 : 1024)
				| (composerImpl.changedInstance(onColorChanged) ? 16384 : 8192);
		if(composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			long opaqueColor = PackedColor.copyColor(color, 1.0f, 0.0f, 0.0f, 0.0f, 14);
			// Wrapping the colour in an updated state lets the grid and spectrum lambdas read the
			// latest value without being recreated.
			State colorState = SnapshotStateKt.rememberUpdatedState(PackedColor.box(opaqueColor), composerImpl, 0);
			Object remembered = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// The mode list is built once per composition slot and reused afterwards.
			if(remembered == empty) {
				// Each mode id paired with its tab label resource.
				ValuePair[] modes = new ValuePair[3];
				Integer gridLabel = R.string.grid;
				modes[0] = new ValuePair(gridMode, gridLabel);
				Integer spectrumLabel = R.string.spectrum;
				modes[1] = new ValuePair(spectrumMode, spectrumLabel);
				Integer sliderLabel = R.string.sliderCompat;
				modes[2] = new ValuePair(sliderMode, sliderLabel);
				remembered = CollectionUtils2.listOfArray(modes);
				composerImpl.updateRememberedValue(remembered);
			}
			List modeList = (List)remembered;
			int selected = ((Number)modeProvider.invoke()).intValue();
			// Labels are resolved on every pass inside their own group, so a change in the string
			// resources is picked up.
			composerImpl.startReplaceableGroup(707253851);
			ArrayList labels = new ArrayList<>(CollectionUtils2.sizeOrDefault(modeList, 10));
			for(ValuePair mode: (List<ValuePair>)modeList) {
				labels.add(StringResources_androidKt.stringResource(((Number)mode.second).intValue(), composerImpl, 0));
			}
			composerImpl.endReplaceGroup();
			Iterator iterator = modeList.iterator();
			int selectedIndex = 0;
			// This is a linear search for the position of the selected id. For example, id 2 gives
			// index 2, and an id not in the list gives -1.
			while(true) {
				if(!iterator.hasNext()) {
					selectedIndex = -1;
					break;
				}
				if(((Number)((ValuePair)iterator.next()).first).intValue() == selected) {
					break;
				}
				selectedIndex++;
			}
			Object holderValue = composerImpl.rememberedValue();
			// Created once and kept across recompositions, so the spectrum picker's bitmaps
			// survive re-renders.
			if(holderValue == empty) {
				holderValue = new BitmapListHolder();
				composerImpl.updateRememberedValue(holderValue);
			}
			BitmapListHolder bitmapListHolder = (BitmapListHolder)holderValue;
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AlignmentCompanion.StartHorizontal, composerImpl, 0);
			int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeUiNode.materialize(composerImpl, modifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.getInserting();
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			if(inserting) {
				composerImpl.createNode(constructor);
			}
			else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeSlot.set(composerImpl, setLocalMap, localMap);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
			ComposeSlot.reconcile(composerImpl);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeSlot.set(composerImpl, setModifier, materialized);
			Modifier companion = Modifier.Companion;
			// The tabs span the full width, with 20 horizontal and 2 vertical padding, at a fixed
			// height of 30.
			Modifier pickerModifier = SizeModifiers.height(PaddingModifiers.paddingSymmetric(SizeModifiers.fillFraction(companion, 1.0f), 20.0f, 2.0f), 30.0f);
			Object styleValue = composerImpl.rememberedValue();
			// The tab style is built once from `SwatchStyle.DEFAULT`, replacing only the selected
			// colour, a 2.0 width value and the border.
			if(styleValue == empty) {
				SwatchStyle defaultStyle = SwatchStyle.DEFAULT;
				long selectedColor = ColorKt.Color(527857280);
				BorderSpec border = BorderSpecs.of(ColorKt.Color(167772160), 0.0f);
				SwatchStyle baseStyle = SwatchStyle.DEFAULT;
				OverflowMode first = baseStyle.first;
				OverflowMode second = baseStyle.second;
				long third = baseStyle.third;
				ColorBrush fourth = baseStyle.fourth;
				long fifth = baseStyle.fifth;
				LayerSnapshot sixth = baseStyle.sixth;
				styleValue = new SwatchStyle(first, second, selectedColor, 2.0f, third, border, fourth, fifth, sixth);
				composerImpl.updateRememberedValue(styleValue);
			}
			SwatchStyle style = (SwatchStyle)styleValue;
			// The select handler is rebuilt when the list instance or `onModeSelected` changed
			// (256 in bits 7–9).
			boolean invalid = composerImpl.changedInstance(modeList) | (dirty & 0x380) == 256;
			Object onSelect = composerImpl.rememberedValue();
			if(invalid || onSelect == empty) {
				onSelect = new IndexedValueInvoker(modeList, onModeSelected, (byte) 0);
				composerImpl.updateRememberedValue(onSelect);
			}
			SegmentedPicker.draw(pickerModifier, labels, style, selectedIndex, ((Function2)onSelect), composerImpl, 390, 0);
			StabilityHolder stateHolder = ComposeSlotUtils.rememberCachedState(composerImpl);
			Modifier boxModifier = PaddingModifiers.padding(thenWithDrawing(SizeModifiers.fillFraction(companion, 1.0f), new ComposeScreenLambda((byte) 3)), 20.0f);
			MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTop(), false);
			int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
			CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier boxMaterialized = ComposeUiNode.materialize(composerImpl, boxModifier);
			composerImpl.startReusableNode();
			if(composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			}
			else {
				composerImpl.useNode();
			}
			ComposeSlot.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
			ComposeSlot.set(composerImpl, setLocalMap, boxLocalMap);
			NodeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
			ComposeSlot.set(composerImpl, setModifier, boxMaterialized);
			// Each mode uses its own group key, so switching modes replaces the content instead of
			// reusing the other mode's slots.
			switch(selected) {
				case 0: {
					composerImpl.startReplaceableGroup(862444876);
					stateHolder.render(gridMode, ComposableLambdaKt.rememberComposableLambda(-694900761, new ColorSwatchLambda(onColorChanged, colorState, (byte) 19), composerImpl), composerImpl, 54);
					composerImpl.endReplaceGroup();
					break;
				}
				case 1: {
					composerImpl.startReplaceableGroup(863085460);
					stateHolder.render(spectrumMode, ComposableLambdaKt.rememberComposableLambda(2015700638, new ComposeLambda(bitmapListHolder, onColorChanged, colorState, (byte) 12), composerImpl), composerImpl, 54);
					composerImpl.endReplaceGroup();
					break;
				}
				case 2: {
					composerImpl.startReplaceableGroup(863709087);
					stateHolder.render(sliderMode, ComposableLambdaKt.rememberComposableLambda(1178905695, new ColorTrackLambda(color, onColorChanged, (byte) 1), composerImpl), composerImpl, 54);
					composerImpl.endReplaceGroup();
					break;
				}
				// An unknown mode id produces an empty group, and the box stays blank.
				default: {
					composerImpl.startReplaceableGroup(864066052);
					composerImpl.endReplaceGroup();
				}
			}
			// The first call closes the box node and the second closes the enclosing column.
			composerImpl.endNode();
			composerImpl.endNode();
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new ColorModeTabsUpdate(modifier, modeProvider, onModeSelected, color, onColorChanged, flags));
		}
	}

	/**
	 * Stacks the opacity row, a divider, and a row with an 80-unit preview next to a weighted
	 * styled container. The colour and `onSideAction` are passed down to the children.
	 */
	public static final void ColorSummaryRow(Modifier modifier, long packedColorValue, MutableInteractionSource interactionSource, Function1 onSideAction, Composer composer, int flags) {
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(-1155033662);
		// `modifier`'s change bits come from `flags` unchanged; the remaining three arguments are
		// checked here.
		int updatedFlags = flags | (composerImpl.changedLong(packedColorValue) ? 32 : 16) | (composerImpl.changedInstance(interactionSource) ? 256 : 128) | (composerImpl.changedInstance(onSideAction) ? 2048 : 1024);
		if(composerImpl.shouldExecute((updatedFlags & 0x493) != 1170, updatedFlags & 1)) {
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AlignmentCompanion.StartHorizontal, composerImpl, 0);
			int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeUiNode.materialize(composerImpl, modifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.getInserting();
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			if(inserting) {
				composerImpl.createNode(constructor);
			}
			else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeSlot.set(composerImpl, setLocalMap, localMap);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
			ComposeSlot.reconcile(composerImpl);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeSlot.set(composerImpl, setModifier, materialized);
			// Shifting right by 3 moves the colour's state from bits 4–6 to bits 1–3. Shifting
			// right by 6 moves `onSideAction`'s state from bits 10–12 to bits 4–6, which is where
			// `OpacityRow` expects them.
			OpacityRow(packedColorValue, onSideAction, composerImpl, updatedFlags >> 3 & 14 | updatedFlags >> 6 & 0x70);
			long dividerColor = ColorUtils2.fromLong(4287269514L);
			Modifier companion = Modifier.Companion;
			// The divider has 20 horizontal and 18 vertical padding.
			ColorBox.draw(PaddingModifiers.paddingSymmetric(companion, 20.0f, 18.0f), 0.0f, dividerColor, composerImpl, 390, 2);
			Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillFraction(companion, 1.0f), 20.0f, 0.0f, 2);
			MeasurePolicy rowMeasurePolicy = ColumnMeasurePolicy.measurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
			int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
			CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposeUiNode.materialize(composerImpl, rowModifier);
			composerImpl.startReusableNode();
			if(composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			}
			else {
				composerImpl.useNode();
			}
			ComposeSlot.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
			ComposeSlot.set(composerImpl, setLocalMap, rowLocalMap);
			NodeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
			ComposeSlot.set(composerImpl, setModifier, rowMaterialized);
			Modifier previewModifier = SizeModifiers.size(companion, 80.0f);
			int colorFlags = updatedFlags & 0x70;
			PageIndicatorDots.draw(previewModifier, packedColorValue, 12.0f, composerImpl, colorFlags | 0x186);
			// The colour, interaction source and callback states are already at bits 4–6, 7–9 and
			// 10–12, so they are passed through without shifting.
			StyledContainer.draw(PaddingModifiers.padding(new LayoutWeight(1.0f, true), 16.0f, 0.0f, 0.0f, 0.0f, 14), packedColorValue, interactionSource, onSideAction, composerImpl,
					colorFlags | 0x200 | updatedFlags & 0x380 | updatedFlags & 0x1C00);
			composerImpl.endNode();
			composerImpl.endNode();
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new ColorSummaryRowUpdate(modifier, packedColorValue, interactionSource, onSideAction, flags, (byte) 0));
		}
	}

	/**
	 * Draws the panel header inside a full-width box. A row aligned to the centre start holds the
	 * close icon and, only in edit mode, the pencil icon. A bold title sits at the bottom end and
	 * the hook icon at the top end.
	 */
	public static final void ColorPaletteSection(Modifier modifier, boolean isEdit, Function0 onPencilAction, Function0 onCloseAction, Function0 onHookAction, Composer composer, int flags) {
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(1364544849);
		int updatedFlags = flags | (composerImpl.changed(isEdit) ? 32 : 16) | (composerImpl.changedInstance(onPencilAction) ? 256 : 128) | (composerImpl.changedInstance(onCloseAction) ? 2048 : 1024) | (composerImpl.changedInstance(onHookAction) ? 16384 : 8192);
		if(composerImpl.shouldExecute((updatedFlags & 0x2493) != 9362, updatedFlags & 1)) {
			Modifier boxModifier = SizeModifiers.fillFraction(PaddingModifiers.paddingSymmetric(modifier, 16.0f, 18.0f), 1.0f);
			MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTop(), false);
			int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeUiNode.materialize(composerImpl, boxModifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.getInserting();
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			if(inserting) {
				composerImpl.createNode(constructor);
			}
			else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeSlot.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeSlot.set(composerImpl, setLocalMap, localMap);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
			ComposeSlot.reconcile(composerImpl);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeSlot.set(composerImpl, setModifier, materialized);
			Alignment centerStart = Alignment.Companion.getCenterStart();
			BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
			Modifier companion = Modifier.Companion;
			// Aligns the icon row to the box's centre start; the children below are aligned
			// separately.
			Modifier rowModifier = boxScope.align(companion, centerStart);
			VerticalAlignment rowAlignment = AlignmentCompanion.StartAlignment;
			MeasurePolicy rowMeasurePolicy = ColumnMeasurePolicy.measurePolicy(Arrangement.INSTANCE.getCenter(), rowAlignment, composerImpl, 48);
			int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
			CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposeUiNode.materialize(composerImpl, rowModifier);
			composerImpl.startReusableNode();
			if(composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			}
			else {
				composerImpl.useNode();
			}
			ComposeSlot.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
			ComposeSlot.set(composerImpl, setLocalMap, rowLocalMap);
			NodeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
			ComposeSlot.set(composerImpl, setModifier, rowMaterialized);
			long cancelColor = ColorUtils2.fromLong(4285822068L);
			// Shifting right by 6 moves `onCloseAction`'s state from bits 10–12 into the onClick
			// slot. Defaults value 4 makes the icon use `Modifier.Companion`.
			ColorFilterIcon(R.drawable.ic_palette_cross, onCloseAction, null, PackedColor.box(cancelColor), composerImpl, updatedFlags >> 6 & 0x70 | 0xC00, 4);
			// Both branches open a group with a distinct key, so toggling `isEdit` adds or removes
			// the pencil cleanly.
			if(isEdit) {
				composerImpl.startReplaceableGroup(183681828);
				// Defaults value 8 leaves the pencil icon untinted, and its 20-unit start padding
				// separates it from the close icon.
				ColorFilterIcon(R.drawable.ic_color_pencil, onPencilAction, PaddingModifiers.padding(companion, 20.0f, 0.0f, 0.0f, 0.0f, 14), null, composerImpl, updatedFlags >> 3 & 0x70 | 0x180, 8);
				composerImpl.endReplaceGroup();
			}
			else {
				composerImpl.startReplaceableGroup(183883111);
				composerImpl.endReplaceGroup();
			}
			// Closes the icon row; the title and hook icon that follow belong to the outer box.
			composerImpl.endNode();
			String title = StringResources_androidKt.stringResource(R.string.color, composerImpl, 0);
			long titleColor = PackedColor.Black;
			long titleSize = TextUnitKt.getSp(16);
			TextWeight titleWeight = TextWeight.Bold;
			TextComposables.text(title, boxScope.align(companion, Alignment.Companion.getBottomEnd()), titleColor, null, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
			long hookColor = ColorUtils2.fromLong(4282217471L);
			// Shifting right by 9 moves `onHookAction`'s state from bits 13–15 into the onClick
			// slot. With defaults 0, both the aligned modifier and the tint are used.
			ColorFilterIcon(R.drawable.ic_palette_hook, onHookAction, boxScope.align(companion, Alignment.Companion.getTopEnd()), PackedColor.box(hookColor), composerImpl, updatedFlags >> 9 & 0x70 | 0xC00, 0);
			// Closes the outer box node.
			composerImpl.endNode();
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new ColorPaletteSectionUpdate(modifier, isEdit, onPencilAction, onCloseAction, onHookAction, flags));
		}
	}

	/**
	 * Equivalence is checked in both directions, so the result is true only if each side accepts
	 * the other.
	 */
	public static final boolean areEquivalent(ListStateSource first, ListStateSource second) {
		return AtomicHelper.equivalent(first, second) && AtomicHelper.equivalent(second, first);
	}

	/**
	 * Returns 0 when there are no children, no items, or a missing boundary child. Otherwise it
	 * returns either a pixel extent or an item count, depending on `smoothScrollbar`.
	 */
	public static int countItemsBetween(RecyclerViewState state, OrientationHelper orientationHelper, View startChild, View endChild, androidx.recyclerview.widget.f layoutManager, boolean smoothScrollbar) {
		if(layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
			if(smoothScrollbar) {
				// The pixel extent runs from the start child's decorated start to the end child's
				// decorated end, capped at the layout's total space.
				int extent = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
				return Math.min(orientationHelper.getTotalSpace(), extent);
			}
			// The count includes both ends. For example, positions 3 and 7 give 5.
			return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
		}
		return 0;
	}

	/**
	 * Returns 0 under the same empty or missing-child conditions as the other scrollbar helpers.
	 */
	public static int computeScrollOffset(RecyclerViewState state, OrientationHelper orientationHelper, View startChild, View endChild, androidx.recyclerview.widget.f layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
		if(layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
			int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
			int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
			// This counts the items hidden before the visible ones. With 20 items and visible
			// positions 4..8, the result is 4 normally and 20 - 8 - 1 = 11 in reverse layout,
			// never below 0.
			int itemsBefore = reverseLayout ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
			if(smoothScrollbar) {
				// The hidden items are multiplied by the average visible item size, and then the
				// start child's hidden part is added. For example, with 4 hidden items and 250
				// pixels over 5 visible items (50 each), the result is 200. Adding the start
				// offset 0 - (-10) = 10 gives 210.
				return Math.round(((float)itemsBefore) * (((float)Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))) / ((float)(Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))) + (((float)(orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)))));
			}
			return itemsBefore;
		}
		return 0;
	}

	public static int computeScrollRange(RecyclerViewState state, OrientationHelper orientationHelper, View startChild, View endChild, androidx.recyclerview.widget.f layoutManager, boolean smoothScrollbar) {
		if(layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
			// In smooth mode, the average visible item size is multiplied by the total item count
			// and truncated. For example, 50 × 20 gives 1000. Otherwise the range is just the item
			// count.
			return smoothScrollbar ? ((int)(((float)(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))) / ((float)(Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) * ((float)state.getItemCount()))) : state.getItemCount();
		}
		return 0;
	}

	/**
	 * Appends a drawing modifier built from `factory` after the modifier's existing elements.
	 */
	public static final Modifier thenWithDrawing(Modifier modifier, Function3 factory) {
		return modifier.then(new ComposeDrawModifier(factory));
	}

	/**
	 * Atomically replaces the head with `QueueSentinel.EMPTY` and returns the previous head, so
	 * only one caller obtains the old value.
	 */
	public QueueSentinel exchangeHead(QueueOwner owner) {
		QueueSentinel empty = QueueSentinel.EMPTY;
		return (QueueSentinel)QueueFields.HEAD.getAndSet(owner, empty);
	}

	/**
	 * Atomically replaces the tail with `QueueNode.EMPTY` and returns the previous tail.
	 */
	public QueueNode exchangeTail(QueueOwner owner) {
		QueueNode empty = QueueNode.EMPTY;
		return (QueueNode)QueueFields.TAIL.getAndSet(owner, empty);
	}

	/**
	 * Uses `lazySet`, an ordered write that other threads may not see immediately.
	 */
	public void setNext(QueueNode node, QueueNode next) {
		QueueFields.NEXT.lazySet(node, next);
	}

	public void setThread(QueueNode node, Thread thread) {
		QueueFields.THREAD.lazySet(node, thread);
	}

	/**
	 * Returns true only if the head still equaled `expected` and was replaced by `update`. On
	 * false, the caller must re-read the head and retry.
	 */
	public boolean casHead(QueueOwner owner, QueueSentinel expected, QueueSentinel update) {
		return AtomicHelper.compareAndSet(QueueFields.HEAD, owner, expected, update);
	}

	public boolean casItem(QueueElementHolder holder, Object expected, Object update) {
		return AtomicHelper.compareAndSet(QueueFields.ITEM, holder, expected, update);
	}

	public boolean casTail(QueueElementHolder holder, QueueNode expected, QueueNode update) {
		return AtomicHelper.compareAndSet(QueueFields.TAIL, holder, expected, update);
	}
}
