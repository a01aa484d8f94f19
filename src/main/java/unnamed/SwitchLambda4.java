/*
 * Dispatches one three-argument callback interface to many unrelated behaviours, picked by a byte
 * case id fixed at construction together with one captured object. invoke casts the captured
 * object and its three arguments to the types the chosen case expects, so the caller must pass
 * matching types or a ClassCastException follows. The cases cover Compose content blocks that
 * follow the changed-flags skip protocol, slider handlers that push a value into a filter, pen,
 * stroke or layer, measure policies that measure one child and place it, gradient builders for
 * slider tracks, and a bitmap factory. Ids without their own case, such as 27, fall to default and
 * build the four-stop gradient.
 */
package unnamed;

import com.ralbenex.bodybeautify.controller.hairstyle.HairstyleController;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import android.graphics.Bitmap;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Instances hold no mutable state of their own; every effect of invoke lands on the captured
 * object, the composer or the arguments.
 */
public final class SwitchLambda4
implements Function3 {
    /**
     * Chooses the switch branch in invoke; it never changes after construction, so one instance
     * always runs the same behaviour.
     */
    public final byte caseId;
    /**
     * Receiver of the chosen branch, cast there to that branch's type, for example SlideHandles
     * for default and case 10 or a view model for cases 18 and 3.
     */
    public final Object captured;

    /**
     * Takes the captured object first and the case id second, the reverse of the field order.
     */
    public SwitchLambda4(Object captured, byte caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Most cases return Unit. Case 12 returns a Boolean, default and case 10 return a gradient,
     * cases 5 and 7 return a measure result, case 8 returns a new lambda, and case 2 returns a
     * Bitmap or null.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte caseId = this.caseId;
        // Node constructor, used only by cases 23 and 3 when the composer is inserting a new
        // layout node.
        Function0 applier = ComposeUiNode.Companion.getConstructor();
        // Case 26 overwrites this with Unit after rendering. If its label type matches no branch,
        // it returns this value while it is still null.
        Object nullResult = null;
        Modifier modifier = Modifier.Companion;
        // Starts true. Case 12 clears it to report that the selection was not applied, and case 7
        // clears it when no vertical arrow inset is needed.
        boolean flag = true;
        boolean falseFlag = false;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        // Case 2 can leave this null on purpose. Every other branch that breaks assigns it.
        Object result = nullResult;
        switch (caseId) {
            default: {
                // Colors run track, thumb, thumb, track, so the thumb-colored band fades back to
                // the track color at both ends.
                Object[] colors = new PackedColor[4];
                SlideHandles slideHandles = (SlideHandles) captured;
                float strokeWidth = (Float) p0;
                float edgeWidth = (Float) p1;
                PackedPoint center = (PackedPoint) p2;
                // The low 32 bits of the packed point hold its y coordinate, used as the center of
                // the band.
                float centerY = Float.intBitsToFloat((int) (center.packed & 0xFFFFFFFFL));
                float quarter = strokeWidth / 4.0f;
                // The band spans the center plus or minus (a quarter of the stroke width plus the
                // edge width). For example, strokeWidth 8, edgeWidth 2 and centerY 50 give quarter
                // 2, start 46 and end 54.
                float start = centerY - quarter - edgeWidth;
                float end = Float.intBitsToFloat((int) (center.packed & 0xFFFFFFFFL)) + quarter + edgeWidth;
                long trackColor = slideHandles.getTrackColor();
                colors[0] = PackedColor.box(trackColor);
                long thumbColor = slideHandles.thumbColor;
                colors[1] = PackedColor.box(thumbColor);
                colors[2] = PackedColor.box(thumbColor);
                long endTrackColor = slideHandles.getTrackColor();
                colors[3] = PackedColor.box(endTrackColor);
                List colorList = CollectionUtils.listOfArray(colors);
                Float firstStop = 0.0f;
                // The edge is taken as a fraction of the band length. With the numbers above, 2 /
                // 8 = 0.25, so the stops are 0, 0.25, 0.75 and 1 and the solid thumb color covers
                // the middle half.
                float edgeFraction = edgeWidth / (end - start);
                List stopList = CollectionUtils.listOfArray(new Float[]{firstStop, edgeFraction, 1.0f - edgeFraction, 1.0f});
                // Each point packs x into the high and y into the low 32 bits.
                result = GradientFactory.linearGradient((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(start) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(end) & 0xFFFFFFFFL,
                        colorList, stopList);
                break;
            }
            case 28: {
                RangeStateHolder rangeStateHolder = (RangeStateHolder) captured;
                SliderState4 sliderState = (SliderState4) p0;
                float value = (Float) p1;
                // Only the float value is used. It is wrapped as a ValueChange and dispatched to
                // the holder, while the slider state argument is only cast.
                rangeStateHolder.dispatch(new ValueChange(value));
                result = unit;
                break;
            }
            case 26: {
                Frame frame = (Frame) captured;
                ChipScope chipScope = (ChipScope) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // shouldRun is false only when the masked bits equal 16. shouldExecute combines it
                // with the force bit to decide whether this block renders or skips.
                boolean shouldRun = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    String label;
                    // A resource label is resolved through stringResource inside its own group. A
                    // plain label uses its text directly. Each branch opens and closes a group
                    // under a distinct key, so switching label kinds changes the group structure.
                    if (frame instanceof ResourceLabel) {
                        composerImpl.startReplaceableGroup(-1152931470);
                        label = StringResources_androidKt.stringResource(((ResourceLabel) frame).resId, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any Frame that is neither label kind goes to throwNoWhenBranchMatched.
                        // The following return is reached only if that call returns normally.
                        if (!(frame instanceof PlainLabel)) {
                            composerImpl.startReplaceableGroup(-1152932695);
                            composerImpl.endReplaceGroup();
                            WindowCallbacks.throwNoWhenBranchMatched();
                            return nullResult;
                        }
                        composerImpl.startReplaceableGroup(-1152929570);
                        composerImpl.endReplaceGroup();
                        label = ((PlainLabel) frame).text;
                    }
                    // Renders the resolved label with a size argument packed from 12. The
                    // remaining arguments are defaults plus bit masks telling the text composable
                    // which ones were supplied.
                    TextComposables.text(label, null, 0L, null, SpecificSizeSection.packInt(12), null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 24576, 24960, 241646);
                } else {
                    // Taken when nothing relevant changed, so the output already emitted for this
                    // group is kept.
                    composerImpl.skipToGroupEnd();
                }
                nullResult = unit;
                result = nullResult;
                break;
            }
            case 25: {
                BaseComposeEditor baseComposeEditor = (HairstyleController) captured;
                TextDrawable textDrawable = (TextDrawable) p0;
                int width = (Integer) p1;
                // The drawable is centered horizontally on the given width and placed half its
                // intrinsic height plus an 8 dp margin down. With width 300, intrinsic height 40
                // and a margin of 24 px, the offset is (150, 44).
                int halfWidth = width / 2;
                int margin = DisplayUnits.dpToPx(baseComposeEditor.getContext(), 8.0f);
                textDrawable.setOffset(halfWidth, textDrawable.getIntrinsicHeight() / 2 + margin);
                result = unit;
                break;
            }
            case 24: {
                BeautyCameraXView view = (BeautyCameraXView) captured;
                SliderState4 sliderState = (SliderState4) p0;
                float value = (Float) p1;
                boolean booleanValue = (Boolean) p2;
                // Only acts when the third argument is true. Otherwise the slider value is ignored
                // and only Unit is returned.
                if (booleanValue) {
                    FaceBeautyDataFactory faceBeautyDataFactory = view.getFaceBeautyDataFactory();
                    // The slider value is divided by 100, so 75 becomes a level of 0.75.
                    double level = value / 100.0;
                    // The level is written to the static filter on FaceBeautyDataFactory, not to
                    // the instance read above. It is stored in the filter's field and also sent
                    // through updateAttributes under the key filter_level.
                    BeautyAttributes filter = FaceBeautyDataFactory.filter;
                    filter.level = level;
                    filter.updateAttributes("filter_level", Double.valueOf(level));
                }
                result = unit;
                break;
            }
            case 23: {
                AnimatedValue2 animatedValue2 = (AnimatedValue2) captured;
                ComposableBlock content = (ComposableBlock) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // When the caller gave no change information for content (both bits of mask 6
                // clear), this compares the content instance and records 4 if it changed or 2 if
                // not, before the skip test reads the flags.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The box has horizontal padding of 18, fills the full height and centers its
                    // children.
                    Modifier boxModifier = SizeKt.fillMaxHeight(PaddingModifiers.paddingSymmetric(modifier, 18.0f, 0.0f, 2), 1.0f);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap persistentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    // initNode starts a layout node. The composer then creates it through the
                    // applier when inserting, or reuses the existing node when recomposing. After
                    // that the measure policy, composition locals and key hash are set, reconcile
                    // runs, and the modifier is set last.
                    composerImpl.initNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(applier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentCompositionLocalMap);
                    Integer hashValue = hashCode;
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rememberedModifier);
                    // While the animated flag is true, the hint string is shown above the content.
                    // Otherwise an empty group with another key keeps the group structure distinct
                    // per state.
                    if ((Boolean) animatedValue2.getValue()) {
                        composerImpl.startReplaceableGroup(22924519);
                        TextComposables.text(StringResources_androidKt.stringResource(R.string.describe_peye, composerImpl, 0), null, ColorKt.Color(2148472618L), null, SpecificSizeSection.packInt(14), null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(23173418);
                        composerImpl.endReplaceGroup();
                    }
                    // The content runs inside the box node with its own change bits. endNode must
                    // follow to close the node opened by initNode.
                    content.invoke(composerImpl, changedFlags & 0xE);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            // case 22 (BodyBeautifyFragment6's tip placement) is BodyBeautifyFragment6.addTask
            // case 21 (the face adjustment cell's tag badge) is FaceAdjustmentPanels.vipBadge
            // case 20 (BodyBeautifyFragment2's no-face tip placement) is FaceNotDetectSupplier kind 1
            case 19: {
                ExportSizeParameter exportSizeParameter = (ExportSizeParameter) captured;
                boolean selected = (Boolean) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if ((changedFlags & 6) == 0) {
                    // Same change detection as case 23, but on the selected boolean's value
                    // instead of an instance.
                    changedFlags |= ((ComposerImpl) composer).changed(selected) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) == 18 ? false : flag;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Shifts the flag bits left by six into the slot sizeOption reads for its
                    // second parameter, masks them with 0x380 and ORs in constant bits for the
                    // first parameter.
                    ExportSizeComposables.sizeOption(exportSizeParameter, selected, composerImpl, changedFlags << 6 & 0x380 | 0x46);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 18: {
                DeleteObjectViewModel viewModel = (DeleteObjectViewModel) captured;
                BoxScope boxScope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                Alignment topEnd = Alignment.Companion.getTopEnd();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The derived state is created only on first composition at this position, when
                // the slot is still Empty. Later recompositions reuse the remembered object.
                Object derivedSnapshotState = composerImpl.rememberedValue();
                if (derivedSnapshotState == Composer.Companion.getEmpty()) {
                    derivedSnapshotState = SnapshotStateFactory.derivedStateOf(new DerivedStateProvider(viewModel, (byte) 2));
                    composerImpl.updateRememberedValue(derivedSnapshotState);
                }
                // While the derived value is false, the lock tag icon is drawn only if
                // pendingState is also false. While it is true, a rounded surface 24 wide and 12
                // high is drawn with content from the view model. Both are aligned top end and
                // offset by 15 and -6.
                if (!(Boolean) ((AnimatedValue2) derivedSnapshotState).getValue()) {
                    composerImpl.startReplaceableGroup(-1840335191);
                    if (!(Boolean) viewModel.pendingState.getValue()) {
                        composerImpl.startReplaceableGroup(-1840291419);
                        CacheStateIcons.drawTaggedBox(PaintFactory.painterResource(R.drawable.icon_vip_lock_tag, composerImpl, 0), null,
                                LayoutUtils.withOffset(boxScope.align(SizeModifiers.size(modifier, 12.0f), topEnd), 15.0f, -6.0f), null, null, 0.0f, null, composerImpl,
                                Painter.$stable | 0x30, 120);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-1839886838);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer group after the inner one, keeping groups nested in the
                    // order they were opened.
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1839842260);
                    SurfaceComposables.drawSurface(LayoutUtils.withOffset(boxScope.align(SizeModifiers.width(SizeModifiers.height(modifier, 12.0f), 24.0f, 0.0f, 2), topEnd), 15.0f, -6.0f), ShapeKt.rounded(50), PackedColor.backgroundColor,
                            0L, 0.0f, 0.0f, null, AppUtils.rememberComposableLambda(1791897495, new ComposeLambda5(viewModel, (byte) 3), composerImpl), composerImpl, 12583296, 120);
                    composerImpl.endReplaceGroup();
                }
                result = unit;
                break;
            }
            case 17: {
                // Same placement as case 25, with the context taken from a different editor type.
                BaseComposeEditor baseComposeEditor = (BodyBeautifyFragment8) captured;
                TextDrawable textDrawable = (TextDrawable) p0;
                int width = (Integer) p1;
                int halfWidth = width / 2;
                int margin = DisplayUnits.dpToPx(baseComposeEditor.getContext(), 8.0f);
                textDrawable.setOffset(halfWidth, textDrawable.getIntrinsicHeight() / 2 + margin);
                result = unit;
                break;
            }
            case 16: {
                FilterPanelFragment filterPanelFragment = (FilterPanelFragment) captured;
                SliderState4 sliderState = (SliderState4) p0;
                Float value = (Float) p1;
                boolean booleanValue = (Boolean) p2;
                // Only acts when the third argument is true. The first entry of adjustValues is
                // updated, and a null entry leaves everything unchanged.
                if (booleanValue) {
                    ValueHolder6 valueHolder = (ValueHolder6) filterPanelFragment.adjustValues.get(0);
                    if (valueHolder != null) {
                        // The raw slider value is mapped into the holder's range. The item list is
                        // then rebuilt and pushed with false so the panel shows the new value.
                        valueHolder.value = EditorUtils.mapValue(value, valueHolder.range);
                        filterPanelFragment.updateItems(filterPanelFragment.buildItems(), false);
                    }
                }
                result = unit;
                break;
            }
            case 15: {
                PanelState panelState = (PanelState) captured;
                Padding padding = (Padding) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if ((changedFlags & 6) == 0) {
                    // Records whether the padding argument changed, using equality on the value,
                    // when the caller did not already say.
                    changedFlags |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18 ? true : falseFlag;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The panel content is laid out inside the received padding. The constant 64
                    // is the change mask passed for its parameters.
                    PanelComposables.content(PaddingModifiers.padding(modifier, padding), panelState, composerImpl, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 14: {
                EraserCanvas eraserCanvas = (EraserCanvas) captured;
                SliderState4 sliderState = (SliderState4) p0;
                float width = (Float) p1;
                PenConfig penConfig = eraserCanvas.getPenConfig();
                // The new width is written into the pen config before reset2 runs on the host, so
                // the host sees the updated width.
                penConfig.width = width;
                eraserCanvas.host.reset2();
                result = unit;
                break;
            }
            case 13: {
                EraseEffectPresenter eraseEffectPresenter = (EraseEffectPresenter) captured;
                SliderState4 sliderState = (SliderState4) p0;
                float width = (Float) p1;
                PenConfig penConfig = eraseEffectPresenter.getPenConfig();
                // Same order as case 14: width first, then reset2 on the canvas view.
                penConfig.width = width;
                eraseEffectPresenter.canvasView.reset2();
                result = unit;
                break;
            }
            case 12: {
                SemanticsApplier semanticsApplier = (SemanticsApplier) captured;
                int start = (Integer) p0;
                int end = (Integer) p1;
                boolean relativeToOriginal = (Boolean) p2;
                // When the offsets are in transformed coordinates, both are mapped back through
                // offsetMapping before any comparison.
                if (!relativeToOriginal) {
                    start = semanticsApplier.offsetMapping.toOriginal(start);
                }
                if (!relativeToOriginal) {
                    end = semanticsApplier.offsetMapping.toOriginal(end);
                }
                // If semantics are disabled, the call reports false and nothing is changed.
                if (semanticsApplier.enabled) {
                    long selection = semanticsApplier.value.selection;
                    int zero = TextRangeHolder.zero;
                    // The selection packs its start into the high and its end into the low 32 bits.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xFFFFFFFFL)) {
                        // The selection is rejected, returning false, when it equals the current
                        // one. An out-of-range request also returns false and clears focus. For
                        // example, with a text length of 5, (2, 7) fails the bounds check.
                        int min = Math.min(start, end);
                        Affinity affinity = Affinity.None;
                        if (min >= 0 && Math.max(start, end) <= semanticsApplier.value.content.text.length()) {
                            // A non-empty range given in transformed coordinates turns editing on.
                            // Any other accepted range clears focus and resets affinity to None.
                            if (!relativeToOriginal && start != end) {
                                semanticsApplier.selectionState.setEditing(true);
                            } else {
                                ShapeRenderer shapeRenderer = semanticsApplier.selectionState;
                                shapeRenderer.setFocused(false);
                                shapeRenderer.setAffinity(affinity);
                            }
                            // The same text content is reported with the new range, and the call
                            // then returns true.
                            semanticsApplier.callbacks.onValueChange.invoke(new UnusedEvent(semanticsApplier.value.content, TextRangeFactory.of(start, end), null));
                        } else {
                            ShapeRenderer shapeRenderer = semanticsApplier.selectionState;
                            shapeRenderer.setFocused(false);
                            shapeRenderer.setAffinity(affinity);
                            flag = false;
                        }
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                result = flag;
                break;
            }
            case 11: {
                Brush brush = (Brush) captured;
                SliderState sliderState = (SliderState) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                boolean shouldRun = (changedFlags & 0x11) != 16 ? true : falseFlag;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Draws a spacer 32 high that fills the available height, with the captured
                    // brush painted as a rectangular background.
                    TextEditComposables.spacer(composerImpl,
                            BackgroundModifier.backgroundBrush(ColorPickerUi.decorate(SizeKt.fillMaxHeight(SizeModifiers.height(SizeKt.fillMaxHeight(modifier, 1.0f), 32.0f), 1.0f), new ComposeScreenLambda((byte) 4)), brush, ShapeKt.rectangle, 4));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 10: {
                Object[] colors = new PackedColor[3];
                SlideHandles slideHandles = (SlideHandles) captured;
                float strokeWidth = (Float) p0;
                float edgeWidth = (Float) p1;
                PackedPoint size = (PackedPoint) p2;
                // The thumb color fills up to half the stroke width, then fades to the track color
                // at stroke half plus edge. For example, strokeWidth 8 and edgeWidth 2 give
                // halfStroke 4, length 6 and stops 0, 0.667 and 1.
                float halfStroke = strokeWidth / 2.0f;
                float length = edgeWidth + halfStroke;
                long thumbColor = slideHandles.thumbColor;
                colors[0] = PackedColor.box(thumbColor);
                colors[1] = PackedColor.box(thumbColor);
                long trackColor = slideHandles.getTrackColor();
                colors[2] = PackedColor.box(trackColor);
                List colorList = CollectionUtils.listOfArray(colors);
                List stopList = CollectionUtils.listOfArray(new Float[]{0.0f, halfStroke / length, 1.0f});
                // The packed size is passed whole, together with the length over which the
                // gradient runs.
                result = GradientFactory.verticalGradient(size.packed, length, colorList, stopList);
                break;
            }
            case 9: {
                Predicate predicate = (Predicate) captured;
                Throwable throwable = (Throwable) p0;
                Callback callback = (Callback) p2;
                // Only the throwable is used. The predicate's return value is discarded and Unit
                // is returned.
                predicate.invoke(throwable);
                result = unit;
                break;
            }
            case 8: {
                Channel channel = (Channel) captured;
                HasCoroutineContext scope = (HasCoroutineContext) p0;
                // Returns a new lambda that captures the third argument, the channel and the scope
                // with case 5, instead of Unit. The second argument is not used.
                return new ContentLambda23(p2, channel, scope, (byte) 5);
            }
            case 7: {
                BubbleState bubbleState = (BubbleState) captured;
                MeasureScope measureScope = (MeasureScope) p0;
                PositionProvider positionProvider = (PositionProvider) p1;
                Constraints constraints = (Constraints) p2;
                long constraintsValue = constraints.value;
                float arrowWidth = bubbleState.arrowWidth;
                // Arrow sizes in dp are scaled by density and rounded. For example, an arrowWidth
                // of 8 at density 2.5 gives 20 px.
                int arrowWidthPx = MathKt.roundToInt(measureScope.getDensity() * arrowWidth);
                float arrowHeight = bubbleState.arrowHeight;
                int arrowHeightPx = MathKt.roundToInt(measureScope.getDensity() * arrowHeight);
                boolean leftSide = bubbleState.isLeftSide();
                boolean topSide = bubbleState.isTopSide();
                AnchorPosition anchorPosition;
                int horizontal;
                // A horizontal inset is needed when the bubble is on the left or anchored at one
                // of the three right positions.
                if (!bubbleState.isLeftSide() && (anchorPosition = bubbleState.anchor) != AnchorPosition.RightTop && anchorPosition != AnchorPosition.RightBottom && anchorPosition != AnchorPosition.RightCenter) {
                    horizontal = 0;
                } else {
                    horizontal = 1;
                }
                // A vertical inset is needed only for top or bottom bubbles.
                if (!bubbleState.isBottomSide() && !bubbleState.isTopSide()) {
                    flag = false;
                }
                int horizontalInset;
                if (horizontal != 0) {
                    horizontalInset = arrowWidthPx;
                } else {
                    horizontalInset = 0;
                }
                int verticalInset;
                if (flag) {
                    verticalInset = arrowHeightPx;
                } else {
                    verticalInset = 0;
                }
                // The child is measured with the constraints shrunk by the insets. The bubble then
                // grows back by the insets, clamped to the incoming constraints. A 100 x 40 child
                // with insets of 20 and 0 gives 120 x 40 unless the maximum width is smaller.
                Placeable placeable = positionProvider.sampleAt(ConstraintsFactory.offset(-horizontalInset, -verticalInset, constraintsValue));
                int width = ConstraintsFactory.constrainWidth(placeable.width + horizontalInset, constraintsValue);
                int height = ConstraintsFactory.constrainHeight(placeable.height + verticalInset, constraintsValue);
                AnchorPosition anchor = bubbleState.anchor;
                ArrowShape arrowShape = bubbleState.arrowShape;
                // The arrow is capped at the bubble size, so a tiny bubble never gets an arrow
                // larger than itself.
                float arrowSizeX = arrowWidthPx > width ? width : arrowWidthPx;
                float arrowSizeY = arrowHeightPx > height ? height : arrowHeightPx;
                float density = measureScope.getDensity();
                float arrowSize = arrowSizeX;
                // The computed rectangle is stored as the state's content rect, and the outline
                // path is rebuilt into the state's outline from the anchor, shape, rectangle and
                // arrow sizes.
                BubbleRect rect = ViewUtils.computeSnapRect(bubbleState, arrowSize, arrowSizeY, density, width, height);
                bubbleState.contentRect = rect;
                float left = rect.left;
                float right = rect.right;
                CircleSolver.copyInto(CircleFactory.create(anchor, arrowShape, left, rect.top, right, rect.bottom, arrowSize, arrowSizeY), bubbleState.outline);
                // The child is shifted only when the arrow sits on the left or top. Right and
                // bottom arrows leave the child at the origin.
                int offsetX = !leftSide ? 0 : arrowWidthPx;
                int offsetY = !topSide ? 0 : arrowHeightPx;
                FixedSizeLayout fixedSizeLayout = new FixedSizeLayout(placeable, offsetX, offsetY, (byte) 0);
                return measureScope.queryDefault(width, height, Alignment2.none, fixedSizeLayout);
            }
            case 6: {
                StrokeHolder strokeHolder = (StrokeHolder) captured;
                SliderState4 sliderState = (SliderState4) p0;
                float width = (Float) p1;
                // The stroke width is set on the paint first and the view is redrawn after, so the
                // redraw uses the new width.
                strokeHolder.strokePaint().setStrokeWidth(width);
                strokeHolder.view.redraw();
                result = unit;
                break;
            }
            case 5: {
                MaxHeightState maxHeightState = (MaxHeightState) captured;
                MeasureScope measureScope = (MeasureScope) p0;
                PositionProvider positionProvider = (PositionProvider) p1;
                Constraints constraints = (Constraints) p2;
                float maxHeight = ((DpValue) maxHeightState.maxHeight.getValue()).value;
                // The stored maximum height is in dp and is rounded to whole pixels for the
                // constraints.
                int maxHeightPx = measureScope.roundToPx(maxHeight);
                // A zero height leaves the maximum unbounded.
                Placeable placeable = positionProvider.sampleAt(ConstraintsFactory.constrain(constraints.value,
                        ConstraintsFactory.create(0, Integer.MAX_VALUE, 0, DpValue.equal(maxHeight, 0.0f) ? Integer.MAX_VALUE : maxHeightPx)));
                // The layout takes the child's measured size exactly, with the child placed by the
                // placement block.
                int width = placeable.width;
                int height = placeable.height;
                PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 5);
                return measureScope.queryDefault(width, height, Alignment2.none, placementBlock);
            }
            case 4: {
                DimensionValue dimensionValue = (LayerDimensionValue) captured;
                SliderState4 sliderState = (SliderState4) p0;
                float value = (Float) p1;
                ImageLayer2 layer = dimensionValue.layer;
                int rounded = MathKt.roundToInt(value);
                SnapshotDrawable snapshot = layer.snapshot;
                // The layer is invalidated only when the rounded value changes. Values 2.6 and 3.4
                // both round to 3, so the second of them does nothing.
                if (snapshot.value != rounded) {
                    snapshot.value = rounded;
                    layer.invalidateLayer();
                }
                result = unit;
                break;
            }
            case 3: {
                int changedBit = 4;
                ImageGeneratorViewModel imageGeneratorViewModel = (ImageGeneratorViewModel) captured;
                int index = (Integer) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !((ComposerImpl) composer).changed(index) ? 2 : changedBit;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Only the item at index 1 gets the colored rounded background. Every other
                    // index uses the plain modifier.
                    Modifier selectedModifier = index == 1 ? BackgroundModifier.background(modifier, ColorKt.Color(4294638330L), HashUtils.shape) : modifier;
                    Modifier boxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f).then(selectedModifier);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap persistentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    composerImpl.initNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(applier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentCompositionLocalMap);
                    Integer hashValue = hashCode;
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rememberedModifier);
                    // The item is emitted inside the box node with index change bits shifted into
                    // its second-parameter slot. endNode must follow to close the node.
                    GeneratorItems.item(imageGeneratorViewModel, index, composerImpl, changedFlags << 3 & 0x70 | 8);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 2: {
                Renderer renderer = (Renderer) captured;
                int width = (Integer) p0;
                int height = (Integer) p1;
                Bitmap.Config config = (Bitmap.Config) p2;
                Paintable image = renderer.state.image;
                // A bitmap is created only when a current image exists and the requested size
                // equals its size. No image or a different size returns null.
                result = image != null && width == image.getWidth() && height == image.getHeight()
                        ? Bitmap.createBitmap(width, height, config) : nullResult;
                break;
            }
            case 1: {
                int changedBit = 4;
                HairGenerator hairGenerator = (HairGenerator) captured;
                int index = (Integer) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !((ComposerImpl) composer).changed(index) ? 2 : changedBit;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18 ? true : falseFlag;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    Modifier selectedModifier = index == 1 ? BackgroundModifier.background(modifier, ColorKt.Color(4294638330L), HashUtils.shape) : modifier;
                    // The factory lambda is rebuilt when the hairGenerator instance differs from
                    // the last composition or the slot is still empty. Otherwise the remembered
                    // one is reused.
                    boolean changed = composerImpl.changedInstance(hairGenerator);
                    Object factory = composerImpl.rememberedValue();
                    if (changed || factory == Composer.Companion.getEmpty()) {
                        factory = new DelegatingFunction2(hairGenerator, (byte) 14);
                        composerImpl.updateRememberedValue(factory);
                    }
                    // Passes the factory with a clipped full-width modifier, where index 1 adds
                    // the background.
                    ComposeUtils3.update((Function1) factory, ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f).then(selectedModifier)), null, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 0: {
                VipState vipState = (VipState) captured;
                BoxScope boxScope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Bits of the changed mask decide whether this group may be skipped.
                boolean shouldRun = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The badge icon is drawn only while showVipBadge is set, at size 12 and
                    // offset by 10 and -6. Otherwise an empty group with another key is emitted.
                    if (vipState.showVipBadge) {
                        composerImpl.startReplaceableGroup(-1744068098);
                        CacheStateIcons.drawTaggedBox(PaintFactory.painterResource(R.drawable.imagefix_right_top_vip, composerImpl, 0), null,
                                LayoutUtils.withOffset(SizeModifiers.size(modifier, 12.0f), 10.0f, -6.0f), null, null, 0.0f, null, composerImpl,
                                Painter.$stable | 0x1B0, 120);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-1743665439);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = unit;
                break;
            }
        }
        // Reached by every case that breaks. Cases 5, 7 and 8, and case 26 when its label type
        // matches no branch, return earlier.
        return result;
    }
}
