/*
 * Packs six unrelated behaviors into one Function1: invoke picks one by the kind byte and reads
 * the six Object fields differently for each. Kinds 0, 2 and 3 fill a LazyListBuilder with items.
 * Kind 1 places an array of children inside a box layout. Kind 4 checks a new crop size and either
 * applies it, scaled to the source image, or launches a coroutine task. Every other kind draws a
 * hue/saturation/brightness panel and its thumb on a canvas. The constructors only store fields,
 * so a caller whose objects don't match the casts of its kind's case fails with ClassCastException
 * when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.ralbenex.newphotofix.bean.MaskBean;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

import java.util.List;
import com.ralbenex.tutorial.refresh.ItemContentWrapper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class MaskPanelLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 takes the color-picker drawing
     * branch.
     */
    public final byte kind;
    /**
     * The meaning of this field and the five after it depends on kind; the casts at the top of
     * each case define it.
     */
    public final Object primary;
    public final Object secondary;
    public final Object fourth;
    public final Object tertiary;
    public final Object extra;
    public final Object fifth;
    /**
     * Arguments map to fields by name in the order primary, secondary, tertiary, extra, fourth,
     * fifth, which differs from the order the fields are declared in, so argument position and
     * field layout must not be confused.
     */
    public MaskPanelLambda(Object primary, Object secondary, Object tertiary, Object extra, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.fourth = fourth;
        this.fifth = fifth;
    }


    /**
     * Kind-3 form: the click handler goes into fourth and the coroutine scope into extra, matching
     * what case 3 reads back.
     */
    public MaskPanelLambda(
            List list,
            ItemStyle itemStyle,
            CoroutineScopeRef2 coroutineScopeRef2,
            Function1 onItemClick,
            CoroutineScope coroutineScope4,
            AlbumSelectionState albumSelectionState) {
        this.kind = (byte) 3;
        this.primary = list;
        this.secondary = itemStyle;
        this.tertiary = coroutineScopeRef2;
        this.fourth = onItemClick;
        this.extra = coroutineScope4;
        this.fifth = albumSelectionState;
    }


    /**
     * Kind-1 form: the placeables array goes into secondary and their positions list into primary.
     */
    public MaskPanelLambda(lub[] placeables, List list, bl9 layoutScope, BoxedInt boxedInt, BoxedInt otherBoxedInt, AlignmentHolder alignmentHolder) {
        this.kind = (byte) 1;
        this.secondary = placeables;
        this.primary = list;
        this.tertiary = layoutScope;
        this.extra = boxedInt;
        this.fourth = otherBoxedInt;
        this.fifth = alignmentHolder;
    }


    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.kind;
            // Stays null unless the picker's colors define a border.
            BrushPaint borderBrush = null;
            switch (b) {
                case 0: {
                    List searchMaskList = (List) this.primary;
                    List selectMaskList = (List) this.secondary;
                    DimensionHolder imageBaseInfo = (DimensionHolder) this.tertiary;
                    Object source = this.extra;
                    Function1 itemClick = (Function1) this.fourth;
                    Function1 selectItemClick = (Function1) this.fifth;
                    LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
                    // getClass() throws NullPointerException for a null builder before any item is
                    // added.
                    lazyListBuilder.getClass();
                    RemoteConfigContinuation searchKey = new RemoteConfigContinuation((byte) 16);
                    RemoteConfigContinuation searchContentType = new RemoteConfigContinuation((byte) 17);
                    // Adds the search masks first and the selected masks after them, one item per
                    // list element; both blocks render MaskListItem, with different click handlers
                    // and item kinds 0 and 1, and each gets its own key and content-type callbacks
                    // built over its own list.
                    int searchCount = searchMaskList.size();
                    SwitchedCallback searchKeyCallback = new SwitchedCallback(searchKey, searchMaskList, (byte) 7);
                    SwitchedCallback searchTypeCallback = new SwitchedCallback(searchContentType, searchMaskList, (byte) 8);
                    MaskListItem searchItem = new MaskListItem(searchMaskList, imageBaseInfo, source, itemClick, (byte) 0);
                    lazyListBuilder.addItems(searchCount, searchKeyCallback, searchTypeCallback, new ComposableLambda3(802480018, searchItem, true));
                    RemoteConfigContinuation selectKey = new RemoteConfigContinuation((byte) 18);
                    RemoteConfigContinuation selectContentType = new RemoteConfigContinuation((byte) 15);
                    int selectCount = selectMaskList.size();
                    SwitchedCallback selectKeyCallback = new SwitchedCallback(selectKey, selectMaskList, (byte) 9);
                    IndexedKeyProvider selectTypeCallback = new IndexedKeyProvider(selectContentType, selectMaskList, (byte) 0);
                    MaskListItem selectItem = new MaskListItem(selectMaskList, imageBaseInfo, source, selectItemClick, (byte) 1);
                    lazyListBuilder.addItems(selectCount, selectKeyCallback, selectTypeCallback, new ComposableLambda3(802480018, selectItem, true));
                    return Unit.INSTANCE;
                }
                case 1: {
                    lub[] placeables = (lub[]) this.secondary;
                    List positions = (List) this.primary;
                    LayoutContext layoutContext = (bl9) this.tertiary;
                    BoxedInt width = (BoxedInt) this.extra;
                    BoxedInt height = (BoxedInt) this.fourth;
                    AlignmentHolder alignmentHolder = (AlignmentHolder) this.fifth;
                    PlacementHelper placementHelper = (PlacementHelper) obj;
                    // Placeables and positions are paired by index, so positions needs at least as
                    // many entries as the array; width and height are read from the boxed ints'
                    // value fields on each call, and the layout direction comes from the layout
                    // context.
                    int i = 0;
                    for (lub placeable : placeables) {
                        placeable.getClass();
                        BoxFactory.placeChild(placementHelper, placeable, (PositionProvider) positions.get(i), layoutContext.getLayoutDirection(), width.value, height.value, alignmentHolder.alignment);
                        i++;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ScrollState2 scrollState = (ScrollState2) this.primary;
                    Function0 factory2 = (Function0) this.secondary;
                    ShapeHolder shapeHolder = (ShapeHolder) this.tertiary;
                    aie sliderState = (aie) this.extra;
                    CoroutineScope scope = (CoroutineScope) this.fourth;
                    AnimatedFloat animatedFloat = (AnimatedFloat) this.fifth;
                    LazyListBuilder listBuilder = (LazyListBuilder) obj;
                    listBuilder.getClass();
                    // Adds a label item, then a slider item, then one item per entry the scroll
                    // state reports; the slider and the effect items share sliderState, scope and
                    // animatedFloat.
                    LabelContent labelContent = new LabelContent(factory2, shapeHolder, (byte) 11);
                    LazyListBuilder.addItemWithDefaults(listBuilder, null, null, new ComposableLambda3(157993364, labelContent, true), 3);
                    SliderContent sliderContent = new SliderContent(sliderState, scope, animatedFloat, (byte) 6);
                    LazyListBuilder.addItemWithDefaults(listBuilder, null, null, new ComposableLambda3(-48031107, sliderContent, true), 3);
                    EffectListContent effectListContent = new EffectListContent(sliderState, scope, animatedFloat);
                    ComposableLambda3 effectLambda = new ComposableLambda3(1842464824, effectListContent, true);
                    int itemCount = scrollState.getItemCount();
                    // Both the key callback and the content wrapper receive scrollState, so
                    // per-index keys and content are resolved through it.
                    ItemKeyCallback keyCallback = new ItemKeyCallback(null, scrollState, (byte) 1);
                    ItemContentWrapper contentWrapper = new ItemContentWrapper(effectLambda, scrollState, (byte) 2);
                    LazyListBuilder.addItemsWithDefaults(listBuilder, itemCount, keyCallback, null, new ComposableLambda3(1092646969, contentWrapper, true), 4);
                    return Unit.INSTANCE;
                }
                case 3: {
                    List items = (List) this.primary;
                    ItemStyle itemStyle = (ItemStyle) this.secondary;
                    CoroutineScopeRef2 scopeRef = (CoroutineScopeRef2) this.tertiary;
                    Function1 onItemClick = (Function1) this.fourth;
                    CoroutineScope scope = (CoroutineScope) this.extra;
                    AlbumSelectionState listState = (AlbumSelectionState) this.fifth;
                    LazyListBuilder listBuilder = (LazyListBuilder) obj;
                    listBuilder.getClass();
                    // One row item per element of items; no key callback is passed, and
                    // ListKeyProvider fills the third argument. RowItemContent receives all six
                    // values, so each item can reach the style, the click handler, both scopes and
                    // the selection state.
                    int size = items.size();
                    ListKeyProvider keyProvider = new ListKeyProvider(items, (byte) 13);
                    RowItemContent itemContent = new RowItemContent(items, itemStyle, scopeRef, onItemClick, scope, listState, (byte) 0);
                    listBuilder.addItems(size, null, keyProvider, new ComposableLambda3(2039820996, itemContent, true));
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) this.primary;
                    CropDrawProxy drawProxy = (CropDrawProxy) this.secondary;
                    CropTaskLock taskLock = (CropTaskLock) this.tertiary;
                    RequestGate requestGate = (RequestGate) this.extra;
                    Context context = (Context) this.fourth;
                    ValueSource originalSize = (SizeState) this.fifth;
                    PackedSize newSize = (PackedSize) obj;
                    long packed = newSize.value;
                    int width = (int) (packed >> 32);
                    int height;
                    // The packed size holds the width in the high 32 bits and the height in the
                    // low 32; a size under 20 on either side is rejected, and the height is only
                    // unpacked once the width has passed.
                    if (width >= 20 && (height = (int) (packed & 0xffffffffL)) >= 20) {
                        long original = ((PackedSize) originalSize.getValue()).value;
                        outOfBounds: {
                            // Width and height are swapped when the crop is turned sideways
                            if (drawProxy.getRotation().isSideways()) {
                                if (width > (int) (original & 0xffffffffL) || height > (int) (original >> 32)) {
                                    break outOfBounds;
                                }
                            } else if (width > (int) (original >> 32) || height > (int) (original & 0xffffffffL)) {
                                break outOfBounds;
                            }
                            float scaleX;
                            float sourceSpan;
                            long originalSpan;
                            // Scale factors map view pixels to source pixels. Unrotated, scaleX is
                            // source width / original width and scaleY is source height / original
                            // height; sideways, both pairs swap. A source of 4000x3000 with an
                            // original of 1000x750 gives 4 on both axes.
                            if (drawProxy.getRotation().isSideways()) {
                                scaleX = (float) drawProxy.getSource().getHeight() / (int) (((PackedSize) originalSize.getValue()).value & 0xffffffffL);
                                sourceSpan = drawProxy.getSource().getWidth();
                                originalSpan = ((PackedSize) originalSize.getValue()).value >> 32;
                            } else {
                                scaleX = (float) drawProxy.getSource().getWidth() / (int) (((PackedSize) originalSize.getValue()).value >> 32);
                                sourceSpan = drawProxy.getSource().getHeight();
                                originalSpan = ((PackedSize) originalSize.getValue()).value & 0xffffffffL;
                            }
                            float scaleY = sourceSpan / (int) originalSpan;
                            long current = newSize.value;
                            // The result is packed as two float bit patterns, not ints: a width of
                            // 250 with scale 4 becomes 1000.0f in the high half.
                            long scaledSize = (long) Float.floatToRawIntBits((int) (current >> 32) * scaleX) << 32
                                    | Float.floatToRawIntBits((int) (current & 0xffffffffL) * scaleY) & 0xffffffffL;
                            LogUtils logger = LogUtils.instance;
                            byte fileMode = LogUtils.getConfig().fileMode;
                            byte consoleMode = LogUtils.getConfig().consoleMode;
                            // The log modes are read before and again under the config lock; after
                            // logging they are written back only if the config still holds the
                            // values read first, both on success and in the catch before
                            // rethrowing.
                            if (LogUtils.getConfig().enabled) {
                                byte savedFileMode;
                                byte savedConsoleMode;
                                synchronized (LogUtils.getConfig()) {
                                    savedFileMode = LogUtils.getConfig().fileMode;
                                    savedConsoleMode = LogUtils.getConfig().consoleMode;
                                }
                                LogUtils.getConfig().fileMode = fileMode;
                                LogUtils.getConfig().consoleMode = consoleMode;
                                try {
                                    LogUtils.log("CropSizeSelector",
                                            "cropProxy.getWidth() = " + drawProxy.cropProxy.getWidth() + " orgSize.width = "
                                            + (int) (((PackedSize) originalSize.getValue()).value >> 32), "size = ".concat(SizeFormatter.format(scaledSize)), newSize);
                                } catch (Throwable failure) {
                                    synchronized (LogUtils.getConfig()) {
                                        LogUtils currentLogger = LogUtils.instance;
                                        if (LogUtils.getConfig().fileMode == fileMode && LogUtils.getConfig().consoleMode == consoleMode) {
                                            LogUtils.getConfig().fileMode = savedFileMode;
                                            LogUtils.getConfig().consoleMode = savedConsoleMode;
                                        }
                                    }
                                    throw failure;
                                }
                                synchronized (LogUtils.getConfig()) {
                                    if (LogUtils.getConfig().fileMode == fileMode && LogUtils.getConfig().consoleMode == consoleMode) {
                                        LogUtils.getConfig().fileMode = savedFileMode;
                                        LogUtils.getConfig().consoleMode = savedConsoleMode;
                                    }
                                }
                            }
                            // Only this accepted path applies a size and returns true.
                            drawProxy.applySize(scaledSize);
                            return true;
                        }
                        // Out of bounds, the original size is restored by a coroutine on scope,
                        // with its halves swapped when sideways (800x600 becomes 600x800).
                        long restoredSize = drawProxy.getRotation().isSideways()
                                ? (long) (int) (((PackedSize) originalSize.getValue()).value & 0xffffffffL) << 32
                                | (int) (((PackedSize) originalSize.getValue()).value >> 32) & 0xffffffffL : ((PackedSize) originalSize.getValue()).value;
                        CoroutineLaunchers.launchDefault(scope, null, null, new RestoreSizeTask(taskLock, requestGate, context, restoredSize, null), 3);
                    } else {
                        // Too small on either side: SuspendTask is launched instead, and no size
                        // is applied.
                        CoroutineLaunchers.launchDefault(scope, null, null, new SuspendTask(taskLock, requestGate, context, null, (byte) 11), 3);
                    }
                    // Both rejection paths end here with false; their tasks run later on scope.
                    return false;
                }
                default: {
                    ColorPickerState state = (ColorPickerState) this.primary;
                    PanelBounds bounds = (PanelBounds) this.secondary;
                    DrawPath panelPath = (DrawPath) this.tertiary;
                    StrokeStyle panelStroke = (StrokeStyle) this.extra;
                    DrawPath thumbPath = (DrawPath) this.fourth;
                    StrokeStyle thumbStroke = (StrokeStyle) this.fifth;
                    CanvasScope canvas = (CanvasScope) obj;
                    canvas.getClass();
                    // Children are drawn first, so the panel and the thumb paint over them.
                    canvas.drawChildren();
                    // Clamped before comparing with the cache, so out-of-range hues that clamp to
                    // the same value reuse the cached brushes.
                    float hue = MathUtils.clamp(((Number) state.hue.invoke()).floatValue(), 0.0F, 360.0F);
                    // Gradients are rebuilt only when the hue changes
                    HueGradients gradients = state.gradientCache;
                    if (gradients == null || gradients.hue != hue) {
                        int marker = ColorValue.marker;
                        ColorValue[] saturationStops = new ColorValue[2];
                        long hueColor = HsvColors.toColor(hue, 1.0F, 1.0F);
                        long white = ColorValue.WHITE;
                        saturationStops[0] = new ColorValue(white);
                        saturationStops[1] = new ColorValue(hueColor);
                        // The horizontal brush runs from white to the fully saturated hue color;
                        // the second brush, painted over it, fades from transparent to black.
                        GradientBrush saturationBrush = Gradients.horizontal(14, 0.0F, CollectionsKt.listOf(saturationStops));
                        ColorValue[] valueStops = new ColorValue[2];
                        long transparent = ColorValue.TRANSPARENT;
                        valueStops[0] = new ColorValue(transparent);
                        long black = ColorValue.BLACK;
                        valueStops[1] = new ColorValue(black);
                        GradientBrush valueBrush = Gradients.vertical(14, 0.0F, CollectionsKt.listOf(valueStops));
                        gradients = new HueGradients(hue, saturationBrush, valueBrush);
                        state.gradientCache = gradients;
                    }
                    GradientBrush saturationBrush = gradients.saturationBrush;
                    GradientBrush valueBrush = gradients.valueBrush;
                    float offsetX = bounds.x;
                    float offsetY = bounds.y;
                    BorderStyle border = state.colors.border;
                    if (border != null) {
                        borderBrush = border.brush;
                    }
                    ((CanvasTransform) canvas.getDrawContext().transform).translate(offsetX, offsetY);
                    // The translation is undone in finally, so an exception while drawing leaves
                    // the canvas transform as it was.
                    try {
                        DrawUtils.drawPathBrush(canvas, panelPath, saturationBrush, 0.0F, null, null, 60);
                        DrawUtils.drawPathBrush(canvas, panelPath, valueBrush, 0.0F, null, null, 60);
                        // The border is drawn only when both a stroke and a border brush exist.
                        if (panelStroke != null && borderBrush != null) {
                            DrawUtils.drawPathBrush(canvas, panelPath, borderBrush, 0.0F, panelStroke, null, 52);
                        }
                    } finally {
                        ((CanvasTransform) canvas.getDrawContext().transform).translate(-offsetX, -offsetY);
                    }
                    long size = bounds.size;
                    BrushPaint thumbBrush = state.colors.thumb.brush;
                    // The hue, saturation and brightness suppliers are invoked again here and each
                    // result is clamped, saturation and brightness to 0..1.
                    float currentHue = MathUtils.clamp(((Number) state.hue.invoke()).floatValue(), 0.0F, 360.0F);
                    float saturation = MathUtils.clamp(((Number) state.saturation.invoke()).floatValue(), 0.0F, 1.0F);
                    float brightness = MathUtils.clamp(((Number) state.brightness.invoke()).floatValue(), 0.0F, 1.0F);
                    float left = state.left;
                    float thumbX = Interpolation.lerp(left, state.width + left, saturation);
                    float top = state.top;
                    // Saturation moves the thumb from left to left+width; brightness moves it from
                    // top+height at 0 up to top at 1: top 10, height 200 and brightness 0.25 give
                    // y 160.
                    float thumbY = Interpolation.lerp(state.height + top, top, brightness);
                    // bounds.size supplies the panel width from its high half for x and the height
                    // from its low half for y, each passed with 2.0 to EdgeMath.clampInside.
                    float centerX = EdgeMath.clampInside((int) (size >> 32), 2.0F, thumbX);
                    float centerY = EdgeMath.clampInside((int) (size & 0xffffffffL), 2.0F, thumbY);
                    ((CanvasTransform) canvas.getDrawContext().transform).translate(centerX, centerY);
                    try {
                        int marker = ColorValue.marker;
                        long thumbColor = HsvColors.toColor(currentHue, saturation, brightness);
                        // The thumb is filled with the color currently picked, then outlined with
                        // the thumb brush when a stroke is given.
                        DrawUtils.drawPathColor(canvas, thumbPath, thumbColor, null, 60);
                        if (thumbStroke != null) {
                            DrawUtils.drawPathBrush(canvas, thumbPath, thumbBrush, 0.0F, thumbStroke, null, 52);
                        }
                    } finally {
                        ((CanvasTransform) canvas.getDrawContext().transform).translate(-centerX, -centerY);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw statement only satisfies the compiler's
            // flow rules.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable leave invoke unchanged,
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
