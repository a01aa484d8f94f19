/*
 * Packs many two-argument callbacks into one Function2: kind picks the branch in invoke, and
 * first, second and third hold captured values that each branch casts back to their real types.
 * Most branches are composable restart bodies that receive a Composer and an Integer and call one
 * composable with the captured values plus a flags value run through updateChangedFlags. The
 * others handle drag deltas or launch coroutines. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.tooling.PreviewActivity;

import com.ralbenex.commont.remoteBanner.RemoteBannerView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda5 implements Function2 {
    /**
     * Selects the branch in invoke, and must agree with the slots in which the constructor stored
     * first, second and third.
     */
    public final byte kind;
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Fixed to kind 20, whose branch reads the Modifier from second and the string from first; the
     * int argument is ignored.
     */
    public SwitchLambda5(Modifier modifier2, String string, Function1 function1, int n) {
        this.kind = (byte)20;
        this.second =  modifier2;
        this.first =  string;
        this.third =  function1;
    }

    /**
     * General form: stores the values in argument order.
     */
    public SwitchLambda5(Object object, Object object2, Object object3, byte by) {
        this.kind = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Stores the if6 value in third, where branches 0, 15, 24 and 26 cast it from. The int
     * argument is not stored.
     */
    public SwitchLambda5(Object object, Function0 function0, Object object2, int n, byte by) {
        this.kind = by;
        this.first = object;
        this.third =  function0;
        this.second =  object2;
    }

    /**
     * Stores the values the same way as the byte-only form; the int argument is ignored.
     */
    public SwitchLambda5(Object object, Object object2, Object object3, int n, byte by) {
        this.kind = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each branch casts first, second and third to the types its constructor call stored; a
        // mismatch throws ClassCastException when invoke runs, not at construction.
        switch (this.kind) {
            case 0: {
                String string = (String)this.first;
                TextStyleStates textStyleStates = (TextStyleStates)this.second;
                Function0 function0 = (Function0)this.third;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // shouldExecute receives whether the low two flag bits differ from 2, together
                // with bit 0; when it declines, skipToGroupEnd keeps the output composed before.
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    // Reads the weight, slant and synthesis states during composition, so a change
                    // to any of them recomposes this text.
                    TextComposables.styledText(string, (TextWeight)textStyleStates.weightState.getValue(), ((TextSlant)textStyleStates.styleState.getValue()).value, ((TextSynthesis)textStyleStates.synthesisState.getValue()).value, function0, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope4 = (CoroutineScope)this.first;
                ViewContextHolder viewContextHolder = (ViewContextHolder)this.second;
                Function1 function1 = (Function1)this.third;
                // Here the arguments are an int and a callback instead of a Composer and flags;
                // the callback is wrapped together with the captured function1 before launchEffect
                // receives it.
                int n = (Integer)object;
                Function1 function12 = (Function1)object2;
                // The callback must be non-null; getClass throws otherwise.
                function12.getClass();
                ComposeEffects.launchEffect(n, false, coroutineScope4, viewContextHolder, viewContextHolder.getContext(), new DispatchingLambda(function1, function12, (byte)8));
                return Unit.INSTANCE;
            }
            case 2: {
                FloatHolder floatHolder = (FloatHolder)this.first;
                HueSliderNode hueSliderNode = (HueSliderNode)this.second;
                FloatHolder floatHolder2 = (FloatHolder)this.third;
                DragEvent dragEvent = (DragEvent)object;
                float f = (Float)object2;
                // Consumes the drag so other handlers do not act on it as well.
                dragEvent.consume();
                // Clamps the provided hue into 0..360 before computing the drag target. Example:
                // 370 becomes 360 and -5 becomes 0.
                floatHolder.value = EditorUtils.coerceInFloat(((Number)hueSliderNode.hueProvider.invoke()).floatValue(), 0.0f, 360.0f);
                floatHolder2.value = f;
                // enabledProvider is called for its effect; its result is not used.
                hueSliderNode.enabledProvider.invoke();
                // dragTo receives the clamped hue and the drag amount stored just above.
                hueSliderNode.dragTo(floatHolder.value, floatHolder2.value);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier2 = (Modifier)this.first;
                AngleRangeSlider angleRangeSlider = (AngleRangeSlider)this.second;
                Function3 triFunction = (Function3)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                CoroutineUtilsKt.WatermarkHueContent(modifier2, angleRangeSlider, triFunction, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier2 = (Modifier)this.first;
                ComposableLambda composableLambda3 = (ComposableLambda)this.second;
                IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = (IntrinsicMeasurePolicy2)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                DragGestures.ScrollableContent(modifier2, composableLambda3, intrinsicMeasurePolicy2, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier2 = (Modifier)this.first;
                BasePuzzleShape basePuzzleShape = (BasePuzzleShape)this.second;
                ShapeContent2 shapeContent2 = (ShapeContent2)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ComposeUiHelpers.RotatedImage(modifier2, basePuzzleShape, shapeContent2, composer, RecomposeScopeImplKt.updateChangedFlags(577));
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope coroutineScope4 = (CoroutineScope)this.first;
                ProcessorTask processorTask = (ProcessorTask)this.second;
                ItemPair itemPair = (ItemPair)this.third;
                float f = (Float)object;
                ((Float)object2).getClass();
                // Only the first float feeds ThresholdScroller; the second is null-checked and
                // then dropped.
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThresholdScroller(f, processorTask, itemPair, null));
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier2 = (Modifier)this.first;
                StyleParameterState styleParameterState = (StyleParameterState)this.second;
                Function1 function1 = (Function1)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                OneKeyBeautifyKt.FilterRow(modifier2, styleParameterState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                String string = (String)this.first;
                String string2 = (String)this.second;
                Object[] objectArray = (Object[])this.third;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                int n2 = PreviewActivity.c;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // Uses the same skip test as kind 0.
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    // Passes a fresh copy of the captured array, so the callee cannot change the
                    // values kept for the next recomposition.
                    ComposeTextHelper.renderText(string, string2, composerImpl, Arrays.copyOf(objectArray, objectArray.length));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                AlbumActionProvider albumActionProvider = (AlbumActionProvider)this.first;
                AlbumSelectionState albumSelectionState = (AlbumSelectionState)this.second;
                AlbumSelectionOptions albumSelectionOptions = (AlbumSelectionOptions)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // The composable here is a method on the captured provider, not a static helper.
                albumActionProvider.renderSelectorRow(albumSelectionState, albumSelectionOptions, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            // case 12 (the puzzle board's restart) is ShapeListPanel.render's restart lambda
            // case 13 (the puzzle's ratio choice) stands in PuzzleRatioSelect.java
            case 14: {
                AdRef adRef = (AdRef)this.first;
                BoxedInt boxedInt = (BoxedInt)this.second;
                RemoteBannerView remoteBannerView = (RemoteBannerView)this.third;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                int n2 = RemoteBannerView.DEFAULT_STYLE;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // Uses the same skip test as kind 0.
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Modifier modifier2 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    String string = (String)adRef.value;
                    mul coroutineDispatcher = pn4.b;
                    // Fills the full width and shows the banner with a duration of boxedInt.value
                    // taken as seconds.
                    BannerRenderer.show(modifier2, string, CommonUtils2.durationOfUnit(boxedInt.value, TimeUnit2.SECONDS), remoteBannerView, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                DialogModel dialogModel = (DialogModel)this.first;
                Function0 function0 = (Function0)this.third;
                Function0 function02 = (Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ComposeWidgets2.selectableRow(dialogModel, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier2 = (Modifier)this.first;
                CurveTimingSeries curveTimingSeries = (CurveTimingSeries)this.second;
                Function3 triFunction = (Function3)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                UiHelpers.saturationWatermark(modifier2, curveTimingSeries, triFunction, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier modifier2 = (Modifier)this.first;
                ClipSpec clipSpec = (ClipSpec)this.second;
                Function1 function1 = (Function1)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ClipModifiers.clip(modifier2, clipSpec, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                FloatHolder floatHolder = (FloatHolder)this.first;
                Repository rangeSlider2 = (Repository)this.second;
                DragTracker dragTracker = (DragTracker)this.third;
                float f = (Float)object;
                ((Float)object2).getClass();
                // Turns the pointer position into a delta from the stored value and clamps it. The
                // delta then goes through the repository query as an offset, and the clamped
                // result is added back. Example: a stored value of 10 and a pointer at 15 give a
                // delta of 5 before clamping.
                float f4 = rangeSlider2.clampDelta(f - floatHolder.value);
                long l = rangeSlider2.toOffset(f4);
                f4 = rangeSlider2.clampDelta(rangeSlider2.fromOffset(dragTracker.repository.query(dragTracker.repository.state, l, 1)));
                floatHolder.value += f4;
                return Unit.INSTANCE;
            }
            case 19: {
                Modifier modifier2 = (Modifier)this.first;
                SectionState sectionState = (SectionState)this.second;
                Function1 function1 = (Function1)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ComposeSections.renderSection(modifier2, sectionState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 20: {
                Modifier modifier2 = (Modifier)this.second;
                String string = (String)this.first;
                Function1 function1 = (Function1)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ComposeSections.renderLabel(modifier2, string, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Modifier modifier2 = (Modifier)this.first;
                BackgroundItemHandler backgroundItemHandler = (BackgroundItemHandler)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // second is passed on without a cast.
                BackgroundComposables.renderBackgroundItem(modifier2, this.second, backgroundItemHandler, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 22: {
                AlbumSelectionState albumSelectionState = (AlbumSelectionState)this.first;
                List list = (List)this.second;
                Function1 function1 = (Function1)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                PuzzleComposeKt.LayerPanel(albumSelectionState, list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                PopupState popupState = (PopupState)this.first;
                List list = (List)this.second;
                Function1 function1 = (Function1)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                PuzzleComposeKt.ListPopup(popupState, list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                LogoItem logoItem = (LogoItem)this.first;
                Function0 function0 = (Function0)this.third;
                Function0 function02 = (Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                PuzzleComposablesKt.drawImageOverlay(logoItem, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 25: {
                Modifier modifier2 = (Modifier)this.first;
                PuzzleViewModel puzzleViewModel = (PuzzleViewModel)this.second;
                Insets2 insets2 = (Insets2)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ToolComposables.renderPuzzleTool(modifier2, puzzleViewModel, insets2, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                return Unit.INSTANCE;
            }
            case 26: {
                Modifier modifier2 = (Modifier)this.first;
                TypeHolder typeHolder = (TypeHolder)this.second;
                Function0 function0 = (Function0)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                TypeComposables.renderTypeItem(modifier2, typeHolder, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                BufferQueue bufferQueue = (BufferQueue)this.first;
                AlbumSelectionState albumSelectionState = (AlbumSelectionState)this.second;
                CoroutineScope coroutineScope4 = (CoroutineScope)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                bufferQueue.drawRow(albumSelectionState, coroutineScope4, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                OffsetState offsetState = (OffsetState)this.first;
                ScreenStateSource screenStateSource = (ScreenStateSource)this.second;
                OffsetState offsetState2 = (OffsetState)this.third;
                DragEvent dragEvent = (DragEvent)object;
                DistanceUtil distanceUtil = (DistanceUtil)object2;
                // Accumulates this drag's packed delta in offsetState, then sets the cursor to
                // that total added to offsetState2's offset.
                offsetState.offset = DistanceUtil.addPacked(offsetState.offset, distanceUtil.packed);
                long l = offsetState2.offset;
                l = DistanceUtil.addPacked(l, offsetState.offset);
                screenStateSource.setValue(SlotKind.Cursor, l);
                // Only when the screen state is ready is the drag consumed and the listener, if
                // set, sent event 9.
                if (screenStateSource.isReady(screenStateSource.currentState())) {
                    dragEvent.consume();
                    ScreenCallback screenCallback = screenStateSource.listener;
                    if (screenCallback != null) {
                        ((ScreenListener)screenCallback).onEvent(9);
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached by every kind without its own case, such as 4 and 5. It assumes a
            // SlotRenderer, SlotState and Function3 layout; other captured types fail the casts
            // with ClassCastException.
            default: {
                SlotRenderer slotRenderer = (SlotRenderer)this.first;
                SlotState slotState = (SlotState)this.second;
                Function3 triFunction = (Function3)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                slotRenderer.render(slotState, triFunction, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
