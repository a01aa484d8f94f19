/*
 * Runs one of many single-argument bodies chosen by kind, each casting target and the argument to
 * the types that body expects. The bodies forward values to listeners, change shared state,
 * configure Compose graphics layers, draw on surfaces, and drive a sign-in check-in flow backed by
 * MMKV. Seventeen of the 28 bodies return Unit; the rest return a computed Boolean, Float, packed
 * value or builder result. Any throwable, checked or not, goes back to the caller unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.graphics.Paint;
import android.util.Rational;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commont.databinding.DialogSignInBinding;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.room.RoomDatabase;

// Single function class whose body is selected by kind; target is the captured receiver.
public final class SwitchFunction4 implements Function1 {
    /**
     * Selects the body in invoke; any value other than 1 to 25, 27 and 28 reaches the default
     * ToneKey comparison.
     */
    public final byte kind;
    /**
     * Cast in each body to the type that body needs; a mismatch throws ClassCastException, which
     * is rethrown unchanged.
     */
    public final Object target;

    /**
     * The arguments come as (target, kind), the reverse of the field order.
     */
    public SwitchFunction4(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns whatever the chosen body produces; the argument type depends entirely on kind.
     */
    @Override
    public final Object invoke(Object obj) {
        // One try around the whole switch, so every body's failure passes through sneakyThrow.
        try {
            switch (kind) {
                // case 0 (the LUT asset reader) is LutAssetLoader.
                // ValueCallback: call listener with Integer
                case 1: {
                    ValueCallback valueCallback = (ValueCallback) target;
                    // The argument is unboxed and reboxed, so a null argument fails with
                    // NullPointerException before the listener runs.
                    valueCallback.listener.invoke(Integer.valueOf(((Integer) obj).intValue()));
                    return Unit.INSTANCE;
                }
                // DelayControlState: call onSelect with Integer
                case 2: {
                    DelayControlState delayControlState = (DelayControlState) target;
                    delayControlState.onSelect.invoke(Integer.valueOf(((Integer) obj).intValue()));
                    return Unit.INSTANCE;
                }
                // ZoomCallback: call onChange with Rational
                case 3: {
                    ZoomCallback zoomCallback = (ZoomCallback) target;
                    zoomCallback.onChange.invoke((Rational) obj);
                    return Unit.INSTANCE;
                }
                // ConfigHolder: set callback listener property
                case 4: {
                    ConfigHolder configHolder = (ConfigHolder) target;
                    Listener listener = (Listener) obj;
                    configHolder.callback = listener;
                    return Unit.INSTANCE;
                }
                // RoomDatabase: createOpenHelper from DatabaseConfig
                case 5: {
                    // The configuration argument goes straight to createOpenHelper, and its result
                    // is returned as is.
                    return ((RoomDatabase) target).createOpenHelper((DatabaseConfig) obj);
                }
                // SaturationValuePanel: compute thumb bounds, then build the draw cache from track, border and corner outlines
                case 6: {
                    SaturationValuePanel saturationValuePanel = (SaturationValuePanel) target;
                    DensityProvider densityProvider = (DensityProvider) obj;
                    LogUtils logUtils = LogUtils.INSTANCE;
                    // These two bytes are read before the lock and used as the marker of this
                    // call's own write.
                    byte cached = LogUtils.getConfig().cachedB;
                    byte cached2 = LogUtils.getConfig().cachedC;
                    // Only when logging is enabled: snapshot the two bytes under the lock, write
                    // the earlier-read values for the debug call, and afterwards restore the
                    // snapshot only if no other thread changed the bytes in between.
                    if (LogUtils.getConfig().enabled) {
                        byte cached3;
                        byte cached4;
                        synchronized (LogUtils.getConfig()) {
                            cached3 = LogUtils.getConfig().cachedB;
                            cached4 = LogUtils.getConfig().cachedC;
                        }
                        LogUtils.getConfig().cachedB = cached;
                        LogUtils.getConfig().cachedC = cached2;
                        try {
                            LogUtils.debug("SaturationValuePanel draw cache build");
                        } catch (Throwable th3) {
                            // The same conditional restore runs when the debug call throws, before
                            // the throwable is rethrown.
                            synchronized (LogUtils.getConfig()) {
                                LogUtils logUtils2 = LogUtils.INSTANCE;
                                if (LogUtils.getConfig().cachedB == cached && LogUtils.getConfig().cachedC == cached2) {
                                    LogUtils.getConfig().cachedB = cached3;
                                    LogUtils.getConfig().cachedC = cached4;
                                }
                            }
                            throw th3;
                        }
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().cachedB == cached && LogUtils.getConfig().cachedC == cached2) {
                                LogUtils.getConfig().cachedB = cached3;
                                LogUtils.getConfig().cachedC = cached4;
                            }
                        }
                    }
                    // The packed size keeps the width's float bits in the high 32 bits and the
                    // height's in the low 32. A 100 by 40 size therefore unpacks to 100f from the
                    // upper half and 40f from the lower half.
                    ThumbBounds thumbBoundsComputeThumbBounds = saturationValuePanel.computeThumbBounds(densityProvider, Float.intBitsToFloat((int) (densityProvider.densityProvider.getPackedSize() >> 32)), Float.intBitsToFloat((int) (densityProvider.densityProvider.getPackedSize() & 4294967295L)), densityProvider.densityProvider.getLayoutDirection());
                    saturationValuePanel.updateBounds(thumbBoundsComputeThumbBounds);
                    // A zero or negative width or height returns an empty builder and skips the
                    // track, border and corner resolution.
                    if (thumbBoundsComputeThumbBounds.width <= 0.0f || thumbBoundsComputeThumbBounds.height <= 0.0f) {
                        return densityProvider.storeBuilder(new EmptyLambda((byte) 8));
                    }
                    // Width and height are packed back into the same long layout, high half width
                    // and low half height, before the track spec is resolved.
                    ResultEntry entryResolve = saturationValuePanel.panelSpec.trackSpec.resolve(((long) Float.floatToRawIntBits(thumbBoundsComputeThumbBounds.width) << 32) | (Float.floatToRawIntBits(thumbBoundsComputeThumbBounds.height) & 4294967295L), densityProvider.densityProvider.getLayoutDirection(), densityProvider);
                    PointSnapHelper6 borderStroke = saturationValuePanel.panelSpec.borderStroke;
                    // A border outline exists only when a stroke is set and its width exceeds
                    // zero, and its width is scaled by density: 2 at density 3 gives 6.
                    Rect2 rect2 = (borderStroke == null || DimensionValue.compare(borderStroke.width, 0.0f) <= 0) ? null : new Rect2(densityProvider.getDensity() * borderStroke.width, 0.0f, 0, 0, null, 30);
                    float strokeWidth = thumbBoundsComputeThumbBounds.strokeWidth;
                    // Unlike the border, the thumb stroke width is used without density scaling,
                    // and no outline is made when it is zero or less.
                    return densityProvider.storeBuilder(new MaskPanelLambda(saturationValuePanel, thumbBoundsComputeThumbBounds, entryResolve, rect2, saturationValuePanel.panelSpec.cornerSpec.resolve(thumbBoundsComputeThumbBounds.cornerRadius, densityProvider.densityProvider.getLayoutDirection(), densityProvider), strokeWidth > 0.0f ? new Rect2(strokeWidth, 0.0f, 0, 0, null, 30) : null, (byte) 8));
                }
                // SaveableStateHolder: ask the registry about the input, true when there is no registry
                case 7: {
                    StateRegistry registry = ((SaveableStateHolder) target).registry;
                    // With no registry every input counts as present.
                    return registry != null ? Boolean.valueOf(registry.containsKey(obj)) : Boolean.TRUE;
                }
                // SlotRenderer: call target.release(input) and return Unit
                case 8: {
                    ((SlotRenderer) target).release(obj);
                    return Unit.INSTANCE;
                }
                // SnapshotStateMap: call remove(input) and return Unit
                case 9: {
                    ((SnapshotStateMap) target).remove(obj);
                    return Unit.INSTANCE;
                }
                // ColorScheme: apply delta clamped to the range, keep the fractional remainder
                case 10: {
                    ColorScheme colorScheme = (ColorScheme) target;
                    float fFloatValue = ((Float) obj).floatValue();
                    IntValueHolder counterHolder = colorScheme.position;
                    // The target is the current position plus the delta plus the leftover fraction
                    // from earlier calls. For example, position 5, delta 2.7 and remainder 0.2
                    // give 7.9.
                    float intValue = ((float) counterHolder.getIntValue()) + fFloatValue + colorScheme.remainder;
                    float f = RangeUtil.coerceInFloat(intValue, 0.0f, colorScheme.maxPosition.getIntValue());
                    // Exact float comparison: true only when clamping left the target unchanged.
                    boolean z = intValue == f;
                    // Only whole steps move the position, and the fraction carries into the next
                    // call. With max 10, the 7.9 target leaves 2.9 to apply: 3 is added, giving 8,
                    // and -0.1 becomes the remainder. With max 6, the target clamps to 6, 1 is
                    // applied and the remainder is 0.
                    float intValue2 = f - counterHolder.getIntValue();
                    int iRound = Math.round(intValue2);
                    counterHolder.setIntValue(counterHolder.getIntValue() + iRound);
                    colorScheme.remainder = intValue2 - iRound;
                    // An unclamped call reports the whole delta it received, 2.7 in the first
                    // example; a clamped call reports only the part applied, 1.0 in the second.
                    return z ? Float.valueOf(fFloatValue) : Float.valueOf(intValue2);
                }
                // Repository: resolve packed value, wrap in DistanceUtil
                case 11: {
                    Repository repository = (Repository) target;
                    long j = ((DistanceUtil) obj).packedValue;
                    // The packed argument is resolved between the repository's start and end
                    // bounds, and the result is wrapped in a new DistanceUtil.
                    DistanceUtil distanceUtil = new DistanceUtil(repository.resolvePacked(repository.startBound, j, repository.endBound));
                    return distanceUtil;
                }
                // ItemHost: set an action wrapping the host on the Editor
                case 12: {
                    ItemHost itemHost = (ItemHost) target;
                    Editor editor = (Editor) obj;
                    // The action only captures the host in a lambda of kind 5; nothing runs on the
                    // host until the action fires.
                    SwitchCallable2 callable = new SwitchCallable2(itemHost, (byte) 5);
                    KProperty[] properties = LayoutUtil.PROPERTIES;
                    editor.set(Keys.ACTION, new LabeledAction(null, callable));
                    return Unit.INSTANCE;
                }
                // NavigationState: create PositionValue from the offset state
                case 13: {
                    NavigationState navigationState = (NavigationState) target;
                    DensityConverter densityConverter = (DensityConverter) obj;
                    // Only the low 32 bits of the offset's raw bits are kept, so the high half of
                    // the packed value is zero. The density converter argument is not used.
                    PositionValue positionValue = new PositionValue(MathUtils3.toRawBits(navigationState.offsetState.getFloatValue()) & 4294967295L);
                    return positionValue;
                }
                // SearchScaffoldState: draw a rect from (0, -height) with twice the height in a blended surface color
                case 14: {
                    SearchScaffoldState scaffoldState = (SearchScaffoldState) target;
                    DrawSurface drawSurface = (DrawSurface) obj;
                    // The center's y is half the surface height, so negating it puts the
                    // rectangle's top one half-height above the surface.
                    float fIntBitsToFloat = -Float.intBitsToFloat((int) (drawSurface.getCenter() & 4294967295L));
                    // Top-left packed as x 0, y minus center y. For a center of (50, 40), the
                    // top-left is (0, -40).
                    long jPackInt = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L);
                    // Size packed as width center x and height twice center y. For a center of
                    // (50, 40), the size is 50 by 80, so the rectangle ends at y 40.
                    long jPackInt2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawSurface.getCenter() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawSurface.getCenter() & 4294967295L)) * 2.0f) & 4294967295L);
                    long transparent = PackedColor.Transparent;
                    long blendAmount = ColorKt.Color(2147483648L);
                    DrawSurface.drawPointsDefaults(drawSurface, ColorUtils2.blendColor(scaffoldState.getColors().getSurface(), transparent, blendAmount), jPackInt, jPackInt2, 0.0f, null, null, 120);
                    return Unit.INSTANCE;
                }
                // DragFilter: consume the event if its type matches
                case 15: {
                    DragFilter dragFilter = (DragFilter) target;
                    DragEvent dragEvent = (DragEvent) obj;
                    // Events of other types pass through untouched and stay unconsumed.
                    if (dragFilter.matches(dragEvent.type)) {
                        dragEvent.consume();
                    }
                    return Unit.INSTANCE;
                }
                // ModifierShape: apply shape data to Editor
                case 16: {
                    ModifierShape modifierShape = (ModifierShape) target;
                    Editor editor2 = (Editor) obj;
                    // The host's shape is applied to the editor through LayoutUtil.bindShape.
                    LayoutUtil.bindShape(editor2, modifierShape.shape);
                    return Unit.INSTANCE;
                }
                // FloatSupplier: add invoke() float to list, return true
                case 17: {
                    ((List) obj).add((Float) ((FloatSupplier) target).invoke());
                    // The supplier's value is appended and true is always returned, whatever the
                    // list held before.
                    return Boolean.TRUE;
                }
                // IntRange2: check if any value in IntArrayHolder falls in range
                case 18: {
                    IntRange2 intRange2 = (IntRange2) target;
                    IntArrayHolder intArrayHolder = (IntArrayHolder) obj;
                    int[] iArr = intArrayHolder.values;
                    int length = iArr.length;
                    int i = 0;
                    // An empty array returns false at once; the first value inside the range
                    // returns true without checking the rest.
                    while (true) {
                        if (i >= length) {
                            return Boolean.FALSE;
                        }
                        if (intRange2.contains(iArr[i])) {
                            return Boolean.TRUE;
                        }
                        i++;
                    }
                }
                // LayerParams: apply shadow properties to GraphicsLayerScope
                case 19: {
                    LayerParams layerParamsQ = (LayerParams) target;
                    GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                    float rgb = layerParamsQ.elevation;
                    DensityReceiver densityReceiver = graphicsLayerScope.density;
                    // Elevation is stored in dp and scaled by the scope's density: 4 at density
                    // 2.5 gives 10.
                    graphicsLayerScope.setShadowElevation(densityReceiver.getDensity() * rgb);
                    graphicsLayerScope.setShape(layerParamsQ.shape);
                    graphicsLayerScope.setClip(layerParamsQ.clip);
                    graphicsLayerScope.setAmbientShadowColor(layerParamsQ.ambientColor);
                    graphicsLayerScope.setSpotShadowColor(layerParamsQ.spotColor);
                    return Unit.INSTANCE;
                }
                // AnimatedValue: build paint with shadow layer, then the draw builder
                case 20: {
                    AnimatedValue animatedValue = (AnimatedValue) target;
                    DensityProvider densityProvider2 = (DensityProvider) obj;
                    PaintStyle paintStyle = (PaintStyle) animatedValue.valueState.getValue();
                    Paint paintCreatePaint = PaintFactory.createPaint(paintStyle);
                    // Radius and offsets of the shadow are scaled by density, and the shadow
                    // colour is converted to an ARGB int for the platform Paint.
                    paintCreatePaint.setShadowLayer(densityProvider2.getDensity() * animatedValue.shadowRadius, densityProvider2.getDensity() * animatedValue.shadowDx, densityProvider2.getDensity() * animatedValue.shadowDy, ColorUtils2.toArgbInt(animatedValue.shadowColor));
                    // The interpolator runs with fraction 1.0 at the current packed size before
                    // the animator resolves its entry.
                    animatedValue.interpolator.displayKeysFragment(1.0f, densityProvider2.densityProvider.getPackedSize(), paintStyle);
                    ResultEntry entryAnimate = animatedValue.animator.animate(densityProvider2.densityProvider.getPackedSize(), densityProvider2.densityProvider.getLayoutDirection(), densityProvider2);
                    // The animated entry and the host are wrapped in a lambda of kind 4, whose
                    // builder becomes the result.
                    return densityProvider2.newBuilder(new LambdaDispatch(entryAnimate, animatedValue, (byte) 4));
                }
                // ValuePair: recycle corner treatments of each CornerGeometry item into the TexturePool
                case 21: {
                    ValuePair valuePair = (ValuePair) target;
                    ResultBundle resultBundle = (ResultBundle) obj;
                    // The items are cast to ArrayList, so any other list type fails here.
                    Iterator it = ((ArrayList) resultBundle.items).iterator();
                    while (it.hasNext()) {
                        // Each item gives two treatments back to the pool, its own corner
                        // treatment and its shape spec's treatment.
                        CornerGeometry cornerGeometry = (CornerGeometry) it.next();
                        ((TexturePool) valuePair.second).recycle(cornerGeometry.cornerTreatment);
                        ((TexturePool) valuePair.second).recycle(cornerGeometry.shapeSpec.treatment);
                    }
                    return Unit.INSTANCE;
                }
                // Sign-in dialog: on check-in, mark the day, update MMKV, and request with at most 3 remaining days
                case 22: {
                    BillingEventBus billingEventBus = (BillingEventBus) target;
                    SignInEvent signInEvent = (SignInEvent) obj;
                    Unit unit = Unit.INSTANCE;
                    // Nothing happens unless the dialog is showing and the event is a check-in;
                    // every path returns Unit.
                    if (billingEventBus.isShowing() && (signInEvent instanceof CheckInEvent)) {
                        int i2 = billingEventBus.count;
                        // At most seven check-ins are counted; once count reaches 7, further
                        // events are ignored.
                        if (i2 < 7) {
                            int i3 = i2 + 1;
                            billingEventBus.count = i3;
                            AdConfigStore adConfigStore = AdConfigStore.INSTANCE;
                            // Each check-in sets one bit for the new count in the stored mask.
                            // Going from count 2 to 3 ORs in 1<<3, which is 8, and bits from
                            // earlier days are kept.
                            int i4 = (1 << i3) | adConfigStore.getMmkv().getInt("VIDEO_CHECK_IN_DAYS", 0);
                            adConfigStore.getMmkv().putInt("VIDEO_CHECK_IN_DAYS", i4);
                            AdConfigStore.INSTANCE.setCheckInDays(billingEventBus.count);
                            ModelPipeline modelPipeline = AdConfigStore.videoCheckInTimes;
                            KProperty[] kPropertyArr = AdConfigStore.PROPERTIES;
                            // Property 11 is read, increased by one and written back, so the
                            // running total of check-ins grows on each counted event.
                            modelPipeline.accept2(kPropertyArr[11], adConfigStore, Integer.valueOf(((Number) modelPipeline.decodeValue(adConfigStore, kPropertyArr[11])).intValue() + 1));
                            ((DialogSignInBinding) billingEventBus.getBinding()).dayList.setCheckInDays(billingEventBus.count);
                            UnlockManager unlockManager = UnlockManager.instance;
                            if (unlockManager == null) {
                                // An uninitialized UnlockManager instance throws here, before any
                                // permission request is made.
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            PurchaseHelper tipsState = unlockManager.getTipsState();
                            if (tipsState != null) {
                                AppCompatActivity appCompatActivity = billingEventBus.activity;
                                // The days passed on are the days left out of 6, capped at 3.
                                // Count 1 gives 5, capped to 3; count 5 gives 1; count 7 gives -1,
                                // which is passed on as is.
                                int offset = 6 - billingEventBus.count;
                                if (offset > 3) {
                                    offset = 3;
                                }
                                tipsState.requestNotificationPermission(appCompatActivity, offset);
                            }
                        }
                    }
                    return unit;
                }
                // GraphicsLayerParams: copy all layer properties to GraphicsLayerScope, flagging changed fields
                case 23: {
                    GraphicsLayerParams graphicsLayerScopeE = (GraphicsLayerParams) target;
                    GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                    graphicsLayerScope2.setScaleX(graphicsLayerScopeE.scaleX);
                    graphicsLayerScope2.setScaleY(graphicsLayerScopeE.scaleY);
                    graphicsLayerScope2.setAlpha(graphicsLayerScopeE.alpha);
                    graphicsLayerScope2.setTranslationX(graphicsLayerScopeE.translationX);
                    graphicsLayerScope2.setTranslationY(graphicsLayerScopeE.translationY);
                    graphicsLayerScope2.setShadowElevation(graphicsLayerScopeE.shadowElevation);
                    graphicsLayerScope2.setRotationX(graphicsLayerScopeE.rotationX);
                    graphicsLayerScope2.setRotationY(graphicsLayerScopeE.rotationY);
                    graphicsLayerScope2.setRotationZ(graphicsLayerScopeE.rotationZ);
                    float f2 = graphicsLayerScopeE.cameraDistance;
                    // The camera distance is written straight to the field, so its change bit,
                    // 2048, is set by hand, and only when the value differs.
                    if (graphicsLayerScope2.cameraDistance != f2) {
                        graphicsLayerScope2.changedFlags |= 2048;
                        graphicsLayerScope2.cameraDistance = f2;
                    }
                    graphicsLayerScope2.setTransformOrigin(graphicsLayerScopeE.transformOrigin);
                    graphicsLayerScope2.setShape(graphicsLayerScopeE.shape);
                    graphicsLayerScope2.setClip(graphicsLayerScopeE.clip);
                    graphicsLayerScope2.setAmbientShadowColor(graphicsLayerScopeE.ambientShadowColor);
                    graphicsLayerScope2.setSpotShadowColor(graphicsLayerScopeE.spotShadowColor);
                    int i5 = graphicsLayerScopeE.compositingMode;
                    // The compositing mode gets the same manual change check, with bit 32768.
                    if (graphicsLayerScope2.compositingMode != i5) {
                        graphicsLayerScope2.changedFlags |= 32768;
                        graphicsLayerScope2.compositingMode = i5;
                    }
                    int i6 = graphicsLayerScopeE.blendMode;
                    // The blend mode gets the same manual change check, with bit 524288.
                    if (graphicsLayerScope2.blendMode != i6) {
                        graphicsLayerScope2.changedFlags |= 524288;
                        graphicsLayerScope2.blendMode = i6;
                    }
                    ClipShape clipShape = graphicsLayerScopeE.clipShape;
                    // The clip shape is compared with areEqual, so an equal but distinct object
                    // leaves flag 262144 unset.
                    if (!Intrinsics.areEqual(graphicsLayerScope2.clipShape, clipShape)) {
                        graphicsLayerScope2.changedFlags |= 262144;
                        graphicsLayerScope2.clipShape = clipShape;
                    }
                    LayerOutsets layerOutsets = graphicsLayerScopeE.layerOutsets;
                    // The layer outsets likewise set bit 1048576 only when they are not equal.
                    if (!Intrinsics.areEqual(graphicsLayerScope2.layerOutsets, layerOutsets)) {
                        graphicsLayerScope2.changedFlags |= 1048576;
                        graphicsLayerScope2.layerOutsets = layerOutsets;
                    }
                    return Unit.INSTANCE;
                }
                // OptionDialogHolder: dismiss the listener's dialog on Throwable
                case 24: {
                    OptionDialogHolder optionDialogHolder = (OptionDialogHolder) target;
                    Throwable th4 = (Throwable) obj;
                    // The throwable itself is ignored; a null listener or null delegate leaves
                    // nothing to dismiss.
                    AdFlowListener adFlowListener = optionDialogHolder.listener;
                    if (adFlowListener != null) {
                        DelegateDialog delegate = adFlowListener.getDelegate();
                        if (delegate != null) {
                            delegate.dismiss();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // SubscriptionFlowManager: record a watched object, switching to a set once there are two
                case 25: {
                    SubscriptionFlowManager flowManager = (SubscriptionFlowManager) target;
                    SelectionListener selectionListener = flowManager.subscription;
                    if (!Intrinsics.areEqual(flowManager.subscription, selectionListener)) {
                        Preconditions3.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }
                    ChildSet childSet = flowManager.back;
                    Object obj2 = flowManager.pending;
                    // One watched object is held in pending. The second one moves both into a new
                    // set and clears pending, and every later object is added to that set.
                    if (childSet == null) {
                        if (obj2 == null) {
                            flowManager.pending = obj;
                        } else {
                            ChildSet childSet2 = ChildSetDefaults.EMPTY_SET;
                            ChildSet childSet3 = new ChildSet();
                            childSet3.add(obj2);
                            childSet3.add(obj);
                            flowManager.back = childSet3;
                            flowManager.pending = null;
                        }
                    } else {
                        if (obj2 != null) {
                            // The set and pending must not both be in use; once the set exists,
                            // pending has to be null.
                            Preconditions3.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        childSet.add(obj);
                    }
                    return Unit.INSTANCE;
                }
                // BackgroundEditorState: store the picked color, then select it as the custom skin tone
                // Case 26 (the skin-tone palette's colour change) moved into SkinToneUiKt.renderSwatchPalette.
                // SliderState: draw track and ticks clipped around the thumb, then the thumb
                case 27: {
                    SliderState4 sliderState4 = (SliderState4) target;
                    DrawSurface drawSurface2 = (DrawSurface) obj;
                    long center = sliderState4.resolveCenter(drawSurface2.getCenter());
                    float thumbSize = drawSurface2.toPx(sliderState4.thumbSize);
                    float padding = drawSurface2.toPx(sliderState4.padding);
                    // The thumb box is the center plus or minus half the thumb size. A center of
                    // (100, 50) and size 20 give x 90 to 110 and y 40 to 60.
                    float fIntBitsToFloat2 = Float.intBitsToFloat((int) (center >> 32));
                    float f3 = thumbSize / 2.0f;
                    float fIntBitsToFloat3 = fIntBitsToFloat2 - f3;
                    float fIntBitsToFloat4 = Float.intBitsToFloat((int) (center & 4294967295L)) - f3;
                    float fIntBitsToFloat5 = Float.intBitsToFloat((int) (center >> 32)) + f3;
                    float fIntBitsToFloat6 = Float.intBitsToFloat((int) (center & 4294967295L)) + f3;
                    CanvasState canvasState = drawSurface2.getDrawContext().canvasState();
                    // The save and the restore in finally keep the clip from leaking past this
                    // block, even if drawing the track or ticks throws.
                    try {
                        canvasState.save();
                        ((DrawScope2) drawSurface2.getDrawContext().transform).clipRect(fIntBitsToFloat3 - padding, fIntBitsToFloat4 - padding, fIntBitsToFloat5 + padding, fIntBitsToFloat6 + padding, 0);
                        sliderState4.drawTrack(drawSurface2);
                        if (sliderState4.hasTicks()) {
                            sliderState4.drawTicks(drawSurface2);
                        }
                    } finally {
                        canvasState.restore();
                    }
                    // The thumb is drawn after the restore, so it is not limited by the clip.
                    sliderState4.drawThumb(drawSurface2, thumbSize, center);
                    return Unit.INSTANCE;
                }
                // ResultMapper: map the converted value of the entry
                case 28: {
                    // The entry's value goes through ValueConverters.convert first, and the
                    // mapper's result is returned.
                    return ((ResultMapper) target).map(ValueConverters.convert(((SourceEntry) obj).value));
                }
                // ToneKey equality check against ToneHolder
                default: {
                    ToneKey toneKey = (ToneKey) target;
                    // The holder's key is compared with areEqual, so two null keys count as equal.
                    return Boolean.valueOf(Intrinsics.areEqual(((ToneHolder) obj).key, toneKey));
                }
            }
        } catch (Throwable thrown) {
            // Rethrown without wrapping, so the caller catches the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked ones included, is thrown
     * unchanged. The method never returns; its return type only lets callers write throw in front
     * of it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
