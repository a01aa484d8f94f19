/*
 * Bundles many small one-argument callbacks into one class: a byte kind, set at construction,
 * picks which branch of invoke runs, and three Object slots hold the values that branch casts back
 * to its own types. Each call to invoke reads the slots, casts its argument and acts. Most kinds
 * return Unit; the shader kind returns a compiled program or null, the observer and list kinds
 * return a disposable, and the drag branch returns a traversal action. The slot objects must match
 * what the chosen branch expects, or the casts throw ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Canvas;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.photoeraser.PhotoEraserActivity;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.PlatformTypefaces;
import kotlinx.coroutines.CoroutineScope;

/**
 * Callers build one instance per use and hand it where a Function1 is wanted. The kind and slots
 * never change after construction, so an instance always runs the same branch.
 */
public final class SwitchFunction3 implements Function1 {
    /**
     * Selects the branch in invoke. Values not matched by a case fall to the default branch, which
     * treats the slots as a drag-and-drop start.
     */
    public final byte kind;
    /**
     * Untyped slot whose meaning depends on kind; each branch casts it to the type it needs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 24 and stores the last scroll value, the clamper and the velocity holder in slot
     * order; the marker argument is not stored.
     */
    public SwitchFunction3(FloatHolder floatHolder, FloatClamper floatClamper, FloatHolder floatHolder2, ConstructorMarker marker) {
        this.kind = (byte) 24;
        this.first = floatHolder;
        this.second = floatClamper;
        this.third = floatHolder2;
    }

    /**
     * Dispatches on kind. The slots are copied into locals first so each branch only casts them.
     */
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                AiArtistFragment artistFragment = (AiArtistFragment) first;
                Context artistContext = (Context) second;
                ImageArgs imageArgs = (ImageArgs) third;
                // Unboxes the argument, so a null Boolean throws; the image flow continues only on
                // true.
                if ((Boolean) arg) {
                    artistFragment.proceedWithImage(artistContext, imageArgs);
                }
                return unit;
            case 1:
                AiArtistFragment aiArtistFragment = (AiArtistFragment) first;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                Context context = (Context) second;
                Function1 function1 = (Function1) arg;
                // getClass() throws NullPointerException on a null argument, acting as a non-null
                // check before the block is used.
                function1.getClass();
                ActivityHolder2 activityHolder = BaseActivity.holder;
                // Ignores taps that come too quickly after the previous one, so repeated taps
                // start no second job or loading indicator.
                if (!BaseActivity.isQuickTap()) {
                    aiArtistFragment.showLoading();
                    // The completion handler runs whether the job finishes, fails or is cancelled,
                    // so the fragment can clear the loading state shown just above.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchCoroutineBlock(function1, aiArtistFragment, context, null, (byte) 1)).invokeOnCompletion(new SwitchCompletionHandler(aiArtistFragment, (byte) 0));
                }
                return unit;
            case 2:
                TabResetter tabResetter = (TabResetter) first;
                CoroutineScope pageScope = (CoroutineScope) second;
                PageState pageState = (PageState) third;
                int pageIndex = (Integer) arg;
                // Page 0 resets the tabs before the page change is launched, so the reset happens
                // first within this call.
                if (pageIndex == 0) {
                    tabResetter.reset();
                }
                BuildersKt.launch(pageScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchPageBlock(pageState, pageIndex, null, (byte) 0));
                return unit;
            case 3:
                AnimatedValue2 animatedValue2 = (AnimatedValue2) first;
                Function1 function12 = (Function1) second;
                Function1 function13 = (Function1) third;
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) arg;
                lazyItemsBuilder.getClass();
                // Reads the list once per call; size and the index and content lambdas all use
                // this same list, so the item count stays consistent with the content.
                List list = (List) animatedValue2.getValue();
                int size = list.size();
                IndexLambda indexLambda = new IndexLambda(list, (byte) 0);
                ItemContentLambda itemContent = new ItemContentLambda(list, function12, function13, (byte) 0);
                lazyItemsBuilder.items(size, null, indexLambda, ComposableLambdaKt.composableLambdaInstance(-1117249557, true, itemContent));
                return unit;
            case 4:
                ChoiceDialog choiceDialog = (ChoiceDialog) first;
                CoroutineScope coroutineScope4 = (CoroutineScope) second;
                ChoiceDialogState dialogState = (ChoiceDialogState) third;
                // Unboxing to intValue throws on null, so callers must pass a real index.
                Integer selected = (Integer) arg;
                int intValue = selected;
                ActivityHolder2 activityHolder2 = BaseActivity.holder;
                if (!BaseActivity.isQuickTap()) {
                    // A negative index is passed through as the dialog result unchanged, then the
                    // dialog closes.
                    if (intValue < 0) {
                        choiceDialog.setResult(selected);
                        choiceDialog.dismiss();
                    } else {
                        ArrayList arrayList = dialogState.items;
                        ChoiceItem choiceItem = null;
                        if (arrayList != null) {
                            // getOrNull returns null for an index past the end, so for three items
                            // an index of 5 gives null and the dialog closes with result -1.
                            choiceItem = (ChoiceItem) CollectionsKt.getOrNull(arrayList, intValue);
                        }
                        if (choiceItem == null) {
                            choiceDialog.setResult(-1);
                            choiceDialog.dismiss();
                        } else {
                            // Only a valid item reaches the coroutine, which gets the dialog, its
                            // state and the chosen item.
                            BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchCoroutineBlock(choiceDialog, dialogState, choiceItem, null, (byte) 8));
                        }
                    }
                }
                return unit;
            case 5:
                EmbeddedViewHolder viewHolder = (EmbeddedViewHost) first;
                ComposeScope composeScope = (ComposeScope) second;
                View view = (EmbeddedViewHost) third;
                CanvasOperations canvasOperations = ((DrawSurface) arg).getDrawContext().getCanvas();
                // 8 is View.GONE; a gone view is not drawn, while visible and invisible views are.
                if (viewHolder.view.getVisibility() != 8) {
                    // isDrawing is true only while this draw runs and is reset after it, even when
                    // the owner is not the expected view type and nothing is drawn.
                    viewHolder.isDrawing = true;
                    ComposeOwner composeOwner = composeScope.owner;
                    ComposeView2 composeView2 = composeOwner instanceof ComposeView2 ? (ComposeView2) composeOwner : null;
                    if (composeView2 != null) {
                        // Draws through the platform Canvas behind the Compose canvas.
                        Canvas canvas = CanvasHelper.nativeCanvas(canvasOperations);
                        composeView2.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }
                    viewHolder.isDrawing = false;
                }
                return unit;
            case 6:
                BeautifyCoroutine beautifyCoroutine = (BeautifyCoroutine) first;
                EffectCounterHolder effectCounterHolder = (EffectCounterHolder) second;
                Placeable placeable = (Placeable) third;
                PlacementHelper placementHelper = (PlacementHelper) arg;
                // Without coordinates the placeable is not placed in this pass.
                if (placementHelper.getCoordinates() != null) {
                    // The stored position goes through the transform, then the rounded local
                    // offset between the two coordinate systems is added to give the final
                    // placement.
                    long offset = ((PositionValue) beautifyCoroutine.positionTransform.invoke(new PositionValue(effectCounterHolder.getPosition()))).packed;
                    Point2 coordinates = beautifyCoroutine.coordinatesLookup.find(placementHelper);
                    Point2 parentCoordinates = placementHelper.getCoordinates();
                    parentCoordinates.getClass();
                    PlacementHelper.placeWithOffset(placementHelper, placeable, PositionValue.plus(offset, OffsetMath.round(coordinates.localPositionOf(parentCoordinates, 0L))));
                }
                return unit;
            case 8:
                Placeable placeable2 = (Placeable) first;
                DensityConverter densityConverter = (ImageLoader) second;
                Placeable placeable3 = (Placeable) third;
                PlacementHelper placementHelper2 = (PlacementHelper) arg;
                int firstWidth = placeable2.width;
                float compactInset = 6.0f;
                boolean wide = true;
                // roundToPx turns 6 into pixels for the current density; at density 2 that is 12
                // px, so a first placeable 20 px wide counts as wide.
                if (firstWidth <= densityConverter.roundToPx(6.0f)) {
                    wide = false;
                }
                // Larger insets once the first placeable is wider than 6 units
                float horizontalInset = wide ? 12.0f : 6.0f;
                float verticalInset = wide ? 14.0f : compactInset;
                // The third placeable sits at the origin; the first placeable is then placed
                // relative to it.
                PlacementHelper.place(placementHelper2, placeable3, 0, 0);
                // x is the smaller of the inset-based position and the anchor line minus the first
                // width. With a third width of 100 px and an inset of 24 px at density 2, the
                // inset position is 76. If lineValue returns the infinity passed in, the int cast
                // gives Integer.MAX_VALUE and min picks 76.
                int min = Math.min(placeable3.width - densityConverter.roundToPx(horizontalInset), (int) placementHelper2.lineValue(AnchorLine.secondary, Float.POSITIVE_INFINITY) - placeable2.width);
                int negativeHeight = -placeable2.height;
                // y is the larger of the inset minus the first height and the primary line; with a
                // 28 px inset and a 20 px height that is 8. If lineValue returns negative
                // infinity, the cast gives Integer.MIN_VALUE and max picks 8.
                PlacementHelper.place(placementHelper2, placeable2, min, Math.max(densityConverter.roundToPx(verticalInset) + negativeHeight, (int) placementHelper2.lineValue(AnchorLine.primary, Float.NEGATIVE_INFINITY)));
                return unit;
            case 9:
                String bundleKey = (String) first;
                String bundleValue = (String) second;
                Function1 function14 = (Function1) third;
                BaseBundle bundle = (Bundle) arg;
                bundle.getClass();
                // The key and value are written before the optional callback, so the callback sees
                // the entry and may overwrite it.
                bundle.putString(bundleKey, bundleValue);
                if (function14 != null) {
                    function14.invoke(bundle);
                }
                return unit;
            case 10:
                Function1 function15 = (Function1) first;
                MutableState mutableState = (MutableState) second;
                MutableState mutableState2 = (MutableState) third;
                TextFieldValue2 textFieldValue2 = (TextFieldValue2) arg;
                // Stores the full value, including the selection, before comparing text, so
                // selection-only changes still update the field state.
                mutableState.setValue(textFieldValue2);
                // Compares the previous text state with the new text; when only the cursor moves
                // over "ab", the texts match and the callback is skipped.
                boolean sameText = Intrinsics.areEqual((String) mutableState2.getValue(), textFieldValue2.content.text);
                ArtistBackPressHandler artistBackPressHandler = textFieldValue2.content;
                mutableState2.setValue(artistBackPressHandler.text);
                if (!sameText) {
                    // The text callback fires only for real text changes, after both states hold
                    // the new value.
                    function15.invoke(artistBackPressHandler.text);
                }
                return unit;
            case 11:
                String actionLabel = (String) first;
                CoroutineScope actionScope = (CoroutineScope) second;
                ClickTarget clickTarget = (ClickTarget) third;
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) arg;
                SwitchAction clickAction = new SwitchAction(actionScope, clickTarget, (byte) 4);
                PropertyRef[] properties = SemanticsDelegates.properties;
                // Registers the click semantics action with the given label; the wrapped action
                // holds the scope and target for when it is triggered.
                semanticsReceiver.set(SemanticsActionKeys.clickAction, new LabeledAction(actionLabel, clickAction));
                return unit;
            case 12:
                LinkedHashMap linkedHashMap = (LinkedHashMap) first;
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) second;
                TexturePoolApi texturePool = (TexturePool) third;
                String shaderName = (String) arg;
                shaderName.getClass();
                // The first map caches compiled programs by name; a hit returns at once without
                // reading or rewriting the source.
                Object cached = linkedHashMap.get(shaderName);
                if (cached == null) {
                    // The second map supplies the uncompiled program for the name.
                    ShaderProgram shaderProgram = (ShaderProgram) MapUtils.getValue(shaderName, linkedHashMap2);
                    Map defaults = ShaderUniformDefaults.defaults;
                    if (shaderName.equals("delspot")) {
                        // Sample both textures with a vertically flipped coordinate
                        shaderProgram = ShaderProgram.copy(shaderProgram, StringsHelper.replace(StringsHelper.replace(shaderProgram.fragmentSource, "texture2D(tex_in,p_flip)", "texture2D(tex_in,vec2(p_flip.x,1.-p_flip.y))", false), "texture2D(tex_out,p_flip)", "texture2D(tex_out,vec2(p_flip.x,1.-p_flip.y))", false), null, 5);
                    } else if (StringsHelper.startsWith(shaderName, "core/", false)) {
                        String source = shaderProgram.fragmentSource;
                        String source2 = shaderProgram.fragmentSource;
                        if (!StringUtils.contains(source, "C=shader_main_s_color_shader_red(st,C);", false)) {
                            ErrorHelper.report("Missing red stage: ".concat(shaderName));
                            // Returning null caches nothing, so a later call with the same name
                            // checks the source again.
                            return null;
                        }
                        if (!StringUtils.contains(source2, "C=shader_main_s_color_custom_shader_whitten(st,C);", false)) {
                            ErrorHelper.report("Missing whitening stage: ".concat(shaderName));
                            return null;
                        }
                        if (StringsHelper.startsWith(shaderName, "core/hazy:", false) || StringsHelper.startsWith(shaderName, "core/heavy:", false)) {
                            // The smoothing expression must occur exactly once
                            if (StringUtils.indexOf(source2, "vec4(src*a+msk*(1.0-a),1.0)", 0, false, 6) < 0 || StringUtils.indexOf(source2, "vec4(src*a+msk*(1.0-a),1.0)", 0, false, 6) != StringUtils.lastIndexOf(source2, "vec4(src*a+msk*(1.0-a),1.0)", 0, 6)) {
                                ErrorHelper.report("Missing or ambiguous smoothing alpha expression: ".concat(shaderName));
                                return null;
                            }
                            // Keeps the colour blend but takes the output alpha from C instead of
                            // a fixed 1.0.
                            shaderProgram = ShaderProgram.copy(shaderProgram, StringsHelper.replace(source2, "vec4(src*a+msk*(1.0-a),1.0)", "vec4(src*a+msk*(1.0-a),C.a)", false), null, 5);
                        }
                        // Clamp the colour after the red and whitening stages
                        shaderProgram = ShaderProgram.copy(shaderProgram, StringsHelper.replace(StringsHelper.replace(shaderProgram.fragmentSource, "C=shader_main_s_color_shader_red(st,C);", "C=shader_main_s_color_shader_red(st,C); C.rgb=clamp(C.rgb,0.0,1.0);", false), "C=shader_main_s_color_custom_shader_whitten(st,C);", "C=shader_main_s_color_custom_shader_whitten(st,C); C.rgb=clamp(C.rgb,0.0,1.0);", false), null, 5);
                    }
                    shaderProgram.getClass();
                    // Compiles the program with uniforms built from the shared defaults plus the
                    // program's own uniforms, then stores the result so later calls for this name
                    // reuse it.
                    cached = texturePool.compile(ShaderProgram.copy(shaderProgram, null, MapUtils.plus(ShaderUniformDefaults.defaults, shaderProgram.uniforms), 3));
                    linkedHashMap.put(shaderName, cached);
                }
                return (GlProgram) cached;
            case 13:
                ArrayList placeables = (ArrayList) first;
                BoxedInt containerWidth = (BoxedInt) second;
                BoxedInt contentWidth = (BoxedInt) third;
                PlacementHelper placementHelper3 = (PlacementHelper) arg;
                placementHelper3.getClass();
                // One child is centred: container 300 wide and child 80 gives x = 110. Zero
                // children place nothing.
                if (placeables.size() == 1) {
                    Placeable single = (Placeable) placeables.get(0);
                    PlacementHelper.place(placementHelper3, single, (containerWidth.value - single.width) / 2, 0);
                } else if (placeables.size() > 1) {
                    // The leftover width is split evenly between gaps. Container 300, content 240
                    // and three children give spacing 30, so the 80-wide children land at x 0, 110
                    // and 220. Integer division leaves any remainder at the right edge.
                    int spacing = (containerWidth.value - contentWidth.value) / (placeables.size() - 1);
                    int count = placeables.size();
                    int x = 0;
                    for (int index = 0; index < count; index++) {
                        Placeable child = (Placeable) placeables.get(index);
                        PlacementHelper.place(placementHelper3, child, x, 0);
                        x += child.width + spacing;
                    }
                }
                return unit;
            case 14:
                List snapshotStateList = (SnapshotStateList) first;
                Function1 function16 = (Function1) second;
                Function1 function17 = (Function1) third;
                LazyItemsBuilder lazyItemsBuilder2 = (LazyItemsBuilder) arg;
                lazyItemsBuilder2.getClass();
                // Keys and content types come from the state list itself, so items keep their
                // identity when the list reorders.
                KeySelector keySelector = new KeySelector((byte) 12);
                int itemCount = snapshotStateList.size();
                KeyLambda keyLambda = new KeyLambda(keySelector, snapshotStateList, (byte) 25);
                ContentTypeLambda contentType = new ContentTypeLambda(snapshotStateList, (byte) 8);
                SwitchRowContent rowContent = new SwitchRowContent(snapshotStateList, function16, function17, (byte) 0);
                lazyItemsBuilder2.items(itemCount, keyLambda, contentType, ComposableLambdaKt.composableLambdaInstance(-1117249557, true, rowContent));
                return unit;
            case 15:
                ClickConfig clickConfig = (ClickConfig) first;
                CoroutineScope coroutineScope44 = (CoroutineScope) second;
                AnimatedValueState2 animatedValueState2 = (AnimatedValueState2) third;
                long position = ((PackedPoint) arg).packed;
                // The click callback runs only when enabled, but the animation below is launched
                // either way.
                if (clickConfig.enabled) {
                    clickConfig.onClick.invoke(clickConfig.value);
                }
                BuildersKt.launch(coroutineScope44, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchAnimationBlock(animatedValueState2, null, (byte) 11));
                return unit;
            // case 16 (a body editor's panel state following the adaptive UI value) is ComposeBeautifyHost.ComposeContent
            case 17:
                View observedView2 = (View) first;
                CounterHolder counterHolder2 = (CounterHolder) second;
                BaseImageFixController baseImageFixFragment = (BaseImageFixController) third;
                ((Scope) arg).getClass();
                // Looks up the owner of adaptive UI values for the observed view.
                AdaptiveUiValuesOwner valuesOwner2 = PluginUiUtils.findOwner(observedView2);
                // As the body editors' panel state (kind 16, ComposeBeautifyHost.ComposeContent), with the fragment as the observer's target.
                if (valuesOwner2 == null) {
                    // With no owner there is nothing to observe, so the returned disposable does
                    // nothing on dispose.
                    return new SwitchNoOpDisposable((byte) 6);
                }
                SwitchObserver observer2 = new SwitchObserver(counterHolder2, baseImageFixFragment, (byte) 0);
                valuesOwner2.addObserver(observer2);
                // The returned disposable holds the owner and the observer, tying the observer's
                // removal to the disposable scope.
                return new SwitchDisposable(valuesOwner2, observer2, (byte) 9);
            case 18:
                Function3 function3 = (Function3) first;
                List slotList = (List) second;
                SlotState slotState = (SlotState) third;
                LayoutScope layoutScope = (LayoutScope) arg;
                layoutScope.getClass();
                // Forwards the layout scope with the slot list and state to the stored
                // three-argument content.
                function3.invoke(layoutScope, slotList, slotState);
                return unit;
            case 19:
                ScrollAnimationState scrollState = (ScrollAnimationState) first;
                PhaseListener phaseListener = (PhaseListener) second;
                ScrollNode scrollNode = (ScrollNode) third;
                float floatValue = (Float) arg;
                float sign;
                // The sign turns the animation's value into a scroll direction; backwards
                // scrolling negates it.
                if (scrollState.isForward) {
                    sign = 1.0f;
                } else {
                    sign = -1.0f;
                }
                float delta = sign * floatValue;
                ScrollLogic logic = scrollState.logic;
                // Converts the signed amount to an offset, reversing it if the scroll logic
                // requires, before it is dispatched to the target node.
                long scrollOffset = logic.reverseIfNeeded(logic.toOffset(delta));
                ScrollLogic targetLogic = scrollNode.logic;
                // The consumed offset is converted back and the sign reapplied, so it compares
                // with the requested amount in the same direction.
                float consumed = logic.toFloat(logic.reverseIfNeeded(targetLogic.dispatchScroll(targetLogic.scrollScope, scrollOffset, 1))) * sign;
                // If the target used less than requested, the animation stops. Asking for 10 and
                // consuming 4 cancels; consuming 10 does not.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    JobAndXmlHelpers.cancel(phaseListener, ComposeUtils.concat("Scroll animation cancelled because scroll was not consumed (", consumed, " < ", floatValue, ")"));
                }
                return unit;
            case 20:
                TextInputState textInputState = (TextInputState) first;
                TextFieldValue2 fieldValue = (TextFieldValue2) second;
                OffsetMapping offsetMapping = (OffsetMapping) third;
                DrawSurface drawSurface = (DrawSurface) arg;
                LayoutResult layoutResult = textInputState.getLayoutResult();
                if (layoutResult != null) {
                    CanvasOperations textCanvas = drawSurface.getDrawContext().getCanvas();
                    long selection = ((TextRange) textInputState.selectionRange.getValue()).packed;
                    long highlight = ((TextRange) textInputState.highlightRange.getValue()).packed;
                    ParagraphText paragraph = layoutResult.paragraph;
                    BrushPaint paint = textInputState.paint;
                    long selectionColor = textInputState.selectionColor;
                    // Only one range is painted per draw, in priority order: a non-empty
                    // selection, then a non-empty highlight, then the field value's own selection.
                    if (!TextRange.isCollapsed(selection)) {
                        paint.setColor(selectionColor);
                        // Offsets are mapped from original to transformed text, because the
                        // paragraph is laid out from transformed text.
                        int selStart = offsetMapping.originalToTransformed(TextRange.getMin(selection));
                        int selEnd = offsetMapping.originalToTransformed(TextRange.getMax(selection));
                        // Two offsets that map to the same transformed position would give an
                        // empty path, so nothing is drawn.
                        if (selStart != selEnd) {
                            textCanvas.drawPath(paragraph.getPathForRange(selStart, selEnd), paint);
                        }
                    } else if (!TextRange.isCollapsed(highlight)) {
                        long textColor = paragraph.input.style.getColor();
                        ColorValue colorValue = new ColorValue(textColor);
                        if (textColor == 16L) {
                            colorValue = null;
                        }
                        // Highlight in the text colour at a fifth of its alpha
                        paint.setColor(ColorValue.copy(colorValue != null ? colorValue.value : ColorValue.unspecified, ColorValue.alpha(colorValue != null ? colorValue.value : ColorValue.unspecified) * 0.2f, 0.0f, 0.0f, 0.0f, 14));
                        int hlStart = offsetMapping.originalToTransformed(TextRange.getMin(highlight));
                        int hlEnd = offsetMapping.originalToTransformed(TextRange.getMax(highlight));
                        if (hlStart != hlEnd) {
                            textCanvas.drawPath(paragraph.getPathForRange(hlStart, hlEnd), paint);
                        }
                    } else if (!TextRange.isCollapsed(fieldValue.selection)) {
                        paint.setColor(selectionColor);
                        long fieldSelection = fieldValue.selection;
                        int valStart = offsetMapping.originalToTransformed(TextRange.getMin(fieldSelection));
                        int valEnd = offsetMapping.originalToTransformed(TextRange.getMax(fieldSelection));
                        if (valStart != valEnd) {
                            textCanvas.drawPath(paragraph.getPathForRange(valStart, valEnd), paint);
                        }
                    }
                    // The text is painted after the selection or highlight path, so the glyphs
                    // appear above it.
                    TextPainterUtils.paint(textCanvas, paragraph);
                }
                return unit;
            case 21:
                OpenReviewer openReviewer = (OpenReviewer) first;
                SessionResult sessionResult = (SessionResult) second;
                ResultCallback resultCallback = (ResultCallback) third;
                Throwable error = (Throwable) arg;
                if (error != null) {
                    // Cancellation errors cancel the pending result; any other error resumes it
                    // exceptionally.
                    if (error instanceof CancellationException) {
                        sessionResult.cancel((CancellationException) error);
                    } else {
                        sessionResult.resumeWithException(error);
                    }
                } else {
                    // On success the callback gets the result before the waiting code is resumed
                    // with Unit.
                    resultCallback.invoke(openReviewer.getResult());
                    sessionResult.resume(unit);
                }
                return unit;
            // case 22 (the crop options grid's items) is CropScreens.gridItems.
            case 23:
                AccountDeleteFragment accountDeleteFragment = (AccountDeleteFragment) first;
                VirtualFragmentRoute virtualFragmentRoute = (VirtualFragmentRoute) second;
                Alignment2 alignment2 = (Alignment2) third;
                View rootView = (View) arg;
                rootView.getClass();
                DataBinderMapperImpl mapper = BindingHelper.mapper;
                // Binding returns null when the view does not fit, and then neither route nor
                // padding is changed.
                ArtistState artistState = ArtistState.bind(rootView);
                if (artistState == null) {
                    return unit;
                }
                virtualFragmentRoute.getClass();
                alignment2.getClass();
                // The route is shown only when it differs from the stored one, so repeated calls
                // with the same route do not rebuild the content.
                if (!Intrinsics.areEqual(accountDeleteFragment.route, virtualFragmentRoute)) {
                    accountDeleteFragment.route = virtualFragmentRoute;
                    accountDeleteFragment.showRoute(artistState, virtualFragmentRoute);
                }
                if (!Intrinsics.areEqual(accountDeleteFragment.padding, alignment2)) {
                    accountDeleteFragment.padding = alignment2;
                    View contentView = artistState.root;
                    contentView.getClass();
                    LayoutDirection layoutDirection;
                    // 0 is View.LAYOUT_DIRECTION_LTR; any other value is treated as right-to-left,
                    // so start and end sides map to the right physical edges.
                    if (contentView.getLayoutDirection() == 0) {
                        layoutDirection = LayoutDirection.Ltr;
                    } else {
                        layoutDirection = LayoutDirection.Rtl;
                    }
                    float left = alignment2.left(layoutDirection);
                    float top = alignment2.top();
                    float right = alignment2.right(layoutDirection);
                    float bottom = alignment2.bottom();
                    // Padding is applied only when at least one side is positive; if all four are
                    // zero or below, the view keeps its current padding.
                    if (!(left <= 0.0f) || !(top <= 0.0f) || !(right <= 0.0f) || !(bottom <= 0.0f)) {
                        // Padding values are in dp
                        DisplayMetrics displayMetrics = contentView.getResources().getDisplayMetrics();
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; at density 2.0 a left value of 8
                        // becomes 16 px after rounding.
                        contentView.setPadding(MathUtils.roundToInt(TypedValue.applyDimension(1, left, displayMetrics)),
                                MathUtils.roundToInt(TypedValue.applyDimension(1, top, displayMetrics)),
                                MathUtils.roundToInt(TypedValue.applyDimension(1, right, displayMetrics)),
                                MathUtils.roundToInt(TypedValue.applyDimension(1, bottom, displayMetrics)));
                    }
                }
                return unit;
            case 24:
                FloatHolder floatHolder = (FloatHolder) first;
                FloatClamper floatClamper = (FloatClamper) second;
                FloatHolder floatHolder2 = (FloatHolder) third;
                ActionHandle actionHandle = (ActionHandle) arg;
                // Scrolls only by the change since the last frame: a stored 100 and a current 130
                // give a delta of 30.
                float scrollDelta = ((Number) actionHandle.valueState.getValue()).floatValue() - floatHolder.value;
                float scrollConsumed = floatClamper.scrollBy(scrollDelta);
                // The stored value becomes the animation's current value even when the scroll was
                // only partly consumed.
                floatHolder.value = ((Number) actionHandle.valueState.getValue()).floatValue();
                // Keeps the current velocity, converted from the animation's vector form, for the
                // caller.
                floatHolder2.value = ((Number) actionHandle.typeConverter.fromVector().invoke(actionHandle.velocityVector)).floatValue();
                // Allows half a pixel of rounding: consuming 29.8 of 30 continues, while consuming
                // 20 stops the animation.
                if (Math.abs(scrollDelta - scrollConsumed) > 0.5f) {
                    actionHandle.cancelAnimation();
                }
                return unit;
            case 25:
                TextContextMenuData textContextMenuData = (TextContextMenuData) first;
                Context menuContext = (Context) second;
                ScopedResource scopedResource = (ScopedResource) third;
                MutableIntState menuBuilder = (MutableIntState) arg;
                List components = textContextMenuData.components;
                int componentCount = components.size();
                for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                    MenuComponent component = (MenuComponent) components.get(componentIndex);
                    if (component instanceof MenuItem) {
                        MenuItem menuItem = (MenuItem) component;
                        SwitchLabelLambda labelLambda = new SwitchLabelLambda(menuItem, (byte) 19);
                        ComposableLambda icon;
                        // A zero icon resource means the item gets no icon.
                        if (menuItem.icon == 0) {
                            icon = null;
                        } else {
                            SwitchIconContent iconContent = new SwitchIconContent(menuItem, (byte) 0);
                            icon = ComposableLambdaKt.composableLambdaInstance(-1930700965, true, iconContent);
                        }
                        MutableIntState.addItem(menuBuilder, labelLambda, icon, new SwitchClickLambda(menuItem, scopedResource, (byte) 1), 6);
                    } else if (component instanceof ProcessTextItem) {
                        // Text processing entries are added only on API 28 or later; on older
                        // versions they are skipped without a placeholder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            PlatformTypefaces.addProcessTextItems(menuBuilder, menuContext, (ProcessTextItem) component);
                        }
                    } else if (component instanceof MenuSeparator) {
                        menuBuilder.items.add(UiComponents.separator);
                    }
                }
                return unit;
            case 26:
                Function1 function19 = (Function1) first;
                PlayerController2 playerController2 = (PlayerController2) second;
                RouteContentProcessor routeProcessor = (RouteContentProcessor) third;
                Integer remaining = (Integer) arg;
                int remainingCount = remaining;
                // The count is always forwarded to the callback before the retry or failure branch
                // is chosen.
                function19.invoke(remaining);
                // With no attempts left, a network failure toast is shown for 2000 ms and nothing
                // reloads.
                if (remainingCount <= 0) {
                    CleanupKt.showToast(R.string.network_fail_retry, 2000, PhotoEraserActivity.class);
                } else {
                    ControllerState controllerState = playerController2.state;
                    OutlineSelectTool outlineSelectTool = controllerState instanceof OutlineSelectTool ? (OutlineSelectTool) controllerState : null;
                    ContentHandler contentHandler = RouteContentProcessor.currentHandler(routeProcessor);
                    // Only a reloadable handler reloads; the tool passed is null when the
                    // controller state is not the outline tool.
                    ReloadableHandler reloadableHandler = contentHandler instanceof ReloadableHandler ? (ReloadableHandler) contentHandler : null;
                    if (reloadableHandler != null) {
                        reloadableHandler.reload(outlineSelectTool);
                    }
                }
                return unit;
            case 27:
                PlayerController2 playerController22 = (PlayerController2) first;
                BillingCoordinator billingCoordinator = (BillingCoordinator) second;
                ResultListener resultListener = (ResultListener) third;
                Throwable throwable = (Throwable) arg;
                CoroutineScope playerScope = CoroutineHelper.lifecycleScope(playerController22.lifecycleOwner);
                DispatcherHolder dispatchers = Dispatchers.instance;
                // Starts the request on the default dispatcher within the player's lifecycle
                // scope, so leaving that lifecycle cancels it.
                BuildersKt.launch(playerScope, DefaultDispatcher.dispatcher, CoroutineStart.DEFAULT, new SwitchRequestBlock(playerController22, billingCoordinator, resultListener, null, (byte) 24));
                return unit;
            case 28:
                SnapshotStateList snapshotStateList2 = (SnapshotStateList) first;
                ItemPair itemPair = (ItemPair) second;
                ItemHost itemHost = (ItemHost) third;
                Scope disposableScope = (Scope) arg;
                // Adds the pair at once and returns a disposable holding the host, the pair and
                // the same list.
                snapshotStateList2.add(itemPair);
                return new ItemRemovalDisposable(itemHost, itemPair, snapshotStateList2);
            default:
                DragStartEvent dragEvent = (DragStartEvent) first;
                DropTargetNode rootNode = (DropTargetNode) second;
                BillingCoordinator billingCoordinator2 = (BillingCoordinator) third;
                DropTargetNode node = (DropTargetNode) arg;
                // Detached nodes and their children are skipped, while traversal continues
                // elsewhere.
                if (!node.isAttached()) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                if (node.thisTarget != null) {
                    // A node must not still hold a target from an earlier session; one that does
                    // throws IllegalStateException here.
                    FailuresKt.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                Function1 onStart = node.onStart;
                // A node with no start callback, or whose callback returns null, declines this
                // drag.
                DropTarget dropTarget = onStart != null ? (DropTarget) onStart.invoke(dragEvent) : null;
                node.thisTarget = dropTarget;
                boolean accepted = dropTarget != null;
                if (accepted) {
                    ((DragManager) ((ComposeView2) OwnerUtils.requireOwner(rootNode)).getDragAndDropManager()).targets.add(node);
                }
                // Works as a logical OR across the traversal: once any node accepts, the flag
                // stays true, and it stays false only while every node declines.
                billingCoordinator2.value = !billingCoordinator2.value && !accepted ? false : true;
                return TraversalAction.ContinueTraversal;
        }
    }

    /**
     * Fixes kind 1. The context goes into the second slot and the scope into the third, the order
     * that branch reads them.
     */
    public SwitchFunction3(AiArtistFragment aiArtistFragment, CoroutineScope coroutineScope4, Context context) {
        this.kind = (byte) 1;
        this.first = aiArtistFragment;
        this.third = coroutineScope4;
        this.second = context;
    }

    /**
     * General form: the kind comes last and the three slots are filled in argument order.
     */
    public SwitchFunction3(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Takes the kind from the last argument and fills the slots from the first, third and fourth
     * arguments; obj2 is not stored.
     */
    public SwitchFunction3(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj3;
        this.third = obj4;
    }

    /**
     * Fixes kind 12. The compiled-program cache goes in the first slot, the source map in the
     * second and the texture pool in the third; the shader loader is not stored.
     */
    public SwitchFunction3(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, ShaderLoader shaderLoader, TexturePool texturePool) {
        this.kind = (byte) 12;
        this.first = linkedHashMap;
        this.second = linkedHashMap2;
        this.third = texturePool;
    }
}
